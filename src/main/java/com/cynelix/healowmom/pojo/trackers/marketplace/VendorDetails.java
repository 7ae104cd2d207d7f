/*
 * Carries one vendor's display settings, device-action ids and link state, and serializes them
 * through Android's Parcelable contract. All fields but healowUid are final and set by one of two
 * constructors: the public one leaves healowUid at 0, the private one restores everything from a
 * Parcel. writeToParcel, describeContents and the healowUid accessors all go through accessField,
 * whose case is chosen by the code modulo a divisor from CodeD.getSeed(). CREATOR builds instances
 * and arrays through a similar switch.
 */
package com.cynelix.healowmom.pojo.trackers.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

import loader.CodeD;

public class VendorDetails implements Parcelable {
    public final String name;
    public final String largeLogoPath;
    public final String color;
    public final boolean displayApp;
    public final String deviceActionId;
    public final String deviceActionName;
    public final boolean linked;
    /**
     * Only mutable field; it is not a constructor parameter, so it stays 0 until setHealowUid runs
     * or a Parcel supplies it.
     */
    public int healowUid;

    private Object accessField(int code, Object... mm_function_var_args) {
        switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                return Integer.valueOf(this.healowUid);
            case 2:
                this.healowUid = ((Integer) mm_function_var_args[0]).intValue();
                break;
            case 916:
                return Integer.valueOf(0);
            case 2519:
                Parcel parcel = parcel = (Parcel) mm_function_var_args[0];
                ((Integer) mm_function_var_args[1]).intValue();
                // Write order must match the private Parcel constructor exactly (name, color, logo
                // path, display flag, action id, action name, uid, linked), since Parcel reads are
                // positional; swapping two strings would swap their values on the receiving side
                // without any error.
                parcel.writeString(this.name);
                parcel.writeString(this.color);
                parcel.writeString(this.largeLogoPath);
                // Booleans are written as 1 or 0 and read back with == 1, so any other int decodes
                // as false.
                parcel.writeInt(this.displayApp ? 1 : 0);
                parcel.writeString(this.deviceActionId);
                parcel.writeString(this.deviceActionName);
                parcel.writeInt(this.healowUid);
                parcel.writeInt(this.linked ? 1 : 0);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... params) {
        return accessField(code, params);
    }
    
    public VendorDetails(String name, String color, String largeLogoPath, boolean displayApp, String deviceActionId,
            String deviceActionName,boolean linked) {
        this.name = name;
        this.color = color;
        this.largeLogoPath = largeLogoPath;
        this.displayApp = displayApp;
        this.deviceActionId = deviceActionId;
        this.deviceActionName = deviceActionName;
        this.linked = linked;
    }

    public int getHealowUid() {
        return ((Integer) accessField(227307, new Object[0])).intValue();
    }

    public void setHealowUid(int healowUid) {
        accessField(63852, Integer.valueOf(healowUid));
    }

    @Override
    public int describeContents() {
        // Case 916 returns 0, reporting no special objects such as file descriptors in the parcel.
        return ((Integer) accessField(238438, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        accessField(120003, dest, Integer.valueOf(flags));
    }

    public static final Parcelable.Creator<VendorDetails> CREATOR = new Parcelable.Creator() {
        // Case 1 rebuilds an instance from a Parcel via the private constructor, and case 2
        // allocates an empty typed array. Cases 829 and 1662 call the typed helper methods, which
        // re-enter this switch with their own codes.
        private Object accessCreatorField(int code, Object... mm_function_var_args) {
            switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
                case 1:
                    Parcel parcel = parcel = (Parcel) mm_function_var_args[0];
                    return new VendorDetails(parcel);
                case 2:
                    return new VendorDetails[((Integer) mm_function_var_args[0]).intValue()];
                case 829:
                    return createVendorDetails((Parcel) mm_function_var_args[0]);
                case 1662:
                    return newVendorDetailsArray(((Integer) mm_function_var_args[0]).intValue());
                default:
                    return null;
            }
        }

        public VendorDetails createVendorDetails(Parcel _parcel) {
            return (VendorDetails) accessCreatorField(109823, _parcel);
        }

        @Override
        public Object createFromParcel(Parcel _parcel) {
            return accessCreatorField(49355, _parcel);
        }

        public VendorDetails[] newVendorDetailsArray(int _size) {
            return (VendorDetails[]) accessCreatorField(237524, Integer.valueOf(_size));
        }

        @Override
        public Object[] newArray(int _size) {
            return (Object[]) accessCreatorField(83390, Integer.valueOf(_size));
        }

        public Object dispatch(int code, Object... methodArgs) {
            return accessCreatorField(code, methodArgs);
        }
    };

    private VendorDetails(Parcel parcel) {
        this.name = parcel.readString();
        this.color = parcel.readString();
        this.largeLogoPath = parcel.readString();
        this.displayApp = parcel.readInt() == 1;
        this.deviceActionId = parcel.readString();
        this.deviceActionName = parcel.readString();
        this.healowUid = parcel.readInt();
        this.linked = parcel.readInt() == 1;
    }
}
