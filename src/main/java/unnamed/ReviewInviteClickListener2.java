/*
 * Forwards a view click to ReviewInviteActivity.onCancelClick: onClick passes a fixed code and the
 * clicked view to route, and the matching case calls the activity with that view.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.ReviewInviteActivity;

import app.integrity.Entropy;

public final class ReviewInviteClickListener2 implements View.OnClickListener {
    public final ReviewInviteActivity activity;

    public ReviewInviteClickListener2(ReviewInviteActivity reviewInviteActivity) {
        this.activity = reviewInviteActivity;
    }

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                // The activity captured at construction receives the same View that was clicked.
                this.activity.onCancelClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(93293, view);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
