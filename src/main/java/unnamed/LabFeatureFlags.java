/*
 * Declares three flags, two boolean and one long, under one namespace URI and exposes the two
 * boolean flags through FlagSource3. The static block decodes the namespace string, resolves it
 * through UriCache, and creates every flag from one FlagBuilder bound to that URI, each with a
 * default. isEnabled and isFlagTwo pass fixed codes to dispatchFlag, which reads flagOne or
 * flagTwo. durationFlag has no case there.
 */
package unnamed;

import android.net.Uri;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.DualKeyDecoder;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.ShortKeyDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class LabFeatureFlags implements FlagSource3 {

    public static final Flag<Boolean> flagOne;

    public static final Flag<Boolean> flagTwo;

    public static final Flag<Long> durationFlag;

    static {
        Flag<Boolean> flag;

        // key and step feed the per-character formula in the loop below.
        short key = (short) (TwisterRandom.nextInt() ^ 0x6b22);
        short step = (short) (TwisterRandom.nextInt() ^ 0x2535);
        // One slot per source char; only the first count entries form the String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Decode the flag namespace one code point at a time.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Java precedence groups this as keys[i] ^ ((count * step) + key), with the KeyTable
            // entry cycled by index, and the result is subtracted from the code point's value.
            codes[count] = strategy.fromValue(value - (keys[count % keys.length] ^ count * step + key));
            count++;
        }

        Uri uri = UriCache.getUri(
                new String(codes, 0, count)
        );

        // A single builder creates all three flags, so they share the namespace URI.
        FlagBuilder flagBuilder = new FlagBuilder(uri);

        // flagOne defaults to false, and its name is decoded with two keys taken from
        // PcgRandom.getSeed().
        flag = flagBuilder.booleanFlag(
                PairDecoder.decode("",
                        (short) (
                                PcgRandom.getSeed() ^ 0x5bdd
                        ),
                        (short) (
                                PcgRandom.getSeed() ^ 0x1247
                        )
                ), false
        );

        flagOne = flag;

        flagTwo = flagBuilder.booleanFlag(
                ShortKeyDecoder.decode("",
                        (short) (
                                XorShiftRandom.nextInt() ^ 0xffffd440
                        )
                ), false
        );

        // durationFlag holds a Long and defaults to 0L, unlike the two boolean flags.
        durationFlag = flagBuilder.longFlag(
                DualKeyDecoder.decode("",
                        (short) (
                                SeedStore.nextInt() ^ 0x4b60
                        ),
                        (short) (
                                SeedStore.nextInt() ^ 0x6787
                        )
                ), 0L
        );
    }

    /**
     * Codes reducing to 2350 or 422 read flagOne or flagTwo; all others return null.
     */
    private Object dispatchFlag(int operation, Object... args) {
        int n = (operation % (0x5eca1f1a ^ Entropy.lazyHash()));
        
        switch (n) {
            case 2350:
                return flagOne.get();
                
            case 422:
                return flagTwo.get();
                
            default:
                return null;
        }
    }

    /**
     * Unboxing the result throws NullPointerException if the dispatch or the flag yields null.
     */
    @Override
    public final boolean isEnabled() {
        Object result = dispatchFlag(68601);

        return (boolean) ((Boolean) result);
    }
    @Override
    public final boolean isFlagTwo() {
        Object result = dispatchFlag(136357);

        return (boolean) ((Boolean) result);
    }
    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchFlag( operation, args );
    }
}
