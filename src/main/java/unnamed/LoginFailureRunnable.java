package unnamed;

import com.cynelix.healowmom.pojo.authentication.LoginUserDetail;

/**
 * Hands a failed sign-in migration back to MainActivity's login callback on the UI thread, which
 * retries it or reports the failure (its handleFailure step).
 */
public final class LoginFailureRunnable implements Runnable {
    public final LoginCallback callback;
    public final LoginUserDetail detail;

    public LoginFailureRunnable(LoginCallback callback, LoginUserDetail detail) {
        this.callback = callback;
        this.detail = detail;
    }

    @Override
    public final void run() {
        callback.dispatch(9405, detail);
    }
}
