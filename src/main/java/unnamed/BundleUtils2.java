/*
 * Reads typed values from an Android Bundle and writes one value into it. getValue and putValue
 * forward fixed codes to dispatch, where a remainder against a divisor derived from
 * Entropy.getSeed() picks the read or the write case.
 */
package unnamed;

import android.os.Bundle;

import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import integrity.StringDecoder;
import app.integrity.Utils;

public final class BundleUtils2 {
	public static <T> T          getValue(Bundle b, String k, Class<T> t, T d) { return (T)dispatch(159869, b, k, t, d); }
	public static void putValue(Bundle b, Object v) { dispatch(94_042, b, v);}

	public static Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 1 -> {
				var v = ((Bundle)b[0]).get((String)b[1]);
				// A missing key, or one mapped to null, returns the caller's default d. A present
				// value whose class is not assignable to the requested type throws
				// IllegalStateException naming the key and both classes.
				if (v != null) {
					if (((Class<?>)b[2]).isAssignableFrom(v.getClass())) {
						return v;
					} else {
						throw new IllegalStateException(String.format(Utils.decodeWithKey(
								"",
								(short)(PcgRandom.getSeed() ^ 0x33f4)),
								b[1], ((Class<?>)b[2]).getCanonicalName(), v.getClass().getCanonicalName()));
					}
				} else {
					return b[3];
				}
			}
			case 2 -> {
				// The value goes under one fixed decoded key. Double and Long keep their numeric
				// type, and anything else is stored as its toString text, so a null value throws
				// NullPointerException.
				if ((b[1] instanceof Double) ) {
					((Bundle)b[0]).putDouble(StringDecoder.decodeString("", (short)(BitHash.getKey() ^ 0xffff9804), (short)(BitHash.getKey() ^ 0xffffb45f)), (Double)b[1]);
				} else if((b[1] instanceof Long) ) {
					((Bundle)b[0]).putLong(StringDecoder.decodeString("", (short)(BitHash.getKey() ^ 0xffff9804), (short)(BitHash.getKey() ^ 0xffffb45f)), (Long)b[1]);
				} else {
					((Bundle)b[0]).putString(StringDecoder.decodeString("", (short)(BitHash.getKey() ^ 0xffff9804), (short)(BitHash.getKey() ^ 0xffffb45f)), b[1].toString());
				}
			}
		}
		return null;
	}
}
