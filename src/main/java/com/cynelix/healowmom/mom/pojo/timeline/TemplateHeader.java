/*
 * Pairs a Calendar for a week with a provider name. The constructor sets both, and accessors that
 * share one private selector switch read or replace them afterwards.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import java.util.Calendar;

import app.integrity.Entropy;

public class TemplateHeader {

    /**
     * Week Date
     */
    public Calendar weekDate;
    /**
     * Provider Name
     */
    public String providerName;


    /**
     * Stores both arguments as given without copying, so later changes to the caller's Calendar
     * also change this header's weekDate; either may be null.
     */
    public TemplateHeader(Calendar weekDate, String providerName) {

        this.weekDate = weekDate;
        this.providerName = providerName;
    }

    public String getProviderName() {
        return (String) accessTemplateHeaderField(91690, new Object[0]);
    }

    public void setProviderName(String providerName) {
        accessTemplateHeaderField(58778, new Object[]{providerName});
    }

    public Calendar getWeekDate() {
        return (Calendar) accessTemplateHeaderField(176327, new Object[0]);
    }

    public void setWeekDate(Calendar weekDate) {
        accessTemplateHeaderField(209243, new Object[]{weekDate});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessTemplateHeaderField(int fieldNumber, Object... fieldArgs) {
        // Remainders 1 and 2 read providerName and weekDate, 3 and 4 assign them from
        // fieldArgs[0], and any other remainder returns null and leaves both untouched.
        switch (fieldNumber % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return providerName;
            }
            case 2: {
                return weekDate;
            }
            case 3: {
                providerName = (String) fieldArgs[0];
                return null;
            }
            case 4: {
                weekDate = (Calendar) fieldArgs[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Passes callerId and extras unchanged to the same switch.
     */
    public Object invokeTemplateHeaderAccess(int callerId, Object... extras) {
        return accessTemplateHeaderField(callerId, extras);
    }
}
