/*
 * Passes an activity result on to the journal entry screen. onResult casts the object to
 * ActivityResult and hands it to the activity's gallery-result handler. dispatch offers the same
 * call by numeric id, and runs it only when the id's remainder by a divisor built from
 * FastRandomSource.getSeed() is 453.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.loader.FastRandomSource;

public final class ActivityResultCallback implements ResultCallback8 {
    public final JournalAddEntryActivity activity;

    public ActivityResultCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        ActivityResult activityResult;
        activityResult = (ActivityResult) result;
        this.activity.onGalleryResult(activityResult);
    }

    private Object invoke(int id, Object... args) {
        // Any other remainder does nothing and returns null, so a caller can't tell a missed id
        // from a handled one.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                this.onResult(((ActivityResult) args[0]));
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.invoke(id, args);
    }
}
