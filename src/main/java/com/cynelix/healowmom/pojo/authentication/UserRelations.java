/*
 * Wraps a list of Relation entries and a status string, with accessors routed through
 * dispatchField by opcode remainder. The list is copied on the way in and on the way out, so a
 * caller using the accessors always gets its own list.
 */
package com.cynelix.healowmom.pojo.authentication;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class UserRelations {
    /**
     * Status and relations of a user-relations response
     */
    public List<Relation> response;
    public String status;

    public List<Relation> getResponse() {
        return (List) this.dispatchField(89339);
    }

    public void setResponse(List<Relation> response) {
        this.dispatchField(162222, response);
    }

    public String getStatus() {
        return (String) this.dispatchField(152817);
    }

    public void setStatus(String status) {
        this.dispatchField(230402, status);
    }

    private Object dispatchField(int opCode, Object... args) {
        switch (opCode % (0x5eca1f1a ^ Entropy.getMask())) {
            case 1:
                // A null field yields a new empty list instead of null, so callers can iterate the
                // result without checking it.
                return response != null ? new ArrayList<>(response) : new ArrayList<>();
            case 2:
                return this.status;
            case 3:
                final List<Relation> response2 = (List<Relation>) args[0];
                // The copy needs a non-null argument: new ArrayList<>(null) throws
                // NullPointerException, so setResponse(null) fails rather than clearing the list.
                this.response = new ArrayList<>(response2);
                break;
            case 4:
                this.status = (String) args[0];
                break;
        }
        return null;
    }

    public Object invokeAccessor(int n, Object... objectArray) {
        return this.dispatchField(n, objectArray);
    }
}
