/*
 * Immutable wrapper around one value whose equality and hash code follow that value, with null
 * allowed inside. Its factory and its Object overrides go through selectors that are reduced
 * modulo a value derived from Entropy.lazyHash(). Any remainder without a case returns null.
 */
package unnamed;

import app.integrity.ApkSignatures;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;

public final class ValueHolder2 {

    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }

    public static ValueHolder2 of(Object value) {
        // Gives null for a null value, so a non-null holder always comes from an explicit
        // constructor call or wraps a non-null value.
        return (ValueHolder2) dispatchFactory(209241, value);
    }

    public static Object dispatchFactory(int index, Object... args) {

        switch (index % (0x5eca1f1a ^
                Entropy.lazyHash())) {
            case 2:
                // Case 2 wraps only non-null arguments. Example: of(null) is null, while of("x")
                // holds "x".
                return args[0]
                        == null ? null : new ValueHolder2(args[0]);
            default:
                return null;
        }
    }

    private Object dispatchValue(int index, Object... args) {

        switch (index % (0x5eca1f1a ^
                Entropy.lazyHash())) {
            case 1264:
                // A null value hashes to 0. Two holders of null are equal and both hash to 0,
                // which keeps hashCode consistent with equals.
                return this.value
                        == null ? 0 : this.value.hashCode();
            case 861: {
                boolean result;

                // The same instance is equal at once. A null argument, or one of another runtime
                // class, is never equal.
                if (this == args[0]) {
                    result = true;
                } else if (args[0]
                        == null || getClass() != args[0]
                        .getClass()) {
                    result = false;
                } else {
                    ValueHolder2 other = (ValueHolder2) args[0];

                    if (this.value
                            == null) {
                        result = (other.value
                                == null);
                    } else {
                        // Equal values mean equal holders, so new ValueHolder2("x") equals another
                        // holder of "x".
                        result = this.value
                                .equals(other.value);
                    }
                }

                return result;
            }
            case 2217: {
                // Builds the text as a fixed prefix, then the value through String.valueOf, so
                // null prints as "null", then a fixed suffix.
                StringBuilder builder = new StringBuilder();
                short key1 = (short) (BitHash.getKey() ^ 0xffffef3a);
                short key2 = (short) (BitHash.getKey() ^ 0xffffd169);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int decoded = strategy.decode(code);
                    short[] table = KeyTable.keys;
                    codes[position] = strategy.encode(decoded - (table[position % table.length] ^ position * key2 + key1));
                    position++;
                }
                return builder.append(new String(codes, 0, position))
                        .append(this.value)
                        .append(
                                ApkSignatures.decodeStringAlt("",
                                        (short) (Prng.getSeed() ^
                                                0x175),
                                        (short) (Prng.getSeed() ^
                                                0x2154)))
                        .toString();
            }
            default:
                return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The cast unboxes the result, so a null from dispatchValue throws NullPointerException.
        return (boolean) dispatchValue(188941, obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (int) dispatchValue(135271);
    }

    public Object dispatch(int index, Object... args) {
        return dispatchValue(index, args);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatchValue(131522);
    }

}
