/*
 * Click listener that ties one TextView to the pregnancy outcome screen: a click passes that
 * TextView and the clicked view to PregnancyOutcomeActivity.onGenderSelected through a token
 * switch, and a remainder with no case does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import app.integrity.Entropy;

public final class PregnancyOutcomeClickListener2 implements View.OnClickListener {
    /**
     * Both fields are fixed at construction, so each listener serves exactly one TextView.
     */
    public final PregnancyOutcomeActivity activity;
    public final TextView textView;

    public PregnancyOutcomeClickListener2(PregnancyOutcomeActivity pregnancyOutcomeActivity, TextView textView) {
        this.activity = pregnancyOutcomeActivity;
        this.textView = textView;
    }

    // The token is reduced modulo a runtime key to select the case.
    private Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) args[0];
                this.activity.onGenderSelected(this.textView, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(206141, view);
    }

    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }
}
