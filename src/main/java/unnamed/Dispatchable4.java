/*
 * Defines a contract for opcode-routed calls plus a separate close operation.
 */
package unnamed;

public interface Dispatchable4 {
    Object dispatch(int opcode, Object... args);
    void close();
}
