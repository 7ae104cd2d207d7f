/*
 * Maps fingerprint error codes to user-facing strings and sorts them into categories. Each public
 * method forwards a fixed code and its arguments to dispatch, where a remainder against a divisor
 * derived from Entropy.getSeed() picks the case. One case resolves a message from string
 * resources, one tests membership in a fixed list of codes, and one tests for codes 7 and 9.
 * Unmatched remainders return null, which the Boolean-unboxing wrappers would turn into a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public class FingerprintErrors {

	public static String getErrorString(Context context, int errMsgId) { return (String)dispatch(145763, context, errMsgId); }

	public static boolean isRetryableError(int errMsgId) { return (Boolean)dispatch(49374, errMsgId); }

	public static boolean  isKnownErrorCode(int errMsgId) { return (Boolean)dispatch(79936, errMsgId); }

	public static Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 1 -> {
				var context = (Context)b[0];
				var errorCode = (int)b[1];
				// A null context yields an empty string before the code is examined at all.
				if (context != null) {
					// Code 1 gives the hardware-not-available text, and codes 9 and 7 both reach
					// the lockout text. Codes 10, 11 and 12 each have their own resource.
					if (errorCode != 1) {
						if (errorCode != 9) {
							if (errorCode != 7) {
								switch (errorCode) {
									case 10 -> {
										return context.getString(StringResources.fingerprint_error_user_canceled);
									}
									case 11 -> {
										return context.getString(StringResources.fingerprint_error_no_fingerprints);
									}
									case 12 -> {
										return context.getString(StringResources.fingerprint_error_hw_not_present);
									}
									// Any other code, for example 3, is logged with its number
									// appended to a decoded prefix, and the default error message
									// is returned.
									default -> {
										String message = Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x6c88)) + errorCode;
										short base = (short) (TwisterRandom.getSeed() ^ 0x555);
										short step = (short) (TwisterRandom.getSeed() ^ 0x1a90);
										// decode the masked log tag
										int[] codes = new int["".length()];
										CharCursor cursor = new CharCursor("");
										int length = 0;
										while (cursor.hasNext()) {
											int ch = cursor.next();
											CodeStrategy strategy = CodeStrategy.of(ch);
											// Multiplication binds before ^, so each character is
											// shifted back by (i * step) XOR base for its position
											// i.
											codes[length] = strategy.toChar(strategy.toValue(ch) - (length * step ^ base));
											length++;
										}
										Log.e(new String(codes, 0, length), message);
										return context.getString(StringResources.default_error_msg);
									}
								}
							}

							return context.getString(StringResources.fingerprint_error_lockout);
						}

						return context.getString(StringResources.fingerprint_error_lockout);
					}

					return context.getString(StringResources.fingerprint_error_hw_not_available);
				}

				return "";
			}
			case 2 -> {
				return switch ((int)b[0]) {
					// This is true for codes 1 through 15 except 6; all other values, including 0
					// and negatives, give false.
					case 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> {
						yield true;
					}
					default -> {
						yield false;
					}
				};
			}
			case 3 -> {
				// Only 7 and 9 match, the same two codes that map to the lockout text above.
				return
						(int)b[0] == 7
						|| (int)b[0] == 9;
			}
			default -> {
				return null;
			}
		}
	}
}
