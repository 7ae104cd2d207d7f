/*
 * Generic interface that adds no members to LazyProvider and only gives it another type name.
 */
package unnamed;

public interface ResultSource<T> extends LazyProvider<T> {
}
