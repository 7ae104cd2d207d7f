/*
 * Guard helpers that throw when a condition or reference fails. Each public method sends a fixed
 * command and its arguments to dispatch, which picks the check by the command's remainder against
 * a key-derived divisor. A remainder matching no branch performs no check and returns null.
 */
package unnamed;

public final class Preconditions5 {
	// Calls are routed by the remainder of the command index.
	public static Object dispatch(int i, Object... args) {
		switch (i % (0x5eca1f1a ^ DispatchKey.holder.value())) {
		case 4: {
			boolean expression = (boolean) args[0];
			String errorMessage = (String) args[1];
			// A false expression throws IllegalStateException with the given message; a true one
			// returns null.
			if (!expression) {
				throw new IllegalStateException(errorMessage);
			}
			return null;
		}

		case 1: {
			boolean expression = (boolean) args[0];
			String errorMessage = (String) args[1];
			if (!expression) {
				throw new IllegalArgumentException(errorMessage);
			}
			return null;
		}

		case 3: {
			Object reference = (Object) args[0];
			String errorMessage = (String) args[1];
			// A non-null reference is returned unchanged so callers can check and assign in one
			// expression.
			if (reference == null) {
				throw new NullPointerException(errorMessage);
			}
			return reference;
		}

		case 2: {
			Object reference = (Object) args[0];
			if (reference == null) {
				throw new NullPointerException();
			}
			return reference;
		}

		default:
			return null;
		}
	}

	public static void checkState(boolean expression, String errorMessage) {
		dispatch(37620, expression, errorMessage);
	}

	public static void checkArgument(boolean expression, String errorMessage) {
		dispatch(61127, expression, errorMessage);
	}

	public static <T> T checkNotNull(T reference, String errorMessage) {
		return (T) dispatch(44672, reference, errorMessage);
	}

	public static <T> T checkNotNull(T reference) {
		return (T) dispatch(23512, reference);
	}
}
