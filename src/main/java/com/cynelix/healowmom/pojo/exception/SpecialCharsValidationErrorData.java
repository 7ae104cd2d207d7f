/*
 * Describes one input rejected for special characters: which parameter and label, the characters
 * refused, the characters allowed and a description of the pattern. The only constructor takes all
 * five values, so there is no no-argument constructor; setters can still change each field
 * afterwards.
 */
package com.cynelix.healowmom.pojo.exception;

import unnamed.vh1;
import unnamed.xh1;

public class SpecialCharsValidationErrorData {

	@vh1
	@xh1("parameter_name")
	public  String  parameterName;
	@vh1
	@xh1("field_label")
	public  String fieldLabel;
	@vh1
	@xh1("unsupported_chars")
	public  String unsupportedChars;
	@vh1
	@xh1("allowed_chars")
	public  String allowedChars;
	@vh1
	@xh1("pattern_desc")
	public String patternDesc;

	/**
	 * Takes values in the order parameter name, field label, unsupported characters, allowed
	 * characters, pattern description; all five are Strings, so swapping two still compiles
	 * without error.
	 */
	public SpecialCharsValidationErrorData(String parameterName,
			String fieldLabel, String unsupportedChars, String allowedChars,
			String patternDesc) {
		super();
		this.parameterName = parameterName;
		this.fieldLabel = fieldLabel;
		this.unsupportedChars = unsupportedChars;
		this.allowedChars = allowedChars;
		this.patternDesc = patternDesc;
	}
	public String getParameterName() {
		return parameterName;
	}
	public String getFieldLabel() {
		return fieldLabel;
	}
	public String getUnsupportedChars() {
		return unsupportedChars;
	}
	public String getAllowedChars() {
		return allowedChars;
	}
	public String getPatternDesc() {
		return patternDesc;
	}
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}
	public void setUnsupportedChars(String unsupportedChars) {
		this.unsupportedChars = unsupportedChars;
	}
	public void setAllowedChars(String allowedChars) {
		this.allowedChars = allowedChars;
	}
	public void setPatternDesc(String patternDesc) {
		this.patternDesc = patternDesc;
	}
	
	
}
