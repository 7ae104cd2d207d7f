/*
 * Turns the two buttons of a dialog into calls on JournalAddEntryActivity.access, passing each
 * button its own fixed code together with the held activity.
 */
package com.cynelix.healowmom.mom.journal;

import unnamed.Dialogs;

public class ActionCallback implements Dialogs.TwoButtonCallback {
    private final JournalAddEntryActivity activity;

    public ActionCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        JournalAddEntryActivity.access(99676, activity);
    }

    @Override
    public void onRightClick() {
        JournalAddEntryActivity.access(163543, activity);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        // dispatch takes no action and returns null for every request.
        return null;
    }
}
