/*
 * Click handler that passes the clicked view, together with the TextView captured at construction,
 * to the activity's pickGender.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

import app.loader.FastRandomSource;

public final class DetailClickListener implements View.OnClickListener {

    public final PastPregnancyDetailActivity activity;
    public final TextView textView;

    public DetailClickListener(PastPregnancyDetailActivity _activity, TextView textView) {
        this.activity = _activity;
        this.textView = textView;
    }

    private Object dispatch(int opcode, Object... args) {
        // onClick reaches pickGender only when its fixed opcode leaves the remainder 1769 under
        // the seed-derived divisor; any other remainder makes the click do nothing.
        int selector = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (selector) {
            case 1769:
                View view = (View) args[0];
                this.activity.pickGender(textView, view);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(211197, view);
    }

    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
