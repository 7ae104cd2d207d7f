/*
 * Holds one marketplace device's text fields, an in-memory product image and a request-sent flag,
 * with every getter and setter routed through one private switch in accessField. Each accessor
 * passes a fixed integer code that the switch reduces modulo a divisor computed from
 * CodeD.getSeed(), so the field touched depends on that runtime value as well as on the code.
 * Cases 1–14 return a field or, in case 12, a combined label. Cases 15–27 store the first vararg
 * and return null, and any other remainder returns null.
 */
package com.cynelix.healowmom.pojo.trackers.marketplace;

import android.graphics.Bitmap;

import loader.CodeK;
import loader.CodeD;
import loader.ContainsCodec;

/**
 * Class which contains the Device Information
 */
public class MarketPlaceDeviceResponse {

    // Field (Device Name) to receive Device Name in the marketplace
    public String device_name;
    // Field (Device Provider) to receive Device Provider in the marketplace
    public String device_provider;
    // Field (Device Id) to receive Device ID in the marketplace
    public String device_id;
    // Field (Device Type) to receive Device Type in the marketplace
    public String device_type;
    // Field (Device Description) to receive Device Description in the marketplace
    public String device_description;
    // Field (Device Cost) to receive Device Cost in the marketplace
    public String device_cost;
    // Field (Device Help) to receive Device Help in the marketplace
    public String device_help;
    // Field (Device Action) to receive the Device Action in the marketplace
    public String device_action;
    // Field (Device Image Path) to receive the Device Image Path in the marketplace
    public String device_image_path;
    // Field (Device Buy Link) to receive the Device Buy Link in the marketplace
    public String device_buy_link;
    // Field (Device Vendor id)
    public String device_vendor_id;
    // Whether a request has been sent for this device
    public boolean isRequestSent;
    /**
     * Product image kept in memory next to the device fields; accessField returns it in case 13
     * and stores it in case 26, casting the argument to Bitmap.
     */
    public Bitmap prodImgBitmap;

    /**
     * Single switch behind every accessor: reads come back as the case's return value, while
     * writes take their value from mm_function_var_args[0] and drop to the trailing return null,
     * so setters get nothing back.
     */
    private Object accessField(int code, Object... mm_function_var_args) {
        // The divisor is CodeD.getSeed() XOR a fixed mask, so the same code can select a different
        // case if the seed differs; every code the accessors pass is positive, so Java's remainder
        // here is never negative.
        switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                return this.device_action;
            case 2:
                return this.device_buy_link;
            case 3:
                return this.device_cost;
            case 4:
                return this.device_description;
            case 5:
                return this.device_help;
            case 6:
                return this.device_id;
            case 7:
                return this.device_image_path;
            case 8:
                return this.device_name;
            case 9:
                return this.device_provider;
            case 10:
                return this.device_type;
            case 11:
                return this.device_vendor_id;
            case 12:
                // Builds a label from provider, a separator from ContainsCodec.decode keyed by
                // CodeK.initSeed(), and name; a null field is concatenated as the text "null",
                // e.g. provider null and name "X" give "null" + separator + "X".
                return device_provider + ContainsCodec.decode("]", (short) (CodeK.initSeed() ^ 0xfffff345)) + device_name;
            case 13:
                return this.prodImgBitmap;
            case 14:
                return this.isRequestSent;
            case 15:
                this.device_action = (String) mm_function_var_args[0];
                break;
            case 16:
                this.device_buy_link = (String) mm_function_var_args[0];
                break;
            case 17:
                this.device_cost = (String) mm_function_var_args[0];
                break;
            case 18:
                this.device_description = (String) mm_function_var_args[0];
                break;
            case 19:
                this.device_help = (String) mm_function_var_args[0];
                break;
            case 20:
                this.device_id = (String) mm_function_var_args[0];
                break;
            case 21:
                this.device_image_path = (String) mm_function_var_args[0];
                break;
            case 22:
                this.device_name = (String) mm_function_var_args[0];
                break;
            case 23:
                this.device_provider = (String) mm_function_var_args[0];
                break;
            case 24:
                this.device_type = (String) mm_function_var_args[0];
                break;
            case 25:
                this.device_vendor_id = (String) mm_function_var_args[0];
                break;
            case 26:
                this.prodImgBitmap = (Bitmap) mm_function_var_args[0];
                break;
            case 27:
                // The Boolean cast is auto-unboxed into the primitive field, so passing null
                // throws NullPointerException instead of clearing the flag.
                this.isRequestSent = (Boolean) mm_function_var_args[0];
                break;
            default:
                // Remainders outside 1–27 change nothing and return null.
                return null;
        }
        return null;
    }

    /**
     * Public entry to the same switch, letting other classes reach any case by code with an
     * arbitrary argument array.
     */
    public Object dispatch(int code, Object... params) {
        return accessField(code, params);
    }
    
public  String getDevice_name() {
        return (String) accessField(217098, new Object[0]);
    }

    public  void setDevice_name(String device_name) {
        accessField(140492, device_name);
    }

    public  String getDevice_provider() {
        // The XOR expression is a compile-time constant, so it behaves like any other literal code
        // once reduced.
        return (String) accessField(9 ^ 204320, new Object[0]);
    }

    public  void setDevice_provider(String device_provider) {
        accessField(204343, device_provider);
    }

    public  String getDevice_id() {
        return (String) accessField(28100, new Object[0]);
    }

    public  void setDevice_id(String device_id) {
        accessField(25560, device_id);
    }

    public  String getDevice_type() {
        return (String) accessField(10 ^ 25540, new Object[0]);
    }

    public  void setDevice_type(String device_type) {
        accessField(155818, device_type);
    }

    public  String getDevice_description() {
        return (String) accessField(234972, new Object[0]);
    }

    public  void setDevice_description(String device_description) {
        // Passes the bare case number; it reaches the description setter directly only while the
        // divisor is larger than 18.
        accessField(18, device_description);
    }

    public  String getDevice_cost() {
        return (String) accessField(250295, new Object[0]);
    }

    public  void setDevice_cost(String device_cost) {
        // Passes 17 directly, which selects the cost setter only while the divisor exceeds 17.
        accessField(17, device_cost);
    }

    public  String getDevice_help() {
        return (String) accessField(5113, new Object[0]);
    }

    public  void setDevice_help(String device_help) {
        accessField(240095, device_help);
    }

    public  String getDevice_action() {
        return (String) accessField(35757, new Object[0]);
    }

    public  void setDevice_action(String device_action) {
        accessField(224767, device_action);
    }

    public  String getDevice_image_path() {
        return (String) accessField(99613, new Object[0]);
    }

    public  void setDevice_image_path(String device_image_path) {
        accessField(63871, device_image_path);
    }

    public  void setDevice_buy_link(String device_buy_link) {
        accessField(79190, device_buy_link);
    }

    public  String getDevice_buy_link() {
        return (String) accessField(17880, new Object[0]);
    }

    public  Bitmap getProdImgBitmap() {
        return (Bitmap) accessField(120051, new Object[0]);
    }

    public  boolean isRequestSent() {
        // Case 14 autoboxes the primitive flag, so this unboxes it back to a boolean.
        return ((Boolean) accessField(178794, new Object[0])).booleanValue();
    }

    public  void setProdImgBitmap(Bitmap prodImgBitmap) {
        accessField(250318, prodImgBitmap);
    }

    public  void setRequestSent(boolean requestSent) {
        // The primitive is boxed so it can travel in the Object varargs; case 27 unboxes it again.
        accessField(153267, Boolean.valueOf(requestSent));
    }

    public  String getDevice_vendor_id() {
        return (String) accessField(171129, new Object[0]);
    }

    public  void setDevice_vendor_id(String device_vendor_id) {
        accessField(150711, device_vendor_id);
    }

    public  String getDisplayName() {
        // The label is computed on each call from the current provider and name values; no field
        // stores it.
        return (String) accessField(150698, new Object[0]);
    }
}
