/*
 * Callback contract for stream creation and destruction and for publishing start and stop, plus a
 * generic dispatch entry.
 */
package unnamed;

public interface StreamStateListener {

    Object dispatch(int actionCode, Object... params);

    void onStreamDestroyed();

    void onStreamCreated();


    void onPublishStarted();


    void onPublishStopped();
}
