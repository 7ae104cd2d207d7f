/*
 * Holds an event made of an optional Integer code, a required payload of type T and a
 * datatransport Priority; the payload and priority are null-checked at construction. getPayload,
 * toString, equals and hashCode each pass a fixed integer to dispatch, which reduces it modulo a
 * value derived from FastRandomSource and switches on the remainder. equals compares against any
 * BaseEvent by reading that object's fields through its own dispatch and getPayload. Remainders
 * with no case return null.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.MaskSource;
import app.loader.RandomMixer;
import loader.SeedSource;
import loader.TextDecoder;
import loader.TextMask;

import java.util.Objects;

public final class PriorityEvent<T> extends BaseEvent<T> {

    /**
     * May be null; equals and hashCode treat null as a value that matches only another null.
     */
    public final Integer code;

    /**
     * Never null after construction, so equals and hashCode dereference it directly.
     */
    public final T payload;

    /**
     * Never null after construction, for the same reason as payload.
     */
    public final Priority priority;

    /**
     * payload is checked before priority, so when both are null the payload message is the one
     * reported; the priority message is assembled even when priority is non-null.
     */
    public PriorityEvent(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = Objects.requireNonNull(payload,
                TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffbc13)));
        // the message is decoded at runtime
        short key = (short) (SeedSource.getSeed() ^ 0xfffff464);
        short step = (short) (SeedSource.getSeed() ^ 0xffff88eb);
        // The message is built one code point at a time. Each value gets (n * step ^ key) added,
        // where * binds before ^, and only the first n array slots become the string.
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(ch));
            n++;
        }
        this.priority = Objects.requireNonNull(priority, new String(chars, 0, n));
    }

    @Override
    public T getPayload() {
        return (T) dispatch(163458);
    }

    @Override
    public String toString() {
        return (String) dispatch(104571);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(108260, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(90806);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        Object result;
        // Cases 1 to 3 return single fields for use by another event's equals.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = this.code;
                break;
            case 2:
                result = payload;
                break;
            case 3:
                result = priority;
                break;
            case 992:
                {
                    // A null argument fails instanceof and yields false, while the same instance
                    // short-circuits to true.
                    Object o = os[0];
                    boolean equal = true;
                    if (o != this) {
                        if (o instanceof BaseEvent) {
                            BaseEvent that = (BaseEvent) o;
                            Integer ownCode = this.code;
                            // Code, payload and priority are compared in that order, stopping at
                            // the first mismatch.
                            if ((ownCode == null ? (Integer) that.dispatch(20433) != null
                                    : !ownCode.equals((Integer) that.dispatch(35757)))
                                    || !payload.equals(that.getPayload())
                                    || !priority.equals((Priority) that.dispatch(183891))) {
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
                    Integer ownCode = this.code;
                    // 0xf4243 equals the multiplier 1000003. With a null code, payload hash p and
                    // priority hash q, the result is ((0 ^ 1000003) * 1000003 ^ p) * 1000003 ^ q,
                    // with int overflow wrapping.
                    result = (((ownCode == null ? 0 : ownCode.hashCode()) ^ 0xf4243) * 1000003
                            ^ payload.hashCode()) * 1000003 ^ priority.hashCode();
                    break;
                }
            case 2411:
                {
                    // The text form interleaves labels built at runtime with code, payload and
                    // priority, in that order.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffff93fd);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        chars[n] = codec.fromValue(key + n + codec.toValue(ch));
                        n++;
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, n)).append(this.code)
                            .append(TextDecoder.decodeKeyed("", (short) (MaskSource.getSeed() ^ 0xffff9062),
                            (short) (MaskSource.getSeed() ^ 0xffff843b))).append(payload);
                    short key2 = (short) (RandomMixer.getSeed() ^ 0x2204);
                    short step2 = (short) (RandomMixer.getSeed() ^ 0x3f3e);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.toValue(ch);
                        short[] keys = KeyTable.keys;
                        // Because + binds tighter than ^, the offset is keys[n2 % keys.length] ^
                        // (2 * key2 + n2 * step2), cycling through KeyTable.keys by position.
                        chars2[n2] = codec.fromValue((keys[n2 % keys.length] ^ key2 + key2 + n2 * step2) + value);
                        n2++;
                    }
                    result = builder1.append(new String(chars2, 0, n2)).append(priority)
                            .append(TextMask.unmask("", (short) (SeedSource.getSeed() ^ 0xffffa6cf))).toString();
                    break;
                }
            default:
                // A code with no case returns null, which the Boolean and Integer casts in equals
                // and hashCode would then fail to unbox.
                return null;
        }
        return result;
    }
}
