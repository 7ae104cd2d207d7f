/*
 * Overrides I1 by sending its RecyclerView, state and target position through dispatchCase. Case
 * 98 builds a SpeedScroller tied to this manager and to the view's context, passes the position to
 * its p, and hands the scroller to J1. Other reduced ids do nothing and return null.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loader.CodeD;

public class SmoothScrollLayoutManager extends LinearLayoutManager {


    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    private Object dispatchCase(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ CodeD.dispatchKey())) {
            case 98: {
                ViewGroup recyclerView = (RecyclerView) args[0];
                RecyclerView.y state = (RecyclerView.y) args[1];
                int position = (Integer) args[2];
                // Creates a new scroller on every request, so this manager keeps no scroller
                // between calls.
                RecyclerView.x scroller = new SpeedScroller(this, recyclerView.getContext());
                scroller.p(position);
                J1(scroller);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void I1(RecyclerView recyclerView, RecyclerView.y state, int position) {
        dispatchCase(242728, recyclerView, state, position);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCase(id, args);
    }
}
