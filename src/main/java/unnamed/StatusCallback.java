/*
 * Declares a callback that receives a Bundle or an int status code, plus a generic code-based
 * invokeMethod entry.
 */
package unnamed;

import android.os.Bundle;

public interface StatusCallback {
    Object invokeMethod(int i, Object... objArr);

    void deliverBundle(Bundle bundle);

    void onStatusCode(int i);
}
