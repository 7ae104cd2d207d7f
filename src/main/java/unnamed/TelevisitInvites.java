/*
 * Builds and sends two kinds of televisit invite requests to the signed-in user's portal servlet:
 * one for a contact, carrying names, email, phone, relationship and ids, and one for an
 * appointment, carrying the encounter id and an invite option. Both public entry points forward to
 * dispatchInvite with an op code and a positional argument array. The switch picks a branch, casts
 * the arguments, fills a RequestData with parameters and hands it to a BaseWebServiceTask together
 * with the response class. Parameter names are produced at runtime by per-character transform
 * loops or decode calls rather than written as literals.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.invitecontact.InviteContactStatusAndResponse;
import com.cynelix.healowmom.pojo.invitecontact.InviteDetailStatusAndResponse;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;
import com.cynelix.healowmom.utilities.Global;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class TelevisitInvites {

	// Picks the invite request to build from the operation code.
	public static Object dispatchInvite(int op, Object... args) {
		// The modulus is computed from Entropy.lazyHash at runtime, so the branch a given op
		// reaches cannot be read from the literals alone. Every path, including both branches
		// after their break, returns null.
		switch (op % (1590304538 ^ Entropy.lazyHash())) {
		// This branch expects the arguments in the order context, dialog, callback, user,
		// TelevisitContact, which is the order sendContactInvite passes them.
		case 2: {
			Context context = (Context) args[0];
			Dialog dialog = (Dialog) args[1];
			Callback5 callback = (Callback5) args[2];
			LocalPortalUser user = (LocalPortalUser) args[3];
			TelevisitContact contact = (TelevisitContact) args[4];
			// A missing user or contact stops here, so nothing is sent.
			if (user == null || contact == null)
				break;
			// The phone value defaults to the shared placeholder. It is replaced only when phone
			// is selected and isTrustedHost accepts the number, and then the loop's output is
			// prepended to it.
			String phoneValue = UrlVersionUtils.EMPTY_PLACEHOLDER;
			if (contact.isPhoneSelected()) {
				if (UrlVersionUtils.isTrustedHost(contact.getPhoneNumber())) {
					short prefixSeed = (short) (BitHash.getKey() ^ 0xffff8c20);
					int[] prefixCodes = new int["".length()];
					CharCursor prefixCursor = new CharCursor("");
					int prefixLength = 0;
					while (prefixCursor.hasNext()) {
						int ch = prefixCursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(ch);
						// Each code point is decoded, shifted by twice the seed plus its index,
						// and re-encoded, so the prefix depends on the runtime key from BitHash.
						prefixCodes[prefixLength] = strategy
								.encode(prefixSeed + prefixSeed + prefixLength + strategy.decode(ch));
						prefixLength++;
					}
					phoneValue = new StringBuilder().append(new String(prefixCodes, 0, prefixLength))
							.append(contact.getPhoneNumber()).toString();
				}
			}

			// Email follows the same rule as phone: it stays the placeholder unless it is selected
			// and accepted by isTrustedHost, and it gets no prefix.
			String emailValue = UrlVersionUtils.EMPTY_PLACEHOLDER;
			if (contact.isEmailSelected()) {
				if (UrlVersionUtils.isTrustedHost(contact.getEmailAddress()))
					emailValue = contact.getEmailAddress();
			}

			// The endpoint is the portal URL followed by the app servlet path, and the appointment
			// branch builds the same URL and RequestData.
			String url = new StringBuilder().append(user.getPortalUrl())
					.append(Global.getAppServlet()).toString();
			RequestData request = new RequestData(2, 11, url);
			// The first parameter is a fixed name/value pair, both parts produced at runtime and
			// sent before any user data.
			String constantKey = ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x5bd5),
					(short) (Entropy.lazyHash() ^ 0x1e19));
			short constantSeed = (short) (Entropy.lazyHash() ^ 0x773);
			short constantStep = (short) (Entropy.lazyHash() ^ 0x5837);
			int[] constantCodes = new int["".length()];
			CharCursor constantCursor = new CharCursor("");
			int constantLength = 0;
			while (constantCursor.hasNext()) {
				int ch = constantCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				constantCodes[constantLength] = strategy
						.encode((constantLength * constantStep ^ constantSeed) + strategy.decode(ch));
				constantLength++;
			}
			request.putParam(constantKey, new String(constantCodes, 0, constantLength));
			// The portal uid is sent as an int parameter, while the access token and ids are sent
			// as strings.
			int portalUid = user.getPortalUid();
			request.putIntParam(StringDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x7570),
					(short) (SeedStore.nextInt() ^ 0xd64)), portalUid);
			String accessToken = user.getAccessToken();
			short tokenSeed = (short) (SeedSource.getSeed() ^ 0xffffcaa5);
			short tokenStep = (short) (SeedSource.getSeed() ^ 0xffffa4c5);
			int[] tokenCodes = new int["".length()];
			CharCursor tokenCursor = new CharCursor("");
			int tokenLength = 0;
			while (tokenCursor.hasNext()) {
				int ch = tokenCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				int decoded = strategy.decode(ch);
				short[] table = KeyTable.TABLE;
				tokenCodes[tokenLength] = strategy
						.encode(decoded - (table[tokenLength % table.length] ^ tokenLength * tokenStep + tokenSeed));
				tokenLength++;
			}
			request.putParam(new String(tokenCodes, 0, tokenLength), accessToken);
			String encId = contact.getEncId();
			request.putParam(ApkSignatures.decodeStringAlt("", (short) (BitHash.getKey() ^ 0xffffdc1e),
					(short) (BitHash.getKey() ^ 0xffff9185)), encId);
			// The current time from DateUtils is sent as a long parameter, alongside the identity
			// fields.
			long now = DateUtils.getCurrentTimeMillis();
			short timeSeed = (short) (XorShiftRandom.nextInt() ^ 0xffffcc66);
			int[] timeCodes = new int["".length()];
			CharCursor timeCursor = new CharCursor("");
			int timeLength = 0;
			while (timeCursor.hasNext()) {
				int ch = timeCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				// The shift is the seed XORed with the index, so it changes as the index changes.
				timeCodes[timeLength] = strategy.encode((timeSeed ^ timeLength) + strategy.decode(ch));
				timeLength++;
			}
			request.putLongParam(new String(timeCodes, 0, timeLength), now);
			String firstName = contact.getFirstName();
			request.putParam(ApkUtils.decodeStringWithTable("", (short) (Entropy.lazyHash() ^ 0x370a),
					(short) (Entropy.lazyHash() ^ 0x4b98)), firstName);
			String lastName = contact.getLastName();
			short lastNameSeed = (short) (PcgRandom.getSeed() ^ 0x4b88);
			int[] lastNameCodes = new int["".length()];
			CharCursor lastNameCursor = new CharCursor("");
			int lastNameLength = 0;
			while (lastNameCursor.hasNext()) {
				int ch = lastNameCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				// Same pattern with a PcgRandom-derived seed plus the index. Each name key uses
				// its own seed source and formula, so the loops cannot be merged without changing
				// their output.
				lastNameCodes[lastNameLength] = strategy.encode(lastNameSeed + lastNameLength + strategy.decode(ch));
				lastNameLength++;
			}
			request.putParam(new String(lastNameCodes, 0, lastNameLength), lastName);
			short emailSeed = (short) (TwisterRandom.getSeed() ^ 0x2c49);
			int[] emailCodes = new int["".length()];
			CharCursor emailCursor = new CharCursor("");
			int emailLength = 0;
			while (emailCursor.hasNext()) {
				int ch = emailCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				emailCodes[emailLength] = strategy
						.encode(emailSeed + emailSeed + emailSeed + emailLength + strategy.decode(ch));
				emailLength++;
			}
			// The email value, either the selected address or the placeholder, is always added, so
			// the server receives the field even when email is unselected.
			request.putParam(new String(emailCodes, 0, emailLength), emailValue);
			// A null relationship is replaced with the placeholder so that this parameter is
			// always present.
			String relationship = contact.getRelationShip() != null ? contact.getRelationShip()
					: UrlVersionUtils.EMPTY_PLACEHOLDER;
			request.putParam(SignatureUtil.decodeKeyed("", (short) (PcgRandom.getSeed() ^ 0x4a89),
					(short) (PcgRandom.getSeed() ^ 0xc)), relationship);
			// A null contact id is replaced with a decoded default string rather than being left
			// out.
			String contactId = contact.getContactId() == null
					? SignatureUtil.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffe41c))
					: contact.getContactId();
			short contactIdSeed = (short) (Entropy.lazyHash() ^ 0x6b42);
			int[] contactIdCodes = new int["".length()];
			CharCursor contactIdCursor = new CharCursor("");
			int contactIdLength = 0;
			while (contactIdCursor.hasNext()) {
				int ch = contactIdCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				int decoded = strategy.decode(ch);
				short[] table = KeyTable.TABLE;
				contactIdCodes[contactIdLength] = strategy.encode(
						(table[contactIdLength % table.length] ^ contactIdSeed + contactIdSeed + contactIdLength)
								+ decoded);
				contactIdLength++;
			}
			request.putParam(new String(contactIdCodes, 0, contactIdLength), contactId);
			short phoneKeySeed = (short) (TwisterRandom.getSeed() ^ 0x279);
			int[] phoneKeyCodes = new int["".length()];
			CharCursor phoneKeyCursor = new CharCursor("");
			int phoneKeyLength = 0;
			while (phoneKeyCursor.hasNext()) {
				int ch = phoneKeyCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				phoneKeyCodes[phoneKeyLength] = strategy.encode(strategy.decode(ch) - (phoneKeySeed ^ phoneKeyLength));
				phoneKeyLength++;
			}
			// The phone value is added last: either the prefixed number or the placeholder from
			// above.
			request.putParam(new String(phoneKeyCodes, 0, phoneKeyLength), phoneValue);
			// The request is handed to BaseWebServiceTask with the context, callback and dialog,
			// naming InviteContactStatusAndResponse as the response class.
			new BaseWebServiceTask(context, callback, dialog, request)
					.execute(new Class[] { InviteContactStatusAndResponse.class });
			break;
		}

		// This branch expects the arguments in the order context, dialog, callback, user,
		// TelevisitAppointment and a boxed Integer invite option, which is the order
		// sendAppointmentInvite passes them.
		case 1: {
			Context context = (Context) args[0];
			Dialog dialog = (Dialog) args[1];
			Callback5 callback = (Callback5) args[2];
			LocalPortalUser user = (LocalPortalUser) args[3];
			TelevisitAppointment appointment = (TelevisitAppointment) args[4];
			// Unboxing happens before the null check below, so a null or non-Integer args[5]
			// throws here. The public entry point always passes an int, so this cannot happen
			// through it.
			int inviteOption = (Integer) args[5];
			// Same early exit as the contact branch: nothing is sent when the user or appointment
			// is missing.
			if (user == null || appointment == null)
				break;
			String url = new StringBuilder().append(user.getPortalUrl())
					.append(Global.getAppServlet()).toString();
			RequestData request = new RequestData(2, 11, url);
			short constantKeySeed = (short) (SeedStore.nextInt() ^ 0x6fce);
			int[] constantKeyCodes = new int["".length()];
			CharCursor constantKeyCursor = new CharCursor("");
			int constantKeyLength = 0;
			while (constantKeyCursor.hasNext()) {
				int ch = constantKeyCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				constantKeyCodes[constantKeyLength] = strategy
						.encode(strategy.decode(ch) - (constantKeySeed + constantKeyLength));
				constantKeyLength++;
			}
			// The key and value of the leading fixed pair are built by separate loops with
			// different seeds, then sent together.
			String constantKey = new String(constantKeyCodes, 0, constantKeyLength);
			short constantValueSeed = (short) (TwisterRandom.getSeed() ^ 0x63f5);
			int[] constantValueCodes = new int["".length()];
			CharCursor constantValueCursor = new CharCursor("");
			int constantValueLength = 0;
			while (constantValueCursor.hasNext()) {
				int ch = constantValueCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				int decoded = strategy.decode(ch);
				short[] table = KeyTable.TABLE;
				constantValueCodes[constantValueLength] = strategy.encode(
						(table[constantValueLength % table.length] ^ constantValueSeed + constantValueSeed
								+ constantValueLength) + decoded);
				constantValueLength++;
			}
			request.putParam(constantKey, new String(constantValueCodes, 0, constantValueLength));
			int portalUid = user.getPortalUid();
			short uidSeed = (short) (XorShiftRandom.nextInt() ^ 0xffffb769);
			int[] uidCodes = new int["".length()];
			CharCursor uidCursor = new CharCursor("");
			int uidLength = 0;
			while (uidCursor.hasNext()) {
				int ch = uidCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				uidCodes[uidLength] = strategy.encode(strategy.decode(ch) - (uidSeed ^ uidLength));
				uidLength++;
			}
			// Parameters go out in this order: fixed pair, uid, encounter id, invite option, time,
			// access token. Unlike the contact branch, the token is added last.
			request.putIntParam(new String(uidCodes, 0, uidLength), portalUid);
			String encounterId = appointment.getEncounterId();
			short encounterSeed = (short) (PcgRandom.getSeed() ^ 0x26e);
			int[] encounterCodes = new int["".length()];
			CharCursor encounterCursor = new CharCursor("");
			int encounterLength = 0;
			while (encounterCursor.hasNext()) {
				int ch = encounterCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				encounterCodes[encounterLength] = strategy
						.encode(strategy.decode(ch) - (encounterSeed + encounterSeed + encounterSeed + encounterLength));
				encounterLength++;
			}
			request.putParam(new String(encounterCodes, 0, encounterLength), encounterId);
			// The inviteOption is passed through unchanged as an int parameter, and its range is
			// not checked here.
			request.putIntParam(Utils.decodeWithKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffd786)),
					inviteOption);
			long now = DateUtils.getCurrentTimeMillis();
			short timeSeed = (short) (SeedSource.getSeed() ^ 0xffffa60f);
			short timeStep = (short) (SeedSource.getSeed() ^ 0xfffffd6e);
			int[] timeCodes = new int["".length()];
			CharCursor timeCursor = new CharCursor("");
			int timeLength = 0;
			while (timeCursor.hasNext()) {
				int ch = timeCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				// The index times the step, XORed with the seed, is subtracted, which mirrors the
				// shape of the contact branch's first key loop.
				timeCodes[timeLength] = strategy.encode(strategy.decode(ch) - (timeLength * timeStep ^ timeSeed));
				timeLength++;
			}
			request.putLongParam(new String(timeCodes, 0, timeLength), now);
			String accessToken = user.getAccessToken();
			short tokenSeed = (short) (Prng.getSeed() ^ 0xffff9ebb);
			int[] tokenCodes = new int["".length()];
			CharCursor tokenCursor = new CharCursor("");
			int tokenLength = 0;
			while (tokenCursor.hasNext()) {
				int ch = tokenCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(ch);
				tokenCodes[tokenLength] = strategy.encode(strategy.decode(ch) - (tokenSeed + tokenSeed + tokenLength));
				tokenLength++;
			}
			request.putParam(new String(tokenCodes, 0, tokenLength), accessToken);
			// The hand-off is the same as in the contact branch, but the response class is
			// InviteDetailStatusAndResponse.
			new BaseWebServiceTask(context, callback, dialog, request)
					.execute(new Class[] { InviteDetailStatusAndResponse.class });
			break;
		}

		// Any other reduced op code sends nothing.
		default:
			return null;
		}
		return null;
	}

	public static void sendAppointmentInvite(Context context, Dialog dialog, Callback5 callback,
			LocalPortalUser localPortalUser, TelevisitAppointment televisitAppointment, int inviteOption) {
		// Forwards the arguments in the positional order the appointment branch reads them, and
		// discards the dispatch result.
		dispatchInvite(56425, context, dialog, callback, localPortalUser, televisitAppointment, inviteOption);
	}

	public static void sendContactInvite(Context context, Dialog dialog, Callback5 callback,
			LocalPortalUser localPortalUser, TelevisitContact televisitContact) {
		// Forwards the arguments in the positional order the contact branch reads them. There is
		// no invite option here, so args holds five entries.
		dispatchInvite(138711, context, dialog, callback, localPortalUser, televisitContact);
	}

}
