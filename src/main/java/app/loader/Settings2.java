package app.loader;

// Length of the last non-empty value passed to ZipUtil.setLastLength.
public class Settings2 {
    public static int value;
}
