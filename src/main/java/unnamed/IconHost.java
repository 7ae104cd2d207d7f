/*
 * Contract for a view that holds a drawable icon: bounds, size, icon access, visibility and
 * animation checks, plus a generic dispatch entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface IconHost {
    void setBounds(int left, int top, int right, int bottom);

    View getView();

    void setSize(int size, int size2);

    void setIcon(Drawable drawable);

    boolean isShown();

    boolean isAnimating();

    Drawable getIcon();

    Object dispatch(int action, Object... args);
}
