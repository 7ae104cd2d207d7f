/*
 * Forwards an activity result to the held JournalEntryViewActivity's onEditResult. onResult routes
 * through dispatchResult with a fixed code, and objArr[0] must be an ActivityResult or the cast
 * fails.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;
import com.cynelix.healowmom.mom.journal.JournalEntryViewActivity;

public final class JournalResultCallback2 implements ResultCallback8 {
    public final JournalEntryViewActivity activity;

    public JournalResultCallback2(JournalEntryViewActivity journalEntryViewActivity) {
        this.activity = journalEntryViewActivity;
    }

    private Object dispatchResult(int i, Object... objArr) {
        // Only remainder 453 acts. Any other code returns null with no side effect.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                this.activity.onEditResult((ActivityResult) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        dispatchResult(69411, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchResult(i, objArr);
    }
}
