package app.loader;

// Threshold that LengthMessageSource compares values with.
public class Threshold {
    public static float value;
}
