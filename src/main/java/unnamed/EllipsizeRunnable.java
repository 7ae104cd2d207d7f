/*
 * Holds a TextView and its owning RecordsFragment. Its one handled case stores the view's line
 * count in the fragment's maxLines and turns on end ellipsizing. The fragment posts it to the
 * disclaimer view so the count is read after layout, and later uses that count when the disclaimer
 * is expanded.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import app.integrity.Entropy;

public class EllipsizeRunnable implements Runnable {

    public final TextView textView;
    public final RecordsFragment owner;

    public EllipsizeRunnable(RecordsFragment owner, TextView tvRecordsDisclaimer){
        this.owner=owner;
        this.textView=tvRecordsDisclaimer;
    }

    @Override
    public void run() {
        dispatchOp(107764);
    }

    private Object dispatchOp(int code, Object... args) {
        // The case comes from the code's remainder against 0x5eca1f1a mixed with
        // Entropy.lazyHash(). Any remainder without a case does nothing and returns null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                // Remember the full line count before truncating to a single line
                this.owner.maxLines = this.textView.getLineCount();
                this.textView.setEllipsize(TextUtils.TruncateAt.END);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchOp(code, args);
    }
}
