package com.cynelix.healowmom.modules.televisit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;

import com.cynelix.healowmom.Drawn;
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

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class TelevisitCallControlsTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Job 12 (televisit): the call screen's publisher controls carry their art (mute, camera swap and video were
    // blank buttons: an image button shows no text), and the chat panel, drawn on its own (it starts closed), shows
    // its message field across the panel with a hint (it was 20 px wide and empty). This file stands beside
    // TelevisitCallActivityTest, whose screen layout another change mends at the same time. Created, not resumed.
    @Test
    public void callControlsShowTheirArtAndTheChatItsField() {
        SessionManager.instance = new MemoryStore(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelevisitCallActivity.class);
        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);

        for (int id : new int[]{R.id.mutePublisher, R.id.swapCamera, R.id.playPublisher}) {
            ImageButton button = call.findViewById(id);
            assertTrue(Drawn.shows(button) && button.getDrawable() != null);
        }
        Drawn.draw(call.chatListFragment.getView());
        EditText message = call.chatListFragment.messageInput;
        assertTrue(message.getHint().length() > 0 && message.getWidth() > 540);
    }
}
