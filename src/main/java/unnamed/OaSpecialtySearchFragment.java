/*
 * Lets the user choose a location and a medical specialty, then starts an appointment availability
 * search. On activity creation it requests a location permission with code 101; once locating
 * runs, onLocation asks for geo details and GeoDetailCallback stores them in geoDetail and calls
 * loadSpecialties. onGeoDetailLoaded does the same for a location supplied from outside.
 * loadSpecialties fetches the specialty list, and onResult sorts it into two titled sections
 * inside specialtyPicker. The find button checks the location text, the specialty text and the
 * selected item before putting geoDetail and the specialty into the search intent, so geoDetail
 * and specialtyPicker are the state these steps share.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.openaccess.OaAppointmentAvailabilitySearchActivity;
import com.cynelix.healowmom.modules.openaccess.OaAppointmentSearchLauncher;
import com.cynelix.healowmom.pojo.openaccess.GeoDetail;
import com.cynelix.healowmom.pojo.openaccess.GeoDetailsResponse;
import com.cynelix.healowmom.pojo.openaccess.Specialty;
import com.cynelix.healowmom.pojo.openaccess.SpecialtyResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.util.ArrayList;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import integrity.CharMatrix;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.RuntimeHook;
import app.integrity.SeedSource;
import integrity.StringCodec;
import unnamed.StringDecoder;
import integrity.TableDecoder;
import integrity.TextDecoder;

/**
 * Fragment to find appointments by specialty.
 */
public class OaSpecialtySearchFragment extends Fragment implements View.OnClickListener, Callback5, LocationUpdateCallback {
    /**
     * Used as the log tag by onMessage in both the fragment and GeoDetailCallback.
     */
    public static final String TAG = OaSpecialtySearchFragment.class.getName();

    /**
     * Null until the first successful specialty response creates it in onResult; later responses
     * only replace its items.
     */
    public SingleChoiceDialog specialtyPicker;

    /**
     * Set from the last fix in onLocation and appended to the geo detail request URL.
     */
    public double latitude, longitude;

    /**
     * Location the search is for; set by GeoDetailCallback or onGeoDetailLoaded, required before
     * the specialty row opens the picker, and passed as an extra by the find button.
     */
    public GeoDetail geoDetail;

    /**
     * Shared listener that writes the picked specialty's name into the target view given when the
     * picker is created.
     */
    public final SingleChoiceDialog.ChoiceListener specialtyCallback = new SpecialtyBinder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The specialty row, the find button and the location row all route to this fragment's
        // onClick; the button's typeface comes from TypefaceCache under a decoded name.
        View v = inflater.inflate(R.layout.oa_appt_search_by_specialty, container, false);

        View specialtyContainer = v.findViewById(R.id.specialtyContainer);
        specialtyContainer.setOnClickListener(this);

        Button findButton = v.findViewById(R.id.find);
        findButton.setTypeface(TypefaceCache.getTypeface(findButton.getContext(), StringDecoder.decodeWithKey("", (short) (ApkUtils.getKey() ^ 0xffffe9d2))));
        findButton.setOnClickListener(this);

        View locationContainer = v.findViewById(R.id.locationContainer);
        locationContainer.setOnClickListener(this);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String msg = getString(R.string.allow_access_location_filter_available_region);
        // When requestFragmentPermissionsWithRationale returns false, locating starts right here;
        // otherwise onRequestPermissionsResult starts it after a grant for the same code 101.
        short key = (short) (SeedSource.getSeed() ^ 0xfffff4a9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.VALUES;
            // Because + binds tighter than ^ in Java, this is table entry ^ (key + key + count)
            // added to the code; for count 3 the offset is table[3 % length] ^ (2·key + 3).
            codes[count] = codec.fromCode((table[count % table.length] ^ key + key + count) + code);
            count++;
        }
        if (!UiHelper.requestFragmentPermissionsWithRationale(this, msg, new String[]{new String(codes, 0, count)}, 101)) {
            Activity activity = getActivity();
            LocationFinder finder = new LocationFinder(activity, this);
            finder.startLocating();
        }
    }

    /**
     * Builds the URL as base URL, zip prefix, zip, state prefix, state, and runs a web task whose
     * SpecialtyResponse comes back to this fragment's onResult.
     */
    public void loadSpecialties(String zip, String state) {
        short prefixKey = (short) (Entropy.lazyHash() ^ 0x5d0d);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // prefixKey ^ prefixCount is added to each code, so the offset changes with the
            // character position.
            prefixCodes[prefixCount] = codec.fromCode((prefixKey ^ prefixCount) + codec.toCode(ch));
            prefixCount++;
        }
        String zipPrefix = new String(prefixCodes, 0, prefixCount);

        short firstKey = (short) (ApkUtils.getKey() ^ 0xffffd76f);
        short secondKey = (short) (ApkUtils.getKey() ^ 0xffffa89d);
        int[] stateCodes = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateCount = 0;
        while (stateCursor.hasNext()) {
            int ch = stateCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.VALUES;
            // Precedence groups this as table entry ^ (2·firstKey + stateCount·secondKey); at
            // stateCount 2 that is table[2 % length] ^ (2·firstKey + 2·secondKey).
            stateCodes[stateCount] = codec.fromCode((table[stateCount % table.length] ^ firstKey + firstKey + stateCount * secondKey) + code);
            stateCount++;
        }
        String statePrefix = new String(stateCodes, 0, stateCount);

        // The RequestData arguments 1 and 11 are the same pair onLocation uses for the geo detail
        // request.
        RequestData requestData = new RequestData(1, 11, Global.getAppointmentSearchUrl() + zipPrefix + zip + statePrefix + state);
        new BaseWebServiceTask(getActivity(), this, null, requestData).execute(new Class[]{SpecialtyResponse.class});
    }

    @Override
    public void onClick(View v) {
        // Activity and view are read at click time; ids not listed in the switch do nothing.
        Activity activity = getActivity();
        View view = getView();
        switch (v.getId()) {
            // Checks run in order: location text, specialty text, then a selected picker item;
            // each failed check passes a validation message to openUrlInBrowser and returns before
            // the intent is built.
            case R.id.find:
                TextView locationView = view.findViewById(R.id.location);
                String location = locationView.getText().toString();
                if (UrlVersionUtils.isEmpty(location)) {
                    CommonUtilities.openUrlInBrowser(activity, getString(R.string.location_validation));
                    return;
                }
                TextView specialtyView = view.findViewById(R.id.specialty);
                String specialty = specialtyView.getText().toString();
                if (UrlVersionUtils.isEmpty(specialty)) {
                    CommonUtilities.openUrlInBrowser(activity, getString(R.string.specialty_validation));
                    return;
                }
                Specialty spec = (Specialty) specialtyPicker.getSelectedItem();
                // With text present but no selection, the specialty text is reset to
                // UrlVersionUtils.EMPTY_PLACEHOLDER before the message.
                if (spec == null) {
                    specialtyView.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                    CommonUtilities.openUrlInBrowser(activity, getString(R.string.specialty_validation));
                    return;
                }
                Intent searchIntent = new Intent(activity, OaAppointmentAvailabilitySearchActivity.class);
                GeoDetail geoDetail = this.geoDetail;
                // The intent carries geoDetail, the specialty id and name, and two boolean flags,
                // true and then false, each under a decoded key.
                searchIntent.putExtra(TextDecoder.decodeText("", (short) (ApkUtils.getKey() ^ 0xffff979b)), geoDetail);
                String specialtyId = spec.getSpecialityId();
                short key = (short) (SeedSource.getSeed() ^ 0xffff8cfb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // This loop subtracts 3·key + count from each code, the opposite direction of
                    // the additive loops above; at count 0 the shift is 3·key.
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
                    count++;
                }
                searchIntent.putExtra(new String(codes, 0, count), specialtyId);
                String specialtyName = spec.getName();
                searchIntent.putExtra(ApkSignatures.decodeStringSimple("", (short) (Prng.getSeed() ^ 0x31d9)), specialtyName);
                searchIntent.putExtra(AppUtils.decodeWithKeysAlt("", (short) (BitHash.getKey() ^ 0xffffa7aa), (short) (BitHash.getKey() ^ 0xffffe1a5)), true);
                searchIntent.putExtra(StringCodec.decode("", (short) (Prng.getSeed() ^ 0x44c3)), false);

                // Any Exception from RuntimeHook.invoke is discarded, so the search activity still
                // starts.
                try{ RuntimeHook.invoke();} catch (Exception e){}

                activity.startActivity(searchIntent);
                break;
            case R.id.locationContainer:
                // The host activity must implement OaAppointmentSearchLauncher, or this cast
                // throws ClassCastException.
                OaAppointmentSearchLauncher launcher = (OaAppointmentSearchLauncher) activity;
                launcher.startLocationSearch(0);
                break;

            case R.id.specialtyContainer:
                // Specialties are fetched by the location's zip and state, so the picker is
                // refused until geoDetail is set.
                if (this.geoDetail == null) {
                    CommonUtilities.openUrlInBrowser(activity, getString(R.string.speacilty_without_location_msg));
                    return;
                }
                // Show the specialty picker
                if (specialtyPicker != null) {
                    CommonUtilities.showDialogSafely(activity, specialtyPicker);
                }
                break;
        }
    }

    @Override
    public void onResult(Object result) {
        // Success needs a non-null response whose status equals a decoded constant; every other
        // case falls through to the message at the end.
        Activity activity = getActivity();
        SpecialtyResponse response = (SpecialtyResponse) result;
        if (response != null) {
            String status = response.getStatus();
            if (CodeStrategy.decodeNumeric("", (short) (SeedSource.getSeed() ^ 0xffffb5d1)).equals(status)) {
                List<Specialty> specialties = response.getSpecialties();
                // Items become a header, the specialties with getPopular() == 1, a second header,
                // then those with 0; for A(1), B(0), C(1) that gives header, A, C, header, B, and
                // other popular values appear in neither section.
                List<Object> items = new ArrayList<>();

                short firstKey = (short) (Prng.getSeed() ^ 0x3f98);
                short secondKey = (short) (Prng.getSeed() ^ 0x6b8b);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstCount = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is reduced by firstKey plus its index, then by secondKey.
                    firstCodes[firstCount] = codec.fromCode(codec.toCode(ch) - (firstKey + firstCount) - secondKey);
                    firstCount++;
                }
                String firstSectionTitle = new String(firstCodes, 0, firstCount);
                items.add(new SingleChoiceDialog.SectionHeader(firstSectionTitle));
                for (Specialty spec : specialties) {
                    if (spec.getPopular() == 1) {
                        items.add(spec);
                    }
                }
                short secondSectionKey = (short) (CharMatrix.getSeed() ^ 0x4a51);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondCount = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    secondCodes[secondCount] = codec.fromCode(codec.toCode(ch) - (secondSectionKey + secondCount));
                    secondCount++;
                }
                String secondSectionTitle = new String(secondCodes, 0, secondCount);
                items.add(new SingleChoiceDialog.SectionHeader(secondSectionTitle));
                for (Specialty spec : specialties) {
                    if (spec.getPopular() == 0) {
                        items.add(spec);
                    }
                }

                if (activity != null) {
                    // The dialog is created only when a view exists, with R.id.specialty as the
                    // target for specialtyCallback; later loads reuse it and only swap its items.
                    if (specialtyPicker == null) {
                        View view = getView();
                        if (view != null) {
                            specialtyPicker = (SingleChoiceDialog) DialogHelper.createSelectDialog(activity, getString(R.string.pick_specialty), items, -1, specialtyCallback, view.findViewById(R.id.specialty), true);
                        }
                    } else {
                        specialtyPicker.setItems(items);
                    }
                }
                return;
            }
        }
        // Reached for a null response or a status that does not match.
        CommonUtilities.openUrlInBrowser(activity, getString(R.string.speacilty_without_location_msg));
    }

    @Override
    public void onMessage(String message) {
        // A null message gets the default text only while an activity is attached; the message is
        // then shown and logged under TAG.
        Activity activity = getActivity();
        if (activity != null && message == null) {
            message = getString(R.string.speacilty_without_location_msg);
        }
        CommonUtilities.openUrlInBrowser(activity, message);

        CrashHandler.logTagged(TAG, message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 101 matches the code used in onActivityCreated; only the first grant result is checked,
        // and an empty result array counts as denied.
        if (requestCode == 101) {
            Activity activity = getActivity();
            if (activity != null) {
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationFinder finder = new LocationFinder(activity, this);
                    finder.startLocating();
                }
                else {
                    CommonUtilities.openUrlInBrowser(activity, getString(R.string.enter_city_zip_msg));
                }
            }
        }
    }

    @Override
    public void onLocation(Location location) {
        // The coordinates are appended to the URL in Java's default double form, so 40.5 and -74.0
        // give URL + "40.5" + separator + "-74.0"; the response goes to a new GeoDetailCallback,
        // not to this fragment.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        Callback5 callback = new GeoDetailCallback(this);
        String url = Global.getAppointmentSearchUrl() + StringCodec.decodeWithKeys("", (short) (Prng.getSeed() ^ 0x292), (short) (Prng.getSeed() ^ 0x1a06));
        short firstKey = (short) (PcgRandom.getSeed() ^ 0x58e7);
        short secondKey = (short) (PcgRandom.getSeed() ^ 0x4291);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Since * binds tighter than ^, the offset is (count·secondKey) ^ firstKey, added to
            // the code.
            codes[count] = codec.fromCode((count * secondKey ^ firstKey) + codec.toCode(ch));
            count++;
        }
        String separator = new String(codes, 0, count);
        RequestData requestData = new RequestData(1, 11, url + latitude + separator + longitude);
        new BaseWebServiceTask(getActivity(), callback, null, requestData).execute(new Class[]{GeoDetailsResponse.class});
    }

    public void onGeoDetailLoaded(GeoDetail geoDetail, boolean currentLocation) {
        // Stores the location, shows the city, a decoded separator and the state abbreviation,
        // empties the existing picker and marks it not loaded, then requests specialties for the
        // new zip and state.
        this.geoDetail = geoDetail;
        View view = getView();
        if(view != null) {
            TextView locationView = view.findViewById(R.id.location);
            String city = geoDetail.getCity();
            short key = (short) (ApkUtils.getKey() ^ 0xffffc69c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.fromCode(key + count + codec.toCode(ch));
                count++;
            }
            locationView.setText(city + new String(codes, 0, count) + geoDetail.getStateAbbr());
        }
        // Emptying the picker first means the previous location's specialties can't be chosen
        // while the new list loads.
        if (specialtyPicker != null) {
            specialtyPicker.clearItems();
            specialtyPicker.setLoaded(false);
        }
        loadSpecialties(geoDetail.getZip(), geoDetail.getStateAbbr());
    }

    // Routes a numeric call code to the matching method.
    @Override
    public Object dispatch(int code, Object... args) {
        // The divisor is a constant XOR Entropy.lazyHash(); only case 140 returns a value, and the
        // others, like unmatched remainders, return null, while arguments are cast in place, so a
        // wrong type throws ClassCastException.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                loadSpecialties((String) args[0], (String) args[1]);
                return null;
            case 2:
                onGeoDetailLoaded((GeoDetail) args[0], (Boolean) args[1]);
                return null;
            case 57:
                onRequestPermissionsResult((Integer) args[0], (String[]) args[1], (int[]) args[2]);
                return null;
            case 110:
                onActivityCreated((Bundle) args[0]);
                return null;
            case 140:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 223:
                onMessage((String) args[0]);
                return null;
            case 560:
                onResult(args[0]);
                return null;
            case 1604:
                onClick((View) args[0]);
                return null;
            case 2281:
                onLocation((Location) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The target must be a TextView and the choice a Specialty, or these casts throw.
     */
    public static class SpecialtyBinder implements SingleChoiceDialog.ChoiceListener {
        @Override
        public void onItemSelected(int position, Object choice, View target) {
            ((TextView) target).setText(((Specialty)choice).getName());
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // Only remainder 363 is handled, forwarding the position, choice and target.
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 363:
                    onItemSelected((Integer) args[0], args[1], (View) args[2]);
                    return null;
                default:
                    return null;
            }
        }
    }

    /**
     * Receives the geo detail response requested by onLocation and writes its result into the
     * fragment it was built with.
     */
    public static class GeoDetailCallback implements Callback5 {

        private final OaSpecialtySearchFragment fragment;

        public GeoDetailCallback(OaSpecialtySearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResult(Object result) {
            GeoDetailsResponse response = (GeoDetailsResponse) result;
            if (response != null) {
                String status = response.getStatus();
                // Success needs the decoded status to match and a non-null geo detail;
                // loadSpecialties is called before the isAdded check.
                if (TableDecoder.decode("TUBABON", (short) (ApkUtils.getKey() ^ 0xffff99ed), (short) (ApkUtils.getKey() ^ 0xffffbb48)).equals(status) && response.getGeoDetail() != null) {
                    fragment.geoDetail = response.getGeoDetail();
                    fragment.loadSpecialties(fragment.geoDetail.getZip(), fragment.geoDetail.getStateAbbr());
                    if (fragment.isAdded()) {
                        View view = fragment.getView();
                        if (view != null) {
                            TextView locationView = view.findViewById(R.id.location);
                            // Unlike onGeoDetailLoaded, the label is the fixed current-location
                            // string, not the city and state.
                            locationView.setText(fragment.getString(R.string.current_location));
                        }
                        OaAppointmentSearchLauncher activity = (OaAppointmentSearchLauncher) fragment.getActivity();
                        if(activity != null) {
                            // The host's fragment at index 1, when present, is given the same
                            // geoDetail with true.
                            DoctorSearchFragment doctorSearchFragment = (DoctorSearchFragment) activity.getFragment(1);
                            if(doctorSearchFragment != null) {
                                doctorSearchFragment.setLocation(fragment.geoDetail, true);
                            }
                        }
                    }
                    return;
                }
            }
            // A null response, a non-matching status or a missing geo detail all end here.
            CommonUtilities.openUrlInBrowser(fragment.getActivity(), fragment.getString(R.string.geodetail_call_failure_msg));
        }

        @Override
        public void onMessage(String message) {
            // Same null fallback as the fragment's onMessage, but with the geo detail failure
            // text, logged under the outer TAG.
            Activity activity = fragment.getActivity();
            if (activity != null && message == null) {
                message = fragment.getString(R.string.geodetail_call_failure_msg);
            }
            CommonUtilities.openUrlInBrowser(activity, message);

            CrashHandler.logTagged(TAG, message);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // Handles the same two callback remainders as the fragment's dispatch, 223 and 560.
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223:
                    onMessage((String) args[0]);
                    return null;
                case 560:
                    onResult(args[0]);
                    return null;
                default:
                    return null;
            }
        }
    }

}
