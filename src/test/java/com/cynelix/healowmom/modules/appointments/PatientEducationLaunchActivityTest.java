package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MenuVisibility;
import unnamed.PatientEducationFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class PatientEducationLaunchActivityTest {

    // Job 14 (education): a past appointment's education action starts this screen with the visit's encounter id
    // under an extra key the code hides (it decodes to the empty name here). Checks that the screen hosts the
    // education list fragment and that, with no practice menu settings loaded, the list is hidden and the
    // "no data published" panel shown.
    @Test
    public void educationScreenHostsListAndHidesItWithoutSettings() {
        MenuVisibility.menuVisibility = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientEducationLaunchActivity.class)
                .putExtra("", "1234");

        PatientEducationLaunchActivity screen =
                Robolectric.buildActivity(PatientEducationLaunchActivity.class, intent).create().start().get();
        screen.getSupportFragmentManager().executePendingTransactions();

        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.eduContainer);
        assertTrue(fragment instanceof PatientEducationFragment);
        View view = fragment.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.noDataPublished).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.listEduTitle).getVisibility());
    }
}
