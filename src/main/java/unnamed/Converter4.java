/*
 * Generic single-method conversion contract, plus a hook for routing calls by numeric id.
 */
package unnamed;

public interface Converter4<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input);

    Object dispatch(int id, Object... params);
}
