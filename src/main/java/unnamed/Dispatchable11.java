/*
 * Declares one method that takes an integer code with any number of arguments.
 */
package unnamed;

public interface Dispatchable11 {

    public Object dispatch(int code, Object... payload);
}
