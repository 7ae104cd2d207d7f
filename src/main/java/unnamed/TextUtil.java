package unnamed;

/** Text helpers of the booking screens: the empty value, emptiness tests and the list separator. */
public final class TextUtil {
    public static final String EMPTY_VALUE = StringUtils.EMPTY;
    // one character: the profile drops the last one after the final entry
    public static final String SEPARATOR = ",";

    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils.isNotEmpty(text);
    }
}
