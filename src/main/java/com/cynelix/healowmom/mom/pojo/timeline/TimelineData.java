/*
 * Aggregates one timeline's tracker data: lists of blood sugar readings, video cards and education
 * cards, and single contraction, blood pressure, kick and weight objects. It also supplies a
 * comparator that orders blood pressure items by their date-time Calendar. Accessors go through a
 * private dispatcher, which picks its case from the selector's remainder modulo a value built from
 * Entropy.lazyHash(). invokeTimelineDataAccess exposes that dispatcher.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListDataItem;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;

import java.util.Comparator;
import java.util.List;

import app.integrity.Entropy;

public class TimelineData {

    /**
     * A shared stateless comparator that any sort of a BloodPressureListDataItem list can use.
     */
    public static final Comparator<BloodPressureListDataItem> BLOOD_PRESSURE_DATETIME_COMPARATOR = new Comparator<BloodPressureListDataItem>() {
        @Override
        public int compare(BloodPressureListDataItem o1, BloodPressureListDataItem o2) {
            return compareDateTime(o1, o2);
        }

        private int compareDateTime(BloodPressureListDataItem o1, BloodPressureListDataItem o2) {
            // When o2 has a date-time the comparison is reversed, giving newest first: with o1 at
            // 09:00 and o2 at 10:00, o2.compareTo(o1) is positive, so o1 sorts after o2. When o2
            // has none, o1's calendar is compared with o2's instead.
            if (o2.getDateTimeCalendar() != null) {
                return o2.getDateTimeCalendar().compareTo(o1.getDateTimeCalendar());
            }
            return o1.getDateTimeCalendar().compareTo(o2.getDateTimeCalendar());
        }
    };

    public List<BloodSugarAllDevicesPojo> bloodsugar;
    /**
     * Field names differ from accessor names here: video_card_details is reached through
     * getVideocards and setVideocards, and education_card_lite_details through getEducationcards
     * and setEducationcards.
     */
    public List<VideoCard> video_card_details;
    public Contraction contraction;
    public Bloodpressure bloodpressure;
    public Kick kick;
    public List<EducationCard> education_card_lite_details;
    public Weight weight;

    public List<BloodSugarAllDevicesPojo> getBloodsugar() {
        // Getters cast the dispatcher's Object, and the list getters use raw List casts, so
        // element types are not checked there.
        return (List) accessTimelineDataField(56426, new Object[0]);
    }

    public void setBloodsugar(List<BloodSugarAllDevicesPojo> value) {
        // Setters hand their value over as args[0] and ignore the null result.
        this.accessTimelineDataField(206897, new Object[]{value});
    }

    public List<VideoCard> getVideocards() {
        return (List) accessTimelineDataField(72887, new Object[0]);
    }

    public void setVideocards(List<VideoCard> value) {
        this.accessTimelineDataField(91702, new Object[]{value});
    }

    public Contraction getContraction() {
        return (Contraction) accessTimelineDataField(108149, new Object[0]);
    }

    public void setContraction(Contraction value) {
        this.accessTimelineDataField(65838, new Object[]{value});
    }

    public Bloodpressure getBloodpressure() {
        return (Bloodpressure) accessTimelineDataField(23511, new Object[0]);
    }

    public void setBloodpressure(Bloodpressure value) {
        this.accessTimelineDataField(221002, new Object[]{value});
    }

    public List<EducationCard> getEducationcards() {
        return (List) accessTimelineDataField(171627, new Object[0]);
    }

    public void setEducationcards(List<EducationCard> value) {
        this.accessTimelineDataField(51733, new Object[]{value});
    }

    public Kick getKick() {
        return (Kick) accessTimelineDataField(44674, new Object[0]);
    }

    public void setKick(Kick value) {
        this.accessTimelineDataField(225708, new Object[]{value});
    }

    public Weight getWeight() {
        return (Weight) accessTimelineDataField(110504, new Object[0]);
    }

    public void setWeight(Weight value) {
        this.accessTimelineDataField(9418, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessTimelineDataField(int selector, Object... args) {
        Object result;
        // The divisor is recomputed on each call; a zero or negative remainder, which Java's %
        // gives for a negative selector, falls through to default.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Cases 1 to 7 read the fields in alphabetical order of their names and 8 to 14 write
            // them in the same order, so each write case is its read case plus 7; for example, 5
            // returns kick and 12 replaces it.
            case 1: {
                return this.bloodpressure;
            }
            case 2: {
                return this.bloodsugar;
            }
            case 3: {
                return this.contraction;
            }
            case 4: {
                return this.education_card_lite_details;
            }
            case 5: {
                return this.kick;
            }
            case 6: {
                return this.video_card_details;
            }
            case 7: {
                return this.weight;
            }
            case 8: {
                // Write cases cast args[0] without checks, so an empty array or a wrong type
                // throws before the field changes.
                this.bloodpressure = ((Bloodpressure) args[0]);
                result = null;
                return ((Object) result);
            }
            case 9: {
                this.bloodsugar = ((List) args[0]);
                result = null;
                return ((Object) result);
            }
            case 10: {
                this.contraction = ((Contraction) args[0]);
                result = null;
                return ((Object) result);
            }
            case 11: {
                this.education_card_lite_details = ((List) args[0]);
                result = null;
                return ((Object) result);
            }
            case 12: {
                this.kick = ((Kick) args[0]);
                result = null;
                return ((Object) result);
            }
            case 13: {
                this.video_card_details = ((List) args[0]);
                result = null;
                return ((Object) result);
            }
            case 14: {
                this.weight = ((Weight) args[0]);
                result = null;
                return ((Object) result);
            }
            // Unmatched remainders return null and leave every field unchanged.
            default: {
                result = null;
                return ((Object) result);
            }
        }
    }

    /**
     * Public entry to the same dispatcher, with no checks on selector or arguments.
     */
    public Object invokeTimelineDataAccess(int selector, Object... args) {
        return this.accessTimelineDataField(selector, args);
    }
}
