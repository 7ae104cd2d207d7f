package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class AnnouncementSaveDialogListener implements Dialogs.TwoButtonCallback {
    public final PastPregnancyDetailActivity owner;

    public AnnouncementSaveDialogListener(PastPregnancyDetailActivity owner) {
        this.owner = owner;
    }

    // "Yes": the changes are saved first; the save then goes on to the announcement
    @Override
    public void onLeftClick() {
        this.owner.saveChanges();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
