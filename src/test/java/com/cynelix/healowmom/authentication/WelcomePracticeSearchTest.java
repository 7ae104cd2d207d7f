package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;
import com.cynelix.healowmom.pojo.practices.Address;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.pojo.practices.PracticeSearchResponse;
import com.cynelix.healowmom.pojo.practices.Practices;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class WelcomePracticeSearchTest {

    private WelcomeScreenActivity welcome() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WelcomeScreenActivity.class);
        return Robolectric.buildActivity(WelcomeScreenActivity.class, start).create().get();
    }

    // Welcome, setup wizard: when the practice code search answers with a practice, the welcome screen
    // opens the setup wizard carrying that practice. The search reaches the network, so its answer is handed to
    // the screen's search callback directly. Created, not resumed (onResume reaches StringUtils).
    @Test
    public void foundPracticeOpensTheSetupWizard() {
        WelcomeScreenActivity welcome = welcome();
        Address address = new Address();
        address.setCity("Edison");
        Practices found = new Practices();
        found.setAddress(address);
        found.setApu_id(42);
        found.setName("Sunrise OB/GYN");
        PracticeSearchResponse result = new PracticeSearchResponse();
        result.setPractices(Collections.singletonList(found));

        welcome.onSearchResult(result, false, false);

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(InitialSetupWizard.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        Practice practice = (Practice) extras.get(extras.keySet().iterator().next());
        assertEquals(42, practice.getApu_id());
        assertEquals("Sunrise OB/GYN", practice.getName());
        assertEquals("Edison", practice.getCity());
    }

    // An answer with no practice starts nothing and shows the "try again" error dialog.
    @Test
    public void noPracticeShowsTheErrorDialog() {
        WelcomeScreenActivity welcome = welcome();
        PracticeSearchResponse result = new PracticeSearchResponse();
        result.setPractices(new ArrayList<>());

        welcome.onSearchResult(result, false, false);

        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
