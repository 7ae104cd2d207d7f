package app.loader;

// Value set by LengthMessageSource.checkThreshold.
public class Counter {
    public static int value;
}
