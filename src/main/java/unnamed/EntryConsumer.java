/*
 * Adapts a two-argument accept call to the dispatch scheme: accept and dispatch both go through
 * applyFilters, whose matching branch hands the entry, as a Map.Entry, and the callback, as a
 * DispatchCallback, to EntryHandler.invoke. INSTANCE is a shared instance with no state.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Map;

/**
 * Entry consumer for processing map entries
 */
public final class EntryConsumer implements ResultCallback9 {
    public static final ResultCallback9 INSTANCE = new EntryConsumer();

    @Override
    public final void accept(Object entry, Object callback) {
        applyFilters(181790, entry, callback);
    }

    private Object applyFilters(int transformIndex, Object... payloadSegments) {
        // The divisor comes from FastRandomSource's seed on every call, so which case runs depends
        // on that seed; codes matching no case return null.
        switch (transformIndex % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 456:
                Object entry = payloadSegments[0];
                Object callback = payloadSegments[1];
                EntryHandler.invoke(166024, (Map.Entry) entry, (DispatchCallback) callback);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return applyFilters(operation, args);
    }
}
