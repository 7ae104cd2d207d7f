/*
 * Handles view clicks by passing the clicked view, through a selector-based router, to the held
 * AddTelevisitContactActivity's onRelationClick.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.integrity.Entropy;

public final class AddContactClickListener2 implements View.OnClickListener {
    public final AddTelevisitContactActivity activity;

    public AddContactClickListener2(AddTelevisitContactActivity addTelevisitContactActivity) {
        this.activity = addTelevisitContactActivity;
    }

    private Object handleViewClick(int i, Object... objArr) {
        // The selector modulo a value from Entropy.lazyHash picks the case; other remainders do
        // nothing and return null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) objArr[0];
                this.activity.onRelationClick(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleViewClick(60379, view);
    }

    /**
     * Gives callers that hold a selector the same entry point that onClick uses.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleViewClick(i, objArr);
    }
}
