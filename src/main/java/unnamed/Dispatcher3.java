/*
 * Contract for objects that report enabled and available state and take opcode dispatch.
 */
package unnamed;

public interface Dispatcher3 {

	boolean isEnabled();
	Object dispatch(int opcode, Object... args);
	boolean isAvailable();
}
