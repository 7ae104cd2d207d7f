package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class ClosePregnancyDialogListener implements Dialogs.TwoButtonCallback {
    public final PregnancyOutcomeActivity owner;

    public ClosePregnancyDialogListener(PregnancyOutcomeActivity owner) {
        this.owner = owner;
    }

    // "Close": the outcome is saved and the pregnancy is closed
    @Override
    public void onLeftClick() {
        this.owner.updatePregnancyOutcome();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
