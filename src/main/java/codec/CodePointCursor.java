package codec;

/**
 * Reads the characters of a literal one by one.
 */
public final class CodePointCursor {
    private final String text;
    private int position;

    public CodePointCursor(String text) {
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
}
