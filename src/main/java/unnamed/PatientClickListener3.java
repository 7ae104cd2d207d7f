/*
 * Turns a click into a call on the owning patient activity: onClick passes the clicked view to
 * handle with a fixed opcode, and handle forwards it to onDialItemClick when that case is
 * selected.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.PatientActivity;

import integrity.ConfigConstants;

public final class PatientClickListener3 implements View.OnClickListener {

    public final PatientActivity activity;

    public PatientClickListener3(PatientActivity patientActivity) {
        this.activity = patientActivity;
    }

    /**
     * Only the matching remainder calls the activity; any other remainder does nothing and the
     * method always returns null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1604:
                this.activity.onDialItemClick((View) args[0]);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(27465, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
