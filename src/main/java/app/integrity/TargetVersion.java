package app.integrity;

// Target version chosen by ApkUtils.setTargetVersion.
public class TargetVersion {
    public static int value;
}
