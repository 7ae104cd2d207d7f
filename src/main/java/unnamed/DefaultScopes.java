/*
 * Holds a fixed two-element array built from CertificateVerifier's two static signature sets.
 */
package unnamed;

public final class DefaultScopes {
  public static final SignatureHolder[] defaults = {CertificateVerifier.platformSignatures, CertificateVerifier.googleSignatures};
}
