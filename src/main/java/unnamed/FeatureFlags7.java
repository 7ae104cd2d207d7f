/*
 * Declares four flags, three boolean and one long, all created in the static initializer by one
 * FlagBuilder. Their names are recovered at class load by transforming encoded strings one
 * character at a time. isEnabled and checkEnabled answer through the route switch, which reads
 * either primaryFlag or tertiaryFlag. secondaryFlag and limitFlag are not read in this class.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.KeyedDecoder;
import integrity.MaskSource;
import integrity.OffsetSource;
import integrity.ShiftSource;
import unnamed.StringDecoder;

public final class FeatureFlags7 implements FlagSource6 {
    /**
     * Build-time defaults are false for primaryFlag and tertiaryFlag, true for secondaryFlag and 0
     * for limitFlag.
     */
    public static final Flag<Boolean> primaryFlag;
    public static final Flag<Boolean> secondaryFlag;
    public static final Flag<Boolean> tertiaryFlag;
    public static final Flag<Long> limitFlag;

    @Override
    public final boolean isEnabled() {
        return (boolean) route(38038);
    }

    @Override
    public final boolean checkEnabled() {
        return (boolean) route(225695);
    }

    @Override
    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 422: {
                return tertiaryFlag.get().booleanValue();
            }
            case 2350: {
                return primaryFlag.get().booleanValue();
            }
        }
        return null;
    }

    static {
        // A single builder, tied to a URI that UriCache returns for a decoded key, creates all
        // four flags.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(
            StringDecoder.decode("", (short) (MaskSource.mask() ^ 0x62e6))
        ));
        primaryFlag = builder.booleanFlag(KeyedDecoder.decodePair("", (short) (OffsetSource.offset() ^ 0x24ee), (short) (OffsetSource.offset() ^ 0x2c84)), false);
        secondaryFlag = builder.booleanFlag(KeyedDecoder.decodeSingle("", (short) (MaskSource.mask() ^ 0x1d3e)), true);

        // decodes the flag name character by character with the key table
        short shift = (short) (ShiftSource.shift() ^ 0xffffc8eb);
        // The output array is sized to the encoded length, and count tracks how many code points
        // have been written. CodeStrategy converts each code point to a working value and back.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.KEYS;
            // Each output adds the input value to a KeyTable entry, picked cyclically by position
            // and XORed with shift + shift + count. Since + binds tighter than ^, the XOR operand
            // is 2*shift+count; for example, shift 3 at count 1 gives keys[1] ^ 7.
            codes[count] = strategy.fromValue((keys[count % keys.length] ^ shift + shift + count) + value);
            count++;
        }
        // Only the first count entries form the name.
        tertiaryFlag = builder.booleanFlag(new String(codes, 0, count), false);

        // decodes the flag name by subtracting a position-dependent mask
        short mask = (short) (MaskSource.mask() ^ 0xf59);
        int[] limitCodes = new int[""
                .length()];
        CharCursor limitCursor = new CharCursor("");
        int limitCount = 0;
        while (limitCursor.hasNext()) {
            int code = limitCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Position i subtracts mask ^ i, so the amount changes per character. For example,
            // mask 5 at position 1 subtracts 4.
            limitCodes[limitCount] = strategy.fromValue(strategy.toValue(code) - (mask ^ limitCount));
            limitCount++;
        }
        limitFlag = builder.longFlag(new String(limitCodes, 0, limitCount), 0L);
    }
}
