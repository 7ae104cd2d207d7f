/*
 * Declares a loader that returns a typed Dispatcher for a URL, key material and byte converter,
 * plus opcode dispatch.
 */
package unnamed;

public interface GhostViewFactory {
  <T> Dispatcher<T> load(String url, Class<T> clazz, KeyMaterial keyMaterial, Converter3<T, byte[]> converter);

  Object dispatch(int _opCode, Object... args);
}
