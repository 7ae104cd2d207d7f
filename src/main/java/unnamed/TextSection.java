/*
 * Immutable list entry holding only a title string. Its getters route fixed ids through handle,
 * and the id modulo a divisor derived from Entropy.value() selects whether the text or a constant
 * true comes back.
 */
package unnamed;

import app.integrity.Entropy;

/** A list entry that only shows a section title. */
public class TextSection implements ListEntry {
	public final String text;

	public TextSection(String text) {
		this.text = text;
	}

	private Object handle(int id, Object... args) {
		Object result;
		switch (id % (0x5eca1f1a ^ Entropy.value())) {
			case 1:
				result = this.text;
				break;
			case 1362:
				// This constant true is what separates a section entry from other ListEntry
				// implementations.
				result = true;
				break;
			default:
				return null;
		}
		return result;
	}

	public String getText() {
		return (String) handle(61127);
	}

	@Override
	public boolean isSection() {
		return (Boolean) handle(158879);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
