/*
 * Handles the two buttons of the delete confirmation dialog: the left button deletes the
 * fragment's current record on the server, and the right button does nothing.
 */
package unnamed;

import app.integrity.SeedSource;

public class DeleteConfirmListener implements Dialogs.TwoButtonCallback {
    public final BloodPressureEntryFragment fragment;

    public DeleteConfirmListener(BloodPressureEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        // The left button sends the delete for the fragment's recordId field.
        onRightClickIntl();
    }

    @Override
    public Object dispatch(int tag, Object... a) {
        // Tag 358 runs the delete, and tag 543 does nothing.
        switch (tag % (0x5eca1f1a ^ SeedSource.value())) {
            case 358:
                onRightClickIntl();
                break;
            case 543:
                break;
            default:
                return null;
        }
        return null;
    }

    private void onRightClickIntl() {
        BloodPressureEntryFragment fragment = this.fragment;
        BloodPressureEntryFragment.deleteBloodPressure(fragment, BloodPressureEntryFragment.getRecordId(fragment));
    }

    @Override
    public void onRightClick() {
    }

}
