/*
 * Handles the reply to the token request that PinFlow sends for the user's first stored portal
 * user. A message is shown in a dialog. A response that carries data has its uid, guid, access
 * token and token type saved in the session. Then, if a Flusher was given, the PIN screen is
 * dismissed in unlock mode, the PIN activity is cleared and the Flusher is flushed so the owning
 * flow can move on. onResult, onMessage and dispatch all route into dispatchGuid, which reads the
 * owner's activity, pinMode and pinActivity.
 */
package unnamed;

import android.app.Dialog;

import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.pojo.guid.GuidResponse;
import com.cynelix.healowmom.pojo.guid.GuidResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.ShiftRegister;
import app.integrity.XorShiftRandom;

public class GuidCallback implements Callback5 {
    public final PinFlow owner;
    /**
     * Flusher that carries the flow onward once the token is saved. When it is null, the token is
     * still saved and logged, but the PIN screen is left alone and nothing is flushed.
     */
    public final Flusher flusher;

    public GuidCallback(PinFlow hcPinFlow, Flusher flusher2) {
        this.owner = hcPinFlow;
        this.flusher = flusher2;
    }

    /**
     * The code is reduced modulo a value derived from Entropy.lazyHash(), and the remainder
     * selects the case. A remainder that matches no label returns null and has no effect. Each
     * case reads its single input from array[0].
     */
    private Object dispatchGuid(int i, Object... array) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223: {
                String value = (String) array[0];
                // A null message is replaced by a newly built string, so createSimpleMessage gets
                // a non-null value.
                if (value == null) {
                    short fallbackKey = (short) (ShiftRegister.getKey() ^ 0xffffb6a9);
                    short fallbackMask = (short) (ShiftRegister.getKey() ^ 0xffff9f93);
                    int[] fallbackCodes = new int["".length()];
                    CharCursor fallbackCursor = new CharCursor("");
                    int fallbackLength = 0;
                    while (fallbackCursor.hasNext()) {
                        int ch = fallbackCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each character is shifted by the key, its index and the mask, then
                        // re-encoded with the strategy chosen for that character.
                        fallbackCodes[fallbackLength] = strategy.encode(fallbackKey + fallbackLength + strategy.decode(ch) + fallbackMask);
                        fallbackLength++;
                    }
                    value = new String(fallbackCodes, 0, fallbackLength);
                }
                Dialog simpleMessage = DialogHelper.createSimpleMessage(value, this.owner.activity);
                // The dialog is hosted by the owner's activity and shown through showDialogSafely.
                // enableStrictMode is called afterwards.
                CommonUtilities.showDialogSafely(this.owner.activity, simpleMessage);
                CommonUtilities.enableStrictMode();
                break;
            }
            case 560: {
                GuidResponseAndStatus guidResponseAndStatus = (GuidResponseAndStatus) array[0];
                // A null wrapper and a null inner response both lead to the same result: nothing
                // is saved and nothing moves on.
                GuidResponse response = guidResponseAndStatus != null ? guidResponseAndStatus.getResponse() : null;
                if (response != null) {
                    // The token is stored before the PIN screen or the Flusher is touched, so
                    // later steps in the flow find the new credentials in the session.
                    SessionManager.getInstance().saveToken(response.getUid(), response.getGuid(), response.getAccess_token(), response.getToken_type());
                    StringBuilder tokenBuilder = new StringBuilder().append(response.getToken_type());
                    short separatorKey = (short) (XorShiftRandom.nextInt() ^ 0xffffb461);
                    short separatorStep = (short) (XorShiftRandom.nextInt() ^ 0xffff94ef);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        separatorCodes[separatorLength] = strategy.encode((separatorLength * separatorStep ^ separatorKey) + strategy.decode(ch));
                        separatorLength++;
                    }
                    // Writes one debug line made of the token type, a separator built just above,
                    // and the access token.
                    CommonUtilities.logDebug(tokenBuilder.append(new String(separatorCodes, 0, separatorLength))
                            .append(response.getAccess_token()).toString());
                    if (this.flusher != null) {
                        // The PIN screen is dismissed only when the owner's pinMode equals the
                        // unlock constant. In login or verification mode it stays open.
                        if (this.owner.pinMode == Global.getPinForUnlock()) {
                            this.owner.dismissPinScreen();
                        }
                        PINActivity pinActivity = this.owner.pinActivity;
                        if (pinActivity != null) {
                            // The PIN activity's state is cleared before flush, so it is already
                            // cleared when the next step starts.
                            pinActivity.clearSensitiveState();
                        }
                        this.flusher.flush();
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchGuid(i, args);
    }

    @Override
    public void onResult(Object o) {
        this.dispatchGuid(101653, o);
    }

    @Override
    public void onMessage(String message) {
        this.dispatchGuid(96614, message);
    }
}
