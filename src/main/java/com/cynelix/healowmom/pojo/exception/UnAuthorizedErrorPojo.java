/*
 * Holds a single type string; ErrorPojo carries it as its error field.
 */
package com.cynelix.healowmom.pojo.exception;

public class UnAuthorizedErrorPojo {
	
	public String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
