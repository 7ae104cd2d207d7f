package com.cynelix.healowmom.modules.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MemoryStore;
import unnamed.SessionManager;

/**
 * Messages: the new-message and reply screens show their subject and message fields across the screen
 * with a hint each (they were empty fields 20 px wide). Created, not resumed; the users' store is in memory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class MessageComposeTest {

    /** The reply screen from behind its stop: onCreate reads UrlVersionUtils, whose static initializer asks for a
     * system property whose hidden name is empty. The layout is set before it. */
    public static class StartedReply extends MessageReplyActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            try {
                super.onCreate(savedInstanceState);
            } catch (LinkageError hiddenProperty) {
                // UrlVersionUtils
            }
        }
    }

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    @Test
    public void newMessageFieldsTakeTheWidth() {
        SessionManager.instance = new MemoryStore(null);
        assertFieldsTakeTheWidth(Robolectric.buildActivity(NewMessageActivity.class).create().get(),
                R.id.txtSubjectMessage, R.id.txtMessageBody);
    }

    @Test
    public void replyFieldsTakeTheWidth() {
        SessionManager.instance = new MemoryStore(null);
        assertFieldsTakeTheWidth(Robolectric.buildActivity(StartedReply.class).create().get(),
                R.id.txtSubject, R.id.txtMessageBody);
    }

    // Referral request: the message type comes under an extra key the code hides (the empty name here) and
    // names a referral by a hidden value (""). The referral picker shows its word and a tap on it opens the list of
    // past referrals; it showed no word, and the code took its empty text for referrals already chosen, so the tap
    // asked to clear them instead. (The locked subject's colour is hidden too: its parse fails after the picker is set.)
    @Test
    public void referralPickerOpensItsList() {
        SessionManager.instance = new MemoryStore(null);
        Intent referral = new Intent(RuntimeEnvironment.getApplication(), NewMessageActivity.class).putExtra("", "");
        NewMessageActivity compose = Drawn.draw(Robolectric.buildActivity(NewMessageActivity.class, referral).create().get());

        TextView picker = compose.findViewById(R.id.selectreferrallist);
        assertEquals("Select a past referral", picker.getText().toString());
        OnScreen.readable(picker);
        OnScreen.tappable(picker);
        picker.performClick();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ReferralsListRequestActivity.class.getName(),
                shadowOf(compose).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertFieldsTakeTheWidth(Activity screen, int... ids) {
        Drawn.draw(screen);
        for (int id : ids) {
            EditText field = screen.findViewById(id);
            assertTrue(Drawn.shows(field) && field.getWidth() > 540 && field.getHint().length() > 0);
        }
    }
}
