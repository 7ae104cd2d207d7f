/*
 * Adapts ResponseCallback2 to a BatchUploader. onResponse packs its five arguments into an array
 * in a fixed order and passes them to dispatch. In case 458, dispatch unpacks them in that same
 * order and calls delegate.onHttpResponse. The case is chosen from the id modulo a seed-derived
 * value, and invoke reaches the same table.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.List;
import java.util.Map;

/**
 * Forwards response callbacks to a {@link BatchUploader}.
 */
public final class CallbackForwarder2 implements ResponseCallback2 {

    public final BatchUploader delegate;

    private Object dispatch(int id, final Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 458: {
                // These casts depend on the argument order used by onResponse. A caller going
                // through invoke must pass a boxed, non-null status code in the second slot, or
                // unboxing throws.
                String responseBody = (String) args[0];
                int statusCode = (Integer) args[1];
                Throwable t = (Throwable) args[2];
                byte[] data = (byte[]) args[3];
                Map<String, List<String>> headerFields = (Map<String, List<String>>) args[4];
                delegate.onHttpResponse(responseBody, statusCode, t, data, headerFields);
                return null;
            }
            default:
                return null;
        }
    }

    public CallbackForwarder2(final BatchUploader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(final String responseBody, final int statusCode, final Throwable t, final byte[] data, final Map<String, List<String>> headerFields) {
        dispatch(458, responseBody, statusCode, t, data, headerFields);
    }

    @Override
    public Object invoke(int id, final Object... args) {
        return dispatch(id, args);
    }
}
