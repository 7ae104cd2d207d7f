/*
 * Binder stub for a location callback that unpacks incoming transactions into calls on the
 * LocationServiceCallback methods. The constructor hands the superclass a descriptor built at run
 * time by decodeDescriptor. Calls arrive through dispatch, which reduces the token against a
 * seed-derived value to pick a case. Case 1 handles a transaction, and any other case goes to the
 * superclass dispatch.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzg;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

public abstract class LocationRequestStub extends ServiceInterfaceBinder implements LocationServiceCallback {
	public LocationRequestStub() {
		super(decodeDescriptor());
	}

	/**
	 * Each code point from the stream is decoded, lowered by the seed-derived key plus its index,
	 * and re-encoded; only the first i slots become the string.
	 */
	private static String decodeDescriptor() {
		short s = (short) (FastRandomSource.getSeed() ^ 0xffff8647);
		int[] name = new int["".length()];
		CharStream charstream = new CharStream("");
		int i = 0;
		while (charstream.hasNext()) {
			int c = charstream.nextChar();
			Codec cod = Codec.select(c);
			name[i] = cod.encode(cod.decode(c) - (s + i));
			i++;
		}
		return new String(name, 0, i);
	}

	private Object dispatchInternal(int tokenLimit, Object... args) {
		// The case depends on the remainder of the token against a value mixed with the current
		// seed, so a token maps to a case only under a given seed.
		int caseId = tokenLimit % (0xdfb3eda4 ^ FastRandomSource.getSeed());
		switch (caseId) {
		case 1: {
			int code = (Integer) args[0];
			Parcel data = (Parcel) args[1];
			Parcel reply = (Parcel) args[2];
			((Integer) args[3]).intValue();
			boolean flag = true;
			// Code 1 reads a zzg result from the data parcel and reports it, code 2 reports
			// completion, and any other code returns false to mark the transaction as unhandled.
			if (code != 1) {
				if (code != 2) {
					flag = false;
				} else {
					this.onComplete();
				}
			} else {
				zzg result = (zzg) ParcelUtils3.parcelOp(222201, data, zzg.CREATOR);
				ParcelUtils3.parcelOp(120042, data);
				this.onLoadResult(result);
			}
			return flag;
		}
		default:
			return super.dispatch(caseId, args);
		}
	}

	@Override
	public Object dispatch(int method, Object... params) {
		return dispatchInternal(method, params);
	}
}
