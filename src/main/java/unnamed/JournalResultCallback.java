/*
 * Passes an activity result to JournalAddEntryActivity.onPhotoEditResult. onResult and dispatch
 * both go to handle, which acts only when the code reduced by the seed-derived divisor equals 453,
 * casting the object to ActivityResult; each path returns null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.loader.FastRandomSource;

public final class JournalResultCallback implements ResultCallback8 {
    public final JournalAddEntryActivity activity;

    public JournalResultCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        handle(230313, obj);
    }

    private Object handle(int i, Object... objArr) {
        if (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 453) {
            return null;
        }
        Object obj = objArr[0];
        this.activity.onPhotoEditResult((ActivityResult) obj);
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
