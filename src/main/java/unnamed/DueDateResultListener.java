/*
 * Forwards an activity result to the due-date calculator activity it was built with. onResult and
 * dispatch both go through handle, which acts only when the key reduces to its single case and
 * otherwise returns null without doing anything.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.account.DueDateCalculatorActivity;

import app.loader.FastRandomSource;

public final class DueDateResultListener implements ResultCallback8 {
    public final DueDateCalculatorActivity activity;

    public DueDateResultListener(DueDateCalculatorActivity dueDateCalculatorActivity) {
        this.activity = dueDateCalculatorActivity;
    }

    private Object handle(int p, Object... objArr) {
        switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                activity.handleActivityResult((ActivityResult) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        handle(3007, obj);
    }

    @Override
    public Object dispatch(int p, Object... objArr) {
        return handle(p, objArr);
    }
}
