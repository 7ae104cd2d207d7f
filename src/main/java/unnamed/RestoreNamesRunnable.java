/*
 * Runnable that does a reverse lookup: for each view it reads a name through TextAppearanceUtils,
 * asks TransitionImpl.findKeyByValue for the map key whose value equals it, and writes that key
 * back onto the view. TransitionImpl hands it to PreDrawOnce.attach with a scene root.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.Map;

// 按 map 反查，把每个 View 的共享元素名还原为对应的键
public class RestoreNamesRunnable implements Runnable {

    public final TransitionImpl owner;
    public final ArrayList views;
    public final Map names;

    public RestoreNamesRunnable(TransitionImpl impl, ArrayList v, Map n) {
        owner = impl;
        views = v;
        names = n;
    }

    private Object runRestore(int offset, Object... parameters) {
        // Only a code whose remainder is 2146 runs the loop; other codes return null.
        switch (offset % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                {
                    int size = views.size();
                    for (int i = 0; i < size; i++) {
                        View view = (View) views.get(i);
                        String name = (String) TextAppearanceUtils.dispatchStatic(252868, view);
                        // Views without a name are skipped. A name that matches no map value
                        // yields a null key, which is written as is, and when several values are
                        // equal the first entry reached by iteration wins.
                        if (name != null) {
                            TextAppearanceUtils.dispatchStatic(79187, view, TransitionImpl.findKeyByValue(names, name));
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runRestore(242222);
    }

    public Object dispatch(int offset, Object... parameters) {
        return runRestore(offset, parameters);
    }
}
