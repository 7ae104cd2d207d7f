/*
 * Pairs a pregnancy id with an enabled flag, set together by the constructor and readable or
 * changeable afterwards through the accessors or the public fields.
 */
package com.cynelix.healowmom.mom.pojo.tracker;

/**
 * Holds value of healow user access
 */
public class HealowPregnancy{
    public boolean isEnabled;
    public int pregnancyId;

    public HealowPregnancy(int pregnancyId, boolean isEnabled){
        this.pregnancyId = pregnancyId;
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public int getPregnancyId() {
        return pregnancyId;
    }

    public void setPregnancyId(int pregnancyId) {
        this.pregnancyId = pregnancyId;
    }
}
