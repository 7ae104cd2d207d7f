package app.integrity;

// A byte pattern that ApkUtils.findPatternMatches looks for.
public class ByteKey {
    public byte[] bytes;
}
