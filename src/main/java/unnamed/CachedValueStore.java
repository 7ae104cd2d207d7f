package unnamed;

import android.content.SharedPreferences;
import android.util.Pair;

import app.integrity.BitHash;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

public final class CachedValueStore {

    public final MeasurementPreferences storage;
    public final String timestampKey;
    public final String countKey;
    public final String valueKey;
    public final long windowMillis;

    /**
     * Constructs a new Cache Value Manager .
     *
     * @param storage used to store the cache timestamp and the algorithm variables.
     * @param name    the name of the instance we want to maintain the cache for
     * @param windowMillis the minimum age before a stored value is handed out
     */

    public CachedValueStore(MeasurementPreferences storage, String name, long windowMillis) {
        this.storage = storage;
        ArgumentChecks.checkNotEmpty(name);
        ArgumentChecks.checkArgument(windowMillis > 0);
        this.timestampKey = name + SignatureUtil.decodeKeyed("", (short)(Prng.getSeed() ^ 0xffffdb68), (short)(Prng.getSeed() ^ 0xffff8d8d));
        this.countKey = name + SignatureUtil.decodeString("", (short)(BitHash.getKey() ^ 0xffffb515));
        this.valueKey = name + SignatureUtil.decodeWithShift("", (short)(SeedStore.nextInt() ^ 0x14e3));
        this.windowMillis = windowMillis;
    }

    public final Pair<String, Long> getCachedValue() {
        this.storage.checkThread();
        this.storage.checkThread();

        long timeElapsed;
        long last = getTimestamp();
        if (last == 0) {
            clearEntry();
            timeElapsed = 0;
        } else {
            timeElapsed = Math.abs(last - this.storage.getClock().currentTimeMillis());
        }

        if (timeElapsed < this.windowMillis) {
            return null;
        }
        if (timeElapsed > (this.windowMillis << 1)) {
            clearEntry();
            return null;
        }
        // return cached value
        String value = this.storage.getPrefs().getString(valueKey, null);
        long count = this.storage.getPrefs().getLong(countKey, 0);
        clearEntry();
        return value != null && count > 0 ? new Pair<>(value, count) : MeasurementPreferences.DEFAULT_PAIR;
    }

    public final void store(String key, long value) {
        this.storage.checkThread();
        if (getTimestamp() == 0) {
            // store our insertion time
            clearEntry();
        }

        if (key == null) {
            key = "";
        }

        // if there are no values
        long oldCount = this.storage.getPrefs().getLong(this.countKey, 0);
        if (oldCount <= 0) {
            SharedPreferences.Editor editor = this.storage.getPrefs().edit();
            editor.putString(this.valueKey, key);
            editor.putLong(this.countKey, 1);
            editor.apply();
            return;
        }

        // we got here so we've stored at least one before
        // RESERVOIR SAMPLING Method!
        long random = this.storage.getUtils().getRandom().nextLong() & Long.MAX_VALUE;
        long count = oldCount + 1;
        boolean store = (random < (Long.MAX_VALUE / count));
        SharedPreferences.Editor editor = this.storage.getPrefs().edit();
        if (store) {
            editor.putString(this.valueKey, key);
        }
        editor.putLong(this.countKey, count);
        editor.apply();
    }

    /**
     * Clears this cache entry.
     */
    public final void clearEntry() {
        this.storage.checkThread();
        long timestamp = this.storage.getClock().currentTimeMillis();
        SharedPreferences.Editor editor = this.storage.getPrefs().edit();
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.timestampKey, timestamp);
        editor.apply();
    }

    public final long getTimestamp() {
        return this.storage.getPrefs().getLong(this.timestampKey, 0);
    }
}
