package com.cynelix.healowmom.modules.televisit.invitecontact;

import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class ReviewInviteActivityTest {

    // Televisit, invite a contact: the review screen shows the phone and email labels and the Send invite
    // control, each readable and on its own line (all sat in the top-left corner, and Send invite had no word). The
    // contact itself is left out: its name line reads UrlVersionUtils, whose static initializer asks for a system
    // property whose hidden name is empty. Created, not resumed.
    @Test
    public void reviewShowsItsLabelsAboveSendInvite() {
        ReviewInviteActivity review = Robolectric.buildActivity(ReviewInviteActivity.class).create().get();
        Drawn.draw(review);

        TextView phone = review.findViewById(R.id.tvPhoneLabel);
        TextView email = review.findViewById(R.id.tvEmailLabel);
        TextView send = review.findViewById(R.id.tvSendInvite);
        OnScreen.readable(phone, email, send);
        OnScreen.stacked(phone, email, send);
    }

    // Televisit, invite a contact: after Send invite the review screen stays open to show the sending and its
    // outcome (it closed at once, so the status and Re-send were never seen). No portal user here: no request.
    @Test
    public void sendInviteKeepsTheReviewOpen() {
        ReviewInviteActivity review = Robolectric.buildActivity(ReviewInviteActivity.class).create().get();

        review.findViewById(R.id.tvSendInvite).performClick();

        assertFalse(review.isFinishing());
    }
}
