/*
 * Shows a televisit contact passed in the launching intent, lets the user send or resend an
 * invitation by text and/or email, and shows the outcome on screen. onCreate inflates the binding.
 * loadContact then fills the name, phone and email rows from the parcelled contact, and
 * setupListeners wires the send and resend buttons to onSendClick. onSendClick sets inviteSent,
 * swaps status icons for progress spinners on the selected channels, and hands the contact, the
 * parcelled portal user and the presenter to TelevisitInvites.sendContactInvite. The presenter's
 * onResult or onMessage sets per-channel icons and an overall message, then posts a local
 * broadcast with a boolean outcome.
 */
package com.cynelix.healowmom.modules.televisit.invitecontact;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.invitecontact.InviteContactResponse;
import com.cynelix.healowmom.pojo.invitecontact.InviteContactStatusAndResponse;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.ReviewInviteClickListener;
import unnamed.ReviewInviteClickListener2;
import unnamed.ReviewInviteBinding;
import unnamed.ContextUtils;
import unnamed.TelevisitContactManager;
import unnamed.UrlVersionUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Callback5;
import unnamed.ReviewInviteBackRunnable;
import unnamed.TelevisitInvites;
import unnamed.ReviewInviteActionListener;

import integrity.CharCursor;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import integrity.KeyTable;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

/**
 * Activity for reviewing a televisit contact invitation before sending it.
 * Displays the contact's name, phone number and email address.
 */
public class ReviewInviteActivity extends CustomNewTitleActivity {

    /**
     * Assigned in onCreate; the presenter callbacks and every UI method here dereference it, so
     * none of them may run before onCreate.
     */
    public ReviewInviteBinding binding;
    /**
     * Contact taken from the launching intent, or null when the intent or extra is absent; the
     * methods here null-check it before reading its channel flags.
     */
    public TelevisitContact contact;
    /**
     * Set to true on each send and never reset here; onBackPressed reads it to decide whether to
     * return RESULT_OK.
     */
    public boolean inviteSent = false;

    /** Presenter handling TelevisitContact invite API callbacks. */
    public final Callback5 presenter = new Callback5() {
        // Clears spinners and both icons first, so only channels the contact selected get an icon
        // back from the update methods. A null wrapper is handled like a null response, which
        // counts as failure on both channels.
        @Override
        public void onResult(Object data) {
            binding.phoneStatusProgress.setVisibility(View.GONE);
            binding.emailStatusProgress.setVisibility(View.GONE);
            binding.ivPhoneStatus.setVisibility(View.GONE);
            binding.ivEmailStatus.setVisibility(View.GONE);

            InviteContactStatusAndResponse inviteReponse = (InviteContactStatusAndResponse) data;
            InviteContactResponse response;
            if(inviteReponse != null)
                response = inviteReponse.getResponse();
            else
                response = null;

            // Update Phone results
            updatePhoneStatus(response);

            // Update Email results
            updateEmailStatus(response);

            // At least one channel must succeed. For example, text sent but email failed still
            // shows the success message and broadcasts true, while the email icon shows the
            // failure mark.
            if(response != null
                    && (response.isTextSentSuccess() || response.isEmailSentSuccess())){
                showSuccessState();
                sendResultBroadcast(true);
            }
            else{
                showFailureState();
                sendResultBroadcast(false);
            }

        }

        // The message text is not displayed. Both icons get the failure mark whether or not their
        // channel was selected, and showFailureState reveals the resend button.
        @Override
        public void onMessage(String message) {
            showFailureState();
            binding.phoneStatusProgress.setVisibility(View.GONE);
            binding.emailStatusProgress.setVisibility(View.GONE);

            binding.ivPhoneStatus.setVisibility(View.VISIBLE);
            binding.ivEmailStatus.setVisibility(View.VISIBLE);
            binding.ivEmailStatus.setImageResource(R.drawable.invite_sent_failed_icon);
            binding.ivPhoneStatus.setImageResource(R.drawable.invite_sent_failed_icon);

            sendResultBroadcast(false);
        }

        // Posts a local broadcast whose action is built at run time. Each code point of a literal
        // goes through CodeStrategy and is shifted by seed + index - offset, with seed and offset
        // taken from Prng. The outcome goes into an extra whose key comes from AppUtils.decode.
        public final void sendResultBroadcast(boolean isRedSent){
            short seed = (short) (Prng.next() ^ 0xffff80bd);
            short offset = (short) (Prng.next() ^ 0xffffb736);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                // Worked shift: with seed 10 and offset 3, the character at index 2 with code c
                // becomes code c + 9.
                codes[index] = strategy.fromCode(seed + index + strategy.toCode(ch) - offset);
                index++;
            }
            // Only the first index entries are used, one per character the cursor produced.
            String action = new String(codes, 0, index);

            Intent broadcast = new Intent(action);
            broadcast.putExtra(AppUtils.decode("", (short) (SeedStore.current() ^ 0x1fed)), isRedSent);
            LocalBroadcastManager.getInstance(ReviewInviteActivity.this).sendBroadcast(broadcast);
        }

        // Shows the success text in the status colour. After a 3000 ms delay, a
        // ReviewInviteBackRunnable holding this activity runs on the main looper. The resend
        // button is left as it was.
        public final void showSuccessState(){
            binding.tvStatusMessage.setText(R.string.invitation_sent_successfully);
            binding.tvStatusMessage.setTextColor(ContextCompat.getColor(ReviewInviteActivity.this, R.color.last_invited_status_text_color));
            binding.tvStatusMessage.setVisibility(View.VISIBLE);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ReviewInviteBackRunnable(ReviewInviteActivity.this), 3000L);
        }

        // Makes the resend button visible so the user can retry through onSendClick, and shows the
        // failure text in red.
        public final void showFailureState(){
            binding.tvReSendInvite.setVisibility(View.VISIBLE);

            binding.tvStatusMessage.setText(R.string.invitation_sent_failed);
            binding.tvStatusMessage.setTextColor(ContextCompat.getColor(ReviewInviteActivity.this, R.color.red));
            binding.tvStatusMessage.setVisibility(View.VISIBLE);

        }

        // Acts only when the contact selected email; otherwise the icon stays hidden as onResult
        // left it. A null response shows the failure mark.
        public final void updateEmailStatus(InviteContactResponse response){
            if (contact != null && contact.isEmailSelected()) {
                binding.ivEmailStatus.setVisibility(View.VISIBLE);
                if (response != null && response.isEmailSentSuccess()) {

                    binding.ivEmailStatus.setImageResource(R.drawable.green_check_mark);
                } else {

                    binding.ivEmailStatus.setImageResource(R.drawable.invite_sent_failed_icon);
                }
            }
        }

        // Same rule as updateEmailStatus, applied to the phone channel and isTextSentSuccess.
        public final void updatePhoneStatus(InviteContactResponse response){
            if (contact != null && contact.isPhoneSelected()) {

                binding.ivPhoneStatus.setVisibility(View.VISIBLE);
                if (response != null && response.isTextSentSuccess()) {

                    binding.ivPhoneStatus.setImageResource(R.drawable.green_check_mark);
                } else {

                    binding.ivPhoneStatus.setImageResource(R.drawable.invite_sent_failed_icon);
                }
            }
        }

        // Reduces key modulo a value derived from Entropy.lazyHash(), then calls the matching
        // presenter method with parameters cast to its expected type. A wrong type throws
        // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException. All ids
        // return null.
        @Override
        public Object dispatch(int key, Object... parameters) {
            switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    sendResultBroadcast(((Boolean) parameters[0]).booleanValue());
                    break;
                case 2:
                    showFailureState();
                    break;
                case 3:
                    updateEmailStatus((InviteContactResponse) parameters[0]);
                    break;
                case 4:
                    updatePhoneStatus((InviteContactResponse) parameters[0]);
                    break;
                case 5:
                    showSuccessState();
                    break;
                case 223:
                    onMessage((String) parameters[0]);
                    break;
                case 560:
                    onResult(parameters[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    /**
     * Uses the same modulo reduction. Reduced ids 8 and 9 return the binding or the contact of the
     * activity in arguments[0]; any other id returns null.
     */
    public static Object invokeStatic(int methodId, Object... arguments) {
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 8:
                return ((ReviewInviteActivity) arguments[0]).binding;
            case 9:
                return ((ReviewInviteActivity) arguments[0]).contact;
            default:
                return null;
        }
    }

    /**
     * There is no null check, so a null activity throws NullPointerException; getContact behaves
     * the same way.
     */
    public static ReviewInviteBinding getBinding(ReviewInviteActivity activity) {
        return activity.binding;
    }

    public static TelevisitContact getContact(ReviewInviteActivity activity) {
        return activity.contact;
    }

    /**
     * The binding must be inflated and set as the content view before loadContact and
     * setupListeners write to its views. The close icon in the title bar gets a
     * ReviewInviteClickListener2 bound to this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ReviewInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.review_invite));
        showTitleBar();
        setRightActionIcon(R.drawable.cross_icon, new ReviewInviteClickListener2(this), R.color.white);
        loadContact();
        setupListeners();
    }

    /**
     * Unless the application reports a resume lock, posts a local broadcast before super.onStart.
     * Its action is built by subtracting seed + index and offset from each code, with both values
     * derived from Entropy.lazyHash().
     */
    @Override
    public void onStart() {
        if(!HealowApplication.getInstance().isResumeLock()) {
            short seed = (short) (Entropy.lazyHash() ^ 0x754);
            short offset = (short) (Entropy.lazyHash() ^ 0x467e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                codes[index] = strategy.fromCode(strategy.toCode(ch) - (seed + index) - offset);
                index++;
            }
            String action = new String(codes, 0, index);
            LocalBroadcastManager.getInstance(ReviewInviteActivity.this).sendBroadcast(new Intent(action));
        }
        super.onStart();
    }

    /**
     * Counterpart of onStart. After super.onStop, and again only without a resume lock, it posts a
     * broadcast whose action comes from SignatureUtil.decode.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!HealowApplication.getInstance().isResumeLock()) {
            String action = SignatureUtil.decode("", (short) (SeedStore.current() ^ 0x73d8));
            LocalBroadcastManager.getInstance(ReviewInviteActivity.this).sendBroadcast(new Intent(action));
        }
    }

    /**
     * Reads the contact parcelable under a key built at run time. A missing intent or extra leaves
     * contact null, and every view stays as the layout defines it.
     */
    public final void loadContact(){
        TelevisitContact extraContact;
        if(getIntent() != null) {
            Intent intent = getIntent();
            short seed = (short) (Entropy.lazyHash() ^ 0x36bf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                int code = strategy.toCode(ch);
                short[] keys = KeyTable.KEYS;
                // Java binds + tighter than ^, so each code gets (key ^ (2*seed + index)) added.
                // For example, with seed 1 at index 0, KeyTable entry k adds k ^ 2. Entries repeat
                // once index passes the table length.
                codes[index] = strategy.fromCode((keys[index % keys.length] ^ seed + seed + index) + code);
                index++;
            }
            extraContact = (TelevisitContact) intent.getParcelableExtra(new String(codes, 0, index));
        } else {
            extraContact = null;
        }
        contact = extraContact;

        if(contact != null){
            // Populate Name and Relationship
            binding.tvNameAndRelation.setText(contact.getNameAndRelationText());


            // The phone group is shown only when phone was selected and the number is non-empty
            // according to UrlVersionUtils.isEmpty; otherwise the whole group is hidden.
            if(contact.isPhoneSelected() && !UrlVersionUtils.isEmpty(contact.getPhoneNumber())){
                binding.groupPhone.setVisibility(View.VISIBLE);
                binding.tvPhone.setText(contact.getPhoneNumber());
            }
            else {
                binding.groupPhone.setVisibility(View.GONE);
            }


            // Email has no group. The else branch hides label and value separately, while the true
            // branch leaves their visibility as the layout sets it.
            if(contact.isEmailSelected() && !UrlVersionUtils.isEmpty(contact.getEmailAddress())){
                binding.tvEmail.setText(contact.getEmailAddress());
            }
            else {
                binding.tvEmailLabel.setVisibility(View.GONE);
                binding.tvEmail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both listeners hold this activity. onSendClick hides tvReSendInvite and showFailureState
     * shows it, so retries go through the resend listener after a failure.
     */
    public final void setupListeners(){
        binding.tvSendInvite.setOnClickListener(
                new ReviewInviteActionListener(this));

        binding.tvReSendInvite.setOnClickListener(
                new ReviewInviteClickListener(this));

    }

    /**
     * Goes through onDoneClick to onBackPressed, so closing applies the same inviteSent result
     * handling.
     */
    public void onCancelClick(View view){
        onDoneClick(view);
    }

    /**
     * Runs again on each resend. Every call resets the status views, hides the send group and
     * issues a new request. Spinners appear only for selected channels, and the presenter hides
     * them again.
     */
    public final void onSendClick(){
        inviteSent = true;

        // Hide status views
        binding.groupSendInvite.setVisibility(View.GONE);
        binding.tvReSendInvite.setVisibility(View.GONE);
        binding.tvStatusMessage.setVisibility(View.GONE);

        // Hide email and phone status icons, show progress for selected channels
        binding.ivPhoneStatus.setVisibility(View.GONE);
        binding.ivEmailStatus.setVisibility(View.GONE);
        if(contact != null) {
            if (contact.isPhoneSelected()) {
                binding.phoneStatusProgress.setVisibility(View.VISIBLE);
            }

            if (contact.isEmailSelected()) {
                binding.emailStatusProgress.setVisibility(View.VISIBLE);
            }
        }

        // Send invitation
        LocalPortalUser portalUserLocal;
        if(getIntent() != null){
            Intent intent = getIntent();
            // The portal-user key is built like the others, with each code raised by three times
            // seed plus index; with seed 2, index 1 adds 7. Seed comes from PcgRandom.
            short seed = (short) (PcgRandom.next() ^ 0x339d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                codes[index] = strategy.fromCode(seed + seed + seed + index + strategy.toCode(ch));
                index++;
            }
            portalUserLocal = (LocalPortalUser) intent.getParcelableExtra(new String(codes, 0, index));
        } else {
            portalUserLocal = null;
        }
        // The outcome is reported through presenter's onResult or onMessage. A null contact or
        // portal user is passed through unchanged.
        TelevisitInvites.sendContactInvite(this, null, presenter, portalUserLocal, contact);

        // Records the contact as selected in the shared TelevisitContactManager right after the
        // request is issued, whatever the result.
        TelevisitContactManager.getInstance().setSelectedContact(contact);
    }

    /**
     * Goes through onEmailClick to onSendClick. The channels used come from the contact's flags,
     * not from this handler's name.
     */
    public void onResendClick(View view){
        onEmailClick(view);
    }

    /**
     * Goes through onPhoneClick to the same onSendClick, so it also sends on every selected
     * channel.
     */
    public void onInviteActionClick(View view){
        onPhoneClick(view);
    }

    private void onEmailClick(View view){
        onSendClick();
    }

    private void onPhoneClick(View view){
        onSendClick();
    }

    private void onDoneClick(View view){
        onBackPressed();
    }

    /**
     * Returns early while finishing, so a repeated back press does nothing. When an invite was
     * sent, RESULT_OK is set before super.onBackPressed finishes the activity, and
     * CommonUtilities.setOrientation is called with the sent-message string.
     */
    @Override
    public void onBackPressed() {
        if(isFinishing())
            return;

        if(inviteSent) {
            setResult(RESULT_OK);
            CommonUtilities.setOrientation(ReviewInviteActivity.this, R.string.invitation_has_been_sent);
        }
        super.onBackPressed();
    }

    /**
     * Uses the same reduction as the presenter's dispatch, but targets activity methods. Unmatched
     * ids pass the reduced key, not methodId, to super.dispatch.
     */
    @Override
    public Object dispatch(int methodId, Object... arguments) {
        int key = methodId % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (key) {
            case 1:
                onCancelClick((View) arguments[0]);
                break;
            case 2:
                onSendClick();
                break;
            case 3:
                setupListeners();
                break;
            case 4:
                loadContact();
                break;
            case 5:
                onResendClick((View) arguments[0]);
                break;
            case 6:
                onInviteActionClick((View) arguments[0]);
                break;
            case 10:
                onEmailClick((View) arguments[0]);
                break;
            case 11:
                onPhoneClick((View) arguments[0]);
                break;
            case 12:
                onDoneClick((View) arguments[0]);
                break;
            case 13:
                onBackPressed();
                break;
            case 14:
                onCreate((Bundle) arguments[0]);
                break;
            case 15:
                onStart();
                break;
            case 16:
                onStop();
                break;
            default:
                return super.dispatch(key, arguments);
        }
        return null;
    }
}
