/*
 * Dialog callback for PastPregnancyDetailActivity. The left button forwards confirmation to
 * onDialogConfirmed, while the right button and dispatch do nothing.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class DetailCallback implements Dialogs.TwoButtonCallback {
    public final PastPregnancyDetailActivity owner;

    public DetailCallback(PastPregnancyDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftClick() {
        PastPregnancyDetailActivity.onDialogConfirmed(this.owner);

	}

    @Override
    public void onRightClick() {
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
