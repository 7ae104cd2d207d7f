/*
 * Handles a click on a permission dialog for a fragment, either requesting the permissions through
 * the fragment or calling a wrapped listener. onClick and invoke both go through dispatch, whose
 * branch depends on the code taken modulo a value built from FastRandomSource.getSeed().
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

import java.util.List;

public class FragmentPermissionClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final List permissions;
    public final int requestCode;
    public final DialogInterface.OnClickListener listener;

    public FragmentPermissionClickListener(Fragment fragment, List permissions, int requestCode, DialogInterface.OnClickListener listener) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    private Object dispatch(int noiseCode, Object... args) {
        switch (noiseCode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = (int) args[1];
                // Both button branches also need fragment.f0() to return true; when it returns
                // false, neither the request nor the listener runs, but the dialog still reaches
                // CommonUtilities.invoke below.
                if (which == DialogInterface.BUTTON_POSITIVE && fragment.f0()) {
                    // Uses the fragment's own requestPermissions, so the result is delivered to
                    // this fragment's onRequestPermissionsResult rather than to its activity's.
                    fragment.requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), requestCode);
                } else if (which == DialogInterface.BUTTON_NEGATIVE && fragment.f0()) {
                    // A null listener is allowed here; the negative button then only leads to the
                    // CommonUtilities call.
                    if (listener != null) {
                        // As in the activity version, the listener is told BUTTON_POSITIVE even
                        // though the negative button was pressed.
                        listener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
                    }
                }
                CommonUtilities.invoke(209440, dialogInterface);
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This code goes through the same seed-based reduction as any other, so whether it reaches
        // case 1768 depends on the seed's value.
        dispatch(83496, dialog, which);
    }

    /**
     * Lets other callers supply their own code and arguments; only the 1768 case reads args, as a
     * DialogInterface then an Integer.
     */
    public Object invoke(int noiseCode, Object... args) {
        return dispatch(noiseCode, args);
    }
}
