/*
 * Drives the colour-cycling animation of a linear progress indicator. A lazily built
 * ObjectAnimator sweeps PROGRESS_PROPERTY from 0 to 1 every 333 ms, and the property's get and set
 * route back into this class. On each repeat a RepeatAnimatorListener advances index and raises
 * restarting. A later colour step then shifts the colours array by one slot and puts the new
 * indicator colour at the front. Every operation arrives through invoke as an id reduced modulo a
 * seed-mixed constant, and remainders this class does not handle are passed on to IndicatorBase.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.util.Arrays;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public final class LinearProgressAnimator extends IndicatorBase<ObjectAnimator> {
    /**
     * The property name is built at runtime by ByteUtils. get and set do not touch fields
     * directly; they pass the target, and the value, to dispatchProperty.
     */
    public static final Property<LinearProgressAnimator, Float> PROGRESS_PROPERTY = new Property(Float.class, ByteUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffa255))) {

        @Override
        public Object get(Object object) {
            return dispatchProperty(117488, object);
        }

        @Override
        public void set(Object object, Object value) {
            dispatchProperty(137921, object, value);
        }

        // Cases 1 and 2 read and write the animator's value through fieldAccess and invoke. Cases
        // 4 and 5 re-enter dispatch with new ids, so a get or set can pass through this switch
        // twice. A remainder with no case returns null.
        private Object dispatchProperty(int id, Object... a) {
            Object result = null;
            int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (op) {
                case 1:
                    result = ((Float) LinearProgressAnimator.fieldAccess(56209, (LinearProgressAnimator) a[0])).floatValue();
                    break;
                case 2:
                    ((LinearProgressAnimator) a[0]).invoke(86841, ((Float) a[1]).floatValue());
                    break;
                case 4:
                    result = (Float) dispatch(104715, (LinearProgressAnimator) a[0]);
                    break;
                case 5:
                    Object s = a[0];
                    Object a1 = a[1];
                    dispatch(229862, (LinearProgressAnimator) s, (Float) a1);
                    break;
            }
            return result;
        }

        public Object dispatch(int id, Object... args) {
            return dispatchProperty(id, args);
        }
    };
    /**
     * Supplies indicatorColors, the palette that index walks through.
     */
    public final BaseProgressIndicatorSpec spec;
    public ObjectAnimator animator;
    /**
     * Raised by the reset step and by RepeatAnimatorListener, and cleared once the colours have
     * been shifted, so each raise causes at most one shift.
     */
    public boolean restarting;
    /**
     * Slot in spec.indicatorColors of the next colour to bring in. It starts at 1 because the
     * reset step fills every slot with colour 0.
     */
    public int index = 1;
    /**
     * Last progress value from 0 to 1, stored by the progress step and returned by case 1.
     */
    public float fraction;
    public ProgressInterpolator2 interpolator;

    /**
     * Static access to index, spec and restarting for the property and RepeatAnimatorListener. The
     * setter cases return the value they assigned.
     */
    public static Object fieldAccess(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 17:
                result = ((LinearProgressAnimator) a[0]).index;
                break;
            case 18:
                result = ((LinearProgressAnimator) a[0]).index = (Integer) a[1];
                break;
            case 19:
                result = ((LinearProgressAnimator) a[0]).spec;
                break;
            case 20:
                result = ((LinearProgressAnimator) a[0]).restarting = (Boolean) a[1];
                break;
            case 21:
                result = ((Float) ((LinearProgressAnimator) a[0]).invoke(171119)).floatValue();
                break;
        }
        return result;
    }

    public LinearProgressAnimator(LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        this.interpolator = new ProgressInterpolator2();
    }

    private Object invokeInternal(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1:
                result = this.fraction;
                break;
            case 2:
                // Builds the animator only once and reuses it on later calls. A null interpolator
                // gives ObjectAnimator linear timing, so the easing comes from
                // ProgressInterpolator2 in case 6.
                if (this.animator == null) {
                    (this.animator = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0f, 1f)).setDuration(333L);
                    this.animator.setInterpolator(null);
                    // -1 is ValueAnimator.INFINITE, so the animation never ends by itself and
                    // onAnimationRepeat fires on every 333 ms cycle.
                    this.animator.setRepeatCount(-1);
                    this.animator.addListener(new RepeatAnimatorListener(this));
                }
                break;
            case 3:
                // Shifts only when a restart is pending and coords[3] is below 1. For example,
                // colours [A, B, C] with new colour D become [D, A, B].
                if (this.restarting && this.coords[3] < 1.0F) {
                    int[] colors = this.colors;
                    colors[2] = colors[1];
                    colors[1] = colors[0];
                    // index must be a valid slot of indicatorColors; RepeatAnimatorListener keeps
                    // it in range with a modulo.
                    int color = this.spec.indicatorColors[this.index];
                    int alpha = this.state.getAlpha();
                    colors[0] = (Integer) ColorKey.dispatch(104715, color, alpha);
                    this.restarting = false;
                }
                break;
            case 4: {
                // Resets the cycle: every colour slot gets indicator colour 0 at the drawable's
                // current alpha, and index 1 makes the first shift bring in the second colour.
                this.restarting = true;
                this.index = 1;
                int[] colors = this.colors;
                int color = this.spec.indicatorColors[0];
                int alpha = this.state.getAlpha();
                Arrays.fill(colors, ((Integer) ColorKey.dispatch(104715, Integer.valueOf(color), Integer.valueOf(alpha))).intValue());
                break;
            }
            case 5:
                // Stores the fraction and converts it to milliseconds of the 333 ms cycle,
                // truncated (0.5 gives 166). The next step runs, then a redraw is requested.
                invoke(214542, (int) ((this.fraction = (Float) a[0]) * 333f));
                invoke(183891);
                this.state.invalidateSelf();
                break;
            case 6: {
                int durationFraction = (Integer) a[0];
                this.coords[0] = 0f;
                // 0.49925038 is 333/667, the sweep length divided by the 667 passed to the
                // fraction step. The second coordinate pair is read that far ahead on the
                // interpolator, while coords[0] and coords[5] stay pinned at 0 and 1.
                float value = (Float) invoke(173682, durationFraction, 0, 667);
                this.coords[1] = this.coords[2] = this.interpolator.getInterpolation(value);
                this.coords[3] = this.coords[4] = this.interpolator.getInterpolation(value + 0.49925038F);
                this.coords[5] = 1f;
                break;
            }
            case 9: {
                ObjectAnimator animator = this.animator;
                if (animator != null) {
                    // Cancelling is skipped if the animator was never built.
                    animator.cancel();
                }
                break;
            }
            case 11:
                invoke(206878);
                break;
            case 12:
                DrawableSink canvas = (DrawableSink) a[0];
                break;
            case 14:
            case 16:
                break;
            case 15:
                invoke(191552);
                invoke(227310);
                // start needs the animator to exist already; if it was never created this throws
                // NullPointerException.
                this.animator.start();
                break;
            default:
                // Passes the reduced op, not the original id, so IndicatorBase's switch receives
                // the same remainder.
                return super.invoke(op, a);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... a) {
        return invokeInternal(id, a);
    }
}
