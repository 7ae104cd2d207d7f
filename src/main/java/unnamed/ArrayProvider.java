/*
 * Declares a lookup of an array's index, a count, allocation of a new T of a given length, and an
 * id-keyed dispatch hook.
 */
package unnamed;

public interface ArrayProvider<T> {
   int indexOf(T array);

   int count();

   T newArray(int length);

   Object dispatch(int id, Object... args);
}
