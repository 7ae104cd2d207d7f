package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ProviderProfileActivityTest {

    // The local store's table names are hidden (SQLite refuses every statement), so the screen reads and
    // writes its settings through the in-memory store; no one is signed in.
    @Before
    public void useMemoryStore() {
        SessionManager.instance = new MemoryStore(null);
    }

    @After
    public void dropStore() {
        SessionManager.instance = null;
    }

    // Job 8 (book an appointment, provider profile): the profile sets the filter icon and hides it at once, so
    // its title bar shows no right action, neither the icon nor a label. Created, not resumed.
    @Test
    public void titleBarShowsNoFilterAction() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();

        assertEquals(View.GONE, profile.findViewById(R.id.right_action).getVisibility());
        assertEquals("", ((TextView) profile.findViewById(R.id.right_action_text)).getText().toString());
    }
}
