/*
 * Declares a source that returns a set of KeyMaterial entries and re-declares BaseSource's opcode
 * dispatch.
 */
package unnamed;

import java.util.Set;

public interface KeySetSource extends BaseSource {
  Set<KeyMaterial> entries();

  @Override
  Object dispatch(int _opCode, Object... args);
}
