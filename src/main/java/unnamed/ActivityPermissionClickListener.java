/*
 * Turns a click on a permission dialog into either a permission request for the activity or a call
 * to a wrapped listener. Both onClick and invoke pass into dispatch, which picks its branch from a
 * code taken modulo a value built from FastRandomSource.getSeed(); only a result of 1768 does any
 * work.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

import java.util.List;

public class ActivityPermissionClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final List permissions;
    public final int requestCode;
    public final DialogInterface.OnClickListener listener;


    public ActivityPermissionClickListener(Activity activity, List permissions, int requestCode, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    /**
     * Returns null on every path; the 1768 branch expects args to hold the dialog first and the
     * boxed button index second.
     */
    private Object dispatch(int noiseCode, Object... args) {
        switch (noiseCode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The list is copied into a String array of its own size, since the request
                    // call takes an array.
                    PermissionRequestHelper.dispatchCompat(71529, activity, (String[]) permissions.toArray(new String[permissions.size()]), requestCode);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    // listener is called without a null check, so it must be set whenever the
                    // negative button can be pressed; it receives BUTTON_POSITIVE, not the button
                    // actually pressed.
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                // Runs after either branch, and also for a neutral or any other button value.
                CommonUtilities.invoke(209440, dialog);
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(70726, dialog, which);
    }

    public Object invoke(int noiseCode, Object... args) {
        return dispatch(noiseCode, args);
    }
}
