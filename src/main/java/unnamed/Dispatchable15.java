/*
 * Abstract base declaring one entry point keyed by an integer id with variable arguments.
 */
package unnamed;

public abstract class Dispatchable15 {
    public abstract Object dispatch(int id, Object... args);
}
