package integrity;

/**
 * Reads the characters of a literal one by one.
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharCursor {
    private final String text;
    private int position;

    public CharCursor(String text) {
        this.text = text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodePair(String text, short key, short key2) {
        return text;
    }

    public boolean hasNext() {
        return position < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextChar() {
        return text.charAt(position++);
    }

    public int nextCode() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextInt() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }

    public static String xorDecode(String text, short key) {
        return text;
    }
}
