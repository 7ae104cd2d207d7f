/*
 * Single entry point that takes an opcode with untyped arguments and returns an untyped result.
 */
package unnamed;

public interface ComponentRegistrarApi {
  Object dispatch(int opcode, Object... args);
}
