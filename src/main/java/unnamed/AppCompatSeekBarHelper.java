/*
 * Keeps a SeekBar's tick-mark drawable together with its optional tint list and tint mode, and
 * exposes every operation through one code-switched invoke that hands unmatched codes to the
 * ProgressBarHelper parent. The attribute-reading case fills the drawable and tint fields and then
 * calls invoke again with further codes. Other cases mutate and tint the drawable, draw the marks
 * across the track, sync or fast-forward drawable state, and swap the drawable. All cases share
 * the mutable fields, so tint values set by one case are what the tinting case later applies.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.loader.FastRandomSource;

/**
 * Helper that reads, tints and draws the tick marks of a {@link SeekBar}.
 */
public class AppCompatSeekBarHelper extends ProgressBarHelper {
    public final SeekBar mView;
    public Drawable mTickMark;
    public ColorStateList mTickMarkTintList = null;
    public PorterDuff.Mode mTickMarkTintMode = null;
    /**
     * True only when the attributes supplied a tick-mark tint; the tinting case skips the tint
     * list unless this is set, so the default null list is not applied.
     */
    public boolean mHasTickMarkTint = false;
    public boolean mHasTickMarkTintMode = false;

    public AppCompatSeekBarHelper(SeekBar view) {
        super(view);
        mView = view;
    }

    @Override
    public Object invoke(int code, Object... args) {
        // The code is reduced modulo a value mixed from the shared seed, and only the remainder
        // picks a case; any remainder not handled here goes to the parent helper.
        int reduced = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 3:
            {
                AttributeSet attrs = (AttributeSet) args[0];
                int defStyleAttr = (Integer) args[1];

                // Lets the parent process attrs and defStyleAttr before the seek-bar attributes
                // below are read.
                super.invoke(48529, attrs, defStyleAttr);

                // Read the AppCompatSeekBar attributes.
                final TypedArrayWrapper a = (TypedArrayWrapper) TypedArrayWrapper.obtainInternal(117508, mView.getContext(), attrs,
                        androidx.appcompat.R.styleable.AppCompatSeekBar, defStyleAttr, 0);

                TextAppearanceUtils.dispatch(204385, mView, mView.getContext(),
                        androidx.appcompat.R.styleable.AppCompatSeekBar, attrs, (TypedArray) a.dispatch(30666), defStyleAttr, 0);

                final Drawable drawableThumb = (Drawable) a.dispatch(79182,
                        androidx.appcompat.R.styleable.AppCompatSeekBar_android_thumb);
                // The thumb is replaced only when the attributes define one, so the view otherwise
                // keeps its current thumb.
                if (drawableThumb != null) {
                    mView.setThumb(drawableThumb);
                }
                invoke(189006, (Drawable) a.dispatch(120045, androidx.appcompat.R.styleable.AppCompatSeekBar_tickMark));
                // Tint mode and tint list are each recorded, with their flag set, only when their
                // attribute is present, so absent attributes leave the null defaults in place.
                if ((Boolean) a.dispatch(158367, androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
                    final int tintModeInt = (Integer) a.dispatch(94509, androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTintMode, -1);
                    mTickMarkTintMode = (PorterDuff.Mode) TintModeParser.parseTintMode(114936, tintModeInt, mTickMarkTintMode);
                    mHasTickMarkTintMode = true;
                }

                if ((Boolean) a.dispatch(56207, androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTint)) {
                    mTickMarkTintList = (ColorStateList) a.dispatch(229863, androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTint);
                    mHasTickMarkTint = true;
                }
                a.dispatch(178800);
                invoke(122598);
                return null;
            }
            case 6:
            {
                if (mTickMark != null && (mHasTickMarkTint || mHasTickMarkTintMode)) {
                    // mutate() gives this drawable its own state, so tinting does not also change
                    // other drawables sharing the same constant state loaded from resources.
                    mTickMark = (Drawable) DrawableCompatHelper.dispatchDrawable(23004, mTickMark.mutate());
                    if (mHasTickMarkTint) {
                        DrawableCompatHelper.dispatchDrawable(234983, mTickMark, mTickMarkTintList);
                    }
                    if (mHasTickMarkTintMode) {
                        DrawableCompatHelper.dispatchDrawable(97068, mTickMark, mTickMarkTintMode);
                    }

                    // Sync the tinted drawable with the view's state.
                    if (mTickMark.isStateful()) {
                        mTickMark.setState(mView.getDrawableState());
                    }
                }
                return null;
            }

            case 7:
            {
                Canvas canvas = (Canvas) args[0];
                if (mTickMark != null) {
                    // getMax() is the number of intervals: with max 4 the loop draws five marks,
                    // one at each end of the track and three between.
                    final int count = mView.getMax();
                    int w = 1;
                    int h = 1;

                    // A max of 0 or 1 draws nothing.
                    if (count > 1) {
                        final int intrinsicWidth = mTickMark.getIntrinsicWidth();
                        final int intrinsicHeight = mTickMark.getIntrinsicHeight();
                        // Halving the intrinsic size centres the mark on the current origin; an
                        // 8x8 mark gets bounds (-4,-4,4,4), while a negative intrinsic size falls
                        // back to a 2x2 box.
                        w = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                        h = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                        mTickMark.setBounds(-w, -h, w, h);

                        // Example: width 200, padding 10 on each side and max 4 give spacing 180 /
                        // 4 = 45, so marks are centred at x = 10, 55, 100, 145 and 190 on the
                        // vertical middle.
                        final float spacing = (mView.getWidth() - mView.getPaddingLeft()
                                - mView.getPaddingRight()) / (float) count;
                        // Restoring to this save count undoes every translation, so later drawing
                        // on the canvas is not shifted.
                        final int saveCount = canvas.save();
                        canvas.translate(mView.getPaddingLeft(), mView.getHeight() / 2);
                        for (int i = 0; i <= count; i++) {
                            mTickMark.draw(canvas);
                            canvas.translate(spacing, 0);
                        }
                        canvas.restoreToCount(saveCount);
                    }
                }

                return null;
            }
            case 8:
            {
                Drawable tickMark = mTickMark;
                if (tickMark != null && tickMark.isStateful()) {
                    // setState returns true only when the new state changes the drawable's
                    // appearance, so the view is redrawn only then.
                    if (tickMark.setState(mView.getDrawableState())) {
                        mView.invalidateDrawable(tickMark);
                    }
                }
                return null;
            }
            case 9: {
                if (mTickMark != null) {
                    // Finishes any running state-transition animation of the mark at once.
                    mTickMark.jumpToCurrentState();
                }
                return null;
            }

            case 10:
            {
                Drawable tickMark = (Drawable) args[0];
                if (mTickMark != null) {
                    // Clearing the old drawable's callback stops it from invalidating this view
                    // after it has been replaced.
                    mTickMark.setCallback(null);
                }

                mTickMark = tickMark;

                if (tickMark != null) {
                    // With the view as callback, invalidations and scheduled animation frames of
                    // the new mark reach the view.
                    tickMark.setCallback(mView);
                    ((Boolean) DrawableCompatHelper.dispatchDrawable(120051, tickMark, ((Integer) TextAppearanceUtils.dispatch(160906, mView)).intValue())).booleanValue();
                    if (tickMark.isStateful()) {
                        // The new mark starts in the view's current drawable state rather than its
                        // default one.
                        tickMark.setState(mView.getDrawableState());
                    }

                    invoke(245190);

                }
                // The view may need to display the new tick mark drawable.
                mView.invalidate();
                return null;
            }

            default:return super.invoke(reduced, args);
        }
    }
}
