/*
 * Click handler for a contact row's delete button that undoes the add handler's list change and
 * button swap; the receiver's checked and channel flags are left as they were.
 */
package com.cynelix.healowmom.mom.more;

import android.view.View;

import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;

public class RemoveContactClickListener implements View.OnClickListener {
    
    public final SelectContact.ContactAdapter adapter;
    public final Receiver receiver;
    public final SelectContact.ContactViewHolder holder;
    
    public RemoveContactClickListener(SelectContact.ContactAdapter adapter, Receiver r, SelectContact.ContactViewHolder holder) {
        this.adapter = adapter;
        this.receiver = r;
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // Even if the receiver is not in the list, the save and the button swap still run.
        adapter.contact.selectedContacts.remove(receiver);
        adapter.contact.saveSelectedContacts();
        holder.addButton.setVisibility(View.VISIBLE);
        holder.deleteButton.setVisibility(View.GONE);
    }

}
