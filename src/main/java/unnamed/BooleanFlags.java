/*
 * Holds three boolean flags, all created once in the static initializer by a single FlagBuilder,
 * and reports them as the closed, active and paused states, while ready is fixed at true. Each
 * flag key is rebuilt one code point at a time, shifting each value by a key and its position,
 * before it is registered with its default.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public final class BooleanFlags implements BooleanFlagSource {

    public static final Flag<Boolean> flagOne;

    public static final Flag<Boolean> flagTwo;

    public static final Flag<Boolean> flagThree;
    static {
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(Utils.decodeWithKey(""
                , (short) (SeedStore.nextInt() ^ 0x49bd))));
        // Decode each flag key before registering it.
        short key = (short) (SeedSource.getSeed() ^ 0xffffcdb2);
        short step = (short) (SeedSource.getSeed() ^ 0xfffffd90);
        // Sized in chars; code points never outnumber chars, so the buffer cannot overflow.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // Multiplication binds before XOR, so position n subtracts (n * step) ^ key: position
            // 0 subtracts key, position 1 subtracts step ^ key.
            codes[length] = strategy.encode(strategy.decode(ch) - (length * step ^ key));
            length++;
        }
        // Defaults to false; the other two flags default to true.
        flagOne = builder.createFlag(new String(codes, 0, length), false);
        short key2 = (short) (TwisterRandom.getSeed() ^ 0x33a3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // Subtracts 2 * key2 plus the position: 2 * key2 at position 0, 2 * key2 + 1 at
            // position 1.
            codes2[length2] = strategy.encode(strategy.decode(ch) - (key2 + key2 + length2));
            length2++;
        }
        flagTwo = builder.createFlag(new String(codes2, 0, length2), true);
        short key3 = (short) (TwisterRandom.getSeed() ^ 0x6f35);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // Adds the shift instead of subtracting it.
            codes3[length3] = strategy.encode(key3 + key3 + length3 + strategy.decode(ch));
            length3++;
        }
        flagThree = builder.createFlag(new String(codes3, 0, length3), true);
    }

    @Override
    public final boolean isClosed() {
        return flagOne.getValue().booleanValue();
    }

    @Override
    public final boolean isActive() {
        return flagTwo.getValue().booleanValue();
    }

    @Override
    public final boolean isPaused() {
        return flagThree.getValue().booleanValue();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

}
