/*
 * Implements WakeLockHolder.Listener and adds no members of its own.
 */
package unnamed;

public final class NoOpListener
implements WakeLockHolder.Listener
{
}
