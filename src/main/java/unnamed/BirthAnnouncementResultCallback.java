/*
 * Holds a birth announcement template edit activity and forwards each result passed to onResult,
 * cast to ActivityResult, to the activity's onGalleryResult. onResult and dispatch both go through
 * dispatch31, which picks its case by the code modulo 0xdfb3eda4 XOR the seed.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateEditActivity;

import app.loader.FastRandomSource;

/**
 * Forwards an activity result to the birth announcement template editor.
 */
public final class BirthAnnouncementResultCallback implements ResultCallback8 {
    public final BirthAnnouncementTemplateEditActivity activity;

    public BirthAnnouncementResultCallback(BirthAnnouncementTemplateEditActivity receiver) {
        this.activity = receiver;
    }

    private Object dispatch31(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453: {
                Object o = args[0];
                // The cast is not checked first, so an argument that is not an ActivityResult
                // raises ClassCastException.
                activity.onGalleryResult((ActivityResult) o);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onResult(Object obj) {
        dispatch31(151139, obj);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch31(code, args);
    }
}
