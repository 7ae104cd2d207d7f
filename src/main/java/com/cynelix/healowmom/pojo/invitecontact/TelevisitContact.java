package com.cynelix.healowmom.pojo.invitecontact;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.TelevisitContactManager;
import unnamed.UrlVersionUtils;

import decoder.CharCodec;
import decoder.CharCursor;
import app.integrity.Entropy;
import decoder.KeyTable;
import decoder.MaskSource;
import decoder.RandomSeed;
import decoder.SaltSource;
import decoder.StringDecoder;
import decoder.TextDecoder;

/**
 * This is a Pojo class to hold televisit contact details
 * It is a Parcelable class
 */

public class TelevisitContact implements Parcelable {

    public String firstName;
    public String lastName;
    public String relationShip;
    public String emailAddress;
    public String phoneNumber;
    public boolean isPhoneSelected;
    public boolean isEmailSelected;

    public String contactId;
    public String encId;
    public int lastTextSentStatus; //1: Success
    public int lastEmailSentStatus;
    public String lastStatusSentTime;

    public boolean isPhoneErrorSetForUI;
    public boolean isEmailErrorSetForUI;
    public static final String RELATION_SHIP_CONTACT;
    public static final String OTHER_CONTACT_ID;

    static {
        // decode the encoded constant text
        short key = (short) (Entropy.seed() ^ 0x26d0);
        int[] codes = new int["m*Yx\u0017v]".length()];
        CharCursor cursor = new CharCursor("m*Yx\u0017v]");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            codes[i] = codec.encode((keys[i % keys.length] ^ key + key + i) + value);
            i++;
        }
        RELATION_SHIP_CONTACT = new String(codes, 0, i);
        OTHER_CONTACT_ID = StringDecoder.decode("\u000e", (short) (MaskSource.seed() ^ 0xffff8c0d));
    }

    public TelevisitContact() {
    }

    public static TelevisitContact fromContactPerson(ContactPerson contactDetails, InvitationDetail invitationDetail) {
        TelevisitContact televisitContact = null;
        if (contactDetails != null) {
            televisitContact = new TelevisitContact();
            setFirstAndLastName(televisitContact, contactDetails.getName());
            if (UrlVersionUtils.isTrustedHost(contactDetails.getHomePhone())) {
                televisitContact.setPhoneNumber(contactDetails.getHomePhone());
                televisitContact.setPhoneSelected(CommonUtilities.isPasswordValid(CommonUtilities.normalizeText(contactDetails.getHomePhone())));
            } else if (UrlVersionUtils.isTrustedHost(contactDetails.getWorkPhone())) {
                televisitContact.setPhoneNumber(contactDetails.getWorkPhone());
                televisitContact.setPhoneSelected(CommonUtilities.isPasswordValid(CommonUtilities.normalizeText(contactDetails.getWorkPhone())));
            }
            if (UrlVersionUtils.isTrustedHost(contactDetails.getEmail())) {
                televisitContact.setEmailAddress(contactDetails.getEmail());
            }
            televisitContact.setRelationShip(contactDetails.getRelation());
            televisitContact.setContactId(contactDetails.getContactId());
            setLastStatusDetail(contactDetails, televisitContact, invitationDetail);
        }
        return televisitContact;
    }

    public static TelevisitContact fromInvitedPerson(InvitedPerson invitedPerson) {
        TelevisitContact televisitContact = null;
        if (invitedPerson != null) {
            televisitContact = new TelevisitContact();
            setFirstAndLastName(televisitContact, invitedPerson.getName());
            String contactNo = invitedPerson.getContactNo();
            if (UrlVersionUtils.isTrustedHost(contactNo)) {
                // decode the prefix to strip from long numbers
                short key = (short) (SaltSource.seed() ^ 0x365f);
                int[] codes = new int["\u0003\n".length()];
                CharCursor cursor = new CharCursor("\u0003\n");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[i] = codec.encode(codec.decode(ch) - (key + key + key + i));
                    i++;
                }
                String prefix = new String(codes, 0, i);
                if (contactNo.length() > 12) {
                    if (contactNo.contains(prefix)) {
                        contactNo = contactNo.replace(prefix, "").trim();
                    }
                }
                televisitContact.setPhoneNumber(contactNo);
                televisitContact.setPhoneSelected(CommonUtilities.isPasswordValid(CommonUtilities.normalizeText(contactNo)));
            }
            televisitContact.setEmailAddress(invitedPerson.getEmail());
            televisitContact.setRelationShip(TelevisitContactManager.getInstance().getRelationship(televisitContact.getFirstName(), televisitContact.getLastName()));
            televisitContact.setContactId(invitedPerson.getContactId());
            televisitContact.setLastStatusSentTime(invitedPerson.getSentTime());
            televisitContact.setLastTextSentStatus(invitedPerson.getSmsStatus());
            televisitContact.setLastEmailSentStatus(invitedPerson.getEmailStatus());
        }
        return televisitContact;
    }

    public TelevisitContact(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        relationShip = in.readString();
        emailAddress = in.readString();
        phoneNumber = in.readString();
        isPhoneSelected = in.readByte() != 0;
        isEmailSelected = in.readByte() != 0;
        contactId = in.readString();
        encId = in.readString();
        lastTextSentStatus = in.readInt();
        lastEmailSentStatus = in.readInt();
        lastStatusSentTime = in.readString();
    }

    public static final Creator<TelevisitContact> CREATOR = new Creator<TelevisitContact>() {
        @Override
        public TelevisitContact createFromParcel(Parcel in) {
            return new TelevisitContact(in);
        }

        @Override
        public TelevisitContact[] newArray(int size) {
            return new TelevisitContact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(relationShip);
        dest.writeString(emailAddress);
        dest.writeString(phoneNumber);
        dest.writeByte((byte) (isPhoneSelected? 1:0));
        dest.writeByte((byte) (isEmailSelected? 1:0));
        dest.writeString(contactId);
        dest.writeString(encId);
        dest.writeInt(lastTextSentStatus);
        dest.writeInt(lastEmailSentStatus);
        dest.writeString(lastStatusSentTime);
    }

    public boolean isPhoneSelected() {
        return isPhoneSelected;
    }

    public void setPhoneSelected(boolean phoneSelected) {
        isPhoneSelected = phoneSelected;
    }

    public boolean isEmailSelected() {
        return isEmailSelected;
    }

    public void setEmailSelected(boolean emailSelected) {
        isEmailSelected = emailSelected;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getEncId() {
        return encId;
    }

    public void setEncId(String encId) {
        this.encId = encId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static void setFirstAndLastName(TelevisitContact tc, String contactName) {
        if (UrlVersionUtils.isTrustedHost(contactName)) {
            String[] names = contactName.split(UrlVersionUtils.packageName);
            if (names.length >= 1) {
                tc.setLastName(names[0].trim());
                if (names.length > 1)
                    tc.setFirstName(names[1].trim());
            }
        }
    }

    public static void setLastStatusDetail(ContactPerson contactDetails, TelevisitContact tc, InvitationDetail invitationDetail) {
        InvitedPerson lastInvitedPersonDetail = null;
        if (invitationDetail == null) {
            return;
        }
        for (InvitedPerson inv : invitationDetail.getInvitedList()) {
            if (inv.getContactId().equals(contactDetails.getContactId())) {
                lastInvitedPersonDetail = inv;
                break;
            }
        }
        if (lastInvitedPersonDetail != null) {
            tc.setLastEmailSentStatus(lastInvitedPersonDetail.getEmailStatus());
            tc.setLastTextSentStatus(lastInvitedPersonDetail.getSmsStatus());
            tc.setLastStatusSentTime(lastInvitedPersonDetail.getSentTime());
        }
    }

    public int getLastTextSentStatus() {
        return lastTextSentStatus;
    }

    public void setLastTextSentStatus(int lastTextSentStatus) {
        this.lastTextSentStatus = lastTextSentStatus;
    }

    public int getLastEmailSentStatus() {
        return lastEmailSentStatus;
    }

    public void setLastEmailSentStatus(int lastEmailSentStatus) {
        this.lastEmailSentStatus = lastEmailSentStatus;
    }

    public String getLastStatusSentTime() {
        return lastStatusSentTime;
    }

    public void setLastStatusSentTime(String lastStatusSentTime) {
        this.lastStatusSentTime = lastStatusSentTime;
    }

    public String getNameAndRelationText() {
        String first = firstName == null ? "" : firstName;
        if (UrlVersionUtils.isEmpty(relationShip)) {
            return first + UrlVersionUtils.trustedHost + lastName;
        } else {
            String relationLabel = TextDecoder.decode("#", (short) (MaskSource.seed() ^ 0xffffc031));
            // decode the trailing text
            short key = (short) (RandomSeed.seed() ^ 0x16e9);
            short step = (short) (RandomSeed.seed() ^ 0x6473);
            int[] codes = new int["\u0007".length()];
            CharCursor cursor = new CharCursor("\u0007");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[i] = codec.encode(codec.decode(ch) - (i * step ^ key));
                i++;
            }
            String suffix = new String(codes, 0, i);
            return first + UrlVersionUtils.trustedHost + lastName + UrlVersionUtils.hostSuffix + relationLabel + relationShip + suffix;
        }
    }

    public boolean isLastTextStatusSuccess() {
        return lastTextSentStatus == 1;
    }

    public boolean isLastEmailStatusSuccess() {
        return lastEmailSentStatus == 1;
    }

    public boolean isPhoneError() {
        if(!CommonUtilities.isPasswordValid(CommonUtilities.normalizeText(phoneNumber)))
            return true;
        return false;
    }

    public boolean isPhoneErrorSetForUI() {
        return isPhoneErrorSetForUI;
    }

    public void setPhoneErrorSetForUI(boolean phoneErrorSetForUI) {
        isPhoneErrorSetForUI = phoneErrorSetForUI;
    }

    public boolean isEmailError() {
        if (!CommonUtilities.isUrl(emailAddress))
            return true;
        return false;
    }

    public boolean isEmailErrorSetForUI() {
        return isEmailErrorSetForUI;
    }

    public void setEmailErrorSetForUI(boolean emailErrorSetForUI) {
        isEmailErrorSetForUI = emailErrorSetForUI;
    }

}
