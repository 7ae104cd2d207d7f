/*
 * Holds blood pressure readings grouped by source, one list per source, each list typed to the
 * matching BloodPressureListDataItem subclass. A shared comparator orders items by delegating to
 * BloodPressureData's comparator. The getters and setters never touch the fields directly. Each
 * passes a fixed selector to a private switch, and the runtime remainder of that selector decides
 * which list is read or replaced.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import java.util.Comparator;
import java.util.List;

import com.cynelix.healowmom.mom.pojo.tracker.bloodpressure.BloodPressureData;

import unnamed.xh1;

import app.integrity.Entropy;

public class BloodPressureListData {

    /**
     * One stateless comparator instance shared by all callers; its compare runs through its own
     * selector switch rather than comparing inline.
     */
    public static final Comparator<BloodPressureListDataItem> BLOOD_PRESSURE_DATETIME_COMPARATOR = new Comparator<BloodPressureListDataItem>() {
        // The selector is reduced by a runtime modulus to pick the comparison path.
        private Object accessComparison(int selector, Object... args) {
            // A remainder matching neither case returns null, and the int cast in compare then
            // throws NullPointerException.
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    BloodPressureListDataItem firstData = (BloodPressureListDataItem) args[0];
                    BloodPressureListDataItem secondData = (BloodPressureListDataItem) args[1];
                    // The history's own comparator holds the order: newest first, undated last.
                    return BloodPressureData.BLOOD_PRESSURE_DATETIME_COMPARATOR.compare(firstData, secondData);
                }
                // Routes back through compare, which enters this switch again with its fixed
                // selector, so this case yields whatever that selector reaches.
                case 689:
                    return compare((BloodPressureListDataItem) args[0], (BloodPressureListDataItem) args[1]);
            }

            return null;
        }

        public int compare(BloodPressureListDataItem firstData, BloodPressureListDataItem secondData) {
            return (int) accessComparison(105796, firstData, secondData);
        }

        public Object dispatch(int selector, Object... args) {
            return accessComparison(selector, args);
        }
    };

    /**
     * Each list may be null or empty; nothing here creates a default list.
     */
    @xh1("iHealth")
    public List<BloodPressureListIHealth> iHealth;

    @xh1("User")
    public List<BloodPressureListUser> user;

    @xh1("Fitbit")
    public List<BloodPressureListFitbit> fitbit;

    @xh1("Withings")
    public List<BloodPressureListWithings> withings;

    @xh1("Jawbone")
    public List<BloodPressureListJawbone> jawbone;


    public List<BloodPressureListFitbit> getFitbit() {
        return (List<BloodPressureListFitbit>) accessFields(56425);
    }

    public void setFitbit(List<BloodPressureListFitbit> fitbit) {
        accessFields(91695, fitbit);
    }

    public List<BloodPressureListJawbone> getJawbone() {
        return (List<BloodPressureListJawbone>) accessFields(4704);
    }

    public void setJawbone(List<BloodPressureListJawbone> jawbone) {
        accessFields(143418, jawbone);
    }

    public List<BloodPressureListUser> getUser() {
        return (List<BloodPressureListUser>) accessFields(211593);
    }

    public void setUser(List<BloodPressureListUser> user) {
        accessFields(86995, user);
    }

    public List<BloodPressureListWithings> getWithings() {
        return (List<BloodPressureListWithings>) accessFields(108150);
    }

    public void setWithings(List<BloodPressureListWithings> withings) {
        accessFields(148122, withings);
    }

    public List<BloodPressureListIHealth> getiHealth() {
        return (List<BloodPressureListIHealth>) accessFields(157522);
    }

    public void setiHealth(List<BloodPressureListIHealth> iHealth) {
        accessFields(91699, iHealth);
    }

    /**
     * Lets callers pass their own selector to the same field switch.
     */
    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // Cases 1 to 5 return a list reference and 6 to 10 replace one. The list casts are
        // unchecked, so a wrong element type fails only later, when an element is read as the
        // subclass.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return fitbit;
            case 2:
                return jawbone;
            case 3:
                return user;
            case 4:
                return withings;
            case 5:
                return iHealth;
            case 6:
                fitbit = (List<BloodPressureListFitbit>) args[0];
                return null;
            case 7:
                jawbone = (List<BloodPressureListJawbone>) args[0];
                return null;
            case 8:
                user = (List<BloodPressureListUser>) args[0];
                return null;
            case 9:
                withings = (List<BloodPressureListWithings>) args[0];
                return null;
            case 10:
                iHealth = (List<BloodPressureListIHealth>) args[0];
                return null;
        }

        return null;
    }
}
