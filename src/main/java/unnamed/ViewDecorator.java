/*
 * Contract for reporting a display count and decorating a given convertView, plus an op-code entry
 * point.
 */
package unnamed;

import android.view.View;

public interface ViewDecorator {

    int getDisplayCount();

    View decorate(View convertView);
    public Object invoke(int op, Object... args);
}
