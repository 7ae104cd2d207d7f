package app.integrity;

// Target version that ApkUtils.setTargetVersion falls back to.
public class CounterHolder {
    public static int counter;
}
