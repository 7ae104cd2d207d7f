/*
 * Builds two long-valued flags once, in the static initializer, from one shared builder, with
 * defaults 0 and 1, and answers FlagProvider queries through a keyed switch. getLongValue reads
 * the flag whose default is 1, and isEnabled receives a constant true when its branch is chosen.
 * Both public queries pass a fixed opcode and cast the boxed result back to a primitive.
 */
package unnamed;

import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.TwisterRandom;

public final class FlagConfig
implements FlagProvider {
    public static final Flag<Long> defaultLongZero;
    public static final Flag<Long> defaultLongOne;

    static {
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(ApkUtils.decodeShortKey("", (short) (TwisterRandom.getSeed() ^ 0x295e))));
        // The short cast keeps only the low 16 bits of the XOR, so the seed always lies between
        // -32768 and 32767.
        short seed = (short) (TwisterRandom.getSeed() ^ 0x5a09);
        int[] result = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            // Each code point is shifted by twice the seed plus its position before re-encoding.
            // For example, with seed 3 the character at index 1 gains 7.
            result[index] = strategy.encode(seed + seed + index + strategy.decode(ch));
            ++index;
        }
        defaultLongZero = builder.createFlag(new String(result, 0, index), 0L);
        // Both key seeds are truncated to 16 bits by their short casts before being passed to the
        // decimal-key decoder.
        defaultLongOne = builder.createFlag(ApkUtils.decodeDecimalKey("", (short) (Prng.getSeed() ^ 0xffffdf87), (short) (Prng.getSeed() ^ 0xffffe8ef)), 1L);
    }

    // Keyed dispatch: the opcode is reduced by a runtime value to pick the branch.
    private Object dispatchFlag(int opcode, Object ... args) {
        Object value;
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 291: {
                value = defaultLongOne.get().longValue();
                break;
            }
            case 2350: {
                value = true;
                break;
            }
            default: {
                return null;
            }
        }
        return value;
    }

    @Override
    public final long getLongValue() {
        // The cast and unboxing need a non-null result, so a branch returning null makes this
        // throw NullPointerException.
        return ((Long)this.dispatchFlag(96682)).longValue();
    }

    @Override
    public Object dispatch(int opcode, Object ... args) {
        return this.dispatchFlag(opcode, args);
    }

    @Override
    public final boolean isEnabled() {
        // The same null rule applies here: only a branch yielding a Boolean lets the unboxing
        // succeed.
        return (Boolean) this.dispatchFlag(129304);
    }
}
