/*
 * Stores a SavedStateOwner on a view under the AndroidX saved-state registry owner tag id, chosen
 * through the same remainder-based dispatch; any other selector does nothing and returns null.
 */
package unnamed;

import android.view.View;

import loader.KeyProvider;

public final class ViewTreeOwners {
    public static Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1:
                ((View) args[0]).setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner,
                        (SavedStateOwner) args[1]);
                return null;
            default:
                return null;
        }
    }
}
