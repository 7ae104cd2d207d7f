/*
 * Wraps one RemoteSessionInterface, which is checked when it is stored. route returns that
 * delegate for case 1 and returns null for every other reduced selector.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DelegateHolder {
    public final RemoteSessionInterface delegate;

    public DelegateHolder(RemoteSessionInterface delegate) {
        this.delegate = Preconditions2.checkNotNull(delegate);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
    private Object route(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return delegate;
        }
        return null;
    }
}
