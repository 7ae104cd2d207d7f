/*
 * Drawable that forwards drawing, sizing, state, tint and hotspot calls to a single wrapped
 * Drawable, and registers itself as that drawable's callback so its invalidation and scheduling
 * requests surface on this wrapper. Every public method packs its arguments into handle with a
 * fixed selector. handle reduces the selector modulo a constant XORed with Entropy.lazyHash() and
 * runs the matching case. setWrapped must run before any delegating call, because those cases
 * dereference wrapped directly.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import app.integrity.Entropy;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper2 extends Drawable implements Drawable.Callback
{
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) { handle(126589, who, what, when); }
    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) { handle(35169, who, what); }
    @Override
    public void invalidateDrawable(Drawable who) { handle(43625, who); }

    /**
     * The inner drawable every delegating case uses; replace it through setWrapped so that the
     * callback links stay consistent.
     */
    public Drawable wrapped;

    /**
     * Routing through setWrapped here means the first drawable is attached as this wrapper's
     * callback target right away.
     */
    public DrawableWrapper2(Drawable drawable) { setWrapped(drawable); }

    public Drawable getWrapped() { return (Drawable) handle(181029); }
    public void setWrapped(Drawable drawable) { handle(185732, drawable); }

    @Override
    public int getChangingConfigurations() { return (Integer) handle(218655); }
    @Override
    public void setChangingConfigurations(int configs) { handle(183407, configs); }

    @Override
    public boolean getPadding(Rect padding) { return (Boolean) handle(148132, padding); }

    @Override
    public boolean setVisible(boolean visible, boolean restart) { return (Boolean) handle(11791, visible, restart); }

    @Override
    public int[] getState() { return (int[]) handle(21179); }

    @Override
    public Drawable getCurrent() { return (Drawable) handle(126967); }

    /**
     * Wrapping the array in an explicit Object[] makes args[0] the int[] itself, which case 35
     * then casts back.
     */
    @Override
    public boolean setState(int[] stateSet) { return (Boolean) handle(87022, new Object[] {stateSet}); }


    @Override
    public boolean onLevelChange(int level) { return (Boolean) handle(129331, level); }

    @Override
    public void setAutoMirrored(boolean mirrored) { handle(169300, mirrored); }
    @Override
    public boolean isAutoMirrored() { return (Boolean) handle(35287); }

    @Override
    public void onBoundsChange(final Rect bounds) { handle(202211, bounds); }

    @Override
    public int getIntrinsicWidth() { return (Integer) handle(94055); }

    @Override
    public int getIntrinsicHeight() { return (Integer) handle(75246); }

    @Override
    public int getMinimumWidth() { return (Integer) handle(25878); }

    @Override
    public int getMinimumHeight() { return (Integer) handle(79950); }

    @Override
    public boolean isStateful() { return (Boolean) handle(143434); }

    @Override
    public void jumpToCurrentState() { handle(166945); }

    @Override
    public void setTintList(ColorStateList tint) { handle(25600, tint); }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) { handle(220734, tintMode); }

    @Override
    public void setHotspot(float x, float y) { handle(190464, x, y); }
    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) { handle(54107, left, top, right, bottom); }

    @Override
    public void draw(Canvas canvas) { handle(103455, canvas); }

    @Override
    public void setAlpha(int alpha) { handle(225723, alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { handle(2381, colorFilter); }

    @Override
    public void setTint(int tintColor) { handle(216030, tintColor); }

    @Override
    public int getOpacity() { return (Integer) handle(166939); }

    @Override
    public void setDither(boolean dither) { handle(30594, dither); }

    @Override
    public void setFilterBitmap(boolean filter) { handle(176357, filter); }

    @Override
    public Region getTransparentRegion() { return (Region) handle(181048); }

    /**
     * Cases that return a value store it in result, and void cases leave it null. A remainder with
     * no matching case also falls through to the null result.
     */
    private Object handle(int index, Object... args)
    {
        Object result = null;
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash()))
        {
            case 2: result = wrapped;
                break;
            // Swapping drawables clears the old one's callback before the new one's is set.
            // Otherwise a detached drawable would still invalidate and schedule through this
            // wrapper. A null argument just leaves wrapped empty.
            case 3: { Drawable wrapped = (Drawable) args[0];
                {
                    Drawable oldWrapped = this.wrapped;
                    if (oldWrapped != null)
                    {
                        oldWrapped.setCallback(null);
                    }
                    this.wrapped = wrapped;
                    if (wrapped != null)
                    {
                        wrapped.setCallback(this);
                    }
                }
                break; }
            case 11: { Canvas canvas = (Canvas) args[0];
                wrapped.draw(canvas);
                break; }
            case 12: result = wrapped.getChangingConfigurations();
                break;
            case 13: result = wrapped.getCurrent();
                break;
            case 14: result = wrapped.getIntrinsicHeight();
                break;
            case 15: result = wrapped.getIntrinsicWidth();
                break;
            case 16: result = wrapped.getMinimumHeight();
                break;
            case 17: result = wrapped.getMinimumWidth();
                break;
            case 18: result = wrapped.getOpacity();
                break;
            case 19: { Rect rect = (Rect) args[0];
                result = wrapped.getPadding(rect);
                break; }
            case 20: result = wrapped.getState();
                break;
            case 21: result = wrapped.getTransparentRegion();
                break;
            // isAutoMirrored and setAutoMirrored go through DrawableCompat rather than calling the
            // wrapped drawable directly.
            case 22: result = DrawableCompat.isAutoMirrored(wrapped);
                break;
            case 23: result = wrapped.isStateful();
                break;
            case 24: wrapped.jumpToCurrentState();
                break;
            // Bounds set on this wrapper are copied onto the wrapped drawable, so both always
            // share the same rectangle.
            case 25: { Rect bounds = (Rect) args[0];
                wrapped.setBounds(bounds);
                break; }
            // A level change is applied to the inner drawable, and its boolean tells the caller
            // whether that level change mattered.
            case 26: { int level = (Integer) args[0];
                result = wrapped.setLevel(level);
                break; }
            case 27: { int alpha = (Integer) args[0];
                wrapped.setAlpha(alpha);
                break; }
            case 28: { boolean mirrored = (Boolean) args[0];
                DrawableCompat.setAutoMirrored(wrapped, mirrored);
                break; }
            case 29: { int configs = (Integer) args[0];
                wrapped.setChangingConfigurations(configs);
                break; }
            case 30: { ColorFilter colorFilter = (ColorFilter) args[0];
                wrapped.setColorFilter(colorFilter);
                break; }
            case 31: { boolean dither = (Boolean) args[0];
                wrapped.setDither(dither);
                break; }
            case 32: { boolean filter = (Boolean) args[0];
                wrapped.setFilterBitmap(filter);
                break; }
            case 33: { float x = (Float) args[0];
                float y = (Float) args[1];
                DrawableCompat.setHotspot(wrapped, x, y);
                break; }
            case 34: { int left = (Integer) args[0];
                int top = (Integer) args[1];
                int right = (Integer) args[2];
                int bottom = (Integer) args[3];
                DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
                break; }
            case 35: { int[] stateSet = (int[]) args[0];
                result = wrapped.setState(stateSet);
                break; }
            case 36: { boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                // super.setVisible runs first. Because || short-circuits, the wrapped drawable's
                // setVisible is called only when super returns false, and the result is true if
                // either call returns true.
                result = (super.setVisible(visible, restart) || wrapped.setVisible(visible, restart));
                break; }
            // Invalidation from the inner drawable, whichever drawable is passed as who, is
            // re-raised as this wrapper's own invalidateSelf so its host redraws.
            case 1307: { Drawable who = (Drawable) args[0];
                invalidateSelf();
                break; }
            // Scheduling requests from the inner drawable are re-issued through scheduleSelf, so
            // they reach this wrapper's own callback with the same runnable and time.
            case 1986: { Drawable who = (Drawable) args[0];
                Runnable what = (Runnable) args[1];
                long when = (Long) args[2];
                scheduleSelf(what, when);
                break; }
            // The tint colour, tint list and tint mode are all applied to the wrapped drawable
            // through DrawableCompat.
            case 2089: { int tint = (Integer) args[0];
                DrawableCompat.setTint(wrapped, tint);
                break; }
            case 2090: { ColorStateList tint = (ColorStateList) args[0];
                DrawableCompat.setTintList(wrapped, tint);
                break; }
            case 2091: { PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
                DrawableCompat.setTintMode(wrapped, tintMode);
                break; }
            // This mirrors case 1986: an unschedule request goes out through unscheduleSelf for
            // the same runnable.
            case 2255: { Drawable who = (Drawable) args[0];
                Runnable what = (Runnable) args[1];
                unscheduleSelf(what);
                break; }
        }
        return result;
    }

    /**
     * This exposes handle to outside callers, who must supply a selector and arguments in the same
     * order and types that the target case casts them to.
     */
    public Object dispatch(int index, Object... args) { return handle(index, args); }
}
