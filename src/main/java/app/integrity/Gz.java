package app.integrity;

// The code-point cursor under its short names: Tl() is hasNext(), zl() is next().
public class Gz extends CharCursor {
    public Gz(String text) {
        super(text);
    }

    public boolean Tl() {
        return hasNext();
    }

    public int zl() {
        return next();
    }
}
