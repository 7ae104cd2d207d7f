/*
 * Dialog button listener that passes a chosen Environment, the dialog and the pressed button to
 * EnvironmentSelectionActivity.onResetConfirmed. onClick packs the dialog and which into an
 * argument array for the private switch, and only the 1603 remainder acts there.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;
import com.cynelix.healowmom.pojo.authentication.Environment;

public final class EnvironmentClickListener5
implements DialogInterface.OnClickListener {
    public final Environment environment;
    public final EnvironmentSelectionActivity activity;

    public EnvironmentClickListener5(EnvironmentSelectionActivity environmentSelectionActivity, Environment environment) {
        this.activity = environmentSelectionActivity;
        this.environment = environment;
    }

    private Object handleClick(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1603: {
                DialogInterface dialogInterface = (DialogInterface)args[0];
                // which arrives boxed as an Integer and is unboxed here. A null or non-Integer
                // second argument from a direct dispatch call would throw.
                int which = (Integer)args[1];
                // The environment was fixed at construction, so one listener instance reports the
                // same Environment whichever button was pressed.
                this.activity.onResetConfirmed(this.environment, dialogInterface, which);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handleClick(112100, dialog, which);
    }

    public Object dispatch(int code, Object ... args) {
        return this.handleClick(code, args);
    }
}
