/*
 * Declares a handler for a View, plus a generic code-based invokeMethod entry.
 */
package unnamed;

import android.view.View;

public interface ViewListener {
    Object invokeMethod(int i, Object... objArr);

    void handleView(View view);
}
