/*
 * Holds one lazily created service-binding manager per process and describes a target service with
 * an immutable identifier. Most concrete methods pass a fixed command number and their arguments
 * to a private dispatch method. That method picks a branch by the remainder of the number divided
 * by a key-derived value and unpacks the arguments by position. The five-argument unbind builds a
 * ServiceIdentifier and hands it to the abstract unbind that subclasses implement.
 * ServiceIdentifier routes its getters, equals, hashCode and toString through its own dispatch in
 * the same way.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Shared entry point for binding and unbinding services, backed by a single
 * application-wide instance.
 */
public abstract class ConnectionManager2 {
	// Calls are routed by the remainder of the command index.
	private Object dispatchUnbind(int command, Object... data) {
		switch (command % (0x5eca1f1a ^ DispatchKey.holder.value())) {
		case 1: {
			// Arguments are read by position in the order the public unbind passes them: action,
			// package, flags, connection, tag; a shorter array or wrong type throws here.
			String action = (String) data[0];
			String packageName = (String) data[1];
			int flags = (int) data[2];
			ServiceConnection serviceConnection = (ServiceConnection) data[3];
			String tag = (String) data[4];
			unbind(new ServiceIdentifier(action, packageName, flags),
					serviceConnection, tag);
			return null;
		}

		// Any other remainder does nothing and returns null.
		default:
			return null;
		}
	}

	/**
	 * Guards the lazy creation of instance.
	 */
	public static final Object LOCK = new Object();

	public static ConnectionManager2 instance;

	public static Object dispatchGetInstance(int command, Object... data) {
		switch (command % (0x5eca1f1a ^ DispatchKey.holder.value())) {
		case 12: {
			Context context = (Context) data[0];
			// Creation happens under LOCK so concurrent first callers build only one manager; the
			// application context is kept instead of the caller's context.
			synchronized (LOCK) {
				if (instance == null) {
					instance = new ServiceConnectionManager(
							context.getApplicationContext());
				}
			}
			return instance;
		}

		default:
			return null;
		}
	}

	public static ConnectionManager2 getInstance(Context context) {
		// Yields the cached instance, or null when the command's remainder selects no branch.
		return (ConnectionManager2) dispatchGetInstance(101105, context);
	}

	public abstract boolean bind(ServiceIdentifier serviceIdentifier,
			ServiceConnection serviceConnection, String callingPackage);

	public abstract void unbind(ServiceIdentifier serviceIdentifier,
			ServiceConnection serviceConnection, String callingPackage);

	public final void unbind(String action, String packageName, int flags,
			ServiceConnection serviceConnection, String tag) {
		// The tag is forwarded as the callingPackage argument of the abstract unbind.
		dispatchUnbind(30564, action, packageName, flags, serviceConnection,
				tag);
	}

	public Object dispatch(int i, Object... args) {
		return dispatchUnbind(i, args);
	}

	public static final class ServiceIdentifier {
		// Calls are routed by the remainder of the command index.
		private Object dispatch(int i, Object... args) {
			switch (i % (0x5eca1f1a ^ DispatchKey.holder.value())) {
			case 2217: {
				// Falls back to the flattened component name when no action is set.
				return action == null ? component.flattenToString() : action;
			}

			case 2: {
				return packageName;
			}

			case 1: {
				return component;
			}

			case 4: {
				return flags;
			}

			case 861: {
				Object other = args[0];
				// An identical reference is equal, a non-ServiceIdentifier is not, and otherwise
				// all four fields must match.
				if (this == other) {
					return true;
				} else if (!(other instanceof ServiceIdentifier)) {
					return false;
				} else {
					ServiceIdentifier that = (ServiceIdentifier) other;
					return Objects2.equal(action, that.action)
							&& Objects2.equal(packageName, that.packageName)
							&& Objects2.equal(component, that.component)
							&& flags == that.flags;
				}

			}

			case 1264: {
				// Hashes the same four fields that equality compares, so equal identifiers hash
				// alike.
				return Objects2.hash(action, packageName, component, flags);
			}

			case 3: {
				Context context = (Context) args[0];
				// An action yields an intent for that action limited to the package; otherwise the
				// intent names the component directly.
				return action != null ? new Intent(action)
						.setPackage(packageName) : new Intent()
						.setComponent(component);
			}

			default:
				return null;
			}
		}

		public final String action;

		public final String packageName;

		public final ComponentName component;

		public final int flags;

		public ServiceIdentifier(String action, String packageName,
				int flags) {
			this.action = Preconditions2.checkString(action);
			this.packageName = Preconditions2.checkString(packageName);
			// Identifiers built by this constructor never carry a component, so equality and
			// hashing always compare a null component.
			component = null;
			this.flags = flags;
		}

		/**
		 * Each accessor below sends its own fixed command, and what it returns depends on the
		 * branch that command's remainder selects.
		 */
		public final ComponentName getComponent() {
			return (ComponentName) dispatch(75233);
		}

		public final String getPackageName() {
			return (String) dispatch(202188);
		}

		public final Intent toIntent(Context context) {
			return (Intent) dispatch(54076, context);
		}

		public final int getFlags() {
			return (int) dispatch(39971);
		}

		@Override
		public final boolean equals(Object other) {
			return (boolean) dispatch(130166, other);
		}

		@Override
		public final int hashCode() {
			return (int) dispatch(208152);
		}

		public Object invoke(int i, Object... args) {
			return dispatch(i, args);
		}

		@Override
		public final String toString() {
			return (String) dispatch(11621);
		}
	}
}
