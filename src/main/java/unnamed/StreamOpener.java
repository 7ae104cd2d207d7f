/*
 * Opens an input stream for a given name and offers a keyed dispatch entry point.
 */
package unnamed;

import java.io.InputStream;

public interface StreamOpener {
  public InputStream open(String name);
	public Object dispatch(final int _switchConst, final Object... args);
}
