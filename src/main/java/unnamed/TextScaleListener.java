/*
 * Applies each frame of a float ValueAnimator to a TextView as a uniform scale; onAnimationUpdate
 * routes through code-based dispatch to the branch that does the work.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.loader.FastRandomSource;

public class TextScaleListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextScaleTransition owner;
    public final TextView textView;

    public TextScaleListener(TextScaleTransition owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatch(195845, animation);
    }

    private Object dispatch(int code, Object... args) {
        int id = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        switch (code % id) {

            case 1741: { // onAnimationUpdate()
                ValueAnimator animation = (ValueAnimator) args[0];
                // The animated value is a boxed Float, as ValueAnimator.ofFloat in
                // TextScaleTransition produces; writing it to both axes keeps the text from
                // stretching.
                float val = (float) animation.getAnimatedValue();

                textView.setScaleX(val);
                textView.setScaleY(val);

                break;
            }
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
