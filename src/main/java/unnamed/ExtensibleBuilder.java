/*
 * Self-typed builder contract; withExtension returns T, so calls can be chained.
 */
package unnamed;

public interface ExtensibleBuilder<T extends ExtensibleBuilder<T>> {

    Object dispatch(int op, Object... args);

    <U> T withExtension(Class<U> type, ResultCallback9<? super U> callback);

}
