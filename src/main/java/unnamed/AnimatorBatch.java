/*
 * Groups child animations so that one start delay, one interpolator and one listener are applied
 * to all of them when the batch starts. Every operation goes through dispatch, which picks a
 * branch from the remainder of the id modulo a divisor mixed with FastRandomSource.getSeed(). The
 * setter and add branches are ignored once started is true, and only the start branch pushes the
 * settings to the children. The inner proxyCallback is handed to each child in place of the
 * listener. It counts events from all children and reports to the batch's listener once the count
 * reaches the size of the children list.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimatorBatch {
    /**
     * Children in insertion order; the start branch walks this list, and the proxy compares its
     * release count with its size.
     */
    public final ArrayList<Animation2> children = new ArrayList<>();
    /**
     * A negative value means no delay was set; the start branch only forwards values of zero or
     * more.
     */
    public long startDelay = -1;
    public Interpolator interpolator;
    public ViewCallbacks listener;
    /**
     * Set by the start branch and cleared by the stop and reset branches; while it is true, single
     * adds and setting changes are ignored.
     */
    public boolean started;

    private Object dispatchBatch(int id, Object... args) {
        // Stays null for the stop, reset and start branches, so only the add and setter branches
        // return this for chaining.
        AnimatorBatch byteArraySerializer = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Only a running batch forwards the stop call to its children; on an idle batch
                // this branch does nothing.
                if (this.started) {
                    Iterator<Animation2> it = this.children.iterator();
                    while (it.hasNext()) {
                        it.next().dispatch(109824);
                    }
                    this.started = false;
                }
                break;
            case 2:
                // Clears the flag without touching the children, so they keep whatever state they
                // had.
                this.started = false;
                break;
            case 3: {
                Animation2 animation = (Animation2) args[0];
                byteArraySerializer = this;
                if (!this.started) {
                    this.children.add(animation);
                }
                break;
            }
            case 4: {
                Animation2 first = (Animation2) args[0];
                Animation2 second = (Animation2) args[1];
                byteArraySerializer = this;
                // Both children are added even when the batch is already started, unlike the
                // single-add branch; the first child's dispatch(135365) value is passed to the
                // second before the second is appended.
                this.children.add(first);
                long longValue = (Long) first.dispatch(135365);
                Animation2 chained = (Animation2) second.dispatch(22994, longValue);
                this.children.add(second);
                break;
            }
            case 5: {
                long delay = (Long) args[0];
                byteArraySerializer = this;
                if (!this.started) {
                    this.startDelay = delay;
                }
                break;
            }
            case 6: {
                Interpolator interpolator = (Interpolator) args[0];
                byteArraySerializer = this;
                if (!this.started) {
                    this.interpolator = interpolator;
                }
                break;
            }
            case 7: {
                ViewCallbacks viewCallbacks = (ViewCallbacks) args[0];
                byteArraySerializer = this;
                if (!this.started) {
                    this.listener = viewCallbacks;
                }
                break;
            }
            case 8:
                if (!this.started) {
                    Iterator<Animation2> it = this.children.iterator();
                    while (it.hasNext()) {
                        Animation2 animation = it.next();
                        // The default of -1 skips this step, so an explicit delay of 0 is still
                        // forwarded.
                        if (this.startDelay >= 0) {
                            Animation2 delayed = (Animation2) animation.dispatch(178784, Long.valueOf(this.startDelay));
                        }
                        if (this.interpolator != null) {
                            Animation2 interpolated = (Animation2) animation.dispatch(176231, this.interpolator);
                        }
                        if (this.listener != null) {
                            // Each child gets the shared proxy instead of the listener, so the
                            // proxy can combine per-child events before calling the listener once.
                            animation.dispatch(51086, this.proxyCallback);
                        }
                        // Runs after the settings are applied, so each child starts with them
                        // already in place.
                        animation.dispatch(94508);
                    }
                    // Set only after the loop, so a second start call is ignored until a stop or
                    // reset clears the flag.
                    this.started = true;
                }
                break;
            default:
                return null;
        }
        return byteArraySerializer;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchBatch(id, args);
    }

    /**
     * One instance is shared by every child, so its counters cover the whole batch, not a single
     * child.
     */
    public final ViewBinderImpl proxyCallback = new ViewBinderImpl() {
        public boolean pressed = false;
        public int releaseCount = 0;

        @Override
        public void onViewEvent(View view) {
            dispatchInner(54266, view);
        }

        private Object dispatchInner(int id, Object... args) {
            int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (op) {
                case 1:
                    // Both counters are reset before the batch is told, so a reused batch counts
                    // from zero again.
                    this.releaseCount = 0;
                    this.pressed = false;
                    AnimatorBatch.this.dispatch(5110);
                    break;
                case 632: {
                    View view = (View) args[0];
                    this.releaseCount++;
                    // Fires on the release that brings the count to the number of children, for
                    // example the third release with three children; with no children the count
                    // starts at 1 and never matches.
                    if (this.releaseCount == AnimatorBatch.this.children.size()) {
                        if (AnimatorBatch.this.listener != null) {
                            AnimatorBatch.this.listener.onRelease(null);
                        }
                        dispatch(76621);
                    }
                    break;
                }
                case 722: {
                    View view = (View) args[0];
                    // Only the first such event after a reset reaches the listener, however many
                    // children report it.
                    if (!this.pressed) {
                        this.pressed = true;
                        if (AnimatorBatch.this.listener != null) {
                            AnimatorBatch.this.listener.dispatch(62018, new Object[]{null});
                        }
                    }
                    break;
                }
                default:
                    // Unhandled ids go to the base class as the computed remainder, not as the
                    // original id.
                    return super.dispatch(op, args);
            }
            return null;
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return dispatchInner(id, args);
        }
    };
}
