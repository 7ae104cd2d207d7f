/*
 * Declares a flag that reports whether it is enabled and accepts opcode dispatch with variadic
 * arguments.
 */
package unnamed;

public interface Flag {
  Object dispatch(int _opCode, Object... args);

  boolean isEnabled();
}
