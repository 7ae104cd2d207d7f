/*
 * Generic holder of a Class token and a value of that type, both kept in public mutable fields.
 * The getters and toString go through one private switch keyed on methodId modulo a seed-derived
 * divisor. toString decodes a format pattern character by character with seed-derived keys and
 * key-table entries, then fills it with the type and the value.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;

public class TypedHolder2<T> {
    public Class<T> type;

    public T value;

    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.value;
            case 2:
                return this.type;
            case 2411:
                // Both fields are read when toString runs, so the text reflects their current
                // contents rather than those at construction.
                Object[] formatArgs = new Object[]{this.type, this.value};
                short key = (short) (RandomSource.nextInt() ^ 0xfffffcc5);
                short step = (short) (RandomSource.nextInt() ^ 0xffffc2df);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Operator precedence makes this the key-table entry XORed with twice the key
                    // plus the position times step, and that result is then added to the decoded
                    // code point.
                    codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index * step) + decoded);
                    index++;
                }

                // String.format throws an IllegalFormatException if the decoded pattern asks for
                // arguments it is not given or of other kinds.
                return String.format(new String(codes, 0, index), formatArgs);
            default:
                return null;
        }
    }

    public T getValue() {
        return (T) this.dispatchInternal(68959);
    }

    public Class<T> getType() {
        // The raw Class cast is unchecked; the caller gets whatever token the type field holds.
        return (Class) this.dispatchInternal(30650);
    }

    @Override
    public String toString() {
        return (String) this.dispatchInternal(137773);
    }

    public Object dispatch(int methodId, Object... args) {
        return this.dispatchInternal(methodId, args);
    }
}
