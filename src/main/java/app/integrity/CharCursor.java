package app.integrity;

// Walks a string one code point at a time; the hidden-string loops read their literals through it.
public class CharCursor {
    private final String text;
    private int index;

    public CharCursor(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextChar() {
        return next();
    }

    public int nextCodePoint() {
        return next();
    }
}
