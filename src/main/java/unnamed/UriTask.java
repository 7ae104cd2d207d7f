/*
 * A Runnable that defers a deep-link call. It captures the handler, paused flag, URI, package name
 * and action, and run forwards to dispatch. There the case chosen by a remainder against a
 * seed-derived divisor passes all five to ActivityLifecycleHandler.handleDeepLink.
 */
package unnamed;

import android.net.Uri;

import app.integrity.Entropy;

public final class UriTask implements Runnable {
	public final ActivityLifecycleHandler owner;
	public final boolean paused;
	public final Uri uri;
	public final String packageName;
	public final String action;

	public UriTask(ActivityLifecycleHandler owner, boolean paused, Uri uri, String packageName, String action) {
		this.owner = owner;
		this.paused = paused;
		this.uri = uri;
		this.packageName = packageName;
		this.action = action;
	}

	@Override
	public final void run() { dispatch(34_883); }

	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			// The fields are final, so the call uses the values captured when the task was built.
			case 1969 -> { ActivityLifecycleHandler.handleDeepLink(owner, paused, uri, packageName, action); }
			default -> { return null; }
		}
		return null;
	}
}
