/*
 * Holds an immutable cache record: a name, an optional version, a KeyedBytes policy, two long
 * timestamps and a header map. A nested Builder checks the required fields before it constructs a
 * record. Every public accessor and the equals, hashCode and toString overrides pass a fixed
 * integer to dispatch. dispatch reduces that integer modulo a value derived from FastRandomSource
 * and switches on the remainder. equals reads the other entry's fields through that entry's own
 * dispatch, so both sides must answer the same codes. Remainders with no case go to the
 * BaseCacheEntry or BaseBuilder dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import loader.EntropySource;
import app.loader.FastRandomSource;
import loader.KeySource;
import loader.NonceSource;
import app.loader.RandomMixer;
import loader.SaltSource;
import loader.SeedSource;
import loader.TextDecoder;
import loader.TextExpander;
import loader.TextMask;
import loader.TextPacker;
import loader.TextRotator;
import loader.TextScrambler;
import loader.TextShifter;
import loader.TextVault;

import java.util.Map;
import java.util.Objects;

public final class CacheEntry extends BaseCacheEntry {

    /**
     * Compared with String.equals and hashed in hashCode, so it must be non-null there; the
     * Builder refuses to build without it.
     */
    public final String name;

    /**
     * Optional: equals treats two nulls as equal, and hashCode uses 0 for null.
     */
    public final Integer version;

    /**
     * Required; equality and hashing delegate to KeyedBytes.equals and KeyedBytes.hashCode.
     */
    public final KeyedBytes policy;

    /**
     * Compared by value; hashCode folds its upper and lower 32 bits together.
     */
    public final long createdAt;

    public final long expiresAt;

    /**
     * Stored by reference exactly as passed in, so later changes to the caller's map show up in
     * equals, hashCode and toString.
     */
    public final Map<String, String> headers;

    /**
     * Performs no null checks; the Builder verifies the required fields before calling it.
     */
    public CacheEntry(
            String name,
            Integer version,
            KeyedBytes policy,
            long createdAt,
            long expiresAt,
            Map<String, String> headers) {
        this.name = name;
        this.version = version;
        this.policy = policy;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return (Map) dispatch(122594);
    }

    @Override
    public String toString() {
        return (String) dispatch(35613);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(90382, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(47388);
    }

    /**
     * Central switch behind every public method here and behind the field lookups another
     * BaseCacheEntry makes during equals; codes with no case here go to BaseCacheEntry.dispatch
     * with the already reduced code.
     */
    @Override
    public Object dispatch(int i, Object... os) {
        // The divisor is recomputed from FastRandomSource on each call, so which case a constant
        // reaches depends on that seed. Java's % keeps the dividend's sign, so the positive
        // constants passed in give non-negative remainders. A zero divisor would throw
        // ArithmeticException.
        int code = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Object result;
        switch (code) {
            // Cases 2 to 10 return single fields; the two long timestamps come back boxed as Long,
            // which the equals case relies on when it casts and calls longValue.
            case 2:
                result = this.headers;
                break;
            case 3:
                result = version;
                break;
            case 4:
                result = policy;
                break;
            case 5:
                result = this.createdAt;
                break;
            case 9:
                result = name;
                break;
            case 10:
                result = this.expiresAt;
                break;
            case 992:
                {
                    // os[0] is the object passed to equals; if it is null the instanceof test
                    // fails and the result is false, while the same instance short-circuits to
                    // true.
                    Object o = os[0];
                    boolean equal = true;
                    if (o != this) {
                        // Any BaseCacheEntry qualifies, not only CacheEntry, because the other
                        // object's fields are read through its own dispatch.
                        if (o instanceof BaseCacheEntry) {
                            BaseCacheEntry that = (BaseCacheEntry) o;
                            // Names are compared first, and a mismatch skips every other field.
                            if (name.equals((String) that.dispatch(209437))) {
                                Integer ownVersion = version;
                                // The remaining fields are checked in the order version, policy,
                                // createdAt, expiresAt, headers, stopping at the first difference;
                                // a null version matches only a null version on the other side.
                                if ((ownVersion == null ? (Integer) that.dispatch(10219) != null
                                        : !ownVersion.equals((Integer) that.dispatch(2557)))
                                        || !policy.equals((KeyedBytes) that.dispatch(5112))
                                        || this.createdAt != ((Long) that.dispatch(79179)).longValue()
                                        || this.expiresAt != ((Long) that.dispatch(102170)).longValue()
                                        || !this.headers.equals(that.getHeaders())) {
                                    equal = false;
                                }
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    }
                    result = equal;
                    break;
                }
            case 1416:
                {
                    // 0xf4243 is 1000003, the same multiplier applied between each later field, so
                    // the hash combines name, version, policy, both timestamps and headers in that
                    // order; int overflow simply wraps.
                    int h = (name.hashCode() ^ 0xf4243) * 1000003;
                    Integer ownVersion = version;
                    // A null version contributes 0, in line with the equals rule that two null
                    // versions are equal.
                    int h2 = ((h ^ (ownVersion == null ? 0 : ownVersion.hashCode())) * 1000003
                            ^ policy.hashCode()) * 1000003;
                    long created = this.createdAt;
                    long expires = this.expiresAt;
                    // Each long is folded as value ^ (value >>> 32) before the int cast. For
                    // example, 0x1_0000_0002 becomes 0x1_0000_0003 and casts to 3, so the high
                    // word still affects the hash.
                    result = ((h2 ^ (int) (created ^ created >>> 32)) * 1000003
                            ^ (int) (expires ^ expires >>> 32)) * 1000003 ^ this.headers.hashCode();
                    break;
                }
            case 2411:
                {
                    // Builds the text form by alternating runtime-produced labels with the field
                    // values in the order name, version, policy, createdAt, expiresAt, headers;
                    // StringBuilder.append writes a null field as the text null.
                    StringBuilder builder = new StringBuilder()
                            .append(TextScrambler.unscramble("",
                            (short) (EntropySource.getSeed() ^ 0xffffc6b2),
                            (short) (EntropySource.getSeed() ^ 0xffff8977))).append(name)
                            .append(TextMask.unmask("", (short) (SaltSource.getSeed() ^ 0x3534))).append(version)
                            .append(TextVault.restore("", (short) (RandomMixer.getSeed() ^ 0x6117),
                            (short) (RandomMixer.getSeed() ^ 0x6ab3))).append(policy);
                    // the remaining labels are decoded at runtime
                    short key = (short) (SeedSource.getSeed() ^ 0xffffee28);
                    short step = (short) (SeedSource.getSeed() ^ 0xfffff6da);
                    // The array is sized from the source text's length, and only the first n
                    // slots, one per code point read, become the label. From each point the loop
                    // subtracts key plus its position, then adds step.
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        chars[n] = codec.fromValue(codec.toValue(ch) - (key + n) + step);
                        n++;
                    }
                    // createdAt follows the first label built inline.
                    StringBuilder builder1 = builder.append(new String(chars, 0, n)).append(this.createdAt);
                    short key2 = (short) (FastRandomSource.getSeed() ^ 0xffffa517);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.of(ch);
                        // Here the offset is key2 XORed with the position, and it is added rather
                        // than subtracted.
                        chars2[n2] = codec.fromValue((key2 ^ n2) + codec.toValue(ch));
                        n2++;
                    }
                    // expiresAt comes next, then another label, then headers, whose text comes
                    // from the map's own toString.
                    StringBuilder builder2 = builder1.append(new String(chars2, 0, n2)).append(this.expiresAt)
                            .append(TextPacker.unpack("", (short) (NonceSource.getSeed() ^ 0xffffcf39)))
                            .append(this.headers);
                    short key3 = (short) (EntropySource.getSeed() ^ 0xffff844e);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.next();
                        Codec codec = Codec.of(ch);
                        // The closing label subtracts three times key3 plus the position from each
                        // code point.
                        chars3[n3] = codec.fromValue(codec.toValue(ch) - (key3 + key3 + key3 + n3));
                        n3++;
                    }
                    result = builder2.append(new String(chars3, 0, n3)).toString();
                    break;
                }
            // Unmatched remainders reach the superclass as the reduced code, not the original
            // argument.
            default:
                return super.dispatch(code, os);
        }
        return result;
    }

    /**
     * Mutable collector for CacheEntry fields; a null field means the value is not yet set, and
     * each setter returns this builder for chaining.
     */
    public static final class Builder extends BaseCacheEntry.BaseBuilder {

        public String name;

        public Integer version;

        public KeyedBytes policy;

        /**
         * Boxed so null can mean unset; the setter unboxes its argument, so passing null throws
         * NullPointerException.
         */
        public Long createdAt;

        public Long expiresAt;

        public Map<String, String> headers;

        @Override
        public Map<String, String> getHeaders() {
            return (Map) dispatch(12775);
        }

        @Override
        public BaseCacheEntry.BaseBuilder setHeaders(Map<String, String> headers) {
            return (BaseCacheEntry.BaseBuilder) dispatch(66410, headers);
        }

        @Override
        public Object dispatch(int i, Object... os) {
            // Uses the same seed-dependent reduction as CacheEntry.dispatch, but the Builder's
            // case numbers are its own and do not line up with the entry's.
            int code = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            Object result;
            switch (code) {
                case 4:
                    {
                        // Each required field that is still null appends a label to missing;
                        // version is the only field not checked, so it may stay null.
                        String missing = "";
                        if (name == null) {
                            missing = "" + TextDecoder.decode("", (short) (NonceSource.getSeed() ^ 0xffffb3c3));
                        }
                        if (this.policy == null) {
                            StringBuilder builder = new StringBuilder().append(missing);
                            short key = (short) (SeedSource.getSeed() ^ 0xffff9b05);
                            short step = (short) (SeedSource.getSeed() ^ 0xffffa82c);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(ch));
                                n++;
                            }
                            missing = builder.append(new String(chars, 0, n)).toString();
                        }
                        // Without these two checks, unboxing the Long fields in the constructor
                        // call would throw NullPointerException.
                        if (createdAt == null) {
                            missing = missing + TextExpander.expand("", (short) (NonceSource.getSeed() ^ 0xffffda56));
                        }
                        if (expiresAt == null) {
                            missing = missing + TextDecoder.decodeKeyed("", (short) (EntropySource.getSeed() ^ 0xffffe99d),
                                    (short) (EntropySource.getSeed() ^ 0xffff9899));
                        }
                        if (this.headers == null) {
                            missing = missing + TextScrambler.unscramble("", (short) (EntropySource.getSeed() ^ 0xffff9377),
                                    (short) (EntropySource.getSeed() ^ 0xffffc1fd));
                        }
                        // Construction happens only when no label was added; otherwise a single
                        // IllegalStateException reports every missing field at once.
                        if (missing.isEmpty()) {
                            result = new CacheEntry(
                                    name,
                                    version,
                                    policy,
                                    createdAt,
                                    expiresAt,
                                    headers);
                            break;
                        }
                        // The message is a prefix built at runtime followed by the collected
                        // labels.
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (EntropySource.getSeed() ^ 0xffff92aa);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            chars[n] = codec.fromValue(codec.toValue(ch) - (key ^ n));
                            n++;
                        }
                        String message = builder.append(new String(chars, 0, n)).append(missing).toString();
                        throw new IllegalStateException(message);
                    }
                // Headers getter: unlike the other fields, reading it before it is set throws
                // IllegalStateException instead of returning null.
                case 5:
                    result = this.headers;
                    if (result == null) {
                        String message = TextVault.restore("",
                                (short) (KeySource.getSeed() ^ 0xffff8091), (short) (KeySource.getSeed() ^ 0xffff8f13));
                        throw new IllegalStateException(message);
                    }
                    break;
                // The setter cases store os[0] and return this; headers, policy and name go
                // through requireNonNull before assignment, so a rejected value leaves the
                // previous one in place.
                case 6:
                    {
                        Map map = (Map) os[0];
                        result = this;
                        Objects.requireNonNull(map,
                                TextShifter.unshift("", (short) (FastRandomSource.getSeed() ^ 0xffffa971),
                                (short) (FastRandomSource.getSeed() ^ 0xffffb0ef)));
                        this.headers = map;
                        break;
                    }
                // version accepts null, which keeps it optional.
                case 7:
                    {
                        Integer value = (Integer) os[0];
                        result = this;
                        version = value;
                        break;
                    }
                case 8:
                    {
                        KeyedBytes value = (KeyedBytes) os[0];
                        result = this;
                        Objects.requireNonNull(value, TextRotator.unrotate("", (short) (NonceSource.getSeed() ^ 0xfffffcb7)));
                        this.policy = value;
                        break;
                    }
                // createdAt and expiresAt cast os[0] to Long and unbox it, so a null argument
                // throws NullPointerException before the field changes.
                case 9:
                    {
                        long value = (Long) os[0];
                        result = this;
                        createdAt = value;
                        break;
                    }
                case 10:
                    {
                        String value = (String) os[0];
                        result = this;
                        Objects.requireNonNull(value,
                                TextPacker.unpack("", (short) (SaltSource.getSeed() ^ 0x1c84)));
                        name = value;
                        break;
                    }
                case 11:
                    {
                        long value = (Long) os[0];
                        result = this;
                        expiresAt = value;
                        break;
                    }
                // Other remainders go to BaseBuilder.dispatch.
                default:
                    return super.dispatch(code, os);
            }
            return result;
        }
    }
}
