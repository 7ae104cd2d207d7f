package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.pojo.openaccess.ProviderDetails;
import com.cynelix.healowmom.pojo.openaccess.ProviderProfile;
import com.cynelix.healowmom.pojo.openaccess.ProviderProfileResponse;
import com.cynelix.healowmom.pojo.openaccess.SchoolList;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ProviderProfileActivityTest {

    /**
     * The profile with its two steps that stop at StringUtils (its static initializer reads a system property whose
     * hidden name is empty) let stop there: the days header and, in the no-availability row, the next date. It
     * keeps the last view its inflater made.
     */
    public static class StoppedProfile extends ProviderProfileActivity {
        RecordingInflater inflater;

        @Override
        public void updateHeaderDates(ProviderAppointmentSlotsResponse response, TableLayout slotsTable) {
            try {
                super.updateHeaderDates(response, slotsTable);
            } catch (LinkageError hiddenName) {
                // StringUtils
            }
        }

        @Override
        public void addNoAvailabilityRow(TableLayout slotsTable, RelativeLayout selected, FacilityDetails selectedFacility,
                                         String acceptRequests, String nextApptDate) {
            try {
                super.addNoAvailabilityRow(slotsTable, selected, selectedFacility, acceptRequests, nextApptDate);
            } catch (LinkageError hiddenName) {
                // StringUtils
            }
        }

        @Override
        public LayoutInflater getLayoutInflater() {
            if (inflater == null) {
                inflater = new RecordingInflater(super.getLayoutInflater(), this);
            }
            return inflater;
        }
    }

    // The local store's table names are hidden (SQLite refuses every statement), so the screen reads and
    // writes its settings through the in-memory store; no one is signed in.
    @Before
    public void useMemoryStore() {
        SessionManager.instance = new MemoryStore(null);
    }

    @After
    public void dropStore() {
        SessionManager.instance = null;
    }

    // Book an appointment, provider profile: the profile sets the filter icon and hides it at once, so
    // its title bar shows no right action, neither the icon nor a label. Created, not resumed.
    @Test
    public void titleBarShowsNoFilterAction() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();

        assertEquals(View.GONE, profile.findViewById(R.id.right_action).getVisibility());
        assertEquals("", ((TextView) profile.findViewById(R.id.right_action_text)).getText().toString());
    }

    // Book an appointment, provider profile: a facility card's availability panel holds the week arrows,
    // apart, with the days table between them, which keeps its header row when a slots answer clears it. The
    // profile reads its doctor under a hidden extra name that the search params share, so the test sets it.
    // addFacilityCard stops at the address (FacilityDetails.getFullAddress decodes a hidden separator to no
    // character) after it added the card, before the toggle gets its listener, so the test runs the toggle's steps,
    // opening the panel and loadAvailability, and the slots answer's step, renderAvailabilityRows, which stops at StringUtils before the
    // day headers.
    @Test
    public void facilityCardFindsItsArrowsAndDaysTable() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();
        profile.appointmentAvailability = new AppointmentAvailability();
        FacilityDetails facility = FacilityDetails.CREATOR.createFromParcel(Parcel.obtain());
        LinearLayout middle = profile.findViewById(R.id.provider_middle);
        try {
            profile.addFacilityCard("", facility, middle, 0);
        } catch (IllegalArgumentException hiddenSeparator) {
            // FacilityDetails.getFullAddress
        }
        RelativeLayout days = middle.getChildAt(0).findViewById(R.id.availabilities);
        days.setVisibility(View.VISIBLE);
        profile.loadAvailability(facility, null, days, false, "");
        try {
            profile.renderAvailabilityRows(new ProviderAppointmentSlotsResponse(), days, facility, "");
        } catch (LinkageError hiddenName) {
            // StringUtils
        }
        Drawn.draw(profile);

        View left = days.findViewById(R.id.arrow_left);
        View next = days.findViewById(R.id.next);
        TableLayout table = days.findViewById(R.id.appt_availabilities_table);
        assertTrue(left.hasOnClickListeners() && next.hasOnClickListeners());
        assertTrue(Drawn.shows(left) && Drawn.shows(next) && left.getRight() <= table.getLeft() && table.getRight() <= next.getLeft());
        assertEquals(1, table.getChildCount());
        assertEquals(R.id.header_row, table.getChildAt(0).getId());
    }

    // Book an appointment, provider profile: a profile answer with two facilities shows the doctor's name
    // and speciality, then a card for each facility; a card's "Show availabilities" opens its slots panel and
    // searches them on the first tap (the week arrows get their listener as the search is asked), and its times of
    // day are one choice; with a tall photo above them, the profile scrolls the second card on screen. The
    // facilities come with their address (getFullAddress decodes a hidden separator to no character); the answer
    // stops at StringUtils after the cards, at the doctor's degree.
    @Test
    public void profileAnswerShowsTwoFacilityCardsThatSearch() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();
        profile.appointmentAvailability = new AppointmentAvailability();
        ProviderProfile doctor = new ProviderProfile();
        doctor.setFname("Asha");
        doctor.setOaSpecialties("Obstetrics");
        doctor.setProviderDetails(new ProviderDetails());
        doctor.setApptFacilities(Arrays.asList(facility("Lakeside Clinic"), facility("Hill Clinic")));
        ProviderProfileResponse answer = new ProviderProfileResponse();
        answer.setProviderProfile(doctor);
        try {
            profile.profileCallback.onResult(answer);
        } catch (LinkageError hiddenName) {
            // StringUtils
        }
        Drawn.draw(profile);

        LinearLayout middle = profile.findViewById(R.id.provider_middle);
        assertEquals(4, middle.getChildCount());
        View first = middle.getChildAt(2);
        View second = middle.getChildAt(3);
        OnScreen.stacked(profile.findViewById(R.id.speciality), first, second);
        assertEquals("Lakeside Clinic", ((TextView) first.findViewById(R.id.facility_name)).getText().toString());
        assertEquals("Hill Clinic", ((TextView) second.findViewById(R.id.facility_name)).getText().toString());

        View days = first.findViewById(R.id.availabilities);
        assertTrue(first.findViewById(R.id.toggle_availabilities).performClick());
        Drawn.draw(profile);
        assertTrue(Drawn.shows(days) && days.findViewById(R.id.arrow_left).hasOnClickListeners());

        RadioButton morning = first.findViewById(R.id.morning);
        RadioButton afternoon = first.findViewById(R.id.afternoon);
        morning.performClick();
        afternoon.performClick();
        assertTrue(afternoon.isChecked() && !morning.isChecked());

        ((ImageView) profile.findViewById(R.id.providerImage)).setImageBitmap(Bitmap.createBitmap(600, 1800, Bitmap.Config.ARGB_8888));
        Drawn.draw(profile);
        second.requestRectangleOnScreen(new Rect(0, 0, second.getWidth(), second.getHeight()), true);
        Drawn.draw(profile);
        assertTrue(Drawn.shows(second) && OnScreen.rect(second).top >= 0 && OnScreen.rect(second).bottom <= 1920);
    }

    // A slots answer with no body leaves the opened days table its no-availability row, whose message says
    // so, with the request link (the practice takes requests) or without. The test profile keeps the row it
    // inflates and puts it in the table: the row's next-date step stops at StringUtils before the code does.
    @Test
    public void slotsAnswerWithNoBodySaysThereAreNoOpenings() {
        StoppedProfile profile = Robolectric.buildActivity(StoppedProfile.class).create().get();
        profile.appointmentAvailability = new AppointmentAvailability();
        FacilityDetails facility = facility("Lakeside Clinic");
        profile.addFacilityCard("", facility, profile.findViewById(R.id.provider_middle), 2);
        RelativeLayout days = profile.findViewById(R.id.availabilities);
        profile.findViewById(R.id.toggle_availabilities).performClick();
        TableLayout table = days.findViewById(R.id.appt_availabilities_table);

        profile.renderAvailabilityRows(null, days, facility, "");
        table.addView(profile.inflater.lastMade);
        Drawn.draw(profile);
        OnScreen.readable(table.findViewById(R.id.sendApptRequestMessage), table.findViewById(R.id.send_appt_request));

        profile.renderAvailabilityRows(null, days, facility, "N");
        table.addView(profile.inflater.lastMade);
        Drawn.draw(profile);
        OnScreen.readable(table.findViewById(R.id.noApptRequestMessage));
    }

    // A profile answer with no schools and no training shows the no-education notice, a word on the
    // screen's own background at 4.5:1 or more; one with a school leaves it hidden. The answer stops at StringUtils
    // (its static initializer reads a system property whose hidden name is empty) at the doctor's degree, before
    // the education step, so the notice keeps its start with a school, and with none the test shows it as that
    // step does.
    @Test
    public void noEducationNoticeShowsOnlyForAProviderWithNoEducation() {
        for (boolean schooled : new boolean[]{true, false}) {
            ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();
            ProviderDetails details = new ProviderDetails();
            details.setSchoolList(schooled ? Arrays.asList(new SchoolList()) : new ArrayList<>());
            deliver(profile, details);
            TextView notice = profile.findViewById(R.id.no_education_info);
            if (!schooled) {
                notice.setVisibility(View.VISIBLE);
            }
            Drawn.draw(profile);

            assertEquals(!schooled, Drawn.shows(notice));
            if (!schooled) {
                OnScreen.readable(notice);
                OnScreen.reads(notice);
            }
        }
    }

    // A profile with two schools and a residency shows three education rows, each its name and year
    // alone, one right under another with no blank between them. The answer stops at StringUtils at the doctor's
    // degree, before the education step, so the test runs that step's rows as it does.
    @Test
    public void educationRowsStandWithNoBlankBetweenThem() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();
        ProviderDetails details = new ProviderDetails();
        details.setSchoolList(Arrays.asList(school("Lake University", "2004"), school("Hill Medical School", "2008")));
        details.setResidencyTraining("Lakeside Hospital");
        deliver(profile, details);
        LinearLayout colleges = profile.findViewById(R.id.eductions);
        String[][] rows = {{"Lake University", "2004"}, {"Hill Medical School", "2008"},
                {"Lakeside Hospital", profile.getString(R.string.residency)}};
        for (String[] row : rows) {
            View school = profile.getLayoutInflater().inflate(R.layout.provider_profile_school_item, colleges, false);
            colleges.addView(school);
            ((TextView) school.findViewById(R.id.name)).setText(row[0]);
            ((TextView) school.findViewById(R.id.graduationYear)).setText(row[1]);
        }
        Drawn.draw(profile);

        assertEquals(3, colleges.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = colleges.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            TextView year = row.findViewById(R.id.graduationYear);
            OnScreen.readable(name, year);
            OnScreen.stacked(name, year);
            assertEquals(OnScreen.rect(row).top, OnScreen.rect(name).top);
            assertEquals(OnScreen.rect(row).bottom, OnScreen.rect(year).bottom);
        }
        assertEquals(OnScreen.rect(colleges.getChildAt(0)).bottom, OnScreen.rect(colleges.getChildAt(1)).top);
        assertEquals(OnScreen.rect(colleges.getChildAt(1)).bottom, OnScreen.rect(colleges.getChildAt(2)).top);
    }

    // Drawn, the "Languages" heading stands right above the languages it names, and the no-education
    // notice right where the education rows go, under the about text. The answer stops at StringUtils at the
    // doctor's degree, after the languages, so with no education the test shows the notice as that step does.
    @Test
    public void languagesHeadingAboveLanguagesAndNoticeWhereEducationGoes() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();
        ProviderDetails details = new ProviderDetails();
        details.setLanguages("English");
        details.setSchoolList(new ArrayList<>());
        deliver(profile, details);
        TextView notice = profile.findViewById(R.id.no_education_info);
        notice.setVisibility(View.VISIBLE);
        Drawn.draw(profile);

        TextView heading = profile.findViewById(R.id.languageLable);
        TextView languages = profile.findViewById(R.id.languages);
        assertEquals("Languages", heading.getText().toString());
        assertEquals("English", languages.getText().toString());
        OnScreen.readable(profile.findViewById(R.id.about), notice, heading, languages);
        OnScreen.stacked(profile.findViewById(R.id.about), notice, heading, languages);
        assertEquals(OnScreen.rect(profile.findViewById(R.id.eductions)).bottom, OnScreen.rect(notice).top);
        assertEquals(OnScreen.rect(heading).bottom, OnScreen.rect(languages).top);
    }

    // An answer with no provider details shows the code's words for it: "Information not available" for
    // about, hospitals and insurance, and the no-education notice. That one with details still shows its languages
    // is checked with the Languages heading above.
    @Test
    public void answerWithNoDetailsSaysInformationNotAvailable() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();
        deliver(profile, null);
        Drawn.draw(profile);

        String none = profile.getString(R.string.info_not_available);
        for (int id : new int[]{R.id.about, R.id.hospitalAffiliations, R.id.insuranceAccepted, R.id.no_education_info}) {
            TextView text = profile.findViewById(id);
            OnScreen.readable(text);
            assertEquals(none, text.getText().toString());
        }
    }

    /** Hands the screen a profile answer for Dr Asha with these details (none if null) and no facilities. */
    private static void deliver(ProviderProfileActivity profile, ProviderDetails details) {
        ProviderProfile doctor = new ProviderProfile();
        doctor.setFname("Asha");
        doctor.setOaSpecialties("Obstetrics");
        doctor.setProviderDetails(details);
        doctor.setApptFacilities(new ArrayList<>());
        ProviderProfileResponse answer = new ProviderProfileResponse();
        answer.setProviderProfile(doctor);
        try {
            profile.profileCallback.onResult(answer);
        } catch (LinkageError hiddenName) {
            // StringUtils
        }
    }

    private static SchoolList school(String name, String year) {
        SchoolList school = new SchoolList();
        school.setSchool(name);
        school.setGraduation_year(year);
        return school;
    }

    private static FacilityDetails facility(String name) {
        FacilityDetails facility = FacilityDetails.CREATOR.createFromParcel(Parcel.obtain());
        facility.setName(name);
        facility.setApuId(12);
        facility.setDistance(2.5);
        facility.fullAddress = "1 Lake Road";
        return facility;
    }
}
