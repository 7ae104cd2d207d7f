/*
 * Looks up one appointment in the background, first filling in a facility's name and address when
 * either is missing, and then opens the appointment card screen with everything it gathered.
 * onPreExecute shows a loading dialog on the UI thread. doInBackground calls fetchFacilityInfo
 * when needed, then the appointment request, and returns one string read from the response's
 * nested data object. onPostExecute dismisses the dialog, hands both stored responses to the error
 * handler, and otherwise packs the fields into an Intent. The responses and the facility name and
 * address are fields written on the worker thread and read on the UI thread. Header names, URL
 * pieces and extra keys are rebuilt at run time from seed values by per-character loops.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.cynelix.healowmom.modules.appointments.AppointmnetCardActivity;
import com.cynelix.healowmom.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.WebServiceCaller;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.FieldDecoder;
import app.integrity.KeyDecoder;
import app.integrity.KeyTable;
import app.integrity.LabelDecoder;
import app.integrity.NameDecoder;
import app.integrity.SeedCache;
import app.integrity.SeedHolder;
import app.integrity.SeedProvider;
import app.integrity.SeedRegistry;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SeedTable;
import app.integrity.SeedValue;
import app.integrity.StartupHook;
import app.integrity.TextDecoder;
import app.integrity.TokenDecoder;
import app.integrity.ValueDecoder;
import app.integrity.WordDecoder;

/**
 * An AsyncTask can run only once, so a new instance is needed for each lookup; the String result
 * is the one field read from the appointment response, or null on failure.
 */
public class FacilityDetailsTask extends AsyncTask<Void, Void, String> {

    public Activity activity;
    /**
     * Stays null when the facility lookup is skipped because both name and address were supplied;
     * onPostExecute passes it to the error handler either way.
     */
    public IndexedValue<FacilityDetailResponse> facilityResponse;
    /**
     * Set only once the appointment request has been made; an exception thrown before that point
     * leaves it null.
     */
    public IndexedValue<JSONObject> appointmentResponse;
    public Dialog progressDialog;

    public String clinicId;
    public String patientId;
    public String providerId;
    public String facilityId;
    public String visitType;
    public String appointmentReason;
    public String requestToken;
    public Calendar startTime;
    public Calendar endTime;
    /**
     * Written into the request URL as a decimal number between the path and the suffix, and also
     * passed on as an extra.
     */
    public int appointmentId;
    public String notes;
    /**
     * If either this or facilityAddress is null at construction, fetchFacilityInfo may replace
     * both from the facility response.
     */
    public String facilityName;
    public String facilityAddress;
    public String locationCode;
    public String contactPhone;
    public Calendar scheduledDate;
    public String referralCode;

      /**
       * Copies every argument as given, with no checks; passing null for facilityName or
       * facilityAddress is what triggers the extra facility request.
       */
      public FacilityDetailsTask(Activity activity, String clinicId, String patientId, String providerId, String facilityId,
                               String visitType, String appointmentReason, String requestToken,
                               Calendar startTime, Calendar endTime,
                               int appointmentId, String notes, String facilityName, String facilityAddress,
                               String locationCode, String contactPhone,
                               Calendar scheduledDate, String referralCode) {
        this.activity = activity;
        this.clinicId = clinicId;
        this.patientId = patientId;
        this.providerId = providerId;
        this.facilityId = facilityId;
        this.visitType = visitType;
        this.appointmentReason = appointmentReason;
        this.requestToken = requestToken;
        this.startTime = startTime;
        this.endTime = endTime;
        this.appointmentId = appointmentId;
        this.notes = notes;
        this.facilityName = facilityName;
        this.facilityAddress = facilityAddress;
        this.locationCode = locationCode;
        this.contactPhone = contactPhone;
        this.scheduledDate = scheduledDate;
        this.referralCode = referralCode;
    }

    @Override
    public void onPreExecute() {
        // Create and show loading dialog
        progressDialog = DialogHelper.createLoadingDialog(activity);
        // The dialog is kept in a field so that onPostExecute can dismiss it after the background
        // work ends.
        CommonUtilities.showDialogSafely(activity, progressDialog);
    }

    @Override
    public String doInBackground(Void[] params) {
        // Any RuntimeException from the facility lookup, the key decoders, the call or the JSON
        // reads makes the task return null instead of failing.
        try {
            // Fetch facility name and address if not provided
            if (facilityName == null || facilityAddress == null) {
                // Runs synchronously on the worker thread, so the facility request finishes before
                // the appointment request starts and the two never overlap.
                fetchFacilityInfo();
            }

            // Now call the appointment API; request keys are decoded at runtime
            String apiBaseUrl = Global.getApiBaseUrl();
            // Each character of the path becomes base + index + value − offset; with base 10 and
            // offset 3, a value of 65 at index 2 becomes 10 + 2 + 65 − 3 = 74.
            short pathBase = (short) (SeedValue.seed() ^ 0x6735);
            short pathOffset = (short) (SeedValue.seed() ^ 0x3669);
            // The array is sized to the source string's length, and only the first pathLength
            // entries are turned into the String below.
            int[] pathCodes = new int["".length()];
            CharCursor pathCursor = new CharCursor("");
            int pathLength = 0;
            while (pathCursor.hasNext()) {
                int codePoint = pathCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                pathCodes[pathLength] = strategy.fromValue(pathBase + pathLength + strategy.toValue(codePoint) - pathOffset);
                pathLength++;
            }
            String appointmentPath = new String(pathCodes, 0, pathLength);
            String appointmentSuffix = LabelDecoder.decode("", (short) (SeedRegistry.seed() ^ 0xffffd270));
            // The URL is base, path, id and suffix joined in that order; an appointmentId of 42
            // contributes the characters 42.
            String appointmentUrl = apiBaseUrl + appointmentPath + appointmentId + appointmentSuffix;
            // Eight headers are put below, one per block, and a repeated decoded key would
            // silently overwrite an earlier entry.
            Map<String, String> headers = new HashMap<>(8);

            short clinicBase = (short) (SeedTable.seed() ^ 0x7130);
            short clinicStep = (short) (SeedTable.seed() ^ 0x2b07);
            int[] clinicCodes = new int["".length()];
            CharCursor clinicCursor = new CharCursor("");
            int clinicLength = 0;
            while (clinicCursor.hasNext()) {
                int codePoint = clinicCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                int value = strategy.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // Since + binds tighter than ^, the shift is keys[i] ^ (2·base + i·step); with key
                // 3, base 4, index 1 and step 2 that is 3 ^ 10 = 9, added to the value.
                clinicCodes[clinicLength] = strategy.fromValue((keys[clinicLength % keys.length] ^ clinicBase + clinicBase + clinicLength * clinicStep) + value);
                clinicLength++;
            }
            headers.put(new String(clinicCodes, 0, clinicLength), clinicId);

            headers.put(NameDecoder.decode("", (short) (SeedValue.seed() ^ 0x484f)), facilityId);

            // Unlike most headers here, both the name and the value are decoded constants and no
            // field of the task is sent.
            String fixedKey = TextDecoder.decodeKey("", (short) (SeedHolder.seed() ^ 0xffffb0ef));
            short fixedBase = (short) (SeedRegistry.seed() ^ 0xffffcafd);
            short fixedOffset = (short) (SeedRegistry.seed() ^ 0xffffe811);
            int[] fixedCodes = new int["".length()];
            CharCursor fixedCursor = new CharCursor("");
            int fixedLength = 0;
            while (fixedCursor.hasNext()) {
                int codePoint = fixedCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                fixedCodes[fixedLength] = strategy.fromValue(strategy.toValue(codePoint) - (fixedBase + fixedLength) - fixedOffset);
                fixedLength++;
            }
            headers.put(fixedKey, new String(fixedCodes, 0, fixedLength));

            short languageBase = (short) (SeedHolder.seed() ^ 0xffffba1c);
            int[] languageCodes = new int["".length()];
            CharCursor languageCursor = new CharCursor("");
            int languageLength = 0;
            while (languageCursor.hasNext()) {
                int codePoint = languageCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Each value drops by base + index, so base 5 turns a value of 70 at index 1 into
                // 64.
                languageCodes[languageLength] = strategy.fromValue(strategy.toValue(codePoint) - (languageBase + languageLength));
                languageLength++;
            }
            // The value is the device language reported by CommonUtilities for the current
            // activity.
            headers.put(new String(languageCodes, 0, languageLength), CommonUtilities.getDeviceLanguage(activity));

            short constantKeyBase = (short) (SeedSource.seed() ^ 0x3adb);
            int[] constantKeyCodes = new int["".length()];
            CharCursor constantKeyCursor = new CharCursor("");
            int constantKeyLength = 0;
            while (constantKeyCursor.hasNext()) {
                int codePoint = constantKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                int value = strategy.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The shift is keys[i] ^ (2·base + i), again because + is applied before ^.
                constantKeyCodes[constantKeyLength] = strategy.fromValue((keys[constantKeyLength % keys.length] ^ constantKeyBase + constantKeyBase + constantKeyLength) + value);
                constantKeyLength++;
            }
            String constantKey = new String(constantKeyCodes, 0, constantKeyLength);
            short constantValueBase = (short) (SeedStore.seed() ^ 0x73);
            int[] constantValueCodes = new int["".length()];
            CharCursor constantValueCursor = new CharCursor("");
            int constantValueLength = 0;
            while (constantValueCursor.hasNext()) {
                int codePoint = constantValueCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // The amount removed is base XOR index; base 6 at index 3 removes 5.
                constantValueCodes[constantValueLength] = strategy.fromValue(strategy.toValue(codePoint) - (constantValueBase ^ constantValueLength));
                constantValueLength++;
            }
            headers.put(constantKey, new String(constantValueCodes, 0, constantValueLength));

            short providerBase = (short) (SeedHolder.seed() ^ 0xffffc9f9);
            int[] providerCodes = new int["".length()];
            CharCursor providerCursor = new CharCursor("");
            int providerLength = 0;
            while (providerCursor.hasNext()) {
                int codePoint = providerCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // The amount removed is three times the base plus the index.
                providerCodes[providerLength] = strategy.fromValue(strategy.toValue(codePoint) - (providerBase + providerBase + providerBase + providerLength));
                providerLength++;
            }
            headers.put(new String(providerCodes, 0, providerLength), providerId);

            headers.put(NameDecoder.decodeKey("", (short) (SeedCache.seed() ^ 0xffffc330)), patientId);

            short tokenBase = (short) (SeedTable.seed() ^ 0x115);
            short tokenStep = (short) (SeedTable.seed() ^ 0xd4a);
            int[] tokenCodes = new int["".length()];
            CharCursor tokenCursor = new CharCursor("");
            int tokenLength = 0;
            while (tokenCursor.hasNext()) {
                int codePoint = tokenCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Here the product is taken first and then XORed, giving (i·step) ^ base; with
                // step 4, index 2 and base 1 that is 8 ^ 1 = 9.
                tokenCodes[tokenLength] = strategy.fromValue(strategy.toValue(codePoint) - (tokenLength * tokenStep ^ tokenBase));
                tokenLength++;
            }
            headers.put(new String(tokenCodes, 0, tokenLength), requestToken);

            // Sends the request with a null second argument and the eight headers, asking for the
            // reply parsed as a JSONObject held in the wrapper's value field.
            appointmentResponse = new WebServiceCaller().callService(
                    appointmentUrl,
                    null,
                    headers,
                    JSONObject.class);

            // A missing response or missing body yields null, which differs from the empty result
            // returned below when only the nested object is absent.
            if (appointmentResponse == null || appointmentResponse.value == null) {
                return null;
            }
            JSONObject responseObject = appointmentResponse.value;
            // optJSONObject returns null both when the key is absent and when its value is not an
            // object, and both cases take the branch below.
            JSONObject dataObject = responseObject.optJSONObject(KeyDecoder.decodeKey("", (short) (SeedValue.seed() ^ 0x686c)));
            if (dataObject == null) {
                return StringUtils.EMPTY;
            }

            short resultBase = (short) (SeedSource.seed() ^ 0x5420);
            int[] resultCodes = new int["".length()];
            CharCursor resultCursor = new CharCursor("");
            int resultLength = 0;
            while (resultCursor.hasNext()) {
                int codePoint = resultCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Each character becomes 2·base + index + value; base 3 turns a value of 60 at
                // index 1 into 67.
                resultCodes[resultLength] = strategy.fromValue(resultBase + resultBase + resultLength + strategy.toValue(codePoint));
                resultLength++;
            }
            // optString returns the library's default text rather than null when the field is
            // missing, so only the earlier failure paths produce a null result.
            return dataObject.optString(new String(resultCodes, 0, resultLength));

        } catch (RuntimeException e) {
            // The exception is dropped; onPostExecute still runs and receives null as the result.
            return null;
        }
    }

    /**
     * Fetches facility name and address from the facility API
     */
    private void fetchFacilityInfo() {
        // The request goes to the stored portal user's URL followed by the servlet path, and
        // authenticates with that user's access token.
        LocalPortalUser mPortalUser = CommonUtilities.getPortalUser();
        String urlPath = mPortalUser.getPortalUrl() + Global.getAppServlet();

        // Four headers are added: a decoded constant pair, the access token, the location code and
        // the facility id.
        Map<String, String> headers = new HashMap<>(4);
        headers.put(KeyDecoder.decode("", (short) (SeedRegistry.seed() ^ 0xffffe7ca), (short) (SeedRegistry.seed() ^ 0xffffdc47)),
                TextDecoder.decode("", (short) (SeedSource.seed() ^ 0x3a3a), (short) (SeedSource.seed() ^ 0x2ef1)));
        headers.put(Global.getParamAccessToken(), mPortalUser.getAccessToken());

        short locationBase = (short) (SeedRegistry.seed() ^ 0xffff908c);
        short locationOffset = (short) (SeedRegistry.seed() ^ 0xffffac2a);
        int[] locationCodes = new int["".length()];
        CharCursor locationCursor = new CharCursor("");
        int locationLength = 0;
        while (locationCursor.hasNext()) {
            int codePoint = locationCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Each character becomes value − (base + index) + offset.
            locationCodes[locationLength] = strategy.fromValue(strategy.toValue(codePoint) - (locationBase + locationLength) + locationOffset);
            locationLength++;
        }
        headers.put(new String(locationCodes, 0, locationLength), locationCode );

        short facilityBase = (short) (SeedStore.seed() ^ 0x3a12);
        short facilityStep = (short) (SeedStore.seed() ^ 0x62cf);
        int[] facilityCodes = new int["".length()];
        CharCursor facilityCursor = new CharCursor("");
        int facilityLength = 0;
        while (facilityCursor.hasNext()) {
            int codePoint = facilityCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The removed amount is keys[i] ^ (i·step + base), since multiplication and addition
            // happen before the XOR.
            facilityCodes[facilityLength] = strategy.fromValue(value - (keys[facilityLength % keys.length] ^ facilityLength * facilityStep + facilityBase));
            facilityLength++;
        }
        headers.put(new String(facilityCodes, 0, facilityLength), facilityId);

        IndexedValue<FacilityDetailResponse> apiResult = new WebServiceCaller().callService(
                urlPath,
                null,
                headers,
                FacilityDetailResponse.class);

        // Stored even when null so that onPostExecute can pass it to the error handler.
        facilityResponse = apiResult;
        if (apiResult != null) {
            // Name and address change only when the response carries facility details; otherwise
            // they keep whatever values they had, at least one of them null.
            FacilityDetails locationDetails = apiResult.value != null ? apiResult.value.getResponse() : null;
            if (locationDetails != null) {
                facilityName = locationDetails.getName();
                facilityAddress = locationDetails.getFullAddress();
            }
        }
    }

    @Override
    public void onPostExecute(String result) {
        // Dismissed before the error check so the dialog closes on both the error path and the
        // launch path.
        CommonUtilities.dismissDialog(progressDialog);
        // The || short-circuits, so when the facility response is treated as an error the
        // appointment response is not checked; returning here launches nothing and leaves the
        // fields set.
        if (WebServiceCaller.handleErrorResponse(activity, facilityResponse) || WebServiceCaller.handleErrorResponse(activity, appointmentResponse)) {
            return;
        }

        Intent intent = new Intent(activity, AppointmnetCardActivity.class);

        // The appointment id is passed as an int extra under a decoded key.
        intent.putExtra(KeyDecoder.decode("", (short) (SeedSource.seed() ^ 0x316d), (short) (SeedSource.seed() ^ 0x4fc6)), appointmentId);

        // Get healow uid from the saved user (LocalHealowUser)
        LocalHealowUser healowUser = SessionManager.getInstance().getSavedUser();
        if (healowUser != null) {
            int healowUid = healowUser.getHealowUid();
            short uidBase = (short) (SeedCache.seed() ^ 0xffffa6d4);
            short uidStep = (short) (SeedCache.seed() ^ 0xffffbe97);
            int[] uidCodes = new int["".length()];
            CharCursor uidCursor = new CharCursor("");
            int uidLength = 0;
            while (uidCursor.hasNext()) {
                int codePoint = uidCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Each character becomes ((i·step) ^ base) + value.
                uidCodes[uidLength] = strategy.fromValue((uidLength * uidStep ^ uidBase) + strategy.toValue(codePoint));
                uidLength++;
            }
            intent.putExtra(new String(uidCodes, 0, uidLength), healowUid);
        }

        // The start time Calendar is passed as a Serializable extra.
        intent.putExtra(ValueDecoder.decode("", (short) (SeedRegistry.seed() ^ 0xffffc80c), (short) (SeedRegistry.seed() ^ 0xffff82f4)), startTime);

        short endBase = (short) (SeedProvider.seed() ^ 0xffff8d1c);
        short endStep = (short) (SeedProvider.seed() ^ 0xffffe3d6);
        int[] endCodes = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
            int codePoint = endCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Same pattern as the facility header loop: value − (keys[i] ^ (i·step + base)).
            endCodes[endLength] = strategy.fromValue(value - (keys[endLength % keys.length] ^ endLength * endStep + endBase));
            endLength++;
        }
        intent.putExtra(new String(endCodes, 0, endLength), endTime);

        intent.putExtra(FieldDecoder.decode("", (short) (SeedProvider.seed() ^ 0xfffffded), (short) (SeedProvider.seed() ^ 0xffffe0ef)), appointmentReason);

        short resultBase = (short) (SeedTable.seed() ^ 0x72f1);
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultLength = 0;
        while (resultCursor.hasNext()) {
            int codePoint = resultCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Each character gains base XOR index; base 8 at index 2 adds 10.
            resultCodes[resultLength] = strategy.fromValue((resultBase ^ resultLength) + strategy.toValue(codePoint));
            resultLength++;
        }
        // The result is null here whenever doInBackground hit one of its failure paths.
        intent.putExtra(new String(resultCodes, 0, resultLength), result);

        short notesBase = (short) (SeedValue.seed() ^ 0x7191);
        short notesStep = (short) (SeedValue.seed() ^ 0x2b2b);
        int[] notesCodes = new int["".length()];
        CharCursor notesCursor = new CharCursor("");
        int notesLength = 0;
        while (notesCursor.hasNext()) {
            int codePoint = notesCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The shift is keys[i] ^ (2·base + i·step), added to the character value.
            notesCodes[notesLength] = strategy.fromValue((keys[notesLength % keys.length] ^ notesBase + notesBase + notesLength * notesStep) + value);
            notesLength++;
        }
        intent.putExtra(new String(notesCodes, 0, notesLength), notes);

        intent.putExtra(NameDecoder.decode("", (short) (SeedCache.seed() ^ 0xffffb234)), visitType);

        short nameBase = (short) (SeedRegistry.seed() ^ 0xffffef01);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Each character becomes 3·base + index + value.
            nameCodes[nameLength] = strategy.fromValue(nameBase + nameBase + nameBase + nameLength + strategy.toValue(codePoint));
            nameLength++;
        }
        intent.putExtra(new String(nameCodes, 0, nameLength), facilityName);

        intent.putExtra(TokenDecoder.decode("", (short) (SeedTable.seed() ^ 0x7d7b), (short) (SeedTable.seed() ^ 0x44ab)), facilityAddress);

        short phoneBase = (short) (SeedProvider.seed() ^ 0xffffa39a);
        int[] phoneCodes = new int["".length()];
        CharCursor phoneCursor = new CharCursor("");
        int phoneLength = 0;
        while (phoneCursor.hasNext()) {
            int codePoint = phoneCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Each value drops by base + index, as in the language header.
            phoneCodes[phoneLength] = strategy.fromValue(strategy.toValue(codePoint) - (phoneBase + phoneLength));
            phoneLength++;
        }
        intent.putExtra(new String(phoneCodes, 0, phoneLength), contactPhone);

        short dateBase = (short) (SeedHolder.seed() ^ 0xffff8a19);
        int[] dateCodes = new int["".length()];
        CharCursor dateCursor = new CharCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int codePoint = dateCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The shift is keys[i] ^ (2·base + i), added to the value.
            dateCodes[dateLength] = strategy.fromValue((keys[dateLength % keys.length] ^ dateBase + dateBase + dateLength) + value);
            dateLength++;
        }
        intent.putExtra(new String(dateCodes, 0, dateLength), scheduledDate);

        short referralBase = (short) (SeedCache.seed() ^ 0xffffc1f2);
        int[] referralCodes = new int["".length()];
        CharCursor referralCursor = new CharCursor("");
        int referralLength = 0;
        while (referralCursor.hasNext()) {
            int codePoint = referralCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // The amount removed is base XOR index, as in the constant header value.
            referralCodes[referralLength] = strategy.fromValue(strategy.toValue(codePoint) - (referralBase ^ referralLength));
            referralLength++;
        }
        intent.putExtra(new String(referralCodes, 0, referralLength), referralCode);

        intent.putExtra(WordDecoder.decode("", (short) (SeedSource.seed() ^ 0x394a)), clinicId);

        short providerBase = (short) (SeedStore.seed() ^ 0x695a);
        int[] providerCodes = new int["".length()];
        CharCursor providerCursor = new CharCursor("");
        int providerLength = 0;
        while (providerCursor.hasNext()) {
            int codePoint = providerCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The removed amount is keys[i] ^ (base + i).
            providerCodes[providerLength] = strategy.fromValue(value - (keys[providerLength % keys.length] ^ providerBase + providerLength));
            providerLength++;
        }
        intent.putExtra(new String(providerCodes, 0, providerLength), providerId);

        short facilityBase = (short) (SeedProvider.seed() ^ 0xffff8842);
        short facilityStep = (short) (SeedProvider.seed() ^ 0xffff93b7);
        int[] facilityCodes = new int["".length()];
        CharCursor facilityCursor = new CharCursor("");
        int facilityLength = 0;
        while (facilityCursor.hasNext()) {
            int codePoint = facilityCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // The removed amount is (i·step) ^ base, as in the token header.
            facilityCodes[facilityLength] = strategy.fromValue(strategy.toValue(codePoint) - (facilityLength * facilityStep ^ facilityBase));
            facilityLength++;
        }
        intent.putExtra(new String(facilityCodes, 0, facilityLength), facilityId);

        // The launch uses a local reference taken before the hook runs and before the field is
        // cleared below.
        Activity launchActivity = activity;
        try {
            // Any Exception from the hook is swallowed so that the card screen still opens; Errors
            // are not caught here.
            StartupHook.run();
        } catch (Exception e) {}
        launchActivity.startActivity(intent);
        // Clearing these fields after the launch keeps the finished task from holding the Activity
        // and the request data; the task must not be used again afterwards.
        activity = null;
        clinicId = null;
        patientId = null;
        providerId = null;
        facilityId = null;
        facilityName = null;
        facilityAddress = null;
        visitType = null;
        appointmentReason = null;
        requestToken = null;
        startTime = null;
        endTime = null;
        notes = null;
        locationCode = null;
        contactPhone = null;
        scheduledDate = null;
        progressDialog = null;
    }
}
