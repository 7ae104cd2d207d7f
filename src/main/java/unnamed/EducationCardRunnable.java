/*
 * Runnable that stores an education card and a week-fragment card listener and, when run, passes
 * both to WeekFragment.CardActions.dispatch with a fixed action code. Its dispatcher returns null
 * for every action.
 */
package unnamed;

import com.cynelix.healowmom.mom.pojo.timeline.EducationCard;
import com.cynelix.healowmom.mom.timeline.WeekFragment;

import app.loader.FastRandomSource;

public final class EducationCardRunnable implements Runnable {
    public final EducationCard educationCard;
    public final WeekFragment.CardListener listener;

    public EducationCardRunnable(EducationCard educationCard, WeekFragment.CardListener listener) {
        this.educationCard = educationCard;
        this.listener = listener;
    }

    private Object dispatchWeekAction(int action, Object... params) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // There is no return here, so this case falls through to default; the dispatcher's
                // result is always null.
                WeekFragment.CardActions.dispatch(102174, educationCard, listener);
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // run discards the result, so only the side effect of the card dispatch matters.
        dispatchWeekAction(65996);
    }

    public Object invoke(int action, Object... params) {
        return dispatchWeekAction(action, params);
    }
}
