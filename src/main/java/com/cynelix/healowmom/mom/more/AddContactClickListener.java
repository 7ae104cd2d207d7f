/*
 * Click handler for a contact row's add button: it marks the receiver for SMS or email, adds it to
 * the screen's selected list, saves that list, then swaps the row to show its delete button.
 */
package com.cynelix.healowmom.mom.more;

import android.view.View;

import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;

public class AddContactClickListener implements View.OnClickListener {

    public final SelectContact.ContactAdapter adapter;
    public final Receiver receiver;
    public final SelectContact.ContactViewHolder holder;

    public AddContactClickListener(SelectContact.ContactAdapter adapter, Receiver r, SelectContact.ContactViewHolder holder) {
        this.adapter = adapter;
        this.receiver = r;
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // A phone number wins over an email address; with neither, no channel flag is set, yet the
        // receiver is still checked and added.
        if (!android.text.TextUtils.isEmpty(receiver.getReceiverNumber())){
            receiver.setSMSSelected(true);
        }else if (!android.text.TextUtils.isEmpty(receiver.getReceiverEmailId())){
            receiver.setEmailSelected(true);
        }
        receiver.setChecked(true);
        adapter.contact.selectedContacts.add(receiver);
        adapter.contact.saveSelectedContacts();
        holder.addButton.setVisibility(View.GONE);
        holder.deleteButton.setVisibility(View.VISIBLE);
    }

}
