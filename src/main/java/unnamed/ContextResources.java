/*
 * Wraps a Resources object so that each drawable it loads is also handed to DrawableLoader's cache
 * along with the owning Context. The Context is held only weakly, so the wrapper does not keep it
 * alive; once it is collected, drawables are still returned but no longer cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.integrity.Entropy;

public class ContextResources extends ResourcesWrapper {
    public final WeakReference<Context> contextRef;

    public ContextResources(Context context, Resources base) {
        super(base);
        this.contextRef = new WeakReference<>(context);
    }

	/**
	 * Remainder 2 loads through the wrapped getDrawable and caches only a non-null result; any
	 * other remainder goes to the parent's dispatch already reduced.
	 */
	private Object resourceDispatch(int code, Object... args) {
		switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
		case 2:
			int resId = (Integer) args[0];
			Drawable drawable = ContextResources.super.getDrawable(resId);

			Context context = contextRef.get();
			if (drawable != null && context != null) {
				DrawableLoader.getInstance().cacheDrawable(context, resId, drawable);
			}

			return drawable;

		}
		return super.dispatch(code % (0x5eca1f1a ^ Entropy.lazyHash()), args);
	}

	@Override
    public Drawable getDrawable(int id) {
		return (Drawable) resourceDispatch(89340, id);

    }

	@Override
	public Object dispatch(int code, Object... args) {
		return resourceDispatch(code, args);
	}
}
