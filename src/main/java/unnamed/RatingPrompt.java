/*
 * Counts launches in preferences to decide whether enough time and launches have passed for a
 * rating prompt, and stores an opt-out flag. Every public method funnels into dispatch with a
 * fixed id, and the case reached depends on that id modulo the runtime key. The launch-counting
 * case writes a first-launch time and a running count, then copies both into the static fields
 * firstLaunchDate and launchCount. The show-check case reads those fields and also asks
 * isOptedOut. Preference names and keys are rebuilt from seed values on every call.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Date;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyedDecoder;
import integrity.MaskDecoder;
import integrity.MaskSource;
import integrity.OffsetDecoder;
import integrity.PadSource;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;

public class RatingPrompt {
    public static Date firstLaunchDate;
    public static int launchCount;
    public static String tag;

    static {
        tag = "";
        // tag is built character by character from two seed values. Each code is decoded, lowered
        // by the first seed plus its index and then by the second seed, and re-encoded.
        short s = (short) (SeedStore.getSeed() ^ 0xffffcd67);
        short s1 = (short) (SeedStore.getSeed() ^ 0xffffbed1);
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            is[i] = strategy.encode(strategy.decode(ch) - (s + i) - s1);
            i++;
        }
        tag = new String(is, 0, i);
        firstLaunchDate = new Date();
        launchCount = 0;
    }

    // Runs the case picked by the call id under the runtime key.
    public static Object dispatch(int a, Object... params) {
        Boolean result = null;
        switch (a % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                Context context = (Context) params[0];
                short seed = (short) (BitHash.getKey() ^ 0xffffd7fd);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forChar(next);
                    iArr[i] = strategy.encode(strategy.decode(next) - (seed + i));
                    i++;
                }
                String countKey = new String(iArr, 0, i);
                String firstLaunchKey = ShiftDecoder.decode("", (short) (SaltSource.getSalt() ^ 0x1ec3));
                short seed2 = (short) (BitHash.getKey() ^ 0xffffc62a);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i2 = 0;
                while (charCursor2.hasNext()) {
                    int next = charCursor2.nextChar();
                    CodeStrategy strategy = CodeStrategy.forChar(next);
                    iArr2[i2] = strategy.encode(strategy.decode(next) - (seed2 ^ i2));
                    i2++;
                }
                String prefsName = new String(iArr2, 0, i2);
                try {
                    // A stored first-launch time of 0 means none has been written. So the current
                    // time is saved once, and later launches keep that first value.
                    if (Prefs.forName(prefsName).getLong(firstLaunchKey, Long.valueOf(0L)).longValue() == 0L) {
                        Date date = new Date();
                        Prefs.forName(prefsName).putLong(firstLaunchKey, date.getTime());
                    }
                    // The count is read, incremented and written back, so a stored 4 becomes 5.
                    int count = Prefs.forName(prefsName).getInt(countKey, 0) + 1;
                    Prefs.forName(prefsName).putInt(countKey, count);
                    // Both statics are reloaded from storage, so they hold what was actually
                    // written.
                    firstLaunchDate = new Date(Prefs.forName(prefsName).getLong(firstLaunchKey, Long.valueOf(0L)).longValue());
                    launchCount = Prefs.forName(prefsName).getInt(countKey, 0);
                    break;
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, tag,
                            MaskDecoder.decode("", (short) (SaltSource.getSalt() ^ 0x2ef3)));
                    break;
                }
            }
            case 3: {
                Context context = (Context) params[0];
                // The new opt-out state arrives boxed as params[1].
                boolean optedOut = (Boolean) params[1];
                Prefs.forName(OffsetDecoder.decode("", (short) (MaskSource.getMask() ^ 0x1f90)))
                        .putBoolean(KeyedDecoder.decode("", (short) (PadSource.getPad() ^ 0x114b),
                        (short) (PadSource.getPad() ^ 0x7689)), optedOut);
                break;
            }
            case 4: {
                Context context = (Context) params[0];
                short seed = (short) (MaskSource.getMask() ^ 0x5fc1);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forChar(next);
                    iArr[i] = strategy.encode(strategy.decode(next) - (seed + seed + i));
                    i++;
                }
                Prefs prefs = Prefs.forName(new String(iArr, 0, i));
                short seed2 = (short) (SeedSource.getSeed() ^ 0xffff9a58);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i2 = 0;
                while (charCursor2.hasNext()) {
                    int next = charCursor2.nextChar();
                    CodeStrategy strategy = CodeStrategy.forChar(next);
                    iArr2[i2] = strategy.encode(seed2 + seed2 + i2 + strategy.decode(next));
                    i2++;
                }
                // Reads the stored flag, which defaults to false when nothing was written.
                result = prefs.getBoolean(new String(iArr2, 0, i2), false);
                break;
            }
            case 5: {
                Context context = (Context) params[0];
                // 1209600000 ms is 14 days. With the first launch 15 days back, 6 launches and no
                // opt-out, the result is true. At exactly 14 days, or with only 4 launches, it is
                // false.
                int overTwoWeeks = new Date().getTime() - firstLaunchDate.getTime() > 1209600000L ? 1 : 0;
                result = !isOptedOut(context) && overTwoWeeks != 0 && launchCount > 4;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static void setOptedOut(Context context, boolean z) {
        dispatch(195136, context, z);
    }

    public static boolean isOptedOut(Context context) {
        // The result is unboxed, so if id 9408 does not reach case 4, dispatch returns null and
        // this throws NullPointerException.
        return (Boolean) dispatch(9408, context);
    }

    public static void recordLaunch(Context context) {
        dispatch(141062, context);
    }

    public static boolean shouldShow(Context context) {
        return (Boolean) dispatch(65833, context);
    }
}
