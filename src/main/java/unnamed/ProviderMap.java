/*
 * Keeps the key-value rows of one content provider URI as an in-memory map, with one shared
 * instance per URI held in INSTANCES. The static dispatcher creates those instances and can also
 * release them all. Reading the map loads it lazily under a lock through CallWrapper. A separate
 * query branch fills a map from a cursor over the two-column projection. Another branch drops the
 * cached map and tells every listener to update, so the next read loads afresh.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ProviderMap implements KeyValueSource {
    public static final String[] PROJECTION;
    public static final Map<Uri, ProviderMap> INSTANCES = new CompactMap<>();
    public final ContentObserver observer = new ProviderMapObserver(this, null);
    public final ContentResolver resolver;
    public final Uri uri;
    public final List<ViewCallback> listeners = new ArrayList<>();
    public final Object lock = new Object();
    /**
     * Volatile, so the unlocked first read in the load branch sees a map published by another
     * thread. Null means the map was never loaded, failed to load, or was invalidated.
     */
    public volatile Map<String, String> cache;

    static {
        // Builds the projection's two column names, key first and value second. Each character is
        // decoded, shifted by an amount that depends on its position, and encoded again.
        short base = (short) (RandomSource2.nextInt2() ^ 0xffff82bf);
        short shift = (short) (RandomSource2.nextInt2() ^ 0xffffff69);
        String keyColumn = "";
        int[] keyOutput = new int[keyColumn.length()];
        CharStream keyStream = new CharStream(keyColumn);
        int keyIndex = 0;

        while (keyStream.hasNext()) {
            int ch = keyStream.nextChar();
            Codec codec = Codec.select(ch);
            keyOutput[keyIndex] = codec.encode(codec.decode(ch) - (base + keyIndex) + shift);
            keyIndex++;
        }

        keyColumn = new String(keyOutput, 0, keyIndex);
        short mask = (short) (RandomMixer.nextRandomInt() ^ 11235);
        String valueColumn = "";
        int[] valueOutput = new int[valueColumn.length()];
        CharStream valueStream = new CharStream(valueColumn);
        int valueIndex = 0;

        while (valueStream.hasNext()) {
            int ch = valueStream.nextChar();
            Codec codec = Codec.select(ch);
            valueOutput[valueIndex] = codec.encode((mask ^ valueIndex) + codec.decode(ch));
            valueIndex++;
        }

        valueColumn = new String(valueOutput, 0, valueIndex);
        // The order matters, because the query branch reads column 0 as the key and column 1 as
        // the value.
        PROJECTION = new String[]{keyColumn, valueColumn};
    }

    public ProviderMap(ContentResolver resolver, Uri uri) {
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);
        this.resolver = resolver;
        this.uri = uri;
        // With notifyForDescendants false, only changes reported for exactly this URI reach the
        // observer.
        this.resolver.registerContentObserver(uri, false, this.observer);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // One static branch returns the shared instance for a URI, creating and registering it on
        // first use. Another unregisters every observer and empties the registry.
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 6: {
                ContentResolver resolver = (ContentResolver) args[0];
                Uri uri = (Uri) args[1];
                // Locking on the class stops two callers from creating two instances, and so
                // registering two observers, for the same URI.
                synchronized (ProviderMap.class) {
                    ProviderMap result = (ProviderMap) INSTANCES.get(uri);
                    if (result != null) {
                        return result;
                    }

                    // If the constructor throws SecurityException, nothing is stored and null is
                    // returned. A later call for the same URI therefore tries the creation again.
                    try {
                        result = new ProviderMap(resolver, uri);
                        INSTANCES.put(uri, result);
                    } catch (SecurityException e) {
                        // a provider that denies access yields no instance
                    }
                    return result;
                }
            }
            case 7:
                synchronized (ProviderMap.class) {
                    Iterator<ProviderMap> iterator = INSTANCES.values().iterator();

                    while (iterator.hasNext()) {
                        ProviderMap instance = (ProviderMap) iterator.next();
                        instance.resolver.unregisterContentObserver(instance.observer);
                    }

                    // The registry is cleared only after every observer is unregistered, so later
                    // lookups build fresh instances with new observers.
                    INSTANCES.clear();
                    return null;
                }
            default:
                return null;
        }
    }

    public final Map<String, String> snapshot() {
        // The dispatched branch's result is cast, unchecked, to a string map.
        return (Map<String, String>) this.dispatch(214537);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1: {
                // Double-checked load. The unlocked read returns a cached map with no locking. The
                // second read under the lock stops a thread that waited from querying again.
                Map<String, String> existing = (Map<String, String>) this.cache;
                if (existing != null) {
                    return existing;
                } else {
                    synchronized (this.lock) {
                        existing = (Map<String, String>) this.cache;
                        if (existing == null) {
                            // Disk reads are allowed for the length of the query. The previous
                            // thread policy is restored in finally, even when the query throws.
                            StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();

                            try {
                                existing = (Map<String, String>) CallWrapper.call(
                                        new ProviderMapQuery(this)
                                );
                            } catch (SecurityException | SQLiteException | IllegalStateException e) {
                                // On a provider, database or state error, the log tag and message
                                // are built by the same per-character shift, and the load result
                                // becomes null.
                                short delta = (short) (RandomMixer.nextRandomInt() ^ 0xe13);
                                String tag = "";
                                int[] output = new int[tag.length()];
                                CharStream stream = new CharStream(tag);
                                int index = 0;

                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    int value = codec.decode(ch);

                                    value += delta * 3 + index;
                                    value = codec.encode(value);
                                    output[index++] = value;
                                }

                                String message = new String(output, 0, index);

                                short delta2 = (short) (SeedGenerator.currentSeed() ^ 0x189d);
                                String tag2 = "";
                                int[] output2 = new int[tag2.length()];
                                CharStream stream2 = new CharStream(tag2);
                                int index2 = 0;

                                while (stream2.hasNext()) {
                                    int ch = stream2.nextChar();
                                    Codec codec = Codec.select(ch);
                                    int value = codec.decode(ch);

                                    value -= delta2 * 3 + index2;
                                    value = codec.encode(value);
                                    output2[index2++] = value;
                                }

                                String extra = new String(output2, 0, index2);
                                Log.e(message, extra);
                                existing = null;
                            } finally {
                                StrictMode.setThreadPolicy(originalPolicy);
                            }

                            // A failed load stores null, so the next read tries the query again
                            // instead of keeping the failure.
                            this.cache = existing;
                        }
                    }

                    // Callers get an empty map rather than null when loading failed.
                    return existing != null ? existing : Collections.emptyMap();
                }
            }
            case 2: {
                synchronized (this.lock) {
                    // Clearing under the same lock as the load means a load already in progress
                    // finishes first. The next read then queries the provider again.
                    this.cache = null;
                    RemoteValue.dispatchStatic(2562);
                }

                // Listeners are told under the instance monitor, after the cache lock has been
                // released. A listener that reads the map starts a fresh load.
                synchronized (this) {
                    for (ViewCallback listener : this.listeners) {
                        listener.onUpdate();
                    }

                    return null;
                }
            }
            case 3: {
                // The query has no selection and no sort order. A null cursor yields an empty map.
                Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                } else {
                    try {
                        int size = cursor.getCount();
                        if (size == 0) {
                            return Collections.emptyMap();
                        }

                        Map<String, String> values;
                        // Up to 256 rows go into a CompactMap sized to the row count. Larger
                        // results use a HashMap with load factor 1.0: for example, 1000 rows get a
                        // table of 1024 slots and fit without rehashing.
                        if (size <= 256) {
                            values = new CompactMap<>(size);
                        } else {
                            values = new HashMap<>(size, 1.0F);
                        }

                        while (cursor.moveToNext()) {
                            String key = cursor.getString(0);
                            String value = cursor.getString(1);
                            // A duplicate key keeps the value from the later row.
                            values.put(key, value);
                        }

                        return values;
                    } finally {
                        // The cursor is closed in finally, including on the early return for a
                        // zero count.
                        cursor.close();
                    }
                }
            }
            // Looks the key up in the snapshot. A missing key, or a failed load (empty map), gives
            // null.
            case 349: {
                String key = (String) args[0];
                Map<String, String> values = this.snapshot();
                return (String) values.get(key);
            }
            default:
                return null;
        }
    }
}
