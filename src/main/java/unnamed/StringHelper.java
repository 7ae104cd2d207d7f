package unnamed;

/** String checks and constants of the booking form. */
public final class StringHelper {
    public static final String EMPTY_PLACEHOLDER = StringUtils.EMPTY;
    public static final String NEW_LINE = "\n";

    private StringHelper() {
    }

    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils.isNotEmpty(text);
    }
}
