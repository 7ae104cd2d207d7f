/*
 * Pairs two disclaimer texts, one labelled phr and one labelled labs.
 */
package com.cynelix.healowmom.pojo.authentication;

public class DisclaimerTexts {

    /**
     * Declaring this constructor removes the implicit no-argument one, so both texts must be
     * supplied when an instance is created.
     */
    public DisclaimerTexts(String phr_disclaimer, String labs_disclaimer){
        this.phr_disclaimer = phr_disclaimer;
        this.labs_disclaimer = labs_disclaimer;
    }

    public String phr_disclaimer;
    public String labs_disclaimer;

    public String getLabs_disclaimer() {
        return labs_disclaimer;
    }

    public void setLabs_disclaimer(String labs_disclaimer) {
        this.labs_disclaimer = labs_disclaimer;
    }

    public String getPhr_disclaimer() {
        return phr_disclaimer;
    }

    public void setPhr_disclaimer(String phr_disclaimer) {
        this.phr_disclaimer = phr_disclaimer;
    }
}
