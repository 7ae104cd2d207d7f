/*
 * Binds one list row's click to the relation adapter. The constructor fixes the row position, and
 * onClick forwards that position with the clicked view through handleClick to the adapter's
 * onItemClick.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.ChangeRelationActivity$RelationAdapter;

import app.loader.FastRandomSource;

public final class RelationClickListener implements View.OnClickListener {
    /**
     * The position is captured when the listener is created, so the stored index is reported even
     * if rows move later.
     */
    public final int position;
    public final ChangeRelationActivity$RelationAdapter activity;

    public RelationClickListener(ChangeRelationActivity$RelationAdapter activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769: {
                activity.onItemClick(position, (View) args[0]);
                return null;
            }
            default: {
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(124361, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
