/*
 * Merges the failure, cancel and Dispatcher9 callback contracts into one type parameterised by T.
 */
package unnamed;

public interface CompositeSource<T> extends FailureListener<T>, Dispatcher9, CanceledListener {
}
