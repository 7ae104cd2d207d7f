package unnamed;

import java.util.Objects;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Immutable {@link AuthToken} made of a name, a start time and an end time.
 */
public final class RangeKey extends AuthToken {
    public final String name;
    public final long startMillis;
    public final long endMillis;

    // Routes an operation code to its implementation.
    private Object dispatch(int token, Object... args) {
        Object result;
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                result = name;
                break;
            case 2:
                result = this.endMillis;
                break;
            case 3:
                result = startMillis;
                break;
            case 861: {
                Object obj = args[0];
                boolean bl2 = true;
                if (obj != this) {
                    if (obj instanceof AuthToken) {
                        AuthToken bl = (AuthToken) obj;
                        if (!name.equals(bl.getName()) || startMillis != bl.getStartMillis() || this.endMillis != bl.getEndMillis()) {
                            bl2 = false;
                        }
                    } else {
                        bl2 = false;
                    }
                }
                result = bl2;
                break;
            }
            case 1264: {
                int hash = (name.hashCode() ^ 1000003) * 1000003;
                long start = startMillis;
                long end = this.endMillis;
                result = (hash ^ (int) (start ^ start >>> 32)) * 1000003 ^ (int) (end ^ end >>> 32);
                break;
            }
            case 2217: {
                StringBuilder builder = new StringBuilder()
                        .append(AppEnvironment.unscramble("",
                        (short) (Entropy.lazyHash() ^ 0x209e), (short) (Entropy.lazyHash() ^ 0x4e))).append(name)
                        .append(StringDecoder.decodeString("", (short) (BitHash.compute() ^ 0xffffd608),
                        (short) (BitHash.compute() ^ 0xffffd52a))).append(startMillis)
                        .append(ApkSignatures.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffd3fb),
                        (short) (XorShiftRandom.nextInt() ^ 0xffffe634))).append(this.endMillis);
                short first = (short) (SeedStore.nextInt() ^ 0x467c);
                short second = (short) (SeedStore.nextInt() ^ 0x5f53);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[count] = strategy.fromValue(first + count + strategy.toValue(ch) - second);
                    count++;
                }
                result = builder.append(new String(codes, 0, count)).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the start time.
     *
     * @return the start time in milliseconds
     */
    @Override
    public long getStartMillis() {
        return (Long) dispatch(79937);
    }

    /**
     * Returns the end time.
     *
     * @return the end time in milliseconds
     */
    @Override
    public long getEndMillis() {
        return (Long) dispatch(164572);
    }

    /**
     * Returns the name.
     *
     * @return the name
     */
    @Override
    public String getName() {
        return (String) dispatch(152816);
    }

    /**
     * Checks if this object is equal to another {@link AuthToken}
     * with the same name, start time and end time.
     *
     * @param obj the object to compare with
     * @return true if the keys are equal, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(158378, obj);
    }

    /**
     * Returns a hash code built from the name, start time and end time.
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        return (Integer) dispatch(191695);
    }

    /**
     * Returns a string representation containing the name and the time range.
     *
     * @return the string representation of this key
     */
    @Override
    public String toString() {
        return (String) dispatch(21025);
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }

    /**
     * Builder class for {@link RangeKey}.
     * <p>All three fields must be set before {@link #build()} is called.</p>
     */
    public static final class RangeKeyBuilder extends Builder {
        public String name;
        public Long startMillis;
        public Long endMillis;

        // Routes an operation code to its implementation.
        private Object dispatch(int token, Object... args) {
            Object result;
            switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    String current = this.name;
                    String missing = "";
                    if (current == null) {
                        missing = "" + ApkSignatures.unscramble("", (short) (XorShiftRandom.nextInt() ^ 0xfffffeee),
                                (short) (XorShiftRandom.nextInt() ^ 0xfffff125));
                    }
                    if (this.startMillis == null) {
                        missing = missing + ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffb401));
                    }
                    if (this.endMillis == null) {
                        missing = missing + AppUtils.decodeString("", (short) (SeedStore.nextInt() ^ 0x6290),
                                (short) (SeedStore.nextInt() ^ 0x6777));
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException(Utils.decodeString("",
                                (short) (XorShiftRandom.nextInt() ^ 0xffffc35a)) + missing);
                    }
                    result = new RangeKey(this.name, this.startMillis.longValue(), this.endMillis.longValue());
                    break;
                }
                case 2: {
                    String name = (String) args[0];
                    result = this;
                    short key = (short) (SeedStore.nextInt() ^ 0x5855);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[count] = strategy.fromValue(key + key + key + count + strategy.toValue(ch));
                        count++;
                    }
                    Objects.requireNonNull(name, new String(codes, 0, count));
                    this.name = name;
                    break;
                }
                case 3: {
                    long endMillis = (Long) args[0];
                    result = this;
                    this.endMillis = endMillis;
                    break;
                }
                case 4: {
                    long startMillis = (Long) args[0];
                    result = this;
                    this.startMillis = startMillis;
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        /**
         * Sets the name.
         *
         * @param name the name to set
         * @return this builder instance
         * @throws NullPointerException if {@code name} is null
         */
        @Override
        public Builder setName(String name) {
            return (Builder) dispatch(49373, name);
        }

        /**
         * Sets the start time for the range.
         *
         * @param startMillis the start time in milliseconds
         * @return this builder instance
         */
        @Override
        public Builder setStartMillis(long startMillis) {
            return (Builder) dispatch(56428, startMillis);
        }

        /**
         * Sets the end time for the range.
         *
         * @param endMillis the end time in milliseconds
         * @return this builder instance
         */
        @Override
        public Builder setEndMillis(long endMillis) {
            return (Builder) dispatch(197487, endMillis);
        }

        /**
         * Build the {@link RangeKey} with the set parameters.
         *
         * @return a new instance of {@link RangeKey}
         * @throws IllegalStateException if any required field is missing
         */
        @Override
        public AuthToken build() {
            return (AuthToken) dispatch(166922);
        }

        @Override
        public Object invoke(int token, Object... args) {
            return dispatch(token, args);
        }
    }

    /**
     * Creates a new {@link RangeKey} instance with the specified parameters.
     *
     * @param name        the name
     * @param startMillis the start time in milliseconds
     * @param endMillis   the end time in milliseconds
     */
    public RangeKey(String name,
                    long startMillis,
                    long endMillis) {
        this.name = name;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
