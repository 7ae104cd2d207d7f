/*
 * Shows a MenuBuilder's items in one MenuPopupWindow anchored to a view, and opens submenus as
 * separate MenuPopupHelper popups. Every public entry point and both inner listeners pass an
 * integer code to a switch that reduces it modulo a runtime key, and codes that no case handles go
 * to the superclass dispatch. The show case registers a global layout listener and an attach-state
 * listener on the anchor. The layout listener keeps the open popup tied to a visible anchor or
 * dismisses it, and the teardown case unregisters both listeners and notifies the dismiss
 * listener. Gravity, title and anchor are read only at show time, so they must be set before
 * showing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.MenuPopupWindow;

import integrity.KeySeed;
import integrity.TextDecoder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class CascadingMenuPopup extends MenuPopup implements MenuPresenter,
        View.OnKeyListener,
        PopupWindow.OnDismissListener,
        AdapterView.OnItemClickListener {

  /**
   * Row layout given to the adapter for every menu item.
   */
  public final static int ITEM_LAYOUT = LayoutIds.abc_popup_menu_item_layout;

  public final Context context;

  public final MenuBuilder menu;

  public final boolean forceShowIcon;

  public final MenuAdapter adapter;

  public final int popupStyleAttr;

  public final int popupStyleRes;

  /**
   * Upper bound for the measured content width: the larger of half the screen width and the
   * preference-dialog width dimension, so on a 1080-pixel-wide screen the limit is at least 540
   * pixels.
   */
  public final int contentWidthLimit;

  public final MenuPopupWindow popupWindow;

  /**
   * Registered on the anchor's view tree observer when the popup is shown, and removed on teardown
   * or when the anchor detaches.
   */
  public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    // Entry points route here with a code reduced by the runtime key.
    private Object dispatchLayout(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
        case 1657:
          // Acts only while showing and while x() on the window returns false: a visible anchor
          // gets d() called on the window, and a null or hidden anchor dismisses the whole popup.
          if (isShowing()) {
            if (!CascadingMenuPopup.this.popupWindow.x()) {
              View anchor = CascadingMenuPopup.this.anchorView;
              if (anchor != null && anchor.isShown()) {
                CascadingMenuPopup.this.popupWindow.d();
              } else {
                dismiss();
              }
            }
          }
          return null;
        default:
          return null;
      }
    }

    @Override
    public void onGlobalLayout() {
      dispatchLayout(25167);
    }

    public Object dispatch(int code, Object... args) {
      return dispatchLayout(code, args);
    }
  };

  public MenuPresenter.Callback callback;

  /**
   * Observer that holds globalLayoutListener; null means the listener is not registered, and the
   * show case checks this so it does not add the listener twice.
   */
  public ViewTreeObserver viewTreeObserver;

  public PopupWindow.OnDismissListener dismissListener;

  /**
   * Anchor captured when the popup is shown; the listeners, submenus and teardown use this one,
   * not the settable anchor below.
   */
  public View anchorView;

  /**
   * Anchor from the constructor or setter; a change takes effect only on the next show.
   */
  public View anchor;

  public boolean showTitle;

  /**
   * Cleans up when the anchor leaves its window, so the layout listener does not outlive the
   * anchor.
   */
  public final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
    // Entry points route here with a code reduced by the runtime key.
    private Object dispatchAttach(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
        case 1790:
          break;
        case 1791: {
          View view = (View) args[0];
          // A dead observer can no longer remove listeners, so a fresh one is taken from the view
          // before unregistering.
          if (viewTreeObserver != null) {
            if (!viewTreeObserver.isAlive()) {
              viewTreeObserver = view.getViewTreeObserver();
            }
            viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
          }

          // The listener removes itself, so a later reattach of the view does not run it again.
          view.removeOnAttachStateChangeListener(this);
          break;
        }
        default:
          return null;
      }
      return null;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
      dispatchAttach(20598, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
      dispatchAttach(229838, view);
    }

    public Object dispatch(int code, Object... args) {
      return dispatchAttach(code, args);
    }
  };
  /**
   * Set by the teardown case; once true, the show case refuses to show again.
   */
  public boolean dismissed;
  public int contentWidth;
  public int dropDownGravity = Gravity.NO_GRAVITY;
  /**
   * Caches contentWidth across shows; cleared when the menu's data changes so the next show
   * measures again.
   */
  public boolean widthMeasured;

  public CascadingMenuPopup(Context context, MenuBuilder menu, View anchor, int popupStyleAttr,
                            int popupStyleRes, boolean forceShowIcon) {
    this.context = context;
    this.menu = menu;
    this.forceShowIcon = forceShowIcon;

    LayoutInflater inflater = LayoutInflater.from(context);
    adapter = new MenuAdapter(menu, inflater, forceShowIcon, ITEM_LAYOUT);

    this.popupStyleAttr = popupStyleAttr;
    this.popupStyleRes = popupStyleRes;

    Resources res = context.getResources();
    contentWidthLimit = Math.max(res.getDisplayMetrics().widthPixels / 2,
            res.getDimensionPixelSize(DimenIds.abc_config_prefDialogWidth));

    this.anchor = anchor;

    popupWindow = new MenuPopupWindow(context, null, popupStyleAttr, popupStyleRes);
    // Registers as presenter so the menu reports closes and submenu selections back to this popup.
    menu.addMenuPresenter(this, context);
  }

  // Every public method routes here with a code reduced by the runtime key.
  private Object dispatchCommand(int code, Object... args) {
    Object result = null;
    int index = code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());

    switch (index) {
      default:
        // The already reduced index is passed on, not the original code.
        return super.dispatch(index, args);
      case 1: {
        // Menus are added only through the constructor.
        break;
      }
      case 790: {


        // Dismisses only when showing, so repeated calls do nothing.
        if (isShowing()) {
          popupWindow.dismiss();
        }


        break;
      }
      case 12: {
        // An open popup reports success at once; a dismissed instance or a missing anchor reports
        // failure without touching the window.
        if (isShowing()) {
          result = true;
          break;
        }

        if (dismissed || anchor == null) {
          result = false;
          break;
        }

        // The anchor is fixed here, so setter calls made later do not move an open popup.
        anchorView = anchor;

        popupWindow.G(this);
        popupWindow.H(this);
        popupWindow.F(true);

        View anchor = anchorView;
        // The layout listener is added only when no observer is held yet, while the attach
        // listener is added on this path every time.
        boolean addGlobalListener = this.viewTreeObserver == null;

        viewTreeObserver = anchor.getViewTreeObserver();

        if (addGlobalListener) {
          viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }

        anchor.addOnAttachStateChangeListener(attachStateListener);
        popupWindow.z(anchor);
        popupWindow.C(dropDownGravity);

        // Width is measured against contentWidthLimit once and reused until the cached flag is
        // cleared.
        if (!widthMeasured) {
          contentWidth = MenuPopup.measureIndividualMenuWidth(adapter, null, context, contentWidthLimit);
          widthMeasured = true;
        }

        popupWindow.B(contentWidth);
        popupWindow.E(2);
        popupWindow.D(getEpicenterBounds());
        popupWindow.d();

        // The list view is fetched after the first d() call, and its key events come back to this
        // popup's onKey handling.
        ListView listView = popupWindow.g();
        listView.setOnKeyListener(this);

        // A header row is added only when titles are enabled and the menu has a header title; it
        // is disabled and not selectable, so clicks and focus skip it.
        if (showTitle && menu.getHeaderTitle() != null) {
          FrameLayout titleItemView = (FrameLayout) LayoutInflater.from(context).inflate(
                  LayoutIds.abc_popup_menu_header_item_layout, listView, false);
          TextView titleView = titleItemView.findViewById(android.R.id.title);
          if (titleView != null) {
            titleView.setText(menu.getHeaderTitle());
          }
          titleItemView.setEnabled(false);
          listView.addHeaderView(titleItemView, null, false);
        }

        // The adapter is set after the header is added, and d() is called a second time
        // afterwards.
        popupWindow.p(adapter);
        popupWindow.d();

        result = true;
        break;
      }
      case 6: {
        adapter.setForceShowIcon((boolean) args[0]);
        break;
      }
      case 7: {


        // Gravity is only stored here; the show case and the submenu offset logic read it later.
        dropDownGravity = ((int) args[0]);


        break;
      }
      case 8: {
        int horizontalOffset = (int) args[0];
        // Offsets go straight to the window, unlike gravity.
        popupWindow.l(horizontalOffset);
        break;
      }
      case 9: {
        dismissListener = (PopupWindow.OnDismissListener) args[0];
        break;
      }
      case 10: {
        showTitle = (boolean) args[0];
        break;
      }
      case 4: {
        anchor = ((View) args[0]);
        break;
      }
      case 1629: {


        // Marking dismissed first blocks any re-show; then the menu is closed and both anchor
        // listeners are removed.
        dismissed = true;
        menu.close();

        if (viewTreeObserver != null) {
          if (!viewTreeObserver.isAlive()) {
            // A dead observer is replaced by the anchor's current one before removal, and the
            // field is nulled afterwards.
            viewTreeObserver = anchorView.getViewTreeObserver();
          }
          viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
          viewTreeObserver = null;
        }
        anchorView.removeOnAttachStateChangeListener(attachStateListener);

        // The listener may be null here, for example after a submenu took it over.
        PopupWindow.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
          dismissListener.onDismiss();
        }


        break;
      }
      case 11: {
        int verticalOffset = (int) (((int) args[0]));
        popupWindow.j(verticalOffset);
        break;
      }
      case 574: {
        result = false;
        // Reports showing only while not dismissed and while b() on the window returns true.
        if (!dismissed) {
          if (popupWindow.b()) {
            result = true;
          }
        }
        break;
      }
      case 894: {
        // Clearing the flag makes the next show measure the width again for the changed items.
        widthMeasured = false;
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        break;
      }
      case 744: {
        // Throws IllegalStateException when isPopupReady() returns false, and otherwise does
        // nothing.
        if (!isPopupReady()) {
        } else
          break;

        throw new IllegalStateException(TextDecoder.decode("",
                (short) (KeySeed.value() ^ 0xffffc20e), (short) (KeySeed.value() ^ 0xffffc81e)));

      }
      case 1670: {


        View v = (View) args[0];
        int keyCode = (int) ((int) args[1]);
        KeyEvent event = (KeyEvent) args[2];


        // Only the release of the Menu key closes the popup and consumes the event; every other
        // key, including the press of Menu, is left to the list view.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
          dismiss();
          result = true;
        } else {
          result = false;
        }


        break;
      }
      case 842: {
        SubMenuBuilder subMenu = (SubMenuBuilder) args[0];
        result = false;
        // A submenu with no visible items is not opened, and the call returns false.
        if (subMenu.hasVisibleItems()) {
          MenuPopupHelper subMenuPopup = new MenuPopupHelper(
                  context, subMenu, anchorView, forceShowIcon,
                  popupStyleAttr, popupStyleRes);
          // The submenu popup inherits the callback and takes over the dismiss listener; clearing
          // the field stops this popup's teardown from calling the same listener too.
          subMenuPopup.setPresenterCallback(callback);
          subMenuPopup.setForceShowIcon(MenuPopup.shouldPreserveIconSpacing(subMenu));
          subMenuPopup.setOnDismissListener(dismissListener);
          dismissListener = null;
          // This menu is closed without closing all menus, and the values of a() and n() on the
          // window then place the submenu.
          menu.close(false);

          int horizontalOffset = popupWindow.a();
          int verticalOffset = popupWindow.n();

          // Gravity is resolved against the anchor's layout direction, and a right-aligned popup
          // shifts by the anchor's width: offset 0 and a 200-pixel anchor give 200.
          int hgrav = Gravity.getAbsoluteGravity(dropDownGravity, ViewHelper.getLayoutDirection(anchor))
                  & Gravity.HORIZONTAL_GRAVITY_MASK;
          if (hgrav == Gravity.RIGHT) {
            horizontalOffset += anchor.getWidth();
          }

          // The callback hears of the submenu only when it actually shows.
          if (subMenuPopup.tryShow(horizontalOffset, verticalOffset)) {
            if (callback != null) {
              callback.onOpenSubMenu(subMenu);
            }
            result = true;
          }
        }
        break;
      }
      case 1248: {
        result = false;
        break;
      }
      case 1412: {
        callback = (MenuPresenter.Callback) args[0];
        break;
      }
      case 391: {


        MenuBuilder menu = (MenuBuilder) args[0];
        boolean allMenusAreClosing = (boolean) ((boolean) args[1]);


        // Closes of other menus are ignored; for this menu the popup is dismissed first and the
        // callback is then told, with the all-closing flag passed through.
        if (menu != this.menu) {
          return null;
        }

        dismiss();

        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
          callback.onCloseMenu(menu, allMenusAreClosing);
        }


        break;
      }
      case 929: {
        // Returns the list view that g() on the window provides.
        result = popupWindow.g();
        break;
      }
    }
    return result;
  }


  @Override
  public void notifyClosed(MenuBuilder menu, boolean allMenusAreClosing) {
    dispatchCommand(183769, menu, allMenusAreClosing);
  }

  @Override
  public boolean isShowing() {
    return (boolean) dispatchCommand(151038);
  }

  @Override
  public void show() {
    dispatchCommand(64221);
  }

  @Override
  public void dismiss() {
    dispatchCommand(172413);
  }

  @Override
  public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
    return (boolean) dispatchCommand(14948, subMenu);
  }

  @Override
  public void setCloseSuspended(boolean x) {
    dispatchCommand(158411, x);
  }

  @Override
  public ListView getListView() {
    return (ListView) dispatchCommand(130234);
  }

  @Override
  public boolean isOverflowMenuShowing() {
    return (boolean) dispatchCommand(121149);
  }

  @Override
  public void setCallback(MenuPresenter.Callback cb) {
    dispatchCommand(17869, cb);
  }

  @Override
  public void addMenu(MenuBuilder menu) {
    dispatchCommand(105796, menu);
  }

  @Override
  public void onDismiss() {
    dispatchCommand(51000);
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    return (boolean) dispatchCommand(138028, v, keyCode, event);
  }

  @Override
  public void setAnchorView(View anchor) {
    dispatchCommand(223349, anchor);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchCommand(code, args);
  }

  @Override
  public void setGutterEnabled(boolean flag) {
    dispatchCommand(157523, flag);
  }

  @Override
  public void setHorizontalOffset(int x) {
    dispatchCommand(79942, x);
  }

  @Override
  public void setVerticalOffset(int y) {
    dispatchCommand(98753, y);
  }

  @Override
  public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
    dispatchCommand(152824, listener);
  }

  @Override
  public void setOverlapAnchor(boolean overlap) {
    dispatchCommand(213951, overlap);
  }

  @Override
  public void setDropDownGravity(int dropDownGravity) {
    dispatchCommand(228054, dropDownGravity);
  }

  public final boolean isPopupReady() {
    return (boolean) dispatchCommand(112860);
  }
}
