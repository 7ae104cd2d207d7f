/*
 * Contract pairing a flush operation with the shared opcode-based dispatch entry point.
 */
package unnamed;

public interface Flusher {

    void flush();
    Object dispatch(int opcode, Object... args);
}
