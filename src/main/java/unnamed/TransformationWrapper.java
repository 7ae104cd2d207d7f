/*
 * Wraps another TransformationMethod and adds emoji processing to its output. getTransformation
 * runs the delegate first, then hands non-null text to EmojiHelper once its load state is 1.
 * onFocusChanged only forwards to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import app.integrity.Entropy;

public class TransformationWrapper
implements TransformationMethod {
    /**
     * May be null; the text then goes straight to the emoji step unchanged.
     */
    public final TransformationMethod delegate;

    private Object dispatch(int code, Object ... args) {
        CharSequence sequence = null;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1194: {
                sequence = (CharSequence)args[0];
                View view = (View)args[1];
                // In edit mode the input is returned untouched, skipping both the delegate and
                // emoji processing.
                if (view.isInEditMode()) {
                    break;
                }
                TransformationMethod transformationMethod = this.delegate;
                if (transformationMethod != null) {
                    sequence = transformationMethod.getTransformation(sequence, view);
                }
                // Only a load state of 1 triggers processing; in any other state the delegate's
                // output is returned as is.
                if (sequence != null && EmojiHelper.getInstance().getLoadState() == 1) {
                    sequence = EmojiHelper.getInstance().process(sequence);
                }
                break;
            }
            case 1649: {
                View view = (View)args[0];
                CharSequence source = (CharSequence)args[1];
                boolean focused = (Boolean)args[2];
                int direction = (Integer)args[3];
                Rect rect = (Rect)args[4];
                TransformationMethod transformationMethod = this.delegate;
                if (transformationMethod != null) {
                    transformationMethod.onFocusChanged(view, source, focused, direction, rect);
                }
                // The focus case returns null, since sequence is never set on this path.
                break;
            }
            default: {
                return null;
            }
        }
        return sequence;
    }

    public TransformationWrapper(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return (CharSequence)this.dispatch(116393, charSequence, view);
    }

    public Object invoke(int code, Object ... args) {
        return this.dispatch(code, args);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        this.dispatch(46318, view, charSequence, focused, direction, rect);
    }
}
