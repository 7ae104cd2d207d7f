/*
 * Wraps an UnAuthorizedErrorPojo as its error field, which carries only a type string.
 */
package com.cynelix.healowmom.pojo.exception;

public class ErrorPojo {
	public UnAuthorizedErrorPojo error;

	public UnAuthorizedErrorPojo getError() {
		return error;
	}
	public void setError(UnAuthorizedErrorPojo error) {
		this.error = error;
	}
	
}
