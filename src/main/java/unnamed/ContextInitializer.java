/*
 * Deprecated contract to initialize with a Context and Callback, plus code-based dispatch.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface ContextInitializer {
    void initialize(Context context, Callback callback);

    Object dispatch(int i, Object... objArr);
}
