/*
 * Holds four integer widget settings read from JSON through SerializedName keys, and carries them
 * across Android Parcels. Every getter, setter and Parcel write goes through accessFields. That
 * method takes a fixed selector modulo a value built by XORing a constant with
 * FastRandomSource.getSeed(), then runs the case matching the remainder, so which field a call
 * touches depends on that runtime seed. The Parcel constructor and the write branch must keep the
 * same field order. CREATOR rebuilds instances through its own selector switch.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.loader.FastRandomSource;

import unnamed.SerializedName;

public class WidgetSettingsObj implements Parcelable {

    @SerializedName("PortalWidgetFacilityRouting")
    public int portalWidgetFacilityRouting;



    @SerializedName("PortalWidgetType")
    public int portalWidgetType;

    @SerializedName("PortalWidgetSubType")
    public int portalWidgetSubType;

    @SerializedName("EnableCustomVisitReasons")
    public int enableCustomVisitReasons;

    // Routes field access through a selector reduced by a runtime key
    private Object accessFields(int selector, Object... args) {
        Object result;
        // Java's % keeps the sign of the selector, so the positive selectors used here give a
        // non-negative remainder. A remainder that matches no case returns null, and the int
        // getters then throw a NullPointerException when they unbox it.
        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = this.enableCustomVisitReasons;
                break;
            case 2:
                result = this.portalWidgetFacilityRouting;
                break;
            case 3:
                result = this.portalWidgetSubType;
                break;
            case 4:
                result = this.portalWidgetType;
                break;
            case 5:
                // The setter branches expect args[0] to be a boxed Integer: anything else throws
                // ClassCastException, and an empty args array throws
                // ArrayIndexOutOfBoundsException.
                this.enableCustomVisitReasons = (Integer)args[0];
                result = null;
                break;
            case 6:
                this.portalWidgetFacilityRouting = (Integer)args[0];
                result = null;
                break;
            case 7:
                this.portalWidgetSubType = (Integer)args[0];
                result = null;
                break;
            case 8:
                this.portalWidgetType = (Integer)args[0];
                result = null;
                break;
            // Returns 0, the value describeContents conventionally reports when no file
            // descriptors are flattened.
            case 916:
                result = 0;
                break;
            case 2519:
                // Writes the four ints in the order routing, type, subtype, custom visit reasons.
                // The Parcel constructor reads them back in this same order, so reordering either
                // side scrambles the values on unparceling.
                Parcel parcel = (Parcel)args[0];
                ((Integer)args[1]).intValue();
                parcel.writeInt(this.portalWidgetFacilityRouting);
                parcel.writeInt(this.portalWidgetType);
                parcel.writeInt(this.portalWidgetSubType);
                parcel.writeInt(this.enableCustomVisitReasons);
                result = null;
                break;
            default:
                result = null;
        }

        return result;
    }

    public WidgetSettingsObj() {
    }

    /**
     * Consumes exactly four ints from the Parcel's current position, mirroring the write branch of
     * accessFields.
     */
    public WidgetSettingsObj(Parcel in) {
        this.portalWidgetFacilityRouting = in.readInt();
        this.portalWidgetType = in.readInt();
        this.portalWidgetSubType = in.readInt();
        this.enableCustomVisitReasons = in.readInt();
    }

    public int getEnableCustomVisitReasons() {
        return (Integer)this.accessFields(53635);
    }

    public int getPortalWidgetFacilityRouting() {
        return (Integer)this.accessFields(45974);
    }

    public int getPortalWidgetSubType() {
        return (Integer)this.accessFields(102163);
    }

    public int getPortalWidgetType() {
        return (Integer)this.accessFields(17882);
    }

    public void setEnableCustomVisitReasons(int enableCustomVisitReasons) {
        this.accessFields(173677, enableCustomVisitReasons);
    }

    public void setPortalWidgetFacilityRouting(int portalWidgetFacilityRouting) {
        this.accessFields(122598, portalWidgetFacilityRouting);
    }

    public void setPortalWidgetSubType(int portalWidgetSubType) {
        this.accessFields(237529, portalWidgetSubType);
    }

    public void setPortalWidgetType(int portalWidgetType) {
        this.accessFields(28102, portalWidgetType);
    }

    @Override
    public int describeContents() {
        return (Integer)this.accessFields(230776);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.accessFields(40829, parcel, flags);
    }

    /**
     * Unparceling enters createFromParcel, which dispatches to this creator's own accessFields;
     * inside the anonymous class that method shadows the outer one. Depending on the reduced
     * selector, the creator either constructs an object directly or calls the named create and
     * new-array methods, which dispatch again.
     */
    public static final Parcelable.Creator<WidgetSettingsObj> CREATOR = new Parcelable.Creator() {
        public WidgetSettingsObj createWidgetSettingsObj(Parcel parcel) {
            return (WidgetSettingsObj)this.accessFields(214537, parcel);
        }

        public WidgetSettingsObj[] newWidgetSettingsObjArray(int size) {
            return (WidgetSettingsObj[])this.accessFields(127702, size);
        }

        // Routes creator calls through a selector reduced by a runtime key
        private Object accessFields(int selector, Object... args) {
            Object result;
            switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    Parcel parcel = (Parcel)args[0];
                    result = new WidgetSettingsObj(parcel);
                    break;
                case 2:
                    // Allocates an array of nulls of the requested length; a negative size throws
                    // NegativeArraySizeException.
                    result = new WidgetSettingsObj[((Integer)args[0]).intValue()];
                    break;
                case 829:
                    result = this.createWidgetSettingsObj((Parcel)args[0]);
                    break;
                case 1662:
                    result = this.newWidgetSettingsObjArray((Integer)args[0]);
                    break;
                default:
                    result = null;
            }

            return result;
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return this.accessFields(151515, parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[])this.accessFields(65512, size);
        }

        // Exposes the creator's switch to arbitrary selectors, returning null for remainders that
        // have no case.
        public Object dispatch(int selector, Object... args) {
            return this.accessFields(selector, args);
        }
    };

    /**
     * Forwards any selector and arguments straight into accessFields, bypassing the typed
     * accessors.
     */
    public Object dispatch(int selector, Object... args) {
        return this.accessFields(selector, args);
    }
}
