/*
 * Turns a MessagingEventWrapper into a byte array by calling its invoke with a fixed code and
 * casting the result. convert and dispatch share one dispatcher, which returns null for any action
 * whose seed-based remainder is not 346.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ByteArrayExtractor implements Converter3 {
    public static final Converter3 INSTANCE = new ByteArrayExtractor();

    private Object dispatchExtract(int action, Object... params) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 346:
                return (byte[]) ((MessagingEventWrapper) params[0]).invoke(
                    99608);
            default:
                return null;
        }
    }

    @Override
    public Object convert(Object obj) {
        return dispatchExtract(163802, obj);
    }

    @Override
    public Object dispatch(int action, Object... params) {
        return dispatchExtract(action, params);
    }
}
