/*
 * Receives the answer from the delete confirmation dialog. Confirm and cancel each pass their own
 * call code to one handler. Its 388 branch passes the row's log id to the history activity's
 * onDateClicked, and its 622 branch does nothing.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class DeleteConfirmListener implements DialogHelper2.DialogListener {
    public final DeleteClickListener clickListener;

    public DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        handleDeleteConfirm(145966);
    }

    @Override
    public void onCancel() {
        handleDeleteConfirm(169186);
    }

    private Object handleDeleteConfirm(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388:
                DeleteClickListener dcl = this.clickListener;
                // The log id is read from the pojo captured by the DeleteClickListener that opened
                // the dialog.
                dcl.rowListeners.activity.onDateClicked(dcl.pojo.getLog_id());
                return null;
            case 622:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDeleteConfirm(i, objArr);
    }
}
