/*
 * Declares an opcode-driven dispatch entry point alongside an isReady query.
 */
package unnamed;

public interface ReadyCheck {
    Object dispatch(int opcode, Object... args);

    boolean isReady();
}
