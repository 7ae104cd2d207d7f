/*
 * Wraps one long entry in the SharedPreferences supplied by MeasurementPreferences, read lazily
 * once and cached in value. getValue and setValue forward to dispatch: the read branch loads the
 * stored value, or defaultValue if absent, on first use, and the write branch stores a new value
 * with apply() and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import app.integrity.Entropy;

public final class LongPreference {
    public final MeasurementPreferences preferences;
    public final String key;
    public long value;
    public final long defaultValue;
    public boolean cached;

    public LongPreference(MeasurementPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // The key must be non-empty; the check runs before it is stored.
        Preconditions2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private Object dispatch(int opcode, Object... args) {
        Long result = null;
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                if (!this.cached) {
                    this.cached = true;
                    this.value = this.preferences.getPrefs().getLong(this.key, this.defaultValue);
                }

                result = this.value;
                break;
            case 2: {
                long newValue = (long) args[0];
                SharedPreferences.Editor editor = this.preferences.getPrefs().edit();
                editor.putLong(this.key, newValue);
                // apply() writes to disk asynchronously, and the cached value is updated right
                // after.
                editor.apply();
                this.value = newValue;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public final long getValue() {
        // Unboxes the result, so it relies on reaching the read branch.
        return (Long) dispatch(162220);
    }

    public final void setValue(long newValue) {
        dispatch(9406, newValue);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
