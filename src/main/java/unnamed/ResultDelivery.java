/*
 * Carries a zak result and its SignInHandler so the result can be passed to
 * SignInHandler.deliverResult when the task runs. run and dispatch both enter dispatchRun, whose
 * handled branch makes that call; every branch returns null.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

import app.loader.FastRandomSource;

public final class ResultDelivery implements Runnable {

    public final zak result;
    public final SignInHandler owner;

    private Object dispatchRun(int code, Object... args) {
        int op = code % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 2146:
                SignInHandler.deliverResult(84293, owner, result);
                return null;
            default:
                return null;
        }
    }

    public ResultDelivery(SignInHandler signInHandler, zak zakVar) {
        this.owner = signInHandler;
        this.result = zakVar;
    }

    @Override
    public final void run() {
        // The return value is dropped, which loses nothing because each branch returns null.
        dispatchRun(209020);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchRun(code, args);
    }
}
