/*
 * Shared KeyValueStore that accepts a pair of strings and keeps nothing. Every dispatch returns
 * null, whatever the selector.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class NoOpCallback implements KeyValueStore {
    public static final KeyValueStore INSTANCE = new NoOpCallback();

    private Object dispatchNoOp(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 607:
                // The casts still run, so case 607 throws if args holds fewer than two entries or
                // a non-String.
                String str = (String) args[0];
                String str2 = (String) args[1];
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchNoOp(i, args);
    }
}
