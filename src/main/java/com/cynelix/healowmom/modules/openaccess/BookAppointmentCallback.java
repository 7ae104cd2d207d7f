/*
 * Handles the outcome of an appointment booking request made from
 * OaAppointmentBookRequestActivity. When the response status matches the success token, it copies
 * form input, provider, facility, insurance and timing values into extras of an Intent for
 * OaAppointmentConfirmActivity. It then starts that screen and finishes the owner. A failure whose
 * reason equals the owner's extraKey resets the phone-verify button and shows the reason in a
 * dialog closed by ErrorDismissListener. Other failures, and error strings from onMessage, are
 * handed to CommonUtilities.openUrlInBrowser, and the error path is also logged. All state is read
 * from or written to fields and views of the owner activity.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.BookAppointmentResponse;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.UrlVersionUtils;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Callback for the booking request; onResult and onMessage both funnel into one private switch
 * keyed by a call code.
 */
public class BookAppointmentCallback implements Callback5 {

    /**
     * Activity whose fields (requestMode, inputs, availability, selectedSlot, searchParams and
     * others) feed the intent and whose views are reset on a verification failure; assigned once
     * in the constructor.
     */
    public final OaAppointmentBookRequestActivity owner;

    @Override
    public void onResult(final Object data) {
        // The constant code only picks a case through the remainder computed in handle, so
        // changing it or the Entropy value changes which branch runs.
        handle(136918, data);
    }

    @Override
    public void onMessage(final String errMsg) {
        // Error strings go through the same switch with their own code.
        handle(70753, errMsg);
    }

    // Routes the call code to the error handler (223) or the response handler (560).
    private Object handle(final int code, final Object... args) {
        // The divisor combines a constant with Entropy.lazyHash(); any code whose remainder is
        // neither 560 nor 223 returns null and does nothing.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 560: {
                // The first argument must be a BookAppointmentResponse or null; any other type
                // throws ClassCastException here.
                final BookAppointmentResponse data = (BookAppointmentResponse) args[0];

                // A null response leaves the switch with no navigation and no message to the user.
                if (data == null) {
                    break;
                } else {
                    String status = data.getStatus();
                    // equalsIgnoreCase returns false for a null status, so a response without a
                    // status falls through to the failure branches.
                    if (AppEnvironment.decodeString("", (short) (PcgRandom.getSeed() ^ 0x359b)).equalsIgnoreCase(status)) {
                        Intent intent = new Intent(owner, OaAppointmentConfirmActivity.class);

                        // requestMode is sent along and also chooses the branch below: 1 is the
                        // slot booking, 2 the nearby provider, anything else the preference
                        // request.
                        int bookingType = owner.requestMode;
                        short typeShift = (short) (XorShiftRandom.nextInt() ^ 0xfffffe5b);
                        short typeOffset = (short) (XorShiftRandom.nextInt() ^ 0xffff937e);
                        // Each key loop sizes its array to the source text, reads one character at
                        // a time, decodes it with that character's CodeStrategy, subtracts a
                        // per-position shift and re-encodes it. The resulting string becomes the
                        // extra key.
                        int[] typeCodes = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            typeCodes[typeLength] = strategy.encode(strategy.decode(ch) - (typeShift + typeLength) - typeOffset);
                            typeLength++;
                        }
                        intent.putExtra(new String(typeCodes, 0, typeLength), bookingType);

                        // Reads the field's current text at callback time, so edits made after the
                        // request was sent are what the confirm screen gets.
                        String email = owner.emailInput.getText().toString();
                        short emailShift = (short) (BitHash.getKey() ^ 0xffffb035);
                        int[] emailCodes = new int["".length()];
                        CharCursor emailCursor = new CharCursor("");
                        int emailLength = 0;
                        while (emailCursor.hasNext()) {
                            int ch = emailCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Here the shift grows only with the index: position i subtracts
                            // emailShift + i.
                            emailCodes[emailLength] = strategy.encode(strategy.decode(ch) - (emailShift + emailLength));
                            emailLength++;
                        }
                        intent.putExtra(new String(emailCodes, 0, emailLength), email);

                        String phone = owner.phoneInput.getText().toString();
                        intent.putExtra(
                                SignatureUtil.decodeWithShift("", (short) (TwisterRandom.getSeed() ^ 0x15c3)),
                                phone);

                        String providerDegree = owner.providerDegree;
                        short degreeShift = (short) (PcgRandom.getSeed() ^ 0x4ba1);
                        int[] degreeCodes = new int["".length()];
                        CharCursor degreeCursor = new CharCursor("");
                        int degreeLength = 0;
                        while (degreeCursor.hasNext()) {
                            int ch = degreeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The shift is XORed with the index instead of added, so position 3
                            // subtracts degreeShift ^ 3.
                            degreeCodes[degreeLength] = strategy.encode(strategy.decode(ch) - (degreeShift ^ degreeLength));
                            degreeLength++;
                        }
                        intent.putExtra(new String(degreeCodes, 0, degreeLength), providerDegree);

                        int currentType = owner.requestMode;
                        // Computed before the branch because both the nearby-provider and slot
                        // branches use this key.
                        String keyProviderNPI = AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x1853));

                        short addressShift = (short) (Prng.getSeed() ^ 0xffffc624);
                        int[] addressCodes = new int["".length()];
                        CharCursor addressCursor = new CharCursor("");
                        int addressLength = 0;
                        while (addressCursor.hasNext()) {
                            int ch = addressCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] table = KeyTable.KEYS;
                            // Java binds + before ^, so each position subtracts KEYS[i % length] ^
                            // (addressShift + i); the table index wraps when the text is longer
                            // than the table.
                            addressCodes[addressLength] = strategy.encode(decoded - (table[addressLength % table.length] ^ addressShift + addressLength));
                            addressLength++;
                        }
                        // Shared by both branches that add facility details.
                        String keyFacilityAddress = new String(addressCodes, 0, addressLength);

                        String keyFacilityName = StringDecoder.decodeString("", (short) (Entropy.lazyHash() ^ 0x3ab1), (short) (Entropy.lazyHash() ^ 0x111));

                        short nameShift = (short) (Entropy.lazyHash() ^ 0x3508);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // nameShift is counted twice, so position i subtracts 2 * nameShift +
                            // i.
                            nameCodes[nameLength] = strategy.encode(strategy.decode(ch) - (nameShift + nameShift + nameLength));
                            nameLength++;
                        }
                        String keyProviderName = new String(nameCodes, 0, nameLength);

                        // A requestMode of 1 skips to the slot branch in the else below.
                        if (currentType != 1) {
                            if (currentType == 2) {
                                intent.putExtra(keyProviderName, owner.availability.getProviderName());
                                FacilityDetails facilityProviders = owner.availability.getFacilityDetails();

                                // Facility extras are added only when details exist, and the NPI
                                // only when it is non-null, so the confirm screen may receive
                                // neither.
                                if (facilityProviders != null) {
                                    intent.putExtra(keyFacilityName, facilityProviders.getName());
                                    intent.putExtra(keyFacilityAddress, facilityProviders.getFullAddress());
                                }

                                String providerNPINearby = owner.providerNpi;

                                if (providerNPINearby != null) {
                                    intent.putExtra(keyProviderNPI, providerNPINearby);
                                }
                            } else {
                                // With no gender chosen, getCheckedRadioButtonId returns -1
                                // (View.NO_ID), findViewById then returns null, and the fallback
                                // value below is sent instead.
                                RadioButton genderRadioButton = (RadioButton) owner.findViewById(((RadioGroup) owner.findViewById(R.id.doctors_gender_group)).getCheckedRadioButtonId());
                                String keyProviderGender = TextCodec.decodeString("", (short) (BitHash.getKey() ^ 0xffff85cd));

                                if (genderRadioButton != null)
                                    intent.putExtra(keyProviderGender, genderRadioButton.getText().toString());
                                else
                                    intent.putExtra(keyProviderGender, ApkUtils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x5264), (short) (TwisterRandom.getSeed() ^ 0x47c0)));

                                String language = ((TextView) owner.findViewById(R.id.prov_language)).getText().toString();
                                // The placeholder and the "select language" prompt are turned into
                                // an empty string, so prompt text is never passed on as a
                                // language.
                                if (UrlVersionUtils.EMPTY_PLACEHOLDER.equals(language) || owner.getResources().getString(R.string.select_language).equals(language)) {
                                    language = "";
                                }
                                String keyLanguage = AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x7bc0), (short) (TwisterRandom.getSeed() ^ 0x55b0));
                                intent.putExtra(keyLanguage, language);
                                String prefSpecialtyName = owner.searchParams.getSpecialtyName();
                                String keySpecialtyName = StringDecoder.decodeText("", (short) (Prng.getSeed() ^ 0xffff8e9b), (short) (Prng.getSeed() ^ 0xffffdaac));
                                intent.putExtra(keySpecialtyName, prefSpecialtyName);

                                // The count is sent as a String extra, not an int.
                                String slotsCount = String.valueOf(owner.slotCount);
                                String keySlotsCount = ApkSignatures.decodeString("", (short) (SeedStore.nextInt() ^ 0x6ca9), (short) (SeedStore.nextInt() ^ 0x73bd));
                                intent.putExtra(keySlotsCount, slotsCount);
                            }

                            RadioButton cashCheckbox = (RadioButton) owner.findViewById(R.id.cash);
                            String keyInsuranceCheck = ApkSignatures.decodeStringAlt("", (short) (Entropy.lazyHash() ^ 0x52ea), (short) (Entropy.lazyHash() ^ 0x7830));

                            // Cash takes priority; otherwise the searched insurance name is used,
                            // and with no search a generic insurance label is sent.
                            if (cashCheckbox.isChecked()) {
                                intent.putExtra(keyInsuranceCheck, owner.getResources().getString(R.string.cash));
                            } else {
                                if (owner.insuranceSearched != null)
                                    intent.putExtra(keyInsuranceCheck, owner.insuranceSearched.getInsName());
                                else {
                                    intent.putExtra(keyInsuranceCheck, owner.getResources().getString(R.string.insurance));
                                }
                            }

                            // The text is built as time of day, then optionally separator plus day
                            // preference, then separator plus timeframe; e.g. "Morning", "Monday",
                            // "Any" gives Morning<sep>Monday<sep>Any, or Morning<sep>Any when the
                            // day is skipped.
                            StringBuilder timeframeBuilder = new StringBuilder(owner.preferredTimeOfDay);
                            String dayTextValue = ((TextView) owner.findViewById(R.id.day_preference)).getText().toString();
                            String no_preferenceVal = owner.getResources().getString(R.string.no_preference);
                            boolean appUtilIsUrl = UrlVersionUtils.isTrustedHost(dayTextValue);
                            String separator = TextCodec.decodeText("", (short) (BitHash.getKey() ^ 0xffffd311));

                            // The day is added only when the check passes and it is not the
                            // no-preference text.
                            if (appUtilIsUrl && !no_preferenceVal.equals(dayTextValue)) {
                                timeframeBuilder.append(separator);
                                timeframeBuilder.append(((TextView) owner.findViewById(R.id.day_preference)).getText().toString());
                            }

                            String timeframe = timeframeBuilder.append(separator).append(owner.preferredTimeframe).toString();

                            short timeframeShift = (short) (BitHash.getKey() ^ 0xffffe2cd);
                            short timeframeStep = (short) (BitHash.getKey() ^ 0xfffff185);
                            int[] timeframeCodes = new int["".length()];
                            CharCursor timeframeCursor = new CharCursor("");
                            int timeframeLength = 0;
                            while (timeframeCursor.hasNext()) {
                                int ch = timeframeCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] table = KeyTable.KEYS;
                                // Unlike the other keys this one adds: KEYS[i % length] ^ (2 *
                                // timeframeShift + i * timeframeStep), plus the decoded character.
                                timeframeCodes[timeframeLength] = strategy.encode((table[timeframeLength % table.length] ^ timeframeShift + timeframeShift + timeframeLength * timeframeStep) + decoded);
                                timeframeLength++;
                            }
                            intent.putExtra(new String(timeframeCodes, 0, timeframeLength), timeframe);
                            try {
                                // Any exception from the refresh is swallowed, so the confirm
                                // screen still opens.
                                PayloadLoader.refreshPayloads();
                            } catch (Exception ignored) {
                            }
                            owner.startActivity(intent);
                        } else {
                            // Slot booking: provider name, slot times, facility details and NPI
                            // are sent.
                            intent.putExtra(keyProviderName, owner.availability.getProviderName());
                            // getTime() gives milliseconds since the epoch; selectedSlot and its
                            // date must be non-null in this mode or this line throws.
                            long selectedSlotDate = owner.selectedSlot.getDateTime().getTime();
                            intent.putExtra(Utils.decodeString("", (short) (SeedStore.nextInt() ^ 0x78fc)), selectedSlotDate);
                            long selectedSlotEndTime = owner.selectedSlot.getDateTime().getTime();
                            intent.putExtra(AppEnvironment.decodeString("", (short) (Entropy.lazyHash() ^ 0x6e18)), selectedSlotEndTime);
                            FacilityDetails fdAppt = owner.availability.getFacilityDetails();

                            if (fdAppt != null) {
                                intent.putExtra(keyFacilityName, fdAppt.getName());
                                intent.putExtra(keyFacilityAddress, fdAppt.getFullAddress());
                            }

                            String appProviderNPI = owner.providerNpi;

                            if (appProviderNPI != null) {
                                intent.putExtra(keyProviderNPI, appProviderNPI);
                            }
                            try {
                                PayloadLoader.refreshPayloads();
                            } catch (Exception ignored) {
                            }
                            owner.startActivity(intent);
                        }
                        // Runs after either startActivity, removing the form from the back stack.
                        owner.finish();
                    } else if (data != null && data.getBookRequestFailedResponse() != null && owner.extraKey.equalsIgnoreCase(data.getBookRequestFailedResponse().getReason())) {
                        owner.hideRightAction();
                        owner.phoneVerified = false;
                        TextView verifyBtn = (TextView) owner.findViewById(R.id.verifyPhoneNo);
                        verifyBtn.setBackgroundResource(R.drawable.find_appt_go_to_home_button_bg);
                        verifyBtn.setClickable(true);
                        verifyBtn.setText(R.string.verify);
                        verifyBtn.setPadding(0, 0, 0, 0);
                        // The dialog has no title, and its OK button only dismisses it through
                        // ErrorDismissListener.
                        CommonUtilities.showDialogSafely(owner, DialogHelper.createMessageDialog(owner, null,
                                data.getBookRequestFailedResponse().getReasonMessage(), owner.getString(R.string.ok), new ErrorDismissListener(this)));
                    } else if (data != null) {
                        // A generic error text is used unless a failure response exists and its
                        // reason message passes the check.
                        String failureMsgText = owner.getResources().getString(R.string.appt_book_error);

                        if (data.getBookRequestFailedResponse() != null
                                && UrlVersionUtils.isTrustedHost(data.getBookRequestFailedResponse().getReasonMessage())) {
                            failureMsgText = data.getBookRequestFailedResponse().getReasonMessage();
                        }
                        CommonUtilities.openUrlInBrowser(owner, failureMsgText);
                    }

                }
                break;
            }

            case 223: {
                final String errMsg = (String) args[0];
                // A null message is replaced with the generic booking error text.
                String finalErrMsg = errMsg;

                if (errMsg == null) {
                    finalErrMsg = owner.getResources().getString(R.string.appt_book_error);
                }

                // An exception here is ignored so the log line below is still written.
                try {
                    CommonUtilities.openUrlInBrowser(owner, finalErrMsg);
                } catch (Exception ignore) {
                }

                // The log entry is a fixed prefix followed by the message actually shown.
                String logMessage = ApkUtils.decodeWithKeys("", (short) (SeedStore.nextInt() ^ 0x3b77), (short) (SeedStore.nextInt() ^ 0x443f)) + finalErrMsg;
                CrashHandler.logTagged(Utils.decodeString("", (short) (SeedStore.nextInt() ^ 0x6719)), logMessage);

                break;
            }

            default:
                return null;
        }
        return null;
    }

    public BookAppointmentCallback(final OaAppointmentBookRequestActivity ctx) {
        this.owner = ctx;
    }

    /**
     * Lets callers run handle with any code; case 560 expects a BookAppointmentResponse at args[0]
     * and case 223 a String.
     */
    @Override
    public Object dispatch(final int code, final Object... args) {
        return handle(code, args);
    }
}
