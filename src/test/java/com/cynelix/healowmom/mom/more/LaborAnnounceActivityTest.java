package com.cynelix.healowmom.mom.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class LaborAnnounceActivityTest {

    @After
    public void forgetUser() {
        SessionManager.instance = null;
    }

    // Labor announcement: sending asks first; "No" sends nothing, "Yes" hands the message to the SMS app
    // for the chosen contact. The stored preferences come from the in-memory store (the local database's table names
    // are hidden); the contact is put in the list as the contact screen would.
    @Test
    public void sendAsksAndOnlyYesSends() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), LaborAnnounceActivity.class);
        LaborAnnounceActivity announce = Robolectric.buildActivity(LaborAnnounceActivity.class, fromMore).create().start().get();
        Drawn.draw(announce);
        Receiver partner = new Receiver("1", "Sam", "5550100", null);
        partner.setChecked(true);
        partner.setSMSSelected(true);
        announce.receivers.add(partner);

        announce.sendImage.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(announce.getString(R.string.no), ((TextView) ask.findViewById(R.id.rightButton)).getText().toString());
        ask.findViewById(R.id.rightButton).performClick();
        assertNull(shadowOf(announce).getNextStartedActivity());

        announce.sendImage.performClick();
        ask = ShadowDialog.getLatestDialog();
        assertEquals(announce.getString(R.string.yes), ((TextView) ask.findViewById(R.id.leftButton)).getText().toString());
        ask.findViewById(R.id.leftButton).performClick();
        assertNotNull(shadowOf(announce).getNextStartedActivity());
    }
}
