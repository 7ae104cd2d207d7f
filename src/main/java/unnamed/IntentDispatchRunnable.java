package unnamed;

import android.content.Intent;

import com.cynelix.healowmom.MainActivity;

import app.loader.FastRandomSource;

public final class IntentDispatchRunnable implements Runnable {

    public final Intent intent;
    public final MainActivity activity;

    public IntentDispatchRunnable(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.activity.startNext(this.intent);
                break;
            default:
                break;
        }

        return null;
    }

    @Override
    public final void run() {
        dispatch(0x20f2a);
    }

    public Object invoke(int i, Object... js) {
        return dispatch(i, js);
    }
}
