/*
 * Responds to a marker info-window click by passing the stored tag, the activity and the clicked
 * marker to CommonUtilities.navigateToScreen. The callback and the dispatch override share one
 * private handler, which picks its branch from the code modulo a value computed at run time and
 * returns null in each branch.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.Entropy;

public final class ResultCallback2 implements MarkerProxy.InfoWindowClickCallback {

    public final String tag;
    public final FragmentActivity activity;

    public ResultCallback2(String str, FragmentActivity fragmentActivity) {
        this.tag = str;
        this.activity = fragmentActivity;
    }

    private Object handleResult(int action, Object... payload) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 406: {
                // Callers of dispatch must put a MarkerWrapper at index 0, or this cast fails.
                MarkerWrapper marker = (MarkerWrapper) payload[0];
                CommonUtilities.navigateToScreen(tag, activity, marker);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onInfoWindowClick(MarkerWrapper markerObject) {
        handleResult(0x1D5F3, markerObject);
    }

    @Override
    public Object dispatch(int code, Object... values) {
        return handleResult(code, values);
    }
}
