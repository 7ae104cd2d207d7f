package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.ReviewInviteActivity;

import app.integrity.Entropy;

public final class ReviewInviteActionListener implements View.OnClickListener {
    public final ReviewInviteActivity activity;

    public ReviewInviteActionListener(ReviewInviteActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                activity.onInviteActionClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(83889, view);
    }
}
