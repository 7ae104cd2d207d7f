/*
 * Contract that pairs an opcode dispatcher with two boolean state queries.
 */
package unnamed;

public interface FlagSource {
    Object dispatch(int opcode, Object... args);

    boolean isActive();
    boolean isEnabled();
}
