/*
 * Handles the result of a televisit contact-invite request for TelevisitContactActivity and
 * updates that screen. Both ResultCallback3 entry points, the static formatTime and dispatch all
 * pass an integer code and arguments to handleInviteEvent. Its switch picks a case from that code
 * modulo a value built from RandomSource. Cases also call dispatch on this object, so one event
 * can run several cases in turn. The activity's binding, adapter and countdown timer are reached
 * through TelevisitContactActivity.dispatchField, and the contact list is kept in the
 * TelevisitInviteState singleton.
 */
package com.cynelix.healowmom.modules.televisit.invitecontact;

import unnamed.UrlVersionUtils;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.invitecontact.InvitationDetail;
import com.cynelix.healowmom.pojo.invitecontact.InviteDetailResponse;
import com.cynelix.healowmom.pojo.invitecontact.InviteDetailStatusAndResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.RandomSource;
import app.loader.RandomSource2;

import java.util.Locale;

import unnamed.DialogFactory;
import unnamed.LocaleManager;
import unnamed.ResultCallback3;
import unnamed.InviteContactAdapter;
import unnamed.TelevisitContactBinding;
import unnamed.TelevisitInviteState;
import unnamed.UrlHelper;

public class InviteCallback implements ResultCallback3 {

    /**
     * The screen whose views, adapter and timer the cases read and change; InviteCountDownTimer
     * also reaches the activity through this field.
     */
    public final TelevisitContactActivity activity;

    public InviteCallback(TelevisitContactActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(String url) {
        handleInviteEvent(135609, url);
    }

    @Override
    public void onSuccess(Object result) {
        handleInviteEvent(179429, result);
    }

    /**
     * Static entry used by InviteCountDownTimer: case 6 treats args[0] as an InviteCallback and
     * args[1] as a Long of milliseconds, forwards the milliseconds through that callback's
     * dispatch, and casts the result to String; any other case returns null.
     */
    public static Object formatTime(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ RandomSource.nextInt())) {
            case 6:
                return (String) ((InviteCallback) args[0]).dispatch(102161, ((Long) args[1]).longValue());
            default:
                return null;
        }
    }

    /**
     * Only the time-formatting case returns a value; all other paths return null, so callers that
     * cast the result to String depend on the code reaching that case.
     */
    private Object handleInviteEvent(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ RandomSource.nextInt())) {
            case 1: {
                // Milliseconds are split into whole minutes and leftover seconds, dropping any
                // fraction; for example 125000 ms gives 125 s, so minutes is 2 and
                // remainingSeconds is 5.
                long seconds = (Long) args[0] / 1000;
                long minutes = seconds / 60;
                int remainingSeconds = (int) (seconds % 60);
                Locale locale = LocaleManager.getInstance().getLocale();
                Object[] formatArgs = {minutes, remainingSeconds};
                // Decodes the time format pattern.
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffc9c6);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[index] = codec.encode(codec.decode(c) - (key + key + index));
                    index++;
                }
                // The pattern is applied with the locale from LocaleManager, with minutes as the
                // first argument and seconds as the second.
                return String.format(locale, new String(chars, 0, index), formatArgs);
            }
            case 2: {
                InvitationDetail detail = (InvitationDetail) args[0];
                // The limit applies only when the invited count is a nonzero multiple of 10, such
                // as 10 or 20; a null detail or a count of 0 or 15 leaves the screen unchanged.
                if (detail != null && detail.getInvitedCount() != 0 && detail.getInvitedCount() % 10 == 0) {
                    long timerDuration = 300000L;
                    // The value is the time left in a 300000 ms window after the last send; a
                    // getLastSentTimeDiff() of 60 seconds gives 300000 - 60000 = 240000 ms.
                    long elapsed = timerDuration - detail.getLastSentTimeDiff() * 1000L;
                    // One second or less, for example after a last send 299 seconds ago, counts as
                    // expired, and the limit display is skipped.
                    if (elapsed > 1000L) {
                        ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, activity))
                                .tvInviteLimitTimer.setVisibility(View.VISIBLE);
                        ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, activity))
                                .tvInviteLimitTimer.setText(activity.getString(
                                        R.string.invite_sent_timer_message,
                                        (String) dispatch(214537, elapsed)));
                        // The same remaining time is passed back through dispatch. The adapter is
                        // then sent true and the right action is disabled, only while more than
                        // one second remains.
                        dispatch(229864, elapsed);
                        if ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, activity) != null) {
                            ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, activity))
                                    .dispatch(22991, true);
                        }
                        activity.disableRightAction();
                    }
                }
                break;
            }
            case 3:
                // The contact list is shown only when the adapter exists and holds at least one
                // contact; a null adapter or an empty list shows the no-data text instead.
                if ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, activity) != null
                        && ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, activity)).getContactCount() > 0) {
                    ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, activity))
                            .tvNoContactData.setVisibility(View.GONE);
                    ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, activity))
                            .rvContacts.setVisibility(View.VISIBLE);
                } else {
                    ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, activity))
                            .tvNoContactData.setVisibility(View.VISIBLE);
                    ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, activity))
                            .rvContacts.setVisibility(View.GONE);
                }
                break;
            case 4: {
                long remainingTime = (Long) args[0];
                // A timer is created only when dispatchField(145587) returns null, with a 1000 ms
                // tick and the given remaining time. CountDownTimer.start counts from the timer's
                // original duration, so a reused timer does not pick up a new remainingTime.
                if ((CountDownTimer) TelevisitContactActivity.dispatchField(145587, activity) == null) {
                    CountDownTimer timer = (CountDownTimer) TelevisitContactActivity.dispatchField(158358, activity,
                            new InviteCountDownTimer(this, remainingTime, 1000));
                }
                ((CountDownTimer) TelevisitContactActivity.dispatchField(145587, activity)).start();
                break;
            }
            case 247: {
                String url = (String) args[0];
                // dispatch(17881) runs whatever the URL is; the DialogFactory dialog is shown only
                // when UrlVersionUtils.isTrustedHost returns true for the URL.
                dispatch(17881);
                if (UrlVersionUtils.isTrustedHost(url)) {
                    CommonUtilities.showDialog((Dialog) DialogFactory.createDialog(237528, url, activity));
                }
                break;
            }
            case 649: {
                InviteDetailStatusAndResponse statusResponse = (InviteDetailStatusAndResponse) args[0];
                // A null status response gives a null response, which in turn gives a null contact
                // list and a null invitation detail below.
                InviteDetailResponse response = statusResponse != null ? statusResponse.getResponse() : null;
                // A contact list already held in TelevisitInviteState is kept; the response's list
                // is stored only when the held list is null or empty.
                if (TelevisitInviteState.getInstance().getContactPersons() == null
                        || TelevisitInviteState.getInstance().getContactPersons().isEmpty()) {
                    TelevisitInviteState.getInstance().setContactPersons(response != null ? response.getContactPersonList() : null);
                }
                TelevisitInviteState.getInstance().dispatch(229868, 0);
                InvitationDetail detail = response != null ? response.getInvitationDetail() : null;
                // The adapter receives the shared list from TelevisitInviteState, which may differ
                // from the response's list, together with the detail, which may be null.
                if ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, activity) != null) {
                    ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, activity))
                            .addContacts(TelevisitInviteState.getInstance().getContactPersons(), detail);
                }
                // After the adapter is filled, the detail and then a no-argument event are
                // dispatched back into this class, in that order.
                dispatch(22988, detail);
                dispatch(176229);
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleInviteEvent(code, args);
    }
}
