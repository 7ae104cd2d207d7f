/*
 * Two-button dialog callback for PastPregnancyCreateActivity. The left button submits the new
 * pregnancy, and the right button falls through to the activity's superclass back handling, both
 * through static accessors on the owner.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class CreateCallback implements Dialogs.TwoButtonCallback {
    public final PastPregnancyCreateActivity owner;

    public CreateCallback(PastPregnancyCreateActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftClick() {
        PastPregnancyCreateActivity.accessSubmitNewPregnancy(this.owner);

	}

	@Override
	public void onRightClick() {
		PastPregnancyCreateActivity.accessSuperOnBackPressed(this.owner);

	}

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
