/*
 * Result callback that passes an ActivityResult on to the birth-announcement template activity's
 * handleActivityResult. onResult and dispatch share one switch keyed on methodId modulo a
 * seed-derived divisor, and any remainder other than 453 does nothing and returns null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateActivity;

import app.loader.FastRandomSource;

public final class BirthAnnouncementTemplateListener implements ResultCallback8 {
    public final BirthAnnouncementTemplateActivity activity;

    private Object handleResult(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                // args[0] must be an ActivityResult; any other type fails the cast with
                // ClassCastException.
                Object result = args[0];
                this.activity.handleActivityResult((ActivityResult) result);
                return null;
            default:
                return null;
        }
    }

    public BirthAnnouncementTemplateListener(BirthAnnouncementTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        this.handleResult(166463, result);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.handleResult(methodId, args);
    }
}
