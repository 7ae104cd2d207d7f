/*
 * Click listener bound to one PastPregnancyCreateActivity and one TextView. onClick passes a fixed
 * code and the view to dispatchInternal, whose matching case calls handleTimeClick with the stored
 * text view first and the clicked view second. Every path returns null, and a code that reduces to
 * no case does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyCreateActivity;

import app.integrity.Entropy;

public final class PastPregnancyClickListener4 implements View.OnClickListener {
    public final PastPregnancyCreateActivity activity;
    public final TextView textView;

    public PastPregnancyClickListener4(PastPregnancyCreateActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                {
                    View view = (View) args[0];
                    activity.handleTimeClick(textView, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(208492, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
