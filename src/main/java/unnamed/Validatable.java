/*
 * Contract for objects that report whether a condition holds, plus a generic op-code dispatch.
 */
package unnamed;

public interface Validatable {
   boolean isSatisfied();

   Object dispatch(int op, Object... args);
}
