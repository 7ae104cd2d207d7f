/*
 * Groups blood pressure averages over three windows, each held as its own Past7Days, Past30Days or
 * Past90Days object. Fields use underscore names while accessors use camel case, and every
 * accessor goes through the selector switch below.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class Averages {
    /**
     * Nothing here sets defaults, so each window stays null until written.
     */
    public Past30Days past_30Days;
    public Past7Days past_7Days;
    public Past90Days past_90Days;

    public Past30Days getPast30Days() {
        return (Past30Days) accessFields(72882);
    }

    public void setPast30Days(Past30Days past30Days) {
        accessFields(119905, past30Days);
    }

    public Past7Days getPast7Days() {
        return (Past7Days) accessFields(4704);
    }

    public void setPast7Days(Past7Days past7Days) {
        accessFields(18813, past7Days);
    }

    public Past90Days getPast90Days() {
        return (Past90Days) accessFields(213944);
    }

    public void setPast90Days(Past90Days past90Days) {
        accessFields(131662, past90Days);
    }

    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // Reads return the stored reference without copying; writes cast args[0] to the window
        // type, so passing the wrong window class throws ClassCastException.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return past_30Days;
            case 2:
                return past_7Days;
            case 3:
                return past_90Days;
            case 4:
                past_30Days = (Past30Days) args[0];
                return null;
            case 5:
                past_7Days = (Past7Days) args[0];
                return null;
            case 6:
                past_90Days = (Past90Days) args[0];
                return null;
        }

        return null;
    }
}
