/*
 * Contract exposing two boolean queries plus a generic code-based dispatch entry.
 */
package unnamed;

public interface BooleanCallback {
    boolean isReady();

    Object dispatch(int opcode, Object... args);

    boolean isEnabled();
}
