package unnamed;

public interface Resource<T> {
  Object dispatch(int ordinal, Object... parameters);

  /** Returns the wrapped resource. */
  T get();

  /** Called when the resource is no longer needed. */
  void recycle();

  /** Factory that wraps a resource of a given type. */
  interface ResourceFactory<T> {
    /** Returns the class of the wrapped resource. */
    Class<T> getType();

    /** Returns a new {@link Resource} that wraps the given object. */
    Resource<T> wrap(T object);

    Object dispatch(int ordinal, Object... parameters);
  }
}
