/*
 * Records a count, a time difference, and integer email and text statuses, read and written
 * through a dispatcher that selects a case by the remainder of a fixed code. Two read cases turn
 * the statuses into booleans, so the success checks and the raw status getters read the same two
 * fields.
 */
package com.cynelix.healowmom.pojo.invitecontact;

import app.loader.FastRandomSource;

public class InviteContactResponse {

    public int inviteCount;

    public long lastSentTimeDiff;

    public int emailStatus;

    public int textStatus;


    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        // Integer and long results come back boxed. The primitive getters unbox them, so a code
        // whose remainder selects no case ends in NullPointerException.
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                return emailStatus;
            case 2:
                return inviteCount;
            case 3:
                return lastSentTimeDiff;
            case 4:
                return textStatus;
            case 5:
                // Only a status of exactly 1 counts as true. A status of 0, 2 or any negative
                // value gives false, and an unset field's default of 0 also reads as false.
                return emailStatus == 1;
            case 6:
                return textStatus == 1;
            case 7:
                emailStatus = (Integer) (params[0]);
                return null;
            case 8:
                inviteCount = (Integer) (params[0]);
                return null;
            case 9:
                // Must be a Long: an Integer supplied through invokeField fails the cast even when
                // its value would fit.
                lastSentTimeDiff = (Long) (params[0]);
                return null;
            case 10:
                textStatus = (Integer) (params[0]);
                return null;
        }
        return null;
    }


    public int getEmailStatus() {
        return (Integer) this.accessField(191551, new Object[0]);
    }

    public int getInviteCount() {
        return (Integer) this.accessField(7664, new Object[0]);
    }

    public long getLastSentTimeDiff() {
        return (Long) this.accessField(99609, new Object[0]);
    }

    public int getTextStatus() {
        return (Integer) this.accessField(204324, new Object[0]);
    }

    public boolean isEmailSentSuccess() {
        return (Boolean) this.accessField(30653, new Object[0]);
    }

    public boolean isTextSentSuccess() {
        return (Boolean) this.accessField(173678, new Object[0]);
    }

    public void setEmailStatus(int emailStatus) {
        this.accessField(224759, emailStatus);
    }

    public void setInviteCount(int inviteCount) {
        this.accessField(150694, inviteCount);
    }

    public void setLastSentTimeDiff(long lastSentTimeDiff) {
        this.accessField(33211, lastSentTimeDiff);
    }

    public void setTextStatus(int textStatus) {
        this.accessField(2564, textStatus);
    }

    /**
     * Write codes passed here need the value as the first argument, boxed to the type the case
     * casts to.
     */
    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
