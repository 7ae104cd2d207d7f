/*
 * Hands one finished response to a ResponseCallback when run: the name, status code, error, body
 * bytes and headers. As a Runnable it can be posted to any executor or handler. run sends a fixed
 * key to the dispatcher, and the matching case makes a single onResponse call with the stored
 * fields.
 */
package unnamed;

import app.integrity.Entropy;
import java.util.List;
import java.util.Map;

public final class DeliverResponseTask implements Runnable {
    public final ResponseCallback callback;
    public final Throwable error;
    public final Map<String, List<String>> headers;
    public final int code;
    public final String name;
    public final byte[] body;

    public DeliverResponseTask(String str, ResponseCallback callback, int code, Throwable th, byte[] body, Map<String, List<String>> headers) {
        super();
        // The callback is checked with Preconditions2.checkNotNull before it is stored, so a
        // missing callback shows up when the task is built, not when it runs.
        Preconditions2.checkNotNull(callback);
        this.callback = callback;
        this.code = code;
        this.error = th;
        this.body = body;
        this.name = str;
        this.headers = headers;
    }

    public final void run() {
        dispatchDelivery(197102);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchDelivery(key, args);
    }

    private Object dispatchDelivery(int key, Object... args) {
        // A key whose remainder is not the one delivery case makes no call and returns null.
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                callback.onResponse(name, code, error, body, headers);
                break;
        }
        return null;
    }

    /**
     * The extra ResponseTaskMarker parameter is not read. The raw Map is passed on as the headers.
     */
    public DeliverResponseTask(String str, ResponseCallback callback, int code, Throwable th, byte[] body, Map map, ResponseTaskMarker marker) {
        this(str, callback, code, th, body, map);
    }
}
