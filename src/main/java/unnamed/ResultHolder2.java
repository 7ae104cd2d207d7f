/*
 * Specialises BaseResultCallback with Dispatcher18 as its second type.
 */
package unnamed;

public interface ResultHolder2<T> extends BaseResultCallback<T, Dispatcher18> {}
