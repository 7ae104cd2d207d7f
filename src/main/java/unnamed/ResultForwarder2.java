/*
 * Adapts a ResponseCallback to a DownloadFuture2: each delivered response goes to the target's
 * logError together with the tag fixed at construction. The leading string argument and the
 * headers map are unpacked but not forwarded.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import app.integrity.BitHash;

public final class ResultForwarder2 implements ResponseCallback {
    public final DownloadFuture2 target;
    public final String tag;

    public ResultForwarder2(DownloadFuture2 future, String str) {
        this.target = future;
        this.tag = str;
    }

    private Object dispatch(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 397:
                String str = (String) _args[0];
                int statusCode = ((Integer) _args[1]).intValue();
                Throwable errorCause = (Throwable) _args[2];
                byte[] response = (byte[]) _args[3];
                Map headers = (Map) _args[4];
                // Only the status code, cause and body are forwarded; the stored tag goes last, so
                // one target can tell apart responses from forwarders built with different tags.
                this.target.logError(statusCode, errorCause, response, this.tag);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void deliver(String str, int statusCode, Throwable errorCause, byte[] response, Map<String, List<String>> headers) {
        dispatch(30960, str, Integer.valueOf(statusCode), errorCause, response, headers);
    }

    @Override
    public Object invokeMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
