package unnamed;

public interface Supplier<T> {

  /** Returns the supplied value. */
  T get();

    Object invoke(int dispatchKey, Object... args);

}
