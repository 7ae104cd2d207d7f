/*
 * Handles the delete dialog on the past-pregnancy detail screen. With the owner still holding a
 * pregnancy, the left button resets the selected index to 0 and redraws the edit view in edit
 * mode, otherwise the detail view. With no pregnancy it shows the update-error message. The right
 * button calls cancelDelete.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import com.cynelix.healowmom.R;

import unnamed.Dialogs;

public class DetailDeleteCallback implements Dialogs.TwoButtonCallback {
    public final PastPregnancyDetailActivity owner;

    public DetailDeleteCallback(PastPregnancyDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftClick() {
		if (PastPregnancyDetailActivity.getPregnancy(this.owner) != null) {
			// The index is reset before the redraw, so whichever view is refreshed reads the new
			// selection.
			PastPregnancyDetailActivity.setSelectedIndex(this.owner, 0);
			if (PastPregnancyDetailActivity.isEditMode(this.owner)) {
				this.owner.refreshEditView();
			} else {
				PastPregnancyDetailActivity.refreshDetailView(this.owner);
			}
		} else {
			Dialogs.showMessageDialog(
					this.owner,
					this.owner.getString(R.string.update_error_message),
					null);
		}
	}

	@Override
	public void onRightClick() {
		PastPregnancyDetailActivity.cancelDelete(this.owner);

	}

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
