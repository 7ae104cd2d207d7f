/*
 * Forwards a host view's lifecycle events, saved-state bundles and a ready-callback registration
 * across a binder interface, and exposes session info.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface MediaServiceCallback extends IInterface {
    void registerListener(StreetViewReadyCallback callback);
    void onPause();
    void onResume();
    void onStart();
    void onStop();
    void onDestroy();
    void onLowMemory();
    void onSaveState(Bundle state);
    void onRestoreState(Bundle state);
    RemoteSessionInterface getSessionInfo();
    Object dispatch(int methodId, Object... args);
}
