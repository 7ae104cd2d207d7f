package unnamed;

/**
 * Command-based access with a readiness check.
 */
public interface DatabaseDispatcher {

    /**
     * Executes the operation selected by the command.
     *
     * @param command the command to execute
     * @param args optional parameters for the operation
     * @return the result of the operation
     */
    Object call(int command, Object... args);

    boolean isReady();
}
