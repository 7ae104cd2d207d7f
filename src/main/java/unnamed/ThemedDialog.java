package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.loader.FastRandomSource;

/**
 * Dialog whose content, title, menu and lifecycle calls go to a lazily created NightModeDelegate;
 * content calls never reach Dialog's own implementation.
 */
public class ThemedDialog extends Dialog implements Resolver {

    public NightModeDelegate presenter;

    /**
     * Creates the delegate on first use, so the constructor can use it before any field
     * initializer would have run in a subclass.
     */
    private Object getDelegate() {
        if (presenter == null) {
            presenter = (NightModeDelegate) NightModeDelegate.registryDispatch(168656, this, this);
        }
        return presenter;
    }

    public ThemedDialog(Context context, int themeResId) {
        // The theme is resolved twice, once for Dialog and once for the delegate; both calls take
        // the same arguments, so they agree, and an id of 0 takes the dialogTheme fallback in
        // both.
        super(context, (int) invokeStatic(163462, context, themeResId));
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(84345, (int) invokeStatic(163462, context, themeResId));
        // The delegate is created here with no saved state; onCreate(Bundle) calls it again with
        // the real state.
        presenter.onCreate(null);
    }

    // Resolves the theme to use; a zero id falls back to the theme's dialogTheme attribute.
    public static Object invokeStatic(int what, Object... args) {
        // The case reached depends on the seed from FastRandomSource.getSeed(); changing a
        // caller's key, this constant or the seed reroutes the call. A divisor of 0 would throw
        // ArithmeticException.
        int k = what % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (k) {
            case 6: {
                Context context = (Context) args[0];
                int themeResId = (Integer) args[1];
                if (themeResId == 0) {
                    TypedValue outValue = new TypedValue();
                    context.getTheme().resolveAttribute(ResourceIds2.dialogTheme, outValue, true);
                    themeResId = outValue.resourceId;
                }
                return themeResId;
            }
            default:
                return null;
        }
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) delegateFindViewById(id);
    }

    private Object delegateFindViewById(int id) {
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        return presenter.findViewById(id);
    }

    @Override
    public void setContentView(View view) {
        delegateSetContentView(view);
    }

    /**
     * Content is set only on the delegate, not on Dialog itself, so the delegate owns the view
     * hierarchy.
     */
    private void delegateSetContentView(View view) {
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(224813, view);
    }

    @Override
    public void setContentView(int layoutResID) {
        delegateSetContentLayout(layoutResID);
    }

    private void delegateSetContentLayout(int layoutResID) {
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(155854, layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegateSetContentViewWithParams(view, params);
    }

    private void delegateSetContentViewWithParams(View view, ViewGroup.LayoutParams params) {
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(199274, view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        delegateAddContentView(view, params);
    }

    private void delegateAddContentView(View view, ViewGroup.LayoutParams params) {
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(117549, view, params);
    }

    @Override
    public void setTitle(int titleId) {
        applyTitleRes(titleId);
    }

    private void applyTitleRes(int titleId) {
        // Dialog's title is set first; getString throws Resources.NotFoundException for an unknown
        // id after that.
        super.setTitle(titleId);
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(76684, getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence text) {
        applyTitle(text);
    }

    private void applyTitle(CharSequence text) {
        super.setTitle(text);
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(153304, text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        // Order matters: the delegate is told first, then Dialog creates its window, then the
        // delegate's onCreate runs with the saved state.
        presenter.dispatch(66476);
        super.onCreate(savedInstanceState);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        handleStop();
    }

    private void handleStop() {
        // Dialog stops before the delegate is notified; dismiss below follows the same order.
        super.onStop();
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(143105);
    }

    @Override
    public void dismiss() {
        handleDismiss();
    }

    private void handleDismiss() {
        super.dismiss();
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(15400);
    }

    /**
     * Bridges ListenerHelper back to this dialog so it can fall back to Dialog's own key handling.
     */
    public final ListenerHelper.KeyEventTarget keyListener = new ListenerHelper.KeyEventTarget() {

        @Override
        public Object invoke(int what, Object... args) {
            int k = what % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (k) {
                case 1621: {
                    KeyEvent event = (KeyEvent) args[0];
                    // Goes to the super implementation, not dispatchKeyEvent, which would route
                    // back through ListenerHelper and loop.
                    return ThemedDialog.this.callSuperDispatchKeyEvent(event);
                }
                default:
                    return null;
            }
        }

        @Override
        public boolean superDispatchKeyEvent(KeyEvent event) {
            // The Boolean cast unboxes; a key that reaches no case returns null and throws
            // NullPointerException.
            return (Boolean) invoke(113997, event);
        }

    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (Boolean) handleKeyEvent(event);
    }

    private Object handleKeyEvent(KeyEvent event) {
        // The helper gets the listener, the decor view and this dialog to decide how the event is
        // handled.
        return (Boolean) ListenerHelper.dispatchStatic(237528, keyListener, getWindow().getDecorView(), this, event);
    }

    /**
     * Exists so the anonymous listener and invoke can reach super.dispatchKeyEvent.
     */
    private boolean callSuperDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private boolean delegateCheck(int value) {
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        return (Boolean) presenter.dispatch(120120, value);
    }

    @Override
    public ActionModeHost resolve(ActionModeHost.ActionModeCallback perm) {
        return resolveActionMode(perm);
    }

    private ActionModeHost resolveActionMode(ActionModeHost.ActionModeCallback perm) {
        // No action mode host is ever provided.
        return null;
    }

    @Override
    public void invalidateOptionsMenu() {
        handleInvalidateOptionsMenu();
    }

    private void handleInvalidateOptionsMenu() {
        // Dialog's own invalidateOptionsMenu is not called; only the delegate is told.
        NightModeDelegate presenter = (NightModeDelegate) getDelegate();
        presenter.dispatch(122665);
    }

    @Override
    public void attach(ActionModeHost host) {
        handleAttach(host);
    }

    private void handleAttach(ActionModeHost host) {

    }

    @Override
    public void detach(ActionModeHost host) {
        handleDetach(host);
    }

    private void handleDetach(ActionModeHost host) {

    }

    // Routes a keyed call to the matching handler.
    @Override
    public Object invoke(int what, Object... args) {
        // Keys that reach no case return null, and void handlers also return null.
        int k = what % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (k) {
            case 1:
                return getDelegate();
            case 2:
                return callSuperDispatchKeyEvent((KeyEvent) args[0]);
            case 3:
                return delegateCheck((Integer) args[0]);
            case 7:
                delegateAddContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                return null;
            case 8:
                return delegateFindViewById((Integer) args[0]);
            case 9:
                handleInvalidateOptionsMenu();
                return null;
            case 11:
                handleStop();
                return null;
            case 12:
                delegateSetContentLayout((Integer) args[0]);
                return null;
            case 13:
                delegateSetContentView((View) args[0]);
                return null;
            case 14:
                delegateSetContentViewWithParams((View) args[0], (ViewGroup.LayoutParams) args[1]);
                return null;
            case 15:
                applyTitleRes((Integer) args[0]);
                return null;
            case 16:
                applyTitle((CharSequence) args[0]);
                return null;
            case 268:
                return resolveActionMode((ActionModeHost.ActionModeCallback) args[0]);
            case 919:
                handleDismiss();
                return null;
            case 923:
                return handleKeyEvent((KeyEvent) args[0]);
            case 1971:
                handleAttach((ActionModeHost) args[0]);
                return null;
            case 2358:
                handleDetach((ActionModeHost) args[0]);
                return null;
            default:
                return null;
        }
    }
}
