/*
 * Deprecated callback contract with start and stop hooks and a code-keyed dispatch.
 */
package unnamed;

@Deprecated
public interface Callback4 {
    void onStart();
    void onStop();

    Object dispatch(int code, Object... args);
}
