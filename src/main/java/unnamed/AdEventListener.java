/*
 * Contract for listeners of typed ad events, with an extra dispatch entry point keyed by an id.
 */
package unnamed;

public interface AdEventListener<T> {
    void onEvent(AdEvent<T> adEvent);

    Object dispatch(int A,Object...args);
}
