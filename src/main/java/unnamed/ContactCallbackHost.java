/*
 * Declares a way to register a RepositoryHolder and an entry point that routes an integer key plus
 * arguments.
 */
package unnamed;

public interface ContactCallbackHost {
	public void register(RepositoryHolder holder);

	public Object invoke(int d, Object... args);
}
