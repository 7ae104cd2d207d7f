/*
 * Outer wrapper that holds a ValidationErrorResponseData under the error key, as ErrorPojo does
 * for the unauthorized error.
 */
package com.cynelix.healowmom.pojo.exception;

import unnamed.xh1;

public class ValidationErrorResponse {	
		
	@xh1("error")
	public ValidationErrorResponseData error;

	public ValidationErrorResponseData getError() {
		return error;
	}

	public void setError(ValidationErrorResponseData error) {
		this.error = error;
	}
	
}
