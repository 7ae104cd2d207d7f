/*
 * Runnable built by TransitionImpl and handed to PreDrawOnce.attach; when run with a code leaving
 * remainder 2146, it writes toNames[i] onto toViews[i] and fromNames[i] onto fromViews[i] for each
 * index below count.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

import java.util.ArrayList;

// 为两组 View 分别设置共享元素名称
public class SwapNamesRunnable implements Runnable {

    public final TransitionImpl owner;
    /**
     * Number of index pairs processed; each of the four lists needs at least this many elements,
     * or get throws IndexOutOfBoundsException.
     */
    public final int count;
    public final ArrayList toViews;  // 所有的要变成的View
    public final ArrayList toNames;  // 所有的要变成的名称
    public final ArrayList fromViews;  // 所有的要被替代的View
    public final ArrayList fromNames;  // 所有的要被替代的名称

    public SwapNamesRunnable(TransitionImpl impl, int count, ArrayList toViews, ArrayList toNames, ArrayList fromViews, ArrayList fromNames) {
        owner = impl;
        this.count = count;
        this.toViews = toViews;
        this.toNames = toNames;
        this.fromViews = fromViews;
        this.fromNames = fromNames;
    }

    private Object runSwap(int offset, Object... parameters) {
        switch (offset % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // At each index the to-view is written before the from-view, so when one view
                // appears in both lists, the from name is the one that remains.
                for (int i = 0; i < count; i++) {
                    // 把toView的名称设置为要变成的新名称
                    TextAppearanceUtils.dispatchStatic(79187, (View) toViews.get(i), (String) toNames.get(i));
                    // 把fromView的名称设置为要替代的旧名称
                    TextAppearanceUtils.dispatchStatic(79187, (View) fromViews.get(i), (String) fromNames.get(i));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runSwap(134954);
    }

    public Object dispatch(int offset, Object... data) {
        return runSwap(offset, data);
    }
}
