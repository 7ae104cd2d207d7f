/*
 * Looks up the ValueCodec that handles values of a given class.
 */
package unnamed;

public interface MessageInfoLookup {
  <T> ValueCodec<T> schemaFor(Class<T> clazz);
}
