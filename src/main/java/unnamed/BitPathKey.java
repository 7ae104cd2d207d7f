/*
 * Holds a bit prefix and its depth as a ScopeNode child, and prints them as a label followed by
 * the prefix's low depth bits in binary and a closing '>'. toString and dispatch both go through
 * dispatchInternal. Reduced selectors that this class does not handle are passed to ScopeNode's
 * dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeyTable;
import app.loader.RandomMixer;

public final class BitPathKey extends ScopeNode {
    /**
     * Narrowed to short in the constructor, so values outside short range wrap.
     */
    public final short prefix;
    public final short depth;

    public BitPathKey(ScopeNode parent, int prefix, int depth) {
        super(parent);
        this.prefix = (short)prefix;
        this.depth = (short)depth;
    }

    private Object dispatchInternal(int selector, Object... args) {
        String result = null;
        int reduced = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch(reduced) {
        case 3: {
            PathVisitor visitor = (PathVisitor)args[0];
            byte[] data = (byte[])args[1];
            // Reports prefix and depth, widened back to int, to the visitor.
            visitor.dispatch(56191, (int)this.prefix, (int)this.depth);
            break;
        }
        case 2411: {
            // Masks prefix to its low depth bits and sets a marker bit above them, so
            // toBinaryString(...).substring(1) keeps leading zeros. For example, prefix 5 with
            // depth 4 gives 5 & 15 = 5, then 5 | 16 = 21 = "10101", which prints as "0101".
            int bits = this.prefix & (1 << this.depth) - 1 | 1 << this.depth;
            short first = (short)(0x167a ^ RandomMixer.nextRandomInt());
            short second = (short)(0x1086 ^ RandomMixer.nextRandomInt());
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;

            // Each label character is shifted by a KeyTable entry, cycled by index, mixed with two
            // seed-derived values.
            while(stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.select(ch);
                int code = codec.decode(ch);
                short[] table = KeyTable.table;
                decoded[length] = codec.encode(code - (table[length % table.length] ^ length * second + first));
                ++length;
            }

            String label = new String(decoded, 0, length);
            result = new StringBuilder(label).append(Integer.toBinaryString(bits | 1 << this.depth).substring(1)).append('>').toString();
            break;
        }
        default:
            // Passes on the already reduced selector, not the original one.
            return super.dispatch(reduced, args);
        }

        return result;
    }

    @Override
    public String toString() {
        return (String)this.dispatchInternal(4965);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }
}
