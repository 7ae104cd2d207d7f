/*
 * Shows a menu as a list inside an alert dialog and relays the dialog's clicks, keys and dismissal
 * back to that menu. One private switch, action, does the work: each listener and menu callback
 * method boxes its arguments and passes them with an integer code, and the branch is picked by
 * that code's remainder against a value mixed from FastRandomSource.getSeed(). The dialog-building
 * branch has to run before the click, key and dismiss branches, since those read dialog and
 * listMenu, which stay null until then. Close and submenu events are also passed on to the
 * optional callback field.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;

import app.loader.FastRandomSource;
import androidx.appcompat.view.menu.MenuBuilder;

public class AlertDialogHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.MenuCallback {
    public MenuBuilder menuBuilder;
    /**
     * List presenter created while the dialog is built; its adapter supplies the items that are
     * handed back to the menu when a row is tapped.
     */
    public ListMenuView listMenu;
    public AppAlertDialog dialog;
    /**
     * Optional receiver of close and submenu events; when null those events stop here and submenu
     * requests report false.
     */
    public MenuPresenter.MenuCallback callback;

    public AlertDialogHandler(MenuBuilder menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    private Object action(int i, Object... args) {
        // Java's remainder keeps the dividend's sign, so a negative code can only reach the
        // default branch, and a divisor of zero throws ArithmeticException.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // A dialog that was never built leaves this branch with nothing to do.
                ThemedDialog themedDialog = this.dialog;
                if (themedDialog != null) {
                    themedDialog.dismiss();
                    return null;
                }
                return null;
            case 2:
                IBinder token = (IBinder) args[0];
                MenuBuilder menuBuilder = this.menuBuilder;
                // The builder's context comes from the menu builder, and the list view is then
                // created from a context taken from the builder rather than from the menu.
                AppAlertDialog.AlertBuilder alertBuilder = new AppAlertDialog.AlertBuilder((Context) menuBuilder.dispatch(155849));
                this.listMenu = new ListMenuView((Context) alertBuilder.dispatch(132810), LayoutIds.abc_list_menu_item_layout);
                // The list reports close and submenu events to this handler, which passes them on
                // to callback.
                this.listMenu.setCallback(this);
                this.menuBuilder.dispatch(89418, this.listMenu);
                // The adapter is fetched only after the list is registered with the menu, and this
                // handler is passed as the click listener so row taps arrive at onClick.
                alertBuilder.dispatch(204323, (ListAdapter) this.listMenu.dispatch(45973), this);
                View view = (View) menuBuilder.dispatch(155795);
                // A custom header view from the menu takes priority; without one, the menu's icon
                // and then its title are applied to the builder.
                if (view != null) {
                    alertBuilder.dispatch(189000, view);
                } else {
                    ((AppAlertDialog.AlertBuilder) alertBuilder.dispatch(222203, (Drawable) menuBuilder.dispatch(25597)))
                            .dispatch(7671, (CharSequence) menuBuilder.dispatch(237580));
                }
                alertBuilder.dispatch(120045, this);
                this.dialog = (AppAlertDialog) alertBuilder.dispatch(229861);
                // However the dialog is dismissed, onDismiss runs, which is how the list menu gets
                // closed.
                this.dialog.setOnDismissListener(this);
                WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
                // 1003 is TYPE_APPLICATION_ATTACHED_DIALOG, so the window attaches to the window
                // named by token when one is given; a null token leaves the window's existing
                // token in place.
                attributes.type = 1003;
                if (token != null) {
                    attributes.token = token;
                }
                // 131072 is FLAG_ALT_FOCUSABLE_IM, which flips how the window relates to the input
                // method.
                attributes.flags |= 131072;
                this.dialog.show();
                return null;
            case 476:
                MenuBuilder closedMenu = (MenuBuilder) args[0];
                boolean allMenusAreClosing = ((Boolean) args[1]).booleanValue();
                // Acts when every menu is closing or when the closed menu is the one this dialog
                // shows; a submenu closing alone skips this step but is still forwarded to
                // callback.
                if (allMenusAreClosing || closedMenu == this.menuBuilder) {
                    dispatch(22987);
                }
                MenuPresenter.MenuCallback menuCallback = this.callback;
                if (menuCallback != null) {
                    menuCallback.onCloseMenu(closedMenu, allMenusAreClosing);
                    return null;
                }
                return null;
            case 675:
                MenuBuilder subMenu = (MenuBuilder) args[0];
                MenuPresenter.MenuCallback menuCallback2 = this.callback;
                if (menuCallback2 != null) {
                    return Boolean.valueOf(menuCallback2.onOpenSubMenu(subMenu));
                }
                return Boolean.FALSE;
            case 1768:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // The adapter item at the tapped position is handed to the menu builder with flag
                // 0, and that call must return a non-null Boolean or the unboxing throws.
                int which = ((Integer) args[1]).intValue();
                ((Boolean) this.menuBuilder.dispatch(211995, (MenuItemImpl2) ((ListAdapter) this.listMenu.dispatch(38311)).getItem(which), 0)).booleanValue();
                return null;
            case 1795:
                DialogInterface dialogInterface2 = (DialogInterface) args[0];
                // Passes true as the all-menus-closing flag for this handler's menu builder.
                this.listMenu.closeMenu(this.menuBuilder, true);
                return null;
            case 1836:
                DialogInterface dialogInterface3 = (DialogInterface) args[0];
                int keyCode = ((Integer) args[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) args[2];
                boolean handled = true;
                // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK; any other key is offered to the menu
                // as a shortcut and the match result is returned.
                if (keyCode != 82 && keyCode != 4) {
                    return Boolean.valueOf(this.menuBuilder.performShortcut(keyCode, keyEvent, 0));
                }
                // Only the first, unrepeated ACTION_DOWN starts tracking, and the dialog closes on
                // ACTION_UP only if that press was tracked and not canceled. Other events, or a
                // missing window, decor view or dispatcher state, fall back to performShortcut.
                // Example: holding Back sends repeats with count above 0, which go to
                // performShortcut, and the tracked release then dismisses.
                if (keyEvent.getAction() != 0 || keyEvent.getRepeatCount() != 0) {
                    if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                        Window window = this.dialog.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null && decorView.getKeyDispatcherState() != null && decorView.getKeyDispatcherState().isTracking(keyEvent)) {
                                // The menu builder is notified with true before the dialog is
                                // dismissed.
                                this.menuBuilder.dispatch(143058, true);
                                dialogInterface3.dismiss();
                            } else {
                                handled = this.menuBuilder.performShortcut(keyCode, keyEvent, 0);
                            }
                        } else {
                            handled = this.menuBuilder.performShortcut(keyCode, keyEvent, 0);
                        }
                    } else {
                        handled = this.menuBuilder.performShortcut(keyCode, keyEvent, 0);
                    }
                } else {
                    Window window2 = this.dialog.getWindow();
                    if (window2 == null) {
                        handled = this.menuBuilder.performShortcut(keyCode, keyEvent, 0);
                    } else {
                        View decorView2 = window2.getDecorView();
                        if (decorView2 != null && decorView2.getKeyDispatcherState() != null) {
                            // Tracking the down event is what lets the later up event pass
                            // isTracking; handled stays true so the press is consumed.
                            decorView2.getKeyDispatcherState().startTracking(keyEvent, this);
                        } else {
                            handled = this.menuBuilder.performShortcut(keyCode, keyEvent, 0);
                        }
                    }
                }
                return Boolean.valueOf(handled);
            default:
                return null;
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        action(100082, menuBuilder, Boolean.valueOf(z));
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return ((Boolean) action(33877, menuBuilder)).booleanValue();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        action(17092, dialogInterface, Integer.valueOf(i));
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        action(57983, dialogInterface);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return ((Boolean) action(206156, dialogInterface, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    /**
     * Entry point for outside callers; their codes go through the same remainder selection as the
     * listener methods.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return action(i, args);
    }
}
