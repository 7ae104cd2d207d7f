/*
 * Contract for task objects that report readiness and take opcode dispatch.
 */
package unnamed;

public interface TaskHandle {

	boolean isReady();

	Object dispatch(int opcode, Object... args);
}
