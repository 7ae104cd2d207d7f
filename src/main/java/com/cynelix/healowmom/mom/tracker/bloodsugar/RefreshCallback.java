/*
 * Dialog callback for BloodSugarActivity. Confirm and cancel each send a call code to one handler.
 * Its 388 branch reads an integer from the activity through the keyed accessor and writes it back
 * under another access code. The other branches do nothing.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class RefreshCallback implements DialogHelper2.DialogListener {
    public final BloodSugarActivity activity;

    public RefreshCallback(BloodSugarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        handleRefresh(388);
    }

    @Override
    public void onCancel() {
        handleRefresh(8284);
    }

    private Object handleRefresh(int i, Object... objArr) {
        // The call code is reduced by a runtime key to pick the branch
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388:
                // onConfirm passes 388 directly, so it takes this branch whenever the runtime
                // divisor is greater than 388. The value read under code 81759 is unboxed before
                // being written under code 153272.
                BloodSugarActivity.accessField(153272, this.activity, ((Integer) BloodSugarActivity.accessField(81759, this.activity)).intValue());
                return null;
            case 622:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleRefresh(i, objArr);
    }
}
