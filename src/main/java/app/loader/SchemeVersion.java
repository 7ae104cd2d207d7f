package app.loader;

// APK signature scheme of a signer block; v3 signers carry two extra SDK-version ints.
public enum SchemeVersion {
    V2, V3
}
