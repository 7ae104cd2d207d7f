/*
 * Draws a progress indicator through a swappable ViewModelDrawer, with the shown amount kept as a
 * fraction and driven through the drawable level by a spring animation. Every public instance
 * method calls dispatchInstance with an action code. The code is reduced modulo a value derived
 * from KeyProvider.getSeed(), and the remainder picks a case that either works here or forwards to
 * FadeDrawable. The spring animates LEVEL_PROPERTY, which scales between the fraction and level
 * units of 0 to 10000. While the system animator duration scale is zero, level changes skip the
 * spring and jump straight to the target.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import app.loader.ApkSignatures;
import loader.KeyProvider;
import app.loader.SlotStore;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

// Drawable that draws a progress indicator whose fraction follows the drawable level.
public final class IndicatorDrawable<S extends BaseProgressIndicatorSpec> extends FadeDrawable {

    /**
     * Replaced in case 19. Cases 37, 39 and 40 use it for drawing and for the intrinsic width and
     * height.
     */
    public ViewModelDrawer<S> drawingDelegate;
    /**
     * Case 20 stores it and invalidates the drawable so the new value is redrawn. Case 18 returns
     * it.
     */
    public float growFraction;
    /**
     * Configured twice in the constructor and retuned in case 14 whenever the visibility changes.
     */
    public final SpringDamper springForce;
    public final SpringAnimation springAnimation;
    /**
     * Case 14 sets this to true only when it reads a duration scale of zero. Case 43 then bypasses
     * the spring.
     */
    public boolean animatorDisabled = false;

    public IndicatorDrawable(
            Context context,
            BaseProgressIndicatorSpec baseSpec,
            ViewModelDrawer<S> drawingDelegate) {
        super(context, baseSpec);
        setDrawingDelegate(drawingDelegate);
        springForce = new SpringDamper();
        springForce.dispatch(171122, 1.0F);
        springForce.dispatch(247744, 50.0F);
        // Animates this drawable through LEVEL_PROPERTY, whose cases scale between the stored
        // fraction and level units.
        springAnimation = new SpringAnimation(this, LEVEL_PROPERTY);
        springAnimation.dispatch(232428, springForce);
        dispatch(76630, 1.0F);
    }

    // Creates an indicator drawable using a CircularProgressIndicatorSpec.
    public static IndicatorDrawable<CircularProgressIndicatorSpec> createCircular(
            Context context, CircularProgressIndicatorSpec spec) {
        return (IndicatorDrawable<CircularProgressIndicatorSpec>)
                dispatchStatic8(199247, context, spec);
    }

    // Creates an indicator drawable using a LinearProgressIndicatorSpec.
    public static IndicatorDrawable<LinearProgressIndicatorSpec> createLinear(
            Context context, LinearProgressIndicatorSpec spec) {
        return (IndicatorDrawable<LinearProgressIndicatorSpec>)
                dispatchStatic8(125182, context, spec);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return (Boolean) dispatchInstance(247784, visible, restart);
    }

    @Override
    public int getIntrinsicWidth() {
        return (Integer) dispatchInstance(12810);
    }

    @Override
    public int getIntrinsicHeight() {
        return (Integer) dispatchInstance(245223);
    }

    @Override
    public boolean isRunning() {
        return (Boolean) dispatchInstance(180294);
    }

    @Override
    public void start() {
        dispatchInstance(32959);
    }

    @Override
    public void stop() {
        dispatchInstance(81498);
    }

    @Override
    public int getAlpha() {
        return (Integer) dispatchInstance(178818);
    }

    @Override
    public void setAlpha(int alpha) {
        dispatchInstance(40908, alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        dispatchInstance(5153, colorFilter);
    }

    @Override
    public int getOpacity() {
        return (Integer) dispatchInstance(33243);
    }

    @Override
    public boolean onLevelChange(int level) {
        return (Boolean) dispatchInstance(153283, level);
    }

    @Override
    public void jumpToCurrentState() {
        dispatchInstance(168606);
    }

    public ViewModelDrawer<S> getDrawingDelegate() {
        return (ViewModelDrawer<S>) dispatchInstance(219661);
    }

    public void setDrawingDelegate(ViewModelDrawer<S> drawingDelegate) {
        dispatchInstance(158367, drawingDelegate);
    }

    @Override
    public void draw(Canvas canvas) {
        dispatchInstance(189033, canvas);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchInstance(action, args);
    }

    private Object dispatchInstance(int action, Object... args) {
        int obfuscatedInt = action % (0xdfb3eda4 ^ KeyProvider.getSeed());

        switch (obfuscatedInt) {
            case 5 -> {
                return (Boolean) super.dispatch(173677);
            }
            case 6 -> {
                return (Boolean) super.dispatch(38316);
            }
            case 7 -> {
                return (Boolean) super.dispatch(145585);
            }
            // Forwards the callback to FadeDrawable and returns null. Case 15 instead returns the
            // forwarded result.
            case 9 -> super.dispatch(125155, (AnimationCallback) args[0]);
            case 13 -> {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                boolean animate = (Boolean) args[2];
                return (Boolean) super.dispatch(166023, visible, restart, animate);
            }
            // Runs the FadeDrawable visibility change first, then rereads the duration scale. The
            // scale is read on every call, so a changed system setting takes effect the next time
            // visibility changes.
            case 14 -> {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                boolean animate = (Boolean) args[2];
                boolean changed = (Boolean) super.dispatch(2568, visible, restart, animate);
                // A system animator duration scale of zero turns the spring animation off.
                float durationScale = (Float) durationScaleProvider.dispatch(171119, context.getContentResolver());
                if (durationScale == 0.0F) {
                    animatorDisabled = true;
                } else {
                    animatorDisabled = false;
                    // The base value of 50 is divided by the scale. A scale of 0.5 gives 100, and
                    // a scale of 2 gives 25.
                    springForce.dispatch(104720, 50.0F / durationScale);
                }
                return changed;
            }
            case 15 -> {
                return (Boolean) super.dispatch(245199, (AnimationCallback) args[0]);
            }
            // Drawable levels run from 0 to 10000.
            case 16 -> setLevel((int) ((Float) args[0] * 10000.0F));
            case 17 -> {
                return drawingDelegate;
            }
            case 18 -> {
                return growFraction;
            }
            // Stores the new delegate and passes this drawable to it.
            case 19 -> {
                this.drawingDelegate = (ViewModelDrawer<S>) args[0];
                drawingDelegate.dispatch2(143032, this);
            }
            case 20 -> {
                growFraction = (Float) args[0];
                invalidateSelf();
            }
            // Returns before canvas.save when the bounds are empty, the drawable is hidden, or
            // getClipBounds reports an empty clip, so save and restore always stay paired.
            case 37 -> {
                Canvas canvas = (Canvas) args[0];
                Rect rect = new Rect();
                if (getBounds().isEmpty()
                        || !this.isVisible()
                        || !canvas.getClipBounds(rect)) {
                    return null;
                }

                canvas.save();
                // The delegate is given the canvas with a float read back through dispatch, and
                // then the canvas with the shared paint, before the main draw call.
                drawingDelegate.dispatch2(137925, canvas, ((Float) dispatch(38314)).floatValue());
                drawingDelegate.dispatch2(12775, canvas, paint);
                // ColorHelper combines the first indicator color with the current alpha.
                int backgroundColor = (Integer) ColorHelper
                        .dispatchColor(104715, baseSpec.indicatorColors[0], getAlpha());

                // Draws a span from 0.0 to a float read back through dispatch, using the color
                // computed above.
                drawingDelegate.dispatch2(
                        183892,
                        canvas,
                        paint,
                        0.0F,
                        (Float) dispatch(143042),
                        backgroundColor
                );
                // Undoes any canvas changes the delegate made after save.
                canvas.restore();
            }
            case 38 -> {
                return super.getAlpha();
            }
            // Intrinsic size comes from the delegate, while alpha and opacity come from
            // FadeDrawable.
            case 39 -> {
                return (Integer) drawingDelegate.dispatch2(125152);
            }
            case 40 -> {
                return (Integer) drawingDelegate.dispatch2(99613);
            }
            case 41 -> {
                return super.getOpacity();
            }
            // Sends the spring animation an action, then reapplies the current level as a
            // fraction. For example, level 5000 becomes 0.5.
            case 42 -> {
                springAnimation.dispatch(181335);
                dispatch(135382, getLevel() / 10000.0F);
            }
            // With the animator off, the spring gets an action and the fraction jumps to the
            // target, so level 7500 gives 0.75. Otherwise setTarget receives a fraction read back
            // through dispatch times 10000, and the spring is then handed the new level. Both
            // branches return true.
            case 43 -> {
                int targetLevel = (Integer) args[0];
                if (animatorDisabled) {
                    springAnimation.dispatch(84283);
                    dispatch(23006, targetLevel / 10000.0F);
                } else {
                    springAnimation.setTarget(
                            (Float) dispatch(252864) * 10000.0F
                    );
                    springAnimation.dispatch(
                            35767, (float) targetLevel
                    );
                }
                return true;
            }
            // These cases call the FadeDrawable methods directly. The overrides here route back
            // into dispatchInstance, so calling super avoids an endless loop.
            case 44 -> super.setAlpha((Integer) args[0]);
            case 45 -> super.setColorFilter((ColorFilter) args[0]);
            case 46 -> {
                return super.setVisible((Boolean) args[0], (Boolean) args[1]);
            }
            case 1514 -> {
                return super.isRunning();
            }
            case 2311 -> super.start();
            case 2324 -> super.stop();
            // Unhandled remainders go to FadeDrawable.dispatch with the reduced value, not the
            // original action code.
            default -> {
                return super.dispatch(obfuscatedInt, args);
            }
        }
        return null;
    }

    /**
     * Cases 33 and 34 read and write a float on the drawable in args[0] through that drawable's
     * own dispatch. Cases 35 and 36 build a drawable with a circular or a linear drawer for the
     * given spec. Every other remainder returns null.
     */
    public static Object dispatchStatic8(int action, Object... args) {
        switch (action % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 33 -> {
                return ((Float) ((IndicatorDrawable<?>) args[0]).dispatch(2572)).floatValue();
            }
            case 34 -> ((IndicatorDrawable<?>) args[0]).dispatch(84302, ((Float) args[1]).floatValue());
            case 35 -> {
                Context context = (Context) args[0];
                CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) args[1];
                return new IndicatorDrawable<CircularProgressIndicatorSpec>(
                        context, spec, new CircularProgressDrawer(spec));
            }
            case 36 -> {
                Context context = (Context) args[0];
                LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec) args[1];
                return new IndicatorDrawable<LinearProgressIndicatorSpec>(
                        context, spec, new LinearDrawingDelegate(spec));
            }
        }
        return null;
    }

    /**
     * Float property handed to the spring animation, with its name decoded when the class loads.
     * Case 1 multiplies the drawable's fraction by 10000, and case 2 divides an incoming value by
     * 10000. So a fraction of 0.4 reads as 4000, and setting 4000 stores 0.4.
     */
    public static final FloatProperty<IndicatorDrawable> LEVEL_PROPERTY = new FloatProperty(
            ApkSignatures.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffd89d))) {
        @Override
        public Object dispatch(int action, Object... args) {
            return dispatchProperty(action, args);
        }

        private Object dispatchProperty(int action, Object... args) {
            Float value = null;
            switch (action % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
                case 1 -> value = (Float) IndicatorDrawable.dispatchStatic8(247771, (IndicatorDrawable) args[0]) * 10000.0F;
                case 2 -> IndicatorDrawable.dispatchStatic8(199246, (IndicatorDrawable) args[0],
                        (Float) args[1] / 10000.0F);
                // Cases 3 and 4 route back through this property's own dispatch with new action
                // codes. Case 4 returns null because value is never assigned.
                case 3 -> value = ((Float) dispatch(15325, (IndicatorDrawable) (Object) args[0])).floatValue();
                case 4 -> {
                    float level = (Float) args[1];
                    dispatch(163458, (IndicatorDrawable) args[0], level);
                }
                default -> {
                    return null;
                }
            }
            return value;
        }

        @Override
        public float getValue(Object object) {
            // getValue and setValue both go through dispatchProperty. setValue's float arrives
            // boxed in args[1].
            return (Float) dispatchProperty(148135, object);
        }

        @Override
        public void setValue(Object object, float value) {
            dispatchProperty(194108, object, value);
        }
    };
}
