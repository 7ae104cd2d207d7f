/*
 * Holds one shared, mutable MainThreadChecker in a static field without synchronization.
 */
package unnamed;

public final class ServiceHolder2 {

    public static MainThreadChecker instance;
}
