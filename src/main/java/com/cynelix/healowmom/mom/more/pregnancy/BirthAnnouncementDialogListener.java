package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class BirthAnnouncementDialogListener implements Dialogs.TwoButtonCallback {
    public final PregnancyOutcomeActivity owner;

    public BirthAnnouncementDialogListener(PregnancyOutcomeActivity owner) {
        this.owner = owner;
    }

    // "Cancel": the pregnancy stays open
    @Override
    public void onLeftClick() {
        this.owner.sendingBirthAnnouncement = false;
    }

    // "Close and send birth announcement": the outcome is saved, then the announcement opens
    @Override
    public void onRightClick() {
        this.owner.updatePregnancyOutcome();
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
