/*
 * Shows loaded resources in an ImageView and keeps any Animatable resource running in step with
 * start and stop. Every callback forwards a fixed code to one dispatcher, which reduces it modulo
 * a seed-derived value and switches on the result; subclasses supply setResource to put a resource
 * on the view. Cases handle resource arrival through an optional matcher, placeholder and error
 * drawables that clear the current resource, and starting or stopping the stored animation.
 * Unmatched codes go to the superclass.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.loader.FastRandomSource;
import com.bumptech.glide.load.Options;

public abstract class ImageViewTarget<Z> extends TagViewTarget<ImageView, Z> implements Matcher2.Options {
    /**
     * Non-null only while the last resource passed to the animatable update was an Animatable.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void onResourceReady(Z resource, Matcher2<? super Z> matcher) {
        invoke(100257, resource, matcher);
    }

    @Override
    public void onStart() {
        invoke(3417);
    }

    @Override
    public void onStop() {
        invoke(16282);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        invoke(185326, placeholder);
    }

    public final void maybeUpdateAnimatable(Z z) {
        invoke(148133, z);
    }

    public final void setResourceInternal(Z z) {
        invoke(5112, z);
    }

    public abstract void setResource(Z z);

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    private Object invoke(int i, Object... objArr){
        int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int opcode = i % seed;
        switch (opcode) {
            // Starting the animation as soon as it is stored means an animated resource plays on
            // arrival; any other resource clears the field so the later start or stop cases ignore
            // the old animation.
            case 1: {
                Object obj =  objArr[0];
                if(obj instanceof Animatable){
                    animatable = (Animatable) obj;
                    animatable.start();
                }
                else {
                    animatable = null;
                }
                return null;
            }
            case 2: {
                Drawable placeholder =  (Drawable)objArr[0];
                ((ImageView)target).setImageDrawable(placeholder);
                return null;
            }
            // The subclass puts the resource on the view first, then the animatable is refreshed
            // from the same object.
            case 4: {
                Object z=objArr[0];
                setResource((Z) z);
                maybeUpdateAnimatable((Z) z);
                return null;
            }
            case 651: {
                Object resource=objArr[0];
                Matcher2 matcher=(Matcher2) objArr[1];
                // With no matcher, or one that returns false, the resource is set directly; when
                // the matcher returns true only the animatable is refreshed.
                if (matcher == null || !matcher.matches((Z) resource, this)) {
                    setResourceInternal((Z) resource);
                } else {
                    maybeUpdateAnimatable((Z) resource);
                }
                return null;
            }
            case 720: {
                Drawable placeholder2=(Drawable)objArr[0];
                super.dispatch(13490,placeholder2);
                setResourceInternal(null);
                dispatch(127702,placeholder2);
                return null;
            }
            case 863: {
                Animatable animatable = this.animatable;
                if (animatable != null) {
                    animatable.start();
                }
                return null;
            }
            case 958: {
                Animatable animatable = this.animatable;
                if (animatable != null) {
                    animatable.stop();
                }
                return null;
            }
            case 1024: {
                Drawable errorDrawable=(Drawable) objArr[0];
                super.dispatch(133832, errorDrawable);
                setResourceInternal(null);
                dispatch(153242,errorDrawable);
                return null;
            }
            // The running animation is stopped before the resource is cleared, so an earlier
            // animatable does not keep playing behind the placeholder.
            case 1438: {
                Drawable placeholder3 = (Drawable) objArr[0];
                super.onLoadStarted(placeholder3);
                Animatable animatable2 = this.animatable;
                if (animatable2 != null) {
                    animatable2.stop();
                }
                setResourceInternal(null);
                dispatch(211984, placeholder3);
                return null;
            }

            default:
                // The reduced opcode, not the original code, is passed up.
                return super.dispatch(opcode, objArr);
        }
    }
}
