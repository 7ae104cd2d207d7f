/*
 * Holds an immutable pair of an item sequence and a byte array, with value-style equality, hashing
 * and a text form. Every public method hands an integer code to the private dispatch. Dispatch
 * picks a case from that code modulo a number mixed from FastRandomSource's seed, so the case a
 * code reaches depends on that seed. The nested Builder collects both fields in mutable public
 * fields. Its build case requires items before constructing the holder, while payload may stay
 * null.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SlotStore;

import java.util.Arrays;
import java.util.Objects;

public final class ChunkedPayload extends ItemGroup {
    public final Iterable<dk0> items;
    /**
     * The constructor stores this array as passed, without copying it, so later writes to it by
     * the caller show up in equals, hashCode and toString.
     */
    public final byte[] payload;

    public ChunkedPayload(Iterable<dk0> items, byte[] payload) {
        this.items = items;
        this.payload = payload;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return items;
            case 2:
                return payload;
            case 992: {
                Object other = args[0];
                if (other == this) return true;
                // Any ItemGroup can compare equal, not only a ChunkedPayload. A ChunkedPayload's
                // bytes are read from its field, and any other group's bytes are fetched through
                // its invoke. Arrays.equals then compares contents and treats two null arrays as
                // equal.
                if (!(other instanceof ItemGroup)) return false;
                ItemGroup that = (ItemGroup) other;
                return items.equals(that.items())
                        && Arrays.equals(
                                payload,
                                that instanceof ChunkedPayload
                                        ? ((ChunkedPayload) that).payload
                                        : (byte[]) that.invoke(143026)
                        );
            }
            case 1416: {
                // 0xf4243 is 1000003, the same number used as the multiplier. With items hashing
                // to 0 the first step gives 1000003, the product wraps on int overflow, and the
                // content hash of payload is then mixed in. A null payload contributes 0.
                int h = items.hashCode() ^ 0xf4243;
                h *= 1_000_003;
                h ^= Arrays.hashCode(payload);
                return h;
            }
            case 2411: {
                // The text joins a decoded fragment, then items, a second fragment, the payload
                // contents from Arrays.toString, and a third fragment. Each fragment comes from a
                // loop that maps every character of a literal through its Codec. The offset mixes
                // a seed and the position and, in the later two loops, a KeyTable entry picked by
                // position modulo the table length.
                StringBuilder builder = new StringBuilder();
                short seed = (short) (FastRandomSource.getSeed() ^ 0xffffae9a);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codePoints[index] = codec.fromIndex(seed + index + codec.toIndex(ch));
                    index++;
                }
                builder.append(new String(codePoints, 0, index)).append(items);

                short seed1 = (short) (RandomSource2.getSeed() ^ 0xffffe12a);
                short seed2 = (short) (RandomSource2.getSeed() ^ 0xffffac30);
                int[] codePoints1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int index1 = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toIndex(ch);
                    short[] keys = KeyTable.VALUES;
                    codePoints1[index1] = codec.fromIndex(value - (keys[index1 % keys.length] ^ index1 * seed2 + seed1));
                    index1++;
                }
                builder.append(new String(codePoints1, 0, index1)).append(Arrays.toString(payload));

                short seed3 = (short) (RandomMixer.getSeed() ^ 0x1ecd);
                short seed4 = (short) (RandomMixer.getSeed() ^ 0x3db1);
                int[] codePoints2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toIndex(ch);
                    short[] keys = KeyTable.VALUES;
                    codePoints2[index2] = codec.fromIndex((keys[index2 % keys.length] ^ seed3 + seed3 + index2 * seed4) + value);
                    index2++;
                }
                return builder.append(new String(codePoints2, 0, index2)).toString();
            }
        }
        // A code that lands on no case yields null. equals and hashCode would then throw
        // NullPointerException when unboxing, while items and toString would return null.
        return null;
    }

    @Override
    public Iterable<dk0> items() {
        return (Iterable) dispatch(232415);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(184880, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(139332);
    }

    @Override
    public String toString() {
        return (String) dispatch(99463);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    public static final class Builder extends ItemGroup.Builder {
        public Iterable<dk0> items;
        public byte[] payload;

        @Override
        public ItemGroup.Builder setItems(Iterable<dk0> items) {
            return (ItemGroup.Builder) dispatch(127702, items);
        }

        @Override
        public Object invoke(int op, Object... args) {
            return dispatch(op, args);
        }

        private Object dispatch(int op, Object... args) {
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2: {
                    short seed1 = (short) (SlotStore.getSeed() ^ 0xffffcafb);
                    short seed2 = (short) (SlotStore.getSeed() ^ 0xffffed59);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.toIndex(ch);
                        short[] keys = KeyTable.VALUES;
                        codePoints[index] = codec.fromIndex(value - (keys[index % keys.length] ^ index * seed2 + seed1));
                        index++;
                    }
                    // Objects.requireNonNull throws NullPointerException with the decoded message
                    // when the argument is null, so this path never stores a null. The public
                    // field can still be assigned directly.
                    items = Objects.requireNonNull(
                            (Iterable<dk0>) args[0],
                            new String(codePoints, 0, index)
                    );
                    return this;
                }
                case 1: {
                    // Collects labels of unset required fields. Only items is checked, so a
                    // missing payload never causes a failure here.
                    String missingFields = "";
                    if (items == null) {
                        short seed1 = (short) (FastRandomSource.getSeed() ^ 0xfffffb34);
                        short seed2 = (short) (FastRandomSource.getSeed() ^ 0xffffa649);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codePoints[index] = codec.fromIndex((index * seed2 ^ seed1) + codec.toIndex(ch));
                            index++;
                        }
                        missingFields = new StringBuilder().append("").append(new String(codePoints, 0, index)).toString();
                    }
                    if (!missingFields.isEmpty()) {
                        short seed = (short) (RandomSource2.getSeed() ^ 0xfffffaf5);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codePoints[index] = codec.fromIndex(seed + index + codec.toIndex(ch));
                            index++;
                        }
                        throw new IllegalStateException(
                                new StringBuilder().append(new String(codePoints, 0, index)).append(missingFields).toString());
                    }
                    // The builder's current references are passed on as they are. Reassigning the
                    // builder's fields afterwards leaves this holder unchanged, but writing into
                    // the same byte array does not.
                    return new ChunkedPayload(items, payload);
                }
                case 3: {
                    // Stored without a null check, so a null here produces a holder with a null
                    // payload.
                    payload = (byte[]) args[0];
                    return this;
                }
            }
            return null;
        }

    }
}
