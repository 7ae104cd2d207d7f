/*
 * Handles the outcome of a phone number verification request from
 * OaAppointmentBookRequestActivity. A response whose status matches the success token stores the
 * reference id on the owner. It then opens OaPhoneNoVerificationActvity for a result, passing that
 * id and a System.nanoTime() stamp as extras. Any other response, including a null one, shows the
 * server's reason message when it passes the check, or else a generic verification error, through
 * CommonUtilities.openUrlInBrowser. Error strings from onMessage are shown the same way and also
 * logged under a built tag.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.content.Intent;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.PhoneNoVerificationResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.UrlVersionUtils;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

public class PhoneVerificationCallback implements Callback5 {

    /**
     * Activity that receives the reference id, starts the verification screen and supplies
     * resources; assigned once in the constructor.
     */
    public final OaAppointmentBookRequestActivity owner;

    @Override
    public void onResult(final Object data) {
        // As in the booking callback, the code only selects a case through the remainder taken in
        // handle.
        handle(21719, data);
    }

    @Override
    public void onMessage(String errMsg) {
        handle(73104, errMsg);
    }

    // Routes the call code to the error handler (223) or the response handler (560).
    private Object handle(final int code, final Object... args) {
        // Codes whose remainder is neither 560 nor 223 return null with no effect.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 560: {
                final PhoneNoVerificationResponse data = (PhoneNoVerificationResponse) args[0];

                PhoneNoVerificationResponse.VerificationCodeResponse vCodeResponse;

                // vCodeResponse is null whenever data is null or carries no code response, and
                // both paths below allow for that.
                if (data != null) {
                    vCodeResponse = data.getVerificationCodeResponse();
                } else {
                    vCodeResponse = null;
                }

                if (data != null) {
                    String status = data.getStatus();

                    if (AppEnvironment.decodeStringWithKeys("", (short) (Prng.getSeed() ^ 0xffff9530), (short) (Prng.getSeed() ^ 0xffffd247)).equalsIgnoreCase(status)) { // start phone verification activity

                        final Intent intent = new Intent(owner, OaPhoneNoVerificationActvity.class);

                        if (vCodeResponse != null) {
                            // The id is kept on the owner and also sent as an extra.
                            owner.extraNotes = vCodeResponse.getReferenceId();
                            String referenceId = vCodeResponse.getReferenceId();
                            short referenceShift = (short) (XorShiftRandom.nextInt() ^ 0xfffff882);
                            short referenceOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffd69d);
                            int[] referenceCodes = new int["".length()];
                            CharCursor referenceCursor = new CharCursor("");
                            int referenceLength = 0;
                            while (referenceCursor.hasNext()) {
                                int ch = referenceCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                // Unlike the booking keys, this loop adds the offset back: decoded
                                // - (shift + i) + offset.
                                referenceCodes[referenceLength] = strategy.encode(strategy.decode(ch) - (referenceShift + referenceLength) + referenceOffset);
                                referenceLength++;
                            }
                            intent.putExtra(new String(referenceCodes, 0, referenceLength), referenceId);
                        }

                        // nanoTime is a monotonic clock value, not a wall-clock time, so it can
                        // only be compared with other nanoTime readings on the same device.
                        long nanoTime = System.nanoTime();
                        short timeShift = (short) (BitHash.getKey() ^ 0xffffa5f7);
                        short timeStep = (short) (BitHash.getKey() ^ 0xffffb5e4);
                        int[] timeCodes = new int["".length()];
                        CharCursor timeCursor = new CharCursor("");
                        int timeLength = 0;
                        while (timeCursor.hasNext()) {
                            int ch = timeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] table = KeyTable.KEYS;
                            // Because + binds before ^, each position subtracts KEYS[i % length] ^
                            // (i * timeStep + timeShift).
                            timeCodes[timeLength] = strategy.encode(decoded - (table[timeLength % table.length] ^ timeLength * timeStep + timeShift));
                            timeLength++;
                        }
                        intent.putExtra(new String(timeCodes, 0, timeLength), nanoTime);
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception ignored) {
                        }
                        // Request code 22 is returned to the owner along with the verification
                        // screen's result.
                        owner.startActivityForResult(intent, 22);
                        // Leaving here skips the failure messages below, which run only for a null
                        // response or a non-success status.
                        break;
                    }
                }

                // The server's reason message is used only when it passes the check; otherwise the
                // generic error text is shown.
                if (vCodeResponse != null && UrlVersionUtils.isTrustedHost(vCodeResponse.getReasonMessage())) {
                    CommonUtilities.openUrlInBrowser(owner, vCodeResponse.getReasonMessage());
                    break;
                }
                CommonUtilities.openUrlInBrowser(owner, owner.getResources().getString(R.string.error_in_phone_no_verification));
                break;
            }

            case 223: {
                final String errMsg1 = (String) args[0];
                String errMsg = errMsg1;

                // A null error message becomes the generic phone-verification error text.
                if (errMsg1 == null) {
                    errMsg = owner.getResources().getString(R.string.error_in_phone_no_verification);
                }

                CommonUtilities.openUrlInBrowser(owner, errMsg);

                short tagShift = (short) (SeedStore.nextInt() ^ 0x2682);
                short tagOffset = (short) (SeedStore.nextInt() ^ 0x2794);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;

                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // The tag is built by adding tagShift + i + tagOffset to each decoded
                    // character.
                    tagCodes[tagLength] = strategy.encode(tagShift + tagLength + strategy.decode(ch) + tagOffset);
                    tagLength++;
                }

                // Logs the message that was shown, including the substituted default.
                CrashHandler.logTagged(new String(tagCodes, 0, tagLength), errMsg);

                break;
            }

            default:
                return null;
        }
        return null;
    }

    public PhoneVerificationCallback(final OaAppointmentBookRequestActivity ctx) {
        this.owner = ctx;
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return handle(code, args);
    }
}
