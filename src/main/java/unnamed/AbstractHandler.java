/*
 * Base handler exposing opcode-based dispatch and a settable callback that dispatches opcodes too.
 */
package unnamed;

public abstract class AbstractHandler<R extends StatusProvider> {

    public interface Callback {

        Object dispatch(int opcode, Object... args);
    }


    public abstract void setCallback(Callback callback);


    public abstract Object dispatch(int opcode, Object... args);
}
