package unnamed;

/**
 * Contract for an object that reports an active state and takes seed-based dispatch calls.
 */
public interface FlagReader {
    Object dispatch(int seed, Object... args);

    boolean isActive();
}
