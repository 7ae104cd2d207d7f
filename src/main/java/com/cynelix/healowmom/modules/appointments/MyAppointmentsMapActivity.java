/*
 * Shows an appointment's address on a map. onCreate reads the return target, address, practice id
 * and location id from the intent extras and attaches the layout's SupportMapFragment. When
 * register hands over a MarkerProxy, needsGeocoding does one of two things: it draws the marker
 * from coordinates SessionManager already holds for that practice and location, or it leaves
 * geocodeAddress to send the address to a web service. The reply reaches the Callback5 field. That
 * field parses latitude and longitude, caches them in SessionManager and draws the marker, or it
 * shows an error dialog. Every public method forwards to dispatch with a numeric id, and dispatch
 * picks the case body.
 */
package com.cynelix.healowmom.modules.appointments;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.CoordinateResponse;
import com.cynelix.healowmom.pojo.appointments.FacilityCoordinates;
import com.cynelix.healowmom.pojo.appointments.GeoCoordinatesResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.MapActivityWithCustomTitle;
import com.google.android.gms.maps.SupportMapFragment;

import unnamed.BaseWebServiceTask;
import unnamed.MarkerProxy;
import unnamed.ResponseRegistrar;
import unnamed.NumberParser;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.LocationFinder;
import unnamed.Callback5;

import app.integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.ByteHelper;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

public class MyAppointmentsMapActivity extends MapActivityWithCustomTitle implements ResponseRegistrar {
    /**
     * Map handle received through register. needsGeocoding and the callback both draw the marker
     * through it, so it must be set before either of them runs.
     */
    public MarkerProxy mapHandle;
    /**
     * Read from the intent extras and passed to showLocationOnMap unchanged.
     */
    public String returnTarget;
    /**
     * Filled only from a successful geocoding reply, with 0.0 as the fallback for text that does
     * not parse.
     */
    public double latitude;
    public double longitude;
    /**
     * With locationId, this keys the coordinates cached in SessionManager. Both stay null when the
     * intent lacks them, which turns off both the cache lookup and the cache write.
     */
    public String practiceId;
    public String locationId;
    /**
     * Cleared in onDestroy; no other code here assigns it.
     */
    public Dialog dialog;
    /**
     * Address shown on the map, taken from the extras after a regex replacement. It is compared
     * case-insensitively with the cached address and is also inserted into the error message.
     */
    public String address;

    // Routes the numeric call ids to their handlers.
    public Object dispatch(int p_id, Object... p_args) {
        Object result = null;
        // The case label is the remainder of the id modulo a mask derived at run time from
        // Entropy.lazyHash. The large ids passed by the wrapper methods are reduced this way, and
        // any remainder without a case here falls through to the superclass dispatch.
        int caseId = p_id%(0x5eca1f1a^Entropy.lazyHash());
        switch(caseId) {
            case 2:
                {
                    FacilityCoordinates coordinates;
                    boolean geocode;
                    // The cache is used only when both ids are present, SessionManager holds
                    // coordinates for that pair, and their stored address matches the current one
                    // ignoring case. Otherwise the address has to be geocoded.
                    if (practiceId != null && locationId != null
                            && (coordinates = SessionManager.getInstance().getFacilityCoordinates(practiceId, locationId)) != null
                            && this.address.equalsIgnoreCase(coordinates.getAddress())) {
                        // Stored coordinates match the address, so no lookup is needed.
                        CommonUtilities.showLocationOnMap(this, this.mapHandle, this.address, NumberParser.parseDouble(coordinates.getLat(), 0.0),
                                NumberParser.parseDouble(coordinates.getLng(), 0.0), "", returnTarget);
                        // Returns false so the caller skips the web lookup, because the marker was
                        // already drawn from the cache.
                        geocode = false;
                    } else {
                        geocode = true;
                    }
                    result = geocode;
                    break;
                }
            case 3:
                {
                    String p_address = (String) p_args[0];
                    // The endpoint path is appended to the configured API base URL.
                    String url = Global.getApiBaseUrl()
                            + AppEnvironment.decodeWithKeys("", (short)(Entropy.lazyHash()^0x32), (short)(Entropy.lazyHash()^0xf3f));
                    RequestData request = new RequestData(2, 11, url);
                    String encodedAddress = CommonUtilities.encodeParam(p_address);
                    // The first parameter carries the address as produced by
                    // CommonUtilities.encodeParam.
                    request.putParam(StringDecoder.decode("", (short)(XorShiftRandom.nextInt()^0xffffd5ac),
                            (short)(XorShiftRandom.nextInt()^0xffffddf0)), encodedAddress);
                    // Decodes the name of the second request parameter.
                    short key = (short)(Prng.getSeed()^0xffffed30);
                    short step = (short)(Prng.getSeed()^0xfffff486);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int value = strategy.decode(code);
                        short[] keys = KeyTable.KEYS;
                        // Java binds * and + tighter than ^, so each code point is lowered by
                        // keys[count % length] XOR (count * step + key) and then re-encoded
                        // through the same CodeStrategy. The key table is indexed cyclically, so
                        // count may exceed its length.
                        codes[count] = strategy.encode(value - (keys[count % keys.length] ^ count * step + key));
                        count++;
                    }
                    request.putParam(new String(codes, 0, count), ApkSignatures.decodeWithKeys("", (short)(PcgRandom.getSeed()^0x42b5), (short)(PcgRandom.getSeed()^0x24b6)));
                    // Runs asynchronously. The parsed GeoCoordinatesResponse or an error text
                    // reaches the callback field, not this method.
                    new BaseWebServiceTask(this, callback, null, request).execute(new Class[]{GeoCoordinatesResponse.class});
                    break;
                }
            case 11:
                {
                    // The superclass onCreate must run before the layout is set and the title bar
                    // is refreshed.
                    super.onCreate(((Bundle) p_args[0]));
                    setContentView(R.layout.appointment_map_activity);
                    setTitle(R.string.title_appointment_mapview);
                    refreshTitle();

                    Bundle extras = getIntent().getExtras();
                    // Without extras, all four fields stay null and no cache lookup is possible.
                    if (extras != null) {
                        this.returnTarget = extras.getString(AppUtils.decodeTextAlt("", (short)(PcgRandom.getSeed()^0x6b1c)));
                        this.address = (extras.getString(ApkUtils.decodeStringWithTable("", (short)(Prng.getSeed()^0xfffffb7e), (short)(Prng.getSeed()^0xffffade6))));
                        if(!TextUtils.isEmpty(address)) {
                            String currentAddress = this.address;
                            // replaceAll uses this pattern as a regular expression. The
                            // replacement built below is subject to its dollar and backslash group
                            // syntax.
                            String pattern = Utils.decodeString("", (short)(SeedStore.nextInt()^0x39a1));
                            // Decodes the replacement text.
                            short shift = (short)(Prng.getSeed()^0xffffc6d1);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                // Each code point is raised by three times shift plus its index.
                                // For example, with shift 5 the code point at index 2 rises by 17.
                                codes[count] = strategy.encode(shift + shift + shift + count + strategy.decode(code));
                                count++;
                            }
                            this.address = (currentAddress.replaceAll(pattern, new String(codes, 0, count)));
                        }
                        // Decodes the location id key.
                        short locationKey = (short)(TwisterRandom.getSeed()^0x6520);
                        short locationStep = (short)(TwisterRandom.getSeed()^0x6337);
                        int[] locationCodes = new int["".length()];
                        CharCursor locationCursor = new CharCursor("");
                        int locationCount = 0;
                        while (locationCursor.hasNext()) {
                            int code = locationCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // Each code point is lowered by locationKey plus its index, and then
                            // by locationStep.
                            locationCodes[locationCount] = strategy.encode(strategy.decode(code) - (locationKey + locationCount) - locationStep);
                            locationCount++;
                        }
                        String locationIdKey = new String(locationCodes, 0, locationCount);
                        // The id is read only if the key exists, so a missing key keeps locationId
                        // null rather than overwriting it.
                        if(extras.containsKey(locationIdKey)) {
                            this.locationId = extras.getString(locationIdKey);
                        }
                        // Decodes the practice id key.
                        short practiceKey = (short)(XorShiftRandom.nextInt()^0xffffbe6e);
                        int[] practiceCodes = new int["".length()];
                        CharCursor practiceCursor = new CharCursor("");
                        int practiceCount = 0;
                        while (practiceCursor.hasNext()) {
                            int code = practiceCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            practiceCodes[practiceCount] = strategy.encode(strategy.decode(code) - (practiceKey + practiceCount));
                            practiceCount++;
                        }
                        String practiceIdKey = new String(practiceCodes, 0, practiceCount);
                        if(extras.containsKey(practiceIdKey)) {
                            this.practiceId = extras.getString(practiceIdKey);
                        }
                    }
                    // The fragment is looked up by its layout id. The cast assumes the layout
                    // declares a SupportMapFragment there.
                    SupportMapFragment mapFrag = ((SupportMapFragment) (getSupportFragmentManager().findFragmentById(R.id.appointment_mapview)));
                    mapFrag.K1(this);
                    break;
                }
            // Drops the references held by this activity before the superclass teardown.
            case 12:
                this.dialog = null;
                this.returnTarget = null;
                this.address = null;
                super.onDestroy();
                break;
            case 1723:
                {
                    int requestCode = ((Integer) (p_args[0])).intValue();
                    String permissions[] = ((String[]) (p_args[1]));
                    int[] grantResults = ((int[]) (p_args[2]));

                    // Only request code 101 is handled; other codes are ignored.
                    if (requestCode == 101) {
                        // Location tracking starts only when at least one result came back and the
                        // first one is granted. An empty array, which the platform delivers when
                        // the request is interrupted, counts as denied.
                        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            new LocationFinder(this, this).startLocating();
                        } else {
                            CommonUtilities.openUrlInBrowser(this, getString(R.string.location_permission_msg));
                        }
                    }
                    break;
                }
            case 1873:
                // The handle is stored first because needsGeocoding may draw the cached marker
                // with it.
                this.mapHandle = ((MarkerProxy) p_args[0]);
                if(needsGeocoding()) {
                    geocodeAddress(this.address);
                }
                break;
            default:
                return super.dispatch(caseId, p_args);
        }
        return result;
    }

    /**
     * Returns true when no matching cached coordinates exist. Otherwise it draws the cached
     * location as a side effect and returns false.
     */
    public boolean needsGeocoding() {
        return (Boolean)this.dispatch(56426);
    }

    /**
     * Starts the web lookup for the given address; the outcome arrives in callback.
     */
    public void geocodeAddress(String p_address) {
        this.dispatch(178679, p_address);
    }

    @Override
    public void onCreate(Bundle p_args) {
        this.dispatch(169283, p_args);
    }

    @Override
    public void onDestroy() {
        this.dispatch(148125);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the permission result as three boxed arguments, in the order the case body
        // unpacks them.
        this.dispatch(145134, requestCode, permissions, grantResults);
    }

    
    public Object invoke(int p_id, Object... p_args) {
        // Generic entry point that passes any id and arguments straight to dispatch.
        return this.dispatch(p_id, p_args);
    }

    /**
     * Receives the outcome of the geocoding task: onMessage gets an error text and onResult gets a
     * parsed reply. Both route through this object's own dispatch, which uses the same modulo
     * scheme as the activity but returns null for unmatched ids instead of delegating.
     */
    public Callback5 callback = new Callback5() {
        public Object dispatch(int p_id, Object... p_args) {
            Object result = null;
            switch (p_id%(0x5eca1f1a^Entropy.lazyHash())) {
                case 223:
                    {
                        // The error text itself is not shown. The dialog always uses the resource
                        // message built from the current address.
                        String error = ((String) (p_args[0]));
                        DialogHelper.createSimpleMessage((MyAppointmentsMapActivity.this.getString(R.string.unabletofeatchlocation, MyAppointmentsMapActivity.this.address)), MyAppointmentsMapActivity.this);
                        break;
                    }
                case 560:
                    {
                        GeoCoordinatesResponse response = ((GeoCoordinatesResponse) (p_args[0]));
                        // A null reply, or a successful status with a null location, ends without
                        // any dialog or marker.
                        if (response != null) {
                            String status = response.status;
                            // The status is compared, ignoring case, against the expected success
                            // value. Any other status, including null, shows the error dialog.
                            if (SignatureUtil.decodeWithShift("", (short)(TwisterRandom.getSeed()^0x7c8d)).equalsIgnoreCase(status)) {
                                CoordinateResponse location = response.response;
                                if (location != null) {
                                    latitude = (NumberParser.parseDouble(location.latitude, 0.0));
                                    longitude = (NumberParser.parseDouble(response.response.longitude, 0.0));
                                    // Coordinates are cached as the raw strings from the reply,
                                    // keyed by practice, location and address. A later visit with
                                    // the same address can then skip the lookup through
                                    // needsGeocoding.
                                    if (practiceId != null && locationId != null && address != null) {
                                        SessionManager.getInstance().saveCoordinates(practiceId, locationId, address, response.response.latitude, response.response.longitude);
                                    }
                                    // Here the fifth argument is read from the intent again,
                                    // whereas the cache path in dispatch passes an empty string.
                                    CommonUtilities.showLocationOnMap(MyAppointmentsMapActivity.this, mapHandle, address, latitude, longitude, MyAppointmentsMapActivity.this.getIntent().getStringExtra(ByteHelper.decodeLiteral("", (short)(TwisterRandom.getSeed()^0x2a3b))), MyAppointmentsMapActivity.this.returnTarget);
                                }
                            } else {
                                DialogHelper.createSimpleMessage((MyAppointmentsMapActivity.this.getString(R.string.unabletofeatchlocation, MyAppointmentsMapActivity.this.address)), MyAppointmentsMapActivity.this);
                            }
                        }
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        @Override
        public void onMessage(String error) {
            dispatch(63700, error);
        }

        @Override
        public void onResult(Object response) {
            dispatch(40527, response);
        }

        
        public Object invoke(int p_id, Object... p_args) {
            return dispatch(p_id, p_args);
        }
    };

    @Override
    public void register(MarkerProxy newMapHandle) {
        // Entry point through which the map handle arrives. Storing it triggers either the cached
        // draw or the geocoding lookup.
        this.dispatch(121774, newMapHandle);
    }
}
