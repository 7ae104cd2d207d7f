/*
 * Declares the operations a lifecycle host offers: starting an activity for a result, looking up a
 * registered callback by tag and class, and keyed dispatch.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragmentHost {
    void startActivityForResult(Intent intent, int requestCode);
    <T extends LifecycleCallback> T getCallback(String str, Class<T> cls);

    /**
     * Implementers get an integer key plus its arguments and return whatever that key's case
     * produces.
     */
    public abstract Object dispatch(int key , Object... args);
}
