/*
 * Single entry point taking an integer code and any arguments, returning an untyped result.
 */
package unnamed;

@Deprecated
public interface Dispatchable7 {
    Object dispatch(int i, Object... objArr);
}
