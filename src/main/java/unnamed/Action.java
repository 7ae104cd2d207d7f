package unnamed;

/**
 * Represents a generic action.
 */
public interface Action {
    /**
     * Performs the action.
     */
    void perform();

    Object qL(int code, Object... args);

}
