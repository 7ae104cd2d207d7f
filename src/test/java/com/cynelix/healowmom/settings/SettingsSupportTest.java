package com.cynelix.healowmom.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class SettingsSupportTest {

    // Settings: Support's "help" opens the web page screen with page type 7 (feedback is 6); the
    // extra's key is hidden, so the test reads the one extra the intent carries. Created, not resumed: resuming
    // runs the app's tamper check, which loads a class whose name is hidden.
    @Test
    public void helpOpensTheHelpWebPage() {
        SettingsSupport support = Robolectric.buildActivity(SettingsSupport.class).create().get();
        Drawn.draw(support);
        for (int id : new int[]{R.id.feedback, R.id.help}) {
            assertTrue(Drawn.shows(support.findViewById(id)));
        }

        support.findViewById(R.id.help).performClick();

        Intent next = shadowOf(support).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SimpleWebViewActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        assertEquals(1, extras.size());
        assertEquals(7, extras.getInt(extras.keySet().iterator().next()));
    }
}
