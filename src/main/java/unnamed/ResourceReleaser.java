/*
 * Declares release() and a selector-based qL entry point.
 */
package unnamed;

public interface ResourceReleaser {
    public Object qL(int n, Object ... args);

    public void release();
}
