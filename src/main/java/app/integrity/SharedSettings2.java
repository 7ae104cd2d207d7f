package app.integrity;

// Lowest target version that ApkUtils.setTargetVersion takes as given.
public class SharedSettings2 {
    public static int count;
}
