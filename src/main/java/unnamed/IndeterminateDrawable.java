/*
 * Draws an indeterminate progress indicator by pairing a drawing delegate, which does the canvas
 * work, with an animator delegate, which supplies per-segment colors and coordinates. Every
 * Drawable override and delegate accessor forwards to dispatchInternal with an operation code, and
 * codes it does not handle go, already reduced, to the superclass dispatch. Two static factories
 * build the circular and linear variants through dispatchStatic. The constructor installs both
 * delegates after the superclass is set up, and each setter registers this drawable with the
 * delegate it installs.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import app.loader.FastRandomSource;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public final class IndeterminateDrawable<S extends BaseProgressIndicatorSpec> extends AnimatedVisibilityDrawable
{
    /**
     * Drawer used in the draw operation for canvas setup, paint setup and one call per segment,
     * and queried for both intrinsic size values.
     */
    public ViewModelDrawer<S> drawingDelegate;
    /**
     * Supplies the colors and coords arrays read on every draw, with two coords per color, and
     * receives extra calls when visibility changes.
     */
    public AnimatorDelegate<ObjectAnimator> animatorDelegate;

    public IndeterminateDrawable (Context context, BaseProgressIndicatorSpec spec, ViewModelDrawer<S> drawingDelegate, AnimatorDelegate<ObjectAnimator> animatorDelegate)
    {
        super(context, spec);
        // The drawing delegate is set first, then the animator; each setter also passes this
        // drawable to the new delegate.
        setDrawingDelegate(drawingDelegate);
        setAnimatorDelegate(animatorDelegate);
    }

    // Operations are selected by a code reduced modulo a key derived at runtime.
    public static Object dispatchStatic (int code, Object... args)
    {
        IndeterminateDrawable drawable;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
            case 31:
            {
                Context context = (Context) args[0];
                CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) args[1];
                drawable = new IndeterminateDrawable<>(context, spec, new CircularDrawer(spec), new CircularAnimator(spec));
                break;
            }
            case 32:
            {
                Context context = (Context) args[0];
                LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec) args[1];
                // Animation type 0 uses the animator built from the spec alone; any other value
                // uses the animator that also takes the context.
                drawable = new IndeterminateDrawable<>(context, spec, new LinearDrawer(spec), spec.indeterminateAnimationType == 0 ? new LinearSpecAnimator(spec) : new LinearContextAnimator(context, spec));
                break;
            }
            default:
                // Unmatched codes return null, which the typed factories below pass straight back
                // to their callers.
                return null;
        }
        return drawable;
    }

    private Object dispatchInternal (int code, Object... args)
    {
        Object result = null;
        int operation = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (operation)
        {
            case 5:
                // Cases 5 to 7 forward to the superclass and unbox its Boolean result.
                result = ((Boolean) super.dispatch(91949)).booleanValue();
                break;
            case 6:
                result = ((Boolean) super.dispatch(234974)).booleanValue();
                break;
            case 7:
                result = ((Boolean) super.dispatch(206881)).booleanValue();
                break;
            case 9:
            {
                super.dispatch(25549, (AnimationListener) args[0]);
                break;
            }
            case 13:
            {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                boolean animate = (Boolean) args[2];
                result = ((Boolean) super.dispatch(122605, visible, restart, animate)).booleanValue();
                break;
            }
            case 14:
            {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                boolean animate = (Boolean) args[2];
                boolean changed = (Boolean) super.dispatch(28108, visible, restart, animate);
                // If the drawable is not running after the superclass update, the animator
                // delegate gets one call; a second call follows below when the drawable should
                // animate.
                if (!isRunning())
                {
                    this.animatorDelegate.dispatch(252855);
                }
                // The duration scale comes from durationScaleProvider, using this drawable's
                // context content resolver.
                float durationScale = (Float) durationScaleProvider.dispatch(17879, context.getContentResolver());
                // && binds tighter than ||, so this reads animate or (API 21 or lower and a
                // positive scale). With visible true and animate false, API 21 with scale 1.0
                // makes the call, but API 28 does not.
                if (visible && (animate || Build.VERSION.SDK_INT <= 21 && durationScale > 0.0F))
                {
                    this.animatorDelegate.dispatch(10231);
                }
                // The result is the superclass's change flag, unaffected by the animator calls.
                result = changed;
                break;
            }
            case 15:
                result = ((Boolean) super.dispatch(45987, (AnimationListener) args[0])).booleanValue();
                break;
            case 16:
                result = this.animatorDelegate;
                break;
            case 17:
                result = this.drawingDelegate;
                break;
            case 18:
            {
                (this.animatorDelegate = (AnimatorDelegate) args[0]).dispatch(130267, this);
                break;
            }
            case 19:
            {
                (this.drawingDelegate = (ViewModelDrawer) args[0]).dispatch(150694, this);
                break;
            }
            case 33:
            {
                Canvas canvas = (Canvas) args[0];
                Rect clipBounds = new Rect();
                // Nothing is drawn when the bounds are empty, the drawable is hidden, or
                // getClipBounds returns false because the clip is empty.
                if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(clipBounds))
                {
                    // save and restore bracket the delegate calls, so any canvas transform they
                    // apply does not leak into later drawing.
                    canvas.save();
                    this.drawingDelegate.dispatch(58751, canvas, ((Float) dispatch(240080)).floatValue());
                    this.drawingDelegate.dispatch(40869, canvas, this.paint);
                    int segment = 0;
                    // One segment is drawn per entry in colors, and the animator delegate is
                    // re-read on each pass. Segment i uses coords[2i] and coords[2i+1], so two
                    // colors read coords 0 to 3 and coords must hold at least twice as many values
                    // as colors.
                    while (true)
                    {
                        AnimatorDelegate<ObjectAnimator> animator = this.animatorDelegate;
                        int[] colors = animator.colors;
                        if (segment >= colors.length)
                        {
                            break;
                        }
                        ViewModelDrawer<S> drawer = this.drawingDelegate;
                        Paint paint = this.paint;
                        float[] coords = animator.coords;
                        int offset = segment * 2;
                        float start = coords[offset];
                        float end = coords[offset + 1];
                        int color = colors[segment];
                        drawer.dispatch(12774, canvas, paint, start, end, color);
                        segment++;
                    }
                    canvas.restore();
                }
                break;
            }
            case 34:
                // Alpha, opacity, color filter, visibility and running state are left to the
                // superclass.
                result = super.getAlpha();
                break;
            case 35:
                result = ((Integer) this.drawingDelegate.dispatch(99612)).intValue();
                break;
            case 36:
                result = ((Integer) this.drawingDelegate.dispatch(204327)).intValue();
                break;
            case 37:
                result = super.getOpacity();
                break;
            case 38:
                super.setAlpha((Integer) args[0]);
                break;
            case 39:
                super.setColorFilter((ColorFilter) args[0]);
                break;
            case 40:
                result = super.setVisible((Boolean) args[0], (Boolean) args[1]);
                break;
            case 1514:
                result = super.isRunning();
                break;
            case 2311:
                super.start();
                break;
            case 2324:
                super.stop();
                break;
            default:
                // The reduced operation, not the original code, is what reaches the superclass.
                return super.dispatch(operation, args);
        }
        return result;
    }

    public static IndeterminateDrawable<CircularProgressIndicatorSpec> createCircularDrawable (Context context, CircularProgressIndicatorSpec spec)
    {
        return (IndeterminateDrawable) dispatchStatic(176257, context, spec);
    }

    public static IndeterminateDrawable<LinearProgressIndicatorSpec> createLinearDrawable (Context context, LinearProgressIndicatorSpec spec)
    {
        return (IndeterminateDrawable) dispatchStatic(222230, context, spec);
    }

    @Override
    public void draw (Canvas canvas)
    {
        // These overrides only forward with their own code; for int or boolean returns, a null
        // result would throw on unboxing.
        dispatchInternal(91977, canvas);
    }

    @Override
    public int getAlpha ()
    {
        return (Integer) dispatchInternal(63884);
    }

    @Override
    public int getIntrinsicHeight ()
    {
        return (Integer) dispatchInternal(150721);
    }

    @Override
    public int getIntrinsicWidth ()
    {
        return (Integer) dispatchInternal(56224);
    }

    @Override
    public int getOpacity ()
    {
        return (Integer) dispatchInternal(168601);
    }

    @Override
    public boolean isRunning ()
    {
        return (Boolean) dispatchInternal(83242);
    }

    @Override
    public void setAlpha (int alpha)
    {
        dispatchInternal(237560, alpha);
    }

    @Override
    public void setColorFilter (ColorFilter filter)
    {
        dispatchInternal(114969, filter);
    }

    @Override
    public boolean setVisible (boolean visible, boolean restart)
    {
        return (Boolean) dispatchInternal(191590, visible, restart);
    }

    @Override
    public void start ()
    {
        dispatchInternal(255157);
    }

    @Override
    public void stop ()
    {
        dispatchInternal(237292);
    }

    public AnimatorDelegate<ObjectAnimator> getAnimatorDelegate ()
    {
        return (AnimatorDelegate) dispatchInternal(114946);
    }

    public ViewModelDrawer<S> getDrawingDelegate ()
    {
        return (ViewModelDrawer) dispatchInternal(66421);
    }

    public void setAnimatorDelegate (AnimatorDelegate<ObjectAnimator> animatorDelegate)
    {
        dispatchInternal(191568, animatorDelegate);
    }

    public void setDrawingDelegate (ViewModelDrawer<S> drawingDelegate)
    {
        dispatchInternal(214555, drawingDelegate);
    }

    @Override
    public Object dispatch (int code, Object... args)
    {
        return dispatchInternal(code, args);
    }
}
