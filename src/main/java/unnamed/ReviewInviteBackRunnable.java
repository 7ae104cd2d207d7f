/*
 * Runnable that invokes the captured ReviewInviteActivity's onBackPressed when run. run passes a
 * fixed code to runBackPress, which reduces it by a runtime key and acts only on its single
 * matching case, always returning null.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.invitecontact.ReviewInviteActivity;

public final class ReviewInviteBackRunnable implements Runnable {
    public final ReviewInviteActivity activity;

    public ReviewInviteBackRunnable(ReviewInviteActivity activity) {
        this.activity = activity;
    }

    private Object runBackPress(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 1969:
                activity.onBackPressed();
                break;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return runBackPress(code, args);
    }

    @Override
    public final void run() {
        runBackPress(56042);
    }

}
