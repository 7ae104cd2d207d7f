/*
 * Holds one contact's id, name, email, two phone numbers, relation and pid, with every accessor
 * going through a private dispatcher keyed by the remainder of a fixed code. Besides plain reads
 * and writes, two read cases derive pieces of the name. They fetch the name through getName, which
 * re-enters the dispatcher, test it with UrlVersionUtils.isTrustedHost, split it on
 * UrlHelper.cachedHostA and return one trimmed piece. When the check fails or the piece is absent,
 * they fall back to UrlHelper.cachedHostC. Those derived reads therefore depend on getName's code
 * landing on the plain name case.
 */
package com.cynelix.healowmom.pojo.invitecontact;

import unnamed.UrlVersionUtils;
import app.loader.FastRandomSource;

import unnamed.UrlHelper;

public class ContactPerson {

    public String contactId;
    public String name;
    public String email;
    public String homePhone;
    public String workPhone;
    public String relation;
    public String pid;


    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                return contactId;
            case 2:
                return email;
            case 3:
                // Returns the second piece, trimmed, only when splitting yields at least two
                // pieces. A name that gives a single piece, or one rejected by isTrustedHost,
                // yields UrlHelper.cachedHostC.
                if (UrlVersionUtils.isTrustedHost(getName())) {
                    // String.split treats cachedHostA as a regular expression and drops trailing
                    // empty pieces, so a name ending in a separator match can yield fewer pieces
                    // than it has separators plus one.
                    String[] nameFields = getName().split(UrlHelper.cachedHostA);
                    return (nameFields.length > 1) ? nameFields[1].trim() : UrlHelper.cachedHostC;
                } else {
                    return UrlHelper.cachedHostC;
                }
            case 4:
                return homePhone;
            case 5:
                if (UrlVersionUtils.isTrustedHost(getName())) {
                    String[] nameFields = getName().split(UrlHelper.cachedHostA);
                    // The length check matters because split returns an empty array when the whole
                    // name consists of separator matches. A name that begins with a match has an
                    // empty first piece, so an empty string comes back rather than the fallback.
                    return (nameFields.length >= 1) ? nameFields[0].trim() : UrlHelper.cachedHostC;
                } else {
                    return UrlHelper.cachedHostC;
                }
            case 6:
                return name;
            case 7:
                return pid;
            case 8:
                return relation;
            case 9:
                return workPhone;
            case 10:
                // Write cases cast params[0] to String. A non-String value throws
                // ClassCastException, and an empty argument array throws
                // ArrayIndexOutOfBoundsException.
                contactId = (String) (params[0]);
                return null;
            case 11:
                email = (String) (params[0]);
                return null;
            case 12:
                homePhone = (String) (params[0]);
                return null;
            case 13:
                name = (String) (params[0]);
                return null;
            case 14:
                pid = (String) (params[0]);
                return null;
            case 15:
                relation = (String) (params[0]);
                return null;
            case 16:
                workPhone = (String) (params[0]);
                return null;
        }
        return null;
    }


    public String getContactId() {
        return (String) this.accessField(234969, new Object[0]);
    }

    public String getEmail() {
        return (String) this.accessField(173674, new Object[0]);
    }

    public String getFirstName() {
        return (String) this.accessField(137919, new Object[0]);
    }

    public String getHomePhone() {
        return (String) this.accessField(145582, new Object[0]);
    }

    public String getLastName() {
        return (String) this.accessField(7667, new Object[0]);
    }

    public String getName() {
        return (String) this.accessField(91950, new Object[0]);
    }

    public String getPid() {
        return (String) this.accessField(250299, new Object[0]);
    }

    public String getRelation() {
        return (String) this.accessField(89398, new Object[0]);
    }

    public String getWorkPhone() {
        return (String) this.accessField(232423, new Object[0]);
    }

    public void setContactId(String contactId) {
        this.accessField(227316, contactId);
    }

    public void setEmail(String email) {
        this.accessField(127711, email);
    }

    public void setHomePhone(String homePhone) {
        this.accessField(66416, homePhone);
    }

    public void setName(String name) {
        this.accessField(58755, name);
    }

    public void setPid(String pid) {
        this.accessField(7676, pid);
    }

    public void setRelation(String relation) {
        this.accessField(40879, relation);
    }

    public void setWorkPhone(String workPhone) {
        this.accessField(45988, workPhone);
    }

    /**
     * A raw code that reaches a derived name read still calls getName internally, so it goes
     * through the dispatcher twice.
     */
    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
