/*
 * Abstract base for sources that supply a CharSequence and a length, plus a numbered dispatch
 * entry.
 */
package unnamed;

public abstract class TextSource {
    public abstract int length2();

    public abstract CharSequence getText();

    public abstract Object dispatch(int op, Object... args);
}
