/*
 * Declares release() plus the selector-based dispatch entry that implementers route calls through.
 */
package unnamed;

public interface Releasable {
    public void release();

    public Object dispatch(int n, Object... objects);
}
