package com.cynelix.healowmom.mom.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.JournalCache;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class LaborAnnouncementListTest {

    // Labor announcement: the announcement list shows the message cut to its first 20 characters and an
    // ellipsis, with its add, edit and send buttons. No message is stored yet (in-memory store: the local tables'
    // names are hidden), so the default text is shown. The message is loaded in onResume, which first runs the
    // app's tamper check (a class whose name is hidden), so the test loads it as onResume does. With no contacts
    // listed, the list's empty view holds the line that says how to add one (the view was empty and the
    // line stood outside it); onResume would set it, as here when the contacts can't be read.
    @Test
    public void longMessageIsCutWithAnEllipsis() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        try {
            Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), LaborAnnounceActivity.class);
            LaborAnnounceActivity labor =
                    Robolectric.buildActivity(LaborAnnounceActivity.class, fromMore).create().start().get();
            labor.loadAnnouncement();
            Drawn.draw(labor);

            String message = labor.getString(R.string.labor_announcement_text);
            TextView shown = labor.findViewById(R.id.announcementMessageId);
            assertEquals(message.substring(0, 20) + "\u2026", shown.getText().toString());
            for (int id : new int[]{R.id.announcementMessageId, R.id.addImage, R.id.editImage, R.id.sendImage}) {
                assertTrue(Drawn.shows(labor.findViewById(id)));
            }

            labor.listView.setEmptyView(labor.getEmptyView());
            Drawn.draw(labor);
            TextView howToAdd = labor.findViewById(R.id.emptyMessage);
            OnScreen.readable(howToAdd);
            OnScreen.inside(labor.findViewById(R.id.llEmptyView), howToAdd);
        } finally {
            SessionManager.instance = null;
        }
    }

    // Looking back at a past pregnancy, the list's footer, which the screen hides then, takes its edit, add and send
    // buttons with it (the footer was empty and the buttons stood outside it).
    @Test
    public void lookingBackHidesTheEditAddAndSendButtons() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        JournalCache.loaded = true;
        try {
            LaborAnnounceActivity labor = Drawn.draw(Robolectric.buildActivity(LaborAnnounceActivity.class).create().start().get());
            for (int id : new int[]{R.id.addImage, R.id.editImage, R.id.sendImage}) {
                assertFalse(Drawn.shows(labor.findViewById(id)));
            }
        } finally {
            JournalCache.loaded = false;
            SessionManager.instance = null;
        }
    }
}
