/*
 * Plain mutable state for a scan, shared through public fields: bounds, an int buffer with
 * position, end and mark, child ResultItems with an index and current item, and counts. dispatch
 * returns limit, mark, position or start boxed as Integer depending on the selector remainder,
 * else null.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public class ScanState {
	public boolean done;
	public int start;
	public int limit;
	public int offset;

	public int[] buffer = null;
	public int position = 0;
	public int end;
	public int mark = 0;

	public final List<ResultItem> children = new ArrayList<>();
	public int index = -1;

	public ResultItem current;

	public int count;
	public int size;

	private Object handle(int selector, Object... args) {
		Integer result;
		switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 1:
				result = limit;
				break;
			case 2:
				result = mark;
				break;
			case 3:
				result = position;
				break;
			case 4:
				result = start;
				break;
			default:
				return null;
		}
		return result;
	}

	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}
}
