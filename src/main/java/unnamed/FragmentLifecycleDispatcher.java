/*
 * Fans fragment lifecycle events out to registered FragmentManager.l callbacks, each wrapped with
 * a recursive flag. Every dispatch method first hands the same event to the dispatcher reached
 * from the fragment that fragmentManager.x0() returns, with onlyRecursive set to true, and only
 * then runs its own callbacks. Callbacks further up the chain therefore run before local ones, and
 * there only recursive holders receive the event. Some events travel upward through invoke and the
 * opcode-keyed dispatch, others through a direct call to the same method.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.loader.KeyProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleDispatcher {
    /**
     * The dispatch loops iterate over a snapshot of this copy-on-write list. A callback that
     * registers or unregisters during delivery therefore does not disturb the current loop; the
     * change applies from the next event.
     */
    public final CopyOnWriteArrayList<FragmentCallbackHolder> lifecycleCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Passed as the first argument to every callback. It is also where parent comes from, and
     * where the Context comes from for the pre-attach and view-destroyed events.
     */
    public final FragmentManager fragmentManager;

    public FragmentLifecycleDispatcher(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * With onlyRecursive false, every local callback runs. With true, as used for calls forwarded
     * from a child's dispatcher, delivery is limited to holders registered as recursive. The
     * Context is read once, before the upward call.
     */
    void dispatchFragmentPreAttached(Fragment fragment, boolean onlyRecursive) {
        Context context = (Context) fragmentManager.u0().invoke(99612);
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            // Forwarded with true and before the local loop. Because each ancestor does the same
            // in turn, delivery order is the outermost ancestor first, then inward to this
            // dispatcher.
            parentDispatcher.invoke(227308, fragment, true);
        }
        // Each holder is tested on its own; with onlyRecursive false the recursive flag is
        // ignored.
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.b(fragmentManager, fragment, context);
            }
        }
    }

    void dispatchFragmentAttached(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(45976, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.d(fragmentManager, fragment);
            }
        }
    }

    /**
     * Same shape as the other single-fragment events: upward through invoke first, then the local
     * callbacks through e.
     */
    void dispatchFragmentPreCreated(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(43423, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.e(fragmentManager, fragment);
            }
        }
    }

    /**
     * Forwards upward by calling itself on the parent's dispatcher directly, not through invoke,
     * and carries savedInstanceState unchanged to every level.
     */
    public void dispatchFragmentCreated(Fragment fragment, Bundle savedInstanceState,
                                        boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.dispatchFragmentCreated(fragment, savedInstanceState, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.a(fragmentManager, fragment, savedInstanceState);
            }
        }
    }

    /**
     * Identical structure to the created event, with callbacks reached through c instead of a.
     */
    public void dispatchFragmentActivityCreated(Fragment fragment, Bundle savedInstanceState,
                                                boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.dispatchFragmentActivityCreated(fragment, savedInstanceState, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.c(fragmentManager, fragment, savedInstanceState);
            }
        }
    }

    /**
     * The same view and Bundle objects are handed to the ancestors' recursive callbacks and then
     * to the local ones.
     */
    public void dispatchFragmentViewCreated(Fragment fragment, View v,
                                            Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.dispatchFragmentViewCreated(fragment, v, savedInstanceState, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.m(fragmentManager, fragment, v, savedInstanceState);
            }
        }
    }

    /**
     * Upward through invoke first, then local callbacks through k, so an ancestor's recursive
     * callbacks see the start before this manager's own.
     */
    void dispatchFragmentStarted(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(250303, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.k(fragmentManager, fragment);
            }
        }
    }

    void dispatchFragmentResumed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(104726, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.l(fragmentManager, fragment);
            }
        }
    }

    /**
     * outState is the same Bundle for every ancestor and local callback. Anything one callback
     * puts into it is visible to the callbacks called after it.
     */
    public void dispatchFragmentSaveInstanceState(Fragment fragment, Bundle outState,
                                                  boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.dispatchFragmentSaveInstanceState(fragment, outState, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.h(fragmentManager, fragment, outState);
            }
        }
    }

    /**
     * Follows the same direct-recursion pattern as the save-state event, passing the bundle up and
     * then to each local callback through j.
     */
    public void dispatchFragmentBundleEvent(Fragment fragment, Bundle bundle,
                                            boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.dispatchFragmentBundleEvent(fragment, bundle, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.j(fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Paused and stopped events keep the same order: ancestors first, then local holders.
     */
    void dispatchFragmentPaused(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(45981, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.i(fragmentManager, fragment);
            }
        }
    }

    void dispatchFragmentStopped(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(232428, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.n(fragmentManager, fragment);
            }
        }
    }

    /**
     * Routed upward through invoke like the other package-private events, then delivered locally
     * through f.
     */
    void dispatchFragmentPreDestroyed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(102166, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.f(fragmentManager, fragment);
            }
        }
    }

    /**
     * As in the pre-attach event, the Context is fetched before the upward call and handed to each
     * callback, here through g.
     */
    public void dispatchFragmentViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        Context context = (Context) fragmentManager.u0().invoke(86842);
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            FragmentLifecycleDispatcher parentDispatcher = parent.O().w0();
            parentDispatcher.invoke(91951, fragment, true);
        }
        for (FragmentCallbackHolder holder : lifecycleCallbacks) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.g(fragmentManager, fragment, context);
            }
        }
    }

    /**
     * Appends without checking for duplicates. Registering the same callback twice makes it fire
     * twice per event until both entries are removed.
     */
    public void registerFragmentLifecycleCallbacks(FragmentManager.l cb,
                                                   boolean recursive) {
        lifecycleCallbacks.add(new FragmentCallbackHolder(cb, recursive));
    }

    /**
     * Removes only the first holder whose callback is the same object (identity, not equals), then
     * stops. The bound n is fixed up front, which holds only because the loop exits right after a
     * removal.
     */
    public void unregisterFragmentLifecycleCallbacks(FragmentManager.l cb) {
        synchronized (lifecycleCallbacks) {
            for (int i = 0, n = lifecycleCallbacks.size(); i < n; i++) {
                FragmentCallbackHolder holder = lifecycleCallbacks.get(i);
                if (holder.callback == cb) {
                    lifecycleCallbacks.remove(i);
                    break;
                }
            }
        }
    }

    // The opcode is reduced modulo a runtime key before a case is chosen.
    private Object dispatch(int opCode, Object... args) {
        // Every case returns null. args[1] is unboxed from Boolean, so a null flag throws
        // NullPointerException. The created, activity-created, view-created, save-state and bundle
        // events are not listed and are called directly.
        switch (opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 2: dispatchFragmentPreAttached((Fragment)args[0], (Boolean)args[1]); return null;
            case 4: dispatchFragmentAttached((Fragment)args[0], (Boolean)args[1]); return null;
            case 5: dispatchFragmentPreCreated((Fragment)args[0], (Boolean)args[1]); return null;
            case 6: dispatchFragmentPreDestroyed((Fragment)args[0], (Boolean)args[1]); return null;
            case 7: dispatchFragmentViewDestroyed((Fragment)args[0], (Boolean)args[1]); return null;
            case 9: dispatchFragmentPaused((Fragment)args[0], (Boolean)args[1]); return null;
            case 11: dispatchFragmentStarted((Fragment)args[0], (Boolean)args[1]); return null;
            case 12: dispatchFragmentResumed((Fragment)args[0], (Boolean)args[1]); return null;
            case 14: dispatchFragmentStopped((Fragment)args[0], (Boolean)args[1]); return null;
            case 15: registerFragmentLifecycleCallbacks((FragmentManager.l)args[0], (Boolean)args[1]); return null;
            case 16: unregisterFragmentLifecycleCallbacks((FragmentManager.l)args[0]); return null;
            default: return null;
        }
    }

    /**
     * Public entry through which callers route a selector into dispatch; the forwarded
     * single-fragment events reach an ancestor's dispatcher this way.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * Immutable pairing of a callback with whether it should also receive events forwarded from
     * descendant dispatchers.
     */
    public static final class FragmentCallbackHolder {
        public final FragmentManager.l callback;
        public final boolean recursive;

        public FragmentCallbackHolder(FragmentManager.l callback, boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }
}
