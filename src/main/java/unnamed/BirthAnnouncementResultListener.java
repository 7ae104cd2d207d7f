/*
 * Hands an activity result to the birth announcement template editor's crop handler, with onResult
 * and dispatch both routed through one selector switch.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateEditActivity;

import guard.KeySource;

public final class BirthAnnouncementResultListener implements ResultCallback8 {
    public final BirthAnnouncementTemplateEditActivity activity;

    public BirthAnnouncementResultListener(BirthAnnouncementTemplateEditActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int id, Object... args) {
        // The id is reduced modulo a divisor computed from KeySource.value(). Only remainder 453
        // acts: it casts args[0] to ActivityResult and passes it to onCropResult. Every other
        // remainder returns null.
        switch (id % (0xdfb3eda4 ^ KeySource.value())) {
            case 453:
                {
                    Object result = args[0];
                    activity.onCropResult((ActivityResult) result);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        dispatchInternal(18331, obj);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
