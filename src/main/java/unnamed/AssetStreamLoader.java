/*
 * Loads assets from an AssetManager as InputStreams for AssetFetcher. getDataClass, open and close
 * each pass a fixed code into one handleOp switch. That switch reduces the code modulo a value
 * derived from FastRandomSource's seed, and any code it doesn't handle goes to the superclass's
 * dispatch.
 */
package unnamed;

import android.content.res.AssetManager;

import app.loader.FastRandomSource;

import java.io.InputStream;

public class AssetStreamLoader extends AssetFetcher {
	public AssetStreamLoader(AssetManager assetManager, String s) {
		super(assetManager, s);
	}

	private Object handleOp(int i, Object... os) {
		try {
			Object o = null;
			int op = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
			switch (op) {
				case 1:
					((InputStream) os[0]).close();
					break;
				case 2:
					o = ((AssetManager) os[0]).open((String) os[1]);
					break;
				case 3:
					dispatch(114931, (InputStream) os[0]);
					break;
				case 4:
					o = (InputStream) dispatch(112378, (AssetManager) os[0], (String) os[1]);
					break;
				case 339:
					o = InputStream.class;
					break;
				default:
					// The reduced op, not the caller's original code, is what the superclass
					// receives.
					return super.dispatch(op, os);
			}
			return o;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public Class<InputStream> getDataClass() {
		return (Class) handleOp(227645);
	}

	@Override
	public void close(Object obj) {
		handleOp(158351, obj);
	}

	@Override
	public Object open(AssetManager assetManager, String str) {
		return (Object) handleOp(127704, assetManager, str);
	}

	@Override
	public Object dispatch(int i, Object... os) {
		return handleOp(i, os);
	}

	/**
	 * Throws any Throwable, checked ones included, without wrapping; the return type only lets
	 * callers write throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
