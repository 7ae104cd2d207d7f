package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.authentication.Environment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MemoryStore;
import unnamed.SessionManager;

/**
 * Linked portals: the user's linked portals come from the app's store, whose table names are hidden; the
 * test hands the screen an in-memory store. Created, not resumed (resuming runs the tamper check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SelectLinkedPortalTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    private static LocalPortalUser portal(int apuId, String name, String address) {
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalApuId(apuId);
        portal.setPracticeName(name);
        portal.setPracticeFullAddress(address);
        return portal;
    }

    // With no portal in use, the screen lists each linked portal with its practice and asks for its logo
    // (the logo request hands the row's bitmap callback to the practice-image loader).
    @Test
    public void eachLinkedPortalIsListedWithItsPractice() {
        MemoryStore store = MemoryStore.withUser(7, "246802");
        store.linkedPortals.add(portal(11, "Lakeside Clinic", "1 Lake Rd"));
        store.linkedPortals.add(portal(12, "Hill Women's Care", "9 Hill St"));
        SessionManager.instance = store;
        Environment local = new Environment();
        local.setName("local");
        local.setHealowServerUrl("http://127.0.0.1:8080/");
        local.setP2pUrl("http://127.0.0.1:8080/");
        CommonUtilities.setEnvironment(local);

        SelectLinkedPortalActivity screen = Robolectric.buildActivity(SelectLinkedPortalActivity.class)
                .create().start().visible().get();
        ListView list = screen.findViewById(R.id.linkedPortalsListView);
        ListAdapter rows = list.getAdapter();
        assertEquals(2, rows.getCount());

        View second = rows.getView(1, null, list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hill Women's Care", ((TextView) second.findViewById(R.id.practiceName)).getText().toString());
        assertEquals("9 Hill St", ((TextView) second.findViewById(R.id.practiceAddress)).getText().toString());
    }
}
