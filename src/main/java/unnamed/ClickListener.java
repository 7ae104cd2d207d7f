/*
 * Passes clicks on a view to the map activity's onViewClick. The call goes through a private
 * dispatch switch keyed by an integer, and invoke opens the same switch to other callers.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.app.MapActivityWithMomTitleBar;

import app.integrity.Entropy;

public final class ClickListener implements View.OnClickListener {

    public final MapActivityWithMomTitleBar activity;

    public ClickListener(MapActivityWithMomTitleBar mapActivityWithMomTitleBar) {
        activity = mapActivityWithMomTitleBar;
    }

    @Override
    public final void onClick(View view) {
        dispatch(114452, view);
    }

    public Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1604:
                // args[0] must be the clicked View, as onClick supplies it; any other object
                // passed through invoke fails this cast.
                activity.onViewClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
