/*
 * Routes view clicks through a private dispatcher whose one branch calls
 * activity.handleGenderClick with the stored text view and the clicked view. Both fields are
 * final, so one listener instance reports the same text view on every click. Other reduced codes
 * return null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyCreateActivity;

import app.integrity.Entropy;

/**
 * Click listener that hands clicks on a view to the activity together with its text view.
 */
public final class PastPregnancyClickListener3 implements View.OnClickListener {
    public final PastPregnancyCreateActivity activity;
    public final TextView textView;

    public PastPregnancyClickListener3(PastPregnancyCreateActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        handleClick(156770, v);
    }


    private Object handleClick(int opcode, Object... args) {
        Object obfuscatedReturn = null;

        switch(opcode%(Entropy.lazyHash()^0x5ECA1F1A)){


            case 1604:
                View v = (View)args[0];
                // The stored text view is passed ahead of the clicked view.
                activity.handleGenderClick(textView, v);
                break;

            default:
                obfuscatedReturn = null;
                break;
        }

        return obfuscatedReturn;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
