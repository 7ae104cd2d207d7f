package com.cynelix.healowmom.mom.more.pregnancy;

import unnamed.Dialogs;

public class CreateCallback implements Dialogs.TwoButtonCallback {
    public final PastPregnancyCreateActivity owner;

    public CreateCallback(PastPregnancyCreateActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftClick() {
        PastPregnancyCreateActivity.notifyDataChanged(this.owner);

	}

	@Override
	public void onRightClick() {
		PastPregnancyCreateActivity.resetBabyState(this.owner);

	}

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
