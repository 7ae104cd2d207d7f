/*
 * Describes one value outside its allowed range: the parameter and its label, the entered value,
 * and the minimum and maximum. The bounds are Strings, so numeric comparison must parse them
 * first. Unlike the other error records it declares no constructor, so every field starts null and
 * is filled through setters.
 */
package com.cynelix.healowmom.pojo.exception;

import unnamed.vh1;
import unnamed.xh1;

public class RangeValidationErrorsData {

	@vh1
	@xh1("parameter_name")
	public  String parameterName;
	@vh1
	@xh1("field_label")
	public String fieldLabel;
	@vh1
	@xh1("entered_value")
	public String enteredValue;
	@vh1
	@xh1("max_value")
	public String maxValue;
	@vh1
	@xh1("min_value")
	public String minValue;

	public String getParameterName() {
		return parameterName;
	}
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
	public String getFieldLabel() {
		return fieldLabel;
	}
	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}
	public String getEnteredValue() {
		return enteredValue;
	}
	public void setEnteredValue(String enteredValue) {
		this.enteredValue = enteredValue;
	}
	public String getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}
	public String getMinValue() {
		return minValue;
	}
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}
}
