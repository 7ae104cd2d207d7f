/*
 * Holds a single ActivityHelper in a mutable static field shared by all callers.
 */
package unnamed;

public final class SharedHolder {

    public static ActivityHelper sharedInstance;

}
