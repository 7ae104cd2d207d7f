/*
 * Adapts a DragListener callback into a call to CommonUtilities.invoke with the stored name, the
 * stored activity and the UiAction that arrives as the first argument.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

public final class ActivityActionListener implements MapDelegateWrapper.DragListener {
    public final String name;
    public final FragmentActivity activity;

    /**
     * The divisor comes from FastRandomSource.getSeed(), so the same index can select a different
     * case. Any remainder other than 445 does nothing, and every path returns null.
     */
    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 445:
                UiAction action = (UiAction) args[0];
                CommonUtilities.invoke(17918, name, activity, action);
        }
        return null;
    }


    public ActivityActionListener(String name, FragmentActivity activity) {
        super();
        this.name = name;
        this.activity = activity;
    }

    @Override
    public Object invoke(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
