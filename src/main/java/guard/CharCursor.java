package guard;

/**
 * Reads the characters of a literal one by one.
 */
public final class CharCursor {
    private final String text;
    private int position;

    public CharCursor(String text) {
        this.text = text;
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
}
