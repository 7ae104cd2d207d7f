/*
 * Result callback that passes an ActivityResult on to the journal add-entry activity's
 * onCameraResult. onResult and dispatch share one switch keyed on methodId modulo a seed-derived
 * divisor; only remainder 453 acts, and every other remainder returns null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.loader.FastRandomSource;

public final class JournalEntryResultListener implements ResultCallback8 {
    public final JournalAddEntryActivity activity;

    private Object handleResult(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                Object result = args[0];
                // The cast requires args[0] to be an ActivityResult, otherwise ClassCastException
                // is thrown.
                this.activity.onCameraResult((ActivityResult) result);
                return null;
            default:
                return null;
        }
    }

    public JournalEntryResultListener(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        this.handleResult(169017, result);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.handleResult(methodId, args);
    }
}
