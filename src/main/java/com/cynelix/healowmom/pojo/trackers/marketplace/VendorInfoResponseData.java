/*
 * Holds one vendor record from the vendor info list (names, colors, logo path, action ids, two
 * flags and a healow uid) with mutable fields, getters and setters, and Parcelable support. Every
 * accessor, describeContents and writeToParcel calls accessField with a fixed code, reduced modulo
 * a divisor from CodeD.getSeed() to pick a case. Cases 1–8 read, 9–16 write, and 916 and 2519
 * serve the Parcelable contract. The private constructor reads a Parcel in the order writeToParcel
 * writes it, and CREATOR uses it to rebuild records.
 */
package com.cynelix.healowmom.pojo.trackers.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

import loader.CodeD;

public class VendorInfoResponseData implements Parcelable {
    public String vendor_large_logo_path;
    public String device_action_name;
    public boolean vendor_display_app;
    public String vendor_color;
    public boolean is_linked;
    public String device_action_id;
    public String vendor_name;
    /**
     * Not set by the no-argument constructor, so it starts at 0 until setHealowUid or a Parcel
     * assigns it.
     */
    public int healowUid;

    private Object accessField(int code, Object... mm_function_var_args) {
        switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                return this.device_action_id;
            case 2:
                return this.device_action_name;
            case 3:
                // Primitive int and boolean fields are boxed on read (cases 3, 7, 8) and unboxed
                // again by their getters.
                return Integer.valueOf(this.healowUid);
            case 4:
                return this.vendor_color;
            case 5:
                return this.vendor_large_logo_path;
            case 6:
                return this.vendor_name;
            case 7:
                return Boolean.valueOf(this.vendor_display_app);
            case 8:
                return Boolean.valueOf(this.is_linked);
            case 9:
                this.device_action_id = (String) mm_function_var_args[0];
                break;
            case 10:
                this.device_action_name = (String) mm_function_var_args[0];
                break;
            case 11:
                // Setter cases for primitives unbox the argument, so a null Integer or Boolean
                // here throws NullPointerException rather than leaving the field unchanged.
                this.healowUid = ((Integer) mm_function_var_args[0]).intValue();
                break;
            case 12:
                this.is_linked = ((Boolean) mm_function_var_args[0]).booleanValue();
                break;
            case 13:
                this.vendor_color = (String) mm_function_var_args[0];
                break;
            case 14:
                this.vendor_display_app = ((Boolean) mm_function_var_args[0]).booleanValue();
                break;
            case 15:
                this.vendor_large_logo_path = (String) mm_function_var_args[0];
                break;
            case 16:
                this.vendor_name = (String) mm_function_var_args[0];
                break;
            case 916:
                return Integer.valueOf(0);
            case 2519:
                Parcel parcel = parcel = (Parcel) mm_function_var_args[0];
                ((Integer) mm_function_var_args[1]).intValue();
                // Field order here is the wire format: logo path, action name, display flag,
                // color, linked flag, action id, vendor name, uid. The private constructor must
                // read the same sequence. It differs from VendorDetails' order, so the two types'
                // parcels are not interchangeable.
                parcel.writeString(this.vendor_large_logo_path);
                parcel.writeString(this.device_action_name);
                // Booleans are written as 1 or 0; the reader treats only 1 as true.
                parcel.writeInt(this.vendor_display_app ? 1 : 0);
                parcel.writeString(this.vendor_color);
                parcel.writeInt(this.is_linked ? 1 : 0);
                parcel.writeString(this.device_action_id);
                parcel.writeString(this.vendor_name);
                parcel.writeInt(this.healowUid);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... params) {
        return accessField(code, params);
    }
    
/**
 * Reads must stay in step with case 2519; each readString or readInt consumes the next value, so
 * one missing read shifts every later field.
 */
private VendorInfoResponseData(Parcel parcel) {
        this.vendor_large_logo_path = parcel.readString();
        this.device_action_name = parcel.readString();
        this.vendor_display_app = parcel.readInt() == 1;
        this.vendor_color = parcel.readString();
        this.is_linked = parcel.readInt() == 1;
        this.device_action_id = parcel.readString();
        this.vendor_name = parcel.readString();
        this.healowUid = parcel.readInt();
    }

    /**
     * Leaves every string null, both booleans false and healowUid 0 until setters fill them.
     */
    public VendorInfoResponseData() {
    }

    public  String getVendor_large_logo_path() {
        return (String) accessField(15329, new Object[0]);
    }

    public  void setVendor_large_logo_path(String vendor_large_logo_path) {
        accessField(2569, vendor_large_logo_path);
    }

    public  String getDevice_action_name() {
        return (String) accessField(89392, new Object[0]);
    }

    public  void setDevice_action_name(String device_action_name) {
        accessField(45982, device_action_name);
    }

    public  boolean isVendor_display_app() {
        return ((Boolean) accessField(7669, new Object[0])).booleanValue();
    }

    public  void setVendor_display_app(boolean vendor_display_app) {
        accessField(45986, Boolean.valueOf(vendor_display_app));
    }

    public  String getVendor_color() {
        return (String) accessField(7666, new Object[0]);
    }

    public  void setVendor_color(String vendor_color) {
        accessField(5121, vendor_color);
    }

    public  boolean is_linked() {
        return ((Boolean) accessField(245192, new Object[0])).booleanValue();
    }

    public  void setIs_linked(boolean is_linked) {
        accessField(79186, Boolean.valueOf(is_linked));
    }

    public  String getDevice_action_id() {
        return (String) accessField(99607, new Object[0]);
    }

    public  void setDevice_action_id(String device_action_id) {
        accessField(48535, device_action_id);
    }

    public  String getVendor_name() {
        return (String) accessField(94504, new Object[0]);
    }

    public  void setVendor_name(String vendor_name) {
        accessField(76636, vendor_name);
    }

    public  int getHealowUid() {
        return ((Integer) accessField(17881, new Object[0])).intValue();
    }

    public  void setHealowUid(int healowUid) {
        accessField(17889, Integer.valueOf(healowUid));
    }

    public int describeContents() {
        // Case 916 returns 0, meaning the parcel holds no file descriptors.
        return ((Integer) accessField(54550, new Object[0])).intValue();
    }

    public void writeToParcel(Parcel parcel, int i) {
        accessField(217055, parcel, Integer.valueOf(i));
    }

    public static final Parcelable.Creator<VendorInfoResponseData> CREATOR = new Parcelable.Creator() {
        // Case 1 constructs from the Parcel through the private constructor, and case 2 allocates
        // a null-filled array of the requested size. Cases 829 and 1662 forward to the typed
        // helpers, which call back into this switch with their own codes. Any other remainder
        // returns null.
        private Object accessCreatorField(int code, Object... mm_function_var_args) {
            switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
                case 1:
                    Parcel parcel = parcel = (Parcel) mm_function_var_args[0];
                    return new VendorInfoResponseData(parcel);
                case 2:
                    return new VendorInfoResponseData[((Integer) mm_function_var_args[0]).intValue()];
                case 829:
                    return createVendorInfoResponseData((Parcel) mm_function_var_args[0]);
                case 1662:
                    return newVendorInfoResponseDataArray(((Integer) mm_function_var_args[0]).intValue());
                default:
                    return null;
            }
        }

        public VendorInfoResponseData createVendorInfoResponseData(Parcel _parcel) {
            return (VendorInfoResponseData) accessCreatorField(247739, _parcel);
        }

        @Override
        public Object createFromParcel(Parcel _parcel) {
            return accessCreatorField(179609, _parcel);
        }

        public VendorInfoResponseData[] newVendorInfoResponseDataArray(int _size) {
            return (VendorInfoResponseData[]) accessCreatorField(104716, Integer.valueOf(_size));
        }

        @Override
        public Object[] newArray(int _size) {
            return (Object[]) accessCreatorField(154902, Integer.valueOf(_size));
        }

        public Object dispatch(int code, Object... methodArgs) {
            return accessCreatorField(code, methodArgs);
        }
    };
}
