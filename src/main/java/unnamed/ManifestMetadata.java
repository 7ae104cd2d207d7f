/*
 * Reads one string and one int from the application's manifest metadata only once and then serves
 * them from static fields. Both getters call initialize first, which under sLock sets sInitialized
 * before any lookup, so later calls skip the package manager. A missing metadata bundle or an
 * unknown package leaves the fields at their defaults, null and zero.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import javax.annotation.concurrent.GuardedBy;

import codec.CharCodec;
import codec.CharCursor;
import codec.Labels;
import codec.Mask;
import codec.Messages;
import codec.Pad;
import codec.Seed;
import codec.Tokens;

public final class ManifestMetadata {
    /**
     * Set to true before the lookup, so a failed or empty lookup is not retried.
     */
    @GuardedBy("sLock")
    public static boolean sInitialized;

    public static String sDebugMsg;

    public static int sDebugLevel;

    public static Object sLock = new Object();

    public static Object handle(int id, Object... args) {
        Object result = null;
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 2:
                // Initialization runs first so the field read here holds the metadata value, or
                // null if none was found.
                initialize((Context) args[0]);
                result = sDebugMsg;
                break;
            case 3:
                initialize((Context) args[0]);
                // Boxed here; getMetadataInt unboxes it, giving 0 when nothing was read.
                result = sDebugLevel;
                break;
            case 4:
                {
                    Context context = (Context) args[0];
                    synchronized (sLock) {
                        if (sInitialized) {
                            // break leaves the whole switch with result still null; this case is
                            // used only for its side effects.
                            break;
                        }
                        sInitialized = true;
                        String packageName = context.getPackageName();
                        AppConfig config = ConfigProvider.inst(context);
                        try {
                            // 128 is the value of PackageManager.GET_META_DATA, which is what
                            // makes metaData filled in.
                            Bundle metaData = config.getApplicationInfo(packageName, 128).metaData;
                            if (metaData == null) {
                                break;
                            }
                            // Decodes the obfuscated metadata key.
                            short base = (short) (Seed.value() ^ 0x17e4);
                            short delta = (short) (Seed.value() ^ 0x54ac);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int encoded = cursor.next();
                                CharCodec charCodec = CharCodec.forChar(encoded);
                                // Each key character is shifted by base plus its index plus delta.
                                codes[index] = charCodec.encode(base + index + charCodec.decode(encoded) + delta);
                                index++;
                            }
                            sDebugMsg = metaData.getString(new String(codes, 0, index));
                            // Bundle.getInt returns 0 when the key is absent or holds another
                            // type.
                            sDebugLevel = metaData.getInt(Labels.decode("",
                                    (short) (Pad.value() ^ 0xffff8b9f), (short) (Pad.value() ^ 0xffffe0ac)));
                        } catch (PackageManager.NameNotFoundException e) {
                            // An unknown package is logged at the wtf level, and both fields keep
                            // their earlier values.
                            Log.wtf(Tokens.unmask("", (short) (Seed.value() ^ 0x2b5d),
                                    (short) (Seed.value() ^ 0x25c3)),
                                    Messages.decode("",
                                    (short) (Mask.value() ^ 0x5ac3), (short) (Mask.value() ^ 0x33f3)), e);
                        }
                        break;
                    }
                }
            default:
                return null;
        }
        return result;
    }

    public static String getMetadataString(Context context) {
        return (String) handle(75234, context);
    }

    public static int getMetadataInt(Context context) {
        return (Integer) handle(145765, context);
    }

    public static void initialize(Context context) {
        handle(101097, context);
    }
}
