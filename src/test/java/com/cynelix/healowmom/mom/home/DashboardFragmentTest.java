package com.cynelix.healowmom.mom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.CurrentPregnancyResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.CurrentResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.tracker.HealowPregnancy;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import unnamed.DashboardFragment;
import unnamed.JournalCache;
import unnamed.JsonParser;
import unnamed.MemoryStore;
import unnamed.Prefs;
import unnamed.PregnancyStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class DashboardFragmentTest {

    /**
     * The dashboard from behind its user lookup: ProfilePhotoFragment.onCreate reads the signed-in user from the
     * local database, whose table names are hidden, and throws; the dashboard's own onCreate steps that follow
     * read the same user inside a try and go on without one, so the fragment carries on as with no user.
     */
    public static class StartedDashboardFragment extends DashboardFragment {
        @Override
        public void onCreate(Bundle bundle) {
            try {
                super.onCreate(bundle);
            } catch (IllegalStateException hiddenTables) {
                // the local database's table names are hidden
            }
        }
    }

    private static DashboardFragment openDashboard(FragmentActivity host) {
        DashboardFragment dashboard = new StartedDashboardFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("", 1);
        dashboard.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        Drawn.draw(host);
        return dashboard;
    }

    // Home: the pregnancy dashboard's dial shows its labelled sections; with no due date known yet,
    // tapping a section asks for the due date, and its OK opens the pregnancy profile to enter it.
    @Test
    public void sectionWithoutDueDateAsksForItThenOpensTheProfile() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        DashboardFragment dashboard = openDashboard(host);
        for (int id : new int[]{R.id.healow_mom_user_circle, R.id.timelineSection, R.id.recordsSection,
                R.id.journalSection, R.id.apptSection, R.id.moreSection}) {
            assertTrue(Drawn.shows(host.findViewById(id)));
        }
        // The appointments area (the other dial version's tap area) holds the label, in its section
        TextView apptLabel = host.findViewById(R.id.tvApptLabel);
        View apptArea = host.findViewById(R.id.Home_Dial_Appointments_View);
        OnScreen.readable(apptLabel);
        OnScreen.inside(apptArea, apptLabel);
        OnScreen.inside(host.findViewById(R.id.apptSection), apptArea);

        dashboard.timelineSection.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertEquals(host.getString(R.string.we_need_your_due_date),
                ((TextView) prompt.findViewById(R.id.message)).getText().toString());

        prompt.findViewById(R.id.button).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PregnancyProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    // A tap on the mother's photo starts the photo change: it asks for the two photo permissions (their names are
    // hidden). The camera-or-library menu that follows their grant is made for the portal home (PatientActivity),
    // whose creation stops at its integrity check (a class whose name is hidden), so it is not reached here.
    @Test
    public void photoTapAsksForThePhotoPermissions() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        openDashboard(host);

        host.findViewById(R.id.mom_profile_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(2, asked.requestedPermissions.length);
    }

    // Home: the cropped photo comes back to the dashboard (the crop screen's path extra has a hidden,
    // empty key), is decoded, shown as the mother's photo and stored for her (in memory: the local tables' names
    // are hidden). Its upload runs on a background task and is not checked here.
    @Test
    public void croppedPhotoIsShownAndStored() throws Exception {
        LocalHealowUser mother = new LocalHealowUser();
        mother.healowUid = 1;
        Map<Integer, byte[]> stored = new HashMap<>();
        SessionManager.instance = new MemoryStore(mother) {
            @Override
            public void saveProfileImage(int healowUid, byte[] bytes) {
                stored.put(healowUid, bytes);
            }
        };
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
            DashboardFragment dashboard = openDashboard(host);
            File cropped = File.createTempFile("cropped", ".png");
            cropped.deleteOnExit();
            Bitmap chosen = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            chosen.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(cropped)) {
                chosen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            dashboard.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("", cropped.getPath()));
            shadowOf(Looper.getMainLooper()).idle();

            ImageView photo = host.findViewById(R.id.mom_profile_pic);
            Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) < 16);
            assertNotNull(stored.get(1));
            // The upload task sends the photo's copy and then deletes it (the request itself stops at its hidden method).
            File[] copies = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            for (int i = 0; i < 100 && copies.length > 0 && copies[0].exists(); i++) Thread.sleep(50);
            assertFalse(copies.length > 0 && copies[0].exists());
        } finally {
            SessionManager.instance = null;
        }
    }

    // Home: when the current pregnancy comes in, the mother's other stored pregnancy leaves the prenatal reminders
    // (CommonUtilities.showProgressCount) and another user's stays. The reminders' key is hidden ("" at run time);
    // they are kept in the in-memory store.
    @Test
    public void currentPregnancyDropsTheMothersOtherStoredOne() {
        LocalHealowUser mother = new LocalHealowUser();
        mother.healowUid = 1;
        SessionManager.instance = new MemoryStore(mother);
        try {
            DashboardFragment dashboard = openDashboard(
                    Robolectric.buildActivity(FragmentActivity.class).create().start().get());
            dashboard.healowUser = mother;
            PrenatalPojo reminders = new PrenatalPojo();
            reminders.getHealowUserWiseMap().put(1, new HealowPregnancy(5, true));
            reminders.getHealowUserWiseMap().put(2, new HealowPregnancy(9, true));
            Prefs.getDefault().putString("", new JsonParser().toJson(reminders));
            PregnancyData data = new PregnancyData();
            data.setPregnancyId(7);
            data.setDueDate("2030-01-01");
            CurrentResponse current = new CurrentResponse();
            current.setData(data);
            CurrentPregnancyResponse response = new CurrentPregnancyResponse();
            response.setResponse(current);

            dashboard.currentPregnancyCallback.onResult(response);

            PrenatalPojo kept = new JsonParser().fromJson(Prefs.getDefault().getString("", null), PrenatalPojo.class);
            assertFalse(kept.getHealowUserWiseMap().containsKey(1));
            assertTrue(kept.getHealowUserWiseMap().containsKey(2));
        } finally {
            SessionManager.instance = null;
            PregnancyStore.instance = null;
            JournalCache.hasActivePregnancy = JournalCache.pregnancyLoaded = false;
        }
    }

    // Home: the appointments request fails (with no message, as the request task reports a server error) after the
    // dashboard has left its screen: nothing is shown and the app goes on.
    @Test
    public void appointmentsFailingAfterLeavingShowNothing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        DashboardFragment dashboard = openDashboard(host);
        DashboardFragment.AppointmentCallback callback = dashboard.new AppointmentCallback();
        host.getSupportFragmentManager().beginTransaction().remove(dashboard).commitNow();

        callback.onMessage(null);

        assertNull(ShadowDialog.getLatestDialog());
    }

    // Home: the dashboard's view is taken down and built again (its page leaves and comes back): the dial takes
    // the account panel's click again.
    @Test
    public void rebuiltDashboardDialTakesThePanelClick() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        DashboardFragment dashboard = openDashboard(host);
        host.getSupportFragmentManager().beginTransaction().detach(dashboard).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(dashboard).commitNow();

        dashboard.setRefreshing(false);

        assertTrue(dashboard.dialLayout.hasOnClickListeners());
    }
}
