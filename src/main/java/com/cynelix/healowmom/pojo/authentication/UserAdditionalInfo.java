/*
 * Carries a user's extra profile details (pharmacy, pcp_name, contacts, addresses, demographics,
 * referral, employer and phones) as public fields whose getters and setters all go through
 * dispatchField. Each accessor passes a fixed opcode, and dispatchField takes its remainder by a
 * modulus built from Entropy.getMask(). Remainders 1 to 14 read the fields in alphabetical order,
 * and 15 to 28 write them in the same order, so a field read at k is written at k + 14; for
 * example, languages is read at 5 and written at 19. Any other remainder does nothing and returns
 * null.
 */
package com.cynelix.healowmom.pojo.authentication;

import unnamed.JsonKey;

import app.integrity.Entropy;

/**
 * Bean class for additional user info.
 */
public class UserAdditionalInfo {

    /**
     * Primitive, so it starts at 0 instead of null and is boxed to Integer whenever it passes
     * through dispatchField.
     */
    public int pharmacy_id;
    public PharmacyDetails pharmacy_details;
    public String pcp_name;
    /**
     * additionalAddress, emergencyContact and employerDetails share the EmergencyContactDetails
     * type, so the casts in dispatchField accept the same object for any of them; only the
     * opcode's remainder decides which field it lands in.
     */
    @JsonKey("additional_address")
    public EmergencyContactDetails additionalAddress;
    @JsonKey("emergency_contact")
    public EmergencyContactDetails emergencyContact;
    @JsonKey("language")
    public String languages;
    @JsonKey("race")
    public String race;
    @JsonKey("referring_provider_name")
    public String referringProviderName;
    @JsonKey("referring_provider_id")
    public String referringProviderId;
    @JsonKey("marital_status")
    public String maritalStatus;
    @JsonKey("employer_name")
    public String employerName;

    @JsonKey("employer_details")
    public EmergencyContactDetails employerDetails;

    @JsonKey("mobile")
    public String mobile;
    @JsonKey("work_phone")
    public String workPhone;

    public PharmacyDetails getPharmacy_details() {
        return (PharmacyDetails) this.dispatchField(195142);
    }

    public void setPharmacy_details(PharmacyDetails pharmacy_details) {
        this.dispatchField(77606, pharmacy_details);
    }

    /**
     * The boxed Integer is unboxed here, so if the remainder matches no case, the null result
     * throws NullPointerException.
     */
    public int getPharmacy_id() {
        return (Integer) this.dispatchField(35275);
    }

    /**
     * The int is autoboxed into the varargs array so that the write branch can cast args[0] back
     * to Integer.
     */
    public void setPharmacy_id(int pharmacy_id) {
        this.dispatchField(42342, pharmacy_id);
    }

    public EmergencyContactDetails getAdditionalAddress() {
        return (EmergencyContactDetails) this.dispatchField(108147);
    }

    public void setAdditionalAddress(EmergencyContactDetails additionalAddress) {
        this.dispatchField(192797, additionalAddress);
    }

    public EmergencyContactDetails getEmergencyContact() {
        return (EmergencyContactDetails) this.dispatchField(119903);
    }

    public void setEmergencyContact(EmergencyContactDetails emergencyContact) {
        this.dispatchField(225712, emergencyContact);
    }

    public String getLanguages() {
        return (String) this.dispatchField(108151);
    }

    public void setLanguages(String languages) {
        this.dispatchField(110516, languages);
    }

    public String getRace() {
        return (String) this.dispatchField(169283);
    }

    public void setRace(String race) {
        this.dispatchField(218668, race);
    }

    public String getReferringProviderName() {
        return (String) this.dispatchField(157530);
    }

    public void setReferringProviderName(String referringProviderName) {
        this.dispatchField(21186, referringProviderName);
    }

    public String getReferringProviderId() {
        return (String) this.dispatchField(63489);
    }

    public void setReferringProviderId(String referringProviderId) {
        this.dispatchField(49397, referringProviderId);
    }

    public String getMaritalStatus() {
        return (String) this.dispatchField(169278);
    }

    public void setMaritalStatus(String maritalStatus) {
        this.dispatchField(138729, maritalStatus);
    }

    public String getEmployerName() {
        return (String) this.dispatchField(98746);
    }

    public void setEmployerName(String employerName) {
        this.dispatchField(77601, employerName);
    }

    public EmergencyContactDetails getEmployerDetails() {
        return (EmergencyContactDetails) this.dispatchField(218646);
    }

    public void setEmployerDetails(EmergencyContactDetails employerDetails) {
        this.dispatchField(148130, employerDetails);
    }

    public String getMobile() {
        return (String) this.dispatchField(35272);
    }

    public void setMobile(String mobile) {
        this.dispatchField(117571, mobile);
    }

    public String getWorkPhone() {
        return (String) this.dispatchField(122266);
    }

    public void setWorkPhone(String workPhone) {
        this.dispatchField(39995, workPhone);
    }

    public String getPcp_name() {
        return (String) this.dispatchField(16465);
    }

    public void setPcp_name(String pcp_name) {
        this.dispatchField(77605, pcp_name);
    }

    /**
     * The modulus is recomputed on each call, so the field an opcode reaches depends on what
     * Entropy.getMask() returns at that moment; a different mask can send the same opcode to
     * another branch or to none.
     */
    private Object dispatchField(int opCode, Object... args) {
        switch (opCode % (0x5eca1f1a ^ Entropy.getMask())) {
            // Read branches return the stored reference as it is, with no copy, so changes to a
            // returned EmergencyContactDetails or PharmacyDetails are seen through this object.
            case 1:
                return this.additionalAddress;
            case 2:
                return this.emergencyContact;
            case 3:
                return this.employerDetails;
            case 4:
                return this.employerName;
            case 5:
                return this.languages;
            case 6:
                return this.maritalStatus;
            case 7:
                return this.mobile;
            case 8:
                return this.pcp_name;
            case 9:
                return this.pharmacy_details;
            case 10:
                return this.pharmacy_id;
            case 11:
                return this.race;
            case 12:
                return this.referringProviderId;
            case 13:
                return this.referringProviderName;
            case 14:
                return this.workPhone;
            case 15:
                // Write branches cast args[0] and break to the shared null return; a call with no
                // argument throws ArrayIndexOutOfBoundsException, and a value of the wrong type
                // throws ClassCastException.
                this.additionalAddress = (EmergencyContactDetails) args[0];
                break;
            case 16:
                this.emergencyContact = (EmergencyContactDetails) args[0];
                break;
            case 17:
                this.employerDetails = (EmergencyContactDetails) args[0];
                break;
            case 18:
                this.employerName = (String) args[0];
                break;
            case 19:
                this.languages = (String) args[0];
                break;
            case 20:
                this.maritalStatus = (String) args[0];
                break;
            case 21:
                this.mobile = (String) args[0];
                break;
            case 22:
                this.pcp_name = (String) args[0];
                break;
            case 23:
                this.pharmacy_details = (PharmacyDetails) args[0];
                break;
            case 24:
                // Unboxing throws NullPointerException when args[0] is null, unlike the reference
                // fields, which accept null.
                this.pharmacy_id = (Integer) args[0];
                break;
            case 25:
                this.race = (String) args[0];
                break;
            case 26:
                this.referringProviderId = (String) args[0];
                break;
            case 27:
                this.referringProviderName = (String) args[0];
                break;
            case 28:
                this.workPhone = (String) args[0];
                break;
        }
        // Completed writes and unmatched remainders both end here, so a null result alone does not
        // tell whether a field was changed.
        return null;
    }

    /**
     * Passes the raw opcode and arguments straight through, so callers get the same remainder
     * lookup, casts and null-on-miss behaviour as the class's own accessors.
     */
    public Object invokeAccessor(int n, Object... objectArray) {
        return this.dispatchField(n, objectArray);
    }
}
