/*
 * Turns a click into a call on the owning lab-category activity: onClick passes the clicked view
 * to handle with a fixed opcode, and handle forwards it to onSelectAllClicked when the reduced
 * opcode selects that case.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.messages.SelectLabCategoryActivity;

import integrity.ConfigConstants;

public final class LabCategoryClickListener3 implements View.OnClickListener {

    public final SelectLabCategoryActivity activity;

    public LabCategoryClickListener3(SelectLabCategoryActivity selectLabCategoryActivity) {
        this.activity = selectLabCategoryActivity;
    }

    /**
     * Only the matching remainder calls the activity, casting the first argument back to View; any
     * other remainder does nothing and the result is always null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1604:
                this.activity.onSelectAllClicked((View) args[0]);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(119154, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
