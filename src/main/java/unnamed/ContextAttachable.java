/*
 * Declares a type that receives a Context through attach and answers keyed dispatch calls.
 */
package unnamed;

import android.content.Context;

public interface ContextAttachable {
    void attach(Context context);

    Object dispatch(int key, Object... args);
}
