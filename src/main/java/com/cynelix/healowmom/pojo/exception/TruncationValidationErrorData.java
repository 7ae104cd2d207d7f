/*
 * Records one input that was too long: the parameter, its label, the entered length and the
 * maximum length. The single four-argument constructor is the only way to build one.
 */
package com.cynelix.healowmom.pojo.exception;

import unnamed.vh1;
import unnamed.xh1;

public class TruncationValidationErrorData {

	@vh1
	@xh1("parameter_name")
	public String  parameterName;
	@vh1
	@xh1("field_label")
	public String fieldLabel;
	@vh1
	@xh1("entered_length")
	public int enteredLength;
	@vh1
	@xh1("max_length")
	public int maxLength;

	/**
	 * Both lengths are ints, so an entered length of 120 against a maximum of 100 reads as 20
	 * over; nothing here checks that enteredLength is actually larger.
	 */
	public TruncationValidationErrorData(String parameterName,
			String fieldLabel, int enteredLength, int maxLength) {
		super();
		this.parameterName = parameterName;
		this.fieldLabel = fieldLabel;
		this.enteredLength = enteredLength;
		this.maxLength = maxLength;
	}
	public String getParameterName() {
		return parameterName;
	}
	public String getFieldLabel() {
		return fieldLabel;
	}
	public int getEnteredLength() {
		return enteredLength;
	}
	public int getMaxLength() {
		return maxLength;
	}
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}
	public void setEnteredLength(int enteredLength) {
		this.enteredLength = enteredLength;
	}
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
	

}
