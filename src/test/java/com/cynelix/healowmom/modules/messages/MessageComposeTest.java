package com.cynelix.healowmom.modules.messages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MemoryStore;
import unnamed.SessionManager;

/**
 * Job 9 (messages): the new-message and reply screens show their subject and message fields across the screen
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

    private static void assertFieldsTakeTheWidth(Activity screen, int... ids) {
        Drawn.draw(screen);
        for (int id : ids) {
            EditText field = screen.findViewById(id);
            assertTrue(Drawn.shows(field) && field.getWidth() > 540 && field.getHint().length() > 0);
        }
    }
}
