/*
 * Builds and runs fragment enter and exit transitions. fragmentAnimation resolves a fragment's
 * animation into an AnimationHolder that holds either a view Animation or an Animator, asking the
 * fragment's own hooks before it loads a resource. It then starts that animation on the fragment's
 * view, and startViewTransition keeps the view in the container meanwhile. For an Animation,
 * TransitionAnimation's run and getTransformation work together to call endViewTransition once
 * drawing stops; for an Animator, AnimatorEndListener does that. Both paths share a CancelSignal
 * carrying a ClearAnimationCallback and report to the same FragmentTransitionListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.fragment.app.Fragment;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SlotStore;

public class AnimationHelper {

    /**
     * Holds exactly one of animation or animator: each constructor sets the other to null and
     * throws IllegalStateException on null, so case 1 of fragmentAnimation can test animation
     * alone to choose a path.
     */
    public static class AnimationHolder {
        public final Animation animation;
        public final Animator animator;

        public AnimationHolder(Animation animation) {
            this.animation = animation;
            this.animator = null;
            if (animation == null) {
                throw new IllegalStateException(ApkSignatures.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x1bcd)));
            }
        }

        public AnimationHolder(Animator animator) {
            this.animation = null;
            this.animator = animator;
            if (animator == null) {
                // The message is built one character at a time, each shifted back by a key from
                // SlotStore.initSeed() plus its index.
                short key = (short) (SlotStore.initSeed() ^ 0xffffd996);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.forChar(c);
                    codes[index] = codec.fromValue(codec.toValue(c) - (key + index));
                    index++;
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
        }
    }

    /**
     * ended is set when the wrapped animation has no more frames, and finished once
     * endViewTransition has run. Every getTransformation call sets repostAllowed and each run
     * clears it, so run can tell whether a frame was drawn since it last ran.
     */
    public static class TransitionAnimation extends AnimationSet implements Runnable {
        public final View child;
        public boolean ended;
        public boolean finished;
        public final ViewGroup parent;
        public boolean repostAllowed = true;

        public TransitionAnimation(Animation animation, ViewGroup group, View view) {
            super(false);
            this.parent = group;
            this.child = view;
            addAnimation(animation);
            // Posting at construction means run is reached even if no frame is ever drawn: the
            // first run reposts, and if no getTransformation call comes before the second run,
            // that run ends the view transition.
            group.post(this);
        }

        @Override
        public void run() {
            transformOrEnd(186034);
        }

        @Override
        public boolean getTransformation(long j, Transformation transformation) {
            return (Boolean) transformOrEnd(81730, Long.valueOf(j), transformation);
        }

        @Override
        public boolean getTransformation(long j, Transformation transformation, float f) {
            return (Boolean) transformOrEnd(107271, Long.valueOf(j), transformation, Float.valueOf(f));
        }

        public Object dispatch(int method, Object... args) {
            return transformOrEnd(method, args);
        }

        private Object transformOrEnd(int method, Object... args) {
            switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                // Takes the time and Transformation the two-argument getTransformation passes;
                // case 3 does the same and adds the scale float.
                case 2: {
                    long time = ((Long) args[0]).longValue();
                    Transformation transformation = (Transformation) args[1];
                    this.repostAllowed = true;
                    // After the end, keeps returning true until run has released the view, and
                    // false afterwards, so the view goes on being drawn until the transition is
                    // released.
                    if (this.ended) {
                        return Boolean.valueOf(!this.finished);
                    }
                    // When the wrapped set reports no more frames, ended is marked and parent and
                    // this go to PreDrawOnce.attach; this frame still returns true.
                    if (!super.getTransformation(time, transformation)) {
                        this.ended = true;
                        PreDrawOnce.attach(5111, this.parent, this);
                    }
                    return Boolean.TRUE;
                }
                case 3: {
                    long time = ((Long) args[0]).longValue();
                    Transformation transformation = (Transformation) args[1];
                    float scale = ((Float) args[2]).floatValue();
                    this.repostAllowed = true;
                    if (this.ended) {
                        return Boolean.valueOf(!this.finished);
                    }
                    if (!super.getTransformation(time, transformation, scale)) {
                        this.ended = true;
                        PreDrawOnce.attach(5111, this.parent, this);
                    }
                    return Boolean.TRUE;
                }
                // While frames keep arriving it reposts itself, because each run clears
                // repostAllowed and only a getTransformation call sets it again. Once ended, or
                // once a run finds no frame since the last one, the child leaves the parent's view
                // transition and finished is set.
                case 2146:
                    if (!this.ended && this.repostAllowed) {
                        this.repostAllowed = false;
                        this.parent.post(this);
                        return null;
                    }
                    this.parent.endViewTransition(this.child);
                    this.finished = true;
                    return null;
                default:
                    return null;
            }
        }
    }

    // 1: runs a holder's animation on the fragment view, 2: loads the fragment's animation, 3: maps a transit to an animator resource
    public static Object fragmentAnimation(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Fragment fragment = (Fragment) args[0];
                AnimationHolder holder = (AnimationHolder) args[1];
                FragmentTransitions.FragmentTransitionListener listener = (FragmentTransitions.FragmentTransitionListener) args[2];
                View view = fragment.R;
                ViewGroup viewGroup = fragment.Q;
                // Keeps the fragment view in the container while it animates; the matching
                // endViewTransition comes from TransitionAnimation.run or from
                // AnimatorEndListener.
                viewGroup.startViewTransition(view);
                CancelSignal signal = new CancelSignal();
                // The ClearAnimationCallback goes to the signal before listener.begin receives
                // that signal.
                signal.dispatch(163460, new ClearAnimationCallback(fragment));
                listener.begin(fragment, signal);
                if (holder.animation != null) {
                    Animation transitionAnimation = new TransitionAnimation(holder.animation, viewGroup, view);
                    fragment.F1(fragment.R);
                    transitionAnimation.setAnimationListener(new AnimationEndListener(viewGroup, fragment, listener, signal));
                    fragment.R.startAnimation(transitionAnimation);
                } else {
                    // Animator path: the animator targets the fragment view, and
                    // AnimatorEndListener releases the view transition when it ends.
                    Animator animator2 = holder.animator;
                    fragment.G1(animator2);
                    animator2.addListener(new AnimatorEndListener(viewGroup, view, fragment, listener, signal));
                    animator2.setTarget(fragment.R);
                    animator2.start();
                }
                return null;
            case 3:
                int transit = ((Integer) args[0]).intValue();
                boolean isEnter = ((Boolean) args[1]).booleanValue();
                // 4097, 4099 and 8194 pick the open, fade and close animator pairs. For example,
                // 8194 with isEnter false gives fragment_close_exit, and any other transit gives
                // -1.
                switch (transit) {
                    case 4097:
                        return isEnter ? Integer.valueOf(androidx.fragment.R.animator.fragment_open_enter) : Integer.valueOf(androidx.fragment.R.animator.fragment_open_exit);
                    case 4099:
                        return isEnter ? Integer.valueOf(androidx.fragment.R.animator.fragment_fade_enter) : Integer.valueOf(androidx.fragment.R.animator.fragment_fade_exit);
                    case 8194:
                        return isEnter ? Integer.valueOf(androidx.fragment.R.animator.fragment_close_enter) : Integer.valueOf(androidx.fragment.R.animator.fragment_close_exit);
                    default:
                        return -1;
                }
            case 2:
                Context ctx = (Context) args[0];
                Fragment fragment2 = (Fragment) args[1];
                boolean enter = ((Boolean) args[2]).booleanValue();
                // Both values are read before fragment2.M1(0) is called, so the steps below use
                // them as they stood before that call.
                int nextAnim = fragment2.L();
                int transitionStyle = fragment2.K();
                fragment2.M1(0);
                if (fragment2.Q != null && fragment2.Q.getTag(androidx.fragment.R.id.visible_removing_fragment_view_tag) != null) {
                    fragment2.Q.setTag(androidx.fragment.R.id.visible_removing_fragment_view_tag, null);
                }
                // A container with a LayoutTransition gets no holder: null is returned and nothing
                // is loaded.
                if (fragment2.Q != null && fragment2.Q.getLayoutTransition() != null) {
                    return null;
                }
                // The fragment's x0 and then y0 hooks are asked first; a non-null result from
                // either wins over any resource.
                Animation anim = fragment2.x0(nextAnim, enter, transitionStyle);
                if (anim != null) {
                    return new AnimationHolder(anim);
                }
                Animator animatorObj = fragment2.y0(nextAnim, enter, transitionStyle);
                if (animatorObj != null) {
                    return new AnimationHolder(animatorObj);
                }
                // With no transitionStyle but a nonzero nextAnim, nextAnim is taken as a transit
                // code and mapped through fragmentAnimation, using the argument shape case 3
                // reads.
                if (transitionStyle == 0 && nextAnim != 0) {
                    transitionStyle = ((Integer) fragmentAnimation(40867, Integer.valueOf(nextAnim), Boolean.valueOf(enter))).intValue();
                }
                if (transitionStyle != 0) {
                    // resourceType is the type name of the resource id; a match with the string
                    // decoded below, keyed from RandomSource2.getSeed(), sets isAnim.
                    String resourceType = ctx.getResources().getResourceTypeName(transitionStyle);
                    short key = (short) (RandomSource2.getSeed() ^ 0xffffcb0c);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.forChar(c);
                        codes[index] = codec.fromValue((key ^ index) + codec.toValue(c));
                        index++;
                    }
                    boolean isAnim = new String(codes, 0, index).equals(resourceType);
                    // an anim resource that loaded without error is not tried again as an animator
                    boolean loaded = false;
                    if (isAnim) {
                        // For a matched resource, a missing resource is rethrown at once. Any
                        // other RuntimeException from loadAnimation is swallowed, so the resource
                        // is tried as an animator next.
                        try {
                            Animation loadAnimation = AnimationUtils.loadAnimation(ctx, transitionStyle);
                            if (loadAnimation != null) {
                                return new AnimationHolder(loadAnimation);
                            }
                            loaded = true;
                        } catch (Resources.NotFoundException e) {
                            throw e;
                        } catch (RuntimeException e) {
                        }
                    }
                    if (!loaded) {
                        try {
                            Animator loadAnimation2 = AnimatorInflater.loadAnimator(ctx, transitionStyle);
                            if (loadAnimation2 != null) {
                                return new AnimationHolder(loadAnimation2);
                            }
                        } catch (RuntimeException e2) {
                            // If the animator load fails for an unmatched resource, the resource
                            // is tried as a view Animation. For a matched one the animator error
                            // is rethrown, since its Animation load already threw.
                            if (!isAnim) {
                                Animation loadAnimation3 = AnimationUtils.loadAnimation(ctx, transitionStyle);
                                if (loadAnimation3 != null) {
                                    return new AnimationHolder(loadAnimation3);
                                }
                            } else {
                                throw e2;
                            }
                        }
                    }
                }
                // Reached when no style applies or a load returned null; the caller then gets no
                // holder.
                return null;
            default:
                return null;
        }
    }
}
