/*
 * Handles the reply to the appointment status request that MessageItemClickListener starts for
 * type 96 messages. When the ApptStatusResponse carries an error, it shows that error's message in
 * a dialog and stops. Otherwise it opens QuestionnaireActivity with two extras: the response
 * itself and a TelevisitAppointment built from the tapped message and the fragment's portal user.
 * Any exception on the way, including a failed cast or a null user, is caught and logged with the
 * fragment's log tag. dispatch routes numeric call codes to onMessage or onResult.
 */
package unnamed;

import app.integrity.Entropy;
import android.app.Dialog;
import android.content.Intent;

import com.cynelix.healowmom.modules.televisit.QuestionnaireActivity;
import com.cynelix.healowmom.pojo.messages.Message;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class AppointmentStatusCallback implements WebServiceCallback
{
    /**
     * Used only to reach its fragment, which supplies the activity, the portal user and the
     * appointment builder.
     */
    public final MessageItemClickListener listener;
    /**
     * The tapped message; its e-check-in details fill the appointment passed to the questionnaire.
     */
    public final Message message;
    
    public AppointmentStatusCallback(final MessageItemClickListener listener, final Message message) {
        this.listener = listener;
        this.message = message;
    }
    
    @Override
    public void onMessage(final String s) {
    }
    
    @Override
    public void onResult(final Object o) {
        try {
            // A null result or a different type ends up in the catch block below, through a
            // NullPointerException or a ClassCastException, and is only logged.
            final ApptStatusResponse apptStatusResponse = (ApptStatusResponse)o;
            if (apptStatusResponse.getError() != null) {
                final Dialog simpleMessage = DialogHelper.createSimpleMessage(apptStatusResponse.getError().getMessage(), this.listener.fragment.getActivity());
                CommonUtilities.showDialogSafely(this.listener.fragment.getActivity(), simpleMessage);
                return;
            }
            final Intent intent = new Intent(this.listener.fragment.getActivity(), QuestionnaireActivity.class);
            // The key comes from XorShiftRandom on each call, and each character of the extra name
            // is shifted down by three times the key plus its position.
            final short key = (short)(XorShiftRandom.nextInt() ^ 0xffffb392);
            final int[] codes = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CodeStrategy strategy = CodeStrategy.forChar(ch);
                codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + key + key + index));
                index++;
            }
            intent.putExtra(new String(codes, 0, index), apptStatusResponse);
            final MessageListFragment fragment = this.listener.fragment;
            // The apu id goes in as the appointment's apu id and the uid as its portal id; a null
            // portal user throws here and is logged.
            intent.putExtra(Utils.decodeWithKey("", (short)(TwisterRandom.getSeed() ^ 0x22fd)), MessageListFragment.buildAppointment(fragment, this.message, String.valueOf(MessageListFragment.getPortalUser(fragment).getPortalApuId()), String.valueOf(MessageListFragment.getPortalUser(this.listener.fragment).getPortalUid())));
            CommonUtilities.startServiceIntent(this.listener.fragment.getActivity(), intent);
        }
        catch (Exception ex) {
            // The exception goes to the fragment's shared log tag with the flag set to true.
            CommonUtilities.logException(ex, true, MessageListFragment.logTag, StringDecoder.decode("", (short)(TwisterRandom.getSeed() ^ 0x232c), (short)(TwisterRandom.getSeed() ^ 0x740f)));
        }
    }

    // Routes numeric call codes to the matching callback
    @Override
    public Object dispatch(int code, Object... args) {
        // Only the remainders 223 and 560 reach a callback, and every path returns null; a
        // negative code gives a negative remainder and falls to the default.
        switch (code % (0x5eca1f1a ^ Entropy.value())) {
            case 223:
                onMessage((String) args[0]);
                break;
            case 560:
                onResult(args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
