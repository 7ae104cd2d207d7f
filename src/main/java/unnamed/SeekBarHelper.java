/*
 * Adds tick marks to a SeekBar on top of ProgressBarHelper. It reads thumb, tick mark and
 * tick-mark tint from style attributes, keeps the tick drawable's callback, layout direction and
 * state in step with the bar, applies tint, and draws one tick per step. dispatchInternal branches
 * on the selector's remainder, and unhandled remainders go to the parent's dispatch. Every tick
 * branch does nothing while tickMark is null, so a drawable must come from setTickMark or
 * loadFromAttributes before ticks show.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.integrity.Entropy;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class SeekBarHelper extends ProgressBarHelper {
    public Drawable tickMark;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * The two flags record whether a tint was given explicitly, so a null list or mode is not
     * mistaken for "unset".
     */
    public boolean hasTickMarkTintList = false;
    public boolean hasTickMarkTintMode = false;
    public final SeekBar seekBar;

    private Object dispatchInternal(int selector, Object... args) {
        int index = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1: {
                // Tint is touched only when there is a drawable and at least one tint was
                // supplied; otherwise the drawable is left exactly as it was.
                if (this.tickMark != null && (this.hasTickMarkTintList || this.hasTickMarkTintMode)) {
                    // mutate comes first so that tinting does not change other drawables sharing
                    // the same constant state. The wrapper replaces the field, so later draws use
                    // the tinted copy.
                    this.tickMark = DrawableCompat.wrap(this.tickMark.mutate());
                    if (this.hasTickMarkTintList) {
                        DrawableCompat.setTintList(this.tickMark, this.tickMarkTintList);
                    }
                    if (this.hasTickMarkTintMode) {
                        DrawableCompat.setTintMode(this.tickMark, this.tickMarkTintMode);
                    }
                    // The wrapper is a new drawable and has not seen the bar's current state, so
                    // that state is pushed again.
                    if (this.tickMark.isStateful()) {
                        this.tickMark.setState(this.seekBar.getDrawableState());
                    }
                    break;
                }
                break;
            }
            case 2: {
                Canvas canvas = (Canvas)args[0];
                if (this.tickMark != null) {
                    int max = this.seekBar.getMax();
                    // With max of 0 or 1 nothing is drawn. The loop runs from 0 to max inclusive,
                    // so max 4 draws 5 ticks.
                    if (max > 1) {
                        int width = this.tickMark.getIntrinsicWidth();
                        int height = this.tickMark.getIntrinsicHeight();
                        // A negative intrinsic size, meaning none, falls back to a half-extent of
                        // 1. Bounds are centred on the origin: width 10 and height 6 give
                        // (-5,-3,5,3).
                        int halfWidth = width >= 0 ? width / 2 : 1;
                        int halfHeight = height >= 0 ? height / 2 : 1;
                        this.tickMark.setBounds(- halfWidth, - halfHeight, halfWidth, halfHeight);
                        float availableWidth = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight());
                        // Example: width 220 with 10 px padding on each side gives 200 / 4 = 50,
                        // so ticks land at x = 10, 60, 110, 160 and 210, vertically centred.
                        float spacing = availableWidth / (float)max;
                        // Saving and restoring to the count undoes the translations, so later
                        // drawing on the same canvas is not shifted.
                        int saveCount = canvas.save();
                        canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));
                        int i = 0;
                        while (i <= max) {
                            this.tickMark.draw(canvas);
                            canvas.translate(spacing, 0.0f);
                            ++i;
                        }
                        canvas.restoreToCount(saveCount);
                    }
                    break;
                }
                break;
            }
            case 3: {
                if (this.tickMark != null && this.tickMark.isStateful()) {
                    boolean stateChanged = this.tickMark.setState(this.seekBar.getDrawableState());
                    // The bar is invalidated only when setState reports a change, which avoids
                    // redraws on state updates that do nothing.
                    if (stateChanged) {
                        this.seekBar.invalidateDrawable(this.tickMark);
                        break;
                    }
                }
                break;
            }
            case 4: {
                if (this.tickMark != null) {
                    // Skips any state-change animation so the tick shows its final look at once.
                    this.tickMark.jumpToCurrentState();
                    break;
                }
                break;
            }
            case 5: {
                Drawable tickMark = (Drawable)args[0];
                Drawable oldTickMark = this.tickMark;
                if (oldTickMark != null) {
                    // Clearing the old callback stops a replaced drawable from invalidating the
                    // bar.
                    oldTickMark.setCallback(null);
                }
                this.tickMark = tickMark;
                if (tickMark != null) {
                    tickMark.setCallback(this.seekBar);
                    // Copying the bar's layout direction lets auto-mirrored tick drawables flip in
                    // right-to-left layouts.
                    DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(this.seekBar));
                    if (tickMark.isStateful()) {
                        tickMark.setState(this.seekBar.getDrawableState());
                    }
                    this.applyTint();
                }
                // Invalidated even when the drawable is cleared to null, so removed ticks
                // disappear.
                this.seekBar.invalidate();
                break;
            }
            case 8: {
                AttributeSet attrs = (AttributeSet)args[0];
                int defStyleAttr = (Integer)args[1];
                // The parent reads its own attributes first, before the SeekBar-specific ones.
                super.loadFromAttributes(attrs, defStyleAttr);
                Context context = this.seekBar.getContext();
                int[] styleableAttrs = ResourceIds2.AppCompatSeekBar;
                TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, styleableAttrs, defStyleAttr, 0);
                ViewCompat.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), styleableAttrs, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
                Drawable drawable = a.getDrawableIfKnown(ResourceIds2.AppCompatSeekBar_android_thumb);
                if (drawable != null) {
                    this.seekBar.setThumb(drawable);
                }
                // setTickMark runs before the tint attributes are read, so its inner applyTint
                // sees the old tint state. The applyTint at the end is what applies the newly read
                // tint.
                this.setTickMark(a.getDrawable(ResourceIds2.AppCompatSeekBar_tickMark));
                if (a.hasValue(ResourceIds2.AppCompatSeekBar_tickMarkTintMode)) {
                    // A default of -1 lets parseTintMode fall back to the current mode when the
                    // stored value cannot be used.
                    this.tickMarkTintMode = DrawableUtils.parseTintMode(a.getInt(ResourceIds2.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
                    this.hasTickMarkTintMode = true;
                }
                if (a.hasValue(ResourceIds2.AppCompatSeekBar_tickMarkTint)) {
                    this.tickMarkTintList = a.getColorStateList(ResourceIds2.AppCompatSeekBar_tickMarkTint);
                    this.hasTickMarkTintList = true;
                }
                // The typed array is recycled once all values have been read; the drawable and
                // tint objects already taken from it are kept.
                a.recycle();
                this.applyTint();
                break;
            }
            default: {
                // The parent receives the remainder, not the original selector.
                return super.dispatch(index, args);
            }
        }
        return null;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        this.dispatchInternal(84644, attrs, defStyleAttr);
    }

    public final void applyTint() {
        this.dispatchInternal(28213, new Object[0]);
    }

    public void drawTickMarks(Canvas canvas) {
        this.dispatchInternal(185731, canvas);
    }

    public void updateDrawableState() {
        this.dispatchInternal(51725, new Object[0]);
    }

    public void jumpDrawablesToCurrentState() {
        this.dispatchInternal(220998, new Object[0]);
    }

    public void setTickMark(Drawable tickMark) {
        this.dispatchInternal(112853, tickMark);
    }

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public Object dispatch(int selector, Object ... args) {
        return this.dispatchInternal(selector, args);
    }
}
