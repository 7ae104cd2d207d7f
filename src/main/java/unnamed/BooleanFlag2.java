/*
 * Holds one static Boolean flag, built once in the static initializer from a UriCache URI and a
 * name decoded character by character with a seed-derived key, with false as the second build
 * argument; isReady and dispatch remainder 2350 both return its current value.
 */
package unnamed;

import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import integrity.StringCodec;
import app.integrity.TwisterRandom;

public final class BooleanFlag2 implements FlagSource {

    public static final Flag<Boolean> FLAG;

    static {
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(StringCodec.decodeWithKeyPair("", (short) (SeedSource.getSeed() ^ 0xffffb5cf), (short) (SeedSource.getSeed() ^ 0xffffdfd2))));
        short key = (short) (TwisterRandom.getSeed() ^ 0xffffce46);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each output code is the input code plus key plus the character's index.
            codes[count] = codec.fromCode(key + count + codec.toCode(ch));
            count++;
        }
        FLAG = builder.build(new String(codes, 0, count), false);
    }

    @Override
    public final boolean isReady() {
        return FLAG.get();
    }

    @Override
    public Object dispatch(int code, Object... args) { switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) { 
        case 2350: return FLAG.get();
        default: return null; } }
}
