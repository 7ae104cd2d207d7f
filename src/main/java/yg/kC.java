package yg;

/**
 * Reads the code points of a literal one by one.
 */
public final class kC {
    private final String text;
    private int position;

    public kC(String text) {
        this.text = text;
    }

    public boolean kh() {
        return position < text.length();
    }

    public int vh() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }
}
