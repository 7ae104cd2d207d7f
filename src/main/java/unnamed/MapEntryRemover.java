/*
 * Removes one pending completion from a tracker's pending map once addListener is invoked; each
 * instance is bound at construction to exactly one tracker and one entry.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Map;

/**
 * 在结束后及移除自己.
 */
public final class MapEntryRemover implements ResultTask {

	public final PendingResultTracker mTracker;

	public final PendingCompletion mPendingResult;

	private Object handle(int selector, Object... args) {
		switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			// The map is fetched through the tracker's static accessor on each call; removing an
			// absent entry leaves the map unchanged.
			case 470: {
				AsyncTask2 task = (AsyncTask2) args[0];
				((Map) PendingResultTracker.getPendingMap(30657, mTracker)).remove(mPendingResult);
				return null;
			}
			default:
				return null;
		}
	}

	public MapEntryRemover(PendingResultTracker tracker, PendingCompletion pendingResult) {
		this.mTracker = tracker;
		this.mPendingResult = pendingResult;
	}

	@Override
	public final void addListener(AsyncTask2 task) {
		handle(92414, task);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}
}
