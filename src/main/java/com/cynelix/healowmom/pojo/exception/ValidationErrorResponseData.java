/*
 * Holds a validation error's type and message plus a DtscValidationErrorResponse with the
 * per-field lists; it is reached as ValidationErrorResponse.error.
 */
package com.cynelix.healowmom.pojo.exception;

import unnamed.xh1;

public class ValidationErrorResponseData {	
	
	@xh1("type")
	public  String type;
	@xh1("message")
	public  String message;
	/**
	 * Starts null until set, so readers of type and message should not assume the detailed lists
	 * exist.
	 */
	@xh1("dtsc_validation_errors")
	public  DtscValidationErrorResponse errorsData;
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public DtscValidationErrorResponse getErrorsData() {
		return errorsData;
	}
	public void setErrorsData(DtscValidationErrorResponse errorsData) {
		this.errorsData = errorsData;
	}
	
		
}
