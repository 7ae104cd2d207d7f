package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactory {
    /**
     * Creates a fragment of the given class name with the given arguments.
     *
     * @param context The context used to create the fragment.
     * @param fname   The class name of the fragment to instantiate.
     * @param args    The arguments to supply to the fragment.
     * @return A new fragment instance
     */
    @Deprecated
    public Fragment instantiateFragment(Context context, String fname, Bundle args) {
        return Fragment.instantiate(context, fname, args);
    }

    public abstract View findViewById(int id);

    public abstract Object invoke(int id, Object... args);

    public abstract boolean hasView();
}
