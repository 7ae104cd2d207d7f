/*
 * Shows one care provider's profile: it requests the profile and fills the name, specialties,
 * languages, education, hospital affiliations and insurances, then adds one card per appointment
 * facility with a three-day table of open appointment times. Every public method here, and each
 * listener defined in this file, funnels into a switch-based dispatcher (dispatchAction or a
 * nested dispatch method). The dispatcher reduces an integer id modulo a runtime-computed value
 * and runs the matching branch. Network calls go through BaseWebServiceTask with a RequestData.
 * Results return through the Callback5 objects declared here or through helper callbacks that are
 * built with this activity. The branches share appointmentAvailability and searchParams, which
 * onCreate reads from the launching intent, and searchKey and visitTypeFilter, which the filter
 * controls set and every availability request sends; onCreate must therefore run before any other
 * branch.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;
import com.cynelix.healowmom.pojo.openaccess.ApptSlot;
import com.cynelix.healowmom.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.HospitalAffiliations;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healowmom.pojo.openaccess.ProviderDetails;
import com.cynelix.healowmom.pojo.openaccess.ProviderProfile;
import com.cynelix.healowmom.pojo.openaccess.ProviderProfileResponse;
import com.cynelix.healowmom.pojo.openaccess.ProvidersAtPracticeWebResponse;
import com.cynelix.healowmom.pojo.openaccess.SchoolList;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healowmom.widget.ObservableScrollView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ApptBookClickListener;
import unnamed.BaseWebServiceTask;
import unnamed.CrashHandler;
import unnamed.DialogHelper2;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.NumberParser;
import unnamed.FacilityDateListener;
import unnamed.JsonConverter;
import unnamed.cj1;
import unnamed.ProfileImageCallback;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.TextUtil;
import unnamed.VisitRadioListener;
import unnamed.ProviderClickListener;
import unnamed.Callback5;
import unnamed.WeekNavigationClickListener;
import unnamed.ApptSlotsCallback;
import unnamed.AvailabilityToggleListener;
import unnamed.BookResponseCallback;
import unnamed.NextAvailabilityClickListener;
import unnamed.ProviderAvailabilityCallback;
import unnamed.ScrollLoadListener;
import unnamed.SendRequestClickListener;

import app.integrity.BitHash;
import decoder.CharCodec;
import decoder.CharCursor;
import decoder.CodeKey;
import app.integrity.Entropy;
import decoder.ExtraDecoder;
import decoder.FormatDecoder;
import decoder.KeyDecoder;
import decoder.KeyMask;
import decoder.KeyTable;
import decoder.LabelDecoder;
import decoder.ParamDecoder;
import decoder.PathDecoder;
import decoder.RuntimeGuard;
import decoder.SaltKey;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import decoder.ShiftKey;
import decoder.TextDecoder;
import decoder.ValueDecoder;

/**
 * Activity for one provider's profile. It relies on CustomNewTitleActivity for the title bar calls
 * (setTitle, setRightAction, hideRightAction, hideLeftActionText) and for the fallback dispatch
 * that onVisitRadioChanged uses for ids that no branch here handles.
 */
@SuppressWarnings("deprecation")
public class ProviderProfileActivity extends CustomNewTitleActivity {

    /**
     * Request context for loading more times in one of the three day columns. It is stored as the
     * tag of that column's scroll view, created from the first slot rendered there, and read back
     * when more times are requested. column is 1, 2 or 3, matching the time1, time2 and time3
     * containers; the id fields are boxed, so they may be null.
     */
    public static class SlotTag {
        public final int column;
        public final String date;
        public final Integer apuId;
        public final Integer facilityId;
        public final Integer providerNpi;
        /**
         * This is the only non-final field. Later renders overwrite it with the day slot's next
         * start time, so the next load-more request continues after the times already shown
         * instead of repeating them.
         */
        public String nextStartTime;
        public final String visitType;

        public SlotTag(final int column, final String date, final Integer apuId, final Integer facilityId,
                       final Integer providerNpi, final String nextStartTime, final String visitType) {
            this.column = column;
            this.date = date;
            this.apuId = apuId;
            this.facilityId = facilityId;
            this.providerNpi = providerNpi;
            this.nextStartTime = nextStartTime;
            this.visitType = visitType;
        }
    }

    /**
     * Concrete subclass whose getType() result is passed to JsonConverter.fromJson, so the photo
     * response body is parsed as a List of ProviderImage instead of an untyped list.
     */
    public static class ProviderImageListType extends cj1<List<ProviderImage>> {
        public ProviderImageListType() {
        }
    }

    /**
     * Search context from the launching intent. The profile request sends its lat and lng, and
     * booking listeners and the booking screen receive it. onCreate sets it before any request
     * reads it; a null value would break the profile request, which calls getLat and getLng
     * directly.
     */
    public ApptSearchParams searchParams;
    /**
     * Booking state from the launching intent. It supplies the provider NPI and the search
     * response whose first slot calendar seeds reloads. Its facility details are overwritten by
     * whichever facility last rendered a slot or was tapped for a request. It therefore reflects
     * the most recent action rather than one fixed facility.
     */
    public AppointmentAvailability appointmentAvailability;
    public String cityName;
    public String zipCode;
    /**
     * Time-of-day filter that every availability request sends. The constructor gives it a
     * default, and the time-of-day filter branch replaces it just before reloading.
     */
    public String searchKey;
    /**
     * Visit-type filter that availability requests send. The constructor sets it, and the visit
     * radio branch replaces it when the yes or no button is checked.
     */
    public String visitTypeFilter;

    /**
     * Degree from the loaded profile details. It is assigned whenever details are present, even if
     * null; without details it keeps its initial value.
     */
    public String degree = "";
    /**
     * Load-more flag. The load-more branch resets it to false when the column container's tag says
     * that no more slots exist.
     */
    public boolean slotLoading = false;
    /**
     * Slot index from the launching intent. -1 means none; the profile request then omits the
     * index parameter entirely.
     */
    public int selectedSlotIndex = -1;
    /**
     * Page number that the practice providers request sends. It starts at 1, and nothing in this
     * file changes it.
     */
    public int pageNumber = 1;
    public FacilityDetails selectedFacility;

    /**
     * Handles the provider photo response.
     */
    public Callback5 imageCallback = new Callback5() {

        // Reduces methodId modulo a runtime-computed value and runs the matching branch. onMessage
        // and onResult pass fixed ids, and dispatch forwards any id. Both branches return null,
        // and an id that selects no branch does nothing.
        private Object dispatchImage(final int methodId, final Object... args) {
            switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
                // Failure branch; args[0] is the message string. The placeholder image view gets
                // equal padding on all sides, 20 dp converted to pixels for this screen's density.
                // The message is then logged through CrashHandler under a tag built by the
                // character loop.
                case 223: {
                    final String message = (String) args[0];
                    final ImageView doctorImage = (ImageView) findViewById(R.id.providerImage);
                    final int dp = CommonUtilities.dpToPixels(ProviderProfileActivity.this, 20.0F);
                    doctorImage.setPadding(dp, dp, dp, dp);
                    // Builds the log tag one code point at a time. Each code is shifted by the
                    // seed plus its position and then mapped back through the same CharCodec.
                    short seed = (short) (ShiftKey.seed() ^ 0x32bd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(seed + length + codec.toCode(ch));
                        length++;
                    }
                    CrashHandler.log(new String(codes, 0, length), message);
                    break;
                }
                // Success branch; args[0] is the raw response body as a String. A null body, or
                // one equal to TextUtil.EMPTY_VALUE, leaves the placeholder and its padding in
                // place.
                case 560: {
                    final String result = (String) args[0];
                    final ImageView doctorImage = (ImageView) findViewById(R.id.providerImage);
                    if (result != null && !TextUtil.EMPTY_VALUE.equals(result)) {
                        try {
                            // The JSON is parsed into a typed list using the type token from
                            // ProviderImageListType. A malformed body throws into the catch below.
                            final JsonConverter parser = new JsonConverter();
                            final List<ProviderImage> list = (List<ProviderImage>) parser.fromJson(result,
                                    new ProviderImageListType().getType());
                            // Only the first ProviderImage is used. An empty list changes nothing
                            // on screen.
                            if (list.size() > 0) {
                                final SessionManager session = SessionManager.getInstance();
                                final ProviderImage image = (ProviderImage) list.get(0);
                                final String npi = image.getNpi();
                                final String userImg = image.getUserImg();
                                // The image is cached in the session under its NPI only when both
                                // the NPI and the image data are non-empty. The profile branch can
                                // then show it from the cache on a later visit without another
                                // request.
                                if (TextUtil.isNotEmpty(npi) && TextUtil.isNotEmpty(userImg)) {
                                    session.savePracticeImage(npi, userImg);
                                }
                                // Shows the rounded image and removes the placeholder padding, so
                                // the photo fills the view.
                                doctorImage.setImageBitmap(image.getRoundedShapeImage(ProviderProfileActivity.this));
                                doctorImage.setPadding(0, 0, 0, 0);
                            }
                        } catch (final Exception e) {
                            CrashHandler.log(TextDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x6754)),
                                    LabelDecoder.decodePair("", (short) (BitHash.seed() ^ 0xfffff1c1),
                                            (short) (BitHash.seed() ^ 0xffff9098)));
                        }
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        // Failure callback; forwards the message to dispatchImage under a fixed id.
        @Override
        public void onMessage(final String message) {
            dispatchImage(148336, message);
        }

        @Override
        public void onResult(final Object result) {
            dispatchImage(12315, result);
        }

        @Override
        public Object dispatch(final int methodId, final Object... args) {
            return dispatchImage(methodId, args);
        }
    };

    /**
     * Click handler for a facility card's send-request link. The clicked view's tag must be the
     * FacilityDetails that the facility card branch stores on it; any other tag type makes the
     * cast fail.
     */
    public View.OnClickListener bookClickListener = new View.OnClickListener() {

        // Uses the same id reduction as the other dispatchers. An id that selects no branch
        // returns null with no side effects.
        private Object dispatchBook(final int methodId, final Object... args) {
            switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1604: {
                    final View v = (View) args[0];
                    // Records the tapped facility on the shared availability object before that
                    // object is put into the intent, so the booking screen receives this facility.
                    appointmentAvailability.setFacilityDetails((FacilityDetails) v.getTag());
                    // The intent for OaAppointmentBookRequestActivity carries three extras: the
                    // integer 2 under one key, the availability object, and the search parameters
                    // under a key built by the loop below.
                    final Intent intent = new Intent(ProviderProfileActivity.this, OaAppointmentBookRequestActivity.class);
                    intent.putExtra(KeyDecoder.decode("", (short) (BitHash.seed() ^ 0xffffbcfc)), 2);
                    intent.putExtra(TextDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x6189)), appointmentAvailability);
                    final ApptSearchParams searchParams = ProviderProfileActivity.this.searchParams;
                    // The key is built one code point at a time: each code minus the seed plus its
                    // position, then minus the step.
                    short seed = (short) (SeedSource.seed() ^ 0xffff9b33);
                    short step = (short) (SeedSource.seed() ^ 0xfffffaf1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) - step);
                        length++;
                    }
                    intent.putExtra(new String(codes, 0, length), searchParams);
                    final Activity activity = ProviderProfileActivity.this;
                    try {
                        RuntimeGuard.check();
                    } catch (Exception e) {
                        // a failing check does not stop the booking screen
                    }
                    // The booking screen starts after the guard check whatever the result of that
                    // check.
                    activity.startActivity(intent);
                    return null;
                }
                default:
                    return null;
            }
        }

        // Forwards the click to dispatchBook under a fixed id.
        @Override
        public void onClick(final View v) {
            dispatchBook(22763, v);
        }

        // Lets callers run any branch directly by id.
        public Object invoke(final int methodId, final Object... args) {
            return dispatchBook(methodId, args);
        }
    };

    /**
     * Receives the result of the profile request that dispatchAction sends with this callback, and
     * fills the profile views from it.
     */
    public Callback5 profileCallback = new Callback5() {

        // Uses the same id reduction as the other dispatchers; unmatched ids return null.
        private Object dispatchProfile(final int methodId, final Object... args) {
            switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
                // Failure branch. It shows the server message, or the generic provider profile
                // error text when the message is null.
                case 223: {
                    final String message = (String) args[0];
                    final String text = message == null ? getResources().getString(R.string.provider_profile_error_msg) : message;
                    // If the dialog cannot be shown, for example because the activity has gone
                    // away, the exception is swallowed; both paths leave the switch by break.
                    try {
                        CommonUtilities.showMessageDialog(ProviderProfileActivity.this, text);
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
                // Success branch. redirectToWebview starts true, is cleared only when a response
                // object arrives, and is set again when that response has no profile. The error
                // dialog therefore appears for a null response and for a null profile alike.
                case 560: {
                    final ProviderProfileResponse profileResponse = (ProviderProfileResponse) args[0];
                    ProviderProfile profile = null;
                    boolean redirectToWebview = true;
                    if (profileResponse != null) {
                        profile = profileResponse.getProviderProfile();
                        redirectToWebview = false;
                    }
                    // With a profile, every profile view receives text. Missing detail fields fall
                    // back to the info-not-available string, so no view keeps stale text.
                    if (profile != null) {
                        final TextView insurance_accepted_view = (TextView) findViewById(R.id.insuranceAccepted);
                        final TextView doctorName = (TextView) findViewById(R.id.providerName);
                        final TextView doctorSpeciality = (TextView) findViewById(R.id.speciality);
                        final TextView about = (TextView) findViewById(R.id.about);
                        final LinearLayout colleges = (LinearLayout) findViewById(R.id.eductions);
                        final TextView languages = (TextView) findViewById(R.id.languages);
                        final TextView hospitalsAffiliated = (TextView) findViewById(R.id.hospitalAffiliations);
                        final TextView no_education_info_view = (TextView) findViewById(R.id.no_education_info);
                        doctorName.setText(profile.getProviderName());
                        doctorSpeciality.setText(profile.getOaSpecialties());
                        final List<FacilityDetails> facilities = profile.getApptFacilities();
                        final LinearLayout middle_view = (LinearLayout) findViewById(R.id.provider_middle);
                        // Cards are inserted into provider_middle at child positions 2, 3, 4 and
                        // onward, keeping the list order after the first two existing children.
                        // With three facilities they land at positions 2, 3 and 4. Each index must
                        // not exceed the layout's current child count when that card is added.
                        int layoutId = 2;
                        // getApptFacilities() is iterated without a null check, so the profile
                        // must carry a list, even if that list is empty.
                        for (final FacilityDetails facility : facilities) {
                            addFacilityCard(profile.getAcceptRequests(), facility, middle_view, layoutId++);
                        }
                        final ProviderDetails details = profile.getProviderDetails();
                        if (details != null) {
                            // Languages are shown exactly as received. A null value, or one equal
                            // to TextUtil.EMPTY_VALUE, shows the not-available text and leaves the
                            // label unchanged.
                            String doctorLanguages = profile.getProviderDetails().getLanguages();
                            if (doctorLanguages == null || TextUtil.EMPTY_VALUE.equals(doctorLanguages)) {
                                languages.setText(getResources().getString(R.string.info_not_available));
                            } else {
                                // The string is split only to count its entries for the plural
                                // label. A value that splits into three parts selects the quantity
                                // form for 3.
                                final String[] list = doctorLanguages.split(ValueDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffbd05)));
                                final TextView languageLable = (TextView) findViewById(R.id.languageLable);
                                languageLable.setText(getResources().getQuantityString(R.plurals.languageLable, list.length));
                                languages.setText(profile.getProviderDetails().getLanguages());
                            }
                            // A null professional statement, or one equal to TextUtil.EMPTY_VALUE,
                            // shows the not-available text.
                            if (details.getProfessionalStatement() == null || TextUtil.EMPTY_VALUE.equals(details.getProfessionalStatement())) {
                                about.setText(getResources().getString(R.string.info_not_available));
                            } else {
                                about.setText(details.getProfessionalStatement());
                            }
                            // The degree is stored even when it is null or blank. The name suffix
                            // below is added only for a non-empty degree.
                            degree = details.getDegree();
                            final StringBuilder updatedDoctorNameBuilder = new StringBuilder()
                                    .append(profile.getProviderName());
                            String provider_type_info;
                            // For a non-empty degree the suffix is a built prefix, then the
                            // degree, then a trailing part built by the loop; without a degree the
                            // name is shown alone. The combined string goes through parseHtml, so
                            // any markup in these parts is rendered rather than shown as text.
                            if (TextUtil.isNotEmpty(details.getDegree())) {
                                final StringBuilder degreeBuilder = new StringBuilder()
                                        .append(FormatDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffb9af)))
                                        .append(details.getDegree());
                                short seed = (short) (Entropy.lazyHash() ^ 0x57a5);
                                short step = (short) (Entropy.lazyHash() ^ 0x2b6f);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch) + step);
                                    length++;
                                }
                                provider_type_info = degreeBuilder.append(new String(codes, 0, length)).toString();
                            } else {
                                provider_type_info = "";
                            }
                            doctorName.setText(CommonUtilities.parseHtml(updatedDoctorNameBuilder.append(provider_type_info).toString()));
                            // Clears earlier education rows so that a repeated result does not
                            // duplicate them.
                            colleges.removeAllViews();
                            final List<SchoolList> schools = details.getSchoolList();
                            // The education section appears when at least one of schools,
                            // residency training or fellowship training is present. Rows are added
                            // in that order, schools first. Each row has the name in the name
                            // field, and either the graduation year or a residency or fellowship
                            // label in the second field.
                            if ((schools != null && schools.size() > 0) || TextUtil.isNotEmpty(details.getFellowshipTraining()) || TextUtil.isNotEmpty(details.getResidencyTraining())) {
                                no_education_info_view.setVisibility(View.GONE);
                                if ((schools != null && schools.size() > 0)) {
                                    for (final SchoolList school : schools) {
                                        final LinearLayout school_view = (LinearLayout) getLayoutInflater()
                                                .inflate(R.layout.provider_profile_school_item, colleges, false);
                                        colleges.addView(school_view);
                                        final TextView college_name_text_view = (TextView) school_view
                                                .findViewById(R.id.name);
                                        college_name_text_view.setText(school.getSchool());
                                        final TextView college_graduation_year_text_view = (TextView) school_view
                                                .findViewById(R.id.graduationYear);
                                        college_graduation_year_text_view.setText(school.getGraduation_year());
                                    }
                                }
                                if (TextUtil.isNotEmpty(details.getResidencyTraining())) {
                                    final LinearLayout school_view = (LinearLayout) getLayoutInflater()
                                            .inflate(R.layout.provider_profile_school_item, colleges, false);
                                    colleges.addView(school_view);
                                    final TextView college_name_text_view = (TextView) school_view
                                            .findViewById(R.id.name);
                                    college_name_text_view.setText(details.getResidencyTraining());
                                    final TextView college_graduation_year_text_view = (TextView) school_view
                                            .findViewById(R.id.graduationYear);
                                    college_graduation_year_text_view.setText(getResources().getString(R.string.residency));
                                }
                                if (TextUtil.isNotEmpty(details.getFellowshipTraining())) {
                                    final LinearLayout school_view = (LinearLayout) getLayoutInflater()
                                            .inflate(R.layout.provider_profile_school_item, colleges, false);
                                    colleges.addView(school_view);
                                    final TextView college_name_text_view = (TextView) school_view
                                            .findViewById(R.id.name);
                                    college_name_text_view.setText(details.getFellowshipTraining());
                                    final TextView college_graduation_year_text_view = (TextView) school_view
                                            .findViewById(R.id.graduationYear);
                                    college_graduation_year_text_view.setText(getResources().getString(R.string.fellowship));
                                }
                            } else {
                                // When none of the three is present, only the no-education message
                                // is shown.
                                no_education_info_view.setVisibility(View.VISIBLE);
                            }
                            // Hospital names are joined with TextUtil.SEPARATOR only between
                            // entries. Names A, B and C give A, separator, B, separator, C, with
                            // no separator at the end.
                            final StringBuilder hospitals = new StringBuilder();
                            final List<HospitalAffiliations> hospitalAffiliations = details.getHospitalAffiliations();
                            if (hospitalAffiliations != null && hospitalAffiliations.size() > 0) {
                                for (final Iterator<HospitalAffiliations> iterator = hospitalAffiliations.iterator(); iterator
                                        .hasNext(); ) {
                                    hospitals.append(iterator.next().getHospital_name());
                                    if (iterator.hasNext()) {
                                        hospitals.append(TextUtil.SEPARATOR);
                                    }
                                }
                                hospitalsAffiliated.setText(hospitals.toString());
                            } else {
                                hospitalsAffiliated.setText(getResources().getString(R.string.info_not_available));
                            }
                            // Insurances use a different join: the separator follows every name,
                            // and then one character is deleted from the end of the built text.
                            final List<ProviderDetails.ProviderInsurance> insurances = details.getInsurances();
                            final StringBuilder insurances_accepted = new StringBuilder();
                            if (insurances != null && insurances.size() > 0) {
                                for (final Iterator iterator = insurances.iterator(); iterator.hasNext(); ) {
                                    final ProviderDetails.ProviderInsurance insurance = (ProviderDetails.ProviderInsurance) iterator
                                            .next();
                                    insurances_accepted.append(insurance.getName() + TextUtil.SEPARATOR);
                                }
                                // drop the trailing separator
                                insurances_accepted.deleteCharAt(insurances_accepted.length() - 1);
                                insurance_accepted_view.setText(insurances_accepted.toString());
                            } else {
                                insurance_accepted_view.setText(getResources().getString(R.string.info_not_available));
                            }

                        } else {
                            about.setText(getResources().getString(R.string.info_not_available));
                            final TextView no_education_info_view2 = (TextView) findViewById(R.id.no_education_info);
                            no_education_info_view2.setVisibility(View.VISIBLE);
                            hospitalsAffiliated.setText(getResources().getString(R.string.info_not_available));
                            insurance_accepted_view.setText(getResources().getString(R.string.info_not_available));
                        }
                    } else {
                        redirectToWebview = true;
                    }
                    // Shows the generic error once, for either failure path of this branch.
                    if (redirectToWebview) {
                        CommonUtilities.showMessageDialog(ProviderProfileActivity.this,
                                getResources().getString(R.string.provider_profile_error_msg));
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onMessage(final String message) {
            dispatchProfile(103667, message);
        }

        @Override
        public void onResult(final Object result) {
            dispatchProfile(132216, result);
        }

        @Override
        public Object dispatch(final int methodId, final Object... args) {
            return dispatchProfile(methodId, args);
        }
    };

    /**
     * Sets the default search filters before onCreate runs. searchKey comes from a seed-shifted
     * character loop, and visitTypeFilter from a loop that mixes KeyTable values with a seed and
     * the position. Both stay until the time-of-day filter or the visit radio replaces them.
     */
    public ProviderProfileActivity() {
        short searchSeed = (short) (BitHash.seed() ^ 0xffffb11c);
        int[] searchCodes = new int["".length()];
        CharCursor searchCursor = new CharCursor("");
        int searchLength = 0;
        while (searchCursor.hasNext()) {
            int ch = searchCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            searchCodes[searchLength] = codec.fromCode(codec.toCode(ch) - (searchSeed + searchSeed + searchSeed + searchLength));
            searchLength++;
        }
        searchKey = new String(searchCodes, 0, searchLength);
        short visitSeed = (short) (KeyMask.seed() ^ 0xffffb5b3);
        int[] visitCodes = new int["".length()];
        CharCursor visitCursor = new CharCursor("");
        int visitLength = 0;
        while (visitCursor.hasNext()) {
            int ch = visitCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.VALUES;
            visitCodes[visitLength] = codec.fromCode(code - (table[visitLength % table.length] ^ visitSeed + visitLength));
            visitLength++;
        }
        visitTypeFilter = new String(visitCodes, 0, visitLength);
    }

    /**
     * Second-level dispatcher that dispatchAction falls back to for ids it does not handle,
     * reducing methodId again with the same runtime value. Its one branch handles a visit-type
     * radio change. Every other id goes to the superclass dispatch.
     */
    private Object onVisitRadioChanged(final int methodId, final Object... args) {
        final int action = methodId % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (action) {
            // Arguments arrive in this order: facility, facility view, accept-requests value,
            // radio group and checked button id.
            case 22: {
                final FacilityDetails facility = (FacilityDetails) args[0];
                final RelativeLayout view = (RelativeLayout) args[1];
                final String acceptRequests = (String) args[2];
                final RadioGroup group = (RadioGroup) args[3];
                final int checkedId = (Integer) args[4];
                // The yes and no buttons each set visitTypeFilter from their own character loop.
                // Any other checked id keeps the current filter, but the reload below still runs.
                if (checkedId == R.id.yes) {
                    short seed = (short) (SeedSource.seed() ^ 0xffff99b8);
                    short step = (short) (SeedSource.seed() ^ 0xffff9528);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode((length * step ^ seed) + codec.toCode(ch));
                        length++;
                    }
                    visitTypeFilter = new String(codes, 0, length);
                } else if (checkedId == R.id.no) {
                    short seed = (short) (KeyMask.seed() ^ 0xffffabf9);
                    short step = (short) (KeyMask.seed() ^ 0xffffba5c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) + step);
                        length++;
                    }
                    visitTypeFilter = new String(codes, 0, length);
                }
                // The reload runs only when the search response and its first slot calendar both
                // exist. Otherwise the new filter is stored and applies only to the next request.
                final ProviderAppointmentSlotsResponse searchResponse = appointmentAvailability.getSearchResponse();
                if (searchResponse != null) {
                    final Calendar firstCalendar = searchResponse.getFirstApptSlotCalendar();
                    if (firstCalendar != null) {
                        searchKey = searchKey;
                        // A facility with its own picked date reloads from that date; otherwise
                        // the reload starts from the search response's first slot. retainSeats is
                        // passed as false.
                        final Date date = facility.getFacilitycalendar() != null ? facility.getFacilitycalendar().getTime()
                                : firstCalendar.getTime();
                        loadAvailability(facility, date, view, false, acceptRequests);
                    }
                }
                return null;
            }
            default:
                // Unhandled ids go to CustomNewTitleActivity.dispatch with the already reduced id,
                // and its return value is passed back.
                return super.dispatch(action, args);
        }
    }

    /**
     * Central dispatcher. It reduces methodId modulo a value computed at runtime from
     * Entropy.lazyHash and runs that branch, casting args by position, so each caller must pass
     * its arguments in exactly the order its branch casts them. Several branches only forward to
     * private helpers, which re-enter here with other ids. Ids with no branch fall through to
     * onVisitRadioChanged, and that return value is passed back; every other path returns null.
     */
    private Object dispatchAction(final int methodId, final Object... args) {
        final int action = methodId % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (action) {
            // Branches 1, 2, 3, 15 and 16 do no work themselves. Each calls a private helper that
            // re-enters this method with its own id.
            case 1:
                handleVisitTypeChanged((FacilityDetails) args[0], (RelativeLayout) args[1], (String) args[2],
                        (RadioGroup) args[3], (Integer) args[4]);
                break;

            case 2:
                handleDateSet((FacilityDetails) args[0], (RelativeLayout) args[1], (String) args[2], (DatePicker) args[3],
                        (Integer) args[4], (Integer) args[5], (Integer) args[6]);
                break;

            case 3:
                handleWeekNavigation((Calendar) args[0], (FacilityDetails) args[1], (RelativeLayout) args[2], (String) args[3],
                        (Calendar) args[4], (View) args[5]);
                break;

            // Requests availability for one facility over a three-day window that starts at
            // startOnDate. The arguments are facility, start date, facility view, retainSeats flag
            // and accept-requests value, in the order that loadAvailability passes them.
            case 4: {
                final FacilityDetails facility = (FacilityDetails) args[0];
                Date startOnDate = (Date) args[1];
                final RelativeLayout parent = (RelativeLayout) args[2];
                final boolean retainSeats = (Boolean) args[3];
                final String acceptRequests = (String) args[4];
                // The endpoint is the appointment search base URL plus a built path. The
                // facility's apu id and facility id are sent as strings through String.valueOf.
                final String host = Global.getAppointmentSearchUrl()
                        + PathDecoder.decodePair("", (short) (Entropy.lazyHash() ^ 0x15ef), (short) (Entropy.lazyHash() ^ 0x18ed));
                RequestData requestData = new RequestData(2, 11, host);
                String apuId = String.valueOf(facility.getApuId());
                requestData.putParam(PathDecoder.decodePairAlt("", (short) (KeyMask.seed() ^ 0xffffd4f2), (short) (KeyMask.seed() ^ 0xffffe3a5)), apuId);
                String facilityId = String.valueOf(facility.getFacId());
                short facSeed = (short) (BitHash.seed() ^ 0xffffb779);
                int[] facCodes = new int["".length()];
                CharCursor facCursor = new CharCursor("");
                int facLength = 0;
                while (facCursor.hasNext()) {
                    int ch = facCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    facCodes[facLength] = codec.fromCode((facSeed ^ facLength) + codec.toCode(ch));
                    facLength++;
                }
                requestData.putParam(new String(facCodes, 0, facLength), facilityId);
                // A null start date means the current date and time.
                if (startOnDate == null) {
                    startOnDate = new Date();
                }
                // The start and end calendars both begin at the start date, and the end then moves
                // two days forward (field 5 is Calendar.DATE). A start on the 10th gives an end on
                // the 12th, three days inclusive. Both dates use one format and are escaped for
                // JSON.
                final Calendar startSearchDateCalendar = new GregorianCalendar();
                startSearchDateCalendar.setTime(startOnDate);
                final Calendar endSearchDateCalendar = new GregorianCalendar();
                endSearchDateCalendar.setTime(startOnDate);
                endSearchDateCalendar.add(5, 2);
                String dateFormat = ValueDecoder.decodePair("", (short) (ShiftKey.seed() ^ 0x3dd5), (short) (ShiftKey.seed() ^ 0x28cf));
                String startDate = CommonUtilities.escapeForJson(
                        DateUtils.formatCalendar(startSearchDateCalendar, dateFormat));
                short startSeed = (short) (CodeKey.seed() ^ 0x260d);
                int[] startCodes = new int["".length()];
                CharCursor startCursor = new CharCursor("");
                int startLength = 0;
                while (startCursor.hasNext()) {
                    int ch = startCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    startCodes[startLength] = codec.fromCode(startSeed + startLength + codec.toCode(ch));
                    startLength++;
                }
                requestData.putParam(new String(startCodes, 0, startLength), startDate);
                String endDate = CommonUtilities.escapeForJson(
                        DateUtils.formatCalendar(endSearchDateCalendar, dateFormat));
                short endSeed = (short) (Entropy.lazyHash() ^ 0x376f);
                int[] endCodes = new int["".length()];
                CharCursor endCursor = new CharCursor("");
                int endLength = 0;
                while (endCursor.hasNext()) {
                    int ch = endCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    endCodes[endLength] = codec.fromCode(endSeed + endSeed + endSeed + endLength + codec.toCode(ch));
                    endLength++;
                }
                requestData.putParam(new String(endCodes, 0, endLength), endDate);
                // The provider NPI, the current searchKey as the time-of-day value, and the
                // current visitTypeFilter are sent. A filter change therefore only takes effect
                // when the next request is built.
                String provider_npi = appointmentAvailability.getProviderNPI();
                requestData.putParam(LabelDecoder.decodePair("", (short) (Entropy.lazyHash() ^ 0x515a), (short) (Entropy.lazyHash() ^ 0x1cc5)), provider_npi);
                final String timeOfDay = searchKey;
                short timeSeed = (short) (ShiftKey.seed() ^ 0xc9d);
                int[] timeCodes = new int["".length()];
                CharCursor timeCursor = new CharCursor("");
                int timeLength = 0;
                while (timeCursor.hasNext()) {
                    int ch = timeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    timeCodes[timeLength] = codec.fromCode(codec.toCode(ch) - (timeSeed + timeLength));
                    timeLength++;
                }
                requestData.putParam(new String(timeCodes, 0, timeLength), timeOfDay);
                final String visitType = visitTypeFilter;
                short visitSeed = (short) (Entropy.lazyHash() ^ 0x7788);
                int[] visitCodes = new int["".length()];
                CharCursor visitCursor = new CharCursor("");
                int visitLength = 0;
                while (visitCursor.hasNext()) {
                    int ch = visitCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    visitCodes[visitLength] = codec.fromCode((table[visitLength % table.length] ^ visitSeed + visitSeed + visitLength) + code);
                    visitLength++;
                }
                requestData.putParam(new String(visitCodes, 0, visitLength), visitType);
                // The left and next arrows get a new WeekNavigationClickListener that holds these
                // two calendar objects, so navigation moves from this request's window. Each load
                // replaces the arrows' previous listener.
                final WeekNavigationClickListener navigationListener = new WeekNavigationClickListener(this,
                        startSearchDateCalendar, facility, parent, acceptRequests, endSearchDateCalendar);
                parent.findViewById(R.id.arrow_left).setOnClickListener(navigationListener);
                parent.findViewById(R.id.next).setOnClickListener(navigationListener);
                // ApptSlotsCallback is built with the start date, retainSeats flag, facility view,
                // facility and accept-requests value. A loading dialog is created and handed to
                // the task together with the request.
                final ApptSlotsCallback listener = new ApptSlotsCallback(this, startOnDate, retainSeats,
                        parent, facility, acceptRequests);
                Dialog progressDialog = DialogHelper.createLoadingDialog(this);
                BaseWebServiceTask task = new BaseWebServiceTask(this, listener, progressDialog, requestData);
                task.execute(ProviderAppointmentSlotsResponse.class);
            }
            break;

            // Loads more times for one column. The arguments are the column's SlotTag, the
            // facility view and the accept-requests value, in the order that loadMoreSlots passes
            // them.
            case 5: {
                final SlotTag slotTag = (SlotTag) args[0];
                final RelativeLayout selected = (RelativeLayout) args[1];
                final String acceptRequests = (String) args[2];
                final int column = slotTag.column;
                LinearLayout container;
                // Columns 1 to 3 map to the time1, time2 and time3 containers. Any other column
                // skips the more check below and still sends the request.
                if (column == 1) {
                    container = (LinearLayout) selected.findViewById(R.id.time1Container);
                } else if (column == 2) {
                    container = (LinearLayout) selected.findViewById(R.id.time2Container);
                } else if (column == 3) {
                    container = (LinearLayout) selected.findViewById(R.id.time3Container);
                } else {
                    container = null;
                }
                if (container != null) {
                    final Boolean more = (Boolean) container.getTag();
                    // The container tag holds the day's more flag, set when that column was
                    // rendered. Only an explicit false stops here, clearing slotLoading; null or
                    // true carry on to the request.
                    if (more != null && !more) {
                        slotLoading = false;
                        break;
                    }
                }
                // The request carries the tag's date, apu id, facility id, next start time and
                // provider NPI, the current searchKey, the tag's visit type and the
                // accept-requests value. Integer fields go through String.valueOf, so a null id is
                // sent as the text null.
                final StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                short pathSeed = (short) (SaltKey.seed() ^ 0x396b);
                int[] pathCodes = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    pathCodes[pathLength] = codec.fromCode(codec.toCode(ch) - (pathSeed ^ pathLength));
                    pathLength++;
                }
                String url = urlBuilder.append(new String(pathCodes, 0, pathLength)).toString();
                RequestData requestData = new RequestData(2, 11, url);
                String bookingDate = slotTag.date;
                requestData.putParam(ParamDecoder.decode("", (short) (SeedStore.seed() ^ 0xffff96e7)), bookingDate);
                String apuId = String.valueOf(slotTag.apuId);
                requestData.putParam(KeyDecoder.decodeAlt("", (short) (CodeKey.seed() ^ 0x3b49)), apuId);
                String facilityId = String.valueOf(slotTag.facilityId);
                short facSeed = (short) (SeedSource.seed() ^ 0xffffb143);
                short facStep = (short) (SeedSource.seed() ^ 0xffff9bed);
                int[] facCodes = new int["".length()];
                CharCursor facCursor = new CharCursor("");
                int facLength = 0;
                while (facCursor.hasNext()) {
                    int ch = facCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    facCodes[facLength] = codec.fromCode(codec.toCode(ch) - (facLength * facStep ^ facSeed));
                    facLength++;
                }
                requestData.putParam(new String(facCodes, 0, facLength), facilityId);
                // nextStartTime is the value that the latest render left on the tag. This is how
                // each page continues after the previous one.
                String apptStartTime = slotTag.nextStartTime;
                short startSeed = (short) (SeedSource.seed() ^ 0xffffd9ea);
                int[] startCodes = new int["".length()];
                CharCursor startCursor = new CharCursor("");
                int startLength = 0;
                while (startCursor.hasNext()) {
                    int ch = startCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    startCodes[startLength] = codec.fromCode(codec.toCode(ch) - (startSeed + startSeed + startLength));
                    startLength++;
                }
                requestData.putParam(new String(startCodes, 0, startLength), apptStartTime);
                String providerNPI = String.valueOf(slotTag.providerNpi);
                short npiSeed = (short) (BitHash.seed() ^ 0xfffffcc2);
                int[] npiCodes = new int["".length()];
                CharCursor npiCursor = new CharCursor("");
                int npiLength = 0;
                while (npiCursor.hasNext()) {
                    int ch = npiCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    npiCodes[npiLength] = codec.fromCode(npiSeed + npiSeed + npiLength + codec.toCode(ch));
                    npiLength++;
                }
                requestData.putParam(new String(npiCodes, 0, npiLength), providerNPI);
                final String timeOfDay = searchKey;
                short timeSeed = (short) (ShiftKey.seed() ^ 0x632b);
                short timeStep = (short) (ShiftKey.seed() ^ 0x7789);
                int[] timeCodes = new int["".length()];
                CharCursor timeCursor = new CharCursor("");
                int timeLength = 0;
                while (timeCursor.hasNext()) {
                    int ch = timeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    timeCodes[timeLength] = codec.fromCode(timeSeed + timeLength + codec.toCode(ch) + timeStep);
                    timeLength++;
                }
                requestData.putParam(new String(timeCodes, 0, timeLength), timeOfDay);
                String visitType = slotTag.visitType;
                requestData.putParam(TextDecoder.decodePair("", (short) (KeyMask.seed() ^ 0xffffbc50), (short) (KeyMask.seed() ^ 0xffffba9b)),
                        visitType);
                short acceptSeed = (short) (SeedStore.seed() ^ 0xffff9fcb);
                short acceptStep = (short) (SeedStore.seed() ^ 0xffffcd2f);
                int[] acceptCodes = new int["".length()];
                CharCursor acceptCursor = new CharCursor("");
                int acceptLength = 0;
                while (acceptCursor.hasNext()) {
                    int ch = acceptCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    acceptCodes[acceptLength] = codec.fromCode(codec.toCode(ch) - (acceptSeed + acceptLength) + acceptStep);
                    acceptLength++;
                }
                requestData.putParam(new String(acceptCodes, 0, acceptLength), acceptRequests);
                // BookResponseCallback is built with the tag and the facility view, and a loading
                // dialog is created for the task.
                BookResponseCallback bookCallback = new BookResponseCallback(this, slotTag, selected);
                Dialog progressDialog = DialogHelper.createLoadingDialog(this);
                BaseWebServiceTask task = new BaseWebServiceTask(this, bookCallback, progressDialog, requestData);
                task.execute(ProviderAppointmentSlotsResponse.class);
            }
            break;

            // Time-of-day filter. The arguments are facility, facility view, time-of-day text and
            // accept-requests value. The reload starts from the search response's first slot date,
            // not from any date the user picked for the facility.
            case 6: {
                final FacilityDetails selectedFacility = (FacilityDetails) args[0];
                final RelativeLayout view = (RelativeLayout) args[1];
                final String timeOfDay = (String) args[2];
                final String acceptRequests = (String) args[3];
                final ProviderAppointmentSlotsResponse searchResponse = appointmentAvailability.getSearchResponse();
                if (searchResponse != null) {
                    final Calendar firstCalendar = searchResponse.getFirstApptSlotCalendar();
                    if (firstCalendar != null) {
                        // searchKey changes only when a reload is about to happen. Without a
                        // search response or a first slot calendar, the old filter stays.
                        searchKey = timeOfDay;
                        final Date date = firstCalendar.getTime();
                        loadAvailability(selectedFacility, date, view, false, acceptRequests);
                    }
                }
            }
            break;

            // Fills the three header cells of the availability table: a weekday label plus suffix
            // and a date label for the first slot date and each of the next two days. The
            // arguments are the response, which may be null, and the table.
            case 7: {
                final ProviderAppointmentSlotsResponse response = (ProviderAppointmentSlotsResponse) args[0];
                final TableLayout slotsTable = (TableLayout) args[1];
                final String dateLabelFormat = PathDecoder.decodePair("", (short) (SeedStore.seed() ^ 0xffffa26a), (short) (SeedStore.seed() ^ 0xffff9198));
                final String weekdaySuffix = PathDecoder.decodePairAlt("", (short) (BitHash.seed() ^ 0xffffedb1), (short) (BitHash.seed() ^ 0xffffdefb));
                short weekdaySeed = (short) (BitHash.seed() ^ 0xffffa6d0);
                int[] weekdayCodes = new int["".length()];
                CharCursor weekdayCursor = new CharCursor("");
                int weekdayLength = 0;
                while (weekdayCursor.hasNext()) {
                    int ch = weekdayCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    weekdayCodes[weekdayLength] = codec.fromCode((weekdaySeed ^ weekdayLength) + codec.toCode(ch));
                    weekdayLength++;
                }
                final String weekdayLabelFormat = new String(weekdayCodes, 0, weekdayLength);
                // A null response leaves the first date null.
                final String firstApptSlotDate = response != null ? response.getFirstApptSlotDate() : null;
                short inputSeed = (short) (SeedStore.seed() ^ 0xffffb663);
                short inputStep = (short) (SeedStore.seed() ^ 0xffffe61e);
                int[] inputCodes = new int["".length()];
                CharCursor inputCursor = new CharCursor("");
                int inputLength = 0;
                while (inputCursor.hasNext()) {
                    int ch = inputCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    inputCodes[inputLength] = codec.fromCode((table[inputLength % table.length] ^ inputSeed + inputSeed + inputLength * inputStep) + code);
                    inputLength++;
                }
                final String inputFormat = new String(inputCodes, 0, inputLength);
                // Any failure while parsing or filling the header views is caught. Headers not yet
                // reached keep their previous text, and the exception is logged with a message
                // that depends on whether the first date was null.
                try {
                    Date firstDate = DateUtils.parseDateWithFormat(firstApptSlotDate, inputFormat);
                    final Calendar calendar = new GregorianCalendar();
                    calendar.setTime(firstDate);
                    TextView dayOfWeek_1 = (TextView) slotsTable.findViewById(R.id.weekday_1);
                    dayOfWeek_1.setText(DateUtils.formatDateWith(calendar.getTime(), weekdayLabelFormat) + weekdaySuffix);
                    TextView date_text_view = (TextView) slotsTable.findViewById(R.id.date_month1);
                    date_text_view.setText(DateUtils.formatDateWith(calendar.getTime(), dateLabelFormat));

                    // Each later day is a new calendar copied from the first and moved 1 or 2
                    // days, leaving the first untouched. Calendar.add crosses month ends, so a
                    // first date of the 30th of a 31-day month labels the 30th, the 31st and the
                    // 1st.
                    final Calendar calendar2 = new GregorianCalendar();
                    calendar2.setTime(calendar.getTime());
                    calendar2.add(5, 1);
                    final TextView dayOfWeek_2 = (TextView) slotsTable.findViewById(R.id.weekday_2);
                    dayOfWeek_2.setText(DateUtils.formatDateWith(calendar2.getTime(), weekdayLabelFormat) + weekdaySuffix);
                    date_text_view = (TextView) slotsTable.findViewById(R.id.date_month2);
                    date_text_view.setText(DateUtils.formatDateWith(calendar2.getTime(), dateLabelFormat));

                    final Calendar calendar3 = new GregorianCalendar();
                    calendar3.setTime(calendar.getTime());
                    calendar3.add(5, 2);
                    final TextView dayOfWeek_3 = (TextView) slotsTable.findViewById(R.id.weekday_3);
                    dayOfWeek_3.setText(DateUtils.formatDateWith(calendar3.getTime(), weekdayLabelFormat) + weekdaySuffix);
                    date_text_view = (TextView) slotsTable.findViewById(R.id.date_month3);
                    date_text_view.setText(DateUtils.formatDateWith(calendar3.getTime(), dateLabelFormat));
                } catch (Exception e) {
                    String dateString;
                    if (firstApptSlotDate == null) {
                        short messageSeed = (short) (ShiftKey.seed() ^ 0x49f5);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            messageCodes[messageLength] = codec.fromCode(messageSeed + messageLength + codec.toCode(ch));
                            messageLength++;
                        }
                        dateString = new String(messageCodes, 0, messageLength);
                    } else {
                        dateString = "";
                    }
                    CrashHandler.logException(e, dateString);
                }
            }
            break;

            // Adds the no-availability row. The arguments are table, facility view, facility,
            // accept-requests value and next available date text. A string built by the loop is
            // compared with acceptRequests to decide whether the provider takes appointment
            // requests.
            case 8: {
                final TableLayout slotsTable = (TableLayout) args[0];
                final RelativeLayout selected = (RelativeLayout) args[1];
                final FacilityDetails selectedFacility = (FacilityDetails) args[2];
                final String acceptRequests = (String) args[3];
                final String nextApptDate = (String) args[4];
                final TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.no_availability_tablerow,
                        null);
                final TextView sendApptRequestView = (TextView) row.findViewById(R.id.send_appt_request);
                final RelativeLayout sendRequest = (RelativeLayout) selected.findViewById(R.id.appt_actions_sendRequest);
                short acceptSeed = (short) (KeyMask.seed() ^ 0xffffb6ae);
                int[] acceptCodes = new int["".length()];
                CharCursor acceptCursor = new CharCursor("");
                int acceptLength = 0;
                while (acceptCursor.hasNext()) {
                    int ch = acceptCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    acceptCodes[acceptLength] = codec.fromCode(acceptSeed + acceptSeed + acceptSeed + acceptLength + codec.toCode(ch));
                    acceptLength++;
                }
                final String acceptValue = new String(acceptCodes, 0, acceptLength);
                // When requests are accepted, the send-request message and link are shown, and the
                // link opens a request for this facility. Otherwise the no-request message is
                // shown instead.
                if (acceptValue.equals(acceptRequests)) {
                    row.findViewById(R.id.sendApptRequestMessage).setVisibility(View.VISIBLE);
                    sendApptRequestView.setVisibility(View.VISIBLE);
                    sendApptRequestView.setOnClickListener(new SendRequestClickListener(this, selectedFacility));
                } else {
                    row.findViewById(R.id.noApptRequestMessage).setVisibility(View.VISIBLE);
                }
                short parseSeed = (short) (SeedStore.seed() ^ 0xffff9297);
                short parseStep = (short) (SeedStore.seed() ^ 0xfffff8de);
                int[] parseCodes = new int["".length()];
                CharCursor parseCursor = new CharCursor("");
                int parseLength = 0;
                while (parseCursor.hasNext()) {
                    int ch = parseCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    parseCodes[parseLength] = codec.fromCode(codec.toCode(ch) - (parseSeed + parseLength) - parseStep);
                    parseLength++;
                }
                // The next date is parsed with a built format. A calendar result shows the
                // next-available link: the send-request link is hidden, the bottom send-request
                // layout is shown if requests are accepted, and the underlined date opens that
                // date. A null result hides the bottom layout and shows the link only for
                // accepting providers.
                final Calendar calendar = DateUtils.parseCalendar(nextApptDate, new String(parseCodes, 0, parseLength));
                if (calendar != null) {
                    sendApptRequestView.setVisibility(View.GONE);
                    if (acceptValue.equals(acceptRequests)) {
                        sendRequest.setVisibility(View.VISIBLE);
                    }
                    final TextView next_availability_date_text_view = (TextView) row
                            .findViewById(R.id.nextApptAvailabilityDate);
                    next_availability_date_text_view
                            .setPaintFlags(next_availability_date_text_view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    next_availability_date_text_view.setVisibility(View.VISIBLE);
                    short labelSeed = (short) (SeedSource.seed() ^ 0xffffe9e5);
                    int[] labelCodes = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int ch = labelCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        labelCodes[labelLength] = codec.fromCode(codec.toCode(ch) - (labelSeed + labelLength));
                        labelLength++;
                    }
                    // append adds the formatted date after any text the layout already holds in
                    // that view.
                    next_availability_date_text_view.append(DateUtils.formatCalendar(calendar, new String(labelCodes, 0, labelLength)));
                    View.OnClickListener availabilityClickListener = new NextAvailabilityClickListener(this,
                            selectedFacility, nextApptDate, selected, acceptRequests);
                    next_availability_date_text_view
                            .setOnClickListener(availabilityClickListener);
                } else {
                    sendRequest.setVisibility(View.GONE);
                    if (acceptValue.equals(acceptRequests)) {
                        sendApptRequestView.setVisibility(View.VISIBLE);
                    }
                }
                // Each call adds exactly one such row to the table.
                slotsTable.addView(row);
            }
            break;

            // Rebuilds one facility's availability table from a slots response. The arguments are
            // response, facility view, facility and accept-requests value. Old rows are removed
            // first, so each load replaces the table instead of adding to it.
            case 9: {
                final ProviderAppointmentSlotsResponse resultResponse = (ProviderAppointmentSlotsResponse) args[0];
                final RelativeLayout view = (RelativeLayout) args[1];
                final FacilityDetails facility = (FacilityDetails) args[2];
                final String acceptRequests = (String) args[3];
                final TableLayout slotsTable = (TableLayout) view.findViewById(R.id.appt_availabilities_table);
                // removes every row except the header row
                for (int index = 0, count = slotsTable.getChildCount(); index < count; index++) {
                    final View child = slotsTable.getChildAt(index);
                    if (child.getId() != R.id.header_row) {
                        slotsTable.removeView(child);
                        count = slotsTable.getChildCount();
                        index = 0;
                    }
                }
                // The response, the inner response and the map can each be null. A missing map
                // shows the headers and the no-availability row, and the next date is taken from
                // the inner response only when that exists.
                final ProviderApptSlotsResponse response = resultResponse != null
                        ? resultResponse.getResponse()
                        : null;
                final Map<String, List<ApptSlot>> slotsMap = response != null
                        ? response.getApptSlotsMap()
                        : null;
                if (slotsMap == null) {
                    updateHeaderDates(resultResponse, slotsTable);
                    addNoAvailabilityRow(slotsTable, view, facility, acceptRequests, response != null ? response.getNextApptDate() : null);
                    return null;
                }
                // longest slot list among the days
                int maxLength = 0;
                // Each map value is a list whose first ApptSlot holds that day's items. For
                // example, days with 4, 0 and 2 items give a maxLength of 4; a day with a null or
                // empty list counts as 0.
                for (final Map.Entry<String, List<ApptSlot>> entry : slotsMap.entrySet()) {
                    List<ApptSlot> slots = entry.getValue();
                    ApptSlot daySlot = slots == null || slots.isEmpty() ? null : slots.get(0);
                    List<ApptSlotListItem> slot_items = daySlot != null ? daySlot.getApptSlots() : null;
                    int length = slot_items != null ? slot_items.size() : 0;
                    if (maxLength < length) {
                        maxLength = length;
                    }
                }
                final String firstApptDate = resultResponse.getFirstApptSlotDate();
                updateHeaderDates(resultResponse, slotsTable);
                // When every day is empty, the headers are updated and then the no-availability
                // row is added.
                if (maxLength == 0) {
                    addNoAvailabilityRow(slotsTable, view, facility, acceptRequests, response.getNextApptDate());
                    return null;
                }
                // Day keys come from formatting the first date, and the first date plus one and
                // two days, in one key format, so the map keys must use that format. A day with no
                // matching key leaves its column blank.
                final String dateKeyFormat = LabelDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x3139));
                final Date date = DateUtils.parseDateWithFormat(firstApptDate, dateKeyFormat);
                final Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                calendar.add(5, 1);
                final String secondDate = DateUtils.formatDateWith(calendar.getTime(), dateKeyFormat);
                calendar.add(5, 1);
                final String thirdDate = DateUtils.formatDateWith(calendar.getTime(), dateKeyFormat);
                final List<ApptSlot> slots1 = slotsMap.get(firstApptDate);
                final ApptSlot daySlot1 = slots1 != null ? slots1.get(0) : null;
                final List<ApptSlotListItem> firstSlotItems = daySlot1 != null ? daySlot1.getApptSlots() : null;
                final ApptSlotListItem lastFirstItem = firstSlotItems != null && !firstSlotItems.isEmpty()
                        ? firstSlotItems.get(firstSlotItems.size() - 1)
                        : null;
                // The open-vt rule of each day's last item is passed to ScrollLoadListener, which
                // all three scroll views share.
                final String firstOpenVtRule = lastFirstItem != null ? lastFirstItem.getOpenVtRule() : null;
                final List<ApptSlot> slots2 = slotsMap.get(secondDate);
                final ApptSlot daySlot2 = slots2 != null ? slots2.get(0) : null;
                final List<ApptSlotListItem> secondSlotItems = daySlot2 != null ? daySlot2.getApptSlots() : null;
                final ApptSlotListItem lastSecondItem = secondSlotItems != null && !secondSlotItems.isEmpty()
                        ? secondSlotItems.get(secondSlotItems.size() - 1)
                        : null;
                final String secondOpenVtRule = lastSecondItem != null ? lastSecondItem.getOpenVtRule() : null;
                final List<ApptSlot> slots3 = slotsMap.get(thirdDate);
                final ApptSlot daySlot3 = slots3 != null ? slots3.get(0) : null;
                final List<ApptSlotListItem> thirdSlotItems = daySlot3 != null ? daySlot3.getApptSlots() : null;
                final ApptSlotListItem lastThirdItem = thirdSlotItems != null && !thirdSlotItems.isEmpty()
                        ? thirdSlotItems.get(thirdSlotItems.size() - 1)
                        : null;
                final String thirdOpenVtRule = lastThirdItem != null ? lastThirdItem.getOpenVtRule() : null;
                final LayoutInflater inflater = getLayoutInflater();
                // A single scrollable row holds the three columns. It is added to the table before
                // it is filled.
                final TableRow rowView = (TableRow) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_row, null);
                slotsTable.addView(rowView);
                // ScrollTouchListener keeps parent layouts from intercepting drags inside a
                // column.
                final ScrollTouchListener scrollTouchListener = new ScrollTouchListener();
                final ScrollLoadListener scrollViewListener = new ScrollLoadListener(this,
                        firstOpenVtRule, secondOpenVtRule, thirdOpenVtRule, view);
                ObservableScrollView scrollView1 = (ObservableScrollView) rowView.findViewById(R.id.time1ScrollableContainer);
                scrollView1.setOnTouchListener(scrollTouchListener);
                scrollView1.setScrollViewListener(scrollViewListener);

                ObservableScrollView scrollView2 = (ObservableScrollView) rowView.findViewById(R.id.time2ScrollableContainer);
                scrollView2.setOnTouchListener(scrollTouchListener);
                scrollView2.setScrollViewListener(scrollViewListener);

                ObservableScrollView scrollView3 = (ObservableScrollView) rowView.findViewById(R.id.time3ScrollableContainer);
                scrollView3.setOnTouchListener(scrollTouchListener);
                scrollView3.setScrollViewListener(scrollViewListener);

                LinearLayout container1 = (LinearLayout) scrollView1.findViewById(R.id.time1Container);
                // Each container's tag holds its day's more flag for the load-more branch. A
                // missing day gets null, which does not block loading.
                container1.setTag(daySlot1 != null ? daySlot1.getMore() : null);
                LinearLayout container2 = (LinearLayout) scrollView2.findViewById(R.id.time2Container);
                container2.setTag(daySlot2 != null ? daySlot2.getMore() : null);
                LinearLayout container3 = (LinearLayout) scrollView3.findViewById(R.id.time3Container);
                container3.setTag(daySlot3 != null ? daySlot3.getMore() : null);
                // Fills rows up to maxLength, and a column shorter than that gets no cell at that
                // index. With 4, 0 and 2 items, column 1 gets four cells, column 2 none and column
                // 3 two.
                for (int index = 0; index < maxLength; index++) {
                    final ApptSlotListItem slot1 = firstSlotItems != null && firstSlotItems.size() > index ? firstSlotItems.get(index)
                            : null;
                    final ApptSlotListItem slot2 = secondSlotItems != null && secondSlotItems.size() > index ? secondSlotItems.get(index)
                            : null;
                    final ApptSlotListItem slot3 = thirdSlotItems != null && thirdSlotItems.size() > index ? thirdSlotItems.get(index)
                            : null;
                    short displaySeed = (short) (BitHash.seed() ^ 0xffffb4c4);
                    int[] displayCodes = new int["".length()];
                    CharCursor displayCursor = new CharCursor("");
                    int displayLength = 0;
                    while (displayCursor.hasNext()) {
                        int ch = displayCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        displayCodes[displayLength] = codec.fromCode(codec.toCode(ch) - (displaySeed ^ displayLength));
                        displayLength++;
                    }
                    // Both formats are rebuilt on every pass of the loop and give the same result
                    // each time.
                    final String displayFormat = new String(displayCodes, 0, displayLength);
                    final String timeFormat = ParamDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffd2f5));
                    if (slot1 != null) {
                        final Date slotDate = DateUtils.parseDateWithFormat(slot1.getTime(),
                                timeFormat);
                        final RelativeLayout timeItemLayout1 = (RelativeLayout) inflater.inflate(
                                R.layout.list_item_appointment_availabilities_scrollable_table_cell_1,
                                null);
                        container1.addView(timeItemLayout1);
                        TextView timeView = (TextView) timeItemLayout1.findViewById(R.id.time);
                        timeView.setText(DateUtils.formatDate(slotDate, displayFormat));
                        timeView.setVisibility(View.VISIBLE);
                        // Every rendered cell sets this facility on the shared availability object
                        // and gets its own ApptBookClickListener for its slot.
                        appointmentAvailability.setFacilityDetails(facility);
                        final View.OnClickListener listener = new ApptBookClickListener(1, slot1, this, searchParams, appointmentAvailability);
                        timeView.setOnClickListener(listener);
                        // The first cell rendered in a column creates that column's SlotTag from
                        // the slot and the day's next start time. Later cells only refresh
                        // nextStartTime, so column, date and ids remain those of the first slot.
                        final SlotTag tag = (SlotTag) scrollView1.getTag();
                        if (tag == null) {
                            scrollView1.setTag(
                                    new SlotTag(1, slot1.getDate(), slot1.getApuId(), response.getFacilityId(), response.getProviderNpi(), daySlot1.getNextStartTime(), slot1.getVisitType()));
                        } else {
                            tag.nextStartTime = daySlot1 != null ? daySlot1.getNextStartTime() : null;
                        }
                    }
                    if (slot2 != null) {
                        final Date slotDate = DateUtils.parseDateWithFormat(slot2.getTime(),
                                timeFormat);
                        final RelativeLayout timeItemLayout2 = (RelativeLayout) inflater.inflate(
                                R.layout.list_item_appointment_availabilities_scrollable_table_cell_2,
                                null);
                        container2.addView(timeItemLayout2);
                        TextView timeView = (TextView) timeItemLayout2.findViewById(R.id.time);
                        timeView.setText(DateUtils.formatDate(slotDate, displayFormat));
                        timeView.setVisibility(View.VISIBLE);
                        appointmentAvailability.setFacilityDetails(facility);
                        final View.OnClickListener listener = new ApptBookClickListener(1, slot2, this, searchParams, appointmentAvailability);
                        timeView.setOnClickListener(listener);
                        final SlotTag tag = (SlotTag) scrollView2.getTag();
                        if (tag == null) {
                            scrollView2.setTag(
                                    new SlotTag(2, slot2.getDate(), slot2.getApuId(), response.getFacilityId(), response.getProviderNpi(), daySlot2.getNextStartTime(), slot2.getVisitType()));
                        } else {
                            tag.nextStartTime = daySlot2 != null ? daySlot2.getNextStartTime() : null;
                        }
                    }
                    if (slot3 != null) {
                        final Date slotDate = DateUtils.parseDateWithFormat(slot3.getTime(),
                                timeFormat);
                        final RelativeLayout timeItemLayout3 = (RelativeLayout) inflater.inflate(
                                R.layout.list_item_appointment_availabilities_scrollable_table_cell_3,
                                null);
                        container3.addView(timeItemLayout3);
                        TextView timeView = (TextView) timeItemLayout3.findViewById(R.id.time);
                        timeView.setText(DateUtils.formatDate(slotDate, displayFormat));
                        timeView.setVisibility(View.VISIBLE);
                        appointmentAvailability.setFacilityDetails(facility);
                        final View.OnClickListener listener = new ApptBookClickListener(1, slot3, this, searchParams, appointmentAvailability);
                        timeView.setOnClickListener(listener);
                        final SlotTag tag = (SlotTag) scrollView3.getTag();
                        if (tag == null) {
                            scrollView3.setTag(
                                    new SlotTag(3, slot3.getDate(), slot3.getApuId(), response.getFacilityId(), response.getProviderNpi(), daySlot3.getNextStartTime(), slot3.getVisitType()));
                        } else {
                            tag.nextStartTime = daySlot3 != null ? daySlot3.getNextStartTime() : null;
                        }
                    }
                }
            }
            break;

            // Appends one day's slots to one column after a load-more result. The arguments are
            // date key, column 1 to 3, response and facility view. New cells go after the existing
            // ones and do not replace them.
            case 10: {
                final String dateKey = (String) args[0];
                final int column = (Integer) args[1];
                final ProviderAppointmentSlotsResponse resultResponse = (ProviderAppointmentSlotsResponse) args[2];
                final RelativeLayout view = (RelativeLayout) args[3];
                final ProviderApptSlotsResponse response = resultResponse != null
                        ? resultResponse.getResponse()
                        : null;
                final Map<String, List<ApptSlot>> slots = response != null
                        ? response.getApptSlotsMap()
                        : null;
                // A missing map, or a key with no items, returns without touching the column.
                if (slots == null) {
                    return null;
                }
                final List<ApptSlot> daySlots = slots.get(dateKey);
                final ApptSlot slot = daySlots != null ? daySlots.get(0) : null;
                final List<ApptSlotListItem> list = slot != null ? slot.getApptSlots() : null;
                final int length = list != null ? list.size() : 0;
                if (length == 0) {
                    return null;
                }
                final TableLayout slotsTable = (TableLayout) view.findViewById(R.id.appt_availabilities_table);
                ScrollView scrollView = null;
                // The column picks the scroll view and its container. The container's more flag is
                // replaced with the flag from this page.
                if (column == 1) {
                    scrollView = (ObservableScrollView) slotsTable.findViewById(R.id.time1ScrollableContainer);
                } else if (column == 2) {
                    scrollView = (ObservableScrollView) slotsTable.findViewById(R.id.time2ScrollableContainer);
                } else if (column == 3) {
                    scrollView = (ObservableScrollView) slotsTable.findViewById(R.id.time3ScrollableContainer);
                }
                LinearLayout container = null;
                if (column == 1) {
                    container = (LinearLayout) scrollView.findViewById(R.id.time1Container);
                } else if (column == 2) {
                    container = (LinearLayout) scrollView.findViewById(R.id.time2Container);
                } else if (column == 3) {
                    container = (LinearLayout) scrollView.findViewById(R.id.time3Container);
                }
                if (container != null) {
                    container.setTag(slot != null ? slot.getMore() : null);
                }
                final LayoutInflater inflater = getLayoutInflater();
                // Null items are skipped. Each remaining item is parsed with one built format,
                // shown with another, and given a booking click listener.
                for (int index = 0; index < length; index++) {
                    final ApptSlotListItem slotListItem = list != null && list.size() > index ? list.get(index) : null;
                    if (slotListItem == null) {
                        continue;
                    }
                    final String time = slotListItem.getTime();
                    short parseSeed = (short) (BitHash.seed() ^ 0xffff8d45);
                    int[] parseCodes = new int["".length()];
                    CharCursor parseCursor = new CharCursor("");
                    int parseLength = 0;
                    while (parseCursor.hasNext()) {
                        int ch = parseCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        parseCodes[parseLength] = codec.fromCode(code - (table[parseLength % table.length] ^ parseSeed + parseLength));
                        parseLength++;
                    }
                    final Date slotDate = DateUtils.parseDateWithFormat(time, new String(parseCodes, 0, parseLength));
                    RelativeLayout timeItemLayout = null;
                    if (column == 1) {
                        timeItemLayout = (RelativeLayout) inflater.inflate(
                                R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
                    } else if (column == 2) {
                        timeItemLayout = (RelativeLayout) inflater.inflate(
                                R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
                    } else if (column == 3) {
                        timeItemLayout = (RelativeLayout) inflater.inflate(
                                R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
                    }
                    container.addView(timeItemLayout);
                    TextView timeView = (TextView) timeItemLayout.findViewById(R.id.time);
                    short displaySeed = (short) (CodeKey.seed() ^ 0x675a);
                    short displayStep = (short) (CodeKey.seed() ^ 0x5421);
                    int[] displayCodes = new int["".length()];
                    CharCursor displayCursor = new CharCursor("");
                    int displayLength = 0;
                    while (displayCursor.hasNext()) {
                        int ch = displayCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        displayCodes[displayLength] = codec.fromCode(codec.toCode(ch) - (displayLength * displayStep ^ displaySeed));
                        displayLength++;
                    }
                    timeView.setText(DateUtils.formatDate(slotDate, new String(displayCodes, 0, displayLength)));
                    timeView.setVisibility(View.VISIBLE);
                    appointmentAvailability.setFacilityDetails(selectedFacility);
                    View.OnClickListener listener = new ApptBookClickListener(1, slotListItem, this, searchParams, appointmentAvailability);
                    timeView.setOnClickListener(listener);
                    // If the column has no tag yet, one is created with this item's time as the
                    // next start time. Otherwise only the tag's nextStartTime changes, to the day
                    // slot's value, which the next load-more request then sends.
                    final SlotTag tag = (SlotTag) scrollView.getTag();
                    if (tag == null) {
                        scrollView.setTag(
                                new SlotTag(column, slotListItem.getDate(), slotListItem.getApuId(), response.getFacilityId(), response.getProviderNpi(), slotListItem.getTime(), slotListItem.getVisitType()));
                    } else {
                        tag.nextStartTime = slot.getNextStartTime();
                    }
                }
            }
            break;

            // Builds one facility card. The arguments are accept-requests value, facility, parent
            // layout and insert index, in the order that addFacilityCard passes them. It sets the
            // name, address, optional distance, image, availability toggle, send-request actions
            // and visit filters.
            case 11: {
                final String acceptRequests = (String) args[0];
                final FacilityDetails facility = (FacilityDetails) args[1];
                final LinearLayout parent = (LinearLayout) args[2];
                final int index = (Integer) args[3];
                final View fac_view = getLayoutInflater().inflate(R.layout.provider_facility, null);
                // The card is inserted at the given index instead of appended, so cards follow the
                // fixed header views.
                parent.addView(fac_view, index);

                final TextView facilityNameText = (TextView) fac_view.findViewById(R.id.facility_name);
                facilityNameText.setText(facility.getName());

                final TextView facilityAddressText = (TextView) fac_view.findViewById(R.id.facility_address);
                facilityAddressText.setText(facility.getFullAddress());

                // The distance is shown in miles only when positive; zero or a negative value
                // hides the field.
                if (facility.getDistance() > 0.0) {
                    final TextView facilityDistanceText = (TextView) fac_view.findViewById(R.id.facility_distance);
                    facilityDistanceText.setText(getResources().getString(R.string.miles2, NumberParser.format(facility.getDistance().doubleValue(), 1)));
                } else {
                    View hideFacilityDistance = fac_view.findViewById(R.id.facility_distance);
                    hideFacilityDistance.setVisibility(View.GONE);
                }
                final TextView toggleAvailabilities = (TextView) fac_view.findViewById(R.id.toggle_availabilities);
                final RelativeLayout appointmentAvailabilities = (RelativeLayout) fac_view
                        .findViewById(R.id.availabilities);
                final ImageView profileImage = (ImageView) fac_view.findViewById(R.id.list_image);
                // The facility image is requested by apu id, with a ProfileImageCallback bound to
                // the card's image view.
                CommonUtilities.loadFacilityImage(this, String.valueOf(facility.getApuId()), new ProfileImageCallback(
                        this, profileImage));

                // Toggling availability is handled by AvailabilityToggleListener, which holds this
                // card's availability panel, its toggle text, the facility and the accept-requests
                // value.
                final AvailabilityToggleListener profileClickListener = new AvailabilityToggleListener(this, appointmentAvailabilities,
                        toggleAvailabilities, facility, acceptRequests);
                toggleAvailabilities.setOnClickListener(profileClickListener);
                final TextView sendRequestBottomView = (TextView) fac_view
                        .findViewById(R.id.send_appt_request_bottom_view);
                final RelativeLayout sendRequestLayout = (RelativeLayout) fac_view
                        .findViewById(R.id.appt_actions_sendRequest);
                // The facility is stored as the view's tag so that bookClickListener can read it
                // back on click.
                sendRequestBottomView.setTag(facility);
                // When acceptRequests differs from a string built by PathDecoder, the send-request
                // views are hidden. Otherwise the link gets bookClickListener, and both the link
                // and its layout are shown.
                if (!PathDecoder.decodePair("", (short) (ShiftKey.seed() ^ 0x623d), (short) (ShiftKey.seed() ^ 0x518c)).equals(acceptRequests)) {
                    sendRequestBottomView.setVisibility(View.GONE);
                    sendRequestLayout.setVisibility(View.GONE);
                } else {
                    sendRequestBottomView.setOnClickListener(bookClickListener);
                    sendRequestLayout.setVisibility(View.VISIBLE);
                    sendRequestBottomView.setVisibility(View.VISIBLE);
                }

                final RelativeLayout actionsLayout = (RelativeLayout) fac_view.findViewById(R.id.appt_actions);
                // The actions layout hides only when both the send-request link and the
                // availability toggle are gone.
                if (sendRequestBottomView.getVisibility() == View.GONE
                        && toggleAvailabilities.getVisibility() == View.GONE) {
                    actionsLayout.setVisibility(View.GONE);
                } else {
                    actionsLayout.setVisibility(View.VISIBLE);
                }
                // The four time-of-day buttons and the search icon share one
                // ProviderClickListener. The visit radio group gets a VisitRadioListener, and both
                // are bound to this facility's availability panel.
                final ProviderClickListener visitTimeListener = new ProviderClickListener(this, facility,
                        appointmentAvailabilities, acceptRequests);
                final RadioGroup visitGroup = (RadioGroup) fac_view.findViewById(R.id.doctorVisit);
                final RadioButton anytimeRadio = (RadioButton) fac_view.findViewById(R.id.anytime);
                final RadioButton morningRadio = (RadioButton) fac_view.findViewById(R.id.morning);
                final RadioButton afternoonRadio = (RadioButton) fac_view.findViewById(R.id.afternoon);
                final RadioButton eveningRadio = (RadioButton) fac_view.findViewById(R.id.evening);
                final ImageView searchAllAppointmentsView = (ImageView) fac_view.findViewById(R.id.search);
                anytimeRadio.setOnClickListener(visitTimeListener);
                morningRadio.setOnClickListener(visitTimeListener);
                afternoonRadio.setOnClickListener(visitTimeListener);
                eveningRadio.setOnClickListener(visitTimeListener);
                searchAllAppointmentsView.setOnClickListener(visitTimeListener);
                final VisitRadioListener facilityVisitsListener = new VisitRadioListener(this, facility,
                        appointmentAvailabilities, acceptRequests);
                visitGroup.setOnCheckedChangeListener(facilityVisitsListener);
            }
            break;

            // Loads the provider profile. It sends the NPI, latitude and longitude, plus the
            // selected slot index when that is not -1, and passes the result to profileCallback.
            // searchParams must be non-null, since lat and lng are read directly from it.
            case 12: {
                final AppointmentAvailability availability = appointmentAvailability;
                String providerNpi = null;
                // A null availability object means a null NPI is sent.
                if (availability != null) {
                    providerNpi = availability.getProviderNPI();
                }
                final String host = Global.getApiBaseUrl() + PathDecoder.decodePairAlt("", (short) (ShiftKey.seed() ^ 0x68cc), (short) (ShiftKey.seed() ^ 0x65b1));
                RequestData requestData = new RequestData(2, 11, host);
                requestData.putParam(FormatDecoder.decodeAlt("", (short) (SaltKey.seed() ^ 0xb51)), providerNpi);
                String lat = searchParams.getLat();
                requestData.putParam(ValueDecoder.decodePair("", (short) (ShiftKey.seed() ^ 0x6ec0), (short) (ShiftKey.seed() ^ 0x5409)), lat);
                String lng = searchParams.getLng();
                short lngSeed = (short) (CodeKey.seed() ^ 0x50d9);
                int[] lngCodes = new int["".length()];
                CharCursor lngCursor = new CharCursor("");
                int lngLength = 0;
                while (lngCursor.hasNext()) {
                    int ch = lngCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    lngCodes[lngLength] = codec.fromCode(lngSeed + lngLength + codec.toCode(ch));
                    lngLength++;
                }
                requestData.putParam(new String(lngCodes, 0, lngLength), lng);
                final int slotIndex = selectedSlotIndex;
                if (slotIndex != -1) {
                    short indexSeed = (short) (SeedSource.seed() ^ 0xffffc6f7);
                    int[] indexCodes = new int["".length()];
                    CharCursor indexCursor = new CharCursor("");
                    int indexLength = 0;
                    while (indexCursor.hasNext()) {
                        int ch = indexCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        indexCodes[indexLength] = codec.fromCode(indexSeed + indexSeed + indexSeed + indexLength + codec.toCode(ch));
                        indexLength++;
                    }
                    requestData.putIntParam(new String(indexCodes, 0, indexLength), slotIndex);
                }
                Dialog progressDialog = DialogHelper.createLoadingDialog(this);
                BaseWebServiceTask task = new BaseWebServiceTask(this, profileCallback, progressDialog, requestData);
                task.execute(ProviderProfileResponse.class);
                // The photo is taken from the session cache when present and shown rounded at
                // once; otherwise fetchProviderPhoto requests it. This runs right after the
                // profile task starts, without waiting for its result.
                ProviderImage image = SessionManager.getInstance().loadImage(providerNpi);
                if (image == null) {
                    fetchProviderPhoto(providerNpi);
                } else {
                    ImageView providerImage = (ImageView) findViewById(R.id.providerImage);
                    providerImage.setImageBitmap(image.getRoundedShapeImage(ProviderProfileActivity.this));
                    providerImage.setPadding(0, 0, 0, 0);
                }
            }
            break;

            // Requests the provider photo from the P2P server URL with the NPI placed inside the
            // path. No progress dialog is passed, and the body comes back as a String to
            // imageCallback.
            case 13: {
                final String npi = (String) args[0];
                final String host = Global.getP2pServerUrl()
                        + LabelDecoder.decodePair("", (short) (Entropy.lazyHash() ^ 0x379e), (short) (Entropy.lazyHash() ^ 0x3367)) + npi
                        + LabelDecoder.decodeAlt("", (short) (BitHash.seed() ^ 0xfffffbf4));
                RequestData requestData = new RequestData(1, 33, host);
                BaseWebServiceTask loadImageTask = new BaseWebServiceTask(this, imageCallback, null, requestData);
                loadImageTask.execute(String.class);
            }
            break;

            // Requests the providers at a practice for one NPI. It sends the NPI, a fixed
            // name-value pair built by the two loops, and the current pageNumber, and passes the
            // request date and NPI to ProviderAvailabilityCallback.
            case 14: {
                final String npi = (String) args[0];
                final String requestDate = (String) args[1];
                final String host = Global.getAppointmentSearchUrl()
                        + LabelDecoder.decode("", (short) (KeyMask.seed() ^ 0xffffb540));
                RequestData requestData = new RequestData(2, 11, host);
                requestData.putParam(ParamDecoder.decodeAlt("", (short) (Entropy.lazyHash() ^ 0x24db)), npi);
                short nameSeed = (short) (CodeKey.seed() ^ 0x6142);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameSeed + nameSeed + nameSeed + nameLength));
                    nameLength++;
                }
                String paramName = new String(nameCodes, 0, nameLength);
                short valueSeed = (short) (BitHash.seed() ^ 0xffffb102);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    valueCodes[valueLength] = codec.fromCode(code - (table[valueLength % table.length] ^ valueSeed + valueLength));
                    valueLength++;
                }
                requestData.putParam(paramName, new String(valueCodes, 0, valueLength));
                String pageParam = String.valueOf(pageNumber);
                requestData.putParam(ExtraDecoder.decodePair("", (short) (SaltKey.seed() ^ 0x4a9c), (short) (SaltKey.seed() ^ 0x65cc)), pageParam);
                ProviderAvailabilityCallback providersListCallback = new ProviderAvailabilityCallback(this,
                        requestDate, npi);
                Dialog progressDialog = DialogHelper.createLoadingDialog(this);
                BaseWebServiceTask task = new BaseWebServiceTask(this, providersListCallback, progressDialog, requestData);
                task.execute(ProvidersAtPracticeWebResponse.class);
            }
            break;

            // Forwards to a private helper that re-enters this method with its own id and the same
            // image view and bitmap.
            case 15:
                applyFacilityImage((ImageView) args[0], (Bitmap) args[1]);
                break;

            // Forwards to a private helper that re-enters this method with its own id and the same
            // four arguments.
            case 16:
                handleVisitTimeClick((FacilityDetails) args[0], (RelativeLayout) args[1], (String) args[2], (View) args[3]);
                break;

            // Date picked. The arguments are facility, view, accept-requests value, picker, year,
            // month and day. The facility's own calendar is changed in place (fields 1, 2 and 5
            // are YEAR, MONTH and DATE; the month is zero-based, so 0 means January) and then
            // stored back.
            case 18: {
                final FacilityDetails facility = (FacilityDetails) args[0];
                final RelativeLayout view = (RelativeLayout) args[1];
                final String acceptRequests = (String) args[2];
                final DatePicker datePicker = (DatePicker) args[3];
                final int year = (Integer) args[4];
                final int monthOfYear = (Integer) args[5];
                final int dayOfMonth = (Integer) args[6];
                // The facility calendar must already exist. The search-button path creates one
                // before opening the picker.
                final Calendar calendar = facility.getFacilitycalendar();
                calendar.set(1, year);
                calendar.set(2, monthOfYear);
                calendar.set(5, dayOfMonth);
                final ProviderAppointmentSlotsResponse searchResponse = appointmentAvailability.getSearchResponse();
                facility.setFacilitycalendar(calendar);
                // The reload from the picked date happens only when a search response exists;
                // otherwise the date is stored for later use.
                if (searchResponse != null) {
                    final Date date = calendar.getTime();
                    loadAvailability(facility, date, view, false, acceptRequests);
                }
            }
            break;

            // Week arrows. The left arrow moves the window's start back three days and reloads
            // from there; next moves the end forward one day and reloads from that day. A window
            // of the 10th to 12th becomes the 7th to 9th or the 13th to 15th. These are the
            // calendars bound by the availability request, changed in place.
            case 19: {
                final Calendar startCalendar = (Calendar) args[0];
                final FacilityDetails facility = (FacilityDetails) args[1];
                final RelativeLayout view = (RelativeLayout) args[2];
                final String acceptRequests = (String) args[3];
                final Calendar endCalendar = (Calendar) args[4];
                final View button = (View) args[5];
                if (button.getId() == R.id.arrow_left) {
                    startCalendar.add(5, -3);
                    final Date date = startCalendar.getTime();
                    loadAvailability(facility, date, view, false, acceptRequests);
                } else if (button.getId() == R.id.next) {
                    endCalendar.add(5, 1);
                    final Date date = endCalendar.getTime();
                    loadAvailability(facility, date, view, false, acceptRequests);
                }
            }
            break;

            // Shows a facility bitmap rounded, over a grey border background. A null bitmap leaves
            // the view unchanged.
            case 20: {
                final ImageView iv = (ImageView) args[0];
                final Bitmap doctorImage = (Bitmap) args[1];
                if (doctorImage != null) {
                    iv.setBackgroundResource(R.drawable.rounded_img_grey_border);
                    Bitmap bbmpImage = CommonUtilities.toRoundedBitmap(doctorImage, this, 58, 58, 20);
                    iv.setImageBitmap(bbmpImage);
                }
            }
            break;

            // Time-of-day and search buttons. The arguments are facility, view, accept-requests
            // value and the clicked view. Each time button calls filterAvailability with its own
            // built string; any other view id does nothing.
            case 21: {
                final FacilityDetails facility = (FacilityDetails) args[0];
                final RelativeLayout parent = (RelativeLayout) args[1];
                final String acceptRequests = (String) args[2];
                final View button = (View) args[3];
                if (button.getId() == R.id.anytime) {
                    short seed = (short) (SeedSource.seed() ^ 0xffffa9af);
                    short step = (short) (SeedSource.seed() ^ 0xffffdafe);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                        length++;
                    }
                    filterAvailability(facility, parent, new String(codes, 0, length), acceptRequests);
                } else if (button.getId() == R.id.morning) {
                    filterAvailability(facility, parent, ValueDecoder.decode("", (short) (SeedStore.seed() ^ 0xffff852c)), acceptRequests);
                } else if (button.getId() == R.id.afternoon) {
                    short seed = (short) (ShiftKey.seed() ^ 0x3250);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(seed + seed + length + codec.toCode(ch));
                        length++;
                    }
                    filterAvailability(facility, parent, new String(codes, 0, length), acceptRequests);
                } else if (button.getId() == R.id.evening) {
                    filterAvailability(facility, parent, ValueDecoder.decodePairAlt("", (short) (ShiftKey.seed() ^ 0x312a), (short) (ShiftKey.seed() ^ 0x466f)), acceptRequests);
                } else if (button.getId() == R.id.search) {
                    // Search opens a date picker that starts from the facility calendar, which is
                    // created as the current date when missing. It opens only when a search
                    // response exists, and setMinDate with the current time blocks earlier dates.
                    if (facility.getFacilitycalendar() == null) {
                        facility.setFacilitycalendar(new GregorianCalendar());
                    }
                    // Launch Date Picker Dialog
                    final FacilityDateListener dateSetListener = new FacilityDateListener(this,
                            facility, parent, acceptRequests);
                    if (appointmentAvailability.getSearchResponse() != null) {
                        final DatePickerDialog datePicker = DialogHelper2.createDatePicker(this, dateSetListener,
                                facility.getFacilitycalendar());
                        datePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                        CommonUtilities.showDialogSafely(this, datePicker);
                    }
                }
            }
            break;

            // Body of onCreate. super.onCreate runs first, then the title bar setup, the content
            // view and the intent values. setContentView must come before any branch that looks up
            // views.
            case 23: {
                final Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);
                hideLeftActionText();
                setTitle(R.string.provider_profile);
                setRightAction(R.drawable.find_appt_search_result_filter_icon, this);
                hideRightAction();
                setContentView(R.layout.provider_profile);
                // Reads the appointment availability, the search params and, only if present, the
                // selected slot index from the intent; the slot index defaults to -1.
                appointmentAvailability = (AppointmentAvailability) getIntent()
                        .getParcelableExtra(ValueDecoder.decode("", (short) (ShiftKey.seed() ^ 0x13fa)));
                final Intent paramsIntent = getIntent();
                short paramsSeed = (short) (CodeKey.seed() ^ 0x49f4);
                int[] paramsCodes = new int["".length()];
                CharCursor paramsCursor = new CharCursor("");
                int paramsLength = 0;
                while (paramsCursor.hasNext()) {
                    int ch = paramsCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    paramsCodes[paramsLength] = codec.fromCode(paramsSeed + paramsSeed + paramsLength + codec.toCode(ch));
                    paramsLength++;
                }
                searchParams = (ApptSearchParams) paramsIntent.getParcelableExtra(new String(paramsCodes, 0, paramsLength));
                final Intent indexIntent = getIntent();
                short indexSeed = (short) (CodeKey.seed() ^ 0x4d51);
                short indexStep = (short) (CodeKey.seed() ^ 0x6ae3);
                int[] indexCodes = new int["".length()];
                CharCursor indexCursor = new CharCursor("");
                int indexLength = 0;
                while (indexCursor.hasNext()) {
                    int ch = indexCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    indexCodes[indexLength] = codec.fromCode(indexSeed + indexLength + codec.toCode(ch) + indexStep);
                    indexLength++;
                }
                final String indexExtra = new String(indexCodes, 0, indexLength);
                if (indexIntent.hasExtra(indexExtra)) {
                    selectedSlotIndex = getIntent().getIntExtra(indexExtra, -1);
                }
                // Without availability, the screen loads practice providers from two intent
                // strings, an NPI and a request date, and skips the profile request. Otherwise it
                // loads the profile.
                if (appointmentAvailability == null) {
                    final Intent practiceIntent = getIntent();
                    short npiSeed = (short) (ShiftKey.seed() ^ 0x3938);
                    short npiStep = (short) (ShiftKey.seed() ^ 0x4fff);
                    int[] npiCodes = new int["".length()];
                    CharCursor npiCursor = new CharCursor("");
                    int npiLength = 0;
                    while (npiCursor.hasNext()) {
                        int ch = npiCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        npiCodes[npiLength] = codec.fromCode((npiLength * npiStep ^ npiSeed) + codec.toCode(ch));
                        npiLength++;
                    }
                    loadPracticeProviders(practiceIntent.getStringExtra(new String(npiCodes, 0, npiLength)),
                            getIntent()
                                    .getStringExtra(ExtraDecoder.decodePairAlt("", (short) (BitHash.seed() ^ 0xffffcd0f),
                                            (short) (BitHash.seed() ^ 0xffffa7f4))));
                    break;
                }
                loadProviderData();
            }
            break;

            // Ids not handled here go to onVisitRadioChanged, and its result is returned.
            default:
                return onVisitRadioChanged(action, args);
        }
        return null;
    }

    /**
     * Re-enters dispatchAction under its own id, with arguments in date-set order: facility, view,
     * accept-requests value, picker, year, month and day.
     */
    private void handleDateSet(FacilityDetails facility, RelativeLayout parent, String acceptRequests, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        dispatchAction(148131, facility, parent, acceptRequests, datePicker, year, monthOfYear, dayOfMonth);
    }

    /**
     * Re-enters dispatchAction under its own id, with start calendar, facility, view,
     * accept-requests value, end calendar and the clicked arrow.
     */
    private void handleWeekNavigation(Calendar startCalendar, FacilityDetails facility, RelativeLayout view, String acceptRequests,
                                      Calendar endCalendar, View button) {
        dispatchAction(98761, startCalendar, facility, view, acceptRequests, endCalendar, button);
    }

    /**
     * Re-enters dispatchAction under its own id with the image view and the bitmap.
     */
    private void applyFacilityImage(ImageView view, Bitmap bitmap) {
        dispatchAction(134027, view, bitmap);
    }

    /**
     * Re-enters dispatchAction under its own id with facility, view, accept-requests value and the
     * clicked view.
     */
    private void handleVisitTimeClick(FacilityDetails facility, RelativeLayout parent, String acceptRequests, View view) {
        dispatchAction(7074, facility, parent, acceptRequests, view);
    }

    /**
     * Re-enters dispatchAction under its own id with facility, view, accept-requests value, radio
     * group and checked id.
     */
    private void handleVisitTypeChanged(FacilityDetails facility, RelativeLayout parent, String acceptRequests, RadioGroup group, int checkedId) {
        dispatchAction(51744, facility, parent, acceptRequests, group, checkedId);
    }

    /**
     * Public entry for a visit-type radio change, with the argument order that the radio branch
     * casts.
     */
    public void onVisitTypeChanged(FacilityDetails facility, RelativeLayout parent, String acceptRequests, RadioGroup group, int checkedId) {
        dispatchAction(42319, facility, parent, acceptRequests, group, checkedId);
    }

    /**
     * Public entry for a picked date. Year, month and day are boxed as Integer and unboxed by the
     * receiving branch.
     */
    public void onDateSet(FacilityDetails facility, RelativeLayout parent, String acceptRequests, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        dispatchAction(2, facility, parent, acceptRequests, datePicker, year, monthOfYear, dayOfMonth);
    }

    /**
     * Public entry for week arrow clicks. The calendars passed in are changed in place by the
     * arrow handling.
     */
    public void navigateWeek(Calendar startCalendar, FacilityDetails facility, RelativeLayout view, String acceptRequests, Calendar endCalendar, View button) {
        dispatchAction(178679, startCalendar, facility, view, acceptRequests, endCalendar, button);
    }

    /**
     * Public entry for an availability request. It forwards facility, start date, view,
     * retainSeats and accept-requests value in the order that the availability request branch
     * casts them.
     */
    public void loadAvailability(FacilityDetails facility, Date startOnDate, RelativeLayout parent, boolean retainSeats, String acceptRequests) {
        dispatchAction(126958, facility, startOnDate, parent, retainSeats, acceptRequests);
    }

    /**
     * Public entry for loading more times in one column, given that column's SlotTag and its
     * facility view.
     */
    public void loadMoreSlots(SlotTag slotTag, RelativeLayout selected, String acceptRequests) {
        dispatchAction(11760, slotTag, selected, acceptRequests);
    }

    /**
     * Public entry for a time-of-day filter, with the facility, view, filter text and
     * accept-requests value.
     */
    public void filterAvailability(FacilityDetails selectedFacility, RelativeLayout parent, String timeOfDay, String acceptRequests) {
        dispatchAction(28218, selectedFacility, parent, timeOfDay, acceptRequests);
    }

    /**
     * Public entry that fills the table's three header cells from a response, which may be null.
     */
    public void updateHeaderDates(ProviderAppointmentSlotsResponse response, TableLayout slotsTable) {
        dispatchAction(124610, response, slotsTable);
    }

    /**
     * Public entry that adds the no-availability row, with an optional next available date string.
     */
    public void addNoAvailabilityRow(TableLayout slotsTable, RelativeLayout selected, FacilityDetails selectedFacility, String acceptRequests, String nextApptDate) {
        dispatchAction(112856, slotsTable, selected, selectedFacility, acceptRequests, nextApptDate);
    }

    /**
     * Public entry that rebuilds a facility's availability table from a slots response.
     */
    public void renderAvailabilityRows(ProviderAppointmentSlotsResponse resultResponse, RelativeLayout view, FacilityDetails facility, String acceptRequests) {
        dispatchAction(183387, resultResponse, view, facility, acceptRequests);
    }

    /**
     * Public entry that appends one date's slots to column 1, 2 or 3.
     */
    public void addSlotsToColumn(String dateKey, int column, ProviderAppointmentSlotsResponse resultResponse, RelativeLayout view) {
        dispatchAction(185739, dateKey, column, resultResponse, view);
    }

    /**
     * Lifecycle entry; all setup runs in the dispatcher branch that receives the saved state
     * bundle.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        dispatchAction(173997, savedInstanceState);
    }


    /**
     * Lets callers run any dispatchAction branch directly by id.
     */
    public Object invoke(final int methodId, final Object... args) {
        return dispatchAction(methodId, args);
    }

    /**
     * Public entry that inserts one facility card at the given index of the parent.
     */
    public void addFacilityCard(final String acceptRequests, final FacilityDetails facility, final LinearLayout parent, final int index) {
        dispatchAction(178687, acceptRequests, facility, parent, index);
    }

    /**
     * Public entry for the profile request. It passes no arguments, so the branch reads only the
     * fields.
     */
    public void loadProviderData() {
        dispatchAction(112860);
    }

    /**
     * Public entry for the provider photo request by NPI.
     */
    public void fetchProviderPhoto(String providerNpi) {
        dispatchAction(195146, providerNpi);
    }

    /**
     * Public entry for the practice providers request by NPI and request date.
     */
    public void loadPracticeProviders(String npi, String requestDate) {
        dispatchAction(195147, npi, requestDate);
    }

    /**
     * Public entry for showing a facility bitmap in an image view.
     */
    public void showFacilityImage(ImageView view, Bitmap bitmap) {
        dispatchAction(51737, view, bitmap);
    }

    /**
     * Public entry for a time-of-day or search button click on a facility card.
     */
    public void onVisitTimeClick(FacilityDetails facility, RelativeLayout parent, String acceptRequests, View view) {
        dispatchAction(68195, facility, parent, acceptRequests, view);
    }

    /**
     * Touch listener attached to all three column scroll views of an availability row. It holds no
     * state, so one instance is shared.
     */
    public static class ScrollTouchListener implements View.OnTouchListener {

        public ScrollTouchListener() {
        }

        /**
         * Uses the same id reduction as the other dispatchers; an id that matches no branch
         * returns null.
         */
        private Object dispatchTouch(final int methodId, final Object... args) {
            switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1774: {
                    final View v = (View) args[0];
                    final MotionEvent event = (MotionEvent) args[1];
                    // Asks the parent chain not to intercept the rest of this touch sequence, so
                    // an outer scroll container does not take over vertical drags inside a column.
                    // Returning false lets the scroll view handle the event itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
                default:
                    return null;
            }
        }

        /**
         * Forwards to dispatchTouch under a fixed id and unboxes the Boolean it returns.
         */
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            return (Boolean) dispatchTouch(32337, v, event);
        }

        /**
         * Lets callers run any branch directly by id.
         */
        public Object invoke(final int methodId, final Object... args) {
            return dispatchTouch(methodId, args);
        }
    }
}
