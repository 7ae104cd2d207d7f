package unnamed;

import android.view.View;

// Parent of the fragment host callbacks: what a fragment host offers its fragments' views.
public abstract class vd {

    public abstract View findViewById(int id);

    public abstract boolean onHasWindowAnimations();

    public abstract Object dispatch(int actionId, Object... params);
}
