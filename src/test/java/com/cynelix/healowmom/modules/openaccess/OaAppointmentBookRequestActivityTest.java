package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class OaAppointmentBookRequestActivityTest {

    // Book an appointment: the request form for a provider shows its timeframe and time-of-day choices;
    // picking "this week" unchecks "as soon as possible". onCreate picks the form by a mode extra and reads the
    // provider and the search under other extras, whose keys are all hidden ("" at run time, so only one of them
    // can be given: the search): the test sets the provider form as onCreate does for mode 2 and sets up its choices.
    // (Filling in the user's fields stops at StringHelper, whose static initializer reads a system property with a
    // hidden name.)
    @Test
    public void providerFormShowsItsTimeChoices() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaAppointmentBookRequestActivity.class)
                .putExtra("", new ApptSearchParams());
        OaAppointmentBookRequestActivity form = Robolectric.buildActivity(OaAppointmentBookRequestActivity.class,
                intent).create().get();
        form.setContentView(R.layout.oa_appt_availability_provider_request);
        form.setupPreferenceListeners();
        Drawn.draw(form);

        for (int id : new int[]{R.id.as_soon_as_possible, R.id.this_week, R.id.next_week, R.id.no_preference,
                R.id.anytime, R.id.morning, R.id.afternoon, R.id.evening, R.id.insurance, R.id.cash}) {
            assertTrue(Drawn.shows(form.findViewById(id)));
        }
        RadioButton soon = form.findViewById(R.id.as_soon_as_possible);
        soon.setChecked(true);
        ((RadioButton) form.findViewById(R.id.this_week)).setChecked(true);
        assertFalse(soon.isChecked());
    }

    // Both request forms (for a provider, for a time) show the patient's fields across the screen, one
    // under another, each saying what it takes, and their pickers (birth date, gender, visit reason, language) and
    // the phone's verify control say what they do before anything is picked. Set up as above.
    @Test
    public void requestFormsSayWhatEachFieldTakes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaAppointmentBookRequestActivity.class)
                .putExtra("", new ApptSearchParams());
        OaAppointmentBookRequestActivity form = Robolectric.buildActivity(OaAppointmentBookRequestActivity.class,
                intent).create().get();
        for (int layout : new int[]{R.layout.oa_appt_availability_provider_request,
                R.layout.oa_appt_availability_time_request}) {
            form.setContentView(layout);
            Drawn.draw(form);
            int[] ids = {R.id.first_name, R.id.last_name, R.id.dob, R.id.gender, R.id.phone, R.id.email,
                    R.id.visit_reason, R.id.visit_reason_freetext, R.id.verifyPhoneNo, R.id.prov_language,
                    R.id.patient_notes, R.id.patient_first_name, R.id.patient_last_name, R.id.patient_dob};
            TextView[] views = new TextView[ids.length];
            for (int i = 0; i < ids.length; i++) {
                views[i] = form.findViewById(ids[i]);
            }
            OnScreen.stacked(views);
            for (TextView view : views) {
                assertFalse(TextUtils.isEmpty(view.getText()) && TextUtils.isEmpty(view.getHint()));
                assertTrue(!(view instanceof EditText) || view.getWidth() >= 540);
            }
        }
    }
}
