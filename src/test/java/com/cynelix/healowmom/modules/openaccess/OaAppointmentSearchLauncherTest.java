package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.openaccess.GeoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DoctorSearchFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class OaAppointmentSearchLauncherTest {

    // Book an appointment, search: the search launcher opens with its specialty and doctor tabs; when a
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

    // Each tab's location area (and the specialty tab's specialty area), which the tab listens to for taps, holds
    // the text the tab fills for it; the doctor tab's location, filled with the current location, shows inside its
    // area, and a tap on the area starts the location search.
    @Test
    public void locationAndSpecialtyShowInsideTheirTapAreas() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaAppointmentSearchLauncher.class);
        OaAppointmentSearchLauncher screen =
                Robolectric.buildActivity(OaAppointmentSearchLauncher.class, intent).create().start().visible().get();
        Drawn.draw(screen);
        View specialtyTab = screen.adapter.getItem(0).getView();
        OnScreen.inside(specialtyTab.findViewById(R.id.specialtyContainer), specialtyTab.findViewById(R.id.specialty));
        OnScreen.inside(specialtyTab.findViewById(R.id.locationContainer), specialtyTab.findViewById(R.id.location));

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        DoctorSearchFragment doctorTab = (DoctorSearchFragment) screen.adapter.getItem(1);
        doctorTab.setLocation(GeoDetail.CREATOR.createFromParcel(Parcel.obtain()), true);
        Drawn.draw(screen);
        TextView location = doctorTab.getView().findViewById(R.id.location);
        View area = doctorTab.getView().findViewById(R.id.locationContainer);
        OnScreen.readable(location);
        OnScreen.inside(area, location);
        area.performClick();
        assertEquals(OaLocationSearchActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
