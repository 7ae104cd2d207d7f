/*
 * Interface for a flag that reports whether it is enabled, and takes integer opcodes through
 * dispatch.
 */
package unnamed;

public interface ConfigFlag {

    public Object dispatch(int opcode, Object... args);

    public boolean isEnabled();

}
