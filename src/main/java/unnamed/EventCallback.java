/*
 * Callback for integer state updates and a completion signal, with a code-based dispatch.
 */
package unnamed;

public interface EventCallback {
    void onEvent(int state);

    void onComplete();

    Object dispatch(int i, Object... objArr);
}
