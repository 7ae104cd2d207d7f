/*
 * Font callback that passes a typeface to a listener unless it has been flagged as loaded. A
 * failure forwards the typeface given at construction, and a successful load forwards the loaded
 * typeface. Both reach the listener through one forwarding case, which does nothing once
 * fontLoaded is set.
 */
package unnamed;

import android.graphics.Typeface;

import app.loader.FastRandomSource;

public final class TypefaceCallback extends FontCallback {
	/**
	 * Once true, no further typeface is sent to the listener.
	 */
	public boolean fontLoaded;
	public final Typeface typeface;
	public final Callback listener;

	public TypefaceCallback(Callback listener, Typeface typeface) {
		this.typeface = typeface;
		this.listener = listener;
	}

	private Object dispatchInternal(int method, Object... args) {
		switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1: {
			((Integer) args[0]).intValue();
			// The failure reason is ignored, and the typeface from construction is forwarded in
			// its place.
			this.dispatch(234972, typeface);
			break;
		}
		case 2: {
			Typeface var3 = (Typeface) args[0];
			((Boolean) args[1]).booleanValue();
			this.dispatch(245188, var3);
			break;
		}
		case 3:
			this.fontLoaded = true;
			break;
		case 4: {
			Typeface var1 = (Typeface) args[0];
			// Forwarding is skipped after fontLoaded is set, so the listener gets nothing more.
			if (!this.fontLoaded) {
				this.listener.dispatch(43828, var1);
			}
			break;
		}
		default:
			return null;
		}
		return null;
	}

	@Override
	public void onFailed(int var1) {
		this.dispatchInternal(94499, var1);
	}

	@Override
	public void onFontLoaded(Typeface var1, boolean var2) {
		this.dispatchInternal(22988, var1, var2);
	}

	@Override
	public Object dispatch(int method, Object... args) {
		return dispatchInternal(method, args);
	}

	public interface Callback {
		Object dispatch(int method, Object... args);
	}
}
