/*
 * Base class whose static factory builds a WorkCacheKey from a long id, a TransportEvent and a
 * BaseCacheEntry in its matching coded case; other codes return null.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;

@AutoValue
public abstract class EventRecord3 {

    public static Object createRecord(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                // Unboxing args[0] to long throws NullPointerException if it is null.
                long id = (Long) args[0];
                TransportEvent transportRequest = (TransportEvent) args[1];
                BaseCacheEntry baseCacheEntry = (BaseCacheEntry) args[2];
                return new WorkCacheKey(id, transportRequest, baseCacheEntry);
            default:
                return null;
        }
    }

    public abstract Object dispatch(int i, Object... args);
}
