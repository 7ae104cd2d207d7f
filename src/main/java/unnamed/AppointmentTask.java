/*
 * Looks up one appointment off the main thread and then opens an appointment card screen filled
 * with its details. The background step fetches facility name and address only when either is
 * missing, then posts the appointment fields to an appointment URL and reads a message string out
 * of the JSON reply. The post step checks both saved responses for errors and then starts the card
 * activity, passing every field as an intent extra. Each lifecycle callback reaches its work
 * through dispatchTask, whose branch depends on the selector and a value from SeedGenerator. The
 * two response fields are written in the background step and read in the post step, so that order
 * carries state between the two threads.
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

import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import loader.ChunkDecoder;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import loader.ExtraDecoder;
import app.loader.FastRandomSource;
import loader.FieldDecoder;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import loader.RuntimeCheck;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.ValueDecoder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppointmentTask extends AsyncTask {
    /**
     * Used for the dialog, device info, error handling and launching the card; set to null once
     * the card has been started.
     */
    public Activity activity;
    /**
     * Created in showLoadingDialog and handed to CommonUtilities in openAppointmentCard, so the
     * loading step has to run before the post step.
     */
    public Dialog dialog;
    public String patientName;
    public String providerId;
    public String locationCode;
    public String facilityId;
    public String facilityName;
    public String facilityAddress;
    public String providerName;
    public String appointmentType;
    public String reason;
    public String requestId;
    public Calendar startTime;
    public Calendar endTime;
    /**
     * Concatenated into the request URL path and passed to the card as an int extra; unlike most
     * fields it is not cleared after launch.
     */
    public int appointmentId;
    public String appointmentNotes;
    public String visitNotes;
    public Calendar reminderTime;
    /**
     * Sent as an extra to the card and, unlike most other fields, kept after the card starts.
     */
    public String timeZone;
    /**
     * Stays null when name and address were both supplied, because the facility request is then
     * skipped.
     */
    public IndexedValue<FacilityDetailResponse> facilityResponse;
    /**
     * Holds the appointment reply so the post step can check it for errors after the background
     * step returns.
     */
    public IndexedValue<JSONObject> jsonResponse;

    /**
     * Parameter order differs from field order (reason comes after appointmentId, then facility
     * name and address), so callers must match this list; the Calendar arguments are stored as the
     * same objects, not copies.
     */
    public AppointmentTask(Activity activity, String patientName, String providerId, String locationCode, String facilityId,
                           String providerName, String appointmentType, String requestId, Calendar startTime, Calendar endTime,
                           int appointmentId, String reason, String facilityName, String facilityAddress,
                           String appointmentNotes, String visitNotes, Calendar reminderTime, String timeZone) {
        this.activity = activity;
        this.patientName = patientName;
        this.providerId = providerId;
        this.locationCode = locationCode;
        this.facilityId = facilityId;
        this.providerName = providerName;
        this.appointmentType = appointmentType;
        this.requestId = requestId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.appointmentId = appointmentId;
        this.reason = reason;
        this.facilityName = facilityName;
        this.facilityAddress = facilityAddress;
        this.appointmentNotes = appointmentNotes;
        this.visitNotes = visitNotes;
        this.reminderTime = reminderTime;
        this.timeZone = timeZone;
    }

    /**
     * Builds the loading dialog from the activity and shows it through CommonUtilities; the dialog
     * field it sets is read again in openAppointmentCard.
     */
    private void showLoadingDialog() {
        dialog = DialogFactory.createLoadingDialog(activity);
        CommonUtilities.showDialog(activity, dialog);
    }

    /**
     * Returns the message string from the nested appointment object, the default error when that
     * object is absent, and null when a response or its JSON is null or any RuntimeException
     * escapes the requests.
     */
    private String loadAppointment(Void[] params) {
        try {
            // Facility details are only fetched when name or address is missing
            if (facilityName == null || facilityAddress == null) {
                // A null user throws on the next line and a wrong type throws on the cast; both
                // are RuntimeExceptions, so either makes the method return null.
                LocalPortalUser df = (LocalPortalUser) CommonUtilities.dispatch(30619);
                String url = df.getPortalUrl() + Global.getAppServlet();
                // Sized for the four entries put below.
                Map<String, String> reqMap = new HashMap<String, String>(4);
                reqMap.put(ElfUtils.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffff9fc3)),
                        ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffd6f0)));
                reqMap.put(Global.getParamAccessToken(), df.getAccessToken());
                reqMap.put(ChunkDecoder.decodeChunk("", (short) (SlotStore.initSeed() ^ 0xffffa0ed)), appointmentNotes);
                reqMap.put(BinaryUtils.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffffa6af), (short) (EntropyState.getCachedValue() ^ 0xffffd925)), facilityId);
                WebServiceCaller webServiceCaller = new WebServiceCaller();
                // Kept in a field so openAppointmentCard can run its error check on it.
                facilityResponse = webServiceCaller.callService(url, null, reqMap, FacilityDetailResponse.class);
                if (facilityResponse != null) {
                    FacilityDetailResponse dfDetail = facilityResponse.value;
                    FacilityDetails info = dfDetail != null ? dfDetail.getResponse() : null;
                    // Name and address are overwritten together only when details came back;
                    // otherwise they stay as they were and the appointment request still runs.
                    if (info != null) {
                        facilityName = info.getName();
                        facilityAddress = info.getFullAddress();
                    }
                }
            }

            // The id goes into the path between the two fixed pieces, so appointmentId 42 appears
            // in the URL as the text 42.
            String appointmentUrl = Global.getApiBaseUrl() + ReflectUtil.decode("", (short) (EntropyState.getCachedValue() ^ 0xfffff331), (short) (EntropyState.getCachedValue() ^ 0xfffffdf5)) + appointmentId + ByteUtils.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0xffffe90a));
            // Sized for the eight entries added below.
            Map<String, String> requestMap = new HashMap<>(8);

            // Each map key below is built the same way: walk the characters, map each through its
            // Codec, shift its value by shorts taken from a runtime source and by the character
            // index, and convert back. Here, index 2 becomes patientKeyShift + 2 + value -
            // patientKeyOffset.
            short patientKeyShift = (short) (SlotStore.initSeed() ^ 0xfffff7b0);
            short patientKeyOffset = (short) (SlotStore.initSeed() ^ 0xffffdb8b);
            // The code array is as long as the source text and the loop writes one code per
            // character, so the length counter never passes the array end.
            int[] patientKeyCodes = new int["".length()];
            CharStream patientKeyStream = new CharStream("");
            int patientKeyLength = 0;
            while (patientKeyStream.hasNext()) {
                int ch = patientKeyStream.next();
                Codec codec = Codec.of(ch);
                patientKeyCodes[patientKeyLength] = codec.fromValue(patientKeyShift + patientKeyLength + codec.toValue(ch) - patientKeyOffset);
                patientKeyLength++;
            }
            requestMap.put(new String(patientKeyCodes, 0, patientKeyLength), patientName);

            short facilityKeyShift = (short) (EntropyState.getCachedValue() ^ 0xffffd69e);
            int[] facilityKeyCodes = new int["".length()];
            CharStream facilityKeyStream = new CharStream("");
            int facilityKeyLength = 0;
            while (facilityKeyStream.hasNext()) {
                int ch = facilityKeyStream.next();
                Codec codec = Codec.of(ch);
                // Subtracts instead of adding: the code at index i is value - (facilityKeyShift +
                // i).
                facilityKeyCodes[facilityKeyLength] = codec.fromValue(codec.toValue(ch) - (facilityKeyShift + facilityKeyLength));
                facilityKeyLength++;
            }
            requestMap.put(new String(facilityKeyCodes, 0, facilityKeyLength), facilityId);

            short constantKeyShift = (short) (SlotStore.initSeed() ^ 0xffff9158);
            int[] constantKeyCodes = new int["".length()];
            CharStream constantKeyStream = new CharStream("");
            int constantKeyLength = 0;
            while (constantKeyStream.hasNext()) {
                int ch = constantKeyStream.next();
                Codec codec = Codec.of(ch);
                // The shift is added twice, so index i gives 2 * constantKeyShift + i + value.
                constantKeyCodes[constantKeyLength] = codec.fromValue(constantKeyShift + constantKeyShift + constantKeyLength + codec.toValue(ch));
                constantKeyLength++;
            }
            String constantKey = new String(constantKeyCodes, 0, constantKeyLength);
            short constantValueShift = (short) (EntropyState.getCachedValue() ^ 0xffffabfd);
            int[] constantValueCodes = new int["".length()];
            CharStream constantValueStream = new CharStream("");
            int constantValueLength = 0;
            while (constantValueStream.hasNext()) {
                int ch = constantValueStream.next();
                Codec codec = Codec.of(ch);
                // Mirrors the key loop above with subtraction: index i gives value - (2 *
                // constantValueShift + i).
                constantValueCodes[constantValueLength] = codec.fromValue(codec.toValue(ch) - (constantValueShift + constantValueShift + constantValueLength));
                constantValueLength++;
            }
            requestMap.put(constantKey, new String(constantValueCodes, 0, constantValueLength));

            // Device details come from CommonUtilities using the activity.
            requestMap.put(ValueDecoder.decode("", (short) (RandomSource.nextValue() ^ 0xffffdd2f), (short) (RandomSource.nextValue() ^ 0xffffab05)), CommonUtilities.getDeviceInfo(activity));

            short optionKeyShift = (short) (RandomSource.nextValue() ^ 0xffffb2c9);
            int[] optionKeyCodes = new int["".length()];
            CharStream optionKeyStream = new CharStream("");
            int optionKeyLength = 0;
            while (optionKeyStream.hasNext()) {
                int ch = optionKeyStream.next();
                Codec codec = Codec.of(ch);
                optionKeyCodes[optionKeyLength] = codec.fromValue(optionKeyShift + optionKeyLength + codec.toValue(ch));
                optionKeyLength++;
            }
            String optionKey = new String(optionKeyCodes, 0, optionKeyLength);
            // Unlike the other entries, this key's value is fixed text rather than a field.
            requestMap.put(optionKey, FieldDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc77a), (short) (PcgRandom.nextSeed() ^ 0xfffffa69)));

            short locationKeyShift = (short) (EntropyState.getCachedValue() ^ 0xffffd765);
            short locationKeyStep = (short) (EntropyState.getCachedValue() ^ 0xffffbccb);
            int[] locationKeyCodes = new int["".length()];
            CharStream locationKeyStream = new CharStream("");
            int locationKeyLength = 0;
            while (locationKeyStream.hasNext()) {
                int ch = locationKeyStream.next();
                Codec codec = Codec.of(ch);
                int value = codec.toValue(ch);
                short[] keys = KeyTable.keys;
                // Since + binds tighter than ^, the table entry is XORed with (2 * shift + i *
                // step) and value is added afterwards; the index wraps, so with four table entries
                // index 5 uses keys[1].
                locationKeyCodes[locationKeyLength] = codec.fromValue((keys[locationKeyLength % keys.length] ^ locationKeyShift + locationKeyShift + locationKeyLength * locationKeyStep) + value);
                locationKeyLength++;
            }
            requestMap.put(new String(locationKeyCodes, 0, locationKeyLength), locationCode);

            short providerKeyShift = (short) (FastRandomSource.nextInt() ^ 0x41a8);
            int[] providerKeyCodes = new int["".length()];
            CharStream providerKeyStream = new CharStream("");
            int providerKeyLength = 0;
            while (providerKeyStream.hasNext()) {
                int ch = providerKeyStream.next();
                Codec codec = Codec.of(ch);
                // XOR with the index: index 3 subtracts (providerKeyShift ^ 3) from the value.
                providerKeyCodes[providerKeyLength] = codec.fromValue(codec.toValue(ch) - (providerKeyShift ^ providerKeyLength));
                providerKeyLength++;
            }
            requestMap.put(new String(providerKeyCodes, 0, providerKeyLength), providerId);

            short requestKeyShift = (short) (FastRandomSource.nextInt() ^ 0x7d3a);
            short requestKeyStep = (short) (FastRandomSource.nextInt() ^ 0x3661);
            int[] requestKeyCodes = new int["".length()];
            CharStream requestKeyStream = new CharStream("");
            int requestKeyLength = 0;
            while (requestKeyStream.hasNext()) {
                int ch = requestKeyStream.next();
                Codec codec = Codec.of(ch);
                // Precedence makes this (i * requestKeyStep) ^ requestKeyShift; at index 0 it
                // reduces to subtracting requestKeyShift.
                requestKeyCodes[requestKeyLength] = codec.fromValue(codec.toValue(ch) - (requestKeyLength * requestKeyStep ^ requestKeyShift));
                requestKeyLength++;
            }
            requestMap.put(new String(requestKeyCodes, 0, requestKeyLength), this.requestId);

            WebServiceCaller webServiceCaller1 = new WebServiceCaller();
            // The reply is parsed as a JSONObject and saved in a field for the error check in the
            // post step.
            jsonResponse = webServiceCaller1.callService(appointmentUrl, null, requestMap, JSONObject.class);
            if (jsonResponse != null) {
                JSONObject json = jsonResponse.value;
                if (json != null) {
                    short appointmentKeyShift = (short) (RandomMixer.nextRandomInt() ^ 0x5a66);
                    short appointmentKeyOffset = (short) (RandomMixer.nextRandomInt() ^ 0x16d);
                    int[] appointmentKeyCodes = new int["".length()];
                    CharStream appointmentKeyStream = new CharStream("");
                    int appointmentKeyLength = 0;
                    while (appointmentKeyStream.hasNext()) {
                        int ch = appointmentKeyStream.next();
                        Codec codec = Codec.of(ch);
                        // The offset is added after the shifted index is subtracted: index i gives
                        // value - (appointmentKeyShift + i) + appointmentKeyOffset.
                        appointmentKeyCodes[appointmentKeyLength] = codec.fromValue(codec.toValue(ch) - (appointmentKeyShift + appointmentKeyLength) + appointmentKeyOffset);
                        appointmentKeyLength++;
                    }
                    // optJSONObject gives null when the key is missing or not an object, which
                    // leads to the default error below.
                    JSONObject appointmentJson = json.optJSONObject(new String(appointmentKeyCodes, 0, appointmentKeyLength));
                    if (appointmentJson != null) {
                        // optString gives an empty string rather than null when the field is
                        // missing, so a present appointment object never yields null here.
                        return appointmentJson.optString(ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xffffb40b)));
                    } else {
                        // Distinguishes a reply without the appointment object from a failed
                        // request, which returns null.
                        return ResponseMessages.defaultError;
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // a failed request yields no result message
        }
        // Reached when either response or its JSON is null or a RuntimeException was caught.
        return null;
    }

    /**
     * Launches the card only when neither response reports an error; after launch it drops the
     * references the task holds.
     */
    private void openAppointmentCard(String responceMsg) {
        // Runs before the error checks, so the dialog is handed over even when an error stops the
        // launch.
        CommonUtilities.dispatch(65837, dialog);

        // The facility response is checked before the appointment response; a true result from
        // either check ends the method without starting the card.
        if (WebServiceCaller.handleError(activity, facilityResponse)) {
            return;
        }

        if (WebServiceCaller.handleError(activity, jsonResponse)) {
            return;
        }

        Intent intent = new Intent(activity, com.cynelix.healowmom.modules.appointments.AppointmnetCardActivity.class);

        // Each extra key below uses the same per-character shift as the request keys; here the
        // shift is added three times, so index i gives 3 * idExtraShift + i + value.
        short idExtraShift = (short) (FastRandomSource.nextInt() ^ 0x32f0);
        int[] idExtraCodes = new int["".length()];
        CharStream idExtraStream = new CharStream("");
        int idExtraLength = 0;
        while (idExtraStream.hasNext()) {
            int ch = idExtraStream.next();
            Codec codec = Codec.of(ch);
            idExtraCodes[idExtraLength] = codec.fromValue(idExtraShift + idExtraShift + idExtraShift + idExtraLength + codec.toValue(ch));
            idExtraLength++;
        }
        intent.putExtra(new String(idExtraCodes, 0, idExtraLength), appointmentId);

        // The user comes from AssetDatabaseHelper; when it is null the uid extra is left out, so
        // the card may receive no uid.
        LocalHealowUser localHealowUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(71533);

        if (localHealowUser != null) {
            int healowUId = localHealowUser.getHealowUid();
            intent.putExtra(ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffa124)), healowUId);
        }

        short startExtraShift = (short) (RandomSource2.nextInt2() ^ 0xffffdee0);
        int[] startExtraCodes = new int["".length()];
        CharStream startExtraStream = new CharStream("");
        int startExtraLength = 0;
        while (startExtraStream.hasNext()) {
            int ch = startExtraStream.next();
            Codec codec = Codec.of(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            // Precedence groups this as keys[i % keys.length] ^ (2 * startExtraShift + i), then
            // adds value.
            startExtraCodes[startExtraLength] = codec.fromValue((keys[startExtraLength % keys.length] ^ startExtraShift + startExtraShift + startExtraLength) + value);
            startExtraLength++;
        }
        intent.putExtra(new String(startExtraCodes, 0, startExtraLength), startTime);

        short endExtraShift = (short) (EntropyState.getCachedValue() ^ 0xfffff231);
        short endExtraOffset = (short) (EntropyState.getCachedValue() ^ 0xffff869a);
        int[] endExtraCodes = new int["".length()];
        CharStream endExtraStream = new CharStream("");
        int endExtraLength = 0;
        while (endExtraStream.hasNext()) {
            int ch = endExtraStream.next();
            Codec codec = Codec.of(ch);
            // Both the shifted index and the offset are subtracted: index i gives value -
            // (endExtraShift + i) - endExtraOffset.
            endExtraCodes[endExtraLength] = codec.fromValue(codec.toValue(ch) - (endExtraShift + endExtraLength) - endExtraOffset);
            endExtraLength++;
        }
        intent.putExtra(new String(endExtraCodes, 0, endExtraLength), endTime);

        intent.putExtra(ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x20c4), (short) (RandomMixer.nextRandomInt() ^ 0x741f)), appointmentType);

        short messageExtraShift = (short) (SeedGenerator.currentSeed() ^ 0xffff93ae);
        int[] messageExtraCodes = new int["".length()];
        CharStream messageExtraStream = new CharStream("");
        int messageExtraLength = 0;
        while (messageExtraStream.hasNext()) {
            int ch = messageExtraStream.next();
            Codec codec = Codec.of(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            // Precedence makes this value - (keys[i % keys.length] ^ (messageExtraShift + i)).
            messageExtraCodes[messageExtraLength] = codec.fromValue(value - (keys[messageExtraLength % keys.length] ^ messageExtraShift + messageExtraLength));
            messageExtraLength++;
        }
        // Carries the result of the background step, which may be null or the default error.
        intent.putExtra(new String(messageExtraCodes, 0, messageExtraLength), responceMsg);

        intent.putExtra(ExtraDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffff8100), (short) (PcgRandom.nextSeed() ^ 0xffffc80d)), reason);

        short providerExtraShift = (short) (RandomSource2.nextInt2() ^ 0xffff9b68);
        int[] providerExtraCodes = new int["".length()];
        CharStream providerExtraStream = new CharStream("");
        int providerExtraLength = 0;
        while (providerExtraStream.hasNext()) {
            int ch = providerExtraStream.next();
            Codec codec = Codec.of(ch);
            // Index i gives value - (providerExtraShift + i).
            providerExtraCodes[providerExtraLength] = codec.fromValue(codec.toValue(ch) - (providerExtraShift + providerExtraLength));
            providerExtraLength++;
        }
        intent.putExtra(new String(providerExtraCodes, 0, providerExtraLength), providerName);

        short facilityNameExtraShift = (short) (FastRandomSource.nextInt() ^ 0x54bc);
        int[] facilityNameExtraCodes = new int["".length()];
        CharStream facilityNameExtraStream = new CharStream("");
        int facilityNameExtraLength = 0;
        while (facilityNameExtraStream.hasNext()) {
            int ch = facilityNameExtraStream.next();
            Codec codec = Codec.of(ch);
            // Index i gives 2 * facilityNameExtraShift + i + value.
            facilityNameExtraCodes[facilityNameExtraLength] = codec.fromValue(facilityNameExtraShift + facilityNameExtraShift + facilityNameExtraLength + codec.toValue(ch));
            facilityNameExtraLength++;
        }
        // May hold a name fetched in the background step rather than the constructor argument.
        intent.putExtra(new String(facilityNameExtraCodes, 0, facilityNameExtraLength), facilityName);

        intent.putExtra(FieldDecoder.decodeSingle("", (short) (SeedGenerator.currentSeed() ^ 0xffff9e84)), facilityAddress);

        intent.putExtra(ValueDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff8ce8), (short) (EntropyState.getCachedValue() ^ 0xffffe0e8)), visitNotes);
        intent.putExtra(ChunkDecoder.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xfffff852)), reminderTime);

        short timeZoneExtraShift = (short) (RandomSource.nextValue() ^ 0xffffe09d);
        short timeZoneExtraStep = (short) (RandomSource.nextValue() ^ 0xffffa798);
        int[] timeZoneExtraCodes = new int["".length()];
        CharStream timeZoneExtraStream = new CharStream("");
        int timeZoneExtraLength = 0;
        while (timeZoneExtraStream.hasNext()) {
            int ch = timeZoneExtraStream.next();
            Codec codec = Codec.of(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            // Precedence makes the subtracted term keys[i % keys.length] ^ (i * timeZoneExtraStep
            // + timeZoneExtraShift).
            timeZoneExtraCodes[timeZoneExtraLength] = codec.fromValue(value - (keys[timeZoneExtraLength % keys.length] ^ timeZoneExtraLength * timeZoneExtraStep + timeZoneExtraShift));
            timeZoneExtraLength++;
        }
        intent.putExtra(new String(timeZoneExtraCodes, 0, timeZoneExtraLength), this.timeZone);

        intent.putExtra(ExtraDecoder.decodeMixed("", (short) (RandomSource.nextValue() ^ 0xfffffe81), (short) (RandomSource.nextValue() ^ 0xffffa5d2)), patientName);

        short locationExtraShift = (short) (SlotStore.initSeed() ^ 0xffffd66b);
        int[] locationExtraCodes = new int["".length()];
        CharStream locationExtraStream = new CharStream("");
        int locationExtraLength = 0;
        while (locationExtraStream.hasNext()) {
            int ch = locationExtraStream.next();
            Codec codec = Codec.of(ch);
            // Same XOR-with-index pattern as the provider request key, with its own shift.
            locationExtraCodes[locationExtraLength] = codec.fromValue(codec.toValue(ch) - (locationExtraShift ^ locationExtraLength));
            locationExtraLength++;
        }
        intent.putExtra(new String(locationExtraCodes, 0, locationExtraLength), locationCode);

        short facilityIdExtraShift = (short) (PcgRandom.nextSeed() ^ 0xffff91a3);
        short facilityIdExtraStep = (short) (PcgRandom.nextSeed() ^ 0xffffb596);
        int[] facilityIdExtraCodes = new int["".length()];
        CharStream facilityIdExtraStream = new CharStream("");
        int facilityIdExtraLength = 0;
        while (facilityIdExtraStream.hasNext()) {
            int ch = facilityIdExtraStream.next();
            Codec codec = Codec.of(ch);
            // Same pattern as the request id key: (i * facilityIdExtraStep) ^
            // facilityIdExtraShift.
            facilityIdExtraCodes[facilityIdExtraLength] = codec.fromValue(codec.toValue(ch) - (facilityIdExtraLength * facilityIdExtraStep ^ facilityIdExtraShift));
            facilityIdExtraLength++;
        }
        intent.putExtra(new String(facilityIdExtraCodes, 0, facilityIdExtraLength), facilityId);

        try {
            // Any exception from this check is swallowed, so the card is started whatever it does.
            RuntimeCheck.run();
        } catch (Exception ignored) {
        }
        activity.startActivity(intent);

        // Clears the activity, dialog and most field references once the card is started;
        // timeZone, appointmentId and both responses keep their values.
        dialog = null;
        this.activity = null;
        patientName = null;
        providerId = null;
        locationCode = null;
        facilityId = null;
        providerName = null;
        appointmentType = null;
        requestId = null;
        startTime = null;
        endTime = null;
        reason = null;
        facilityName = null;
        this.facilityAddress = null;
        appointmentNotes = null;
        visitNotes = null;
        reminderTime = null;

    }

    // Lifecycle callbacks are routed through this selector switch
    private Object dispatchTask(int selector, Object... args) {
        // The branch is the selector's remainder against a value derived from SeedGenerator, so
        // which case a given selector reaches depends on that runtime value.
        switch (selector % (0xDFB3EDA4 ^ SeedGenerator.currentSeed())) {
            case 1:
                return loadAppointment((Void[]) args[0]);
            case 2:
                openAppointmentCard((String) args[0]);
                return null;
            case 4:
                // Re-enters through dispatch with another selector, wrapping args[0] in a fresh
                // array so the chosen branch finds it again at index 0.
                return (String) dispatch(209429, new Object[]{(Void[]) (Object[]) args[0]});
            case 5:
                // Forwards the result message through dispatch under another selector and returns
                // nothing.
                dispatch(137918, (String) (Object) args[0]);
                return null;
            case 6:
                showLoadingDialog();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wraps the whole params array as one element so the selected branch reads it from
        // args[0].
        return (Object) dispatchTask(4, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object responceMsg) {
        // The result of the background step is passed on as the single argument.
        dispatchTask(114935, responceMsg);
    }

    @Override
    public void onPreExecute() {
        // Passes no arguments, so only branches that do not read args can handle this selector
        // safely.
        dispatchTask(199218);
    }

    /**
     * Public entry that forwards its varargs array unchanged to dispatchTask; the switch also
     * calls it to re-enter with a new selector.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchTask(selector, args);
    }
}
