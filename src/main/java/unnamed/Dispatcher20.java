/*
 * Interface for an opcode dispatcher taking varargs arguments, plus a release hook.
 */
package unnamed;

public interface Dispatcher20 {
    void release();

    Object dispatch(int opcode, Object... args);
}
