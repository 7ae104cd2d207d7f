/*
 * Contract for an object that reports whether it is open and offers a dispatcher.
 */
package unnamed;

public interface TaskGate {

  Object invoke(int op, Object... args);

  boolean isOpen();
}
