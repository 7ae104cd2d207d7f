/*
 * Forwards view clicks to a HomeDialFragment. onClick calls handleClick, whose matching case
 * passes the clicked view on to the owner's dispatch. The owner is fixed at construction and is
 * the only state.
 */
package unnamed;

import android.view.View;

import loader.SeedManager;

public final class ClickForwarder implements View.OnClickListener {

    public final HomeDialFragment owner;
    private Object handleClick(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
            default:
                return null;
            case 1769: forwardClick((View) args[0]);
            return null;
        }
    }
    public ClickForwarder(HomeDialFragment fragment) {
        this.owner = fragment;
    }
    @Override
    public final void onClick(final View view) {
        handleClick(190765, view);
    }

    private void forwardClick(View view) {
        owner.dispatch(18, view);
    }

    /**
     * Lets callers enter the same switch, and so the click path, by code.
     */
    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
