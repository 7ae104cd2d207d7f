/*
 * Records the first launch time and the number of launches in named preferences, mirrors both into
 * static fields, and decides from them whether enough time and launches have passed. The recording
 * case must run before the eligibility case, because eligibility reads only the static fields.
 * Those fields start as the class-load time and zero.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.TextDecoder;

import java.util.Date;

public class RatingPromptState {

    public static String logTag;
    /**
     * Until the recording case runs, this holds the class-load time, so the elapsed-period check
     * cannot pass.
     */
    public static Date firstLaunchDate;
    /**
     * Mirrors the stored counter as read back after the increment.
     */
    public static int launchCount;

    static {
        logTag = "";
        logTag = TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffdf63));
        firstLaunchDate = new Date();
        launchCount = 0;
    }

    public static Object dispatchRatingState(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                Context context = (Context) args[0];
                String decodeSimple = SecurityUtils.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x7102), (short) (SeedGenerator.currentSeed() ^ 0x5d2c));
                String decodeComplex = ApkFormat.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x2f4c), (short) (SeedGenerator.currentSeed() ^ 0x1540));
                short key = (short) (RandomSource2.nextInt2() ^ 0xffff8caa);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    chars[count] = codec.encode(codec.decode(ch) - (key ^ count));
                    count++;
                }
                String prefsName = new String(chars, 0, count);
                try {
                    // A stored value of 0 means no first-launch time exists yet. The current time
                    // is written once, and later launches keep it.
                    if (((Long) PrefsManager.forName(prefsName).dispatch(125149, decodeComplex, Long.valueOf(0L))).longValue() == 0L) {
                        Date date = new Date();
                        PrefsManager.forName(prefsName).dispatch(199225, decodeComplex, date.getTime());
                    }
                    // The counter is read, incremented and written back: a stored 3 becomes 4, and
                    // launchCount then reads 4 from storage.
                    int nextCount = ((Integer) PrefsManager.forName(prefsName).dispatch(104716, decodeSimple, 0)).intValue() + 1;
                    PrefsManager.forName(prefsName).dispatch(204332, decodeSimple, nextCount);
                    long firstLaunchMillis = (Long) PrefsManager.forName(prefsName).dispatch(25543, decodeComplex, 0L);
                    firstLaunchDate = new Date(firstLaunchMillis);
                    launchCount = (Integer) PrefsManager.forName(prefsName).dispatch(30650, decodeSimple, 0);
                    return null;
                } catch (Exception e) {
                    String tag = logTag;
                    short key2 = (short) (RandomMixer.nextRandomInt() ^ 0x1bb9);
                    short key3 = (short) (RandomMixer.nextRandomInt() ^ 0x7aaf);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.nextChar();
                        Codec codec = Codec.select(ch);
                        chars2[count2] = codec.encode(codec.decode(ch) - (count2 * key3 ^ key2));
                        count2++;
                    }
                    CommonUtilities.logException(e, true, tag, new String(chars2, 0, count2));
                    return null;
                }
            }
            case 3: {
                Context context2 = (Context) args[0];
                boolean value = (Boolean) args[1];
                // Stores the Boolean argument under a fixed key in a named preference set.
                PrefsManager.forName(SignatureVerifier.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd800), (short) (RandomSource.nextInt() ^ 0xffffa17b)))
                        .dispatch(66415, ReflectionUtils.decodeLiteral("", (short) (RandomSource2.nextInt2() ^ 0xffffa5f0)), value);
                return null;
            }
            case 4: {
                Context context3 = (Context) args[0];
                PrefsManager pd = PrefsManager.forName(ElfUtils.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffff851e)));
                short key = (short) (SlotStore.initSeed() ^ 0xffffd83e);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    chars[count] = codec.encode(codec.decode(ch) - (key + key + key + count));
                    count++;
                }
                // Returns false when the key has never been written.
                return Boolean.valueOf(((Boolean) pd.dispatch(89391, new String(chars, 0, count), false)).booleanValue());
            }
            case 5: {
                Context context4 = (Context) args[0];
                // 1209600000 ms is 14 days
                int periodElapsed = new Date().getTime() - firstLaunchDate.getTime() >= 1209600000L ? 1 : 0;
                // All three conditions must hold: the nested dispatch result is false, the period
                // since firstLaunchDate has elapsed, and launchCount is at least 4. For example, a
                // first launch 15 days ago with 4 launches gives true, while 13 days or 3 launches
                // gives false.
                return Boolean.valueOf(!(Boolean) dispatchRatingState(132812, context4) && periodElapsed != 0 && launchCount >= 4);
            }
            default:
                return null;
        }
    }

}
