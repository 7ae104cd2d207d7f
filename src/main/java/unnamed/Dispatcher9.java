/*
 * Contract for routing an integer operation code with any number of arguments.
 */
package unnamed;

public interface Dispatcher9 {

    Object dispatch(int operation, Object... args);
}
