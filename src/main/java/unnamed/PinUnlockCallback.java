/*
 * Handles the response to a GUID request made while unlocking with a PIN. On failure it shows an
 * error dialog with the given message, or a decoded fallback when the message is null, on the
 * controller's activity, then calls CommonUtilities.invoke. On success it stores uid, guid and
 * tokens. It then passes the token type, a decoded string and the access token, joined, to
 * CommonUtilities. When a finish callback exists it may notify the controller, then closes the PIN
 * screen and calls onFinish.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.pojo.guid.GuidResponse;
import com.cynelix.healowmom.pojo.guid.GuidResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.SecurityUtils;
import app.loader.StringDecoder;

/**
 * Callback handler for PIN unlock operations
 */
public class PinUnlockCallback implements ResultCallback3 {
    
    public final PinFlowController controller;
    /**
     * May be null; the success path then stores the credentials but neither closes the screen nor
     * finishes.
     */
    public final FinishCallback finishCallback;

    public PinUnlockCallback(PinFlowController controller, FinishCallback finishCallback) {
        this.controller = controller;
        this.finishCallback = finishCallback;
    }

    /**
     * Reduces the code modulo a value built from FastRandomSource's seed and runs the matching
     * case; codes matching no case return null.
     */
    private Object handle(int operation, Object... args) {
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 247:
                {
                    String s = (String) args[0];
                    // A null message is replaced by a decoded fallback, so the dialog always gets
                    // text.
                    Dialog dialog = (Dialog) DialogFactory.createDialog(237528,
                            s == null
                            ? StringDecoder.decode("",
                            (short) (PcgRandom.getSeed() ^ 0xffff9aec)) : s, (Activity) PinFlowController.fieldAccess(211993, controller));
                    CommonUtilities.showDialog((Activity) PinFlowController.fieldAccess(211993, controller), dialog);
                    CommonUtilities.invoke(181395);
                    break;
                }
            case 649:
                {
                    GuidResponseAndStatus data = (GuidResponseAndStatus) args[0];
                    // Null data and a null inner response both lead to no action.
                    GuidResponse response = data != null ? data.getResponse() : null;

                    if (response != null) {
                        AssetDatabaseHelper database = AssetDatabaseHelper.getInstance();

                        database.dispatch(76724, 
                                response.getUid(), 
                                response.getGuid(), 
                                response.getAccess_token(), 
                                response.getToken_type());

                        // The value passed is token type, then a decoded string, then access
                        // token, in that order.
                        CommonUtilities.invoke(12856, 
                                response.getToken_type() + SecurityUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xfffff1e8), (short) (FastRandomSource.getSeed() ^ 0xfffff9a3)) + response.getAccess_token());

                        if (finishCallback != null) {
                            // The controller's PIN mode must not be null, since it is unboxed;
                            // only when it equals Global.getPinForUnlock() is the controller
                            // called with the extra code.
                            Integer pinMode = (Integer) PinFlowController.fieldAccess(23011, controller);

                            if (pinMode.intValue() == Global.getPinForUnlock()) {
                                PinFlowController.fieldAccess(181358, controller);
                            }

                            // The PIN screen is closed before onFinish, and only if the controller
                            // still holds one.
                            PINActivity activity = controller.pinActivity;
                            if (activity != null) {
                                activity.closeScreen();
                            }

                            finishCallback.onFinish();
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
    public void onFailure(String s) {
        handle(51327, s);
    }

    @Override
    public void onSuccess(Object object) {
        handle(199861, object);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }
}
