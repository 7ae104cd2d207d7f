/*
 * Read-only byte sequence accessed by length and position, plus a generic code-based dispatch
 * entry.
 */
package unnamed;

public interface ByteReader {
  int length();

  byte byteAt(int pos);

  Object dispatch(final int type, final Object... args);
}
