/*
 * Contract for objects that answer an integer key with optional arguments.
 */
package unnamed;

public interface Dispatchable13 {


    Object dispatch(int key, Object... args);
}
