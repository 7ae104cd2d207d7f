package unnamed;

import android.os.IInterface;

/**
 * Binder interface that returns a token string.
 */
public interface StatusInterface extends IInterface {
    /**
     * Returns the token.
     */
    String getToken();

    Object invoke(int token, Object... args);

    boolean update(boolean value);
}
