/*
 * Binder interface that delivers a sign-in result with its callbacks, plus a keyed invoke entry.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zah;

public interface SignInServiceCallbacks extends IInterface {
    void onSignInResult(final zah response, final SignInCallbacks callbacks);

    Object invoke(int method, Object... args);
}
