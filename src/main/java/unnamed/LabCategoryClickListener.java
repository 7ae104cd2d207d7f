/*
 * Click listener that keeps a lab category and its list position. On click, it passes them and the
 * clicked view to the adapter's toggleItemSelection through dispatchClick.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.messages.SelectLabCategoryActivity$CategoryAdapter;
import com.cynelix.healowmom.pojo.messages.LabCategoryPojo;

import app.integrity.Entropy;

public final class LabCategoryClickListener implements View.OnClickListener {

    public final LabCategoryPojo category;

    public final int position;

    public final SelectLabCategoryActivity$CategoryAdapter listener;

    public LabCategoryClickListener(SelectLabCategoryActivity$CategoryAdapter listener,
                                    LabCategoryPojo category, int position) {
        this.listener = listener;
        this.category = category;
        this.position = position;
    }

    /**
     * Only a code that reduces to 1604 calls the adapter; every path returns null.
     */
    private Object dispatchClick(int operation, Object... args){
        int method = (operation % (0x5eca1f1a ^ Entropy.lazyHash()));
        
        switch (method) {
            case 1604: {
                View view = (View) args[0];

                listener.toggleItemSelection(category, position, view);

                return null;
            }

            default:
                return null;
        }
    }
    /**
     * Sends a fixed code with the clicked view as args[0], which the toggling case casts back to
     * View.
     */
    @Override
    public final void onClick(View view) {
        dispatchClick(232002, view);
    }

    /**
     * Gives outside callers the same dispatcher, unchanged.
     */
    public Object dispatch(int operation, Object... args) {
        return dispatchClick(operation, args );
    }
}
