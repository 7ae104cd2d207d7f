/*
 * Abstract host that creates fragments by class name and leaves it to subclasses to report whether
 * a view exists and to look one up by id.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.integrity.Entropy;

public abstract class FragmentHost {
    private Object dispatch(int region, Object... args) {
        switch (region % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 14: {
                Context ctx = (Context) args[0];
                String cls = (String) args[1];
                Bundle args1 = (Bundle) args[2];

                // Delegates to AndroidX's deprecated Fragment.instantiate, which builds the named
                // class reflectively and sets the bundle as its arguments.
                return Fragment.instantiate(ctx, cls, args1);
            }
        }
        return null;
    }

    @Deprecated
    public Fragment instantiate(Context context, String className, Bundle args) {
        return (Fragment) dispatch(56438, context, className, args);
    }

    public abstract boolean hasView();

    public abstract View findViewById(int id);

    public Object invoke(int region, Object... args) {
        return dispatch(region, args);
    }
}
