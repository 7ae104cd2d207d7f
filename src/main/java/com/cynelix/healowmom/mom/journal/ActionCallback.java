package com.cynelix.healowmom.mom.journal;

import unnamed.Dialogs;

public class ActionCallback implements Dialogs.TwoButtonCallback {
    private final JournalAddEntryActivity activity;

    public ActionCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        JournalAddEntryActivity.handleLeftAction(activity);
    }

    @Override
    public void onRightClick() {
        JournalAddEntryActivity.handleRightAction(activity);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
