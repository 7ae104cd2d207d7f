/*
 * Checked certificate exception subtype; each constructor passes its message and cause straight to
 * CertificateException, so callers can catch it alone or as any CertificateException.
 */
package com.cynelix.healowmom.utilities;

import java.security.cert.CertificateException;

public class CertificatePinningException extends CertificateException {

	public CertificatePinningException(String msg) {
		super(msg);
	}

	public CertificatePinningException() {
		super();
	}

	public CertificatePinningException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Throwable sets the message to the cause's toString, or null when the cause is null.
	 */
	public CertificatePinningException(Throwable cause) {
		super(cause);
	}
}
