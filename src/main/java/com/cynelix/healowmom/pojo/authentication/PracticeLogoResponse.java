/*
 * Holds one practice_logo string behind a getter and a setter that both go through accessLogo.
 * There the number modulo a divisor from FastRandomSource.key() selects a read (remainder 1) or a
 * write of objectArray[0] (remainder 2).
 */
package com.cynelix.healowmom.pojo.authentication;

import app.loader.FastRandomSource;

import unnamed.JsonName;

public class PracticeLogoResponse {
    @JsonName("practice_logo")
    public String practiceLogo;

    private Object accessLogo(int n, Object... objectArray) {
        Object object = null;
        // Any other remainder returns null without touching the field.
        switch (n % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1: {
                object = this.practiceLogo;
                break;
            }
            case 2: {
                this.practiceLogo = (String) objectArray[0];
            }
        }
        return object;
    }

    public String getPracticeLogo() {
        return (String) this.accessLogo(166011, new Object[0]);
    }

    public void setPracticeLogo(String string) {
        this.accessLogo(112378, string);
    }

    public Object access(int n, Object... objectArray) {
        return this.accessLogo(n, objectArray);
    }
}
