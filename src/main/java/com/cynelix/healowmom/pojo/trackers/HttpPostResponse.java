package com.cynelix.healowmom.pojo.trackers;

import app.integrity.Entropy;

public class HttpPostResponse {

    public String status;

    public String getStatus() {
        return (String) accessFields(195134);
    }

    public void setStatus(String status) {
        accessFields(178678, status);
    }

    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return status;
            case 2:
                status = (String) args[0];
                return null;
        }

        return null;
    }
}
