/*
 * Value type wrapping a non-null string. Equality, hashing and text form all go through a private
 * switch keyed by the task code modulo a runtime-seeded divisor. The constructor first builds a
 * null-check message with a per-character codec loop and then stores the given string. A static
 * factory builds instances from a string argument.
 */
package unnamed;

import app.loader.BinaryUtils;
import app.loader.Codec;
import app.loader.CharStream;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.Objects;

public final class KeyMaterial {
    public final String value;

    /**
     * requireNonNull throws NullPointerException carrying the built message when value is null, so
     * no instance ever holds a null value.
     */
    public KeyMaterial(String value) {
        short SEED = (short) (FastRandomSource.getSeed() ^ 0xffffe802);
        int[] rawCodes = new int["".length()];
        CharStream iter = new CharStream("");
        int idx = 0;
        while (iter.hasNext()) {
            int cp = iter.nextChar();
            Codec codec = Codec.select(cp);
            int base = codec.decode(cp);
            int adjusted = base - (SEED + SEED + SEED + idx);
            rawCodes[idx] = codec.encode(adjusted);
            idx++;
        }
        String tmp = new String(rawCodes, 0, idx);
        this.value = Objects.requireNonNull(value, tmp);
    }

    /**
     * Static factory: branch 3 casts the first argument to String and constructs from it. Codes
     * that match no branch return null.
     */
    public static Object create(int task, Object... params) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {

            case 3:
                String code = (String) params[0];
                return new KeyMaterial(code);

        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) handle(59734, other);
    }

    @Override
    public int hashCode() {
        return (int) handle(98468);
    }

    @Override
    public String toString() {
        return (String) handle(25397);
    }

    private Object handle(int task, Object... args) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {

            case 1:
                return value;

            // Equality compares only the wrapped strings, so two instances with equal text are
            // equal regardless of identity. Null input or input that is not a KeyMaterial yields
            // false.
            case 992:
                Object inputRaw = (Object) args[0];

                if (this == inputRaw) return true;
                if (!(inputRaw instanceof KeyMaterial)) return false;

                KeyMaterial other = (KeyMaterial) inputRaw;

                return this.value.equals(other.value);

            // The hash is the string's hash XORed with a fixed constant, so equal values still
            // hash equally, as equals requires.
            case 1416:
                return value.hashCode() ^ 0xf4243;

            // The text form places the wrapped value between two decoded strings, each built with
            // keys taken from a separate seed source.
            case 2411:
                short b = (short) (SlotStore.initSeed() ^ 0xffffe335);

                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode("", b));
                sb.append(value);
                short k2 = (short) (RandomSource.nextInt() ^ 0xffff9c20);
                short k1 = (short) (RandomSource.nextInt() ^ 0xffffe4ef);
                sb.append(BinaryUtils.decodeText("", k2, k1));

                return sb.toString();

        }
        return null;
    }

    public Object dispatch(int task, Object... params) {
        return handle(task, params);
    }
}
