package app.integrity;

// How the signature block found in the APK signing block is laid out.
public enum CertFormat {
    LEGACY, STANDARD
}
