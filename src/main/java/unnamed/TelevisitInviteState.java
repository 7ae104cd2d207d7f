/*
 * Holds the state of a multi-step contact-invite flow in one lazily created static instance. The
 * state is the contact person list, the current step (starting at 1), the contacts chosen for the
 * visit and the one currently selected. All reads and writes go through dispatchState. Its cases
 * reset the state, copy lists in and out, add the selected contact, look up a relationship by name
 * and merge a contact's edited phone and email into the matching contact person.
 */
package unnamed;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.invitecontact.ContactPerson;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.loader.Codec;
import app.loader.CharStream;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

import java.util.ArrayList;
import java.util.List;

public class TelevisitInviteState {

	public List<ContactPerson> contactPersons;
	public int currentStep = 1;

	public final List<TelevisitContact> televisitContacts = new ArrayList<>();
	public TelevisitContact selectedContact;

	public static TelevisitInviteState instance;

	public static Object lazyInstance(int key, Object... params) {
		int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
		switch (msg) {
			case 11: {
				if (instance == null)
					instance = new TelevisitInviteState();
				return instance;
			}

			default: {
				return null;
			}
		}
	}

	public static TelevisitInviteState getInstance() {
		return (TelevisitInviteState) lazyInstance(153251);
	}

	public List<ContactPerson> getContactPersons() {
		return (List) dispatchState(61299);
	}

	public void setContactPersons(List<ContactPerson> contactPersons) {
		dispatchState(7668, contactPersons);
	}

	private Object dispatchState(int key, Object... params) {
		Object result;
		int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
		switch (msg) {
			case 1: {
				// The selected contact is appended only when its contact id equals the string
				// built below; the list does not check for duplicates.
				if (selectedContact != null) {
					String contactId = selectedContact.getContactId();
					int seed = RandomMixer.nextRandomInt();
					short s = (short) (seed ^ 0x2C76);
					int seed2 = RandomMixer.nextRandomInt();
					short s2 = (short) (seed2 ^ 0x37D1);
					int[] iArr = new int["".length()];
					CharStream charStream = new CharStream("");
					int i = 0;
					while (charStream.hasNext()) {
						int next = charStream.nextChar();
						Codec select = Codec.select(next);
						iArr[i] = select.encode(select.decode(next) - (s + i) + s2);
						i++;
					}
					if (new String(iArr, 0, i).equals(contactId)) {
						televisitContacts.add(selectedContact);
					}
				}
				result = null;
				break;
			}

			case 2: {
				// Returns every field to its initial value, including step 1.
				contactPersons = null;
				currentStep = 1;
				televisitContacts.clear();
				selectedContact = null;
				result = null;
				break;
			}

			case 3: {
				if (contactPersons == null) {
					// Always returns a new list, so callers can change it without altering the
					// stored one; the ContactPerson objects inside are still shared.
					result = new ArrayList<>();
				}
				else {
					result = new ArrayList<>(contactPersons);
				}
				break;
			}

			case 4: {
				String firstName = (String) params[0];
				String lastName = (String) params[1];
				// When the UrlHelper check holds for both names, the search is skipped and the
				// other string resource is returned.
				if ((Boolean) UrlHelper.dispatch(163459, firstName)
					&& (Boolean) UrlHelper.dispatch(163459, lastName)) {
					return HealowApplication.getInstance().getString(R.string.other);
				}
				String pRelation = UrlVersionUtils.EMPTY_PLACEHOLDER;

				// Search from the most recently added contact.
				for (int i = televisitContacts.size() - 1; i >= 0; i--) {
					TelevisitContact televisitContact = televisitContacts.get(i);
					// Example: with "Ann Lee" (sister) added before "ann lee" (mother), a search
					// for Ann and Lee returns mother. The match ignores case and the newest entry
					// wins.
					if (televisitContact.getFirstName() != null && televisitContact.getFirstName().equalsIgnoreCase(firstName)
						&& televisitContact.getLastName() != null && televisitContact.getLastName().equalsIgnoreCase(lastName)) {
						pRelation = televisitContact.getRelationShip();
						break;
					}
				}
				// The relationship found, or the placeholder when no contact matched, goes through
				// the same UrlHelper check and falls back to the other string when it holds.
				if ((Boolean) UrlHelper.dispatch(163459, pRelation)) {
					result = HealowApplication.getInstance().getString(R.string.other);
				}
				else {
					result = pRelation;
				}
				break;
			}

			case 5: {

				result = currentStep;
				break;
			}

			case 6: {
				List<ContactPerson> data = (List<ContactPerson>) params[0];
				// Stores a copy, so later changes to the caller's list do not affect the state.
				// Null data throws from the ArrayList constructor.
				contactPersons = new ArrayList<>(data);
				result = null;
				break;
			}

			case 7: {
				selectedContact = (TelevisitContact) params[0];
				result = null;
				break;
			}

			case 8: {
				int currentStep = (Integer) params[0];
				this.currentStep = currentStep;

				result = null;
				break;
			}

			case 9: {
				TelevisitContact televisitContact = (TelevisitContact) params[0];
				if (televisitContact == null) {
					result = null;
					break;
				}

				// Iterates the copy from getContactPersons(). Because the ContactPerson objects
				// are shared, setting phone and email here updates the stored contacts.
				for (ContactPerson contactPerson : getContactPersons()) {
					if (contactPerson.getContactId().equals(televisitContact.getContactId())) {
						// Phone and email are each copied only when selected and free of error;
						// otherwise the contact person keeps its current value.
						if (!televisitContact.isPhoneSelected() || televisitContact.isPhoneError()) {
						}
						else {
							contactPerson.setHomePhone(televisitContact.getPhoneNumber());
						}

						if (!televisitContact.isEmailSelected() || televisitContact.isEmailError()) {
						}
						else {
							contactPerson.setEmail(televisitContact.getEmailAddress());
						}
					}
				}

				result = null;
				break;
			}

			default: {
				return null;
			}
		}
		return result;
	}

	public Object dispatch(int key, Object... params) {
		return dispatchState(key, params);
	}
}
