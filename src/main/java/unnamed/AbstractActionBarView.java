/*
 * Base view group for action-bar-style containers. It picks a popup theme context when built,
 * fades itself in or out through ViewAnimation while tracking the target visibility, reloads its
 * content height on configuration change, and consumes all touch and hover events. Subclasses
 * supply setContentHeight and can lay out children in a row with measureChild and positionChild.
 * The view and its animation listener share currentAnimation: animateVisibility sets it,
 * setVisibility cancels it, and an animation that ends without being cancelled clears it and
 * applies the target visibility through the super setter, so the override cannot cancel anything.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import app.integrity.Entropy;
import androidx.appcompat.app.ActionBar;

public abstract class AbstractActionBarView extends ViewGroup {
    /**
     * Optional. When set, it receives each configuration change after the content height has been
     * reloaded.
     */
    public ActionBarPresenter actionBarPresenter;
    /**
     * Returned by getContentHeight. It is assigned only through the subclass's setContentHeight.
     */
    public int contentHeight;

    public ActionMenuView actionMenuView;

    /**
     * A ContextThemeWrapper over the resolved actionBarPopupTheme. Falls back to the view's own
     * context when the attribute is absent or resolves to resource id 0.
     */
    public final Context popupContext;

    public final VisibilityAnimatorListener animationListener = new VisibilityAnimatorListener();
    /**
     * Set by withAnimation and cleared only when an animation ends without being cancelled.
     * getAnimatedVisibility uses it to decide whether to report the target visibility.
     */
    public ViewAnimation currentAnimation;

    /**
     * Set when the base handler declines a gesture's ACTION_DOWN. The rest of that gesture then
     * skips the base handler.
     */
    public boolean touchInProgress;
    public boolean hoverInProgress;

    public AbstractActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedValue outValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows references. The resourceId check rejects
        // a resolved value that names no theme resource.
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarPopupTheme, outValue, true) &&
                outValue.resourceId != 0) {
            popupContext = new ContextThemeWrapper(context, outValue.resourceId);
        } else {
            popupContext = context;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls that do not change visibility are ignored, so an in-flight fade is not cancelled
        // for nothing. A real change cancels the fade before the new value is applied.
        if (visibility != getVisibility()) {
            if (currentAnimation != null) {
                currentAnimation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    /**
     * Builds the fade and binds the shared listener to it and to the target visibility. The
     * listener forces VISIBLE when the fade starts and applies the target when it ends without
     * being cancelled.
     */
    public ViewAnimation animateVisibility(int visibility, long duration) {
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }

        if (visibility == View.VISIBLE) {
            // When fading in from a hidden state, alpha is dropped to 0 first so the fade starts
            // from transparent instead of jumping from an earlier alpha.
            if (getVisibility() != View.VISIBLE) {
                setAlpha(0f);
            }

            ViewAnimation anim = ViewAnimations.animate(this).alpha(1f);
            anim.setDuration(duration);
            anim.setListener(animationListener.withAnimation(anim, visibility));
            return anim;
        } else {
            // Any visibility other than VISIBLE fades out. The target, such as GONE or INVISIBLE,
            // is applied only at the end.
            ViewAnimation anim = ViewAnimations.animate(this).alpha(0f);
            anim.setDuration(duration);
            anim.setListener(animationListener.withAnimation(anim, visibility));
            return anim;
        }
    }

    /**
     * During a fade-in this returns VISIBLE even if the view has not been shown yet. With no
     * tracked animation it returns the plain visibility.
     */
    public int getAnimatedVisibility() {
        if (currentAnimation != null) {
            return animationListener.visibilityTarget;
        } else {
            return getVisibility();
        }
    }

    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-reads the height from actionBarStyle so the new configuration gets its own value.
        // getLayoutDimension returns 0 when the attribute is missing, and the TypedArray is
        // recycled after the read.
        final TypedArray ta = getContext().obtainStyledAttributes(null,
                ResourceIds2.ActionBar,
                androidx.appcompat.R.attr.actionBarStyle, 0);
        setContentHeight(ta.getLayoutDimension(ResourceIds2.ActionBar_height, 0));
        ta.recycle();

        if (actionBarPresenter != null) {
            actionBarPresenter.updateForConfiguration(newConfig);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // Each ACTION_DOWN clears the flag, so every gesture starts by offering its events to the
        // base handler again.
        if (action == MotionEvent.ACTION_DOWN) {
            touchInProgress = false;
        }

        // The base handler sees events until it declines a DOWN. After that, the gesture's
        // remaining events bypass it until UP or CANCEL clears the flag.
        if (!touchInProgress) {
            final boolean handled = super.onTouchEvent(ev);
            if (action == MotionEvent.ACTION_DOWN && !handled) {
                touchInProgress = true;
            }
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchInProgress = false;
        }

        // Returning true consumes every touch, so touches on the bar do not reach views behind it.
        return true;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // Same scheme as onTouchEvent. HOVER_ENTER starts a sequence, and HOVER_EXIT or CANCEL
        // ends it.
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            hoverInProgress = false;
        }

        if (!hoverInProgress) {
            final boolean handled = super.onHoverEvent(event);
            if (action == MotionEvent.ACTION_HOVER_ENTER && !handled) {
                hoverInProgress = true;
            }
        }

        if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
            hoverInProgress = false;
        }

        return true;
    }

    public abstract void setContentHeight(int height);

    /**
     * Measures the child with at most availableWidth and returns the width left after the child
     * and spacing, never below 0. For example, 100 available with a 60-wide child and spacing 10
     * leaves 30, while a 95-wide child leaves 0.
     */
    public int measureChild(View child, int availableWidth, int childSpecHeight, int spacing) {
        child.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), childSpecHeight);
        final int childWidth = child.getMeasuredWidth();
        return Math.max(0, availableWidth - childWidth - spacing);
    }

    /**
     * Centres the child vertically within contentHeight below startY and returns the signed x
     * advance. With reverse, the child's right edge sits at startX: startX 200 and width 50 give
     * left 150 and a return of -50.
     */
    public int positionChild(View child, int startX, int startY, int contentHeight,
            boolean reverse) {
        final int childWidth = child.getMeasuredWidth();
        final int childHeight = child.getMeasuredHeight();
        final int childTop = startY + (contentHeight - childHeight) / 2;

        if (reverse) {
            child.layout(startX - childWidth, childTop,
                    startX, childTop + childHeight);
        } else {
            child.layout(startX, childTop,
                    startX + childWidth, childTop + childHeight);
        }

        return reverse ? -childWidth : childWidth;
    }

    /**
     * Both static helpers call superSetVisibility, which skips the overridden setVisibility and so
     * leaves currentAnimation running.
     */
    public static void restoreVisibility(AbstractActionBarView view, int mVisibility) {
        view.superSetVisibility(mVisibility);
    }

    public static void setVisibilityForced(AbstractActionBarView view, int visibility) {
        view.superSetVisibility(visibility);
    }

    /**
     * Moves left by width for RTL and right otherwise. Position 100 with width 30 gives 70 in RTL
     * and 130 in LTR.
     */
    public static int adjustPosition(int position, int width, boolean isRtl) {
        return isRtl ? position - width : position + width;
    }

    /**
     * One listener instance serves every fade. withAnimation rebinds it, so a new animation
     * replaces both the tracked animation and the target.
     */
    public class VisibilityAnimatorListener implements ViewAnimationListener {
        public int visibilityTarget;
        public boolean cancelled = false;

        @Override
        public void onAnimationStart(View view) {
            // Forces VISIBLE so the fade can be drawn. It goes around the override because that
            // override would cancel this very animation. The cancelled flag is reset for the new
            // run.
            setVisibilityForced(AbstractActionBarView.this, View.VISIBLE);
            cancelled = false;
        }

        @Override
        public void onAnimationCancel(View view) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(View view) {
            // A cancelled fade leaves currentAnimation and visibility as they are. A cancel caused
            // by setVisibility therefore keeps the value that call applied.
            if (cancelled) return;
            currentAnimation = null;
            restoreVisibility(AbstractActionBarView.this, visibilityTarget);
        }

        public VisibilityAnimatorListener withAnimation(ViewAnimation animation, int targetVisibility) {
            currentAnimation = animation;
            visibilityTarget = targetVisibility;
            return this;
        }

        @Override
        public Object invoke(int op, Object... args) {
            // The op code is reduced modulo a value derived from Entropy.lazyHash. Any result not
            // listed returns null and does nothing.
            switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    return withAnimation((ViewAnimation) args[0], (int) args[1]);
                case 375:
                    onAnimationCancel((View) args[0]);
                    return null;
                case 549:
                    onAnimationEnd((View) args[0]);
                    return null;
                case 618:
                    onAnimationStart((View) args[0]);
                    return null;
                default:
                    return null;
            }
        }
    }

    /**
     * Instance dispatch used by invoke, with the same op reduction. It returns null for unmatched
     * ops and for void methods.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 13:
                return this.measureChild((View) args[0], (int) args[1], (int) args[2], (int) args[3]);
            case 14:
                return this.positionChild((View) args[0], (int) args[1], (int) args[2], (int) args[3], (boolean) args[4]);
            case 15:
                return this.animateVisibility((int) args[0], (long) args[1]);
            case 16:
                return this.getAnimatedVisibility();
            case 17:
                return this.getContentHeight();
            case 37:
                this.onConfigurationChanged((Configuration) args[0]);
                return null;
            case 38:
                return this.onHoverEvent((MotionEvent) args[0]);
            case 39:
                return this.onTouchEvent((MotionEvent) args[0]);
            case 40:
                this.setVisibility((int) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Static counterpart of dispatch. Only the three static helpers are reachable through it.
     */
    public static Object invokeStatic(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 34:
                setVisibilityForced((AbstractActionBarView) args[0], (int) args[1]);
                return null;
            case 35:
                restoreVisibility((AbstractActionBarView) args[0], (int) args[1]);
                return null;
            case 36:
                return adjustPosition((int) args[0], (int) args[1], (boolean) args[2]);
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    // Bypasses the overridden setVisibility, which would cancel the running animation
    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
