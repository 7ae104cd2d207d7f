/*
 * Click listener that forwards each click, with its view, to the held SelectLabCategoryActivity's
 * onDoneClicked, routing through a selector switch like the rest of the class.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.messages.SelectLabCategoryActivity;

import app.integrity.Entropy;

public final class LabCategoryClickListener2 implements View.OnClickListener {
    public final SelectLabCategoryActivity activity;

    public LabCategoryClickListener2(SelectLabCategoryActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int selector, Object... args) {
        // Only remainder 1604 reaches the activity; other selectors do nothing and return null.
        switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
            case 1604:
                View view = (View) args[0];
                this.activity.onDoneClicked(view);
                return null;
        }
        return null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(67432, view);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchClick(selector, args);
    }
}
