/*
 * A generic function from TInput to TResult plus an id-keyed invoke entry point.
 */
package unnamed;

public interface Transformer<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input);

    Object invoke(int id, Object... args);
}
