/*
 * Wraps a platform AudioAttributes, which needs API 21 and hence the TargetApi annotation.
 * Equality, hashing and the text form all delegate to that wrapped object, each routed through
 * dispatchValue by selector remainder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

import integrity.Shift;
import integrity.StringScrambler;

@TargetApi(21)
public class AudioAttributesImpl implements AudioAttributesSpec {
    /**
     * Starts at -1 and takes no part in equals, hashCode or toString.
     */
    public int legacyStreamType = -1;
    public AudioAttributes audioAttributes;

    private Object dispatchValue(int selector, Object... args) {
        Object ret = null;

        switch (selector % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 0x35d:
                Object obj = (Object) args[0];
                // Any object that is not an AudioAttributesImpl is unequal, including null. Two
                // wrappers are equal exactly when their AudioAttributes are equal, which keeps
                // equals consistent with the delegated hashCode.
                if (!(obj instanceof AudioAttributesImpl)) {
                    ret = false;
                } else {
                    ret = this.audioAttributes.equals(((AudioAttributesImpl) obj).audioAttributes);
                }
                break;
            case 0x4f0:
                ret = (int) this.audioAttributes.hashCode();
                break;
            case 0x8a9:
                // Appends the wrapped attributes' own toString to a prefix that is produced at run
                // time.
                ret = StringScrambler.restore("", (short) (Shift.value() ^ 0x2996),
                        (short) (Shift.value() ^ 0x661b)) + this.audioAttributes;
                break;
        }
        return ret;
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) (Boolean) dispatchValue(0x20ed4, obj);
    }

    @Override
    public int hashCode() {
        return (int) (Integer) dispatchValue(0x1e27c);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchValue(selector, args);
    }

    @Override
    public String toString() {
        return (String) dispatchValue(0x3fc3);
    }

}
