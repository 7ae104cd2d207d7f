/*
 * Handles view clicks by passing the clicked view, through a selector-based router, to the held
 * TelevisitCallActivity's onPipClicked.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class TelevisitCallClickListener2 implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener2(TelevisitCallActivity televisitCallActivity) {
        this.activity = televisitCallActivity;
    }

    private Object handleViewClick(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; other remainders do
        // nothing.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) objArr[0];
                this.activity.onPipClicked(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleViewClick(147366, view);
    }

    /**
     * Gives callers with a selector the same path onClick takes.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleViewClick(i, objArr);
    }
}
