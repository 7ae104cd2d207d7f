/*
 * Immutable description of one input to check: the text, its maximum length, a display name, a
 * parameter name and whether special characters are checked. Every field is final and set only in
 * a constructor.
 */
package com.cynelix.healowmom.pojo.exception;

public class DTSCValidationInput {
    public final String inputStr;
    public final int maxLength;
    public final String displayName;
    public final String parameterName;
    public final boolean isSpecialCharCheck;
    /**
     * The four-argument form always turns the special-character check on; use the five-argument
     * form to turn it off.
     */
    public DTSCValidationInput(String inputStr, int maxLength, String displayName,String parameterName) {
        this.inputStr = inputStr;
        this.maxLength = maxLength;
        this.displayName = displayName;
        this.parameterName = parameterName;
        this.isSpecialCharCheck = true;
    }
    public DTSCValidationInput(String inputStr, int maxLength, String displayName,String parameterName,boolean isSpecialCharCheck) {
        this.inputStr = inputStr;
        this.maxLength = maxLength;
        this.displayName = displayName;
        this.parameterName = parameterName;
        this.isSpecialCharCheck = isSpecialCharCheck;
    }
    public String getInputStr(){
        return inputStr;
    }
    public int getMaxLength(){
        return maxLength;
    }
    public String getDisplayName(){
        return displayName;
    }
    public String getParameterName(){
        return parameterName;
    }

    public boolean isSpecialCharCheck() {
        return isSpecialCharCheck;
    }
}
