package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

/** Passes the result of the terms screen the login started back to the login screen. */
public final class PortalResultHandler implements ResultCallback8 {
    public final LoginFragment host;

    public PortalResultHandler(LoginFragment loginFragment) {
        this.host = loginFragment;
    }

    private Object dispatchResult(int resultId, Object... params) {
        switch (resultId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                this.host.invoke(2731, (ActivityResult) params[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object result) {
        dispatchResult(66857, result);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchResult(key, args);
    }
}
