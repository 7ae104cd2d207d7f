/*
 * Hands an activity-result object to the location search activity's handleLocationResult. onResult
 * and dispatch both reach one private switch, keyed by the opcode's remainder against a divisor
 * mixed from FastRandomSource.nextInt().
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.openaccess.OaLocationSearchActivity;

import app.loader.FastRandomSource;

public final class LocationResultCallback2 implements ResultCallback8 {

    public final OaLocationSearchActivity activity;

    public LocationResultCallback2(OaLocationSearchActivity activity) {
        this.activity = activity;
    }

    private Object dispatch80(int modular, Object... parameters) {
        Object result = null;
        switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 453: {
                // unpack
                Object res = (Object) parameters[0];

                // The cast throws ClassCastException if anything other than an ActivityResult
                // arrives.
                this.activity.handleLocationResult((ActivityResult) res);
                break;
            }
        }
        return result;
    }

    @Override
    public final void onResult(Object res) {
        final int OP = 56641;

        this.dispatch80(OP, res);
    }

    @Override
    public Object dispatch(int modular, Object... parameters) {
        return this.dispatch80(modular, parameters);
    }
}
