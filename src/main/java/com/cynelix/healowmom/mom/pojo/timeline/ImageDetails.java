/*
 * Carries an image's name and a base64_data string, and can be serialized with Java serialization
 * or built from an Android Parcel. Getters and setters go through a private selector switch.
 * Remainders 1 and 2 read base64_data and name, 3 and 4 assign them, and any other remainder
 * returns null.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import android.os.Parcel;

import java.io.Serializable;

import app.integrity.Entropy;

public class ImageDetails implements Serializable {

    /**
     * A fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    public static final long serialVersionUID = 1L;
    public String name;
    public String base64_data;

    /**
     * This is the only constructor, so Java generates no no-argument one. It reads two strings in
     * a fixed order, name then base64_data, which must match the order in which they were written
     * to the Parcel.
     */
    public ImageDetails(Parcel in) {
        this.name = in.readString();
        this.base64_data = in.readString();
    }

    public String getName() {
        return (String) accessImageDetailsField(110499, new Object[0]);
    }

    public void setName(String value) {
        this.accessImageDetailsField(148117, new Object[]{value});
    }

    public String getBase64_data() {
        return (String) accessImageDetailsField(72882, new Object[0]);
    }

    public void setBase64_data(String value) {
        this.accessImageDetailsField(185732, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessImageDetailsField(int selector, Object... args) {
        Object result;
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return this.base64_data;
            }
            case 2: {
                return this.name;
            }
            case 3: {
                this.base64_data = ((String) args[0]);
                result = null;
                return ((Object) result);
            }
            case 4: {
                this.name = ((String) args[0]);
                result = null;
                return ((Object) result);
            }
            default: {
                result = null;
                return ((Object) result);
            }
        }
    }

    public Object invokeImageDetailsAccess(int selector, Object... args) {
        return this.accessImageDetailsField(selector, args);
    }
}
