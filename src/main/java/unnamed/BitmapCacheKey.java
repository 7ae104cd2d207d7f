/*
 * Builds a bitmap-transform cache key whose public methods route through one op-code dispatcher,
 * reducing each code before picking a case. The cases feed a fixed byte sequence into a
 * MessageDigest, test type for equality, return a constant hash, or delegate a resize-style
 * transform to BitmapOps.
 */
package unnamed;

import android.graphics.Bitmap;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BitmapCacheKey extends BaseBitmapTransform {
	public static final byte[] digestBytes;

	private Object dispatchPrivate(int op, Object... args) {
		Object ret = null;
		// The op is reduced modulo a seed-derived value, so only the reduced code selects a case;
		// unmatched codes go to the superclass dispatcher.
		op = op%(0xdfb3eda4^FastRandomSource.getSeed());

		switch (op) {
			case 659 /*659*/:
				((MessageDigest) args[0]).update(this.digestBytes);
				break;
			case 992 /*992*/:
				// Equality checks only the type, so any two BitmapCacheKey instances compare
				// equal.
				ret =  ((Object) args[0]) instanceof BitmapCacheKey;
				break;
			case 1416 /*1416*/:
				ret =  -670243078;
				break;
			case 1 /*1*/:
				EventCallback callback = (EventCallback) args[0];
				Bitmap bitmap = (Bitmap) args[1];
				int targetWidth = ((Integer) args[2]).intValue();
				int targetHeight = ((Integer) args[3]).intValue();
				ret = (Bitmap) BitmapOps.dispatchStatic(173676, callback, bitmap, Integer.valueOf(targetWidth), Integer.valueOf(targetHeight));
				break;
			default:
				return super.dispatch(op, args);
		}

		return ret;
	}

	@Override
	public void updateDigest(MessageDigest messageDigest) {
		dispatchPrivate(194763,messageDigest);
	}

	@Override
	public boolean equals(Object o) {
		return (Boolean) dispatchPrivate(235960,o);
	}

	@Override
	public int hashCode() {
		return (Integer) dispatchPrivate(152102);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return dispatchPrivate(op,args);
	}

	static {
		Charset charset = DigestUpdatable.CHARSET;
		String str="";
		short s = (short) (FastRandomSource.getSeed() ^ 0xffffa9d4);
		int[] iArr = new int[str.length()];
		CharStream stream = new CharStream(str);
		int i = 0;
		while (stream.hasNext()) {
			int codePoint = stream.nextChar();
			Codec select = Codec.select(codePoint);
			// Each code point is shifted down by 3*s plus its index; for example, with s = 1 the
			// third character (index 2) drops by 5.
			iArr[i] = select.encode(select.decode(codePoint) - (s + s + s + i));
			i++;
		}
		// Only the first i slots are used, since i counts the code points actually written.
		digestBytes = new String(iArr, 0, i).getBytes(charset);
	}
}
