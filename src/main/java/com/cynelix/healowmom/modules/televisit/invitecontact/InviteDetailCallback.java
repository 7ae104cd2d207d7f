/*
 * Handles the reply to the televisit invite request for the contact screen. onResult stores the
 * response's contacts in the shared TelevisitContactManager only when it holds none, resets its
 * step, and passes the contacts and invitation detail to the activity's adapter. When the invited
 * count is a nonzero multiple of 10, it locks further invites for what is left of a five-minute
 * window: it shows the remaining time, runs a ResendCountdownTimer, and disables editing and the
 * add action. All UI access goes through the activity's static accessors, so the activity's
 * binding must already exist when a reply arrives.
 */
package com.cynelix.healowmom.modules.televisit.invitecontact;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.invitecontact.InvitationDetail;
import com.cynelix.healowmom.pojo.invitecontact.InviteDetailResponse;
import com.cynelix.healowmom.pojo.invitecontact.InviteDetailStatusAndResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.LocaleManager;
import unnamed.TelevisitContactManager;
import unnamed.UrlVersionUtils;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class InviteDetailCallback implements Callback5 {
    /**
     * Shared with ResendCountdownTimer, which reaches the activity's views through
     * parent.activity.
     */
    public final TelevisitContactActivity activity;

    public InviteDetailCallback(TelevisitContactActivity televisitContactActivity) {
        this.activity = televisitContactActivity;
    }

    @Override
    public void onResult(Object obj) {
        // A null reply is tolerated: response and invitationDetail become null, and only the step
        // reset and empty-state refresh take visible effect.
        InviteDetailStatusAndResponse inviteDetailStatusAndResponse = (InviteDetailStatusAndResponse) obj;
        InviteDetailResponse response = inviteDetailStatusAndResponse != null ? inviteDetailStatusAndResponse.getResponse() : null;
        // The manager is a singleton, so contacts already stored there win over the response's
        // list; the response only seeds an empty or null list.
        if (TelevisitContactManager.getInstance().getContactPersons() == null || TelevisitContactManager.getInstance().getContactPersons().isEmpty()) {
            TelevisitContactManager.getInstance().setContactPersons(response != null ? response.getContactPersonList() : null);
        }
        TelevisitContactManager.getInstance().setCurrentStep(0);
        InvitationDetail invitationDetail = response != null ? response.getInvitationDetail() : null;
        // If the adapter does not exist yet, contacts are not pushed, but the lockout check and
        // empty-state refresh still run.
        if (TelevisitContactActivity.getAdapter(this.activity) != null) {
            TelevisitContactActivity.getAdapter(this.activity).addContacts(TelevisitContactManager.getInstance().getContactPersons(), invitationDetail);
        }
        updateFromDetail(invitationDetail);
        refreshState();
    }

    public final void updateFromDetail(InvitationDetail invitationDetail) {
        // Zero is excluded explicitly because 0 % 10 == 0; for example, counts 10, 20 and 30
        // qualify, while 15 does not.
        if (invitationDetail != null && invitationDetail.getInvitedCount() != 0 && invitationDetail.getInvitedCount() % 10 == 0) {
            // getLastSentTimeDiff is treated as seconds; for example, 120 s gives 300000 - 120000
            // = 180000 ms, which formatTimer shows as 3 minutes 0 seconds.
            long lastSentTimeDiff = 300000L - (invitationDetail.getLastSentTimeDiff() * 1000L);
            // One second or less left, including a negative result once the window has passed,
            // skips the lockout entirely.
            if (lastSentTimeDiff > 1000L) {
                TelevisitContactActivity.getBinding(this.activity).tvInviteLimitTimer.setVisibility(View.VISIBLE);
                TextView textView = TelevisitContactActivity.getBinding(this.activity).tvInviteLimitTimer;
                textView.setText(activity.getString(R.string.invite_sent_timer_message, formatTimer(lastSentTimeDiff)));
                startCountdown(lastSentTimeDiff);
                if (TelevisitContactActivity.getAdapter(this.activity) != null) {
                    TelevisitContactActivity.getAdapter(this.activity).setEditMode(true);
                }
                activity.disableRightAction();
            }
        }
    }

    /**
     * Integer division truncates; for example, 65500 ms gives 65 s, so 1 minute and 5 seconds. The
     * loop below builds the pattern string one character at a time, and String.format then applies
     * it with the LocaleManager locale, minutes passed as Long and seconds as Integer.
     */
    public final String formatTimer(long millis) {
        long totalSeconds = millis / 1000L;
        long minutes = totalSeconds / 60L;
        int seconds = (int) (totalSeconds % 60L);
        Locale locale = LocaleManager.getInstance().getLocale();
        Object[] args = new Object[]{Long.valueOf(minutes), Integer.valueOf(seconds)};
        // decode the timer format pattern
        short firstShift = (short) (Entropy.get() ^ 0x30);
        short secondShift = (short) (Entropy.get() ^ 0x7d95);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            codes[index] = strategy.fromCode(strategy.toCode(c) - (firstShift + index) - secondShift);
            index++;
        }
        return String.format(locale, new String(codes, 0, index), args);
    }

    public final void startCountdown(long millisInFuture) {
        // An existing timer is reused and millisInFuture is then ignored; CountDownTimer.start
        // restarts that timer from its original duration.
        if (TelevisitContactActivity.getTimer(this.activity) == null) {
            TelevisitContactActivity.setTimer(this.activity, new ResendCountdownTimer(this, millisInFuture, 1000L));
        }
        TelevisitContactActivity.getTimer(this.activity).start();
    }

    public final void refreshState() {
        // A missing adapter is treated the same as an empty one. The raw ints 0 and 8 are
        // View.VISIBLE and View.GONE.
        if (TelevisitContactActivity.getAdapter(this.activity) == null || TelevisitContactActivity.getAdapter(this.activity).getItemCount() <= 0) {
            TelevisitContactActivity.getBinding(this.activity).tvNoContactData.setVisibility(0);
            TelevisitContactActivity.getBinding(this.activity).rvContacts.setVisibility(8);
            return;
        }
        TelevisitContactActivity.getBinding(this.activity).tvNoContactData.setVisibility(8);
        TelevisitContactActivity.getBinding(this.activity).rvContacts.setVisibility(0);
    }

    @Override
    public void onMessage(String str) {
        // Refreshes before any dialog, so the empty state is shown even when the request reports a
        // message.
        refreshState();
        // The message is shown only when UrlVersionUtils.isTrustedHost accepts the text; otherwise
        // it is dropped after the refresh.
        if (UrlVersionUtils.isTrustedHost(str)) {
            CommonUtilities.showDialog(DialogHelper.createSimpleMessage(str, this.activity));
        }
    }

    // Routes numeric call codes to the matching callback
    @Override
    public Object dispatch(int code, Object... args) {
        // Remainder 223 forwards args[0] as a String to onMessage, and 560 forwards it to
        // onResult; every path returns null.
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
