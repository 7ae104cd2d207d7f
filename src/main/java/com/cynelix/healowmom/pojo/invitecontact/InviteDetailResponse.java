/*
 * Combines a list of ContactPerson entries with one InvitationDetail, accessed through the same
 * remainder-selected dispatcher that the neighbouring response classes use.
 */
package com.cynelix.healowmom.pojo.invitecontact;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public class InviteDetailResponse {

    public List<ContactPerson> contactPersonList;
    public InvitationDetail invitationDetail;

    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                // Each read builds a new list, empty when the field is null and otherwise a
                // shallow copy. Callers can modify the result without changing contactPersonList,
                // but edits to the contained ContactPerson objects are visible here.
                return (contactPersonList == null) ? new ArrayList<ContactPerson>() : new ArrayList<>(contactPersonList);
            case 2:
                return invitationDetail;
            case 3:
                // The cast accepts null, which clears the stored detail.
                invitationDetail = (InvitationDetail) (params[0]);
                return null;
        }
        return null;
    }

    public List<ContactPerson> getContactPersonList() {
        return (List<ContactPerson>) this.accessField(227307, new Object[0]);
    }

    public InvitationDetail getInvitationDetail() {
        return (InvitationDetail) this.accessField(250294, new Object[0]);
    }

    public void setInvitationDetail(InvitationDetail invitationDetail) {
        this.accessField(252849, invitationDetail);
    }

    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
