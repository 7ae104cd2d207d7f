/*
 * Declares an interface with three no-argument lifecycle hooks and an untyped dispatch entry
 * taking an integer id and arguments.
 */
package unnamed;

public interface Callbacks {
    void open();

    void close();

    void reset();

    Object dispatch(int id, Object... args);
}
