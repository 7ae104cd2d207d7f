/*
 * Runs an AppCompat action mode on an ActionBarContextView. Title, subtitle, custom view and the
 * optional-title flag are kept on that view. The menu is a MenuBuilder that reports back to this
 * object, and lifecycle events go to the supplied ActionMode.Callback. Every public override
 * passes a fixed code and its arguments to one private dispatcher. The dispatcher picks a branch
 * from the code's remainder modulo a value combined at run time from a constant and
 * Entropy.lazyHash().
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import app.integrity.Entropy;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.SupportMenuInflater;

public class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {

    /**
     * Held weakly so the wrapper does not keep the custom view alive; null until a non-null view
     * is set, and again after null is set.
     */
    public WeakReference<View> customViewRef;
    /**
     * Set by the first finish so that later finish calls skip the accessibility event and
     * onDestroyActionMode.
     */
    public boolean finished;
    public Context context;
    public ActionBarContextView contextView;
    public ActionMode.Callback callback;
    public MenuBuilder menu;
    public boolean focusable;

    public ActionModeWrapper(Context context, ActionBarContextView contextView, ActionMode.Callback callback, boolean z) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // Built from the context view's own context; registering this object as its callback
        // routes item selections and mode changes back into the dispatcher.
        menu = new MenuBuilder(contextView.getContext()).S(1);
        menu.setCallback(this);
        this.focusable = z;
    }

    // Codes not handled here are passed on to the base class.
    private Object handleAction(int code, Object... args) {
        Object result = null;
        // The branch depends on this remainder rather than on the raw code, so each public
        // method's code must stay paired with the branch it is meant to reach.
        int action = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (action) {
            case 1:
                // Finishing is one-shot: a repeat call returns null without notifying anyone.
                if (this.finished) {
                    break;
                }
                this.finished = true;
                // The accessibility event is sent from the context view before the callback is
                // told the mode is destroyed.
                this.contextView.sendAccessibilityEvent(32);
                this.callback.onDestroyActionMode(this);
                break;
            case 2: {
                WeakReference<View> weakReference = this.customViewRef;
                // Null here means either that no custom view was set or that the weakly held view
                // has been collected.
                result = weakReference != null ? (View) weakReference.get() : null;
                break;
            }
            case 3:
                result = this.menu;
                break;
            case 4:
                result = new SupportMenuInflater(this.contextView.getContext());
                break;
            case 5:
                result = this.contextView.getSubtitle();
                break;
            case 7:
                result = this.contextView.getTitle();
                break;
            case 9:
                // Passes this mode and its menu to the callback's a method and discards what it
                // returns.
                this.callback.a(this, this.menu);
                break;
            case 10:
                result = this.contextView.j();
                break;
            case 11: {
                View customView = (View) args[0];
                this.contextView.setCustomView(customView);
                // Passing null clears both the view and the reference, so a later getCustomView
                // returns null.
                this.customViewRef = customView != null ? new WeakReference<>(customView) : null;
                break;
            }
            case 12: {
                int subtitleResId = (Integer) args[0];
                // The resource ID is resolved with the stored context and then sent back through
                // setSubtitle(CharSequence), so both overloads end on the same branch.
                this.setSubtitle(this.context.getString(subtitleResId));
                break;
            }
            case 13: {
                CharSequence subtitle = (CharSequence) args[0];
                this.contextView.setSubtitle(subtitle);
                break;
            }
            case 15: {
                int titleResId = (Integer) args[0];
                this.setTitle(this.context.getString(titleResId));
                break;
            }
            case 16: {
                CharSequence title = (CharSequence) args[0];
                this.contextView.setTitle(title);
                break;
            }
            case 17: {
                boolean tag = (Boolean) args[0];
                // The hint is recorded in the base class as well as on the view, so the two agree.
                super.setTitleOptionalHint(tag);
                this.contextView.setTitleOptional(tag);
                break;
            }
            case 427: {
                // Reads index 1 because onMenuItemSelected passes the MenuBuilder first and the
                // item second.
                MenuItem item = (MenuItem) args[1];
                result = this.callback.onActionItemClicked(this, item);
                break;
            }
            case 557:
                invalidate();
                this.contextView.l();
                break;
            default:
                // The base class receives the reduced action, not the original code.
                return super.qL(action, args);
        }
        return result;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // The result is unboxed, so the branch reached must return a Boolean, not null.
        return (Boolean) handleAction(0x5452, menuBuilder, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        handleAction(0x22D, menuBuilder);
    }

    @Override
    public void finish() {
        handleAction(0xB7AD);
    }

    @Override
    public View getCustomView() {
        return (View) handleAction(0x7765);
    }

    @Override
    public Menu getMenu() {
        return (Menu) handleAction(0x24BF);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return (MenuInflater) handleAction(0x1262);
    }

    @Override
    public CharSequence getSubtitle() {
        return (CharSequence) handleAction(0x24C1);
    }

    @Override
    public CharSequence getTitle() {
        return (CharSequence) handleAction(0x89C8);
    }

    @Override
    public void invalidate() {
        handleAction(0xCA13);
    }

    @Override
    public boolean isTitleOptional() {
        return (Boolean) handleAction(0x89CB);
    }

    @Override
    public void setCustomView(View customView) {
        handleAction(0x3725, customView);
    }

    @Override
    public void setSubtitle(int subtitleResId) {
        handleAction(0x29544, subtitleResId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        handleAction(0x33A93, subtitle);
    }

    @Override
    public void setTitle(int titleResId) {
        handleAction(0x12F1E, titleResId);
    }

    @Override
    public Object qL(int code, Object... args) {
        return handleAction(code, args);
    }

    @Override
    public void setTitle(CharSequence title) {
        handleAction(0x11392, title);
    }

    @Override
    public void setTitleOptionalHint(boolean tag) {
        handleAction(0xF806, tag);
    }
}
