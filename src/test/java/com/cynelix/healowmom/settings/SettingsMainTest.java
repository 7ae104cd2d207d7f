package com.cynelix.healowmom.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SettingsMainTest {

    // Job 5 (settings): the settings menu opens the PIN settings, and the terms of use as web page type 1 (the
    // extra's key is hidden, so the test reads the one extra the intent carries). Created, not resumed:
    // resuming runs the app's tamper check, which loads a class whose name is hidden.
    @Test
    public void menuOpensPinSettingsAndTermsPage() {
        SettingsMainActivity settings = Robolectric.buildActivity(SettingsMainActivity.class).create().get();

        settings.findViewById(R.id.settingsPin).performClick();
        assertEquals(SettingsPin.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.settingsTerms).performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), terms.getComponent().getClassName());
        Bundle extras = terms.getExtras();
        assertEquals(1, extras.size());
        assertEquals(1, extras.getInt(extras.keySet().iterator().next()));
    }
}
