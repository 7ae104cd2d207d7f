/*
 * Dialog callback for PregnancyOutcomeActivity in which only the left button acts. It follows
 * OutcomeClearCallback's flow without clearing the baby details: it resets the save state during a
 * birth announcement, otherwise refreshes the form. With no pregnancy it opens the can-not-update
 * string through openUrlInBrowser.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.Dialogs;

public class OutcomeSaveCallback implements Dialogs.TwoButtonCallback {
    public final PregnancyOutcomeActivity owner;

    public OutcomeSaveCallback(PregnancyOutcomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftClick() {
        if (PregnancyOutcomeActivity.getPregnancy(this.owner) != null) {
            PregnancyOutcomeActivity.getBabyIdAt(this.owner, 0);
			if (PregnancyOutcomeActivity.isSendingBirthAnnouncement(this.owner)) {
				PregnancyOutcomeActivity.resetSaveState(this.owner);
			} else {
				PregnancyOutcomeActivity.updateFormViews(this.owner);
			}
		} else {
			CommonUtilities.openUrlInBrowser(this.owner, this.owner.getString(R.string.can_not_update_pregnancy));
		}
    }

    @Override
    public void onRightClick() {
	}

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
