/*
 * Message2 that also supports Cloneable and can produce a copy of itself.
 */
package unnamed;

public interface Copyable extends Message2, Cloneable {
  @Override
  Object dispatch(final int type, final Object... args);

  Copyable copy();
}
