package unnamed;

/**
 * Interface for a flag source with two boolean states and a dispatch method keyed by an int
 * opcode.
 */
public interface BooleanFlagSource {
    boolean isEnabled();

    boolean isActive();

    Object dispatch(int opcode, Object... args);
}
