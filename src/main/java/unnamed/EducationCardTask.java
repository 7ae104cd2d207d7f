/*
 * Runnable that carries an EducationCard and its WeekFragment.CardListener, so that a later run()
 * can pass both to WeekFragment.CardHandler.handleCard.
 */
package unnamed;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.pojo.timeline.EducationCard;
import com.cynelix.healowmom.mom.timeline.WeekFragment;

public final class EducationCardTask implements Runnable {
	public final EducationCard card;
	public final WeekFragment.CardListener listener;

	public EducationCardTask(EducationCard card, WeekFragment.CardListener listener) {
		this.card = card;
		this.listener = listener;
	}

	private Object runDispatch(int code, Object... args) {
		// run() passes a fixed code; after reduction by the runtime hash, only remainder 1969
		// forwards the card and listener, and every other remainder does nothing.
		switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
		case 1969:
			((WeekFragment.CardHandler) null).handleCard(card, listener);
			return null;
		}
		return null;
	}

	public Object dispatch(int code, Object... args) {
		return runDispatch(code, args);
	}

	@Override
	public final void run() {
		runDispatch(135976);
	}
}
