/*
 * Implements WebViewFactoryBoundary by sending each getter through invoke with a fixed integer
 * code and casting what comes back. invoke divides the code by a value derived at run time from
 * Entropy.lazyHash() and switches on the remainder. One remainder returns the shared empty array,
 * and two throw UnsupportedOperationException with a message decoded from a keyed string. Any
 * other remainder yields null, so the getters then return null.
 */
package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.SeedHelper;

public class ProviderFactoryBoundary implements WebViewFactoryBoundary {
    @Override
    public StaticsBoundaryInterface getStatics() { return (StaticsBoundaryInterface) invoke(15272); }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() { return (WebkitToCompatConverterBoundaryInterface) invoke(182247); }

    /**
     * A shared zero-length array holds no elements, so handing the same instance to every caller
     * is harmless.
     */
    public static final String[] EMPTY_ARRAY = new String[0];

    @Override
    public String[] getFeatureNames() { return (String[]) invoke(139148); }

    @Override
    public Object invoke(int i, Object... objArr) {
        // The divisor depends on Entropy.lazyHash(), so which case a given code reaches is settled
        // only at run time, and the getter codes must stay in step with it.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 439:
                return EMPTY_ARRAY;
            case 1166: {
                // Both unsupported paths decode their message before throwing
                short seed = (short) (BitHash.getKey() ^ 0xffffb59c);
                short seed2 = (short) (BitHash.getKey() ^ 0xffffb473);
                // The output buffer holds one unit per input unit, because each encoded unit
                // decodes to exactly one character.
                int[] places = new int["".length()];
                CharCursor getOneMix = new CharCursor("");
                int charPosition = 0;
                while (getOneMix.hasNext()) {
                    int codeUnit = getOneMix.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codeUnit);
                    // Multiplication binds tighter than XOR, so the shift is (charPosition *
                    // seed2) ^ seed; at position 0 it is just seed, and at position 2 it is (2 *
                    // seed2) ^ seed.
                    places[charPosition] = strategy.encode(strategy.decode(codeUnit) - (charPosition * seed2 ^ seed));
                    charPosition++;
                }
                throw new UnsupportedOperationException(new String(places, 0, charPosition));
            }
            case 1220: {
                short seed = (short) (SeedHelper.getSeed() ^ 0x5317);
                int[] places = new int["".length()];
                CharCursor getOneMix = new CharCursor("");
                int charPosition = 0;
                while (getOneMix.hasNext()) {
                    int codeUnit = getOneMix.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codeUnit);
                    // Here the shift is twice the seed plus the index, so at position 3 it is 2 *
                    // seed + 3.
                    places[charPosition] = strategy.encode(strategy.decode(codeUnit) - (seed + seed + charPosition));
                    charPosition++;
                }
                throw new UnsupportedOperationException(new String(places, 0, charPosition));
            }
            default:
                return null;
        }
    }
}
