/*
 * Click listener that holds an ImageView and an Activity. For each click, it passes both, together
 * with the clicked view, to TitleBarController.finishIfTargetClicked. The call goes through
 * handleClick's 1604 case.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.integrity.Entropy;

public final class ImageClickListener implements View.OnClickListener {

    public final ImageView imageView;
    public final Activity activity;

    public ImageClickListener(ImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        handleClick(199088, v);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View v = (View) args[0];
                // The clicked view is passed separately from the stored ImageView, so the helper
                // receives both and can compare them.
                TitleBarController.finishIfTargetClicked(imageView, activity, v);
            } break;
            default: break;
        }
        return null;
    }
    public Object dispatch(int opcode, Object... args) { return handleClick(opcode, args); }}
