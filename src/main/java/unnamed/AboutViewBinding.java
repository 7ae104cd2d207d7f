/*
 * Builds a typed binding for the about-screen layout. createBinding has three branches: one
 * inflates the layout, one forwards an inflater with no parent, and one looks up the three child
 * views by id and builds the instance. Its int selector is reduced modulo a value mixed from
 * FastRandomSource.getSeed(), so the branch taken is fixed only at run time. Arguments arrive as
 * an Object array, and callers cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.SourceSansProTextView;

import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;

public final class AboutViewBinding {
	public final LinearLayout rootLayout;

	public final SourceSansProTextView bundleIdentifierView;

	public final LinearLayout thirdPartyNoticesLayout;

	public final SourceSansProTextView versionNameView;

	public static Object createBinding(int what, Object... params) {
		switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 5: {
			LayoutInflater inflater = (LayoutInflater) params[0];
			ViewGroup parent = (ViewGroup) params[1];
			boolean attachToParent = (Boolean) params[2];
			// Inflates with attachToParent false and adds the view afterwards only on request;
			// with attachToParent true the parent must not be null, since addView is called on it.
			View view = inflater.inflate(R.layout.settings_about_healow_view, parent, false);
			if (attachToParent) {
				parent.addView(view);
			}
			return (AboutViewBinding) createBinding(150689, view);
		}
		case 4:
			return (AboutViewBinding) createBinding(71517, (LayoutInflater) params[0], null, false);
		case 3: {
			View view = (View) params[0];
			int missingId = R.id.AboutBundleIdentifier;
			SourceSansProTextView bundleIdentifierView = (SourceSansProTextView) view.findViewById(R.id.AboutBundleIdentifier);
			// missingId always holds the id of the lookup about to be checked, so the exception
			// below names the first child absent from the layout.
			if (bundleIdentifierView != null) {
				missingId = R.id.About_ThirdPartyNotices;
				LinearLayout thirdPartyNoticesLayout = (LinearLayout) view.findViewById(R.id.About_ThirdPartyNotices);
				if (thirdPartyNoticesLayout != null) {
					missingId = R.id.Settings_About_VersionName_Value;
					SourceSansProTextView versionNameView = (SourceSansProTextView) view.findViewById(R.id.Settings_About_VersionName_Value);
					if (versionNameView != null) {
						// The inflated root itself becomes rootLayout, so the layout's top element
						// must be a LinearLayout or this cast fails.
						return new AboutViewBinding((LinearLayout) view, bundleIdentifierView, thirdPartyNoticesLayout, versionNameView);
					}
				}
			}
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException(LibraryLoader.decodeString("",
					(short) (PcgRandom.nextSeed() ^ 0xffff908d), (short) (PcgRandom.nextSeed() ^ 0xffffae05)).concat(resourceName));
		}
		default:
			return null;
		}
	}

	public AboutViewBinding(LinearLayout rootLayout, SourceSansProTextView bundleIdentifierView, LinearLayout thirdPartyNoticesLayout,
			SourceSansProTextView versionNameView) {
		this.rootLayout = rootLayout;
		this.bundleIdentifierView = bundleIdentifierView;
		this.thirdPartyNoticesLayout = thirdPartyNoticesLayout;
		this.versionNameView = versionNameView;
	}

	private Object getRootLayout(int what, Object... params) {
		switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1:
			return rootLayout;
		default:
			return null;
		}
	}

	public Object dispatch(int what, Object... params) {
		return getRootLayout(what, params);
	}
}
