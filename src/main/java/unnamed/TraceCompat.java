/*
 * Wraps android.os.Trace. beginSection and endSection call straight through on SDK 18 and above,
 * and do nothing below that. On SDK 18 through 28, a static initializer uses reflection to look up
 * a trace tag field and four Trace methods, storing them in static fields; their names are built
 * at run time by shifting code points or by decoder calls. Any lookup failure is caught and
 * logged, so fields after the failing step stay null, or zero for traceTag. No method shown here
 * reads the reflected members.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;

public final class TraceCompat {
    /**
     * Each of these is null unless the initializer reached its assignment.
     */
    public static Method asyncTraceBegin;
    public static Method asyncTraceCounter;
    public static Method asyncTraceEnd;
    public static Method isTagEnabled;
    public static long traceTag;

    public static void beginSection(String sectionName) {
        // Trace.beginSection exists from API 18, hence the guard.
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Android requires this to pair with a beginSection on the same thread.
     */
    public static void endSection() {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    // Routes a call id to the matching member.
    public static Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 2:
                beginSection((String) args[0]);
                return null;
            case 3:
                endSection();
                return null;
            default:
                return null;
        }
    }

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        // On SDK 29 and above, the whole lookup is skipped and the fields keep their defaults.
        if (sdkVersion >= 18 && sdkVersion < 29) {
            try {
                // Each code index is reduced by (position * tagStep) XOR tagMask and mapped back.
                // The resulting text names a public field on Trace.
                short tagMask = (short) (BitHash.value() ^ 0xffffb900);
                short tagStep = (short) (BitHash.value() ^ 0xffffec98);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    tagCodes[tagLength] = strategy.fromIndex(strategy.toIndex(code) - (tagLength * tagStep ^ tagMask));
                    tagLength++;
                }
                String tagFieldName = new String(tagCodes, 0, tagLength);
                Field traceTagField = Trace.class.getField(tagFieldName);
                // getLong(null) reads a static field, so no Trace instance is needed.
                traceTag = traceTagField.getLong(null);
                // The lookup expects a single long parameter.
                Method isTagEnabledMethod = Trace.class.getMethod(AppEnvironment.decode("", (short) (PcgRandom.value() ^ 0x2ef9)), new Class[]{Long.TYPE});
                isTagEnabled = isTagEnabledMethod;
                // These indexes are shifted up by twice beginOffset plus position.
                short beginOffset = (short) (TwisterRandom.value() ^ 0x10ab);
                int[] beginCodes = new int["".length()];
                CharCursor beginCursor = new CharCursor("");
                int beginLength = 0;
                while (beginCursor.hasNext()) {
                    int code = beginCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    beginCodes[beginLength] = strategy.fromIndex(beginOffset + beginOffset + beginLength + strategy.toIndex(code));
                    beginLength++;
                }
                String asyncBeginName = new String(beginCodes, 0, beginLength);
                asyncTraceBegin = Trace.class.getMethod(asyncBeginName, new Class[]{Long.TYPE, String.class, Integer.TYPE});
                // These are shifted up by endOffset plus position plus endExtra; e.g. 5 and 7 at
                // position 2 add 14.
                short endOffset = (short) (Entropy.value() ^ 0x636);
                short endExtra = (short) (Entropy.value() ^ 0x6255);
                int[] endCodes = new int["".length()];
                CharCursor endCursor = new CharCursor("");
                int endLength = 0;
                while (endCursor.hasNext()) {
                    int code = endCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    endCodes[endLength] = strategy.fromIndex(endOffset + endLength + strategy.toIndex(code) + endExtra);
                    endLength++;
                }
                String asyncEndName = new String(endCodes, 0, endLength);
                // begin, end and counter are all looked up with a (long, String, int) parameter
                // list.
                asyncTraceEnd = Trace.class.getMethod(asyncEndName, new Class[]{Long.TYPE, String.class, Integer.TYPE});
                String asyncCounterName = ApkUtils.decode("", (short) (TwisterRandom.value() ^ 0x29f5),
                        (short) (TwisterRandom.value() ^ 0x286d));
                asyncTraceCounter = Trace.class.getMethod(asyncCounterName, new Class[]{Long.TYPE, String.class, Integer.TYPE});
            } catch (Exception e) {
                // Catches reflection failures such as a missing field or method, or denied access.
                // They are logged at info level, so loading the class does not fail.
                String logTag = StringDecoder.decode("", (short) (Entropy.value() ^ 0x7f1a),
                        (short) (Entropy.value() ^ 0x2c36));
                // Each message index is reduced by the key table entry at (position mod table
                // length) XOR (position * messageStep + messageOffset). The table is reused
                // cyclically for longer text.
                short messageOffset = (short) (SeedStore.value() ^ 0x6664);
                short messageStep = (short) (SeedStore.value() ^ 0xe97);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int code = messageCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    int index = strategy.toIndex(code);
                    short[] keys = KeyTable.KEYS;
                    messageCodes[messageLength] = strategy.fromIndex(index - (keys[messageLength % keys.length] ^ messageLength * messageStep + messageOffset));
                    messageLength++;
                }
                Log.i(logTag, new String(messageCodes, 0, messageLength), e);
            }
        }
    }
}
