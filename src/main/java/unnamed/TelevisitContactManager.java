/*
 * Holds televisit contact state in one shared instance: contact persons, a list of televisit
 * contacts, the selected contact and a step number. A caller sets the selected contact, then
 * addSelectedContact may append it to televisitContacts. getRelationship searches that list from
 * the newest entry, updateContact pushes phone and email edits onto matching persons, and reset
 * returns everything to its starting state.
 */
package unnamed;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.invitecontact.ContactPerson;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;

/**
 * Manager class to hold Televisit contact data
 */
public class TelevisitContactManager {
    /**
     * Created on the first getInstance call and reused afterwards; reset clears its data but keeps
     * the instance.
     */
    public static TelevisitContactManager instance;
    /**
     * Starts at 1, and reset sets it back to 1.
     */
    public int currentStep = 1;
    
    public List<ContactPerson> contactPersons;
    public final List<TelevisitContact> televisitContacts = new ArrayList<>();
    
    public TelevisitContact selectedContact;

    public static TelevisitContactManager getInstance() {
        if (instance == null) {
            instance = new TelevisitContactManager();
        }
        return instance;
    }
    
    public void reset() {
        contactPersons = null;
        currentStep = 1;
        televisitContacts.clear();
        selectedContact = null;
    }
    
    public void addSelectedContact() {
        if (selectedContact != null) {
            String contactId = selectedContact.getContactId();
            // The selected contact is appended only when its id equals a string built at run time
            // from a literal. Each character is shifted by seed-derived amounts plus its index, so
            // any other id leaves the list unchanged.
            short shift = (short) (PcgRandom.getSeed() ^ 0x510a);
            short offset = (short) (PcgRandom.getSeed() ^ 0x7845);
            int[] codes = new int["5".length()];
            CharCursor cursor = new CharCursor("5");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codes[index] = strategy.fromValue(strategy.toValue(code) - (shift + index) - offset);
                index++;
            }
            if (new String(codes, 0, index).equals(contactId)) {
                televisitContacts.add(selectedContact);
            }
        }
    }
    
    public List<ContactPerson> getContactPersons() {
        // Returns a new list, or an empty one when nothing is set. The copy holds the same
        // ContactPerson objects, so changes to those objects reach the stored list but adding or
        // removing does not.
        return contactPersons == null ? new ArrayList<>() : new ArrayList<>(contactPersons);
    }
    
    /**
     * Returns the relationship of the latest added contact whose first and last names match,
     * ignoring case. When both names are empty, nothing matches or the match has an empty
     * relationship, it returns the localized "other" string.
     */
    public String getRelationship(String firstName, String lastName) {
        if(UrlVersionUtils.isEmpty(firstName) && UrlVersionUtils.isEmpty(lastName)) {
            return HealowApplication.getInstance().getString(R.string.other);
        }
        String relationship = UrlVersionUtils.EMPTY_PLACEHOLDER;
        // Searching from the end means that when the same name was added twice, the later entry
        // wins.
        for (int i = televisitContacts.size() - 1; i >= 0; i--) {
            TelevisitContact contact = televisitContacts.get(i);
            // Contacts with a null first or last name are skipped rather than compared.
            if (contact.getFirstName() != null && contact.getFirstName().equalsIgnoreCase(firstName) && contact.getLastName() != null && contact.getLastName().equalsIgnoreCase(lastName)) {
                relationship = contact.getRelationShip();
                break;
            }
        }
        if(UrlVersionUtils.isEmpty(relationship)) {
            relationship = HealowApplication.getInstance().getString(R.string.other);
        }
        return relationship;
    }
    
    public int getCurrentStep() {
        return currentStep;
    }

    public void setContactPersons(List<ContactPerson> contactPersons) {
        // The list is copied, so later changes to the caller's list do not show here; a null
        // argument makes the ArrayList constructor throw.
        this.contactPersons = new ArrayList<>(contactPersons);
    }
    
    public void setSelectedContact(TelevisitContact contact) {
        this.selectedContact = contact;
    }
    
    public void setCurrentStep(int step) {
        this.currentStep = step;
    }
    
    /**
     * Ignores a null contact. For every person with the same contact id, it copies the phone
     * number only when phone is selected without error, and the email under the same rule.
     */
    public void updateContact(TelevisitContact contact) {
        if (contact == null) return;
        
        // Works on the shallow copy from getContactPersons, so setting fields on its persons
        // changes the stored persons too.
        List<ContactPerson> contacts = getContactPersons();
        for (ContactPerson person : contacts) {
            // The loop has no break, so duplicate ids all receive the update.
            if (person.getContactId().equals(contact.getContactId())) {
                if (contact.isPhoneSelected() && !contact.isPhoneError()) {
                    person.setHomePhone(contact.getPhoneNumber());
                }
                if (contact.isEmailSelected() && !contact.isEmailError()) {
                    person.setEmail(contact.getEmailAddress());
                }
            }
        }
    }
}
