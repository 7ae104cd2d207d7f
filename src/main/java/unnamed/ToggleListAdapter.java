/*
 * Wraps another ListAdapter as a slide-expandable list and finds, inside each item view, the
 * toggle button and the expandable area by two stored view ids. The yv override answers those two
 * lookups in dispatch and passes every other code, reduced by a seed-derived modulus, to the
 * superclass.
 */
package unnamed;

import android.view.View;
import android.widget.ListAdapter;

import com.cynelix.healowmom.R;
import com.tjerkw.slideexpandablelistview.AbstractSlideExpandableListAdapter;

import app.loader.FastRandomSource;

public class ToggleListAdapter extends AbstractSlideExpandableListAdapter {

    public int toggleButtonId;
    public int expandableId;

    /**
     * Falls back to the app's expandable_toggle_button and expandable ids from R.
     */
    public ToggleListAdapter(ListAdapter wrapped) {
        this(wrapped, R.id.expandable_toggle_button, R.id.expandable);
    }

    public ToggleListAdapter(ListAdapter wrapped, int expandToggleButtonId, int expandableViewId) {
        super(wrapped);
        this.toggleButtonId = expandToggleButtonId;
        expandableId = expandableViewId;
    }

    private Object dispatch(int method, Object... args) {
        int __flag = method % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (__flag) {
            case 6: {
                View parent = (View) args[0];

                // findViewById returns null when the item layout has no view with this id, so
                // callers get null rather than an exception.
                return parent.findViewById(toggleButtonId);
            }
            case 7: {
                View parent = (View) args[0];

                return parent.findViewById(expandableId);
            }
        }
        // Unmatched codes reach the superclass in reduced form, not as the original method value.
        return super.yv(__flag, args);
    }

    @Override
    public Object yv(int method, Object... args) {
        return dispatch(method, args);
    }
}
