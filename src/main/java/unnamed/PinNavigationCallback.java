/*
 * Handles the result of a Healow user GUID request in the PIN flow. A failure message is logged;
 * if it is null a replacement text is built. An error dialog is then shown on the controller's
 * activity. A GUID response that carries both a token type and an access token has its uid, guid
 * and tokens stored through AssetDatabaseHelper. An authorized request to a URL ending in tag is
 * then started in a ServiceCallTask with a progress dialog and a LoginStepCallback, and a counter
 * on the controller is increased by one. All entry points go through handle.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SlotStore;

/**
 * Callback handler for navigation after PIN verification
 */
public class PinNavigationCallback implements ResultCallback3 {
    
    /**
     * Final path segment of the follow-up request URL, also handed to LoginStepCallback.
     */
    public final String tag;
    public final PinFlowController controller;
    /**
     * Passed on to LoginStepCallback as text, so 2 becomes "2".
     */
    public final int position;

    public PinNavigationCallback(PinFlowController controller, String tag, int position) {
        this.controller = controller;
        this.tag = tag;
        this.position = position;
    }

    /**
     * Reduces the code modulo a value built from FastRandomSource's seed and runs the matching
     * case; codes matching no case return null with no side effects.
     */
    private Object handle(int operation, Object... args) {
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 247:
                {
                    // Branch for a failure message, which may be null.
                    String s = (String) args[0];
                    CrashHandler.log(PinFlowController.logTag,
                            ReflectUtil.decodeString("",
                            (short) (FastRandomSource.getSeed() ^ 0xffffb7cb), (short) (FastRandomSource.getSeed() ^ 0xffffb0b3)));
                    // With no message, a replacement text is assembled one char at a time: each
                    // char is decoded by its Codec, reduced by a KeyTable entry XORed with the
                    // seed key plus the position (addition binds before XOR), and encoded again.
                    if (s == null) {
                        short key = (short) (EntropyState.getSeed() ^ 0xfffff79a);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.table;
                            decoded[index] = codec.encode(value - (table[index % table.length] ^ key + index));
                            index++;
                        }
                        s = new String(decoded, 0, index);
                    }
                    // The controller's activity is fetched through fieldAccess each time; the
                    // dialog is built for it, marked as owned by it and shown on it.
                    Dialog dialog = (Dialog) DialogFactory.createDialog(237528, s, (Activity) PinFlowController.fieldAccess(211993, controller));
                    dialog.setOwnerActivity((Activity) PinFlowController.fieldAccess(211993, controller));
                    CommonUtilities.showDialog((Activity) PinFlowController.fieldAccess(211993, controller), dialog);
                    break;
                }
            case 649:
                {
                    HealowUserGuidWebResponse guid = (HealowUserGuidWebResponse) args[0];
                    // A null wrapper and a null inner response are treated alike: nothing is
                    // stored or sent.
                    HealowUserGuidResponse response = guid != null ? guid.getResponse() : null;

                    if (response != null) {
                        // Both token parts must be present before anything is stored or requested.
                        if (response.getTokenType() != null && response.getAccessToken() != null) {
                            AssetDatabaseHelper database = AssetDatabaseHelper.getInstance();

                            // The uid, guid, access token and token type are stored before the
                            // request is built or started.
                            database.dispatch(181438, 
                                    response.getUid(), 
                                    response.getGuid(), 
                                    response.getAccessToken(), 
                                    response.getTokenType());

                            // URL is the API base URL, then a decoded path segment, then tag.
                            String url = Global.getApiBaseUrl() + ApkFormat.decodeName("", (short) (SlotStore.initSeed() ^ 0xffffef5d), (short) (SlotStore.initSeed() ^ 0xffffaac1)) + this.tag;
                            Request request = new Request(1, 11, url);

                            String accessTokenWithType = response.getAccessTokenWithType();
                            // A string key is built with the same per-char Codec scheme, here
                            // shifted only by the seed key plus the position, and passed together
                            // with the token-with-type value to request.dispatch2.
                            short key = (short) (RandomSource2.nextInt2() ^ 0xffff8b1d);
                            int[] decoded = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                decoded[index] = codec.encode(codec.decode(ch) - (key + index));
                                index++;
                            }
                            request.dispatch2(191551, 
                                    new String(decoded, 0, index), 
                                    accessTokenWithType);

                            Dialog progressDialog = (Dialog) DialogFactory.createDialog(130263, (Activity) PinFlowController.fieldAccess(211993, controller));
                            Activity activity = (Activity) PinFlowController.fieldAccess(211993, controller);

                            // LoginStepCallback is an inner class of the controller, so it is
                            // created through controller.new and receives position as text, the
                            // GUID response and tag.
                            PinFlowController.LoginStepCallback callback = controller.new LoginStepCallback(String.valueOf(position), response, this.tag);
                            ServiceCallTask task = new ServiceCallTask(activity, callback, progressDialog, request);
                            
                            PinFlowController flowController = controller;
                            // Starts the task with HealowUserProfileResponse.class as its
                            // argument.
                            task.execute(new Class[]{HealowUserProfileResponse.class});

                            // Read, add one, write back through fieldAccess; the stored value must
                            // not be null or unboxing throws NullPointerException.
                            Integer retryCount = (Integer) PinFlowController.fieldAccess(201779, flowController);
                            Integer incrementedCount = retryCount + 1;
                            PinFlowController.fieldAccess(166024, flowController, incrementedCount);
                        }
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
        handle(153487, s);
    }

    /**
     * Routes the response object through handle.
     */
    @Override
    public void onSuccess(Object object) {
        handle(245833, object);
    }

    /**
     * The argument array is passed on as is, so args[0] stays the first argument.
     */
    @Override
    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }
}
