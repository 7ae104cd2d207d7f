/*
 * Models one provider's appointment slot listing: name parts, degree, identifiers, facility
 * details, a next date and a flat list of ApptSlot entries, and it travels between Android
 * components as a Parcelable. Accessors, the parcel methods and the CREATOR all go through
 * code-keyed dispatchers whose switch case comes from the code's remainder against a divisor
 * computed at runtime. The slot list is grouped lazily into a map keyed by each slot's date, and
 * the earliest of those dates is found by parsing the keys, sorting them and formatting the first.
 * Only seven scalar and facility fields cross a parcel; the slot list and the map do not.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DateUtils;
import unnamed.UrlVersionUtils;
import unnamed.JsonKey;

import integrity.CharCursor;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class ProviderApptSlotsResponse implements Parcelable {

    @JsonKey("provider_fname")
    public String providerFname;

    @JsonKey("provider_lname")
    public String providerLname;

    @JsonKey("facility_id")
    public Integer facilityId;

    public String degree;

    @JsonKey("provider_npi")
    public Integer providerNpi;

    @JsonKey("facility_details")
    public FacilityDetails facilityDetails;

    @JsonKey("next_appt_date")
    public String nextApptDate;

    /**
     * Starts as an empty list, so the grouping code sees no slots rather than null until a caller
     * stores null here; an object rebuilt from a parcel also keeps this empty list, since the
     * parcel constructor never reads slots.
     */
    @JsonKey("appt_slots")
    public List<ApptSlot> apptSlots = new ArrayList<>();

    /**
     * Cache built from apptSlots on first read; later changes to apptSlots are not reflected until
     * setApptSlotsMap stores null so the map is rebuilt.
     */
    public Map<String, List<ApptSlot>> apptSlotsMap;

    public String getProviderFname() {
        return (String) accessFields(28220);
    }

    public void setProviderFname(String providerFname) {
        accessFields(44687, providerFname);
    }

    public String getProviderLname() {
        return (String) accessFields(178685);
    }

    public void setProviderLname(String providerLname) {
        accessFields(209258, providerLname);
    }

    public Integer getFacilityId() {
        return (Integer) accessFields(126959);
    }

    public void setFacilityId(Integer facilityId) {
        accessFields(37632, facilityId);
    }

    public Integer getProviderNpi() {
        return (Integer) accessFields(4713);
    }

    public void setProviderNpi(Integer providerNpi) {
        accessFields(183398, providerNpi);
    }

    public FacilityDetails getFacilityDetails() {
        return (FacilityDetails) accessFields(51726);
    }

    public void setFacilityDetails(FacilityDetails facilityDetails) {
        accessFields(98757, facilityDetails);
    }

    public String getNextApptDate() {
        return (String) accessFields(101100);
    }

    public void setNextApptDate(String nextApptDate) {
        accessFields(185746, nextApptDate);
    }

    public List<ApptSlot> getApptSlots() {
        return (List<ApptSlot>) accessFields(42319);
    }

    public void setApptSlots(List<ApptSlot> apptSlots) {
        accessFields(63489, apptSlots);
    }

    public String getDegree() {
        return (String) accessFields(159871);
    }

    public void setDegree(String degree) {
        accessFields(103458, degree);
    }

    public Map<String, List<ApptSlot>> getApptSlotsMap() {
        return (Map<String, List<ApptSlot>>) accessFields(223347);
    }

    public void setApptSlotsMap(Map<String, List<ApptSlot>> apptSlotsMap) {
        accessFields(216305, apptSlotsMap);
    }

    /**
     * Computed on each call from the slot map's keys, not stored; no setter exists.
     */
    public String getFirstApptSlotDate() {
        return (String) accessFields(157523);
    }

    public String getProviderName() {
        return (String) accessFields(91699);
    }

    /**
     * Reads values in exactly the order the write case lays them down: NPI, first name, last name,
     * facility id, facility details, next date, degree; changing either side alone would shift
     * every later value. The Integer fields use readValue so a null written by writeValue comes
     * back as null.
     */
    private ProviderApptSlotsResponse(Parcel in) {
        providerNpi = (Integer) in.readValue(Integer.class.getClassLoader());
        providerFname = in.readString();
        providerLname = in.readString();
        facilityId = (Integer) in.readValue(Integer.class.getClassLoader());
        facilityDetails = in.readParcelable(FacilityDetails.class.getClassLoader());
        nextApptDate = in.readString();
        degree = in.readString();
    }

    /**
     * Android needs this static field named CREATOR to rebuild instances from a Parcel; both
     * methods route through accessCreator.
     */
    public static final Creator<ProviderApptSlotsResponse> CREATOR = new Creator<ProviderApptSlotsResponse>() {
        public ProviderApptSlotsResponse createFromParcel(Parcel in) {
            return (ProviderApptSlotsResponse) accessCreator(230399, in);
        }

        public ProviderApptSlotsResponse[] newArray(int size) {
            return (ProviderApptSlotsResponse[]) accessCreator(162221, size);
        }

        public Object dispatch(int methodCode, Object... data) {
            return accessCreator(methodCode, data);
        }
    };

    @Override
    public int describeContents() {
        return (Integer) accessFields(214728);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serialization happens in the dispatcher case that writes to the parcel; flags are passed
        // along but not used there.
        accessFields(178647, parcel, flags);
    }

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 8:
                return providerFname;

            case 18:
                providerFname = (String) data[0];
                break;

            case 9:
                return providerLname;

            case 19:
                providerLname = (String) data[0];
                break;

            case 5:
                return facilityId;

            case 16:
                facilityId = (Integer) data[0];
                break;

            case 11:
                return providerNpi;

            case 20:
                providerNpi = (Integer) data[0];
                break;

            case 4:
                return facilityDetails;

            case 15:
                facilityDetails = (FacilityDetails) data[0];
                break;

            case 7:
                return nextApptDate;

            case 17:
                nextApptDate = (String) data[0];
                break;

            case 1:
                return apptSlots;

            case 12:
                apptSlots = (List<ApptSlot>) data[0];
                break;

            case 3:
                return degree;

            case 14:
                degree = (String) data[0];
                break;

            case 2:
                // Builds the map only while it is still null; null slots are skipped and slots
                // sharing a date string go into one list in list order. For example, slots dated
                // D1, D2, D1 give D1 with the first and third slots and D2 with the second.
                if (apptSlotsMap == null) {
                    apptSlotsMap = new HashMap<>();

                    if (apptSlots != null) {
                        for (ApptSlot apptSlot : apptSlots) {
                            if (apptSlot == null) continue;

                            // A slot with a null date is grouped under the null key, which HashMap
                            // allows.
                            List<ApptSlot> list = apptSlotsMap.get(apptSlot.getApptDate());

                            if (list == null) {
                                list = new ArrayList<>();
                                apptSlotsMap.put(apptSlot.getApptDate(), list);
                            }

                            list.add(apptSlot);
                        }
                    }
                }

                return apptSlotsMap;

            case 13:
                apptSlotsMap = (Map<String, List<ApptSlot>>) data[0];
                break;

            case 6:
                // Goes back through the public getter, so the map is built here if this is its
                // first use.
                Map<String, List<ApptSlot>> mapIds = getApptSlotsMap();
                if (mapIds != null) {
                    Set<String> apptSlots = mapIds.keySet();
                    List<Calendar> calendars = new ArrayList<>(apptSlots.size());
                    String dateFormat = "";
                    for (String s : apptSlots) {
                        // Decode the format string
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffff8e37);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xffffad58);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            codePoints[index] = strategy.fromValue((index * step ^ seed) + strategy.toValue(codePoint));
                            index++;
                        }
                        // The format is rebuilt for every key, and the one built last is also the
                        // one used to format the result.
                        dateFormat = new String(codePoints, 0, index);
                        calendars.add(DateUtils.parseCalendar(s, dateFormat));
                    }

                    // Calendar is Comparable by time, so after sorting the first element is the
                    // earliest slot date.
                    Collections.sort(calendars);
                    // Reached with an empty list when the map has no keys, for instance when it
                    // was built from an apptSlots that was null, empty or held only null entries.
                    if (calendars.isEmpty()) {
                        return null;
                    } else {
                        Calendar calendar = calendars.get(0);
                        return DateUtils.formatCalendar(calendar, dateFormat);
                    }
                }
                return null;

            case 10:
                // Each present part is trimmed and the two are joined by one space, so " X " and
                // "Y " give "X Y"; with only one part that part alone is returned trimmed, and
                // with neither the shared UrlVersionUtils placeholder.
                if (this.providerFname != null && this.providerLname != null) {
                    return this.providerFname.trim() + " " + this.providerLname.trim();
                } else if (this.providerFname != null) {
                    return providerFname.trim();
                } else if (this.providerLname != null) {
                    return this.providerLname.trim();
                } else {
                    return UrlVersionUtils.EMPTY_PLACEHOLDER;
                }

            // A zero from describeContents means the parcel holds no special objects such as file
            // descriptors.
            case 787:
                return 0;

            case 2322:
                Parcel dest = (Parcel) data[0];
                /** ignored flag */
                int flags = (int) data[1];

                dest.writeValue(providerNpi);
                dest.writeString(providerFname);
                dest.writeString(providerLname);
                dest.writeValue(facilityId);
                // FacilityDetails is written with flags 0 instead of the incoming flags.
                dest.writeParcelable(facilityDetails, 0);
                dest.writeString(nextApptDate);
                dest.writeString(degree);
                break;
        }

        return null;
    }

    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }

    // Dispatches the creator's calls by code; the divisor is derived at runtime.
    private static Object accessCreator(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Builds an instance through the private constructor, whose read order must match the
            // write case.
            case 1:
                Parcel in = (Parcel) data[0];

                return new ProviderApptSlotsResponse(in);

            case 2:
                int size = (int) data[0];

                // Returns an array of nulls of the requested size, as Parcelable.Creator.newArray
                // expects.
                return new ProviderApptSlotsResponse[size];

            // Routes back through CREATOR, which in turn calls this dispatcher again with its own
            // code.
            case 714:
                return CREATOR.createFromParcel((Parcel) data[0]);

            case 1502:
                return CREATOR.newArray((Integer) data[0]);
        }

        return null;
    }

}
