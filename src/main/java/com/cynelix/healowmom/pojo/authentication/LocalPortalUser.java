/*
 * Holds one portal user's identifiers, practice details, personal details, tokens and flags as
 * public fields with getters and setters. It is passed between Android components as a Parcelable:
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * that same order through CREATOR. Two address helpers build display text. getPracticeFullAddress
 * builds the practice address once and caches it in PracticeFullAddress, while
 * getFullAddressOfUser rebuilds the user address on each call. getKey and isSection let the object
 * act as a ListEntry row, and getRelationship and getUserDisplayName build label text from
 * relationId and the name fields.
 */
package com.cynelix.healowmom.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healowmom.utilities.Global;

import java.util.Date;
import java.util.Locale;

import unnamed.FieldAlias;
import unnamed.ListEntry;
import unnamed.UrlVersionUtils;

import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import app.integrity.XorShiftRandom;

/**
 * Every field is public, so callers may bypass the setters; no method here validates or normalises
 * the values it stores.
 */
public class LocalPortalUser implements Parcelable, ListEntry {

    public int _id;
    public int primaryHealowId;
    public int healowUid;
    public int portalUid;
    public int portalApuId;
    public int relationId;
    public int pharmacyId;
    public int linkId;
    public int proxyManaged;

    public String practiceName;
    public String practiceAddress;
    public String PracticeAddress2;
    public String practiceCity;
    public String practiceState;
    public String practiceZip;
    /**
     * Serves as the cache for getPracticeFullAddress: it is null until first built, set, or read
     * from a parcel, and once non-null it is returned as is.
     */
    public String PracticeFullAddress;
    public String practicePhone;
    public String practiceFax;
    public String practiceEmail;
    public String portalUrl;
    public String firstName;
    public String lastName;
    public String fullName;
    public Date dob;
    public String gender;
    public String pharmacyName;
    public String accessToken;
    public String refreshToken;
    public String guid;
    public String unauthorizeReason;

    @FieldAlias(value = "address")
    public String userAddress;

    @FieldAlias(value = "address2")
    public String userAddress2;

    @FieldAlias( value = "city")
    public String userCity;

    @FieldAlias( value = "state")
    public String userState;

    @FieldAlias( value = "zip")
    public String userZip;

    @FieldAlias( value = "phone")
    public String userPhone;

    @FieldAlias( value = "email")
    public String userEmail;

    public String userHeight;
    public String userWeight;
    public String proxyDuration;
    public String proxyExpiry;

    @FieldAlias( value = "display_name")
    public String relationDisplayName;

    public boolean authorised;
    public boolean isGuarantor;

    public LocalPortalUser() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value into the wrong field.
     */
    public LocalPortalUser(Parcel in) {
        _id = in.readInt();
        primaryHealowId = in.readInt();
        healowUid = in.readInt();
        portalUid = in.readInt();
        portalApuId = in.readInt();
        relationId = in.readInt();
        pharmacyId = in.readInt();
        linkId = in.readInt();
        proxyManaged = in.readInt();
        practiceName = in.readString();
        practiceAddress = in.readString();
        PracticeAddress2 = in.readString();
        practiceCity = in.readString();
        practiceState = in.readString();
        practiceZip = in.readString();
        PracticeFullAddress = in.readString();
        practicePhone = in.readString();
        practiceFax = in.readString();
        practiceEmail = in.readString();
        portalUrl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        fullName = in.readString();
        // The writer stores -1 when dob is null, so -1 is turned back into null here instead of
        // becoming a Date.
        long tmpDob = in.readLong();
        dob = tmpDob == -1 ? null : new Date(tmpDob);
        gender = in.readString();
        pharmacyName = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
        guid = in.readString();
        unauthorizeReason = in.readString();
        userAddress = in.readString();
        userAddress2 = in.readString();
        userCity = in.readString();
        userState = in.readString();
        userZip = in.readString();
        userPhone = in.readString();
        userEmail = in.readString();
        userHeight = in.readString();
        userWeight = in.readString();
        proxyDuration = in.readString();
        proxyExpiry = in.readString();
        relationDisplayName = in.readString();
        // Booleans travel as a single byte; any nonzero byte reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        authorised = in.readByte() != 0;
        isGuarantor = in.readByte() != 0;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getPrimaryHealowId() {
        return primaryHealowId;
    }

    public void setPrimaryHealowId(int primaryHealowId) {
        this.primaryHealowId = primaryHealowId;
    }

    public int getHealowUid() {
        return healowUid;
    }

    public void setHealowUid(int healowUid) {
        this.healowUid = healowUid;
    }

    public int getPortalUid() {
        return portalUid;
    }

    public void setPortalUid(int portalUid) {
        this.portalUid = portalUid;
    }

    public int getPortalApuId() {
        return portalApuId;
    }

    public void setPortalApuId(int portalApuId) {
        this.portalApuId = portalApuId;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(int pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public int getProxyManaged() {
        return proxyManaged;
    }

    public void setProxyManaged(int proxyManaged) {
        this.proxyManaged = proxyManaged;
    }

    public String getPracticeName() {
        return practiceName;
    }

    public void setPracticeName(String practiceName) {
        this.practiceName = practiceName;
    }

    public String getPracticeAddress() {
        return practiceAddress;
    }

    public void setPracticeAddress(String practiceAddress) {
        this.practiceAddress = practiceAddress;
    }

    public String getPracticeAddress2() {
        return PracticeAddress2;
    }

    public void setPracticeAddress2(String practiceAddress2) {
        PracticeAddress2 = practiceAddress2;
    }

    public String getPracticeCity() {
        return practiceCity;
    }

    public void setPracticeCity(String practiceCity) {
        this.practiceCity = practiceCity;
    }

    public String getPracticeState() {
        return practiceState;
    }

    public void setPracticeState(String practiceState) {
        this.practiceState = practiceState;
    }

    public String getPracticeZip() {
        return practiceZip;
    }

    public void setPracticeZip(String practiceZip) {
        this.practiceZip = practiceZip;
    }

    /**
     * Returns the cached text if PracticeFullAddress is non-null, including an empty string from
     * an earlier build, so later changes to practiceAddress, city, state or zip are not reflected
     * unless the field is set back to null.
     */
    public String getPracticeFullAddress() {

        // Example: address "12 Main", no second line, city "Springfield", state "IL", zip "62701"
        // gives "12 Main\nSpringfield,IL 62701".
        if ( this.PracticeFullAddress == null )
        {
            StringBuilder strBuilder = new StringBuilder("");
            if(checkNotNullAndBlank(this.practiceAddress)) {
                strBuilder.append(this.practiceAddress);
            }

            if(checkNotNullAndBlank(this.PracticeAddress2)) {
                // A runtime-decoded separator goes between the first and second street lines, and
                // it is added only when the second line is present.
                strBuilder.append(ByteHelper.decodeLiteral("&\u001b", (short) (Prng.getSeed() ^ 0xffffe446)));
                strBuilder.append(this.PracticeAddress2);
            }

            // Only one newline is added before the city, state and zip line, and only when at
            // least one of those three is non-empty.
            if(checkNotNullAndBlank(this.practiceCity) || checkNotNullAndBlank(this.practiceState) || checkNotNullAndBlank(this.practiceZip)) {
                strBuilder.append('\n');
            }

            if(checkNotNullAndBlank(this.practiceCity)) {
                strBuilder.append(this.practiceCity);
            }

            if(checkNotNullAndBlank(this.practiceState)) {
                strBuilder.append(',');
                strBuilder.append(this.practiceState);
            }

            if(checkNotNullAndBlank(this.practiceZip)) {
                strBuilder.append(' ');
                strBuilder.append(this.practiceZip);
            }

            // Drops a comma if it is the first character of the built text, so an empty builder is
            // left untouched.
            if(strBuilder.length() == 0 || strBuilder.charAt(0) != ',') {
            } else {
                strBuilder.deleteCharAt(0);
            }

            // Stores the result so later calls skip the rebuild; an all-empty practice address is
            // cached as "".
            this.PracticeFullAddress = strBuilder.toString();
        }

        return PracticeFullAddress;
    }

    /**
     * Setting this directly, or to null, controls whether getPracticeFullAddress rebuilds from the
     * parts.
     */
    public void setPracticeFullAddress(String practiceFullAddress) {
        PracticeFullAddress = practiceFullAddress;
    }

    public String getPracticePhone() {
        return practicePhone;
    }

    public void setPracticePhone(String practicePhone) {
        this.practicePhone = practicePhone;
    }

    public void setPracticeFax(String practiceFax) {
        this.practiceFax = practiceFax;
    }

    public String getPracticeFax() {
        return practiceFax;
    }

    public void setPracticeEmail(String practiceEmail) {
        this.practiceEmail = practiceEmail;
    }

    public String getPracticeEmail() {
        return practiceEmail;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public Date getDob() {
        return dob;
    }

    public void setGuarantor(boolean guarantor) {
        isGuarantor = guarantor;
    }

    public boolean isGuarantor() {
        return isGuarantor;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public String getUnauthorizeReason() {
        return unauthorizeReason;
    }

    public void setUnauthorizeReason(String unauthorizeReason) {
        this.unauthorizeReason = unauthorizeReason;
    }


    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument is not used; the order of writes here is the contract the Parcel
     * constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel p1, int p2) {
        p1.writeInt(this._id);
        p1.writeInt(this.primaryHealowId);
        p1.writeInt(this.healowUid);
        p1.writeInt(this.portalUid);
        p1.writeInt(this.portalApuId);
        p1.writeInt(this.relationId);
        p1.writeInt(this.pharmacyId);
        p1.writeInt(this.linkId);
        p1.writeInt(this.proxyManaged);
        p1.writeString(this.practiceName);
        p1.writeString(this.practiceAddress);
        p1.writeString(this.PracticeAddress2);
        p1.writeString(this.practiceCity);
        p1.writeString(this.practiceState);
        p1.writeString(this.practiceZip);
        p1.writeString(this.PracticeFullAddress);
        p1.writeString(this.practicePhone);
        p1.writeString(this.practiceFax);
        p1.writeString(this.practiceEmail);
        p1.writeString(this.portalUrl);
        p1.writeString(this.firstName);
        p1.writeString(this.lastName);
        p1.writeString(this.fullName);
        // A null dob is written as -1, and the reader maps -1 back to null.
        p1.writeLong(dob != null ? dob.getTime() : -1);
        p1.writeString(this.gender);
        p1.writeString(this.pharmacyName);
        // The access and refresh tokens are written into the parcel along with the other fields.
        p1.writeString(this.accessToken);
        p1.writeString(this.refreshToken);
        p1.writeString(this.guid);
        p1.writeString(this.unauthorizeReason);
        p1.writeString(this.userAddress);
        p1.writeString(this.userAddress2);
        p1.writeString(this.userCity);
        p1.writeString(this.userState);
        p1.writeString(this.userZip);
        p1.writeString(this.userPhone);
        p1.writeString(this.userEmail);
        p1.writeString(this.userHeight);
        p1.writeString(this.userWeight);
        p1.writeString(this.proxyDuration);
        p1.writeString(this.proxyExpiry);
        p1.writeString(this.relationDisplayName);
        p1.writeByte((byte) (authorised ? 1 : 0));
        p1.writeByte((byte) (isGuarantor ? 1 : 0));

    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<LocalPortalUser> CREATOR = new Creator<LocalPortalUser>() {
        @Override
        public LocalPortalUser createFromParcel(Parcel in) {
            return new LocalPortalUser(in);
        }

        @Override
        public LocalPortalUser[] newArray(int size) {
            return new LocalPortalUser[size];
        }
    };

    /**
     * Joins relationId with the lower-cased fullName and gender and no separator. Example:
     * relationId 3, "Jane Doe", "F" gives "3jane doef". A null name or gender becomes the text
     * "null" through string concatenation, and Locale.ENGLISH keeps lower-casing the same on every
     * device locale.
     */
    public String getKey() {
        String lowerFullName = fullName != null ? fullName.toLowerCase(Locale.ENGLISH) : null;
        String lowerGender = gender != null ? gender.toLowerCase(Locale.ENGLISH) : null;
        return relationId + lowerFullName + lowerGender;
    }

    /**
     * Always false, so this object reports itself as a normal entry and never as a section row.
     */
    @Override
    public boolean isSection() {
        return false;
    }

    public void setAuthorised(boolean authorised) {
        this.authorised = authorised;
    }

    public boolean isAuthorised() {
        return authorised;
    }

    public String getRelationDisplayName() {
        return relationDisplayName;
    }

    public void setRelationDisplayName(String relationDisplayName) {
        this.relationDisplayName = relationDisplayName;
    }

    /**
     * Looks up relationId in Global.relationshipNames and wraps the result in parentheses. If the
     * name equals a decoded value, ignoring case, a different decoded label is used instead. A
     * missing name never matches, so it yields "(null)".
     */
    public String getRelationship() {
        String relationName = Global.relationshipNames.get(relationId);
        // the compared value is decoded at runtime
        short key = (short) (Entropy.lazyHash() ^ 0x2d62);
        int[] codes = new int["0\u00173@O~".length()];
        CharCursor cursor = new CharCursor("0\u00173@O~");
        int index = 0;
        // Each code point is decoded by its CodeStrategy, offset by an entry from KeyTable.VALUES
        // that repeats every table length and is combined with key and index, then re-encoded into
        // codes.
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            int decoded = strategy.decode(code);
            short[] table = KeyTable.VALUES;
            codes[index] = strategy.encode((table[index % table.length] ^ key + key + index) + decoded);
            index++;
        }
        // Only the first index slots are used, which equals the input length because the cursor
        // yields one code per character.
        String decodedRelation = new String(codes, 0, index);
        return "(" + (decodedRelation.equalsIgnoreCase(relationName)
                ? SignatureUtil.decode("M`d_", (short) (XorShiftRandom.nextInt() ^ 0xffffaee6))
                : relationName) + ")";
    }

    /**
     * Rebuilt on every call and not cached, unlike the practice address. Street lines are each
     * followed by the decoded separator, UrlVersionUtils.systemOsVersion is appended once if any
     * street text was added, then city plus separator, state, and a space before zip.
     */
    public String getFullAddressOfUser() {
        StringBuilder address = new StringBuilder();
        // the separator is decoded at runtime
        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffe26a);
        short offset = (short) (XorShiftRandom.nextInt() ^ 0xffffca61);
        int[] codes = new int["_T".length()];
        CharCursor cursor = new CharCursor("_T");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            // Decoding subtracts key plus the position index and then offset from each decoded
            // code before re-encoding it.
            codes[index] = strategy.encode(strategy.decode(code) - (key + index) - offset);
            index++;
        }
        String separator = new String(codes, 0, index);
        if (checkNotNullAndBlank(this.userAddress))
            address.append(this.userAddress + separator);
        if (checkNotNullAndBlank(this.userAddress2))
            address.append(this.userAddress2 + separator);
        // This check runs after both street lines and before the city, so the appended value
        // appears only when a street line was written.
        if (address.length() > 0)
            address.append(UrlVersionUtils.systemOsVersion);
        if (checkNotNullAndBlank(this.userCity))
            address.append(this.userCity + separator);
        if (checkNotNullAndBlank(this.userState))
            address.append(this.userState);
        if (checkNotNullAndBlank(this.userZip))
            address.append(" " + this.userZip);

        // Returns "" when every user address part is null or empty.
        return address.toString();
    }


    /**
     * Joins first and last name with UrlVersionUtils.hostSuffix between them; a null name becomes
     * "null" in the text.
     */
    public String getUserDisplayName(){
        return getFirstName() + UrlVersionUtils.hostSuffix + getLastName();
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserAddress2() {
        return userAddress2;
    }

    public void setUserAddress2(String userAddress2) {
        this.userAddress2 = userAddress2;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getUserZip() {
        return userZip;
    }

    public void setUserZip(String userZip) {
        this.userZip = userZip;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(String userHeight) {
        this.userHeight = userHeight;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }

    public String getProxyDuration() {
        return proxyDuration;
    }

    public void setProxyDuration(String proxyDuration) {
        this.proxyDuration = proxyDuration;
    }

    public String getProxyExpiry() {
        return proxyExpiry;
    }

    public void setProxyExpiry(String proxyExpiry) {
        this.proxyExpiry = proxyExpiry;
    }

    /**
     * Returns true only for a non-null, non-empty string, so whitespace such as " " still counts
     * as present. The boxed Boolean is unboxed automatically where it is used in if conditions.
     */
    public static Boolean checkNotNullAndBlank(String arg) {
        if(arg!=null && !"".equals(arg)){
            return true;
        }
        return false;
    }


}
