/*
 * Generic contract that converts a T into a U, plus keyed dispatch.
 */
package unnamed;

public interface Converter3<T, U> {
    Object dispatch(int i, Object... objects);
    U convert(T argument);
}
