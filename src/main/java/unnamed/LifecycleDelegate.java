/*
 * Declares the lifecycle callbacks a component receives, plus access to its RemoteSessionInterface
 * delegate, a RemoteCallbackInterface2 listener setter and a generic invoke entry point.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface LifecycleDelegate extends IInterface {

  void onCreate(Bundle bundle);

  RemoteSessionInterface getDelegate();

  void setListener(RemoteCallbackInterface2 listener);

  void onResume();

  void onStart();

  void onPause();

  void onStop();

  void onDestroy();

  void onSaveInstanceState(Bundle bundle);

  Object invoke(int dispatchKey, Object... args);

  void onLowMemory();
}
