/*
 * Interface for a flag with two boolean states and a dispatch method keyed by an int opcode.
 */
package unnamed;

public interface BooleanFlag {
    boolean isEnabled();

    boolean isActive();

    Object dispatch(int opcode, Object... args);
}
