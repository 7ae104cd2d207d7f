/*
 * Holds a named action with a label, a Bundle of extras and a timestamp, and renders them as one
 * line of text. toString forwards a fixed code to dispatch, where a remainder against a divisor
 * derived from Entropy.getSeed() selects the case that joins decoded fixed texts with the label,
 * name and extras. The timestamp is not part of that text. Other remainders return null, and
 * toString passes it on.
 */
package unnamed;

import android.os.Bundle;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class PendingAction {
	public String name;
	public String label;
	public Bundle extras;
	public long timestamp;

	public PendingAction(String name, String label, Bundle extras, long timestamp) {
		this.name = name;
		this.label = label;
		// A null extras argument is replaced with an empty Bundle, so extras starts non-null,
		// though the public field can still be reassigned later.
		this.extras = extras != null ? extras : new Bundle();
		this.timestamp = timestamp;
	}

	@Override
	public final String toString() { return (String)dispatch(138575); }

	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 2217 -> {
				String labelText = this.label;
				String nameText = this.name;
				String extrasText = String.valueOf(extras);
				// String.valueOf turns a null label or name into "null", so lengths never fail.
				// Example: label "a", name "bc" and a 10-character extras text give 1 + 21 + 2 +
				// 10 = 34. The figure only presizes the builder, which grows if the texts are
				// longer.
				int capacity = String.valueOf(labelText).length() + 21 + String.valueOf(nameText).length() + extrasText.length();
				StringBuilder builder = new StringBuilder(capacity)
						.append(AppUtils.decode("", (short)(XorShiftRandom.getSeed() ^ 0xfffff904))).append(labelText)
						.append(ApkUtils.decode("", (short)(XorShiftRandom.getSeed() ^ 0xfffffa8e),
								(short)(XorShiftRandom.getSeed() ^ 0xffff8e9d))).append(nameText);
				short key = (short)(TwisterRandom.getSeed() ^ 0x2aaf);
				// decode the masked separator text
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					// Each character is shifted forward by the key plus its position in the
					// string.
					codes[length] = strategy.toChar(key + length + strategy.toValue(ch));
					length++;
				}
				return builder.append(new String(codes, 0, length)).append(extrasText).toString();
			}
			default -> { return null; }
		}
	}
}
