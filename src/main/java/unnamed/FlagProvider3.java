/*
 * Contract for a source that answers isAllowed and isReady and also offers a code-based dispatch.
 */
package unnamed;

public interface FlagProvider3 {
    boolean isAllowed();

    Object dispatch(int code, Object... args);

    boolean isReady();
}
