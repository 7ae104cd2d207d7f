/*
 * A single entry point that routes a numbered id and its arguments to an operation.
 */
package unnamed;

public interface MethodDispatcher {

   Object invoke(int id, Object... args);
}
