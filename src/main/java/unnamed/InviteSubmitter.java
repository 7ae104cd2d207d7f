/*
 * Builds and sends two portal service requests: case 1 asks for invite details for a televisit
 * appointment, and case 2 submits an invite for a contact. Each case targets the user's portal URL
 * plus the app servlet. It adds named parameters to a Request through dispatch2, with several
 * parameter names assembled at run time by shifting code points with seed-derived keys. It then
 * hands the request to a ServiceCallTask along with the context, progress dialog and callback. No
 * request is built when the user, or the appointment or contact, is null.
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

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LabelDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.TextCodec;
import loader.TextDecoder;
import app.loader.ZipUtil;

public class InviteSubmitter {

    /**
     * The selector is reduced modulo a seed-derived value to pick the case. Arguments are
     * positional and cast unchecked, so a wrong order or type fails with ClassCastException, and a
     * null session id fails with NullPointerException when it is unboxed.
     */
    public static Object submitInvite(int _enumValue, Object... _arguments) {
        switch(_enumValue % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1:
            Context context = (Context) _arguments[0];
            Dialog progressDialog = (Dialog) _arguments[1];
            ResultCallback3 callback = (ResultCallback3) _arguments[2];
            LocalPortalUser user = (LocalPortalUser) _arguments[3];
            TelevisitAppointment session = (TelevisitAppointment) _arguments[4];
            int sessionId = (Integer) _arguments[5];

            // Without both user and appointment, the method returns null and never reaches the
            // task or the callback.
            if (user != null && session != null) {
                // The endpoint is the portal URL joined directly to the servlet path; no separator
                // is added here.
                String sb = user.getPortalUrl() + Global.getAppServlet();

                Request request = new Request(2, 11, sb);

                // Key and offset come from EntropyState, so the resulting name depends on that
                // shared state when this runs.
                short actionKey = (short) (EntropyState.getCachedValue() ^ 0xffffb117);
                short actionOffset = (short) (EntropyState.getCachedValue() ^ 0xffff9aeb);
                int[] actionChars = new int["".length()];
                CharStream actionStream = new CharStream("");
                int actionLength = 0;
                // Each code point is decoded, shifted by -(key + index) + offset, and re-encoded.
                // For example, key 10 and offset 3 move the code point at index 2 by -(10+2)+3 =
                // -9. actionLength counts the filled slots, and only that prefix becomes the name.
                while (actionStream.hasNext()) {
                    int ch = actionStream.next();
                    Codec codec = Codec.of(ch);
                    actionChars[actionLength] = codec.encode(codec.decode(ch) - (actionKey + actionLength) + actionOffset);
                    actionLength++;
                }
                request.dispatch2(84286, new String(actionChars, 0, actionLength), ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffff9017)));
                // The user's portal uid and the appointment's encounter id go in under names built
                // by helper decoders.
                request.dispatch2(30650, ElfUtils.decodeName("", (short) (SlotStore.initSeed() ^ 0xffff8465)), user.getPortalUid());
                request.dispatch2(153244, ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffbb02)), session.getEncounterId());

                short sessionKey = (short) (SeedGenerator.currentSeed() ^ 0x33df);
                int[] sessionChars = new int["".length()];
                CharStream sessionStream = new CharStream("");
                int sessionLength = 0;
                while (sessionStream.hasNext()) {
                    int ch = sessionStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Because + binds tighter than ^, the shift is keys[i % keys.length] ^ (2*key
                    // + i), added to the code point. For example, with keys[0]=5, key=1 and i=0,
                    // it adds 5 ^ 2 = 7. The table repeats for names longer than itself.
                    sessionChars[sessionLength] = codec.encode((keys[sessionLength % keys.length] ^ sessionKey + sessionKey + sessionLength) + code);
                    sessionLength++;
                }
                // The session id is passed as an int, unlike the string values added above.
                request.dispatch2(7664, new String(sessionChars, 0, sessionLength), sessionId);

                // The timestamp comes from DateUtils' dispatch and is unboxed to long, so a null
                // return throws NullPointerException.
                long time = (long) DateUtils.dateOpDispatch(143034);
                short timeKey = (short) (SlotStore.initSeed() ^ 0xfffffc44);
                short timeOffset = (short) (SlotStore.initSeed() ^ 0xffff8979);
                int[] timeChars = new int["".length()];
                CharStream timeStream = new CharStream("");
                int timeLength = 0;
                while (timeStream.hasNext()) {
                    int ch = timeStream.next();
                    Codec codec = Codec.of(ch);
                    // Here both key + index and the offset are subtracted, whereas the action name
                    // adds its offset.
                    timeChars[timeLength] = codec.encode(codec.decode(ch) - (timeKey + timeLength) - timeOffset);
                    timeLength++;
                }
                request.dispatch2(204323, new String(timeChars, 0, timeLength), time);

                short tokenKey = (short) (SlotStore.initSeed() ^ 0xffff8f75);
                short tokenOffset = (short) (SlotStore.initSeed() ^ 0xffffef96);
                int[] tokenChars = new int["".length()];
                CharStream tokenStream = new CharStream("");
                int tokenLength = 0;
                while (tokenStream.hasNext()) {
                    int ch = tokenStream.next();
                    Codec codec = Codec.of(ch);
                    // This shift is added: key + index + offset.
                    tokenChars[tokenLength] = codec.encode(tokenKey + tokenLength + codec.decode(ch) + tokenOffset);
                    tokenLength++;
                }
                // The user's access token goes in as one of the named parameters.
                request.dispatch2(5112, new String(tokenChars, 0, tokenLength), user.getAccessToken());

                // The task receives the same context, callback and dialog that the caller passed,
                // and the response class is given as the execute argument.
                ServiceCallTask task = new ServiceCallTask(context, callback, progressDialog, request);
                task.execute(InviteDetailStatusAndResponse.class);
            }
        break;
        case 2:
            // The first four arguments match case 1, with a contact in place of the appointment
            // and no session id.
            Context context_ = (Context) _arguments[0];
            Dialog progressDialog_ = (Dialog) _arguments[1];
            ResultCallback3 callback_ = (ResultCallback3) _arguments[2];
            LocalPortalUser user_ = (LocalPortalUser) _arguments[3];
            TelevisitContact contact = (TelevisitContact) _arguments[4];

            if (user_ != null && contact != null) {
                // Phone and email default to UrlHelper.cachedHostC. Each is replaced only when the
                // contact has it selected and isTrustedHost accepts it.
                String cid = UrlHelper.cachedHostC;
                if (contact.isPhoneSelected() && UrlVersionUtils.isTrustedHost(contact.getPhoneNumber())) {
                    // The phone number is sent with a runtime-built prefix in front of it.
                    cid = ByteUtils.decodeKeyed("", (short) (SeedGenerator.currentSeed() ^ 0x68af)) + contact.getPhoneNumber();
                }

                String emailId = UrlHelper.cachedHostC;
                if (contact.isEmailSelected() && UrlVersionUtils.isTrustedHost(contact.getEmailAddress())) {
                    emailId = contact.getEmailAddress();
                }

                String sb_ = user_.getPortalUrl() + Global.getAppServlet();

                Request request_ = new Request(2, 11, sb_);

                short actionKey_ = (short) (RandomSource2.nextInt2() ^ 0xffff9572);
                short actionOffset_ = (short) (RandomSource2.nextInt2() ^ 0xffffa809);
                int[] actionChars_ = new int["".length()];
                CharStream actionStream_ = new CharStream("");
                int actionLength_ = 0;
                while (actionStream_.hasNext()) {
                    int ch = actionStream_.next();
                    Codec codec = Codec.of(ch);
                    // The shift is key + index - offset. For example, key 4 and offset 1 move
                    // index 0 by +3.
                    actionChars_[actionLength_] = codec.encode(actionKey_ + actionLength_ + codec.decode(ch) - actionOffset_);
                    actionLength_++;
                }
                request_.dispatch2(252850, new String(actionChars_, 0, actionLength_), ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x642d)));

                short uidKey = (short) (RandomSource2.nextInt2() ^ 0xffffbf96);
                int[] uidChars = new int["".length()];
                CharStream uidStream = new CharStream("");
                int uidLength = 0;
                while (uidStream.hasNext()) {
                    int ch = uidStream.next();
                    Codec codec = Codec.of(ch);
                    // The key counts twice, so the code point at index i moves by 2*key + i.
                    uidChars[uidLength] = codec.encode(uidKey + uidKey + uidLength + codec.decode(ch));
                    uidLength++;
                }
                request_.dispatch2(227308, new String(uidChars, 0, uidLength), user_.getPortalUid());

                short tokenKey_ = (short) (PcgRandom.nextSeed() ^ 0xffffdc86);
                int[] tokenChars_ = new int["".length()];
                CharStream tokenStream_ = new CharStream("");
                int tokenLength_ = 0;
                while (tokenStream_.hasNext()) {
                    int ch = tokenStream_.next();
                    Codec codec = Codec.of(ch);
                    // This subtracts 2*key + i, the opposite direction to the uid name's shift.
                    tokenChars_[tokenLength_] = codec.encode(codec.decode(ch) - (tokenKey_ + tokenKey_ + tokenLength_));
                    tokenLength_++;
                }
                request_.dispatch2(234972, new String(tokenChars_, 0, tokenLength_), user_.getAccessToken());
                // The contact's getEncId value is sent under a name built by ZipUtil from two
                // seed-derived shorts.
                request_.dispatch2(150690, ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffb5e2), (short) (EntropyState.getCachedValue() ^ 0xffffa74f)), contact.getEncId());

                // This is the same DateUtils timestamp source as case 1, with the same unboxing
                // rule.
                long time_ = (long) DateUtils.dateOpDispatch(143034);
                short timeKey_ = (short) (RandomSource2.nextInt2() ^ 0xffffd065);
                int[] timeChars_ = new int["".length()];
                CharStream timeStream_ = new CharStream("");
                int timeLength_ = 0;
                while (timeStream_.hasNext()) {
                    int ch = timeStream_.next();
                    Codec codec = Codec.of(ch);
                    timeChars_[timeLength_] = codec.encode(timeKey_ + timeLength_ + codec.decode(ch));
                    timeLength_++;
                }
                request_.dispatch2(130257, new String(timeChars_, 0, timeLength_), time_);
                request_.dispatch2(196662, TextCodec.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x4b51), (short) (RandomMixer.nextRandomInt() ^ 0x1c2b)), contact.getFirstName());
                request_.dispatch2(84286, ApkFormat.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff94e7), (short) (RandomSource.nextInt() ^ 0xffffd738)), contact.getLastName());
                request_.dispatch2(58746, TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff92db)), emailId);
                // A null relationship is replaced by cachedHostC, so this parameter is set on
                // every request built here.
                request_.dispatch2(20436, LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd7f4), (short) (RandomSource.nextInt() ^ 0xffffa823)), contact.getRelationShip() != null ? contact.getRelationShip() : UrlHelper.cachedHostC);

                String contactId;
                if (contact.getContactId() == null) {
                    // Fallback value used when the contact has no id yet.
                    short contactKey = (short) (PcgRandom.nextSeed() ^ 0xffffdb3c);
                    short contactOffset = (short) (PcgRandom.nextSeed() ^ 0xffffbdfb);
                    int[] contactChars = new int["".length()];
                    CharStream contactStream = new CharStream("");
                    int contactLength = 0;
                    while (contactStream.hasNext()) {
                        int ch = contactStream.next();
                        Codec codec = Codec.of(ch);
                        // The shift has the same form as case 1's action name, -(key + i) +
                        // offset, but uses keys from PcgRandom.
                        contactChars[contactLength] = codec.encode(codec.decode(ch) - (contactKey + contactLength) + contactOffset);
                        contactLength++;
                    }
                    contactId = new String(contactChars, 0, contactLength);
                } else {
                    contactId = contact.getContactId();
                }
                request_.dispatch2(229864, ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xffffef2d)), contactId);

                short phoneKey = (short) (EntropyState.getCachedValue() ^ 0xfffff297);
                int[] phoneChars = new int["".length()];
                CharStream phoneStream = new CharStream("");
                int phoneLength = 0;
                while (phoneStream.hasNext()) {
                    int ch = phoneStream.next();
                    Codec codec = Codec.of(ch);
                    // The key is added three times, so index i moves by 3*key + i.
                    phoneChars[phoneLength] = codec.encode(phoneKey + phoneKey + phoneKey + phoneLength + codec.decode(ch));
                    phoneLength++;
                }
                // cid holds either the prefixed phone number or the default chosen above.
                request_.dispatch2(194108, new String(phoneChars, 0, phoneLength), cid);

                // This mirrors case 1, but InviteContactStatusAndResponse is the class given to
                // execute.
                ServiceCallTask task_ = new ServiceCallTask(context_, callback_, progressDialog_, request_);
                task_.execute(InviteContactStatusAndResponse.class);
            }
        break;
        }
        // Both cases return null. Any result can reach the caller only through the task and its
        // callback.
        return null;
    }

}
