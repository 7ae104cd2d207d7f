/*
 * Contract for getting and setting a Drawable icon and running indexed calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconProvider {

    void setIcon(Drawable drawable);

    Drawable getIcon();

    Object dispatch(int index, Object... args);
}
