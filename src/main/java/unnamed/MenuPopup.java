/*
 * Shows a MenuBuilder's items in a MenuPopupWindow anchored to a view, with rows supplied by
 * MenuListAdapter. The show case wires this object into the window and hooks a global layout
 * listener on the anchor's ViewTreeObserver plus an attach-state listener on the anchor. It
 * measures the content width once, adds an optional title header, sets the adapter and shows the
 * window. On each layout pass the window is refreshed while the anchor is visible, or dismissed
 * once it is not. Teardown on dismissal removes those hooks and notifies the dismiss listener.
 * Selecting a submenu opens a SubMenuPopup next to this one and passes it the callback and dismiss
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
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

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuPopup extends BaseMenuPopup
  implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, MenuPresenter, View.OnKeyListener
{
  public static final int itemLayout = androidx.appcompat.R.layout.abc_popup_menu_item_layout;
  public final MenuListAdapter adapter;
  /**
   * View the next show attaches to; another case can replace it.
   */
  public View anchor;
  /**
   * The anchor actually used by the last show. Teardown and the layout listener work on this view,
   * not on anchor.
   */
  public View attachedAnchor;
  public MenuPresenter.MenuCallback callback;
  public final int contentWidth;
  public final Context context;
  public final int defStyleAttr;
  public final int defStyleRes;
  /**
   * Gravity for the drop-down. It starts at 0 and is also used to decide which side a submenu
   * opens on.
   */
  public int dropDownGravity = 0;
  public PopupWindow.OnDismissListener dismissListener;
  /**
   * Set by the teardown case and never cleared in this class, so a popup that has been dismissed
   * cannot be shown again.
   */
  public boolean dismissed;

  public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener()
  {
    private Object handleAttach(int code, Object... args)
    {
      switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
      {
      case 1959:
        {
          View attachedView = (View) args[0];
          break;
        }
      case 1960:
        {
          View detachedView = (View) args[0];
          // If the observer saved at show time is no longer alive, the detached view's current
          // observer is fetched so the removal goes to a live one.
          ViewTreeObserver observer = MenuPopup.this.treeObserver;
          if (observer != null)
          {
            if (!observer.isAlive())
              MenuPopup.this.treeObserver = detachedView.getViewTreeObserver();
            MenuPopup popupOwner = MenuPopup.this;
            popupOwner.treeObserver.removeGlobalOnLayoutListener(popupOwner.layoutListener);
          }
          // The attach listener removes itself after one detach, so it does not stay on the
          // anchor.
          detachedView.removeOnAttachStateChangeListener(this);
          break;
        }
      default:
        return null;
      }
      return null;
    }

    @Override
    public void onViewAttachedToWindow(View view)
    {
      handleAttach(157753, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view)
    {
      handleAttach(35162, view);
    }

    public Object dispatch(int code, Object... args)
    {
      return handleAttach(code, args);
    }
  };
  public boolean hasHeaderTitle;
  public final MenuBuilder menu;
  public final boolean overflowOnly;
  public final MenuPopupWindow popup;
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
  {
    private Object handleLayout(int code, Object... args)
    {
      switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
      {
      case 1823:
        // Works only while showing and while B() is false. A visible anchor calls e() on the
        // window again, and a hidden or missing anchor dismisses the popup.
        if (MenuPopup.this.isShowing() && !MenuPopup.this.popup.B())
        {
          View shownAnchor = MenuPopup.this.attachedAnchor;
          if (shownAnchor != null && shownAnchor.isShown())
            MenuPopup.this.popup.e();
          else
            MenuPopup.this.dismiss();
        }
        return null;
      default:
        return null;
      }
    }

    @Override
    public void onGlobalLayout()
    {
      handleLayout(144847);
    }

    public Object dispatch(int code, Object... args)
    {
      return handleLayout(code, args);
    }
  };
  public int measuredWidth;
  /**
   * Non-null only while the layout listener is registered. The show case uses null to decide
   * whether to add it.
   */
  public ViewTreeObserver treeObserver;
  /**
   * Caches measuredWidth across shows. The update case clears it so the next show measures again.
   */
  public boolean widthMeasured;

  public MenuPopup(Context context, MenuBuilder menu, View anchor, int defStyleAttr, int defStyleRes, boolean overflowOnly)
  {
    this.context = context;
    this.menu = menu;
    this.overflowOnly = overflowOnly;
    LayoutInflater inflater = LayoutInflater.from(context);
    this.adapter = new MenuListAdapter(menu, inflater, overflowOnly, itemLayout);
    this.defStyleAttr = defStyleAttr;
    this.defStyleRes = defStyleRes;
    Resources resources = context.getResources();
    // Width cap used for the measurement: the larger of half the screen width and the dialog-width
    // dimension. For example, a 1080-pixel screen gives at least 540.
    this.contentWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_config_prefDialogWidth));
    this.anchor = anchor;
    this.popup = new MenuPopupWindow(context, null, defStyleAttr, defStyleRes);
    // Hands this presenter and the context to the menu through its dispatch.
    menu.dispatch(97082, this, context);
  }

  private Object handle(int code, Object... args)
  {
    Object result = null;
    // Remainder of the code against the seed-mixed value. Remainders without a case here go on to
    // the superclass dispatch.
    int index = code % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
    switch (index)
    {
    case 1:
      {
        // Shows the popup unless it is already showing; false if it cannot be shown
        boolean showing = isShowing();
        boolean shown = true;
        if (!showing)
        {
          // A dismissed popup or a missing anchor makes the result false. If the popup is already
          // showing, the result is true and nothing changes.
          if (!this.dismissed)
          {
            View anchor = this.anchor;
            if (anchor != null)
            {
              this.attachedAnchor = anchor;
              this.popup.K(this);
              this.popup.L(this);
              this.popup.J(true);
              View shownAnchor = this.attachedAnchor;
              // The layout listener is added only when no observer was stored, so showing twice
              // does not register it twice. The stored observer is refreshed from the anchor every
              // time.
              boolean addLayoutListener = this.treeObserver == null;
              ViewTreeObserver observer = this.treeObserver = shownAnchor.getViewTreeObserver();
              if (addLayoutListener)
                observer.addOnGlobalLayoutListener(this.layoutListener);
              shownAnchor.addOnAttachStateChangeListener(this.attachListener);
              this.popup.D(shownAnchor);
              this.popup.G(this.dropDownGravity);
              if (!this.widthMeasured)
              {
                // Measurement runs at most once until the width cache is cleared. It gets the
                // adapter, the context and contentWidth.
                this.measuredWidth = (Integer) BaseMenuPopup.staticDispatch(127724, this.adapter, null, this.context, this.contentWidth);
                this.widthMeasured = true;
              }
              this.popup.F(this.measuredWidth);
              this.popup.I(2);
              this.popup.H((Rect) dispatch(35766));
              this.popup.e();
              // The list view is read after the first e() call. The key listener and any header go
              // on it before p() sets the adapter, since ListView expects header views to be added
              // before its adapter.
              ListView listView = this.popup.h();
              listView.setOnKeyListener(this);
              // The header appears only when hasHeaderTitle is set and the menu has a non-null
              // title. It is disabled and added as non-selectable, so it cannot be clicked like an
              // item.
              if (this.hasHeaderTitle && (CharSequence) this.menu.dispatch(222256) != null)
              {
                FrameLayout headerLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(androidx.appcompat.R.layout.abc_popup_menu_header_item_layout, listView, false);
                TextView titleView = (TextView) headerLayout.findViewById(android.R.id.title);
                if (titleView != null)
                  titleView.setText((CharSequence) this.menu.dispatch(76678));
                headerLayout.setEnabled(false);
                listView.addHeaderView(headerLayout, null, false);
              }
              this.popup.p(this.adapter);
              this.popup.e();
            }
            else
            {
              shown = false;
            }
          }
          else
          {
            shown = false;
          }
        }
        result = shown;
        break;
      }
    case 8:
      {
        MenuBuilder addedMenu = (MenuBuilder) args[0];
        break;
      }
    case 11:
      this.anchor = (View) args[0];
      break;
    case 13:
      {
        boolean forceShowIcon = (Boolean) args[0];
        this.adapter.dispatch(132812, forceShowIcon);
        break;
      }
    case 14:
      this.dropDownGravity = (Integer) args[0];
      break;
    case 15:
      {
        int horizontalOffset = (Integer) args[0];
        this.popup.l(horizontalOffset);
        break;
      }
    case 16:
      this.dismissListener = (PopupWindow.OnDismissListener) args[0];
      break;
    case 17:
      this.hasHeaderTitle = (Boolean) args[0];
      break;
    case 18:
      {
        int verticalOffset = (Integer) args[0];
        this.popup.j(verticalOffset);
        break;
      }
    case 476:
      {
        MenuBuilder closedMenu = (MenuBuilder) args[0];
        boolean closeAllMenus = (Boolean) args[1];
        // A close for any other menu is ignored. Only this popup's own menu dismisses it and
        // reaches the callback.
        if (closedMenu != this.menu)
          break;
        dismiss();
        MenuPresenter.MenuCallback callback = this.callback;
        if (callback != null)
          callback.onCloseMenu(closedMenu, closeAllMenus);
        break;
      }
    case 745:
      // Reports showing only while the popup is not dismissed and c() returns true.
      result = !this.dismissed && this.popup.c();
      break;
    case 919:
      if (isShowing())
        this.popup.dismiss();
      break;
    case 958:
      {
        // If dispatch(99607) returns true, this case ends quietly. Otherwise it always ends with
        // an IllegalStateException.
        if ((Boolean) dispatch(99607))
          break;
        // Decodes the exception message
        short shift = (short) (RandomMixer.nextRandomInt() ^ 0xffffc2d9);
        short step = (short) (RandomMixer.nextRandomInt() ^ 0xffffded1);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext())
        {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          decoded[count] = codec.encode(codec.decode(ch) - (count * step ^ shift));
          count++;
        }
        String message = new String(decoded, 0, count);
        throw new IllegalStateException(message);
      }
    case 1383:
      result = this.popup.h();
      break;
    case 1794:
      {
        // The menu is closed before the observers are unhooked, and the dismiss listener is
        // notified last.
        this.dismissed = true;
        this.menu.close();
        ViewTreeObserver observer = this.treeObserver;
        if (observer != null)
        {
          if (!observer.isAlive())
            this.treeObserver = this.attachedAnchor.getViewTreeObserver();
          this.treeObserver.removeGlobalOnLayoutListener(this.layoutListener);
          // Cleared so the observer reference does not outlive the dismissed popup.
          this.treeObserver = null;
        }
        // attachedAnchor must have been set by a successful show. Before that, this line throws
        // NullPointerException.
        this.attachedAnchor.removeOnAttachStateChangeListener(this.attachListener);
        PopupWindow.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null)
          dismissListener.onDismiss();
        break;
      }
    case 1837:
      {
        View view = (View) args[0];
        int keyCode = (Integer) args[1];
        int action = ((KeyEvent) args[2]).getAction();
        boolean handled = true;
        // Menu key released
        if (action == 1 && keyCode == 82)
          dismiss();
        else
          handled = false;
        result = handled;
        break;
      }
    case 1969:
      {
        Parcelable parcelable = (Parcelable) args[0];
        break;
      }
    case 2040:
      {
        // A submenu with no visible items opens nothing and the result is false.
        MenuBuilder subMenu = (MenuWrapperBase) args[0];
        boolean hasVisibleItems = subMenu.hasVisibleItems();
        boolean opened = false;
        if (hasVisibleItems)
        {
          Context context = this.context;
          View shownAnchor = this.attachedAnchor;
          boolean overflowOnly = this.overflowOnly;
          int defStyleAttr = this.defStyleAttr;
          int defStyleRes = this.defStyleRes;
          SubMenuPopup subPopup = new SubMenuPopup(context, subMenu, shownAnchor, overflowOnly, defStyleAttr, defStyleRes);
          subPopup.dispatch(158358, this.callback);
          subPopup.dispatch(186449, ((Boolean) BaseMenuPopup.staticDispatch(102182, subMenu)).booleanValue());
          subPopup.dispatch(160911, this.dismissListener);
          // The dismiss listener moves to the submenu popup, so dismissing this popup no longer
          // notifies it.
          this.dismissListener = null;
          this.menu.dispatch(189030, false);
          int horizontalOffset = this.popup.d();
          int verticalOffset = this.popup.n();
          // Right-aligned popups open the submenu past the anchor's width
          if ((Boolean) subPopup.dispatch(181348,
              (Gravity.getAbsoluteGravity(this.dropDownGravity, ((Integer) ViewIds.staticDispatch(160906, this.anchor)).intValue()) & 7) == 5
              ? horizontalOffset + this.anchor.getWidth() : horizontalOffset, verticalOffset))
          {
            MenuPresenter.MenuCallback callback = this.callback;
            if (callback != null)
              callback.onOpenSubMenu(subMenu);
            opened = true;
          }
        }
        result = opened;
        break;
      }
    case 2051:
      {
        ((Boolean) args[0]).booleanValue();
        // Forces the width to be measured again on the next show, because the items may have
        // changed.
        this.widthMeasured = false;
        MenuListAdapter adapter = this.adapter;
        if (adapter != null)
          adapter.notifyDataSetChanged();
        break;
      }
    case 2159:
      result = false;
      break;
    case 2355:
      result = null;
      break;
    case 2480:
      this.callback = (MenuPresenter.MenuCallback) args[0];
      break;
    default:
      return super.dispatch(index, args);
    }
    return result;
  }

  @Override
  public void onCloseMenu(MenuBuilder closedMenu, boolean closeAllMenus)
  {
    handle(237998, closedMenu, closeAllMenus);
  }

  @Override
  public boolean isShowing()
  {
    return (Boolean) handle(194849);
  }

  @Override
  public void dismiss()
  {
    handle(210347);
  }

  @Override
  public void show()
  {
    handle(220602);
  }

  @Override
  public ListView getListView()
  {
    return (ListView) handle(249121);
  }

  @Override
  public void onDismiss()
  {
    handle(170358);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event)
  {
    return (Boolean) handle(129537, view, keyCode, event);
  }

  @Override
  public void restoreHierarchyState(Parcelable parcelable)
  {
    handle(35171, parcelable);
  }

  @Override
  public boolean onSubMenuSelected(MenuWrapperBase subMenu)
  {
    return (Boolean) handle(234454, subMenu);
  }

  @Override
  public void updateMenuView(boolean cleared)
  {
    handle(14821, cleared);
  }

  @Override
  public boolean canShow()
  {
    return (Boolean) handle(20037);
  }

  @Override
  public Parcelable onSaveInstanceState()
  {
    return (Parcelable) handle(209229);
  }

  @Override
  public void setCallback(MenuPresenter.MenuCallback callback)
  {
    handle(191476, callback);
  }

  /**
   * Lets other classes reach handle. Their codes go through the same remainder step as internal
   * calls.
   */
  @Override
  public Object dispatch(int code, Object... args)
  {
    return handle(code, args);
  }
}
