package unnamed;

/**
 * Reports an enabled state and forwards numbered calls, with their arguments, through dispatch.
 */
public interface EnabledCheck {
    boolean isEnabled();
    Object dispatch(int methodId, Object... args);
}
