/*
 * Holds one Boolean flag built at class load from a URI and a key, both produced from embedded
 * text by seed-keyed transforms, with false passed alongside the key. isReady reads the flag's
 * current value through route.
 */
package unnamed;

import android.net.Uri;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

/**
 * Boolean feature flag lookup.
 */
public final class BooleanFlagStore implements ClickDispatchable {

    public static final Flag<Boolean> flag;

    static {
        short shift = (short) (Prng.seed() ^ 0xffffb898);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Each code point is shifted by three times the seed-derived shift plus its index, so
            // equal characters at different positions map to different values.
            codes[i] = strategy.fromValue(shift + shift + shift + i + strategy.toValue(codePoint));
            i++;
        }
        Uri uri = UriCache.getUri(new String(codes, 0, i));
        flag = new FlagBuilder(uri)
                .createFlag(SignatureUtil.decode("",
                (short) (SeedStore.seed() ^ 0x2d9d), (short) (SeedStore.seed() ^ 0x7391)), false);
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 2350:
                // Unboxing through booleanValue throws if the flag yields null.
                return flag.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public final boolean isReady() {
        return (Boolean) route(2350);
    }
}
