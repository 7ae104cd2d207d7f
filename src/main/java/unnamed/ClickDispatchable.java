/*
 * Contract for objects that route calls by integer opcode and report whether they are ready.
 */
package unnamed;

public interface ClickDispatchable {
    Object dispatch(int opcode, Object... args);

    boolean isReady();
}
