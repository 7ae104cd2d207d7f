/*
 * Holds a finished response, meaning its status code, error, body and headers, and hands it to a
 * listener on whatever thread runs it. run() and dispatch case 2146 both pass all four values
 * unchanged to one listener operation.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Map;

public final class ResponseRunnable implements Runnable {

    public final UploadTask3 listener;
    public final int statusCode;
    public final Exception error;
    public final byte[] responseBody;
    /**
     * The class never checks or copies these values; it only forwards them, so nulls reach the
     * listener as they are.
     */
    public final Map headers;

    public ResponseRunnable(UploadTask3 ik, int p10, Exception e, byte[] arr, Map map) {
        this.listener = ik;
        this.statusCode = p10;
        this.error = e;
        this.responseBody = arr;
        this.headers = map;
    }

    @Override
    public final void run() {
        this.listener.dispatch(30649, this.statusCode, this.error, this.responseBody, this.headers);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                UploadTask3 target = this.listener;
                int code = this.statusCode;
                Exception failure = this.error;
                byte[] body = this.responseBody;
                Map responseHeaders = this.headers;
                target.dispatch(30649, code, failure, body, responseHeaders);
                return null;
            default:return null;
        }
    }
}
