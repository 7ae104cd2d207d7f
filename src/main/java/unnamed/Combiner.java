/*
 * Interface that merges an input with a result into a new input, and takes integer opcodes through
 * dispatch.
 */
package unnamed;

public interface Combiner<TInput, TResult> {

    public TInput combine(TInput input, TResult result);

    public Object dispatch(int opcode, Object... args);

}
