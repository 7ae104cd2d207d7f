package unnamed;

/**
 * Interface for opcode-based method dispatch.
 */
public interface Dispatchable3 {

    boolean isReady();

    /**
     * Dispatch a method by opcode with optional arguments.
     *
     * @param opcode the integer opcode identifying the method
     * @param args   optional arguments passed to the delegated method
     * @return result of the delegated method
     */
    Object dispatch(int opcode, Object... args);
}
