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
        dispatch(230313, obj);
    }

    private Object dispatch(int i, Object... objArr) {
        if (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 453) {
            return null;
        }
        Object obj = objArr[0];
        this.activity.onPhotoSelectedResult((ActivityResult) obj);
        return null;
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
