/*
 * Declares a callback that takes a view and its window insets and returns insets, plus a
 * code-keyed dispatch.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyInsets(final View view, final WindowInsetsCompat windowInsetsCompat);

    Object dispatch(int what, Object... args);
}
