/*
 * Spinner adapter that can be given a theme for its drop-down views and can report it back, plus
 * an op-code entry point.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {

    void setDropDownViewTheme(Resources.Theme theme);
    Resources.Theme getDropDownViewTheme();
    public Object invoke(int op, Object... args);
}
