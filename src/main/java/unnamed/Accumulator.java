/*
 * Declares a step that combines an input with a result into a new input, plus invocation routed by
 * an integer code.
 */
package unnamed;

public interface Accumulator<TInput, TResult> {
    TInput combine(TInput input, TResult result);

    Object invoke(int code, Object... args);
}
