/*
 * A Runnable that, when run, sends a fixed code to its dispatcher, whose matching case calls
 * onBackPressed on the held activity. invoke exposes the same dispatcher to other callers.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.invitecontact.ReviewInviteActivity;

import app.loader.FastRandomSource;

public final class BackPressTask implements Runnable {
    public final ReviewInviteActivity activity;

    public BackPressTask(ReviewInviteActivity reviewInviteActivity) {
        this.activity = reviewInviteActivity;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.activity.onBackPressed();
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        // The dispatcher reduces the code modulo a seed-derived divisor before switching, so the
        // case that runs depends on that seed.
        dispatch(173264);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
