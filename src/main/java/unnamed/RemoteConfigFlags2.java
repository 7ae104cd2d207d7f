/*
 * Declares four boolean flags under one namespace URI and answers five FeatureFlags queries
 * through dispatchFlag. The static block decodes the namespace, resolves it with UriCache, and
 * creates the flags from a shared FlagBuilder; flagOne defaults to true and the rest to false.
 * dispatchFlag has one case per flag plus one that returns true without reading any flag.
 */
package unnamed;

import android.net.Uri;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.DualKeyDecoder;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PairDecoder;
import app.integrity.SeedSource;
import app.integrity.SingleKeyDecoder;
import app.integrity.XorShiftRandom;

public final class RemoteConfigFlags2 implements FeatureFlags {

    public static final Flag<Boolean> flagOne;

    public static final Flag<Boolean> flagTwo;

    public static final Flag<Boolean> flagThree;

    public static final Flag<Boolean> flagFour;

    static {
        // key and step come from XorShiftRandom and feed the namespace formula below.
        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffaa6a);
        short step = (short) (XorShiftRandom.nextInt() ^ 0xfffffff2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Decode the flag namespace one code point at a time.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Subtracts keys[i] ^ ((count * step) + key) from each value, cycling through KeyTable
            // by index.
            codes[count] = strategy.fromValue(value - (keys[count % keys.length] ^ count * step + key));
            count++;
        }

        Uri uri = UriCache.getUri(
                new String(codes, 0, count)
        );

        FlagBuilder flagBuilder = new FlagBuilder(uri);

        flagOne = flagBuilder.booleanFlag(
                PairDecoder.decode("",
                        (short) (SeedSource.nextInt() ^ 0xffffbd92),
                        (short) (SeedSource.nextInt() ^ 0xffff8917)), true
        );

        // The second flag name uses a simpler rule: each value is increased by secondKey XOR its
        // index, with no key table.
        short secondKey = (short) (SeedSource.nextInt() ^ 0xfffffd61);
        // Sized per source char; only the first secondCount entries are used.
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            secondCodes[secondCount] = strategy.fromValue((secondKey ^ secondCount) + strategy.toValue(codePoint));
            secondCount++;
        }

        // flagTwo defaults to false.
        flagTwo = flagBuilder.booleanFlag(
                new String(secondCodes, 0, secondCount), false
        );

        // flagThree's name is decoded with two keys taken from XorShiftRandom.
        flagThree = flagBuilder.booleanFlag(
                DualKeyDecoder.decode("",
                        (short) (XorShiftRandom.nextInt() ^ 0xfffffa13),
                        (short) (XorShiftRandom.nextInt() ^ 0xffff983d)), false
        );

        // flagFour's key uses Entropy.lazyHash(), the same call that feeds the dispatcher's
        // modulus.
        flagFour = flagBuilder.booleanFlag(
                SingleKeyDecoder.decode("",
                        (short) (Entropy.lazyHash() ^ 0x3608)), false
        );
    }

    /**
     * Each flag case returns that flag's value; unknown codes return null.
     */
    private Object dispatchFlag(int n, Object... args) {
        int n2 = n % (0x5eca1f1a ^ Entropy.lazyHash());
        
        switch (n2) {
            case 422:
                return flagOne.get();
                
            case 574:
                return flagTwo.get();
                
            case 632:
                return flagThree.get();
                
            case 761:
                return flagFour.get();
                
            // Returns a constant true rather than reading any flag.
            case 2350:
                return true;
                
            default:
                return null;
        }
    }

    /**
     * Each getter unboxes the dispatch result, so a code that lands on the default case throws
     * NullPointerException.
     */
    @Override
    public final boolean isFirstFlag() {
        Object result = dispatchFlag(127376);

        return (boolean) ((Boolean) result);
    }

    @Override
    public final boolean isSecondFlag() {
        Object result = dispatchFlag(216866);

        return (boolean) ((Boolean) result);
    }

    @Override
    public final boolean isThirdFlag() {
        Object result = dispatchFlag(195765);

        return (boolean) ((Boolean) result);
    }

    @Override
    public final boolean isFourthFlag() {
        Object result = dispatchFlag(40728);

        return (boolean) ((Boolean) result);
    }

    @Override
    public final boolean isFlagFive() {
        Object result = dispatchFlag(195132);

        return (boolean) ((Boolean) result);
    }

    /**
     * Forwards outside codes to the same dispatcher.
     */
    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchFlag( n, args );
    }
}
