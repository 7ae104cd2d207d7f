/*
 * Carries the list of PregnancyData records inside a PregnancyResponse. The list can be reached
 * through getData and setData or through dispatch, where key 1 reads it and key 2 replaces it.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Response implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList, so a new instance reports no records instead of null until
     * setData stores something else.
     */
    public List<PregnancyData> data = new ArrayList<PregnancyData>();

    /**
     * 
     * @return
     *     The data
     */
    public List<PregnancyData> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<PregnancyData> data) {
        this.data = data;
    }

    // Keyed field access; the key is reduced modulo a value supplied at runtime.
    private Object readField(int flag, Object... args) {
        switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.data;
            case 2:
                // Only the List type is checked by this cast; element types are not, so mismatched
                // elements surface only when read.
                this.data = (List<PregnancyData>) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int flag, Object... args) {
        return readField(flag, args);
    }
}
