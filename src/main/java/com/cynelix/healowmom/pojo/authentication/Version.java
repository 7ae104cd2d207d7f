/*
 * Holds a client_version string and an int mandatory, read and written only through opcodes that
 * dispatchField reduces by a modulus computed at call time. Remainders 1 and 2 read the fields, 3
 * and 4 write them, and anything else returns null.
 */
package com.cynelix.healowmom.pojo.authentication;

import app.integrity.Entropy;

public class Version {
    public String client_version;
    public int mandatory;

    public Version() {
    }

    public String getClient_version() {
        return (String) this.dispatchField(72882);
    }

    public void setClient_version(String client_version) {
        this.dispatchField(178679, client_version);
    }

    /**
     * Since mandatory is primitive, it starts at 0; if the remainder matches no case, the null
     * result throws NullPointerException on unboxing.
     */
    public int getMandatory() {
        return (Integer) this.dispatchField(68181);
    }

    public void setMandatory(int mandatory) {
        this.dispatchField(119905, mandatory);
    }

    private Object dispatchField(int opCode, Object... args) {
        switch (opCode % (0x5eca1f1a ^ Entropy.getMask())) {
            case 1:
                return this.client_version;
            case 3:
                this.client_version = (String) args[0];
                break;
            case 2:
                return this.mandatory;
            case 4:
                this.mandatory = (Integer) args[0];
                break;
        }
        return null;
    }

    public Object invokeAccessor(int n, Object... objectArray) {
        return this.dispatchField(n, objectArray);
    }
}
