/*
 * Forwards dialog button clicks to WeightActivity.onWeightDialogClick, passing the dialog and the
 * clicked button index unchanged. dispatch makes the same call when the code's remainder is 1603.
 * It expects args[0] to be a DialogInterface and args[1] an Integer, and does nothing for other
 * codes.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.mom.tracker.weight.WeightActivity;

import app.integrity.Entropy;

public final class WeightDialogClickListener implements DialogInterface.OnClickListener {
    public final WeightActivity activity;

    public WeightDialogClickListener(WeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.onWeightDialogClick(dialog, which);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.get())) {
            case 1603:
                activity.onWeightDialogClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
