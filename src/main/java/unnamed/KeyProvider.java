/*
 * Declares getting a key from a Context and processing bytes with that key.
 */
package unnamed;

import android.content.Context;

public interface KeyProvider {
    String getKey(Context context);
    byte[] process(String key, byte[] bytes);
}
