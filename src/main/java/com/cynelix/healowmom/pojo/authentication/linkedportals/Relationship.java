/*
 * Wraps a single integer id whose getter and setter go through a seed-keyed dispatch switch.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import app.loader.FastRandomSource;

public class Relationship {

    public int id;

    public int getId() {
        return (Integer) dispatch(40865);
    }

    public void setId(int id) {
        dispatch(224754, id);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        // Typed Integer, so if getId's id lands on the write branch or on no branch, the null
        // result throws NullPointerException when unboxed.
        Integer result = null;

        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = id;
                break;
            // setId autoboxes its int; this cast unboxes it, and null throws NullPointerException.
            case 2: id = (Integer) args[0];
        }

        return result;
    }

    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
