/*
 * Holds one portal account record, with name, contact and identity fields, tokens and codes,
 * portal and practice details, and nested Address, FacilityDetails, Practice and Relationship
 * objects. Every getter and setter goes through dispatch, where the remainder of its fixed action
 * id, divided by a value derived from FastRandomSource.seed(), selects one of 35 read branches or
 * 34 write branches. The one derived value, dob parsed into a Date, is computed lazily on the read
 * path and cached in dobInDate. The full constructor bypasses dispatch and can fill that cache
 * directly.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import com.cynelix.healowmom.pojo.practices.Practice;

import app.loader.CharStream;
import app.loader.PcgRandom;
import app.loader.Codec;
import app.loader.FastRandomSource;

import java.util.Date;

import unnamed.SerializedName;
import unnamed.DateUtils;

public class PortalAccount {

    public String access_token;
    public Address address;
    /**
     * Primitive ints such as this one default to 0 when no value is set, so 0 cannot be told apart
     * from a missing value.
     */
    public int apu_id;
    public String auth_code;
    /**
     * Defaults to false; isAuthorized returns it by unboxing the Boolean from dispatch.
     */
    public boolean authorized;
    public String created_ts;
    public String custom_q;

    public String dob;
    /**
     * Serves as a cache for the parsed dob, filled by read branch 9 only while it is null. No
     * setter exists for it, and setDob does not clear it, so once filled it keeps its date even
     * after dob changes.
     */
    public Date dobInDate = null;
    public String email;
    public FacilityDetails facility_details;
    public String first_name;

    public String gender;
    public String guid;
    public int healow_id;

    /**
     * Bound to the serialized name id through the SerializedName annotation, while the getter and
     * setter use the name linkId.
     */
    @SerializedName("id")
    public int linkId;
    public String initials;
    public String last_name;

    public String middle_name;
    public String phone;
    public int portal_id;
    public String portal_url;

    public String portal_username;
    /**
     * Typed with Practice from the practices package; it is stored and returned as given, with no
     * conversion.
     */
    public Practice practice_details;
    public String practice_name;
    public String prefix;
    public String refresh_token;
    public Relationship relationship;

    public String security_q;
    public String suffix;
    public String updated_ts;
    public String webpage;

    /**
     * This field and the two linked fields below are plain strings, not booleans, so callers
     * compare their text.
     */
    public String family_member_healow_uid;
    public String baseapp_linked;

    public String momapp_linked;

    public String getAccess_token() {
        return (String) dispatch(61297);
    }

    public void setAccess_token(String access_token) {
        dispatch(66440, access_token);
    }

    public Address getAddress() {
        return (Address) dispatch(148134);
    }

    public void setAddress(Address address) {
        dispatch(81765, address);
    }

    /**
     * Unboxes the Integer from dispatch; a null result from a write branch or an unmatched id
     * throws NullPointerException. The same holds for every int and boolean getter here.
     */
    public int getApu_id() {
        return (Integer) dispatch(10219);
    }

    public void setApu_id(int apu_id) {
        dispatch(214574, apu_id);
    }

    public String getAuth_code() {
        return (String) dispatch(58746);
    }

    public void setAuth_code(String auth_code) {
        dispatch(86875, auth_code);
    }

    public boolean isAuthorized() {
        return (Boolean) dispatch(51115);
    }

    public void setAuthorized(boolean authorized) {
        // The boolean is autoboxed to Boolean for the varargs call and unboxed again in the write
        // branch.
        dispatch(23026, authorized);
    }

    public String getCreated_ts() {
        return (String) dispatch(140476);
    }

    public void setCreated_ts(String created_ts) {
        dispatch(237564, created_ts);
    }

    public String getCustom_q() {
        return (String) dispatch(104721);
    }
    public void setCustom_q(String custom_q) {
        dispatch(130297, custom_q);
    }

    public String getDob() {
        return (String) dispatch(204328);
    }

    public void setDob(String dob) {
        // Changes only the text; a Date already cached in dobInDate is not recomputed.
        dispatch(227350, dob);
    }

    /**
     * Triggers the lazy parse on first read. If the parse result is null, the cache stays empty
     * and the next call parses again.
     */
    public Date getDobInDate() {
        return (Date) dispatch(160911);
    }

    public String getEmail() {
        return (String) dispatch(5118);
    }

    public void setEmail(String email) {
        dispatch(240121, email);
    }

    public FacilityDetails getFacility_details() {
        return (FacilityDetails) dispatch(171129);
    }

    public void setFacility_details(FacilityDetails facility_details) {
        dispatch(97098, facility_details);
    }

    public String getFirst_name() {
        return (String) dispatch(117497);
    }

    public void setFirst_name(String first_name) {
        dispatch(155842, first_name);
    }

    public String getGender() {
        return (String) dispatch(127714);
    }

    public void setGender(String gender) {
        dispatch(160951, gender);
    }

    public String getGuid() {
        return (String) dispatch(125161);
    }

    public void setGuid(String guid) {
        dispatch(48576, guid);
    }

    public int getHealow_id() {
        return (Integer) dispatch(17894);
    }

    public void setHealow_id(int healow_id) {
        dispatch(69009, healow_id);
    }

    public int getLinkId() {
        return (Integer) dispatch(219663);
    }

    public void setLinkId(int linkId) {
        dispatch(212036, linkId);
    }

    public String getInitials() {
        return (String) dispatch(107285);
    }

    public void setInitials(String initials) {
        dispatch(247790, initials);
    }

    public String getLast_name() {
        return (String) dispatch(173690);
    }

    public void setLast_name(String last_name) {
        dispatch(148185, last_name);
    }

    public String getMiddle_name() {
        return (String) dispatch(28114);
    }

    public void setMiddle_name(String middle_name) {
        dispatch(201821, middle_name);
    }

    public String getPhone() {
        return (String) dispatch(229882);
    }

    public void setPhone(String phone) {
        dispatch(28151, phone);
    }

    public int getPortal_id() {
        return (Integer) dispatch(194127);
    }

    public void setPortal_id(int portal_id) {
        dispatch(227364, portal_id);
    }

    public String getPortal_url() {
        return (String) dispatch(186466);
    }

    public void setPortal_url(String portal_url) {
        dispatch(219703, portal_url);
    }

    public String getPortal_username() {
        return (String) dispatch(140495);
    }

    public void setPortal_username(String portal_username) {
        dispatch(20492, portal_username);
    }

    public Practice getPractice_details() {
        return (Practice) dispatch(140496);
    }

    public void setPractice_details(Practice practice_details) {
        dispatch(71573, practice_details);
    }

    public String getPractice_name() {
        return (String) dispatch(71539);
    }

    public void setPractice_name(String practice_name) {
        dispatch(20494, practice_name);
    }

    public String getPrefix() {
        return (String) dispatch(219672);
    }

    public void setPrefix(String prefix) {
        dispatch(155857, prefix);
    }

    public String getRefresh_token() {
        return (String) dispatch(81757);
    }

    public void setRefresh_token(String refresh_token) {
        dispatch(201830, refresh_token);
    }

    public Relationship getRelationship() {
        return (Relationship) dispatch(12800);
    }

    public void setRelationship(Relationship relationship) {
        dispatch(20497, relationship);
    }

    public String getSecurity_q() {
        return (String) dispatch(114961);
    }

    public void setSecurity_q(String security_q) {
        dispatch(209494, security_q);
    }

    public String getSuffix() {
        return (String) dispatch(71544);
    }

    public void setSuffix(String suffix) {
        dispatch(71579, suffix);
    }

    public String getUpdated_ts() {
        return (String) dispatch(168597);
    }

    public void setUpdated_ts(String updated_ts) {
        dispatch(109890, updated_ts);
    }

    public String getWebpage() {
        return (String) dispatch(130288);
    }

    public void setWebpage(String webpage) {
        dispatch(33271, webpage);
    }

    public String getFamily_member_healow_uid() {
        return (String) dispatch(153252);
    }

    public void setFamily_member_healow_uid(String family_member_healow_uid) {
        dispatch(153287, family_member_healow_uid);
    }

    public String getBaseapp_linked() {
        return (String) dispatch(137921);
    }

    public void setBaseapp_linked(String baseapp_linked) {
        dispatch(7703, baseapp_linked);
    }

    public String getMomapp_linked() {
        return (String) dispatch(155815);
    }

    public void setMomapp_linked(String momapp_linked) {
        dispatch(112432, momapp_linked);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        // Typed Object because read branches return Strings, boxed ints, a Boolean, a Date and
        // nested model objects.
        Object result = null;

        // The divisor is rebuilt from the seed on every call, so the branch each fixed id reaches
        // depends on the seed's value at that moment.
        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = access_token;
                break;
            case 2: result = address;
                break;
            case 3: result = apu_id;
                break;
            case 4: result = auth_code;
                break;
            case 5: result = baseapp_linked;
                break;
            case 6: result = created_ts;
                break;
            case 7: result = custom_q;
                break;
            case 8: result = dob;
                break;
            case 9: {
                // Parses only on the first read, or while the cache is still null; later reads
                // return the stored Date without touching dob.
                if(dobInDate == null) {
                    // Decode the date pattern and parse the date of birth with it
                    short key = (short) (PcgRandom.seed() ^ 0xffffab40);
                    // The cast to short keeps only the low 16 bits of each seed-derived value, and
                    // the same key and step pair is applied to every code point.
                    short step = (short) (PcgRandom.seed() ^ 0xffffbcd5);
                    // Sized from the length of the same source text the stream reads, giving one
                    // slot per decoded code point.
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        // The offset is (index * step) ^ key, because * binds tighter than ^. For
                        // index 2, step 3 and key 5, the product is 6 and 6 ^ 5 gives 3, so 3 is
                        // subtracted from the decoded value before it is encoded again.
                        codePoints[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
                        // Counts the code points written; it later serves as the length of the
                        // built String, so unused trailing slots are left out.
                        index++;
                    }
                    // Passes dob and the decoded text, as the single element of a String array, to
                    // DateUtils.dispatch, then casts the result to Date before caching it.
                    dobInDate = (Date) DateUtils.dispatch(178791, dob, new String[]{new String(codePoints, 0, index)});
                }
                result = dobInDate;
            }
            break;
            case 10: result = email;
                break;
            case 11: result = facility_details;
                break;
            case 12: result = family_member_healow_uid;
                break;
            case 13: result = first_name;
                break;
            case 14: result = gender;
                break;
            case 15: result = guid;
                break;
            case 16: result = healow_id;
                break;
            case 17: result = initials;
                break;
            case 18: result = last_name;
                break;
            case 19: result = linkId;
                break;
            case 20: result = middle_name;
                break;
            case 21: result = momapp_linked;
                break;
            case 22: result = phone;
                break;
            case 23: result = portal_id;
                break;
            case 24: result = portal_url;
                break;
            case 25: result = portal_username;
                break;
            case 26: result = practice_details;
                break;
            case 27: result = practice_name;
                break;
            case 28: result = prefix;
                break;
            case 29: result = refresh_token;
                break;
            case 30: result = relationship;
                break;
            case 31: result = security_q;
                break;
            case 32: result = suffix;
                break;
            case 33: result = updated_ts;
                break;
            case 34: result = webpage;
                break;
            // The primitive boolean is autoboxed to Boolean here, which isAuthorized then unboxes.
            case 35: result = authorized;
                break;
            // Write branches 36 to 69 each store args[0] and leave result null. The list is
            // ordered alphabetically by field name, apart from authorized, which falls at 40.
            case 36: access_token = (String) args[0];
                break;
            case 37: address = (Address) args[0];
                break;
            // The Integer cast unboxes into an int field, so a null argument passed through invoke
            // throws NullPointerException instead of storing a value.
            case 38: apu_id = (Integer) args[0];
                break;
            case 39: auth_code = (String) args[0];
                break;
            // A null argument throws NullPointerException during unboxing, and a non-Boolean
            // argument throws ClassCastException.
            case 40: authorized = (Boolean) args[0];
                break;
            case 41: baseapp_linked = (String) args[0];
                break;
            case 42: created_ts = (String) args[0];
                break;
            case 43: custom_q = (String) args[0];
                break;
            // Replaces the text only; dobInDate is not reset here, so getDobInDate keeps returning
            // any Date it already cached.
            case 44: dob = (String) args[0];
                break;
            case 45: email = (String) args[0];
                break;
            case 46: facility_details = (FacilityDetails) args[0];
                break;
            case 47: family_member_healow_uid = (String) args[0];
                break;
            case 48: first_name = (String) args[0];
                break;
            case 49: gender = (String) args[0];
                break;
            case 50: guid = (String) args[0];
                break;
            case 51: healow_id = (Integer) args[0];
                break;
            case 52: initials = (String) args[0];
                break;
            case 53: last_name = (String) args[0];
                break;
            case 54: linkId = (Integer) args[0];
                break;
            case 55: middle_name = (String) args[0];
                break;
            case 56: momapp_linked = (String) args[0];
                break;
            case 57: phone = (String) args[0];
                break;
            case 58: portal_id = (Integer) args[0];
                break;
            case 59: portal_url = (String) args[0];
                break;
            case 60: portal_username = (String) args[0];
                break;
            case 61: practice_details = (Practice) args[0];
                break;
            case 62: practice_name = (String) args[0];
                break;
            case 63: prefix = (String) args[0];
                break;
            case 64: refresh_token = (String) args[0];
                break;
            case 65: relationship = (Relationship) args[0];
                break;
            case 66: security_q = (String) args[0];
                break;
            case 67: suffix = (String) args[0];
                break;
            case 68: updated_ts = (String) args[0];
                break;
            case 69: webpage = (String) args[0];
        }

        // Null for every write branch and for any id whose remainder matches no case.
        return result;
    }

    /**
     * Lets outside callers reach any branch by id, using the same argument rules as the getters
     * and setters.
     */
    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }

    /**
     * Leaves every reference field null, the int fields 0 and authorized false, so all later
     * values must come through the setters or direct field access.
     */
    public PortalAccount() {
    }

    /**
     * Assigns every field directly, without dispatch, in an order that differs from the field
     * declarations.
     */
    public PortalAccount(String access_token, Address address, int apu_id, String auth_code, boolean authorized, String created_ts, String custom_q, String dob, String email, FacilityDetails facility_details, String first_name, String gender, String guid, int healow_id, int linkId, String initials, String last_name, String middle_name, String phone, int portal_id, String portal_url, String portal_username, Practice practice_details, String practice_name, String prefix, String refresh_token, Relationship relationship, String security_q, String suffix, String updated_ts, String webpage, String family_member_healow_uid, String baseapp_linked, String momapp_linked, Date dobInDate) {
        this.access_token = access_token;
        this.address = address;
        this.apu_id = apu_id;
        this.auth_code = auth_code;
        this.authorized = authorized;
        this.created_ts = created_ts;
        this.custom_q = custom_q;
        this.dob = dob;
        this.email = email;
        this.facility_details = facility_details;
        this.first_name = first_name;
        this.gender = gender;
        this.guid = guid;
        this.healow_id = healow_id;
        this.linkId = linkId;
        this.initials = initials;
        this.last_name = last_name;
        this.middle_name = middle_name;
        this.phone = phone;
        this.portal_id = portal_id;
        this.portal_url = portal_url;
        this.portal_username = portal_username;
        this.practice_details = practice_details;
        this.practice_name = practice_name;
        this.prefix = prefix;
        this.refresh_token = refresh_token;
        this.relationship = relationship;
        this.security_q = security_q;
        this.suffix = suffix;
        this.updated_ts = updated_ts;
        this.webpage = webpage;
        this.family_member_healow_uid = family_member_healow_uid;
        this.baseapp_linked = baseapp_linked;
        this.momapp_linked = momapp_linked;
        // A non-null date given here becomes the cached value, so getDobInDate returns it as is,
        // without parsing dob, even if the two disagree.
        this.dobInDate = dobInDate;
    }
}
