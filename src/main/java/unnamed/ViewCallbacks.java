/*
 * Press and release callbacks for a view, plus an opcode dispatch entry.
 */
package unnamed;

import android.view.View;

public interface ViewCallbacks {
    void onRelease(View view);

    void onPress(View view);

    Object dispatch(int opcode, Object... args);
}
