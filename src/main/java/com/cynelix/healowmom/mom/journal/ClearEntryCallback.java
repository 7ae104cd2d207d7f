/*
 * Dialog callback where only the right button acts: it forwards code 222275 and the held activity
 * to JournalAddEntryActivity.access, while the left button does nothing.
 */
package com.cynelix.healowmom.mom.journal;

import unnamed.Dialogs;

public class ClearEntryCallback implements Dialogs.TwoButtonCallback {
    private final JournalAddEntryActivity activity;

    public ClearEntryCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        JournalAddEntryActivity.access(222275, activity);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
