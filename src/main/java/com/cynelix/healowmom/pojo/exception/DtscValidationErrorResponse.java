/*
 * Groups validation failures into three lists, one for each kind: range errors, truncation errors
 * and special-character errors, each under its own @xh1 key. ValidationErrorResponseData holds it
 * as errorsData.
 */
package com.cynelix.healowmom.pojo.exception;

import java.util.ArrayList;

import unnamed.xh1;

public class DtscValidationErrorResponse {
	
	@xh1("data_range_validation_errors")
	public ArrayList<RangeValidationErrorsData> rangeValidationErrorsResponse;
	@xh1("data_truncation_validation_errors")
	public  ArrayList<TruncationValidationErrorData> truncValidationErrorResponse;
	@xh1("special_chars_validation_errors")
	public  ArrayList<SpecialCharsValidationErrorData> specialCharsValidationErrorResponse;

	public ArrayList<SpecialCharsValidationErrorData> getSpecialCharsValidationErrorResponse() {
		return specialCharsValidationErrorResponse;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show up here; the
	 * other two setters behave the same way.
	 */
	public void setSpecialCharsValidationErrorResponse(ArrayList<SpecialCharsValidationErrorData> specialCharsValidationErrorResponse) {
		this.specialCharsValidationErrorResponse = specialCharsValidationErrorResponse;
	}

	public ArrayList<RangeValidationErrorsData> getRangeValidationErrorsResponse() {
		return rangeValidationErrorsResponse;
	}

	public void setRangeValidationErrorsResponse(ArrayList<RangeValidationErrorsData> rangeValidationErrorsResponse) {
		this.rangeValidationErrorsResponse = rangeValidationErrorsResponse;
	}

	public ArrayList<TruncationValidationErrorData> getTruncValidationErrorResponse() {
		return truncValidationErrorResponse;
	}

	public void setTruncValidationErrorResponse(ArrayList<TruncationValidationErrorData> truncValidationErrorResponse) {
		this.truncValidationErrorResponse = truncValidationErrorResponse;
	}

}
