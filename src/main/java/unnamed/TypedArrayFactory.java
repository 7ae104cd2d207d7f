/*
 * A contract for creating typed arrays and reporting their name, their length and the size of one
 * element.
 */
package unnamed;

public interface TypedArrayFactory<T> {
    String getName();

    int getLength(T array);

    int getElementSize();

    T newArray(int i);

    Object call(int code, Object... args);
}
