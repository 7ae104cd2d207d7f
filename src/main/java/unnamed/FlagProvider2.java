/*
 * Holds one static boolean feature flag, built once at class load from a cached Uri and a decoded
 * name, with false as the builder's second argument. isEnabled and isActive each send a fixed
 * opcode to dispatch, which reduces it modulo a divisor computed at runtime. A remainder of 422
 * reads the flag's current value, 2350 returns true, and any other remainder returns null.
 */
package unnamed;

import android.net.Uri;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import integrity.StringCodec;

public final class FlagProvider2 implements FlagSource5 {

    public static final Flag<Boolean> featureFlag;

    static {
        // Builds the Uri string one character at a time: each code point is decoded by its
        // CodeStrategy, reduced by twice the seed-derived short plus its index, and re-encoded;
        // the cache then supplies the Uri for that string.
        short strShortValue6db3 = (short) (SeedStore.nextInt() ^ 0x6db3);
        int[] iArr6db3 = new int["".length()];
        CharCursor charCursor6db3 = new CharCursor("");
        int i6db3 = 0;
        while (charCursor6db3.hasNext()) {
            int iNextChar6db3 = charCursor6db3.nextChar();
            CodeStrategy codeStrategyItemAt6db3 = CodeStrategy.strategyFor(iNextChar6db3);
            iArr6db3[i6db3] = codeStrategyItemAt6db3.encode(codeStrategyItemAt6db3.decode(iNextChar6db3) - (strShortValue6db3 + strShortValue6db3 + i6db3));
            i6db3++;
        }
        Uri uri = UriCache.getUri(new String(iArr6db3, 0, i6db3));
        // Runs inside the static initializer, so every instance shares this one flag object.
        featureFlag = new FlagBuilder(uri)
                .build(
                        StringCodec.decode("", (short) (Entropy.lazyHash() ^ 0x4607)),
                        false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.dispatch(204959, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) this.dispatch(86986, new Object[0])).booleanValue();
    }

    // Routes an opcode to its handler; the divisor is derived at runtime.
    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 422:
                // The flag is read on each call rather than cached, so callers see its current
                // value.
                return featureFlag.get().booleanValue();
            case 2350:
                return true;
            default:
                return null;
        }
    }

    @Override
    public Object indirectCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
