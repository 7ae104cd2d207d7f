/*
 * Models the reply to saving a baby: a status string plus a nested Response that carries the
 * numeric baby id. Both levels use the same pattern of accessors feeding a private selector
 * switch, each with its own case table.
 */
package com.cynelix.healowmom.pojo.trackers;

import unnamed.vh1;
import unnamed.xh1;

import app.integrity.Entropy;

public class SaveBabyResponse {

    @vh1
    @xh1("status")
    public String status;

    @vh1
    @xh1("response")
    public Response response;

    public String getStatus() {
        return (String) accessFields(51724);
    }

    public void setStatus(String status) {
        accessFields(126958, status);
    }

    public Response getResponse() {
        return (Response) accessFields(94041);
    }

    public void setResponse(Response response) {
        accessFields(223348, response);
    }

    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    /**
     * A non-static inner class, so each Response is bound to an enclosing SaveBabyResponse
     * instance and cannot be created without one.
     */
    public class Response {
        @vh1
        @xh1("baby_id")
        public long babyId;

        public long getBabyId() {
            return (long) accessBabyId(14107);
        }

        public void setBabyId(long babyId) {
            accessBabyId(58777, babyId);
        }

        public Object dispatch(int selector, Object... args) {
            return accessBabyId(selector, args);
        }

        // The selector is reduced by a runtime modulus to pick the field read or write.
        private Object accessBabyId(int selector, Object... args) {
            // Reads box babyId as a Long; the getter unboxes the result, so a remainder matching
            // no case yields null and throws NullPointerException there.
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    return babyId;
                case 2:
                    babyId = (long) args[0];
                    return null;
            }

            return null;
        }

    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // Cases 1 and 2 read and 3 and 4 write; these case numbers belong to this class and do not
        // line up with the inner class's table.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (Response) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
        }

        return null;
    }
}
