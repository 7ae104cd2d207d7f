/*
 * Declares an enabled check and an integer-keyed dispatch that takes any arguments.
 */
package unnamed;

public interface FeatureFlag4 {

	public abstract boolean isEnabled();
	public Object dispatch(int _enumValue, Object... _arguments);
}
