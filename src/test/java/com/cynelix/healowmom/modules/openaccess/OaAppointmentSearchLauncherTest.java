package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class OaAppointmentSearchLauncherTest {

    // Job 8 (book an appointment, search): the search launcher opens with its specialty and doctor tabs; when a
    // tab asks for a location (startLocationSearch, as its location field does) the launcher starts the location
    // search for result 80, the code its onActivityResult reads the chosen location back under.
    @Test
    public void locationSearchIsStartedForItsResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaAppointmentSearchLauncher.class);
        OaAppointmentSearchLauncher screen =
                Robolectric.buildActivity(OaAppointmentSearchLauncher.class, intent).create().get();
        assertEquals(OaAppointmentSearchLauncher.tabTitles.length, screen.adapter.getCount());

        screen.startLocationSearch(1);

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(OaLocationSearchActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(80, started.requestCode);
    }

    // The doctor tab's name field takes the screen's width and says what it takes. The pager lays out its tabs
    // once the screen is shown in its window (resuming stops at the tamper check, a class whose name is hidden).
    @Test
    public void doctorTabNameFieldTakesTheWidth() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaAppointmentSearchLauncher.class);
        OaAppointmentSearchLauncher screen =
                Robolectric.buildActivity(OaAppointmentSearchLauncher.class, intent).create().start().visible().get();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        Drawn.draw(screen);
        EditText name = screen.findViewById(R.id.docname);
        assertTrue(Drawn.shows(name) && name.getWidth() >= 540);
        assertEquals(screen.getString(R.string.search), name.getHint().toString());
    }
}
