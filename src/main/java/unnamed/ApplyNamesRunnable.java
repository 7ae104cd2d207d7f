/*
 * Runnable that walks a list of views and, for each one, reads a string from the view through
 * TextAppearanceUtils, looks it up in the names map and passes the mapped value back to
 * TextAppearanceUtils with the same view. TransitionImpl builds it with its own views and map and
 * hands it to PreDrawOnce.attach together with a scene root.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.Map;

// 用传入的 map 替换共享元素名
public class ApplyNamesRunnable implements Runnable {

    public final TransitionImpl owner;
    public final ArrayList views;
    public final Map names;

    public ApplyNamesRunnable(TransitionImpl impl, ArrayList list, Map map) {
        owner = impl;
        views = list;
        names = map;
    }

    private Object runApply(int offset, Object... parameters) {
        // Only a code whose remainder, modulo the divisor built from FastRandomSource.getSeed(),
        // equals 2146 runs the loop; any other code returns null and leaves every view unchanged.
        switch (offset % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                {
                    // Size is read once, so the list must not change length while the loop runs. A
                    // string that is not a key in the map yields null, and that null is passed on
                    // as the new value.
                    int size = views.size();
                    for (int i = 0; i < size; i++) {
                        // 遍历每个 View
                        View view = (View) views.get(i);
                        // 获取原名称
                        String name = (String) TextAppearanceUtils.dispatchStatic(252868, view);
                        // 把新名称设置给 View
                        TextAppearanceUtils.dispatchStatic(79187, view, (String) names.get(name));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runApply(99198);
    }

    public Object dispatch(int offset, Object... parameters) {
        return runApply(offset, parameters);
    }
}
