package unnamed;

/**
 * Contract for a source that reports both an active and an enabled state, plus a seed-based
 * dispatch entry.
 */
public interface FlagSource5 {
    boolean isActive();

    boolean isEnabled();

    Object dispatch(int seed, Object... args);
}
