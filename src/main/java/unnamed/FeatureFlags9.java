/*
 * Builds five boolean flags and one long flag once, at class load, all registered on a single
 * FlagBuilder bound to a URI looked up through UriCache. Each flag name is produced at run time by
 * a decoding helper or by an inline per-code-point loop, keyed with values from the integrity
 * classes. The six accessors pass a fixed id to handle, which reduces it modulo a runtime-keyed
 * value and returns the current value of the matching flag, a constant true, or null. dispatch
 * reaches the same routine for callers holding only the id.
 */
package unnamed;

import runtime.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.StringDecoderQL;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import runtime.TableDecoder;

public final class FeatureFlags9 implements FeatureFlagReader {

    /**
     * Static and final, so every instance reads the same flag objects, and each is assigned
     * exactly once in the static block below.
     */
    public static final Flag<Boolean> flagAlpha;
    public static final Flag<Boolean> flagBeta;
    public static final Flag<Boolean> flagGamma;
    public static final Flag<Boolean> flagDelta;
    public static final Flag<Boolean> flagEpsilon;
    /**
     * Registered with default 0L; none of the handle cases reads it.
     */
    public static final Flag<Long> sessionTimeout;

    static {
        String uriRaw = "";
        // Each key is a runtime value XORed with a constant, and the short cast keeps only its low
        // 16 bits.
        short k1 = (short)(BitHash.getKey() ^ 0xFFFFE392);
        short k2 = (short)(BitHash.getKey() ^ 0xFFFFCF3D);
        String uriDecoded = StringDecoderQL.updateState(uriRaw, k1, k2);
        // The builder must exist before any flag is declared, because every flag below is
        // registered through it.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(uriDecoded));

        // Defaults to true when the source holds no value.
        flagAlpha = builder.booleanFlag(ApkSignatures.decodeString("", (short)(XorShiftRandom.nextInt() ^ 0xFFFFC170), (short)(XorShiftRandom.nextInt() ^ 0xFFFFDC4F)), true);

        // The flag names below are decoded one code point at a time.
        short betaKey = (short)(SeedStore.nextInt() ^ 0x68B4);
        // The shift is subtracted from every code point in this loop only; the gamma and epsilon
        // loops have none.
        short betaShift = (short)(SeedStore.nextInt() ^ 0x6009);
        // Sized by the source's char count, which is never smaller than its code-point count, so
        // the index cannot run past the array.
        int[] betaCodes = new int["".length()];
        CharCursor betaCursor = new CharCursor("");
        int betaIndex = 0;
        while (betaCursor.hasNext()) {
            int codePoint = betaCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Adding the index makes the same input character decode differently at each position;
            // with key 10, index 2, toValue 100 and shift 5, fromValue receives 107.
            betaCodes[betaIndex] = strategy.fromValue(betaKey + betaIndex + strategy.toValue(codePoint) - betaShift);
            betaIndex++;
        }
        // Only the first betaIndex entries become the name, so unused array slots are left out.
        flagBeta = builder.booleanFlag(new String(betaCodes, 0, betaIndex), true);

        short gammaKey = (short)(TwisterRandom.getSeed() ^ 0x438B);
        int[] gammaCodes = new int["".length()];
        CharCursor gammaCursor = new CharCursor("");
        int gammaIndex = 0;
        while (gammaCursor.hasNext()) {
            int codePoint = gammaCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Here the index is XORed into the key rather than added; with key 8 and index 3 the
            // offset is 11, plus toValue of the code point.
            gammaCodes[gammaIndex] = strategy.fromValue((gammaKey ^ gammaIndex) + strategy.toValue(codePoint));
            gammaIndex++;
        }
        // Defaults to false, like delta; alpha, beta and epsilon default to true.
        flagGamma = builder.booleanFlag(new String(gammaCodes, 0, gammaIndex), false);

        flagDelta = builder.booleanFlag(TableDecoder.decodeStringWithTable("", (short)(SeedSource.getSeed() ^ 0xFFFF925F), (short)(SeedSource.getSeed() ^ 0xFFFFB323)), false);

        short epsilonKey = (short)(SeedStore.nextInt() ^ 0x68C3);
        int[] epsilonCodes = new int["".length()];
        CharCursor epsilonCursor = new CharCursor("");
        int epsilonIndex = 0;
        while (epsilonCursor.hasNext()) {
            int codePoint = epsilonCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Same scheme as beta but with no shift subtracted: key plus index plus the code
            // point's value.
            epsilonCodes[epsilonIndex] = strategy.fromValue(epsilonKey + epsilonIndex + strategy.toValue(codePoint));
            epsilonIndex++;
        }
        flagEpsilon = builder.booleanFlag(new String(epsilonCodes, 0, epsilonIndex), true);

        // The long flag's name uses a single-key decoder, unlike the two-key helpers above.
        sessionTimeout = builder.longFlag(AppEnvironment.decodeString("", (short)(SeedStore.nextInt() ^ 0x2016)), 0L);
    }

    @Override
    public final boolean isFirstFlag() {
        // The returned Object is cast to Boolean and unboxed, so the case this id selects must
        // return a Boolean.
        return ((Boolean) handle(0x167CF)).booleanValue();
    }

    @Override
    public final boolean isSecondFlag() {
        return ((Boolean) handle(200409)).booleanValue();
    }

    @Override
    public final boolean isThirdFlag() {
        return ((Boolean) handle(118182)).booleanValue();
    }

    @Override
    public final boolean isFourthFlag() {
        return ((Boolean) handle(104205)).booleanValue();
    }

    @Override
    public final boolean isFifthFlag() {
        return ((Boolean) handle(41215)).booleanValue();
    }

    @Override
    public final boolean isSixthFlag() {
        return ((Boolean) handle(72880)).booleanValue();
    }

    /**
     * The varargs are accepted for the dispatch signature, but no case here reads them.
     */
    private Object handle(int methodId, Object... args) {
        // The method id is reduced by a runtime key to pick the case.
        int hash = Entropy.lazyHash();
        // The modulus is rebuilt from Entropy.lazyHash on every call, so the id-to-case mapping
        // depends on that runtime value; if it came out zero, % would throw ArithmeticException.
        int mod = 0x5ECA1F1A ^ hash;
        switch (methodId % mod) {
            case 422:
                // Reads the flag at call time, so a changed source value is seen on the next call
                // without any caching here.
                return Boolean.valueOf(flagAlpha.get().booleanValue());
            case 574:
                return Boolean.valueOf(flagBeta.get().booleanValue());
            case 632:
                return Boolean.valueOf(flagGamma.get().booleanValue());
            case 761:
                return Boolean.valueOf(flagDelta.get().booleanValue());
            case 1248:
                return Boolean.valueOf(flagEpsilon.get().booleanValue());
            case 2350:
                // Returns true without consulting any flag.
                return Boolean.valueOf(true);
            default:
                // Ids that match no case yield null.
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Public path into handle for callers that hold only a numeric id.
        return handle(methodId, args);
    }
}
