package unnamed;

/**
 * Contract for objects that expose a single value and a dispatch entry point keyed by an id.
 */
public interface Dispatchable6 {

    Object getValue();

    Object dispatch(int id, Object... args);

}
