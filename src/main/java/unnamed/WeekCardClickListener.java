/*
 * Click listener for a timeline education card. It passes the stored Intent, the card and the
 * clicked view to WeekFragment.CardListener.onCardClicked. All three values are fixed at
 * construction, so each instance is tied to one card and intent. onClick and dispatch share a
 * keyed dispatcher that ignores codes it does not match.
 */
package unnamed;

import static app.integrity.Entropy.lazyHash;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.mom.pojo.timeline.EducationCard;
import com.cynelix.healowmom.mom.timeline.WeekFragment;

public final class WeekCardClickListener implements View.OnClickListener {
    public final WeekFragment.CardListener listener;
    public final EducationCard card;
    public final Intent intent;

    public WeekCardClickListener(WeekFragment.CardListener listener, Intent intent, EducationCard card) {
        this.listener = listener;
        this.intent = intent;
        this.card = card;
    }

    private Object clickDispatch(int i, Object... args) {
      switch (i % (0x5eca1f1a ^ lazyHash())) {
        case 1604:
          View v = (View) args[0];
          listener.onCardClicked(intent, card, v);
          return null;
      }
      return null;
    }

  @Override
  public final void onClick(View v) {
    clickDispatch(112101, v);
    return;
  }

    public Object dispatch(int i, Object... args) {
    return clickDispatch(i, args);
  }

   }
