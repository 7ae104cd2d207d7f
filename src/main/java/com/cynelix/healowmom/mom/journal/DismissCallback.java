/*
 * Listens to a dialog on the journal entry screen. Its negative and positive actions each pass a
 * fixed code into dispatch. After the seed-derived reduction, one case calls an activity action
 * and the other does nothing. Any other value also returns null.
 */
package com.cynelix.healowmom.mom.journal;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class DismissCallback implements DialogHelper2.DialogListener {

    public final JournalAddEntryActivity activity;

    public DismissCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        // The call code is reduced to the case label by a runtime-derived modulus.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 622: {
                // The activity call's return value is discarded; only its side effect matters.
                JournalAddEntryActivity.access(222275, activity);
                return null;
            }
            case 388: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onNegativeAction() {
        this.dispatch(82116);
    }

    @Override
    public void onPositiveAction() {
        this.dispatch(54256);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
