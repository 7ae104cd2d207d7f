/*
 * Carries an invitation count, a time difference held as a long, and a list of InvitedPerson
 * entries, all exposed through the same remainder-selected dispatcher. Reads of the list hand back
 * a fresh copy. The count and time are boxed on the way out and unboxed again by the getters.
 */
package com.cynelix.healowmom.pojo.invitecontact;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public class InvitationDetail {
    public int invitedCount;
    public long lastSentTimeDiff;
    public List<InvitedPerson> invitedList;


    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                return invitedCount;
            case 2:
                // Builds a new ArrayList on every call: an empty one when the field is null,
                // otherwise a shallow copy. Adding to or removing from the result leaves
                // invitedList untouched, while the InvitedPerson objects themselves are shared.
                return (invitedList == null) ? new ArrayList<InvitedPerson>() : new ArrayList<>(invitedList);
            case 3:
                return lastSentTimeDiff;
            case 4:
                invitedCount = (Integer) (params[0]);
                return null;
            case 5:
                // Requires a Long. setLastSentTimeDiff boxes its long, but an Integer passed
                // through invokeField fails this cast even though its value would fit.
                lastSentTimeDiff = (Long) (params[0]);
                return null;
        }
        return null;
    }


    public int getInvitedCount() {
        return (Integer) this.accessField(194105, new Object[0]);
    }

    public List<InvitedPerson> getInvitedList() {
        return (List<InvitedPerson>) this.accessField(58744, new Object[0]);
    }

    public long getLastSentTimeDiff() {
        return (Long) this.accessField(86839, new Object[0]);
    }

    public void setInvitedCount(int invitedCount) {
        this.accessField(71516, invitedCount);
    }

    public void setLastSentTimeDiff(long lastSentTimeDiff) {
        this.accessField(25545, lastSentTimeDiff);
    }

    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
