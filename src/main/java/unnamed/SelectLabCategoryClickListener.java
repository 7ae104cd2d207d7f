/*
 * Forwards a view click to the onViewClicked method of the activity it holds. onClick passes a
 * fixed opcode to handleClick, which acts only when the opcode reduced by the runtime key equals
 * 1769 and otherwise returns null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.messages.SelectLabCategoryActivity;

import app.loader.FastRandomSource;

public final class SelectLabCategoryClickListener implements View.OnClickListener {
    public final SelectLabCategoryActivity activity;
    
    public SelectLabCategoryClickListener(final SelectLabCategoryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.handleClick(244399, view);
    }
    
    private Object handleClick(final int n, final Object... array) {
        if (n % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 1769) {
            return null;
        }
        this.activity.onViewClicked((View)array[0]);
        return null;
    }
    
    /**
     * Exposes the same opcode check as onClick to other callers.
     */
    public Object invoke(final int n, final Object... array) {
        return this.handleClick(n, array);
    }
}
