/*
 * Stores a StoreOwner on a view as a tag under the view-tree view-model-store-owner id, through
 * handle's single case. Any other action code does nothing and returns null.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public class ViewTreeSetup {

    public static Object handle(int actionId, Object... args) {
        switch (actionId % (0xdfb3eda4 ^ FastRandomSource.getCachedValue())) {
        case 1: {
            android.view.View view = (android.view.View) args[0];
            StoreOwner owner = (StoreOwner) args[1];
            // setTag replaces any owner already stored on this view under that id.
            view.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, owner);
            return null;
        }
        default:
            return null;
        }
    }

    public ViewTreeSetup() {
    }
}
