/*
 * Runs a group of ReverseAnimator objects as one set, with a shared duration, interpolator and
 * listener pushed to each animator when it starts. Every public method passes a fixed code to
 * handleAction, which reduces it by a runtime key. Builder branches return this so calls can be
 * chained. When a listener is set, each animator reports to the inner animatorListener. One of its
 * branches forwards only the first event of a run, and another fires once the count of events
 * equals the number of animators.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorSet {

    public final ArrayList<ReverseAnimator> animators;
    /**
     * True between start and cancel or reset. While it is set, most configuration branches do
     * nothing.
     */
    public boolean started;
    /**
     * -1 means each animator keeps its own duration; any value of 0 or more is applied to all of
     * them.
     */
    public long duration;
    public Interpolator interpolator;
    public ViewCallback listener;
    /**
     * One shared listener is attached to every animator, and only when an outer listener is set at
     * start.
     */
    public final EmptyViewCallback animatorListener = new EmptyViewCallback() {

        @Override
        public void onViewShown(View view) {
            handleEvent(14655, view);
        }

        @Override
        public void onViewHidden(View view) {
            handleEvent(5320, view);
        }

        public void onAllFinished() {
            handleEvent(171624);
        }

        @Override
        public Object dispatch(int code, Object args[]) {
            return handleEvent(code, args);
        }

        private Object handleEvent(int code, Object... args) {
            int index = code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());
            switch(index){
                case 1:{
                    // Clears both counters so a later run reports again, then calls start on the
                    // enclosing set.
                    finishedCount = 0;
                    startNotified = false;
                    ViewAnimatorSet.this.start();
                    return null;
                }
                case 549:{
                    android.view.View view = (android.view.View) args[0];
                    // With three animators, the third event brings the count to 3. The listener
                    // then gets onViewShown(null), and onAllFinished runs.
                    int count = ++finishedCount;
                    if (count == animators.size()) {
                        ViewCallback callback = listener;
                        if (callback != null)
                            callback.onViewShown(null);
                        onAllFinished();
                    }
                    return null;
                }
                case 618:{
                    android.view.View view = (android.view.View) args[0];
                    // Only the first such event per run reaches the listener.
                    if (startNotified)
                        return null;
                    startNotified = true;
                    ViewCallback callback = listener;
                    if (callback != null)
                        callback.onViewHidden(null);
                    return null;
                }

            }
            // Unmatched reduced values go to EmptyViewCallback's dispatch.
            return super.dispatch(index, args);
        }

        public boolean startNotified = false;
        public int finishedCount = 0;
    };

    public ViewAnimatorSet() {
        duration = -1L;
        animators = new ArrayList<>();
    }

    private Object handleAction(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 3:{
                ReverseAnimator animator = (ReverseAnimator) args[0];
                // Animators added after start are silently dropped.
                if (!started)
                    animators.add(animator);
                return this;
            }
            case 4:{
                ReverseAnimator first = (ReverseAnimator) args[0];
                ReverseAnimator second = (ReverseAnimator) args[1];
                animators.add(first);
                // The second animator's delay is the first one's duration at this moment, before
                // start applies any set-wide duration. For example, a first animator of 300 ms
                // delays the second by 300 ms.
                second.setStartDelay(first.getDuration());
                animators.add(second);
                return this;
            }
            case 5:{
                long v = (Long) args[0];
                if (!started)
                    duration = v;
                return this;
            }
            case 6:{
                Interpolator newInterpolator = (Interpolator) args[0];
                if (!started)
                    interpolator = newInterpolator;
                return this;
            }
            case 7:{
                ViewCallback newListener = (ViewCallback) args[0];
                if (!started)
                    listener = newListener;
                return this;
            }
            case 8:{
                if (!started) {
                    for (Iterator<ReverseAnimator> iterator = animators.iterator(); iterator.hasNext();) {
                        ReverseAnimator animator = iterator.next();
                        // The set-wide duration is applied only when it is 0 or more, so the -1
                        // default leaves each animator unchanged.
                        if (duration >= 0L)
                            animator.setDuration(duration);
                        if (interpolator != null)
                            animator.setInterpolator(interpolator);
                        // Each animator reports to the shared inner listener, never directly to
                        // the outer one.
                        if (listener != null)
                            animator.setListener(animatorListener);
                        animator.start();
                    }

                    // Set only after every animator has been started, so a second start call is
                    // ignored.
                    started = true;
                }
                break;
            }
            case 1:{
                if (started) {
                    // Each animator is cancelled only when the set is running, and the flag is
                    // then cleared.
                    for (Iterator<ReverseAnimator> iterator1 = animators.iterator(); iterator1.hasNext(); iterator1.next().cancel());
                    started = false;
                }
                break;
            }
            case 2:{
                // Clears the flag without cancelling anything, so the set can be reconfigured and
                // started again while earlier animations may still be running.
                started = false;
                break;
            }
        }
        return null;
    }

    public void cancel() {
        handleAction(129306);
    }

    public void start() {
        handleAction(49373);
    }

    public ViewAnimatorSet addAnimator(ReverseAnimator animator) {
        return (ViewAnimatorSet) handleAction(94043, animator);
    }

    public ViewAnimatorSet playTogether(ReverseAnimator first, ReverseAnimator second) {
        return (ViewAnimatorSet)handleAction(176329, first, second);
    }

    public ViewAnimatorSet setDuration(long duration) {
        return (ViewAnimatorSet)handleAction(96396, duration);
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        return (ViewAnimatorSet)handleAction(94046, interpolator);
    }

    public ViewAnimatorSet setListener(ViewCallback listener) {
        return (ViewAnimatorSet)handleAction(195140, listener);
    }

    public void reset() {
        handleAction(42326);
    }

    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }
}
