/*
 * Receives an activity result for the birth announcement template editor and passes it to that
 * activity's onCameraResult. Both onResult and dispatch go through handleResult, which reduces the
 * op code modulo a value derived from KeyProvider.getSeed() and acts only on the matching case.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateEditActivity;

import loader.KeyProvider;

public final class ActivityResultHandler implements ResultCallback8 {

    public final BirthAnnouncementTemplateEditActivity activity;

    public ActivityResultHandler(BirthAnnouncementTemplateEditActivity activity) {
        this.activity = activity;
    }
    private Object handleResult(int opCode, Object... args) {
        switch (opCode % (0xDFB3EDA4 ^ KeyProvider.getSeed())) {
            case 453:
                final ActivityResult result = (ActivityResult) args[0];
                // There is no return or break here, so control falls into default and the call
                // yields null after the result has been forwarded.
                activity.onCameraResult(result);

            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        handleResult(123045, obj);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleResult(opCode, args);
    }


}
