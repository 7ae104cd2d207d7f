package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class BackSaveDialogListener implements Dialogs.TwoButtonCallback {
    public final PastPregnancyDetailActivity owner;

    public BackSaveDialogListener(PastPregnancyDetailActivity owner) {
        this.owner = owner;
    }

    // "Yes": the changes are saved, and the screen closes once the save is done
    @Override
    public void onLeftClick() {
        this.owner.saveChanges();
    }

    // "No": the changes are dropped and the screen closes
    @Override
    public void onRightClick() {
        this.owner.finish();
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
