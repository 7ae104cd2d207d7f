/*
 * Holds per-property animation data taken from animator resources: for each property name, a
 * timing spec and the PropertyValuesHolder array of an ObjectAnimator. The static factory dispatch
 * inflates an animator resource, either directly or through a TypedArray attribute, flattens an
 * AnimatorSet into its direct children, and records each child by property name. Instance dispatch
 * then stores and looks up entries in the two maps by name, copies holder arrays element by
 * element, builds an ObjectAnimator for a target, and finds the latest delay-plus-duration.
 * Equality and hashing look only at the timings map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.Property;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec {
    /**
     * Timing spec per property name. Only this map decides equals and hashCode, so two specs with
     * equal timings but different value holders compare equal.
     */
    public final AbstractArrayMap<String, AnimatorSpec> timings =
            new AbstractArrayMap<>();
    /**
     * Value holders per property name, kept apart from timings; the presence checks test the two
     * maps separately.
     */
    public final AbstractArrayMap<String, PropertyValuesHolder[]> propertyValues =
            new AbstractArrayMap<>();

    /**
     * Static entry point for building specs; codes are reduced by the same seed-derived modulus as
     * the instance dispatch.
     */
    public static Object dispatchFactory(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 11: {
                MotionSpec spec = (MotionSpec) args[0];
                Animator animator = (Animator) args[1];
                // Only an ObjectAnimator carries a property name, so any other animator type,
                // including a nested AnimatorSet, is rejected with an exception whose message ends
                // with the animator.
                if (animator instanceof ObjectAnimator) {
                    ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                    // The value holders and a timing spec parsed from the same animator are both
                    // recorded under that animator's property name.
                    spec.invoke(20440, objectAnimator.getPropertyName(),
                            objectAnimator.getValues());
                    spec.invoke(117493, objectAnimator.getPropertyName(),
                            (AnimatorSpec) AnimatorSpec.parseAnimator(56197,
                                    objectAnimator));
                } else {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffffea05);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        chars[index] = codec.encode(decoded - (keys[index % keys.length] ^ key + index));
                        index++;
                    }
                    throw new IllegalArgumentException(builder
                            .append(new String(chars, 0, index))
                            .append(animator).toString());
                }
            }
            break;

            case 12: {
                Context context = (Context) args[0];
                TypedArray types = (TypedArray) args[1];
                int resourceId = (Integer) args[2];
                // An attribute with no value yields null instead of failing, so the spec can be
                // left out.
                if (!types.hasValue(resourceId)) {
                    return null;
                }
                int id = types.getResourceId(resourceId, 0);
                // getResourceId returns the default 0 when the attribute holds no resource
                // reference, so that case also yields null.
                if (id != 0) {
                    return (MotionSpec) dispatchFactory(178793, context, id);
                }
            }
            return null;

            case 13: {
                Context context = (Context) args[0];
                int resId = (Integer) args[1];
                try {
                    Animator animator = AnimatorInflater.loadAnimator(context, resId);
                    // A set is flattened to its direct children, each becoming one property entry;
                    // a single animator is wrapped in a one-element list, so both paths build
                    // through fromAnimators.
                    if (animator instanceof AnimatorSet) {
                        return fromAnimators(((AnimatorSet) animator).getChildAnimations());
                    } else if (animator != null) {
                        List<Animator> animatorList = new ArrayList<>();
                        animatorList.add(animator);
                        return fromAnimators(animatorList);
                    }
                } catch (Exception e) {
                    StringBuilder builder = new StringBuilder();
                    String errorMsg = builder.append(ApkFormat.decodeName("",
                            (short) (FastRandomSource.getSeed() ^ 0xffffaafd),
                            (short) (FastRandomSource.getSeed() ^ 0xffffe4c4)))
                            .append(Integer.toHexString(resId)).toString();
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x46a9);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        chars[index] = codec.encode(codec.decode(codePoint) - (key + index));
                        index++;
                    }
                    Log.w(new String(chars, 0, index),
                            errorMsg,
                            e);
                    return null;
                }
            }
            // A null animator from the inflater also ends here with null.
            return null;

            case 14: {
                List<Animator> animators = (List<Animator>) args[0];
                MotionSpec motionSpec = new MotionSpec();
                // Children are recorded in list order; an empty list gives a spec with both maps
                // empty.
                int size = animators.size();
                for (int i = 0; i < size; i++) {
                    Animator animator = animators.get(i);
                    dispatchFactory(
                            2565, motionSpec, animator);
                }
                return motionSpec;
            }

            default:
                return null;
        }
        return null;

    }

    /**
     * Builds a spec from animators that are already inflated, with no resource access.
     */
    public static MotionSpec fromAnimators(List<Animator> animators) {
        return (MotionSpec) dispatchFactory(196672, animators);
    }

    /**
     * Instance operations on the two maps. The public wrappers and invoke feed the same dispatch,
     * so they share one code space.
     */
    private Object dispatchState(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                PropertyValuesHolder[] valuesHolders = (PropertyValuesHolder[]) args[0];
                PropertyValuesHolder[] copiedHolders =
                        new PropertyValuesHolder[valuesHolders.length];
                for (int i = 0; i < valuesHolders.length; i++) {
                    // Each holder is cloned into a new array, so later changes to the returned
                    // holders do not reach the source holders; a null element would throw here.
                    copiedHolders[i] = valuesHolders[i].clone();
                }
                return copiedHolders;
            }
            case 2: {
                String propertyName = (String) args[0];
                Object target = (Object) args[1];
                Property<Object, ?> property = (Property<Object, ?>) args[2];
                // The animator is built for the target from holders looked up by property name;
                // the caller's Property is then set on it, and the timing looked up under the same
                // name is applied to it.
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        target, (PropertyValuesHolder[]) invoke(
                                48529, propertyName));
                objectAnimator.setProperty(property);
                ((AnimatorSpec) invoke(125150,
                        propertyName)).dispatch(7663, objectAnimator);
                return objectAnimator;
            }
            case 3: {
                String propertyName = (String) args[0];
                if ((Boolean) invoke(
                        219650, propertyName)) {
                    // The cast to Object makes the stored array a single vararg element instead of
                    // spreading its holders across args.
                    return (PropertyValuesHolder[]) invoke(
                            81729, (Object) propertyValues.get(propertyName));
                }
                // A name with no stored holders is an error rather than a null result; the timing
                // lookup below handles a missing name the same way.
                throw new IllegalArgumentException();
            }
            case 4: {
                String propertyName = (String) args[0];
                if ((Boolean) invoke(61303,
                        propertyName)) {
                    return (AnimatorSpec) timings.get(propertyName);
                }
                throw new IllegalArgumentException();
            }
            case 5: {
                // The result is the latest end over all timings. For example, delay 100 with
                // duration 300 beside delay 0 with duration 250 ends at 400 and 250, so 400 is
                // returned; with no timings it is 0.
                int size = timings.size();
                long maxDuration = 0L;
                for (int i = 0; i < size; i++) {
                    AnimatorSpec animatorSpec = (AnimatorSpec) timings.valueAt(i);
                    long delay = (Long) animatorSpec.dispatch(232416);
                    long duration = (Long) animatorSpec.dispatch(53637);
                    maxDuration = Math.max(maxDuration, duration + delay);
                }
                return Long.valueOf(maxDuration);
            }
            case 6: {
                String propertyName = (String) args[0];
                // A name mapped to a null value counts the same as an absent name.
                return propertyValues.get(propertyName) != null;
            }
            case 7: {
                String propertyName = (String) args[0];
                return timings.get(propertyName) != null;
            }
            case 8: {
                String propertyName = (String) args[0];
                PropertyValuesHolder[] valuesHolders = (PropertyValuesHolder[]) args[1];
                propertyValues.put(propertyName, valuesHolders);
                return null;
            }
            case 9: {
                String propertyName = (String) args[0];
                AnimatorSpec animatorSpec = (AnimatorSpec) args[1];
                timings.put(propertyName, animatorSpec);
                return null;
            }
            case 992: {
                Object other = (Object) args[0];
                // Identity returns true at once; null or any object that is not a MotionSpec is
                // unequal.
                if (this == other) {
                    return true;
                } else if (!(other instanceof MotionSpec)) {
                    return false;
                } else {
                    AbstractArrayMap timings = this.timings;
                    MotionSpec that = (MotionSpec) other;
                    boolean equals = timings.equals(that.timings);
                    return equals;
                }
            }
            case 1416: {
                // Hash uses timings only, which keeps it consistent with equals.
                int hash = timings.hashCode();
                return hash;
            }
            case 2411: {
                // The text consists of a newline, the class name, the identity hash in hex and the
                // timings map, with fixed pieces around the map.
                String result = "\n" + MotionSpec.class.getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + ApkSignatures.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd9b9))
                        + timings
                        + SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0x920));
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatchState(41856, o);
    }

    public <T> ObjectAnimator createAnimator(
            String propertyName, T target, Property<T, ?> property) {
        return (ObjectAnimator) dispatchState(
                104716, propertyName, target, property);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchState(95914);
    }

    @Override
    public String toString() {
        return (String) dispatchState(61153);
    }

    public Object invoke(int code, Object... args) {
        return dispatchState(code, args);
    }
}
