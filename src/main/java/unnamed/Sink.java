/*
 * Accepts values one at a time and also offers an id-based invoke entry point.
 */
package unnamed;

public interface Sink<T> {
  void accept(T t);

  Object invoke(int id, Object... args);
}
