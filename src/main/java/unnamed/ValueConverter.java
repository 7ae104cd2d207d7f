package unnamed;

import app.loader.FastRandomSource;

/** Reads stored text as a number, with the value to use when the text is not one. */
public final class ValueConverter {

    private ValueConverter() {
    }

    public static Object convert(int code, Object... args) {
        String text = (String) args[0];
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                try {
                    return Integer.valueOf(text.trim());
                } catch (RuntimeException e) {
                    return args[1];
                }
            case 2:
                try {
                    return Long.valueOf(text.trim());
                } catch (RuntimeException e) {
                    return args[1];
                }
            default:
                return null;
        }
    }
}
