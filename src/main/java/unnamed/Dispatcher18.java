/*
 * One entry point: an integer action code plus any arguments in, an untyped result out.
 */
package unnamed;

public interface Dispatcher18 {
    Object dispatch(int i, Object... objArr);
}
