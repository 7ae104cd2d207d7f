/*
 * Turns an IBinder into an ActionArgs. asInterface hands the binder to the static dispatcher,
 * which reduces its selector by a runtime value. In case 1 the dispatcher returns a local
 * ActionArgs object when the binder has one, and otherwise wraps the binder in a
 * BundleServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.integrity.ApkSignatures;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public abstract class InterfaceStub extends BinderStub4 implements ActionArgs {

	// The selector is reduced by a runtime key before it is dispatched.
	public static Object dispatch75(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1:
				IBinder binder = (IBinder) args[0];
				// A null binder gives null, and so does any selector that does not reduce to case
				// 1.
				if (binder == null) {
					return null;
				} else {
					// queryLocalInterface returns an object only when the binder's implementation
					// lives in this process.
					IInterface cursor = binder.queryLocalInterface(ApkSignatures.decodeStringAlt("", (short) (SeedStore.nextInt() ^ 0x3dff), (short) (SeedStore.nextInt() ^ 0x1ba0)));
					if ((cursor instanceof ActionArgs)) {
						return (ActionArgs) cursor;
					}
					// A remote binder, or a local object of another type, gets a new proxy on each
					// call.
					return new BundleServiceProxy(binder);
				}

			default:
				return null;
		}
	}

	public static ActionArgs asInterface(IBinder cursor) {
		return (ActionArgs) dispatch75(23511, cursor);
	}

	protected InterfaceStub() {
		super(null);
	}
}
