/*
 * Base type whose single dispatch method takes an int selector plus arguments.
 */
package unnamed;

public abstract class Dispatchable {
    public abstract Object dispatch(int what, Object... params);
}
