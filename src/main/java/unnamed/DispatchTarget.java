/*
 * Declares one op-coded dispatch method that returns an Object for varargs parameters.
 */
package unnamed;

@Deprecated
public interface DispatchTarget {
    Object dispatch(int op, Object... params);
}
