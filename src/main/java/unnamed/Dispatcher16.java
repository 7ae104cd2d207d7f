/*
 * Declares one method that routes an integer command and its arguments to a result.
 */
package unnamed;

public interface Dispatcher16
{
	Object dispatch(final int command, final Object... arguments);
}
