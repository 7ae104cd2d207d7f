/*
 * Wraps one immutable long as a JsonValueParser value, and routes value access, equality, hashing
 * and string rendering through one private dispatch method. Each public method passes a fixed id.
 * The remainder of that id modulo a divisor computed at runtime picks the case. The callers cast
 * whatever comes back, so a case that returns the wrong type would throw ClassCastException.
 * dispatchCall lets outside code reach the same switch with any id, and a remainder that matches
 * no case yields null.
 */
package unnamed;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;

public final class LongValueKey extends JsonValueParser {
    public final long value;

    public LongValueKey(long value) {
        this.value = value;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return Long.valueOf(this.value);
            case 861:
                Object other = args[0];
                if (other != this) {
                    // Equality compares numeric values against any JsonValueParser, read through
                    // its getValue, so another subclass holding the same long compares equal. A
                    // null argument fails the instanceof test and gives false, and the same
                    // instance gives true without any comparison.
                    return (other instanceof JsonValueParser) && this.value == ((JsonValueParser) other).getValue();
                }
                return true;
            case 1264:
                long bits = this.value;
                // Folds the high 32 bits into the low 32 before truncating, as Long.hashCode does,
                // then XORs a fixed constant. For value 0x100000001L, bits >>> 32 is 1, the XOR
                // gives 0x100000000, the int cast gives 0, and the result is the constant itself.
                return Integer.valueOf(0xf4243 ^ ((int) (bits ^ (bits >>> 32))));
            case 2217:
                StringBuilder sb = new StringBuilder();
                short base = (short) (BitHash.getKey() ^ 0xffffbb34);
                short step = (short) (BitHash.getKey() ^ 0xffffa785);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                // Each character is decoded by its CodeStrategy, offset by a KeyTable entry
                // combined with prefixLength * step + base, and re-encoded. prefixLength serves
                // both as the output index and as the position in the offset.
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] keys = KeyTable.keys;
                    prefixCodes[prefixLength] = strategy.encode(decoded - (keys[prefixLength % keys.length] ^ ((prefixLength * step) + base)));
                    prefixLength++;
                }
                // The decimal form of the long sits between a prefix and a suffix, each rebuilt
                // character by character by its own keyed transform.
                StringBuilder sbAppend = sb.append(new String(prefixCodes, 0, prefixLength)).append(this.value);
                short suffixBase = (short) (Entropy.lazyHash() ^ 10750);
                short suffixShift = (short) (Entropy.lazyHash() ^ 1194);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    suffixCodes[suffixLength] = strategy.encode((suffixBase + suffixLength + strategy.decode(ch)) - suffixShift);
                    suffixLength++;
                }
                return sbAppend.append(new String(suffixCodes, 0, suffixLength)).toString();
            default:
                return null;
        }
    }

    @Override
    public long getValue() {
        return ((Long) dispatch(192783, new Object[0])).longValue();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(118411, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(60039, new Object[0])).intValue();
    }

    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public String toString() {
        return (String) dispatch(129171, new Object[0]);
    }
}
