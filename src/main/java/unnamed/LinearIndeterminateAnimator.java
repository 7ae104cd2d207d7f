/*
 * Drives an indeterminate linear progress indicator from one repeating ObjectAnimator. The
 * animator writes a 0 to 1 fraction through the PROGRESS property, and that fraction becomes a
 * playtime in milliseconds. Each of four segments maps the playtime through its own interpolator
 * into a clamped coordinate, and then the drawable state is invalidated. Colors come from the
 * spec's indicatorColors combined with the state's alpha. AnimationListener advances the color
 * index on each repeat and completes a requested end. Codes not handled here go on to
 * IndicatorBase.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public final class LinearIndeterminateAnimator extends IndicatorBase<ObjectAnimator> {
  /**
   * Length of one cycle in milliseconds. It is both the animator duration and the factor that
   * turns the fraction into a playtime.
   */
  private static final int ANIMATION_DURATION = 1800;
  public static final int[] lineEnds = {533, 567, 850, 750};
  /**
   * Start offsets in milliseconds for each segment, paired by index with lineEnds, whose entries
   * are passed as that segment's duration. Segment 0 runs from 1267 to 1267 + 533 = 1800, the end
   * of a cycle; segment 3 runs from 0 to 750.
   */
  public static final int[] lineStarts = {1267, 1000, 333, 0};
  public static final Property<LinearIndeterminateAnimator, Float> PROGRESS;
  public ObjectAnimator animator;
  /**
   * When true, the next color refresh fills every color slot and then resets this to false.
   */
  public boolean colorsPending;
  public float fraction;
  /**
   * Set when an end is requested while the state is visible. The animator then stops repeating
   * instead of being cancelled at once.
   */
  public boolean endRequested;
  public int segmentIndex = 0;
  public DrawableSink endListener = null;
  public final BaseProgressIndicatorSpec spec;
  public final Interpolator[] interpolators;

  static {
    // The PROGRESS property name is built by a keyed decoding loop over a CharStream. count tracks
    // how many characters have been written into buf.
    short firstKey = (short) (EntropyState.getCachedValue() ^ 0xffff9d71);
    short secondKey = (short) (EntropyState.getCachedValue() ^ 0xffffe3b1);
    int[] buf = new int["".length()];
    CharStream stream = new CharStream("");
    int count = 0;
    while (stream.hasNext()) {
      int current = stream.nextChar();
      Codec codec = Codec.select(current);
      buf[count] = codec.encode(codec.decode(current) - (count * secondKey ^ firstKey));
      count++;
    }
    Class type = Float.class;
    String name = new String(buf, 0, count);
    // Exposes the animation fraction to the ObjectAnimator.
    PROGRESS = new Property(type, name) {
      private Object handle(int code, Object... args) {
        Float result = null;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
          case 1:
            // Reads the stored float for the given instance through accessField.
            result = ((Float) LinearIndeterminateAnimator.accessField(120062, (LinearIndeterminateAnimator) args[0])).floatValue();
            break;
          // Unboxes the new value and passes it to the instance's own dispatch.
          case 2:
            ((LinearIndeterminateAnimator) args[0]).dispatch(140475, ((Float) args[1]).floatValue());
            break;
          case 4:
            result = (Float) dispatch(160903, (LinearIndeterminateAnimator) args[0]);
            break;
          case 5:
            dispatch(160904, (LinearIndeterminateAnimator) args[0], (Float) args[1]);
            break;
          default:
            return null;
        }
        return result;
      }

      @Override
      public Object get(Object object) {
        return handle(40868, object);
      }

      @Override
      public void set(Object object, Object value) {
        handle(99611, object, value);
      }

      public Object dispatch(int code, Object... args) {
        return handle(code, args);
      }
    };
  }

  public LinearIndeterminateAnimator(Context context, LinearProgressIndicatorSpec spec) {
    super(2);
    this.spec = spec;
    interpolators = new Interpolator[] {
            (Interpolator) InterpolatorInflater.inflate(191552, context,(ResourceIds.linear_indeterminate_line1_head_interpolator)),
            (Interpolator) InterpolatorInflater.inflate(191552, context,(ResourceIds.linear_indeterminate_line1_tail_interpolator)),
            (Interpolator) InterpolatorInflater.inflate(191552, context,(ResourceIds.linear_indeterminate_line2_head_interpolator)),
            (Interpolator) InterpolatorInflater.inflate(191552, context,(ResourceIds.linear_indeterminate_line2_tail_interpolator))
    };
  }

  private Object handle(int code, Object... args) {
    Float result = null;
    int index = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (index) {
      case 1:
        result = fraction;
        break;
      case 2:
        // The animator is created once, so repeated calls neither replace it nor attach a second
        // AnimationListener.
        if (animator == null) {
          animator =
                  ObjectAnimator.ofFloat(this, LinearIndeterminateAnimator.PROGRESS, new float[] {0.0F, 1.0F});
          animator.setDuration(1800L);
          // With a null interpolator ValueAnimator uses linear timing, so the fraction grows
          // evenly with time.
          animator.setInterpolator(null);
          animator.setRepeatCount(-1);
          animator.addListener(
                  new AnimationListener(this));
        }
        break;
      case 3:
        // Fills every slot with the spec color at segmentIndex, mixed with the state's current
        // alpha through ColorHelper.
        if (colorsPending) {
          int[] colors = this.colors;
          int color = spec.indicatorColors[segmentIndex];
          int alpha = state.getAlpha();
          Arrays.fill(colors, ((Integer) ColorHelper.dispatchColor(104715, Integer.valueOf(color), Integer.valueOf(alpha))).intValue());
          colorsPending = false;
        }
        break;
      case 4: {
        // Resets to the first spec color and writes it into slots 0 and 1 only.
        segmentIndex = 0;
        int color = spec.indicatorColors[0];
        int i3 = state.getAlpha();
        int finalColor = (Integer) ColorHelper.dispatchColor(104715, color, i3);
        int[] colors = this.colors;
        colors[0] = finalColor;
        colors[1] = finalColor;
        break;
      }
      case 5: {
        fraction = (Float) args[0];
        // Truncates the fraction to a whole-millisecond playtime: 0.5 gives 900, and 0.9999 gives
        // 1799.
        dispatch(150692, (int) (fraction * ANIMATION_DURATION));
        dispatch(229863);
        state.invalidateSelf();
        break;
      }
      case 6: {
        int playtime = (Integer) args[0];
        for (int segment = 0; segment < 4; ++segment) {
          int start = lineStarts[segment];
          int duration = lineEnds[segment];
          float segmentFraction = (Float) dispatch(155804, playtime, start, duration);
          float interpolation = interpolators[segment].getInterpolation(segmentFraction);
          // Clamps to 0..1, so an interpolated 1.05 is stored as 1.0 and -0.1 as 0.0.
          coords[segment] = Math.max(0.0F, Math.min(1.0F, interpolation));
        }
        break;
      }
      case 9: {
        ObjectAnimator animator = this.animator;
        if (animator != null) {
          animator.cancel();
        }
        break;
      }
      case 11: {
        dispatch(247742);
        break;
      }
      case 12:
        endListener = (DrawableSink) args[0];
        break;
      case 14: {
        // While the state is visible, the animator is not stopped at once. A repeat count of 0
        // lets the current cycle finish, and then AnimationListener restores infinite repeat and
        // notifies endListener. animator is expected to be non-null at this point.
        if (state.isVisible()) {
          endRequested = true;
          animator.setRepeatCount(0);
          break;
        }
        dispatch(117493);
        break;
      }
      case 15: {
        dispatch(242632);
        dispatch(56192);
        // Two setup codes run before start, and animator must already be non-null.
        animator.start();
        break;
      }
      case 16:
        endListener = null;
        break;
      default:
        // The superclass receives the reduced index, not the original code.
        return super.dispatch(index, args);
    }
    return result;
  }

  /**
   * Static field access used by AnimationListener and PROGRESS. Cases that assign return the value
   * just assigned, and unknown codes return null.
   */
  public static Object accessField(int code, Object... args) {
    Object result;
    switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 17:
        result = ((LinearIndeterminateAnimator) args[0]).segmentIndex;
        break;
      case 18:
        result = ((LinearIndeterminateAnimator) args[0]).segmentIndex = (Integer) args[1];
        break;
      case 19:
        result = ((LinearIndeterminateAnimator) args[0]).spec;
        break;
      case 20:
        result = ((LinearIndeterminateAnimator) args[0]).colorsPending = (Boolean) args[1];
        break;
      case 21:
        result = ((LinearIndeterminateAnimator) args[0]).endRequested;
        break;
      case 22:
        result = ((LinearIndeterminateAnimator) args[0]).endRequested = (Boolean) args[1];
        break;
      case 23:
        result = ((LinearIndeterminateAnimator) args[0]).animator;
        break;
      case 24:
        result = ((Float) ((LinearIndeterminateAnimator) args[0]).dispatch(22987)).floatValue();
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
