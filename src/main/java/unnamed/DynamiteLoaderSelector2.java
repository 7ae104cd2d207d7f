/*
 * Chooses between a local and a remote copy of a dynamite module. It stores the two version
 * numbers reported by the IVersions object in a SelectionResult and compares them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.loader.FastRandomSource;

public final class DynamiteLoaderSelector2 implements DynamiteModule.VersionPolicy {
	
	 private Object dispatchSelect(int action, Object... params) {
		switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 329:
			Context context;
			String str;
			DynamiteModule.VersionPolicy.IVersions versions;
			context = (Context) params[0];
			str = (String) params[1];
			versions = (DynamiteModule.VersionPolicy.IVersions) params[2];
			DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
			int n = versions.a(context, str);
			result.localVersion = n;
			int n2 = versions.b(context, str, true);
			result.remoteVersion = n2;

			int a = result.localVersion;

			// When both versions are zero, no copy exists, so the selection is set to 0 and no
			// module is chosen.
			if (a == 0) {
				int b = result.remoteVersion;
				if (b == 0) {
					result.selection = 0;
					return result;
				} else {
					a = 0;
				}

			}
			// Ties go to the local copy. Local 5 and remote 5 give -1, local 3 and remote 7 give
			// 1, and local 0 and remote 2 give 1. In DynamiteModule, -1 selects the local copy and
			// 1 the remote one.
			if (a >= result.remoteVersion) {
				result.selection = -1;
			} else {
				result.selection = 1;
			}

			return result;

		}

		return null;
	}

	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context,String str, DynamiteModule.VersionPolicy.IVersions versions) {
				return (DynamiteModule.VersionPolicy.SelectionResult) dispatchSelect(38639,context,str,versions);
	}

	public Object dispatch(int action, Object... params) {
		return dispatchSelect(action, params);
	}

}
