/*
 * Holds an immutable pair of a prioritized event and an extras Record as a zzq value, with
 * value-based equals, hashCode and toString. Every accessor and Object method sends a fixed id to
 * handle, where the id modulo a divisor derived from Entropy.value() selects the case. The nested
 * Builder stores the two fields through the same kind of switch, then builds the object with its
 * private constructor. Either field may be null, and the equality and hash cases allow for that.
 */
package unnamed;

import com.google.android.datatransport.cct.a.zzq;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.TwisterRandom;

public final class CctRequest extends zzq {
    public final zzq.zzb prioritizedEvent;
    public final Record extras;

    /**
     * Private, so instances come from the Builder's build case.
     */
    private CctRequest(zzq.zzb prioritizedEvent, Record extras) {
        this.prioritizedEvent = prioritizedEvent;
        this.extras = extras;
    }

    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                result = extras;
                break;
            case 2:
                result = prioritizedEvent;
                break;
            case 861:
                {
                    Object other = args[0];
                    boolean equal = true;
                    // Comparing with itself is equal at once; an object that is not a zzq is never
                    // equal.
                    if (other != this) {
                        if (other instanceof zzq) {
                            zzq.zzb event = prioritizedEvent;
                            // Null-safe field comparison: two null events match, and a null on one
                            // side only makes the objects unequal. The extras are then compared by
                            // the same rule.
                            if (event == null ? ((CctRequest) other).prioritizedEvent == null : event.equals(((CctRequest) other).prioritizedEvent)) {
                                Record record = extras;
                                if (record == null ? ((CctRequest) other).extras != null : !record.equals(((CctRequest) other).extras)) {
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
            case 1264:
                {
                    zzq.zzb event = prioritizedEvent;
                    // 0xf4243 equals 1000003, the same multiplier, and int overflow wraps. For
                    // example, with both fields null the hash is 1000003 times 1000003 truncated
                    // to 32 bits, XORed with 0.
                    int hash = ((event == null ? 0 : event.hashCode()) ^ 0xf4243) * 1000003;
                    Record record = extras;
                    result = hash ^ (record != null ? record.hashCode() : 0);
                    break;
                }
            case 2217:
                {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (Prng.value() ^ 0x8b6);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        int value = strategy.toValue(codePoint);
                        short[] table = KeyTable.values;
                        codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index) + value);
                        index++;
                    }
                    // Joins a leading string, the event, a separator, the extras and a closing
                    // string. Null fields appear as "null" because StringBuilder.append accepts
                    // null.
                    result = builder.append(new String(codes, 0, index)).append(prioritizedEvent)
                            .append(ByteHelper.decode("",
                            (short) (PcgRandom.value() ^ 0x7b23))).append(extras).append(ByteHelper.unmask("", (short) (TwisterRandom.value() ^ 0xffffcdb1)))
                            .toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Record b() {
        return (Record) handle(32915);
    }

    public zzq.zzb c() {
        return (zzq.zzb) handle(195135);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(22020, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(222258);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public String toString() {
        return (String) handle(159734);
    }

    /**
     * Mutable collector for the two fields. Unset fields stay null, and build does not check them.
     */
    public static final class Builder extends zzq.a {
        public zzq.zzb prioritizedEvent;
        public Record extras;

        private Object handle(int id, Object... args) {
            Object result;
            switch (id % (0x5eca1f1a ^ Entropy.value())) {
                case 1:
                    {
                        Record record = (Record) args[0];
                        // The setter cases return the builder itself, so calls can be chained.
                        result = this;
                        extras = record;
                        break;
                    }
                case 2:
                    {
                        zzq.zzb event = (zzq.zzb) args[0];
                        result = this;
                        prioritizedEvent = event;
                        break;
                    }
                case 3:
                    // Each build makes a new CctRequest from the current fields, so later setter
                    // calls do not change objects already built.
                    result = new CctRequest(prioritizedEvent, extras);
                    break;
                default:
                    return null;
            }
            return result;
        }

        @Override
        public zzq.a a(Record extras) {
            return (zzq.a) handle(185730, extras);
        }

        @Override
        public zzq.a b(zzq.zzb prioritizedEvent) {
            return (zzq.a) handle(150466, prioritizedEvent);
        }

        @Override
        public zzq c() {
            return (zzq) handle(98745);
        }

        public Object dispatch(int id, Object... args) {
            return handle(id, args);
        }
    }
}
