/*
 * Contract for an object that takes an integer selector plus variable arguments and returns a
 * result, which may be null.
 */
package unnamed;

public interface Handler2 {
 Object dispatch(int _int, Object... params);
}
