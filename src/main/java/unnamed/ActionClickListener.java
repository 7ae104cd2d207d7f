/*
 * Handles a tap on one popup action row. On click, if the owning popup has a callback set, that
 * callback receives the popup, this row's index and its action id. Then a flag read from the
 * clicked menu item decides whether two further popup-level calls run.
 */
package unnamed;

import android.view.View;

import app.loader.RandomMixer;

public class ActionClickListener implements View.OnClickListener {

    /**
     * Index of the row in the popup's items list. The click handler uses it to look the menu item
     * back up and to report which row was tapped.
     */
    public final int itemIndex;

    public final ActionPopupWindow popupWindow;
    /**
     * Action id read from the menu item when the row was built; the callback gets it as its third
     * argument.
     */
    public final int position;

    public Object dispatch(int _op, Object... args) {
        switch (_op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt())) {
            case 1769:
        	    View view = (View) args[0];
                if ((ActionPopupWindow.ActionCallback) ActionPopupWindow.dispatchStatic(206888, this.popupWindow) != null) {
                    ((ActionPopupWindow.ActionCallback) ActionPopupWindow.dispatchStatic(206888, this.popupWindow)).dispatch(146058, this.popupWindow, Integer.valueOf(this.itemIndex), Integer.valueOf(this.position));
                }
                // The popup-level steps run only when the item's flag is false. The first passes
                // the popup together with true to the static dispatcher; the second is a popup
                // operation with no arguments.
                if (!((Boolean) ((PopupMenuItem) this.popupWindow.dispatch(252848, Integer.valueOf(this.itemIndex))).dispatch(240080)).booleanValue()) {
                    ((Boolean) ActionPopupWindow.dispatchStatic(91959, this.popupWindow, true)).booleanValue();
                    this.popupWindow.dispatch(140478);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(211197, view);
    }

    public ActionClickListener(ActionPopupWindow popupWindow, int itemIndex, int position) {
        this.popupWindow = popupWindow;
        this.itemIndex = itemIndex;
        this.position = position;
    }
}
