/*
 * AnimatorSpec holds the timing settings of an Android animator: start delay, duration,
 * interpolator, repeat count and repeat mode. These settings can be read from one ValueAnimator
 * and written onto another Animator. Work is routed through integer ids: parseAnimator and
 * dispatchSpec reduce each id modulo a value derived from FastRandomSource.getSeed() and run the
 * case whose label equals the remainder. Reading normalises stock interpolators to shared
 * instances, and writing reads every value back through the getter cases. Equality and hashing use
 * the four numbers plus the interpolator's class, not the interpolator instance.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropySource;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.NoiseSource;
import app.loader.RandomSource;
import app.loader.SeedSource;
import app.loader.StringUnscrambler;
import app.loader.TextCipher;

public class AnimatorSpec {

    /**
     * Both constructors overwrite delay and duration, so only the repeat defaults of no repeats
     * and RESTART mode survive construction.
     */
    public long startDelay = 0;
    public long duration = 300;
    /**
     * The two-argument constructor leaves this null, and the interpolator getter case then
     * substitutes the shared accelerate-decelerate instance.
     */
    public TimeInterpolator interpolator = null;
    public int repeatCount = 0;
    public int repeatMode = ValueAnimator.RESTART;

    public AnimatorSpec(long startDelay, long duration) {
        this.startDelay = startDelay;
        this.duration = duration;
    }

    /**
     * This static dispatcher acts only on remainders 9 and 10 and returns null for any other
     * remainder. Case 9 expects a ValueAnimator in args[0] and returns a new spec. Case 10 returns
     * the interpolator to store for that animator.
     */
    public static Object parseAnimator(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 9: {
                ValueAnimator animator = (ValueAnimator) args[0];
                // The interpolator comes from a second parseAnimator call on the same animator.
                // Its result is cast to TimeInterpolator, so that call must land on a case that
                // returns an interpolator or null.
                AnimatorSpec spec = new AnimatorSpec(animator.getStartDelay(), animator.getDuration(), (TimeInterpolator) parseAnimator(148142, animator));
                spec.repeatCount = animator.getRepeatCount();
                spec.repeatMode = animator.getRepeatMode();
                return spec;
            }
            case 10: {
                ValueAnimator animator = (ValueAnimator) args[0];
                TimeInterpolator interpolator = animator.getInterpolator();
                // Stock interpolators are swapped for the shared ones; any other kind is kept
                if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                    // A null interpolator is handled like the stock accelerate-decelerate one and
                    // gets the same shared instance.
                    return AnimationInterpolators.accelerateDecelerate;
                }
                if (interpolator instanceof AccelerateInterpolator) {
                    return AnimationInterpolators.accelerate;
                }
                if (interpolator instanceof DecelerateInterpolator) {
                    return AnimationInterpolators.decelerate;
                }
                // A custom interpolator is returned as it is, so the spec and the source animator
                // hold the same object.
                return interpolator;
            }
        }
        return null;
    }

    /**
     * The repeat fields keep their defaults until the caller sets them, as case 9 does right after
     * building the spec.
     */
    public AnimatorSpec(long startDelay, long duration, TimeInterpolator interpolator) {
        this.startDelay = startDelay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and toString all forward to dispatchSpec, and each casts the result. If
        // an id reaches no matching case, the null result throws NullPointerException on unboxing
        // in equals and hashCode.
        return (boolean) dispatchSpec(169556, o)
                ;
    }

    @Override
    public int hashCode() {
        return (int) dispatchSpec(37172)
                ;
    }

    @Override
    public String toString() {
        return (String) dispatchSpec(22843)
                ;
    }

    /**
     * Cases 2 to 6 return the stored values, case 1 writes the spec onto an Animator, and cases
     * 992, 1416 and 2411 handle equality, hashing and text. Any other remainder returns null.
     */
    private Object dispatchSpec(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Animator animator = (Animator) args[0];
                // Values are read through dispatch rather than the fields, so a null interpolator
                // is replaced by the default from case 4 before it reaches setInterpolator.
                animator.setStartDelay((long) dispatch(214538));
                animator.setDuration((long) dispatch(61299));
                animator.setInterpolator((TimeInterpolator) dispatch(145582));
                // Repeat count and mode exist only on ValueAnimator, so other Animator types
                // receive only delay, duration and interpolator.
                if (animator instanceof ValueAnimator) {
                    ValueAnimator valueAnimator = (ValueAnimator) animator;
                    valueAnimator.setRepeatCount((int) dispatch(74071));
                    valueAnimator.setRepeatMode((int) dispatch(84288));
                }
                return null;
            }
            case 2:
                return startDelay;
            case 3:
                return duration;
            case 4:
                // Without an interpolator of its own the shared default is used
                return interpolator != null ? interpolator : AnimationInterpolators.accelerateDecelerate;
            case 5:
                return repeatCount;
            case 6:
                return repeatMode;
            case 992: {
                Object o = (Object) args[0];
                Object result;
                if (this == o) {
                    result = true;
                } else if (!(o instanceof AnimatorSpec)) {
                    result = false;
                } else {
                    AnimatorSpec that = (AnimatorSpec) o;
                    // The first two comparisons are of longs and the next two of ints, with each
                    // side read through its own dispatch. The interpolator check runs only after
                    // all four agree.
                    if ((long) dispatch(22988) == (long) that.dispatch(7664) &&
                            (long) dispatch(7665) == (long) that.dispatch(211985) &&
                            (int) dispatch(89395) == (int) that.dispatch(76625) &&
                            (int) dispatch(178786) == (int) that.dispatch(48532)) {
                        // Comparing classes ignores interpolator configuration: for example, two
                        // AccelerateInterpolator objects built with different factors still count
                        // as equal.
                        result = ((TimeInterpolator) dispatch(35760)).getClass().equals(((TimeInterpolator) that.dispatch(2558)).getClass());
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            case 1416:
                // Each long term XORs one getter result with another shifted right by 32 bits,
                // since the shift binds tighter than the XOR, and is then cut to an int. The
                // terms, the interpolator's class hash and two int values are combined with the
                // usual multiply-by-31 chain, and overflow wraps silently.
                return ((((int) ((long) dispatch(245186) ^ (long) dispatch(51082) >>> 32) * 31
                        + (int) ((long) dispatch(48529) ^ (long) dispatch(143027) >>> 32)) * 31
                        + ((TimeInterpolator) dispatch(204324)).getClass().hashCode()) * 31
                        + (int) dispatch(209433)) * 31 + (int) dispatch(68964);
            case 2411: {
                StringBuilder stringBuilder = new StringBuilder();
                // The text starts with a newline, the class name and the identity hash in hex, so
                // two equal specs still print differently.
                stringBuilder.append('\n').append(AnimatorSpec.class.getName()).append('{').append(Integer.toHexString(System.identityHashCode(this)));
                // Unmask the string one character at a time
                short firstKey = (short) (EntropySource.key() ^ 0x5ee3);
                short firstStep = (short) (EntropySource.key() ^ 0x2675);
                // The buffer has one slot per source char, so the loop below can never write past
                // its end.
                int[] firstChars = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.next();
                    Codec codec = Codec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.keys;
                    // The addition binds tighter than the XOR. So the key is the KeyTable entry at
                    // position modulo table length, XORed with twice firstKey plus position times
                    // firstStep, and that key is added to the codec value.
                    firstChars[firstLength] = codec.fromValue((keys[firstLength % keys.length] ^ firstKey + firstKey + firstLength * firstStep) + value);
                    firstLength++;
                }
                // From here the text alternates between a literal piece and a value read through
                // dispatch, ending with a final literal.
                stringBuilder.append(new String(firstChars, 0, firstLength)).append((long) dispatch(51082));
                stringBuilder.append(TextCipher.decode("", (short) (NoiseSource.key() ^ 0xffffe448))).append((long) dispatch(102163));
                stringBuilder.append(StringUnscrambler.decode("", (short) (RandomSource.nextInt() ^ 0xffff9686),
                        (short) (RandomSource.nextInt() ^ 0xffffc6f5))).append(((TimeInterpolator) dispatch(22990)).getClass());
                short secondKey = (short) (SeedSource.key() ^ 0xffffeb70);
                short secondOffset = (short) (SeedSource.key() ^ 0xffff90d8);
                int[] secondChars = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.next();
                    Codec codec = Codec.forChar(ch);
                    // In this loop the codec value drops by secondKey plus the position and then
                    // rises by secondOffset.
                    secondChars[secondLength] = codec.fromValue(codec.toValue(ch) - (secondKey + secondLength) + secondOffset);
                    secondLength++;
                }
                stringBuilder.append(new String(secondChars, 0, secondLength)).append((int) dispatch(199217));
                short thirdKey = (short) (FastRandomSource.getSeed() ^ 0xffff8841);
                int[] thirdChars = new int["".length()];
                CharStream thirdStream = new CharStream("");
                int thirdLength = 0;
                while (thirdStream.hasNext()) {
                    int ch = thirdStream.next();
                    Codec codec = Codec.forChar(ch);
                    // In this loop thirdKey is XORed with the position before being added to the
                    // codec value.
                    thirdChars[thirdLength] = codec.fromValue((thirdKey ^ thirdLength) + codec.toValue(ch));
                    thirdLength++;
                }
                stringBuilder.append(new String(thirdChars, 0, thirdLength)).append((int) dispatch(43424));
                short lastKey = (short) (NoiseSource.key() ^ 0xffffc9ea);
                int[] lastChars = new int["".length()];
                CharStream lastStream = new CharStream("");
                int lastLength = 0;
                while (lastStream.hasNext()) {
                    int ch = lastStream.next();
                    Codec codec = Codec.forChar(ch);
                    // In this loop three times lastKey plus the position is added to each codec
                    // value.
                    lastChars[lastLength] = codec.fromValue(lastKey + lastKey + lastKey + lastLength + codec.toValue(ch));
                    lastLength++;
                }
                stringBuilder.append(new String(lastChars, 0, lastLength));
                return stringBuilder.toString();
            }
        }
        return null;
    }

    /**
     * This is the public route into dispatchSpec, which equals uses to read the other spec's
     * values.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchSpec(id, args);
    }
}
