/*
 * Carries login details and their callback so the callback can run later on whatever thread
 * executes this Runnable. run and dispatch share one dispatcher whose opcode is the argument
 * modulo a seed-derived value.
 */
package unnamed;

import com.cynelix.healowmom.MainActivity.LoginCallback;
import com.cynelix.healowmom.pojo.authentication.LoginUserDetail;

import app.loader.FastRandomSource;

public final class LoginTask implements Runnable {
    public final LoginUserDetail userDetail;
    public final LoginCallback callback;

    public LoginTask(LoginCallback loginCallback, LoginUserDetail loginUserDetail) {
        this.callback = loginCallback;
        this.userDetail = loginUserDetail;
    }

    @Override
    public final void run() {
        dispatchLogin(252438);
    }



    public Object dispatch(int i, Object... objArr){
        return dispatchLogin( i, objArr);
    }

    private Object dispatchLogin(int i, Object... objArr){
        int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int opcode = i % seed;
        switch (opcode) {
            case 2146:
                // Only this case reaches the callback; any other opcode returns null and does
                // nothing.
                callback.dispatch(102161,userDetail);
                return null;
            default:
                return null;
        }
    }

}
