package unnamed;

/**
 * The wake-lock listener in place until another is set: it takes no action.
 */
public final class DefaultListener implements WakeLockHolder.Listener {
}
