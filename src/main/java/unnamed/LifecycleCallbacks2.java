/*
 * Binder interface for passing on host lifecycle events, including state save and restore through
 * a Bundle and a low-memory notice, plus a coded invoke entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface LifecycleCallbacks2 extends IInterface {

    void onCreate();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onSaveState(Bundle outState);

    void onRestore(Bundle savedInstanceState);

    void onLowMemory();

    Object invoke(int id, Object... args);
}
