/*
 * Holds name parts, a combined name, relation, email, contact number, contact id, send time and
 * three integer flags. Every getter, setter and the boolean contact check goes through one private
 * dispatcher that picks a case from the remainder of a fixed code. That dispatcher has eleven
 * plain reads, one derived boolean and eleven writes. Several fields carry @JsonName with an
 * underscored spelling that differs from the Java field name.
 */
package com.cynelix.healowmom.pojo.invitecontact;

import app.loader.FastRandomSource;

import unnamed.JsonName;

public class InvitedPerson {

    public String fname;
    public String lname;
    public String relation;
    public String email;

    @JsonName("contact_no")
    public String contactNo;

    @JsonName("contact_id")
    public String contactId;

    @JsonName("sent_time")
    public String sentTime;

    /**
     * The status fields are plain ints with no range enforced here, and only isContact has a
     * boolean view.
     */
    @JsonName("email_status")
    public int emailStatus;

    @JsonName("sms_status")
    public int smsStatus;

    @JsonName("is_contact")
    public int isContact;

    public String name;


    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        // Cases 1 to 11 return fields as stored, with the three ints boxed. A remainder outside 1
        // to 23 gives null, which makes the int and boolean getters throw NullPointerException
        // when they unbox it.
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                return contactId;
            case 2:
                return contactNo;
            case 3:
                return email;
            case 4:
                return emailStatus;
            case 5:
                return fname;
            case 6:
                return isContact;
            case 7:
                return lname;
            case 8:
                return name;
            case 9:
                return relation;
            case 10:
                return sentTime;
            case 11:
                return smsStatus;
            case 12:
                // True only when isContact equals 1; the default 0 and every other value read as
                // false. The raw number stays available through its own read case.
                return isContact == 1;
            case 13:
                contactId = (String) (params[0]);
                return null;
            case 14:
                contactNo = (String) (params[0]);
                return null;
            case 15:
                email = (String) (params[0]);
                return null;
            case 16:
                // The int write cases cast params[0] to Integer. The setters box their int
                // arguments, so only a caller of invokeField passing another type, such as a Long,
                // can fail this cast.
                emailStatus = (Integer) (params[0]);
                return null;
            case 17:
                fname = (String) (params[0]);
                return null;
            case 18:
                isContact = (Integer) (params[0]);
                return null;
            case 19:
                lname = (String) (params[0]);
                return null;
            case 20:
                // The name field is stored independently of fname and lname, so setting one leaves
                // the others unchanged.
                name = (String) (params[0]);
                return null;
            case 21:
                relation = (String) (params[0]);
                return null;
            case 22:
                sentTime = (String) (params[0]);
                return null;
            case 23:
                smsStatus = (Integer) (params[0]);
                return null;
        }
        return null;
    }


    public String getContactId() {
        return (String) this.accessField(199213, new Object[0]);
    }

    public String getContactNo() {
        return (String) this.accessField(53636, new Object[0]);
    }

    public String getEmail() {
        return (String) this.accessField(94501, new Object[0]);
    }

    public int getEmailStatus() {
        return (Integer) this.accessField(137920, new Object[0]);
    }

    public String getFname() {
        return (String) this.accessField(7667, new Object[0]);
    }

    public int getIsContact() {
        return (Integer) this.accessField(43424, new Object[0]);
    }

    public String getLname() {
        return (String) this.accessField(97059, new Object[0]);
    }

    public String getName() {
        return (String) this.accessField(97060, new Object[0]);
    }

    public String getRelation() {
        return (String) this.accessField(252855, new Object[0]);
    }

    public String getSentTime() {
        return (String) this.accessField(130264, new Object[0]);
    }

    public int getSmsStatus() {
        return (Integer) this.accessField(125157, new Object[0]);
    }

    /**
     * Shares its name with the public isContact field, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public boolean isContact() {
        return (Boolean) this.accessField(89402, new Object[0]);
    }

    public void setContactId(String contactId) {
        this.accessField(168577, contactId);
    }

    public void setContactNo(String contactNo) {
        this.accessField(132822, contactNo);
    }

    public void setEmail(String email) {
        this.accessField(104729, email);
    }

    public void setEmailStatus(int emailStatus) {
        this.accessField(33218, emailStatus);
    }

    public void setFname(String fname) {
        this.accessField(201783, fname);
    }

    public void setIsContact(int isContact) {
        this.accessField(12788, isContact);
    }

    public void setLname(String lname) {
        this.accessField(63869, lname);
    }

    public void setName(String name) {
        this.accessField(40884, name);
    }

    public void setRelation(String relation) {
        this.accessField(242651, relation);
    }

    public void setSentTime(String sentTime) {
        this.accessField(40886, sentTime);
    }

    public void setSmsStatus(int smsStatus) {
        this.accessField(171141, smsStatus);
    }

    /**
     * A write code passed with no argument throws ArrayIndexOutOfBoundsException when params[0] is
     * read.
     */
    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
