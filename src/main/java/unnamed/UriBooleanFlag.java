/*
 * Holds one Boolean flag, built in the static initializer, and reports its value through isReady.
 * The source URI text is decoded with a seed-derived shift and looked up through UriCache. The
 * flag's name is decoded through AppUtils.decodeText, and true is passed to defineBoolean.
 */
package unnamed;

import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;

public final class UriBooleanFlag implements TaskHandle {

    public static final Flag<Boolean> FLAG;

    static {
        // Decode the flag source address
        short nextInt = (short) (SeedStore.nextInt() ^ 0x2101);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CodeStrategy decode = CodeStrategy.strategyFor(c);
            // Each character is shifted down by twice the seed value plus its position.
            iArr[i] = decode.encode(decode.decode(c) - (nextInt + nextInt + i));
            i++;
        }
        // The flag is built only once, when the class loads, and later reads reuse it.
        FLAG = new FlagBuilder(UriCache.getUri(new String(iArr, 0, i))).defineBoolean(AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x38d4)), true);
    }

    private Object getFlagValue(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; an unmatched remainder
        // returns null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2350:
                return FLAG.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getFlagValue(i, objArr);
    }

    @Override
    public final boolean isReady() {
        // A null result from the router makes this unboxing throw NullPointerException.
        return (boolean) ((Boolean) getFlagValue(77582));
    }
}
