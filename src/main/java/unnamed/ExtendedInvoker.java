/*
 * Redeclares the inherited id-and-arguments invoke method with the same signature.
 */
package unnamed;

public interface ExtendedInvoker extends Dispatcher6 {
    @Override
    Object invoke(int id, Object... args);
}
