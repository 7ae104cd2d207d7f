/*
 * Starts delayed transitions on view-group roots and tracks which transitions are running on each
 * root. A root first goes into the static pendingGroups list, and a TransitionAttachListener is
 * registered on it. At the next pre-draw, that listener moves the cloned transition into a
 * per-thread map from each root to its running transitions. A TransitionRemover added to the
 * transition later takes it back out of that list. If the root detaches first, it leaves the
 * pending list and Z is called on its running transitions. Every entry point is an integer command
 * reduced modulo a runtime value from FastRandomSource, and commands without a case return null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import app.loader.FastRandomSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionHelper {

    // The Scene transition mapping
    public static ThreadLocal<WeakReference<MapWrapper<ViewGroup, ArrayList<Transition>>>>
            sceneTransitions = new ThreadLocal<>();
    /**
     * Holds roots that have a transition queued but not yet started. The list is shared across all
     * threads and blocks a second request on the same root until pre-draw or detachment removes
     * the root.
     */
    public static ArrayList<ViewGroup> pendingGroups = new ArrayList<ViewGroup>();
    /**
     * Serves as the fallback when a caller passes no transition; only clones of it are ever run.
     */
    public static Transition defaultTransition = new AutoTransition();

    public static MapWrapper<ViewGroup, ArrayList<Transition>> getSceneTransitions() {
        // Goes through the dispatcher with a fixed command, and the cast requires that command to
        // select the map-building case.
        return (MapWrapper<ViewGroup, ArrayList<Transition>>) dispatchTransition(81731);
    }

    public static Object dispatchTransition(int command, Object... args) {
        switch(command % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 2: {
                // Runs a transition on a laid-out root that has none pending
                ViewGroup rootView = (ViewGroup) args[0];
                Transition transition = (Transition) args[1];
                // A root that is already pending is skipped, so a second request before the next
                // pre-draw is dropped. The check through TextAppearanceUtils must also return true
                // for the root.
                if (!pendingGroups.contains(rootView) && (Boolean)TextAppearanceUtils.dispatch(235001, rootView)) {
                    pendingGroups.add(rootView);
                    if (transition == null) {
                        transition = defaultTransition;
                    }
                    // Cloning means the later steps act on a copy rather than on the shared
                    // default or the caller's own object.
                    transition = transition.clone();
                    // Two further dispatches surround the SceneState call with a null scene, and
                    // together they finish the setup for this root.
                    dispatchTransition(242635, rootView, transition);
                    SceneState.currentScene(176229, rootView, null);
                    dispatchTransition(211986, rootView, transition);
                }
                break;
            } case 3: {
                MapWrapper<ViewGroup, ArrayList<Transition>> transitions;
                // The map is held per thread and only through a weak reference. Once the map has
                // been collected, a new empty map replaces it and all earlier entries are lost.
                WeakReference<MapWrapper<ViewGroup, ArrayList<Transition>>> ret = sceneTransitions.get();
                if (ret != null) {
                    transitions = ret.get();
                } else {
                    transitions = null;
                }
                if (transitions == null) {
                    transitions = new MapWrapper<ViewGroup, ArrayList<Transition>>();
                    ret = new WeakReference<MapWrapper<ViewGroup, ArrayList<Transition>>>(transitions);
                    sceneTransitions.set(ret);
                }
                return transitions;
            } case 4: {
                ViewGroup sceneRoot = (ViewGroup) args[0];
                Transition transition = (Transition) args[1];

                // Registration needs both a transition and a root; if either is null, nothing is
                // registered.
                if (transition != null && sceneRoot != null) {
                    // One listener object serves both callbacks, so whichever fires can remove
                    // both registrations.
                    TransitionAttachListener listener = new TransitionAttachListener(transition, sceneRoot);
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
                break;
            } case 5: {
                ViewGroup sceneRoot = (ViewGroup) args[0];
                Transition transition = (Transition) args[1];
                // Calls V on every transition already running on this root and p on the given one.
                // It then dispatches to the root's current scene if SceneState reports one.
                ArrayList<Transition> transitions = getSceneTransitions().get(sceneRoot);
                if (transitions != null && transitions.size() > 0) {
                    for (Transition t : transitions) {
                        t.V(sceneRoot);
                    }
                }
                if (transition != null) {
                    transition.p(sceneRoot, true);
                }
                SceneState scene = (SceneState) SceneState.currentScene(232416, sceneRoot);
                if (scene != null) {
                    scene.dispatch(132809);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }


    /**
     * Ties one root to one transition. It starts the transition at the next pre-draw or abandons
     * it when the root detaches, and it can unregister itself from both callbacks.
     */
    public static class TransitionAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

        public Transition transition;
        public ViewGroup sceneRoot;

        public TransitionAttachListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private Object dispatchListener(int command, Object... args) {
            switch(command % (0xdfb3eda4 ^ FastRandomSource.value())) {
                case 1: {
                    // Removes both registrations so that neither callback keeps firing for this
                    // root.
                    sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
                    sceneRoot.removeOnAttachStateChangeListener(this);
                    break;
                } case 1876: {
                    // Runs its own command first and continues only if the root was still pending.
                    // A false result from remove means a detach or an earlier pass already took
                    // the root.
                    call(153241);
                    if (pendingGroups.remove(sceneRoot)) {
                        // Add to running list, handle end to remove it
                        final MapWrapper<ViewGroup, ArrayList<Transition>> transitionsMap = getSceneTransitions();
                        ArrayList<Transition> runningTransitions = transitionsMap.get(sceneRoot);
                        ArrayList<Transition> previousRunningTransitions = null;
                        if (runningTransitions == null) {
                            runningTransitions = new ArrayList<Transition>();
                            transitionsMap.put(sceneRoot, runningTransitions);
                        } else if (runningTransitions.size() > 0) {
                            // The snapshot is taken before the new transition is added, so the
                            // loop below calls Z only on transitions that were already running.
                            previousRunningTransitions = new ArrayList<Transition>(runningTransitions);
                        }
                        runningTransitions.add(transition);
                        // The TransitionRemover later deletes this transition from the root's list
                        // in this same map.
                        transition.a(new TransitionRemover(this, transitionsMap));

                        transition.p(sceneRoot, false);
                        if (previousRunningTransitions != null) {
                            for (Transition t : previousRunningTransitions) {
                                t.Z(sceneRoot);
                            }
                        }
                        transition.W(sceneRoot);
                    }
                    // Returning true lets the current draw pass go ahead, whether or not a
                    // transition was started.
                    return true;
                } case 1959: {
                    // Attaching to a window needs no action here.
                    View v = (View) args[0];
                    break;
                } case 1960: {
                    View v = (View) args[0];
                    call(28095);
                    // Removing the root from the pending list lets a later request on the same
                    // root start afresh.
                    pendingGroups.remove(sceneRoot);
                    ArrayList<Transition> currentTransitions = getSceneTransitions().get(sceneRoot);
                    if (currentTransitions != null && currentTransitions.size() > 0) {
                        for (Transition t : currentTransitions) {
                            t.Z(sceneRoot);
                        }
                    }
                    transition.q(true);
                    break;
                }
                default: {
                    return null;
                }
            }
            return null;
        }

        @Override
        public boolean onPreDraw() {
            return (Boolean) dispatchListener(14646);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            dispatchListener(236927, v);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            dispatchListener(111782, v);
        }

        public Object call(int command, Object... args) {
            return dispatchListener(command, args);
        }

    }
}
