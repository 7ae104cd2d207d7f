/*
 * Adapts an ApiClientImpl to StatusSource: isConnected and the generic dispatch both pass an
 * integer code to handle. The one live case there asks the wrapped client's dispatch for a Boolean
 * and returns it unboxed and reboxed as an Object.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class FlagWrapper
implements StatusSource {
    /**
     * Client that every answer is read from; it is set once in the constructor and never replaced.
     */
    public final ApiClientImpl delegate;

    public FlagWrapper(ApiClientImpl apiClientImpl) {
        this.delegate = apiClientImpl;
    }

    @Override
    public final boolean isConnected() {
        return (Boolean) this.handle(133297);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 489:
                return ((Boolean) this.delegate.dispatch(148133)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }
}
