/*
 * Represents a portal user profile with identity, contact, guarantor, facility and token fields,
 * and moves part of it between Android components as a Parcelable. Each accessor, describeContents
 * and writeToParcel call access with a fixed number. accessFieldsPrimary reduces that number
 * modulo a divisor from FastRandomSource.key() and handles the remainders it knows. It passes the
 * rest to accessFields, which reads, writes or derives a value: a lazily cached parsed birth date,
 * a joined postal address or a full name. The Parcel constructor must read fields in exactly the
 * order the parcel-writing case writes them.
 */
package com.cynelix.healowmom.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healowmom.pojo.authentication.linkedportals.FacilityDetails;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.SeedSource;

import java.util.Date;

import unnamed.DateUtils;
import unnamed.JsonName;
import unnamed.UrlHelper;
import unnamed.UrlVersionUtils;

public class PortalUser implements Parcelable {

    public String refresh_token;
    public String access_token;

    /**
     * Tagged is_proxy and stored as an int; it is not written to the parcel, so a rebuilt copy
     * holds 0 here.
     */
    @JsonName("is_proxy")
    public int isProxy;
    public String portalURL;

    public String practiceName;

    public String username;
    public String gender;
    public int apu_id;

    public String city;
    public String first_name;
    public String address2;
    public String phone;

    public int uid;
    public String last_name;
    public String state;

    @JsonName("guarantor_lastname")
    public String guarantorLastname;

    public int facility_id;
    public String email;

    @JsonName("guarantor_firstname")
    public String guarantorFirstname;

    public String address;
    public String zip;

    @JsonName("guarantor_id")
    public int guarantorId;

    @JsonName("user_type")
    public int userType;

    @JsonName("custom_question")
    public String customQuestion;

    @JsonName("prefix")
    public String prefix;

    @JsonName("suffix")
    public String suffix;

    @JsonName("security_question")
    public String securityQuestion;

    /**
     * Like facility_details, initials, prefix, suffix, the guarantor fields and the two question
     * fields, this object is not written to the parcel and comes back null or 0 after a round
     * trip.
     */
    public UserAdditionalInfo additional_info;

    @JsonName("initials")
    public String initials;
    public String dob;
    public FacilityDetails facility_details;
    public int relationId;
    /**
     * Cache of the parsed dob. It is not parceled, so a copy rebuilt from a Parcel starts with
     * null here and parses dob again on its first read.
     */
    public Date dobInDate;
    public String guid;

    /**
     * Android uses this to rebuild instances. Both overrides route through creatorDispatch, whose
     * remainders 1 and 2 build a PortalUser from the parcel or an array of the requested length.
     */
    public final static Creator<PortalUser> CREATOR =
            new Creator() {

                @Override
                public Object createFromParcel(Parcel parcel) {
                    return (Object) this.creatorDispatch(210257, parcel);
                }

                @Override
                public Object[] newArray(int n) {
                    return (Object[]) this.creatorDispatch(4216, n);
                }

                public Object dispatch(int n, Object... objectArray) {
                    return this.creatorDispatch(n, objectArray);
                }

                private Object creatorDispatch(int n, Object... objectArray) {
                    Object object = null;
                    // Remainders 829 and 1662 call the typed helpers below, which dispatch again
                    // with new numbers. Anything unmatched returns null, which the overrides hand
                    // straight back to their caller.
                    switch (n % (0xdfb3eda4 ^ FastRandomSource.key())) {
                        case 1: {
                            Parcel parcel = (Parcel) objectArray[0];
                            return new PortalUser(parcel);
                        }
                        case 2: {
                            // The length arrives boxed because newArray's int was autoboxed into
                            // the varargs array.
                            return new PortalUser[((Integer) objectArray[0]).intValue()];
                        }
                        case 829: {
                            return this.createFromParcel_2((Parcel) objectArray[0]);
                        }
                        case 1662: {
                            return this.newArray_2((Integer) objectArray[0]);
                        }
                    }
                    return object;
                }

                // Typed wrapper that dispatches with its own number and casts the result to
                // PortalUser.
                public PortalUser createFromParcel_2(Parcel object) {
                    return (PortalUser) this.creatorDispatch(252847, object);
                }

                public PortalUser[] newArray_2(int n) {
                    return (PortalUser[]) this.creatorDispatch(214538, n);
                }
            };

    public PortalUser() {
    }

    /**
     * Only remainder 74 is handled. It returns Boolean true when the string is non-null and not
     * exactly empty, so whitespace such as "  " counts as present. Any other remainder returns
     * null.
     */
    public static Object notBlankCheck(int n, Object... objectArray) {
        Object object = null;
        switch (n % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 74: {
                String string = (String) objectArray[0];
                return string != null && !"".equals(string);
            }
        }
        return object;
    }

    // Handles the setters from gender on and parcel writing; other indexes go on to accessFields.
    private Object accessFieldsPrimary(int n, Object... objectArray) {
        // The remainder is computed once and passed on. Its magnitude is already below the
        // divisor's, so the second reduction in accessFields leaves it unchanged.
        int index = n % (0xdfb3eda4 ^ FastRandomSource.key());
        switch (index) {
            case 50: {
                this.gender = (String) objectArray[0];
                return null;
            }
            case 51: {
                this.guarantorFirstname = (String) objectArray[0];
                return null;
            }
            case 52: {
                // Integer setters unbox objectArray[0], so a null argument throws
                // NullPointerException.
                this.guarantorId = (Integer) objectArray[0];
                return null;
            }
            case 53: {
                this.guarantorLastname = (String) objectArray[0];
                return null;
            }
            case 54: {
                this.guid = (String) objectArray[0];
                return null;
            }
            case 55: {
                this.initials = (String) objectArray[0];
                return null;
            }
            case 56: {
                this.isProxy = (Integer) objectArray[0];
                return null;
            }
            case 57: {
                this.last_name = (String) objectArray[0];
                return null;
            }
            case 58: {
                this.phone = (String) objectArray[0];
                return null;
            }
            case 59: {
                this.portalURL = (String) objectArray[0];
                return null;
            }
            case 60: {
                this.practiceName = (String) objectArray[0];
                return null;
            }
            case 61: {
                this.prefix = (String) objectArray[0];
                return null;
            }
            case 62: {
                this.refresh_token = (String) objectArray[0];
                return null;
            }
            case 63: {
                this.relationId = (Integer) objectArray[0];
                return null;
            }
            case 64: {
                this.securityQuestion = (String) objectArray[0];
                return null;
            }
            case 65: {
                this.state = (String) objectArray[0];
                return null;
            }
            case 66: {
                this.suffix = (String) objectArray[0];
                return null;
            }
            case 67: {
                this.uid = (Integer) objectArray[0];
                return null;
            }
            case 68: {
                this.userType = (Integer) objectArray[0];
                return null;
            }
            case 69: {
                this.username = (String) objectArray[0];
                return null;
            }
            case 70: {
                this.zip = (String) objectArray[0];
                return null;
            }
            // Writes 21 values in a fixed order: apu_id and uid, twelve strings from username to
            // email, facility_id, four strings from access_token to practiceName, relationId, then
            // guid. The Parcel constructor reads the same sequence. Adding, removing or reordering
            // a value here must be mirrored there, or every later field is read from the wrong
            // slot.
            case 2519: {
                Parcel parcel = (Parcel) objectArray[0];
                ((Integer) objectArray[1]).intValue();
                parcel.writeInt(this.apu_id);
                parcel.writeInt(this.uid);
                parcel.writeString(this.username);
                parcel.writeString(this.first_name);
                parcel.writeString(this.last_name);
                parcel.writeString(this.dob);
                parcel.writeString(this.gender);
                parcel.writeString(this.address);
                parcel.writeString(this.address2);
                parcel.writeString(this.city);
                parcel.writeString(this.state);
                parcel.writeString(this.zip);
                parcel.writeString(this.phone);
                parcel.writeString(this.email);
                parcel.writeInt(this.facility_id);
                parcel.writeString(this.access_token);
                parcel.writeString(this.refresh_token);
                parcel.writeString(this.portalURL);
                parcel.writeString(this.practiceName);
                parcel.writeInt(this.relationId);
                parcel.writeString(this.guid);
                return null;
            }
        }
        // Any remainder not handled above goes to accessFields, which owns cases 1 to 49 and 916.
        return this.accessFields(index, objectArray);
    }

    /**
     * Remainders 1 to 36 read or derive a value, 37 to 49 store objectArray[0] into a field, and
     * 916 yields 0; anything else returns null.
     */
    private Object accessFields(int n, Object... objectArray) {
        Object object = null;
        switch (n % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1: {
                object = this.access_token;
                break;
            }
            case 2: {
                object = this.additional_info;
                break;
            }
            case 3: {
                object = this.address;
                break;
            }
            case 4: {
                object = this.address2;
                break;
            }
            case 5: {
                // Int fields are autoboxed to Integer here, and the int getters unbox them again.
                object = this.apu_id;
                break;
            }
            case 6: {
                object = this.city;
                break;
            }
            case 7: {
                object = this.customQuestion;
                break;
            }
            case 8: {
                object = this.dob;
                break;
            }
            case 9: {
                // Parses the date of birth once and caches it.
                if (this.dobInDate == null) {
                    String string = this.dob;
                    // The format string given to DateUtils.parseAnyFormat is rebuilt at run time.
                    // Each character from the CharStream is shifted down through its Codec by
                    // twice the EntropyState-derived key plus its position.
                    short key = (short) (EntropyState.key() ^ 0xffff9886);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        chars[length] = codec.fromValue(codec.toValue(c) - (key + key + length));
                        length++;
                    }
                    // If parsing gives null, the null check lets the next read try again. Once a
                    // Date is stored, later changes to dob are not reflected until dobInDate is
                    // set again through its write case.
                    this.dobInDate = DateUtils.parseAnyFormat(string, new String(chars, 0, length));
                }
                object = this.dobInDate;
                break;
            }
            case 10: {
                object = this.email;
                break;
            }
            case 11: {
                object = this.facility_details;
                break;
            }
            case 12: {
                object = this.facility_id;
                break;
            }
            case 13: {
                object = this.first_name;
                break;
            }
            case 14: {
                // Joins address, address2 and city, each followed by a separator built at run time
                // from SeedSource keys, then state, then a space and zip. Parts that fail
                // checkNotNullAndBlank are skipped. For example, address "12 Elm", no address2,
                // city "Troy", state "NY" and zip "12180" give 12 Elm, separator, Troy, separator,
                // NY 12180. With every part missing the result is an empty string.
                StringBuilder stringBuilder = new StringBuilder();
                boolean hasAddress = PortalUser.checkNotNullAndBlank(this.address);
                short key = (short) (SeedSource.key() ^ 0xffffd1d0);
                short step = (short) (SeedSource.key() ^ 0xffffe9fc);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[length] = codec.fromValue((length * step ^ key) + codec.toValue(c));
                    length++;
                }
                String separator = new String(chars, 0, length);
                if (hasAddress) {
                    stringBuilder.append(this.address + separator);
                }
                if (PortalUser.checkNotNullAndBlank(this.address2)) {
                    stringBuilder.append(this.address2 + separator);
                }
                if (PortalUser.checkNotNullAndBlank(this.city)) {
                    stringBuilder.append(this.city + separator);
                }
                if (PortalUser.checkNotNullAndBlank(this.state)) {
                    // State gets no trailing separator and zip is joined with one space, so a
                    // missing state leaves " 12180" right after city's separator.
                    stringBuilder.append(this.state);
                }
                if (PortalUser.checkNotNullAndBlank(this.zip)) {
                    stringBuilder.append(" " + this.zip);
                }
                object = stringBuilder.toString();
                break;
            }
            case 15: {
                // Trims both names and joins them with UrlVersionUtils.SEPARATOR, so " Ann " and
                // "Lee" give Ann, separator, Lee. With only one name present it returns that name
                // trimmed, and with neither it returns the separator alone.
                String firstName = this.first_name;
                if (firstName != null && this.last_name != null) {
                    object = this.first_name.trim() + UrlVersionUtils.SEPARATOR + this.last_name.trim();
                    break;
                }
                if (firstName == null) {
                    String lastName = this.last_name;
                    if (lastName != null) {
                        object = lastName.trim();
                        break;
                    }
                }
                object = firstName != null ? firstName.trim() : UrlVersionUtils.SEPARATOR;
                break;
            }
            case 16: {
                object = this.gender;
                break;
            }
            case 17: {
                object = this.guarantorFirstname;
                break;
            }
            case 18: {
                object = this.guarantorId;
                break;
            }
            case 19: {
                object = this.guarantorLastname;
                break;
            }
            case 20: {
                object = this.guid;
                break;
            }
            case 21: {
                object = this.initials;
                break;
            }
            case 22: {
                object = this.isProxy;
                break;
            }
            case 23: {
                object = this.last_name;
                break;
            }
            case 24: {
                object = this.phone;
                break;
            }
            case 25: {
                object = this.portalURL;
                break;
            }
            case 26: {
                object = this.practiceName;
                break;
            }
            case 27: {
                object = this.prefix;
                break;
            }
            case 28: {
                object = this.refresh_token;
                break;
            }
            case 29: {
                object = this.relationId;
                break;
            }
            case 30: {
                object = this.securityQuestion;
                break;
            }
            case 31: {
                object = this.state;
                break;
            }
            case 32: {
                object = this.suffix;
                break;
            }
            case 33: {
                object = this.uid;
                break;
            }
            case 34: {
                object = this.userType;
                break;
            }
            case 35: {
                object = this.username;
                break;
            }
            case 36: {
                object = this.zip;
                break;
            }
            case 37: {
                this.access_token = (String) objectArray[0];
                break;
            }
            case 38: {
                this.additional_info = (UserAdditionalInfo) objectArray[0];
                break;
            }
            case 39: {
                this.address = (String) objectArray[0];
                break;
            }
            case 40: {
                this.address2 = (String) objectArray[0];
                break;
            }
            case 41: {
                this.apu_id = (Integer) objectArray[0];
                break;
            }
            case 42: {
                this.city = (String) objectArray[0];
                break;
            }
            case 43: {
                this.customQuestion = (String) objectArray[0];
                break;
            }
            case 44: {
                this.dob = (String) objectArray[0];
                break;
            }
            case 45: {
                // Storing null here clears the cache, so the next parsed-date read parses dob
                // afresh.
                this.dobInDate = (Date) objectArray[0];
                break;
            }
            case 46: {
                this.email = (String) objectArray[0];
                break;
            }
            case 47: {
                this.facility_details = (FacilityDetails) objectArray[0];
                break;
            }
            case 48: {
                this.facility_id = (Integer) objectArray[0];
                break;
            }
            case 49: {
                this.first_name = (String) objectArray[0];
                break;
            }
            // Returns a boxed 0 with no side effect.
            case 916: {
                object = 0;
            }
        }
        return object;
    }

    /**
     * Reads the 21 values in the order the parcel-writing case writes them. Fields outside that
     * list keep their defaults of 0 or null.
     */
    public PortalUser(Parcel parcel) {
        this.apu_id = parcel.readInt();
        this.uid = parcel.readInt();
        this.username = parcel.readString();
        this.first_name = parcel.readString();
        this.last_name = parcel.readString();
        this.dob = parcel.readString();
        this.gender = parcel.readString();
        this.address = parcel.readString();
        this.address2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.zip = parcel.readString();
        this.phone = parcel.readString();
        this.email = parcel.readString();
        this.facility_id = parcel.readInt();
        this.access_token = parcel.readString();
        this.refresh_token = parcel.readString();
        this.portalURL = parcel.readString();
        this.practiceName = parcel.readString();
        this.relationId = parcel.readInt();
        this.guid = parcel.readString();
    }

    /**
     * Returns the Boolean from notBlankCheck. The address builder unboxes it in its if tests, so
     * the index has to reach case 74 to give a non-null result.
     */
    public static Boolean checkNotNullAndBlank(String string) {
        return (Boolean) PortalUser.notBlankCheck(222272, string);
    }

    @Override
    public int describeContents() {
        // Casts the dispatch result to Integer and unboxes it, so the chosen case has to return a
        // boxed int.
        return (Integer) this.access(161818, new Object[0]);
    }

    public String getAccess_token() {
        return (String) this.access(114931, new Object[0]);
    }

    public UserAdditionalInfo getAdditional_info() {
        return (UserAdditionalInfo) this.access(237524, new Object[0]);
    }

    public String getAddress() {
        return (String) this.access(112379, new Object[0]);
    }

    public String getAddress2() {
        return (String) this.access(45976, new Object[0]);
    }

    public int getApu_id() {
        return (Integer) this.access(178785, new Object[0]);
    }

    public String getCity() {
        return (String) this.access(6, new Object[0]);
    }

    public String getCustomQuestion() {
        return (String) this.access(183895, new Object[0]);
    }

    public String getDob() {
        return (String) this.access(79182, new Object[0]);
    }

    public Date getDobInDate() {
        return (Date) this.access(143033, new Object[0]);
    }

    public String getEmail() {
        return (String) this.access(40874, new Object[0]);
    }

    public FacilityDetails getFacility_details() {
        return (FacilityDetails) this.access(173683, new Object[0]);
    }

    public int getFacility_id() {
        return (Integer) this.access(112388, new Object[0]);
    }

    public String getFirst_name() {
        return (String) this.access(45985, new Object[0]);
    }

    public String getFullAddressOfUser() {
        return (String) this.access(125160, new Object[0]);
    }

    public String getFullName() {
        return (String) this.access(229875, new Object[0]);
    }

    public String getGender() {
        return (String) this.access(237538, new Object[0]);
    }

    public String getGuarantorFirstname() {
        return (String) this.access(15341, new Object[0]);
    }

    public int getGuarantorId() {
        return (Integer) this.access(28112, new Object[0]);
    }

    public String getGuarantorLastname() {
        return (String) this.access(117503, new Object[0]);
    }

    public String getGuid() {
        return (String) this.access(30668, new Object[0]);
    }

    public String getInitials() {
        return (String) this.access(194125, new Object[0]);
    }

    public int getIsProxy() {
        return (Integer) this.access(183910, new Object[0]);
    }

    public String getLast_name() {
        return (String) this.access(201789, new Object[0]);
    }

    public String getPhone() {
        return (String) this.access(76644, new Object[0]);
    }

    public String getPortalURL() {
        return (String) this.access(125171, new Object[0]);
    }

    public String getPracticeName() {
        return (String) this.access(25566, new Object[0]);
    }

    public String getPrefix() {
        return (String) this.access(117511, new Object[0]);
    }

    public String getRefresh_token() {
        return (String) this.access(206902, new Object[0]);
    }

    public int getRelationId() {
        return (Integer) this.access(155823, new Object[0]);
    }

    public String getSecurityQuestion() {
        return (String) this.access(132838, new Object[0]);
    }

    public String getState() {
        return (String) this.access(94529, new Object[0]);
    }

    public String getSuffix() {
        return (String) this.access(148164, new Object[0]);
    }

    public int getUid() {
        return (Integer) this.access(104747, new Object[0]);
    }

    public int getUserType() {
        return (Integer) this.access(245218, new Object[0]);
    }

    public String getUsername() {
        return (String) this.access(109857, new Object[0]);
    }

    public String getZip() {
        return (String) this.access(143060, new Object[0]);
    }

    public void setAccess_token(String string) {
        this.access(145615, string);
    }

    public void setAdditional_info(UserAdditionalInfo userAdditionalInfo) {
        this.access(240114, userAdditionalInfo);
    }

    public void setAddress(String string) {
        this.access(232453, string);
    }

    public void setAddress2(String string) {
        this.access(53674, string);
    }

    public void setApu_id(int n) {
        this.access(173713, n);
    }

    public void setCity(String string) {
        this.access(109864, string);
    }

    public void setCustomQuestion(String string) {
        this.access(232457, string);
    }

    public void setDob(String string) {
        this.access(56232, string);
    }

    public void setDobInDate(Date date) {
        this.access(229905, date);
    }

    public void setEmail(String string) {
        this.access(53680, string);
    }

    public void setFacility_details(FacilityDetails facilityDetails) {
        this.access(132855, facilityDetails);
    }

    public void setFacility_id(int n) {
        this.access(76668, n);
    }

    public void setFirst_name(String string) {
        this.access(199261, string);
    }

    public void setGender(String string) {
        this.access(160952, string);
    }

    public void setGuarantorFirstname(String string) {
        this.access(69009, string);
    }

    public void setGuarantorId(int n) {
        this.access(191602, n);
    }

    public void setGuarantorLastname(String string) {
        this.access(183941, string);
    }

    public void setGuid(String string) {
        this.access(94552, string);
    }

    public void setInitials(String string) {
        this.access(53689, string);
    }

    public void setIsProxy(int n) {
        this.access(76676, n);
    }

    public void setLast_name(String string) {
        this.access(109879, string);
    }

    public void setPhone(String string) {
        this.access(229918, string);
    }

    public void setPortalURL(String string) {
        this.access(212041, string);
    }

    public void setPracticeName(String string) {
        this.access(76680, string);
    }

    public void setPrefix(String string) {
        this.access(120099, string);
    }

    public void setRefresh_token(String string) {
        this.access(46034, string);
    }

    public void setRelationId(int n) {
        this.access(10279, n);
    }

    public void setSecurityQuestion(String string) {
        this.access(209492, string);
    }

    public void setState(String string) {
        this.access(61361, string);
    }

    public void setSuffix(String string) {
        this.access(229926, string);
    }

    public void setUid(int n) {
        this.access(38377, n);
    }

    public void setUserType(int n) {
        this.access(235036, n);
    }

    public void setUsername(String string) {
        this.access(247807, string);
    }

    public void setZip(String string) {
        this.access(204390, string);
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Passes the parcel and the flags as two varargs, which the parcel-writing case reads as
        // objectArray[0] and objectArray[1].
        this.access(183853, parcel, n);
    }

    /**
     * Any number given here goes through the same two-level dispatch as the named accessors.
     */
    public Object access(int n, Object... objectArray) {
        return this.accessFieldsPrimary(n, objectArray);
    }
}
