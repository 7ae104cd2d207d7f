/*
 * Wraps a list of Specialty objects and a status string, reached through bean accessors or through
 * a numeric-code dispatch over the two fields.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.List;

import unnamed.JsonName;

import app.integrity.Entropy;

public class SpecialtyResponse {
    @JsonName("response")
    public List<Specialty> specialties;

    public String status;

    public List<Specialty> getSpecialties() {
        return specialties;
    }

    public void setSpecialties(List<Specialty> specialties) {
        this.specialties = specialties;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The parameter named response sets status, not the specialties list.
     */
    public void setStatus(String response) {
        this.status = response;
    }

    // Routes an indexed call to the matching accessor.
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return specialties;
            case 2:
                return status;
            case 3:
                // The cast checks only that args[0] is a List; element types are erased, so a list
                // holding other objects fails later, when an element is read as a Specialty.
                specialties = (List<Specialty>) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
