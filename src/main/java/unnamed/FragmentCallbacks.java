/*
 * Lifecycle listener contract with one callback per fragment-style event, each given the
 * LifecycleSource, plus a generic dispatch hook.
 */
package unnamed;

public interface FragmentCallbacks extends LifecycleListener {
    void onAttach(LifecycleSource owner);

    void onDetach(LifecycleSource owner);

    void onPause(LifecycleSource owner);

    void onResume(LifecycleSource owner);

    void onStop(LifecycleSource owner);

    void onDestroy(LifecycleSource owner);

    Object dispatch(int op, Object... args);
}
