/*
 * Click listener that forwards taps, with the clicked view, to
 * ReviewInviteActivity.onReviewClicked. onClick routes a fixed id through handleClick, which calls
 * the activity only in its matching case and does nothing otherwise. The listener holds a strong
 * reference to the activity for as long as it is attached.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.ReviewInviteActivity;

import app.loader.FastRandomSource;

public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewInviteActivity activity;

    public ReviewClickListener(ReviewInviteActivity reviewInviteActivity) {
        this.activity = reviewInviteActivity;
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769: {
                View view = (View) args[0];
                this.activity.onReviewClicked(view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(101375, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
