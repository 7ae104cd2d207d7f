/*
 * Defines an abstract action-mode contract: subclasses supply the menu, menu inflater, title,
 * subtitle and custom view, and this base holds a tag object and a title-optional flag. The four
 * tag and flag accessors all call one private dispatcher, which turns a numeric key into a read or
 * a write of one of those two fields. The public dispatch method exposes that same routing to
 * outside callers. The nested callback interface carries the create, prepare, item-click and
 * destroy hooks that a client implements.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.integrity.Entropy;

public abstract class ActionModeBase {

    public Object tag;
    public boolean titleOptional;

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleRes(int i);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleRes(int i);

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract boolean isUiFocusable();

    // Reads or writes a field, chosen by key.
    private Object dispatchField(int key, Object... values) {
        // The key is reduced modulo a divisor built from Entropy.lazyHash(), and only the
        // remainder picks a branch; any remainder not listed falls through and returns null.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 6:
                return tag;
            case 8:
                return Boolean.valueOf(titleOptional);
            case 14:
                // The write branches read values[0], so calling them with no value throws
                // ArrayIndexOutOfBoundsException; case 17 also needs a Boolean there, or the cast
                // fails.
                tag = values[0];
                return null;
            case 17:
                titleOptional = ((Boolean) values[0]).booleanValue();
                return null;
        }
        return null;
    }

    public Object getTag() {
        return dispatchField(129311);
    }

    public void setTag(Object obj) {
        dispatchField(171637, obj);
    }

    public boolean isTitleOptional() {
        // Unboxes the dispatcher's result, so a null return from dispatchField throws
        // NullPointerException here.
        return ((Boolean) dispatchField(159876)).booleanValue();
    }

    public void setTitleOptionalHint(boolean z) {
        dispatchField(178693, Boolean.valueOf(z));
    }

    public Object dispatch(int key, Object... values) {
        return dispatchField(key, values);
    }

    /**
     * Hooks a client implements to take part in an action mode; the extra dispatch method lets
     * key-based calls reach the implementation.
     */
    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem);

        boolean onCreateActionMode(ActionModeBase actionModeBase, Menu menu);

        void onDestroyActionMode(ActionModeBase actionModeBase);

        boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu);

        Object dispatch(int key, Object... values);
    }
}
