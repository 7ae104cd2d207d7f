/*
 * Launches a supplied Intent as a result contract. createIntent and parseResult pack their
 * arguments and call dispatchCall, which chooses a case from the number modulo a divisor derived
 * from FastRandomSource.key(). Cases 0x4 and 0x6 re-enter through invoke with new numbers, cases
 * 0x1 and 0x2 produce the results, and any other number goes to BaseContractAdapter.invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

// Contract that launches the given Intent and wraps the outcome in an ActivityResult.
public final class ActivityResultContractAdapter extends BaseContractAdapter {

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) dispatchCall(109826, new Object[]{context, input});
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return (Object) dispatchCall(143030,
                new Object[]{resultCode, intent});
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }

    private Object dispatchCall(int seed, Object... args) {
        int h = 0xdfb3eda4 ^ FastRandomSource.key();
        switch (seed % h) {
            case 0x1:
                // The input already is the Intent to launch.
                return (Intent) args[1];
            case 0x2:
                // args[0] arrives as a boxed Integer from parseResult, and the int cast unboxes
                // it, so a null there throws NullPointerException.
                return new ActivityResult((int) args[0], (Intent) args[1]);
            case 0x4:
                return (Intent) invoke(206875, (Context) args[0], (Intent) args[1]);
            case 0x6:
                return (ActivityResult) invoke(114932, (int) args[0], (Intent) args[1]);
            default:
                return super.invoke(seed % h, args);
        }
    }
}
