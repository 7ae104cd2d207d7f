/*
 * Captures a response's status code, exception, body and headers at construction, then passes them
 * unchanged to a ResponseCallback when run is called. Because it is a Runnable, the callback runs
 * on whichever thread executes it.
 */
package unnamed;

import java.util.Map;

import app.integrity.Entropy;

public final class ResponseDispatcher implements Runnable {
    public final ResponseCallback callback;
    public final int statusCode;
    public final Exception exception;
    public final byte[] body;
    public final Map headers;

    public ResponseDispatcher(ResponseCallback responseCallback, int i, Exception exc, byte[] bArr, Map map) {
        this.callback = responseCallback;
        this.statusCode = i;
        this.exception = exc;
        this.body = bArr;
        this.headers = map;
    }

    @Override
    public final void run() {
        this.dispatchCallback(34883);
    }

    private Object dispatchCallback(int i, Object... objArr) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                // The case has no return, so it falls through to the default and the method
                // returns null.
                this.callback.onResponse(this.statusCode, this.exception, this.body, this.headers);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return this.dispatchCallback(i, objArr);
    }
}
