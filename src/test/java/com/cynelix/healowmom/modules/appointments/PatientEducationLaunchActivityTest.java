package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.record.PtEduList;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MenuVisibility;
import unnamed.PatientEducationFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class PatientEducationLaunchActivityTest {

    // Education: a past appointment's education action starts this screen with the visit's encounter id
    // under an extra key the code hides (it decodes to the empty name here). Checks that the screen hosts the
    // education list fragment and that, with no practice menu settings loaded, the list is hidden and the
    // "no data published" panel shown; an education's row shows its reason.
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
        Drawn.draw(screen);
        assertTrue(Drawn.shows(view.findViewById(R.id.noDataPublished)));

        // an education's row: its holder finds the reason, date and description, and the reason is shown (the
        // date is then formatted through StringUtils, whose static initializer reads a system property with a
        // hidden name, so the row is checked up to there, on the row view the list hands back)
        PtEduList education = new PtEduList();
        education.setReason("Nutrition");
        PatientEducationFragment.EducationAdapter adapter = ((PatientEducationFragment) fragment).adapter;
        adapter.addEducations(Collections.singletonList(education));
        ViewGroup list = view.findViewById(R.id.listEduTitle);
        View row = LayoutInflater.from(screen).inflate(R.layout.edu_title_list, list, false);
        PatientEducationFragment.EducationAdapter.EducationViewHolder holder = adapter.new EducationViewHolder(row);
        row.setTag(holder);
        try {
            adapter.getView(0, row, list);
        } catch (LinkageError hiddenProperty) {
            // StringUtils' static initializer
        }
        assertNotNull(holder.descriptionView);
        assertEquals("Nutrition", holder.reasonView.getText().toString());
        Drawn.draw(row);
        assertTrue(Drawn.shows(holder.reasonView));
    }
}
