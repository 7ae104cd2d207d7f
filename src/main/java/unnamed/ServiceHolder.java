/*
 * Abstract dispatch target reachable through one mutable static instance field.
 */
package unnamed;

public abstract class ServiceHolder {
    public abstract Object dispatch(int methodIndex, Object... params);
    public static ServiceHolder instance;
}
