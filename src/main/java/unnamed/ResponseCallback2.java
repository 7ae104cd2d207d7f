/*
 * Callback for a finished request that receives the URL, status code, any error, body bytes and
 * response headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseCallback2 {
  void onResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);

  Object dispatch(int opcode, Object... args);
}
