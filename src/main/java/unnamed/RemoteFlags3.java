/*
 * Defines five remote flags, two long and three boolean, created once in the static initializer on
 * a single FlagConfig built from a cached Uri. The Uri string and most flag names are rebuilt
 * character by character, with each Codec code shifted by seed-derived keys and the character's
 * position. isEnabled reads one flag through an opcode switch whose remainder picks enabledFlag,
 * testFlag or null.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import loader.StringDecoder;

public final class RemoteFlags3 implements FlagSource5 {

    public static final Flag2<Long> timeoutMillis;
    public static final Flag2<Boolean> enabledFlag;
    public static final Flag2<Boolean> verboseFlag;
    public static final Flag2<Boolean> testFlag;
    public static final Flag2<Long> sampleRate;

    static {
        // Each Uri character is lowered by the first key plus its index and raised by the second
        // key.
        short uriKey1 = (short) (RandomMixer.nextRandomInt() ^ 0x33a2);
        short uriKey2 = (short) (RandomMixer.nextRandomInt() ^ 0x5b9f);
        int[] uriCodes = new int["".length()];
        CharStream uriStream = new CharStream("");
        int uriLen = 0;
        while (uriStream.hasNext()) {
            int ch = uriStream.next();
            Codec codec = Codec.forChar(ch);
            uriCodes[uriLen] = codec.fromCode(codec.toCode(ch) - (uriKey1 + uriLen) + uriKey2);
            uriLen++;
        }
        // All five flags come from this one config, so the Uri is resolved before any flag is
        // declared.
        FlagConfig config = new FlagConfig((Uri) UriCache.getCachedUri(222200, new String(uriCodes, 0, uriLen)));
        timeoutMillis = config.longFlag(ReflectionUtils.decodeLiteral("", (short) (SlotStore.initSeed() ^ 0xffffda7f)), 0L);

        short enabledKey = (short) (RandomSource2.nextInt2() ^ 0xfffff124);
        int[] enabledCodes = new int["".length()];
        CharStream enabledStream = new CharStream("");
        int enabledLen = 0;
        while (enabledStream.hasNext()) {
            int ch = enabledStream.next();
            Codec codec = Codec.forChar(ch);
            // Each character code is raised by three times the key plus its index.
            enabledCodes[enabledLen] = codec.fromCode(enabledKey + enabledKey + enabledKey + enabledLen + codec.toCode(ch));
            enabledLen++;
        }
        enabledFlag = config.booleanFlag(new String(enabledCodes, 0, enabledLen), false);

        short verboseKey = (short) (KeyProvider.getSeed() ^ 0xffffab40);
        int[] verboseCodes = new int["".length()];
        CharStream verboseStream = new CharStream("");
        int verboseLen = 0;
        while (verboseStream.hasNext()) {
            int ch = verboseStream.next();
            Codec codec = Codec.forChar(ch);
            // Unlike the enabled name, each code here is lowered by three times the key plus its
            // index.
            verboseCodes[verboseLen] = codec.fromCode(codec.toCode(ch) - (verboseKey + verboseKey + verboseKey + verboseLen));
            verboseLen++;
        }
        // This is the only boolean flag here given true as its default.
        verboseFlag = config.booleanFlag(new String(verboseCodes, 0, verboseLen), true);

        testFlag = config.booleanFlag(StringDecoder.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff8ba0)), false);

        short rateKey1 = (short) (SlotStore.initSeed() ^ 0xfffff032);
        short rateKey2 = (short) (SlotStore.initSeed() ^ 0xfffffabc);
        int[] rateCodes = new int["".length()];
        CharStream rateStream = new CharStream("");
        int rateLen = 0;
        while (rateStream.hasNext()) {
            int ch = rateStream.next();
            Codec codec = Codec.forChar(ch);
            // Each code is lowered by the first key plus its index, then by the second key.
            rateCodes[rateLen] = codec.fromCode(codec.toCode(ch) - (rateKey1 + rateLen) - rateKey2);
            rateLen++;
        }
        sampleRate = config.longFlag(new String(rateCodes, 0, rateLen), 0L);
    }

    /**
     * Returns the current enabledFlag or testFlag value boxed as a Boolean; any other remainder
     * returns null.
     */
    private Object dispatchFlag(int flagIndex, Object... args) {
        boolean result;
        switch (flagIndex % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 2546:
                result = enabledFlag.get().booleanValue();
                break;
            case 2553:
                result = testFlag.get().booleanValue();
                break;
            default:
                return null;
        }
        return Boolean.valueOf(result);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxing a null from the default branch would throw NullPointerException.
        return (Boolean) dispatchFlag(20424);
    }

    @Override
    public Object dispatch(int flagIndex, Object... args) {
        return dispatchFlag(flagIndex, args);
    }
}
