/*
 * Holds a batch of event records plus a byte payload as a request value, with a nested Builder
 * that collects both fields and then creates the request. Every public method, including the
 * getters, equals, hashCode and toString, passes a call code to one private switch. The switch
 * picks its case from that code modulo a divisor derived from Entropy.lazyHash(), so which case
 * runs depends on that value at run time. Equality and hashing both use the events' own
 * equals/hashCode and the payload's byte contents, so they stay consistent with each other.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public final class BatchedBackendRequest extends BackendRequest {
    /**
     * Stored exactly as passed, with no copy, so a caller that keeps the array can still change
     * it. The Builder does not reject null, and the Arrays helpers used below accept a null array.
     */
    public final byte[] payload;
    /**
     * The constructor accepts null, but the Builder refuses to set or build with null events.
     */
    public final Iterable<EventRecord> events;

    public BatchedBackendRequest(Iterable<EventRecord> iterable, byte[] bArr) {
        this.events = iterable;
        this.payload = bArr;
    }

    @Override
    public Iterable<EventRecord> getEvents() {
        return (Iterable) this.dispatchBatch(134008);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) this.dispatchBatch(183380);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) this.dispatchBatch(50232, obj);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatchBatch(74145);
    }

    @Override
    public String toString() {
        return (String) this.dispatchBatch(96257);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.dispatchBatch(i, objArr);
    }

    private Object dispatchBatch(int i, Object... objArr) {
        // The divisor is a constant XORed with Entropy.lazyHash(). If that XOR ever came to zero,
        // the remainder would throw ArithmeticException before any case runs.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return this.events;
            case 2:
                return this.payload;
            case 861:
                // objArr[0] is the object being compared; equals always passes exactly one
                // argument.
                Object value = objArr[0];
                boolean result = true;
                if (value == this) {
                    return true;
                }
                // Any BackendRequest can match, not only this class, as long as its events are
                // equal and its payload bytes are the same.
                if (value instanceof BackendRequest) {
                    final BackendRequest other = (BackendRequest) value;
                    // The other side's events are read through getEvents(), so a subtype's
                    // overridden getter takes part in the comparison.
                    if (!this.events.equals(other.getEvents())) {
                        result = false;
                    } else if (Arrays.equals(this.payload, other instanceof BatchedBackendRequest ? ((BatchedBackendRequest) other).payload : other.getPayload())) {
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            case 1264:
                // Java precedence makes this ((eventsHash ^ 0xF4243) * 1000003) ^ payloadHash,
                // with int overflow wrapping. For example, an events hash of 0 gives 1000003 *
                // 1000003, which wraps to -721379959 before the payload hash is XORed in.
                return (this.events.hashCode() ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.payload);
            case 2217:
                StringBuilder builder = new StringBuilder();
                // The text segments placed around the events and the payload are rebuilt on each
                // call. Their keys come from Prng.getSeed() and SeedSource.getSeed(), and each
                // character is shifted through its CodeStrategy by key + index + key2.
                short key = (short) (Prng.getSeed() ^ 0xffffc6fd);
                short key2 = (short) (Prng.getSeed() ^ 0xfffff717);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[index] = strategy.fromValue(key + index + strategy.toValue(ch) + key2);
                    index++;
                }
                return builder.append(new String(codes, 0, index)).append(this.events)
                        .append(AppEnvironment.decodeStringWithKeys("", (short) (Prng.getSeed() ^ 0xffffb3d5),
                                (short) (Prng.getSeed() ^ 0xffff9981))).append(Arrays.toString(this.payload))
                        .append(StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffd755), (short) (SeedSource.getSeed() ^ 0xfffff6b8)))
                        .toString();
        }
        // Codes that match no case return null. The unboxing casts in equals and hashCode would
        // then throw NullPointerException.
        return null;
    }

    /**
     * This is a mutable builder. Set the fields through the setters, then call build; the fields
     * are public and can also be assigned directly.
     */
    public static final class Builder extends BackendRequest.Builder {
        public Iterable<EventRecord> events;
        public byte[] payload;

        @Override
        public BackendRequest.Builder setEvents(Iterable<EventRecord> iterable) {
            return (BackendRequest.Builder) this.dispatchBuilder(56426, iterable);
        }

        @Override
        public BackendRequest.Builder setPayload(byte[] bArr) {
            return (BackendRequest.Builder) this.dispatchBuilder(124606, bArr);
        }

        @Override
        public BackendRequest build() {
            return (BackendRequest) this.dispatchBuilder(199836);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return this.dispatchBuilder(i, objArr);
        }

        private Object dispatchBuilder(int i, Object... objArr) {
            switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    // A null events field yields a message, and a non-empty message makes build
                    // throw IllegalStateException instead of creating the request.
                    String str = this.events == null ? "" + Utils.decodeWithHash("", (short) (Entropy.lazyHash() ^ 0x665c)) : "";
                    if (!str.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedSource.getSeed() ^ 0xffffd46c);
                        short step = (short) (SeedSource.getSeed() ^ 0xffffdb91);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            codes[index] = strategy.fromValue(strategy.toValue(ch) - (index * step ^ key));
                            index++;
                        }
                        throw new IllegalStateException(builder.append(new String(codes, 0, index)).append(str).toString());
                    }
                    // The payload is not checked here, so a request can be built with a null
                    // payload.
                    return new BatchedBackendRequest(this.events, this.payload);
                case 2:
                    Iterable obj = (Iterable) objArr[0];
                    short shift = (short) (TwisterRandom.getSeed() ^ 0x4c8a);
                    int[] chars = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        chars[pos] = strategy.fromValue(strategy.toValue(ch) - (shift + shift + pos));
                        pos++;
                    }
                    // requireNonNull throws NullPointerException before the field is assigned, so
                    // a rejected call leaves the earlier events in place.
                    Objects.requireNonNull(obj, new String(chars, 0, pos));
                    this.events = obj;
                    return this;
                case 3:
                    byte[] obj2 = (byte[]) objArr[0];
                    // Unlike events, the payload is stored with no null check. The method returns
                    // this so calls can be chained.
                    this.payload = obj2;
                    return this;
                default:
                    return null;
            }
        }
    }
}
