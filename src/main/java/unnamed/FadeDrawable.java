/*
 * Base drawable that fades itself in and out with two lazily built ObjectAnimators driving
 * FADE_PROPERTY, and tells registered Invalidator callbacks when animations start or end. Each
 * Drawable and Animatable override forwards to one integer-coded dispatcher whose case is the code
 * modulo a seed-derived value, and its cases call one another through invoke. A visibility request
 * may first check the system animator scale, then picks the fade-in or fade-out animator and
 * starts, resumes or ends it. Listeners on the animators call back through dispatchStatic, and
 * callbacksSuppressed mutes the callback list while animators are ended deliberately.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import loader.KeySource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SignatureVerifier;
import app.loader.ZipUtil;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public abstract class FadeDrawable extends Drawable implements Animatable {
    /**
     * Reads the system animator duration scale through the content resolver; a scale of zero turns
     * an animated visibility change into an immediate one.
     */
    public AnimationScaleProvider animatorScale;
    /**
     * Fade fraction reported by case 4 instead of restAlpha while either inRequested or
     * outRequested is set.
     */
    public float fadeAlpha;
    /**
     * Together with a running animator, this flag makes the fade-in activity check report true
     * even before the animator runs.
     */
    public boolean inRequested;
    /**
     * 当前透明度
     */
    public int alpha;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator fadeInAnimator;
    /**
     * While true, the callbacks list is skipped when notifying; the single callback field is still
     * notified.
     */
    public boolean callbacksSuppressed;
    public boolean outRequested;
    /**
     * Settled fade fraction written by case 10, which redraws only when the value changes.
     */
    public float restAlpha;
    /**
     * Float property the ObjectAnimators read and write each frame; get and set go through this
     * anonymous class's own dispatcher, whose cases either call the drawable's invoke or re-enter
     * this dispatcher with another code.
     */
    public static final Property<FadeDrawable, Float> FADE_PROPERTY =
            new Property<FadeDrawable, Float>(Float.class, ZipUtil.decodeString("", (short) (KeySource.nextInt() ^ 0xfffff4b9))) {
                private Object dispatch(int code, Object... args) {
                    Float result = null;
                    switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
                        case 1:
                            result = ((Float) ((FadeDrawable) args[0]).invoke(97056)).floatValue();
                            break;
                        case 2:
                            ((FadeDrawable) args[0]).invoke(137926, ((Float) args[1]).floatValue());
                            break;
                        case 4:
                            result = (Float) invoke(242631, (FadeDrawable) args[0]);
                            break;
                        case 5:
                            invoke(17880, (FadeDrawable) args[0], (Float) args[1]);
                            break;
                        default:
                            return null;
                    }
                    return result;
                }

                @Override
                public Float get(FadeDrawable object) {
                    return (Float) dispatch(199216, object);
                }

                @Override
                public void set(FadeDrawable object, Float value) {
                    dispatch(109827, object, value);
                }

                public Object invoke(int index, Object... args) {
                    return dispatch(index, args);
                }
            };
    /**
     * Optional single callback notified ahead of the list and not muted by callbacksSuppressed.
     */
    public Invalidator callback;
    /**
     * Created on first add and reset to null when its last entry is removed, so every reader
     * checks it for null.
     */
    public List<Invalidator> callbacks;

    public final Context context;
    /**
     * 画笔
     */
    public final Paint paint = new Paint();
    /**
     * Indicator spec whose flags decide whether the fade fraction is used at all and whether an
     * animator is started or ended instead.
     */
    public final BaseProgressIndicatorSpec state;

    public FadeDrawable(Context context, BaseProgressIndicatorSpec state) {
        this.context = context;
        this.state = state;
        animatorScale = new AnimationScaleProvider();
        // The initial alpha of 255 goes through the overridden setAlpha and therefore through the
        // dispatcher.
        setAlpha(255);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            // Notifies animation end to the single callback and then, unless suppressed, to each
            // listed callback in insertion order.
            case 1: {
                Invalidator single = this.callback;
                if (single != null) {
                    single.onAnimationEnd(this);
                }

                List<Invalidator> listeners = this.callbacks;
                if (listeners != null && !this.callbacksSuppressed) {
                    for (Invalidator listener : listeners) {
                        listener.onAnimationEnd(this);
                    }
                }
                return null;
            }
            // Same order as case 1, but each callback is reached through its invoke with a code
            // rather than a named method.
            case 2: {
                Invalidator single = this.callback;
                if (single != null) {
                    single.invoke(79176, this);
                }

                List<Invalidator> listeners = this.callbacks;
                if (listeners != null && !this.callbacksSuppressed) {
                    for (Invalidator listener : listeners) {
                        listener.invoke(194106, this);
                    }
                }
                return null;
            }
            case 3: {
                // Ends the given animators while callbacks are suppressed.
                ValueAnimator[] animators = (ValueAnimator[]) args[0];
                // The previous flag is restored rather than cleared, so a nested call keeps
                // callbacks muted until the outer call finishes.
                boolean wasSuppressed = this.callbacksSuppressed;
                this.callbacksSuppressed = true;

                for (ValueAnimator animator : animators) {
                    animator.end();
                }
                this.callbacksSuppressed = wasSuppressed;
                return null;
            }
            case 4:
                // When both spec flags are false the fraction is fully opaque 1.0; otherwise a
                // requested fade reports fadeAlpha and a settled drawable reports restAlpha.
                if (!(Boolean) state.dispatch(63852) && !(Boolean) state.dispatch(252847)) {
                    return 1.0F;
                } else return !this.outRequested && !this.inRequested ? this.restAlpha : this.fadeAlpha;
            case 5:
                return ((Boolean) invoke(15337, false, false, false)).booleanValue();
            case 6: {
                ValueAnimator outAnimator = this.fadeOutAnimator;
                // && binds tighter than ||, so a pending outRequested alone counts as an active
                // fade-out.
                if (outAnimator != null && outAnimator.isRunning() || this.outRequested) {
                    return true;
                }
                return false;
            }
            case 7: {
                ValueAnimator inAnimator = this.fadeInAnimator;
                if (inAnimator != null && inAnimator.isRunning() || this.inRequested) {
                    return true;
                }
                return false;
            }
            case 8:
                // Each animator is built once: fade-in runs 0 to 1 and fade-out 1 to 0 over 500 ms
                // with the shared anticipate interpolator, and each is passed to an installing
                // case that attaches its listener.
                if (this.fadeInAnimator == null) {
                    float[] inValues = new float[]{0.0F, 1.0F};
                    this.fadeInAnimator = ObjectAnimator.ofFloat(this, FADE_PROPERTY, inValues);
                    this.fadeInAnimator.setDuration(500L);
                    this.fadeInAnimator.setInterpolator(Interpolators.anticipateInterpolator);
                    this.invoke(12782, this.fadeInAnimator);
                }
                if (this.fadeOutAnimator == null) {
                    float[] outValues = new float[]{1.0F, 0.0F};
                    this.fadeOutAnimator = ObjectAnimator.ofFloat(this, FADE_PROPERTY, outValues);
                    this.fadeOutAnimator.setDuration(500L);
                    this.fadeOutAnimator.setInterpolator(Interpolators.anticipateInterpolator);
                    this.invoke(17889, this.fadeOutAnimator);
                }
                return null;
            case 9: {
                Invalidator listener = (Invalidator) args[0];
                if (this.callbacks == null) {
                    this.callbacks = new ArrayList<>();
                }

                // A duplicate add is ignored, so each callback is notified once per event.
                if (!this.callbacks.contains(listener)) {
                    this.callbacks.add(listener);
                }
                return null;
            }
            case 10: {
                final float fraction = (Float) args[0];
                // Skipping equal values avoids a redraw on frames that do not change the fraction.
                if (this.restAlpha != fraction) {
                    this.restAlpha = fraction;
                    invalidateSelf();
                }
                return null;
            }
            case 11: {
                ValueAnimator animator = (ValueAnimator) args[0];
                ValueAnimator outAnimator = this.fadeOutAnimator;
                // Swapping the fade-out animator while the current one runs throws
                // IllegalArgumentException; otherwise the new animator is stored and gets an
                // OutEndListener.
                if (outAnimator != null && outAnimator.isRunning()) {
                    throw new IllegalArgumentException(LibraryLoader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffea39), (short) (RandomSource2.nextInt2() ^ 0xffffc43b)));
                } else {
                    this.fadeOutAnimator = animator;
                    animator.addListener(new OutEndListener(this));
                    return null;
                }
            }
            case 12: {
                ValueAnimator animator = (ValueAnimator) args[0];
                ValueAnimator inAnimator = this.fadeInAnimator;
                // Same rule for the fade-in animator, which gets an InStartListener instead.
                if (inAnimator != null && inAnimator.isRunning()) {
                    throw new IllegalArgumentException(SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x397b), (short) (RandomMixer.nextRandomInt() ^ 0x537f)));
                } else {
                    this.fadeInAnimator = animator;
                    animator.addListener(new InStartListener(this));
                    return null;
                }
            }
            case 13: {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                boolean animateRequested = (Boolean) args[2];
                // The scale is read again on every call, so a change to the system setting takes
                // effect on the next request.
                float scale = (Float) this.animatorScale.dispatch(120039, this.context.getContentResolver());
                // Animate only when the system animator scale is not zero.
                boolean animate = animateRequested && scale > 0.0F;
                return ((Boolean) this.invoke(120052, visible, restart, animate)).booleanValue();
            }
            case 14: {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                boolean animate = (Boolean) args[2];
                this.invoke(7670);
                boolean currentlyVisible = this.isVisible();
                boolean changed = false;
                // A hidden drawable asked to hide again changes nothing and returns false.
                if (currentlyVisible || visible) {
                    ValueAnimator animator;
                    if (visible) {
                        animator = this.fadeInAnimator;
                    } else {
                        animator = this.fadeOutAnimator;
                    }
                    // Without animation a running animator is jumped to its end, an idle one is
                    // ended with callbacks muted, and the base visibility is set directly.
                    if (!animate) {
                        if (animator.isRunning()) {
                            animator.end();
                        } else {
                            this.invoke(33205, new Object[]{new ValueAnimator[]{animator}});
                        }

                        changed = super.setVisible(visible, false);
                    } else if (!animate || !animator.isRunning()) {
                        if (visible && !super.setVisible(visible, false)) {
                            changed = false;
                        } else {
                            changed = true;
                        }

                        // If the spec disables this direction the animator is ended through a
                        // helper; otherwise a paused animator is resumed on API 19 and later
                        // unless restart is set, and anything else starts from the beginning.
                        if (visible ? !(Boolean) state.dispatch(125148) : !(Boolean) state.dispatch(181335)) {
                            this.invoke(58745, new Object[]{new ValueAnimator[]{animator}});
                        } else if (!restart && Build.VERSION.SDK_INT >= 19 && animator.isPaused()) {
                            animator.resume();
                        } else {
                            animator.start();
                        }
                    }
                }
                return changed;
            }
            case 15: {
                final Invalidator listener = (Invalidator) args[0];
                boolean removed = false;
                List<Invalidator> listeners = this.callbacks;
                // Removing an unknown listener returns false; removing the last one resets the
                // list to null.
                if (listeners != null && listeners.contains(listener)) {
                    this.callbacks.remove(listener);
                    if (this.callbacks.isEmpty()) {
                        this.callbacks = null;
                    }

                    removed = true;
                }

                return removed;
            }
            case 26:
                return this.alpha;
            case 27:
                // -3 is PixelFormat.TRANSLUCENT, telling the framework the drawable may contain
                // transparent pixels.
                return -3;
            case 28:
                // Only the stored alpha changes; the paint's own alpha is left as it was.
                this.alpha = (Integer) args[0];
                invalidateSelf();
                return null;
            case 29:
                paint.setColorFilter((ColorFilter) args[0]);
                invalidateSelf();
                return null;
            case 30: {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                // The two-argument form passes true for the animate flag.
                return ((Boolean) this.invoke(89403, visible, restart, true)).booleanValue();
            }
            case 1514:
                // Running means either a fade-in or a fade-out counts as active.
                return (Boolean) invoke(204327) || (Boolean) invoke(38316);
            // Hides with restart and no animation, discarding the Boolean result; the next case
            // shows the same way.
            case 2324:
                ((Boolean) invoke(7676, false, true, false)).booleanValue();
                return null;
            case 2311:
                ((Boolean) invoke(206888, true, true, false)).booleanValue();
                return null;
            default:
                return null;
        }
    }

    /**
     * Static entry for the animator listeners, since superSetVisible is private; only the
     * visibility case yields a Boolean, the other cases return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Boolean result = null;
        switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 23: {
                FadeDrawable drawable = (FadeDrawable) args[0];
                drawable.invoke(224754);
                break;
            }
            case 24: {
                FadeDrawable drawable = (FadeDrawable) args[0];
                boolean visible = (Boolean) args[1];
                boolean restart = (Boolean) args[2];
                result = drawable.superSetVisible(visible, restart);
                break;
            }
            case 25: {
                FadeDrawable drawable = (FadeDrawable) args[0];
                drawable.invoke(127701);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public int getAlpha() {
        return (Integer) this.dispatch(89416);
    }

    @Override
    public int getOpacity() {
        return (Integer) this.dispatch(173699);
    }

    @Override
    public boolean isRunning() {
        return (Boolean) this.dispatch(83242);
    }

    @Override
    public void setAlpha(int alpha) {
        dispatch(240104, alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.dispatch(2583, colorFilter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return (Boolean) dispatch(137946, visible, restart);
    }

    @Override
    public void start() {
        dispatch(244941);
    }

    @Override
    public void stop() {
        dispatch(91714);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }

    /**
     * Calls Drawable.setVisible directly, so visibility can change without running the fade logic
     * of the override.
     */
    private boolean superSetVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart);
    }
}
