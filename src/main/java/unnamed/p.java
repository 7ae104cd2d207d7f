/*
 * Declares an interface that supplies an OnBackPressedDispatcher through d() and redeclares
 * dispatch.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface p extends ec {

    OnBackPressedDispatcher d();

    @Override
    Object dispatch(int code, Object... args);

}
