/*
 * Declares an opcode-driven dispatch entry point together with an isActive query for implementers.
 */
package unnamed;

public interface ActiveCheck {
    Object dispatch(int opcode, Object... args);

    boolean isActive();
}
