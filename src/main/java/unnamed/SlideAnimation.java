/*
 * Slides a view inside a LinearLayout by animating its bottom margin between minus its measured
 * height and zero. The constructor sets the starting margin and makes the view visible. Each frame
 * before the end sets an interpolated margin, logs it and requests layout. The final frame pins
 * the end margin and, when sliding out, hides the view with GONE.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.SeedStore;
import app.integrity.CodeStrategy;
import app.integrity.Prng;

/**
 * An animation that slides a view in from or out to the bottom by changing its
 * bottom margin; sliding out hides the view once it is done.
 */
public class SlideAnimation extends Animation {
    public View view;

    public LinearLayout.LayoutParams params;
    public int originalHeight;
    /**
     * int direction = 0 = From Bottom to visible, 1 = from visible to Bottom.
     */
    public int direction;

    public SlideAnimation(View view, int direction) {
        this.view = view;
        // Measured height is read once, so the view must already be measured; a height of zero
        // gives no visible movement.
        this.originalHeight = view.getMeasuredHeight();
        // The cast throws ClassCastException unless the view's params are
        // LinearLayout.LayoutParams.
        params = (LinearLayout.LayoutParams) view
                .getLayoutParams();
        this.direction = direction;
        // Any direction other than 0 is treated as sliding out.
        if (direction == 0)
            params.bottomMargin = -originalHeight;
        else
            params.bottomMargin = 0;
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1f) {
            // Example with height 200 at time 0.25: direction 0 gives -200 + 50 = -150, otherwise
            // -50.
            if (direction == 0)
                params.bottomMargin = -originalHeight
                        + (int) (originalHeight * interpolatedTime);
            else
                params.bottomMargin = -(int) (originalHeight * interpolatedTime);

            // The margin is logged under a tag built by shifting each code point of a literal back
            // by key XOR its index.
            String message = ByteHelper.decodeLiteral("", (short) (SeedStore.nextInt() ^ 0x5136)) + params.bottomMargin;
            short key = (short) (Prng.nextInt() ^ 0xFFFFE5F4);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                codePoints[count] = strategy.fromValue(strategy.toValue(codePoint) - (key ^ count));
                count++;
            }
            Log.d(new String(codePoints, 0, count), message);
            view.requestLayout();
        } else {
            if (direction == 0) {
                params.bottomMargin = 0;
                view.requestLayout();
            } else {
                params.bottomMargin = -originalHeight;
                view.setVisibility(View.GONE);
                view.requestLayout();
            }

        }

    }
}
