/*
 * Handles the result of a televisit appointment status request for a message. On an error response
 * it shows a dialog with the error text; otherwise it opens QuestionnaireActivity with the status
 * response and a televisit appointment built from the message and the current portal user.
 * onSuccess, onError and dispatch all forward to handleResponse, which picks a branch from an
 * event code reduced modulo a seed-derived value.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.cynelix.healowmom.modules.televisit.QuestionnaireActivity;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.Message;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ExtraDecoder;
import app.loader.FastRandomSource;
import app.loader.NoiseSource;
import app.loader.RandomSource;

public class TelevisitLaunchCallback implements ResultCallback3 {
    /**
     * Supplies the fragment whose activity hosts the dialog and the launched intent, and which is
     * used for the user lookups.
     */
    public final MessageItemClickListener listener;
    /**
     * Message that the appointment passed to the questionnaire is built from when the status has
     * no error.
     */
    public final Message message;

    public TelevisitLaunchCallback(MessageItemClickListener listener, Message message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess(Object resObj) {
        handleResponse(227955, resObj);
    }

    @Override
    public void onError(String message) {
        handleResponse(33449, message);
    }

    private Object handleResponse(int type, Object... args) {
        // The divisor is fixed per run by the seed, so the case a code reaches depends on both the
        // code and that seed. Any remainder other than 247 or 649 returns null.
        switch (type % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 247: {
                String error = (String) args[0];
                break;
            }
            case 649: {
                Object resObj = args[0];
                try {
                    // A resObj of another type throws ClassCastException here, which the catch
                    // below logs, so nothing is shown or launched.
                    ApptStatusResponse lApptStatusResponse = (ApptStatusResponse) resObj;
                    if (lApptStatusResponse.getError() != null) {

                        // A server-side error only produces a dialog with its message; no activity
                        // is started in this branch.
                        Dialog lDialog = (Dialog) DialogFactory.dispatch(237528, lApptStatusResponse.getError().getMessage(), listener.fragment.getActivity());
                        CommonUtilities.showDialog(listener.fragment.getActivity(), lDialog);
                    } else {
                        Intent intent = new Intent(listener.fragment.getActivity(), QuestionnaireActivity.class);
                        // Key and step come from the seed. Each character below is decoded,
                        // lowered by its index times the step XOR the key, and re-encoded to form
                        // the extra name for the status response.
                        short responseKey = (short) (NoiseSource.getSeed() ^ 0xffffe260);
                        short responseStep = (short) (NoiseSource.getSeed() ^ 0xffffb29c);
                        int[] responseChars = new int["".length()];
                        CharStream responseStream = new CharStream("");
                        int responseLength = 0;
                        while (responseStream.hasNext()) {
                            int c = responseStream.next();
                            Codec codec = Codec.forChar(c);
                            responseChars[responseLength] = codec.encode(codec.decode(c) - (responseLength * responseStep ^ responseKey));
                            responseLength++;
                        }
                        intent.putExtra(new String(responseChars, 0, responseLength), lApptStatusResponse);
                        // Same scheme with a different formula: each character is lowered by key
                        // plus its index and raised by step.
                        short appointmentKey = (short) (RandomSource.getSeed() ^ 0xfffffd8b);
                        short appointmentStep = (short) (RandomSource.getSeed() ^ 0xffffd006);
                        int[] appointmentChars = new int["".length()];
                        CharStream appointmentStream = new CharStream("");
                        int appointmentLength = 0;
                        while (appointmentStream.hasNext()) {
                            int c = appointmentStream.next();
                            Codec codec = Codec.forChar(c);
                            appointmentChars[appointmentLength] = codec.encode(codec.decode(c) - (appointmentKey + appointmentLength) + appointmentStep);
                            appointmentLength++;
                        }
                        String appointmentExtra = new String(appointmentChars, 0, appointmentLength);
                        MessageListFragment fragment = listener.fragment;
                        // The portal user is fetched twice, once for the apu id and once for the
                        // uid, and both are passed as strings with the fragment and message.
                        TelevisitAppointment lAppointment = (TelevisitAppointment) MessageListFragment.dispatchStatic(160912, fragment, message, String.valueOf(((LocalPortalUser) MessageListFragment.dispatchStatic(81737, fragment)).getPortalApuId()), String.valueOf(((LocalPortalUser) MessageListFragment.dispatchStatic(81737, listener.fragment)).getPortalUid()));
                        intent.putExtra(appointmentExtra, lAppointment);
                        CommonUtilities.invoke(107408, listener.fragment.getActivity(), intent);

                    }
                } catch (Exception lE) {
                    // Any failure while building or launching is logged with the fragment's tag
                    // rather than rethrown.
                    CommonUtilities.logException(lE, true, MessageListFragment.TAG,
                            ExtraDecoder.decode("", (short) (RandomSource.getSeed() ^ 0xffffc6f1)));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int eventType, Object... args) {
        // The args array is passed on unchanged, so args[0] in handleResponse is the caller's
        // first argument.
        return handleResponse(eventType, args);
    }
}
