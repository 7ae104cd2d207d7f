/*
 * Marker interface that adds nothing to ValueSupplier.
 */
package unnamed;

public interface ScopedValueSource<T> extends ValueSupplier<T> {
}
