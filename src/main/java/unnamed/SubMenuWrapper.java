/*
 * Implements SubMenu by passing each call through dispatch to the WrappedSubMenu held in subMenu.
 * The header and icon setters return this wrapper so that calls chain on it. getItem passes the
 * wrapped item through wrapMenuItem. Any reduced id with no case here goes to MenuWrapper.invoke.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import app.integrity.Entropy;

public class SubMenuWrapper extends MenuWrapper implements SubMenu {

	/**
	 * The same object is also handed to the MenuWrapper constructor, so this class and its parent
	 * share one wrapped submenu.
	 */
	public final WrappedSubMenu subMenu;

	public SubMenuWrapper(Context context, WrappedSubMenu subMenu) {
		super(context, subMenu);
		this.subMenu = subMenu;
	}


	private Object dispatch(int callId, Object... args) {
		// The default branch passes the reduced value to super.invoke, not the original callId.
		int key = (0x5eca1f1a ^ Entropy.lazyHash()); int reduced = callId % key; switch (reduced) {
		case 671:
			// This case breaks instead of returning, so it reaches the final return null.
			subMenu.clearHeader();
			break;
		case 1081: {
			// Passes the submenu's item through MenuWrapper's wrapMenuItem before returning it.
			return wrapMenuItem(this.subMenu.getItem());
		}
		case 2027: {
			int resId = (Integer) args[0];
			subMenu.setHeaderIcon(resId);
			// Returns the wrapper rather than subMenu, so chained calls keep going through
			// dispatch.
			return this;
		}
		case 2028: {
			Drawable icon = (Drawable) args[0];
			subMenu.setHeaderIcon(icon);
			return this;
		}
		case 2029: {
			int resId = (Integer) args[0];
			subMenu.setHeaderTitle(resId);
			return this;
		}
		case 2030: {
			CharSequence title = (CharSequence) args[0];
			subMenu.setHeaderTitle(title);
			return this;
		}
		case 2031: {
			View view = (View) args[0];
			subMenu.setHeaderView(view);
			return this;
		}
		case 2034: {
			int iconRes = (Integer) args[0];
			subMenu.setIcon(iconRes);
			return this;
		}
		case 2035: {
			Drawable icon = (Drawable) args[0];
			subMenu.setIcon(icon);
			return this;
		}
		default:
			return super.invoke(reduced, args);
		}
		return null;
	}


	@Override
	public void clearHeader() {
		this.dispatch(186400);
	}

	@Override
	public MenuItem getItem() {
		return (MenuItem) this.dispatch(118631);
	}

	@Override
	public Object invoke(int callId, Object... args) {
		return this.dispatch(callId, args);
	}

	@Override
	public SubMenu setHeaderIcon(int i) {
		return (SubMenu) this.dispatch(183054, i);
	}

	@Override
	public SubMenu setHeaderIcon(Drawable drawable) {
		return (SubMenu) this.dispatch(140737, drawable);
	}

	@Override
	public SubMenu setHeaderTitle(int i) {
		return (SubMenu) this.dispatch(190109, i);
	}

	@Override
	public SubMenu setHeaderTitle(CharSequence charSequence) {
		return (SubMenu) this.dispatch(161898, charSequence);
	}

	@Override
	public SubMenu setHeaderView(View view) {
		return (SubMenu) this.dispatch(13786, view);
	}

	@Override
	public SubMenu setIcon(int i) {
		return (SubMenu) this.dispatch(223028, i);
	}

	@Override
	public SubMenu setIcon(Drawable drawable) {
		return (SubMenu) this.dispatch(58459, drawable);
	}
}
