package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class DeletePregnancyDialogListener implements Dialogs.TwoButtonCallback {
    public final PastPregnancyDetailActivity owner;

    public DeletePregnancyDialogListener(PastPregnancyDetailActivity owner) {
        this.owner = owner;
    }

    // "Yes": the pregnancy is deleted on the server
    @Override
    public void onLeftClick() {
        this.owner.deletePregnancy();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
