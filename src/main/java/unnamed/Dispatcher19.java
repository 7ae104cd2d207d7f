/*
 * Narrows DrawableListener by redeclaring its dispatch method, which takes a task code and
 * variable arguments.
 */
package unnamed;

public interface Dispatcher19 extends DrawableListener {
    @Override
    Object dispatch(int task, Object... args);
}
