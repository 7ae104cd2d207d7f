package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class AvailableAppointmentsProvidersActivityTest {

    /**
     * The screen from behind its last steps: the location check asks for a system service whose name is hidden
     * ("" at run time, so none), and loadMostVisitedProviders colours the practice name with a colour whose name is
     * hidden, which Color.parseColor can't read.
     */
    public static class StartedProvidersActivity extends AvailableAppointmentsProvidersActivity {
        @Override
        public void checkLocationPermission() {
            try {
                super.checkLocationPermission();
            } catch (NullPointerException hiddenServiceName) {
                // getSystemService("") is null
            }
        }

        @Override
        public void loadMostVisitedProviders() {
            try {
                super.loadMostVisitedProviders();
            } catch (StringIndexOutOfBoundsException hiddenColor) {
                // Color.parseColor("")
            }
        }
    }

    // Book an appointment: for a user with a linked practice, the booking providers screen lists the
    // practice and holds the providers list, which it scrolls, under a doctor-name field as wide as the list. The user and the practice come from the in-memory
    // store (the local tables' names are hidden).
    @Test
    public void providersScreenOpensForALinkedPractice() {
        LocalHealowUser user = new LocalHealowUser();
        user.healowUid = 7;
        LocalPortalUser practice = new LocalPortalUser();
        practice.setPracticeName("Practice");
        SessionManager.instance = new MemoryStore(user) {
            @Override
            public LocalHealowUser getLoggedInUser() {
                return user;
            }

            @Override
            public List<LocalPortalUser> getPortalUsers(int healowUid, int primaryHealowUid, boolean flagged) {
                List<LocalPortalUser> practices = new ArrayList<>();
                practices.add(practice);
                return practices;
            }
        };
        try {
            AvailableAppointmentsProvidersActivity screen =
                    Robolectric.buildActivity(StartedProvidersActivity.class).create().get();
            Drawn.draw(screen);

            assertTrue(screen.providerList instanceof ListView);
            assertTrue(Drawn.shows(screen.findViewById(R.id.practiceList)));
            assertTrue(Drawn.shows(screen.findViewById(R.id.appointmentSearch)));
            assertEquals(screen.findViewById(R.id.practiceList).getWidth(), screen.findViewById(R.id.docname).getWidth());
        } finally {
            SessionManager.instance = null;
        }
    }

    /** The screen, noting the name of each system service it asks for. */
    public static class AskingProvidersActivity extends AvailableAppointmentsProvidersActivity {
        public final List<String> asked = new ArrayList<>();

        @Override
        public Object getSystemService(String name) {
            asked.add(name);
            return super.getSystemService(name);
        }
    }

    // Book an appointment: once the location permission asked under code 101 is granted, the providers screen starts
    // a locator, which asks for the location service (hidden name, empty here), then stops at StringUtils as the
    // appointment map's locator does. A fresh locator told to stop asked for nothing.
    @Test
    public void grantedLocationStartsTheLocator() {
        AskingProvidersActivity screen = Robolectric.buildActivity(AskingProvidersActivity.class).get();
        screen.asked.clear();
        try {
            screen.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        } catch (LinkageError hiddenProperty) {
            // StringUtils
        }

        assertTrue(screen.asked.contains(""));
    }
}
