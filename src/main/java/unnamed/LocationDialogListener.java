/*
 * Handles the dialog shown when no location provider is on: the positive button opens the location
 * settings and the negative button skips them, both then retry the lookup, and any button closes
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.utilities.CommonUtilities;

public class LocationDialogListener implements DialogInterface.OnClickListener {
    public final LocationFinder finder;

    public LocationDialogListener(LocationFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            // networkEnabled and gpsEnabled still hold the values startLocating read, and both
            // were false for this dialog to appear, so this call goes straight to the no-provider
            // failure path unless the flags were changed since.
            LocationFinder.openLocationSettings(finder.activity);
            finder.requestLocation(finder.networkEnabled, finder.gpsEnabled);
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            finder.requestLocation(finder.networkEnabled, finder.gpsEnabled);
        }

        // Runs for every button, including the neutral one, which closes the dialog without
        // retrying.
        CommonUtilities.cancelDialog(dialog);
    }
}
