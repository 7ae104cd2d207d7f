/*
 * Dialog listener for a PregnancyOutcomeActivity. Confirming first checks that a guard value is
 * non-null. If it is, the listener calls the activity with the argument 0 and then uses a Boolean
 * result to choose between two follow-up calls. If it is null, the listener shows a cannot-update
 * message. Declining does nothing.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class CompleteCallback implements DialogHelper2.DialogListener {
    /**
     * Activity that every call in this class goes through; it is set once in the constructor.
     */
    public final PregnancyOutcomeActivity owner;

    public CompleteCallback(PregnancyOutcomeActivity activity) {
        owner = activity;
    }

    @Override
    public void onPositive() {
        // pregnancy data present
        if (PregnancyOutcomeActivity.invoke(120108, owner) != null) {
            // Runs only after the non-null check, and passes 0 before the Boolean result is read.
            PregnancyOutcomeActivity.invoke(51147, owner, 0);
            // The result is unboxed, so it must be a non-null Boolean; true and false each lead to
            // a different follow-up call.
            if ((Boolean) PregnancyOutcomeActivity.invoke(63927, owner)) {
                PregnancyOutcomeActivity.invoke(160980, owner);
            } else {
                PregnancyOutcomeActivity.invoke(240149, owner);
            }
        } else {
            CommonUtilities.showMessage(owner, owner.getString(R.string.can_not_update_pregnancy));
        }

    }

    @Override
    public void onNegative() {
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Remainder 388 runs onPositive and 622 runs onNegative. The remainder keeps the sign of
        // the selector, so a negative selector reaches neither case. Every path returns null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 388:
                onPositive();
                break;
            case 622:
                onNegative();
                break;
            default:
                return null;
        }
        return null;
    }

}
