/*
 * Forwards each click on a view to LoginFragment.handleAction, passing the fragment held here and
 * the clicked view, through the same code-remainder switch used by the other dispatchers.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public final class OwnerClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public OwnerClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                LoginFragment.handleAction(99781, this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(6877, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
