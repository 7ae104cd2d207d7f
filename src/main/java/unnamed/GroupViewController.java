/*
 * Overlay controller for a ViewGroup that adds views to or removes them from the inherited
 * overlayGroup by action code. All other codes go, already reduced, to ViewOverlayBase. fromGroup
 * gets the controller for a group from ViewOverlayBase.forGroup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class GroupViewController extends ViewOverlayBase implements Dispatcher19 {

    public GroupViewController(Context context, ViewGroup group, View view) {
        super(context, group, view);
    }

    private Object handleViewEvent(int actionCode, Object... params) {
        int code = actionCode % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed());
        switch (code) {
            case 722:
                View remoteProxy = (View) params[0];
                overlayGroup.add(remoteProxy);
                return null;
            case 869:
                View remoteProxy2 = (View) params[0];
                overlayGroup.remove(remoteProxy2);
                return null;
            default:
                return super.dispatch(code, params);
        }
    }

    public static Object fromGroup(int actionCode, Object... params) {
        switch (actionCode % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 5:
                ViewGroup remoteGroup = (ViewGroup) params[0];
                // The cast throws ClassCastException if forGroup returns an overlay of another
                // type for this group.
                return (GroupViewController) ViewOverlayBase.forGroup(158350, remoteGroup);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int actionCode, Object... params) {
        return handleViewEvent(actionCode, params);
    }
}
