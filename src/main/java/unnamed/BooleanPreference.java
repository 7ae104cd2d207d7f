/*
 * Keeps one boolean preference under a fixed key, backed by the preferences of
 * MeasurementPreferences, with an in-memory copy. dispatchInternal picks a branch from the
 * selector's remainder. One branch writes through an editor and updates the copy. The other reads
 * storage once and then keeps answering from the copy. getValue, setValue and dispatch all forward
 * fixed or given selectors to it.
 */
package unnamed;

import android.content.SharedPreferences;

import app.integrity.Entropy;

public final class BooleanPreference {
    public final String key;
    public final MeasurementPreferences store;
    public final boolean defaultValue;
    public boolean cachedValue;
    /**
     * Until loaded is true, cachedValue has not come from storage and holds only the Java default
     * of false.
     */
    public boolean loaded;

    private Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                boolean target = (Boolean)args[0];
                SharedPreferences.Editor editor = this.store.getPrefs().edit();
                editor.putBoolean(this.key, target);
                // apply commits asynchronously, so cachedValue is set right away. loaded is not
                // touched here, so a first read after a write still goes to storage once; apply
                // has already updated the in-memory preferences, so that read returns the written
                // value.
                editor.apply();
                this.cachedValue = target;
                return null;
            }
            case 2: {
                if (this.loaded) return this.cachedValue;
                this.loaded = true;
                // An absent key yields defaultValue, and that value is cached as if it had been
                // stored.
                this.cachedValue = this.store.getPrefs().getBoolean(this.key, this.defaultValue);
                return this.cachedValue;
            }
        }
        return null;
    }

    public BooleanPreference(MeasurementPreferences appPreferences, String string, boolean bl) {
        super();
        this.store = appPreferences;
        Preconditions2.checkNotEmpty(string);
        this.key = string;
        this.defaultValue = bl;
    }

    public final boolean getValue() {
        return (Boolean)this.dispatchInternal(230400, new Object[0]);
    }

    public final void setValue(boolean value) {
        this.dispatchInternal(192783, value);
    }

    public Object dispatch(int selector, Object ... args) {
        return this.dispatchInternal(selector, args);
    }
}
