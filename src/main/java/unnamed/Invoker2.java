/*
 * Declares a single operation selected by an integer id with variable arguments.
 */
package unnamed;

public interface Invoker2 {
    Object invoke(int id, Object... args);
}
