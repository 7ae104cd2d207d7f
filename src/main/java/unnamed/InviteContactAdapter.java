/*
 * Shows televisit contacts as editable rows in a RecyclerView, where the user picks phone, email
 * or both for each contact and starts an invitation. Contacts are built from ContactPerson and
 * InvitedPerson records into one shared list. Each row holder reads from that list on bind and
 * writes typed text and checkbox changes back into the same TelevisitContact objects. Error
 * highlights are mirrored in per-contact flags so a recycled row can restore them. Pressing an
 * enabled invite button validates the selected channels and, if they pass, opens
 * ReviewInviteActivity for a result.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.invitecontact.ReviewInviteActivity;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.invitecontact.ContactPerson;
import com.cynelix.healowmom.pojo.invitecontact.InvitationDetail;
import com.cynelix.healowmom.pojo.invitecontact.InvitedPerson;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.loader.FastRandomSource;

public class InviteContactAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Shared by the adapter and every holder and watcher; positions given to holders index
     * straight into it, so it must not shrink without a notify call.
     */
    public final List<TelevisitContact> contacts = new ArrayList<>();
    /**
     * Read by refreshStatus during binding, so a change only reaches rows once they are rebound,
     * which setEditMode forces.
     */
    public boolean editMode = false;
    public final LocalPortalUser user;
    /**
     * Copied onto each contact just before it is sent to the review screen.
     */
    public final String encId;

    public InviteContactAdapter(Activity activity, LocalPortalUser user,String encId) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.user = user;
        this.encId = encId;
    }

    /**
     * Converts each ContactPerson and drops null conversions, then appends matching invited
     * persons and notifies once for both; a null list skips only the first step. Nothing is
     * cleared first, so each call grows the list.
     */
    public void addContacts(List<ContactPerson> newContacts, InvitationDetail invitationDetail) {
        if (newContacts != null) {
            for (ContactPerson contactPerson : newContacts) {
                TelevisitContact contact = TelevisitContact.fromContactPerson(contactPerson, invitationDetail);
                if (contact != null) {
                    contacts.add(contact);
                }
            }
        }
        setInvitationDetail(invitationDetail);
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, and runs only for a non-null detail; getInvitedList must then
     * return a non-null list, since it is iterated directly. Called on its own it does not notify
     * the adapter.
     */
    public final void setInvitationDetail(InvitationDetail invitationDetail) {
        if (invitationDetail != null) {
            List<InvitedPerson> list = invitationDetail.getInvitedList();
            for (InvitedPerson person : list) {
                String invitedId = person.getContactId();
                String contactId = "";
                // Only invited persons whose id matches contactId, ignoring case, are converted,
                // and null conversions are skipped.
                if (contactId.equalsIgnoreCase(invitedId)) {
                    TelevisitContact contact = TelevisitContact.fromInvitedPerson(person);
                    if (contact != null) {
                        contacts.add(contact);
                    }
                }
            }
        }
    }

    /**
     * Rebinds every row so each holder's refreshStatus shows or hides its disable layer for the
     * new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public int getContactCount() {
        return contacts.size();
    }

    // Routes calls by operation code.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                // The first argument is cast and unboxed, so it must be a non-null Boolean or an
                // exception follows.
                setEditMode((Boolean) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContact((ContactViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public ContactViewHolder createContactHolder(ViewGroup parent, int viewType) {
        InviteContactItemBinding binding = InviteContactItemBinding.inflate(inflater, parent, false);
        return new ContactViewHolder(binding);
    }

    public void bindContact(ContactViewHolder holder, int position) {
        holder.setPosition(position);
    }


    /**
     * Registered once per holder; its position is re-pointed on every bind so typed digits land in
     * the contact now shown, not the one the recycled row showed before.
     */
    public class PhoneTextWatcher implements TextWatcher {
        public int position = 0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Writes on every keystroke, so the list holds the live text even before the invite
            // button copies it again.
            contacts.get(position).setPhoneNumber(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public class EmailTextWatcher implements TextWatcher {
        public int position = 0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            contacts.get(position).setEmailAddress(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public final InviteContactItemBinding binding;
        public final EmailTextWatcher emailWatcher;
        public final PhoneTextWatcher phoneWatcher;


        public ContactViewHolder(InviteContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Text watchers are attached here, once per holder, so rebinding never stacks them.
            this.binding.etMobileNumber.addTextChangedListener(new MobileNumberTextWatcher(this.binding.etMobileNumber));
             phoneWatcher = new PhoneTextWatcher();
             emailWatcher = new EmailTextWatcher();
             binding.etMobileNumber.addTextChangedListener(phoneWatcher);
             binding.etEmail.addTextChangedListener(emailWatcher);
        }

        public void setPosition(int position) {
            // Positions are set before the setText calls below because setText fires the watchers;
            // set afterwards, they would copy the new contact's text into the previously shown
            // contact.
            if(null != phoneWatcher)
                phoneWatcher.position = position;
            if(null != emailWatcher)
                emailWatcher.position = position;
            TelevisitContact contact = contacts.get(position);
            binding.tvNameAndRelation.setText(contact.getNameAndRelationText());
            binding.etEmail.setText(contact.getEmailAddress());
            binding.etMobileNumber.setText(contact.getPhoneNumber());
            binding.ivPhoneCheckbox.setSelected(contact.isPhoneSelected());
            binding.ivEmailCheckbox.setSelected(contact.isEmailSelected());
            updateStatusLine(contact);
            updateSelectionState(contact);
            refreshStatus();

            // Error highlighting is restored from the contact's flags rather than revalidated, so
            // a recycled row shows what was on screen for this contact.
            if(contact.isEmailErrorSetForUI()){
                showEmailError(contact);
            }else{
                clearEmailError(contact);
            }
            if(contact.isPhoneErrorSetForUI()){
                showPhoneError(contact);
            }else{
                clearPhoneError(contact);
            }
            // Each setOn...Listener call replaces the earlier listener, so every bind rewires the
            // lambdas to capture the current contact.
            binding.etEmail.setOnFocusChangeListener((v, hasFocus) -> onContactFocusChange(contact, v, hasFocus));
            binding.etMobileNumber.setOnFocusChangeListener((v, hasFocus) -> notifyPhoneFocus(contact, v, hasFocus));
            binding.etEmail.setOnClickListener(v -> notifyEmailClick(contact, v));
            binding.etMobileNumber.setOnClickListener(v -> onPhoneClick(contact, v));
            binding.ivPhoneCheckbox.setOnClickListener(v -> notifyPhoneCheck(contact, v));
            binding.ivEmailCheckbox.setOnClickListener(v -> notifyEmailCheck(contact, v));
        }

        public final void updateStatusLine(TelevisitContact contact) {
            String sentTimestamp = contact.getLastStatusSentTime();
            Calendar updatedCal = DateUtils.parseCalendarUtc(sentTimestamp, "");
            // An unparseable timestamp yields 0, so diff becomes the whole time since the epoch
            // and the dated branch is taken.
            long updatedTime = updatedCal != null ? updatedCal.getTimeInMillis() : 0L;
            long diff = DateUtils.getCurrentTimeMillis() - updatedTime;
            // Milliseconds to whole minutes, truncated: 150 minutes is 9,000,000 ms, giving diff
            // 150 and hours 2, so hours_ago with 2 is used; 45 seconds gives 0 and the few-seconds
            // text.
            diff = (diff / 60 / 1000);
            long hours = diff / 60;
            String invitedText = "";
            // A negative diff from a future timestamp also falls into this branch.
            if (diff < 1) {
                invitedText = activity.getString(R.string.few_secs_ago);
            } else if (diff < 60) {
                invitedText = activity.getString(R.string.minutes_ago, diff);
            } else if (hours < 24) {
                invitedText = activity.getString(R.string.hours_ago, hours);
            } else {
                invitedText = activity.getString(R.string.on_small) + DateUtils.formatCalendar(updatedCal, "");
            }

            // Reset first because the row may be recycled from a contact whose line was visible;
            // it stays hidden when neither text nor email succeeded.
            binding.tvLastInvitedStatus.setVisibility(View.GONE);
            // Both successes take the combined message; otherwise text success is checked before
            // email.
            if(contact.isLastTextStatusSuccess() && contact.isLastEmailStatusSuccess()){
                binding.tvLastInvitedStatus.setVisibility(View.VISIBLE);
                binding.tvLastInvitedStatus.setText(activity.getString(R.string.last_invited_by_text_and_email, invitedText));
            }else if(contact.isLastTextStatusSuccess()){
                binding.tvLastInvitedStatus.setText(activity.getString(R.string.last_invited_by_text, invitedText));
                binding.tvLastInvitedStatus.setVisibility(View.VISIBLE);
            }else if(contact.isLastEmailStatusSuccess()){
                binding.tvLastInvitedStatus.setText(activity.getString(R.string.last_invited_by_email, invitedText));
                binding.tvLastInvitedStatus.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Enables the invite button when at least one channel is selected, otherwise dims and
         * disarms it; runs on bind and after each checkbox toggle.
         */
        public final void updateSelectionState(TelevisitContact contact) {
            if (isInvitable(contact)) {
                showInvitedState(contact);
            } else {
                hideAllErrors();
            }
        }

        public final void refreshStatus() {
            if (editMode) {
                binding.vDisableLayer.setVisibility(View.VISIBLE);
            } else {
                binding.vDisableLayer.setVisibility(View.GONE);
            }
        }

        /**
         * The selected flag set here is the gate updateInviteState checks before it navigates.
         */
        public final void showInvitedState(TelevisitContact contact) {

            binding.tvInvite.setAlpha(1.0f);
            binding.tvInvite.setOnClickListener(v -> notifyInviteClick(contact, v));
            binding.tvInvite.setSelected(true);
        }

        /**
         * Only dims, unselects and removes the click listener of the invite button; the error
         * views are left untouched.
         */
        public final void hideAllErrors() {

            binding.tvInvite.setAlpha(0.7f);
            binding.tvInvite.setOnClickListener(null);
            binding.tvInvite.setSelected(false);
        }

        public final boolean isInvitable(TelevisitContact contact) {
            return (contact.isPhoneSelected() || contact.isEmailSelected());
        }

        public void onContactFocusChange(TelevisitContact contact, View v, boolean hasFocus) {
            updateEmailFocus(hasFocus, contact);
        }

        public void notifyPhoneFocus(TelevisitContact contact, View v, boolean hasFocus) {
            updatePhoneFocus(hasFocus, contact);
        }

        /**
         * A tap on an already focused field fires no focus change, so clicks re-run the focus
         * logic with the field's current focus.
         */
        public void notifyEmailClick(TelevisitContact contact, View v) {
            updateEmailFocus(binding.etEmail.hasFocus(), contact);
        }

        public void onPhoneClick(TelevisitContact contact, View v) {
            updatePhoneFocus(binding.etMobileNumber.hasFocus(), contact);
        }

        /**
         * Deselecting a channel also clears its error, since updateInviteState only validates
         * selected channels.
         */
        public void notifyEmailCheck(TelevisitContact contact, View v) {
            contact.setEmailSelected(!contact.isEmailSelected());
            binding.ivEmailCheckbox.setSelected(contact.isEmailSelected());
            updateSelectionState(contact);
            if(!contact.isEmailSelected()){
                 clearEmailError(contact);
            }
        }

        public void notifyPhoneCheck(TelevisitContact contact, View v) {
            contact.setPhoneSelected(!contact.isPhoneSelected());
            binding.ivPhoneCheckbox.setSelected(contact.isPhoneSelected());
            updateSelectionState(contact);
            if(!contact.isPhoneSelected()){
                clearPhoneError(contact);
            }
        }

        public void notifyInviteClick(TelevisitContact contact, View v) {
            updateInviteState(contact);
        }

        /**
         * Gaining focus clears the email error so the user can edit; losing it hides the keyboard.
         */
        public final void updateEmailFocus(boolean hasFocus, TelevisitContact contact) {
            if (hasFocus) {
                clearEmailError(contact);
            } else {
                UiHelper.hideKeyboard(activity, binding.etEmail);
            }
        }

        /**
         * Same rule for the phone field.
         */
        public final void updatePhoneFocus(boolean hasFocus, TelevisitContact contact) {
            if (hasFocus) {
                clearPhoneError(contact);
            } else {
                UiHelper.hideKeyboard(activity, binding.etMobileNumber);
            }
        }

        /**
         * Copies the fields into the contact again, then validates each selected channel; both
         * errors can show at once, and any error stops navigation.
         */
        public final void updateInviteState(TelevisitContact contact) {
            if(null != binding.etMobileNumber.getText()){
                contact.setPhoneNumber(binding.etMobileNumber.getText().toString());
            }
            if(null != binding.etEmail.getText()){
                contact.setEmailAddress(binding.etEmail.getText().toString());
            }

            UiHelper.hideKeyboard(activity, binding.tvInvite);
            boolean error = false;
            if(contact.isPhoneSelected() && contact.isPhoneError()){
                showPhoneError(contact);
                error = true;
            }
            if(contact.isEmailSelected() && contact.isEmailError()){
                showEmailError(contact);
                error = true;
            }
            // Proceeds only while the button is selected, that is while a channel is chosen, and
            // no selected channel failed validation.
            if(binding.tvInvite.isSelected() && !error){
                // Subject to this contact-id check, the edited contact is saved through
                // TelevisitContactManager before the review screen opens.
                if(!"".equals(contact.getContactId()))
                    TelevisitContactManager.getInstance().updateContact(contact);
                Intent intent = new Intent(activity, ReviewInviteActivity.class);
                    // encId is stamped on the contact just before it is placed in the intent, so
                    // the review screen receives it.
                    contact.setEncId(encId);
                intent.putExtra("", contact);
                intent.putExtra("", user);
                // request code for the review invite screen
                activity.startActivityForResult(intent, 1607);
            }
        }

        /**
         * The error flag is kept on the contact so setPosition can restore this highlight when the
         * row is rebound.
         */
        public final void showPhoneError(TelevisitContact contact) {
            UiHelper.setBackgroundCompat(binding.vMobileNumberBg, ContextCompat.getDrawable(activity, R.drawable.edit_text_error_bg));
            binding.tvInvalidPhone.setVisibility(View.VISIBLE);
            contact.setPhoneErrorSetForUI(true);
        }

        /**
         * Phone errors recolor the separate vMobileNumberBg view, while email errors recolor
         * etEmail itself.
         */
        public final void clearPhoneError(TelevisitContact contact) {
            UiHelper.setBackgroundCompat(binding.vMobileNumberBg, ContextCompat.getDrawable(activity, R.drawable.edit_text_bg));
            binding.tvInvalidPhone.setVisibility(View.GONE);
            contact.setPhoneErrorSetForUI(false);
        }

        public final void showEmailError(TelevisitContact contact) {
            UiHelper.setBackgroundCompat(binding.etEmail, ContextCompat.getDrawable(activity, R.drawable.edit_text_error_bg));
            binding.tvInvalidEmail.setVisibility(View.VISIBLE);
            contact.setEmailErrorSetForUI(true);
        }

        /**
         * Runs on bind, on focus gain and on deselecting the email checkbox.
         */
        public final void clearEmailError(TelevisitContact contact) {
            UiHelper.setBackgroundCompat(binding.etEmail, ContextCompat.getDrawable(activity, R.drawable.edit_text_bg));
            binding.tvInvalidEmail.setVisibility(View.GONE);
            contact.setEmailErrorSetForUI(false);
        }


    }
}
