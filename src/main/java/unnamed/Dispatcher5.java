/*
 * Single entry point that takes a mode and variable arguments.
 */
package unnamed;

public interface Dispatcher5 {

    Object dispatch2(int mode, Object... args);
}
