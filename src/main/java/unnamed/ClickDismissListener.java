/*
 * A stateless dialog click listener shared through INSTANCE. onClick forwards the dialog and the
 * clicked button index through handleClick to LoginFragment.handleAction.
 */
package unnamed;

import android.content.DialogInterface;

import app.loader.FastRandomSource;

public final class ClickDismissListener implements DialogInterface.OnClickListener {
    public static final ClickDismissListener INSTANCE = new ClickDismissListener();

    private Object handleClick(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768: {
                // The button index arrives boxed in args and is unboxed before the call; ids that
                // select no case do nothing.
                LoginFragment.handleAction(115094, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        handleClick(40078, di, which);
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
