/*
 * Holds a message as a parsed Message2, a zzdu byte form, or both, converting between them only
 * when asked. Reads of the byte form use double-checked locking on this object over the volatile
 * fields, so the conversion runs once. replaceValue clears both byte fields before storing the new
 * message. Every public method routes through dispatch with a fixed key.
 */
package unnamed;

import app.integrity.Entropy;

import com.google.android.gms.internal.measurement.zzdu;
import com.google.android.gms.internal.measurement.zzfo;

public class LazyValue {
    /**
     * Serialized form; null until computed or supplied, and reset to null whenever a new message
     * replaces the old one.
     */
    public volatile zzdu bytes;
    public static final ExtensionLookup primaryValue = ExtensionLookup.getEmptyRegistry();
    public volatile Message2 value;
    /**
     * Cleared together with bytes whenever a new message is stored.
     */
    public zzdu fallbackBytes;

    public final Message2 replaceValue(Message2 value) {
        return (Message2)this.dispatch(16460, value);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean)this.dispatch(7914, obj);
    }

    public final zzdu getBytes() {
        return (zzdu)this.dispatch(117554);
    }

    public final Message2 setIfAbsent(Message2 message) {
        return (Message2)this.dispatch(56425, message);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(118814);
    }

    public final int size() {
        return (Integer)this.dispatch(129307);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1:
            // Replacing the message drops both cached byte forms, so a later byte read serializes
            // the new message; the previous message is returned.
            Message2 previous = this.value;
            this.fallbackBytes = null;
            this.bytes = null;
            this.value = (Message2)values[0];
            return previous;
        case 2:
            // The size comes from the cached bytes when present, otherwise from the message's
            // serialized size, and is 0 when both are null.
            if (this.bytes != null) {
                return this.bytes.zza();
            } else {
                return this.value != null ? this.value.getSerializedSize() : 0;
            }
        case 3:
            // The message is set only if none is set yet. Re-checking inside the lock means that
            // when two callers race, the first stored message wins and both get it back.
            if (this.value == null) {
                synchronized(this) {
                    if (this.value == null) {
                        try {
                            if (false) {
                                throw (zzfo) null;
                            }
                            this.value = (Message2)values[0];
                            this.bytes = zzdu.zza;
                        } catch (zzfo parseError) {
                            this.value = (Message2)values[0];
                            this.bytes = zzdu.zza;
                        }

                        return this.value;
                    }

                    return this.value;
                }
            }

            return this.value;
        case 4:
            // The unlocked check skips the lock once bytes exist, and the locked re-check stops a
            // second serialization. With no message, the result is zzdu.zza.
            if (this.bytes != null) {
                return this.bytes;
            }
            synchronized(this) {
                if (this.bytes != null) {
                    return this.bytes;
                }
                if (this.value == null) {
                    this.bytes = zzdu.zza;
                } else {
                    this.bytes = this.value.toByteString();
                }
                return this.bytes;
            }
        case 861:
            if (this == values[0]) {
                return true;
            } else if (!(values[0] instanceof LazyValue)) {
                return false;
            } else {
                LazyValue other = (LazyValue)values[0];
                MessageBase v1 = this.value;
                MessageBase v2 = other.value;
                // When neither side holds a message, the byte forms are compared; when both do,
                // the messages are compared directly.
                if (v1 == null && v2 == null) {
                    return this.getBytes().equals(other.getBytes());
                } else if (v1 == null || v2 == null) {
                    return v1 != null ? v1.equals(other.replaceValue(v1.getDefaultInstanceForType())) : this.replaceValue(v2.getDefaultInstanceForType()).equals(v2);
                } else {
                    return v1.equals(v2);
                }
            }
        case 1264:
            // A constant result doesn't depend on which form is held, so it agrees for any two
            // objects.
            return 1;
        default:
            return null;
        }
    }
}
