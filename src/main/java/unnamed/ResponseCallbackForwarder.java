/*
 * Bridges ResponseCallback to an AnalyticsUploader. onResponse packs its five arguments into an
 * array for forwardCallback, whose matching branch unpacks them in the same order and passes them
 * unchanged to logHttpResponse. When the code's remainder matches no branch, the result is null
 * and nothing is logged.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import app.integrity.Entropy;

public final class ResponseCallbackForwarder implements ResponseCallback {
    public final AnalyticsUploader listener;

    public ResponseCallbackForwarder(AnalyticsUploader uploader) {
        listener = uploader;
    }

    @Override
    public final void onResponse(String url, int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        forwardCallback(70927, url, responseCode, error, body, headers);
    }

    private Object forwardCallback(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 397: {
                String url = (String) args[0];
                // The response code was boxed to Integer when it was packed, so this unboxing
                // restores it; the casts for error, body and headers let null values pass through.
                int responseCode = (Integer) args[1];
                Throwable error = (Throwable) args[2];
                byte[] body = (byte[]) args[3];
                Map<String, List<String>> headers = (Map<String, List<String>>) args[4];
                listener.logHttpResponse(url, responseCode, error, body, headers);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return forwardCallback(what, args);
    }
}
