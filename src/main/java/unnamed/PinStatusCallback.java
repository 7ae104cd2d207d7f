/*
 * Handles the outcome of a request for invalidated portal accounts after PIN verification, then
 * moves the user on. A failure message is only logged. On success, a response whose status matches
 * a decoded target is scanned for accounts that match the current portal user and this user's
 * Healow id. Each match is handed to AssetDatabaseHelper, and unless a controller flag is set the
 * app lock is refreshed and PatientActivity opened. The flow then always branches on
 * controller.useFingerprint: one path opens FingerPrintUseActivity, the other returns to
 * PatientActivity or closes the PIN screen and calls the controller's FinishCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.CreatePINActivity;
import com.cynelix.healowmom.authentication.FingerPrintUseActivity;
import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.pojo.authentication.InvalidatedAccount;
import com.cynelix.healowmom.pojo.authentication.InvalidatedPortalResponse;
import com.cynelix.healowmom.pojo.authentication.InvalidatedPortalResponseAndStatus;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource2;

import java.util.List;

/**
 * Callback handler for PIN verification status
 */
public class PinStatusCallback implements ResultCallback3 {
    
    /**
     * Context used to launch every Intent in the success path.
     */
    public final Activity activity;
    public final PinFlowController controller;
    /**
     * Signed-in user whose Healow uid is matched against the invalidated accounts.
     */
    public final LocalHealowUser user;

    public PinStatusCallback(PinFlowController controller, LocalHealowUser user, Activity activity) {
        this.controller = controller;
        this.user = user;
        this.activity = activity;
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
                    // A null message is ignored; any other message is only logged and no screen
                    // changes.
                    if (s != null) {
                        CrashRecoveryHandler.logInfo(s);
                    }
                    break;
                }
            case 649:
                {
                    InvalidatedPortalResponseAndStatus data = (InvalidatedPortalResponseAndStatus) args[0];
                    if (data != null) {
                        String status = data.getStatus();
                        // The expected status is built one char at a time: the Codec-decoded value
                        // plus a KeyTable entry XORed with twice the seed key plus the position
                        // (addition binds before XOR), encoded again.
                        short key = (short) (RandomMixer.nextRandomInt() ^ 0x6997);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.table;
                            decoded[index] = codec.encode((table[index % table.length] ^ key + key + index) + value);
                            index++;
                        }
                        String target = new String(decoded, 0, index);
                        
                        // Case is ignored, and a null status never matches.
                        if (target.equalsIgnoreCase(status)) {
                            InvalidatedPortalResponse invalidatedPortalResponse = data.getResponse();
                            List<InvalidatedAccount> invalidatedAccounts = null;
                            
                            // A null response and a null account list both skip the scan.
                            if (invalidatedPortalResponse != null) {
                                invalidatedAccounts = invalidatedPortalResponse.getInvalidated_accounts();
                            }
                            
                            if (invalidatedAccounts != null) {
                                for (InvalidatedAccount invalidatedAccount : invalidatedAccounts) {
                                    // The portal user is read again for every account.
                                    LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();
                                    
                                    // A match needs the portal id to equal the current portal uid,
                                    // and both the Healow id and the family member Healow uid to
                                    // equal this user's Healow uid.
                                    boolean isPortalValid = localPortalUser.getPortalUid() == invalidatedAccount.getPortal_id();
                                    boolean isHealowValid = user.getHealowUid() == invalidatedAccount.getHealow_id() 
                                                         && user.getHealowUid() == invalidatedAccount.getFamily_member_healow_uid();
                                    
                                    if (isPortalValid && isHealowValid) {
                                        AssetDatabaseHelper assetHelper = AssetDatabaseHelper.getInstance();
                                        // Hands the matching account to the database helper.
                                        assetHelper.dispatch(48542, invalidatedAccount);
                                        
                                        // The flag read through fieldAccess must not be null,
                                        // since it is unboxed; when it is set, matching accounts
                                        // are still handed over but no relaunch happens.
                                        if (!(Boolean) PinFlowController.fieldAccess(81746, controller)) {
                                            HealowApplication.getInstance().refreshLockState();
                                            Intent intent = new Intent(activity, PatientActivity.class);
                                            CommonUtilities.launchActivity(activity, intent);
                                            // Leaves only the for loop, after the first match that
                                            // relaunches; execution still goes on into the
                                            // navigation below.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // Runs whether data was null, the status differed or an account matched, so a
                    // relaunch above can be followed by a second launch here.
                    PinFlowController controllerRef = controller;
                    if (!controllerRef.useFingerprint) {
                        // During reauthentication with the controller flag unset, flowStep is set
                        // to 3 and PatientActivity opened; otherwise the PIN screen closes and the
                        // finish callback runs, each only when not null.
                        if (PatientActivity.reauthInProgress && !(Boolean) PinFlowController.fieldAccess(81746, controllerRef)) {
                            CreatePINActivity.flowStep = 3;
                            Intent intent = new Intent(activity, PatientActivity.class);
                            CommonUtilities.launchActivity(activity, intent);
                        } else {
                            PINActivity pinActivity = controller.pinActivity;
                            if (pinActivity != null) {
                                pinActivity.closeScreen();
                            }
                            
                            FinishCallback finishCallback = (FinishCallback) PinFlowController.fieldAccess(143041, controller);
                            if (finishCallback != null) {
                                finishCallback.onFinish();
                            }
                        }
                    } else {
                        // The user's Healow uid goes in under a decoded extra key; the screen
                        // slides in from the right, and flowStep is set to 4 after the launch.
                        Intent intent = new Intent(activity, FingerPrintUseActivity.class);
                        int healowUid = user.getHealowUid();
                        intent.putExtra(BinaryUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffe358), (short) (RandomSource2.nextInt2() ^ 0xffffd7f8)), healowUid);
                        CommonUtilities.launchActivity(activity, intent);
                        activity.overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);
                        CreatePINActivity.flowStep = 4;
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Routes the failure message through handle.
     */
    @Override
    public void onFailure(String s) {
        handle(227553, s);
    }

    /**
     * Routes the response object through handle.
     */
    @Override
    public void onSuccess(Object object) {
        handle(120687, object);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }
}
