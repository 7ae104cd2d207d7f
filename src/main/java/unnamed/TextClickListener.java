/*
 * A click listener that opens a dialog tied to one TextView of a pregnancy detail screen. The
 * onClick method sends the view through the seed-reduced opcode switch. The matching case fetches
 * an activity from PregnancyDetailFragment's static dispatch and passes it together with the
 * stored TextView to DialogHelper2's static dispatch. The clicked view itself is not used, and
 * other codes return null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.loader.FastRandomSource;

public class TextClickListener implements View.OnClickListener {
    public final PregnancyDetailFragment fragment;
    public final TextView textView;

    public TextClickListener(PregnancyDetailFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                View v = (View) args[0];
                // The activity comes from the fragment's static dispatch rather than from the
                // clicked view, and no fragment instance is passed to that call.
                Activity context = (Activity) PregnancyDetailFragment.dispatchStatic(242812);
                DialogHelper2.dispatchStatic(137923, context, textView);
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(119253, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

}
