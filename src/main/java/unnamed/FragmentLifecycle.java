/*
 * Declares the Android fragment lifecycle callbacks that an implementer supplies, from attach with
 * its saved-state and argument bundles through view creation, start, resume, pause, stop and
 * destruction, plus a code-based dispatch method.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
    void onAttach(Activity context, Bundle savedInstanceState, Bundle args);
    void onCreate(Bundle savedInstanceState);
    View onCreateView(LayoutInflater inflater,
    ViewGroup container, Bundle savedInstanceState);
    void onLowMemory();
	void onDestroyView();
    void onDestroy();
	void onPause();
	void onResume();
	void onStart();
	void onStop();
    void onSaveInstanceState(Bundle outState);
    
    Object dispatch(int what, Object... args);
}
