/*
 * Listens to a dialog whose two button callbacks feed fixed codes into one dispatch switch. After
 * the seed-derived reduction, each of the two cases triggers a different activity action with no
 * extra arguments. Unmatched values return null.
 */
package com.cynelix.healowmom.mom.journal;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class PrimaryCallback implements DialogHelper2.DialogListener {

    public final JournalAddEntryActivity activity;

    public PrimaryCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        // The call code is reduced to the case label by a runtime-derived modulus.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388: {
                // The result of the activity call is ignored, and dispatch returns null on every
                // path.
                JournalAddEntryActivity.access(99676, activity);
                return null;
            }
            case 622: {
                JournalAddEntryActivity.access(163543, activity);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onNegativeAction() {
        this.dispatch(43806);
    }

    @Override
    public void onPositiveAction() {
        this.dispatch(46594);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
