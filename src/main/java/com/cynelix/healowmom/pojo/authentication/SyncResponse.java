/*
 * Holds the two parts of a sync reply, a nested Response and a status string. Each getter and
 * setter passes a fixed opcode to dispatchField, which reduces it by a modulus computed on every
 * call and then reads or writes the matching field; invokeAccessor gives outside callers the same
 * table.
 */
package com.cynelix.healowmom.pojo.authentication;

import app.integrity.Entropy;

public class SyncResponse {
    public Response response;
    public String status;

    public SyncResponse() {
    }

    public Response getResponse() {
        return (Response) this.dispatchField(124604);
    }

    public void setResponse(Response response) {
        this.dispatchField(105798, response);
    }

    public String getStatus() {
        return (String) this.dispatchField(32916);
    }

    public void setStatus(String status) {
        this.dispatchField(138713, status);
    }

    private Object dispatchField(int opCode, Object... args) {
        // The remainder, not the opcode itself, picks the case; a remainder with no case,
        // including any negative one, changes nothing and yields null.
        switch (opCode % (0x5eca1f1a ^ Entropy.getMask())) {
            case 1:
                return this.response;
            case 3:
                this.response = (Response) args[0];
                break;
            case 2:
                return this.status;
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
