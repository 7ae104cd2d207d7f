/*
 * Specializes ResizableList to Long elements, re-declaring its opcode-dispatching invoke method.
 */
package unnamed;

public interface LongDispatcher extends ResizableList<Long> {
    @Override
    Object invoke(int opcode, Object... args);
}
