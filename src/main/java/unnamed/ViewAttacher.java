/*
 * Contract for attaching a child view to a parent and setting visibility, plus keyed dispatch.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttacher {
    Object dispatch(int i, Object... objects);
    void attach(ViewGroup parent, View child);
    void setVisibility(int i);
}
