/*
 * Abstract holder of a list of LogEventBuilderFactory items. The static of forwards to dispatch,
 * where the case chosen by a remainder against a seed-derived divisor wraps the list in an
 * ItemList and other remainders give null.
 */
package unnamed;

import java.util.List;

import app.integrity.Entropy;

public abstract class ConfigList {
	public static ConfigList of(List<LogEventBuilderFactory> items) { return (ConfigList)dispatch(23_514, items); }

	public abstract List<LogEventBuilderFactory> getItems();

	public abstract Object invoke(int a, Object... b);

	public static Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 4 -> { return new ItemList((List<LogEventBuilderFactory>)b[0]); }
			default -> { return null; }
		}
	}
}
