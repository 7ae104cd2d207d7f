/*
 * Extends a title-bar controller so that the title TextView also responds to clicks. The
 * constructor attaches the given listener, and setTitleClickListener can replace it later through
 * the key dispatcher. Dispatch keys this class does not handle pass on to the base class.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;
import com.cynelix.healowmom.R;

public class TitleClickableView extends TitleBarController {

    public TitleClickableView(Activity t, View.OnClickListener onClickListener) {
        super(t, onClickListener);
        // titleBar is inherited and read right after super(...) returns; if it has no R.id.title
        // view, findViewById returns null and the next line throws NullPointerException.
        TextView tv = titleBar.findViewById(R.id.title);
        tv.setOnClickListener(onClickListener);
    }

    // Routes a call to its handler by key; unknown keys go to the base class.
    private Object dispatchTitle(int key, Object... values) {
        // The key modulo a divisor from Entropy.lazyHash() picks the branch; unmatched remainders
        // are forwarded to the base dispatch.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 1:
                {
                    View.OnClickListener onClickListener = (View.OnClickListener) values[0];
                    TextView tv = titleBar.findViewById(R.id.title);
                    // Replaces any listener set earlier; passing null removes the click handler
                    // from the title.
                    tv.setOnClickListener(onClickListener);
                    return null;
                }
        }
        return super.dispatch(dispatchId, values);
    }

    @Override
    public Object dispatch(int key, Object... values) {
        return dispatchTitle(key, values);
    }

    public void setTitleClickListener(View.OnClickListener onClickListener) {
        dispatchTitle(159869, onClickListener);
    }
}
