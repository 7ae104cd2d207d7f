/*
 * Sends each click to TelevisitCallActivity.onVideoToggleClicked through one keyed dispatcher,
 * which is also reachable through the public dispatch. Codes that match no case do nothing and
 * return null.
 */
package unnamed;

import static app.integrity.Entropy.lazyHash;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallClickListener4 implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener4(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object clickDispatch(int i, Object... args) {
      switch (i % (0x5eca1f1a ^ lazyHash())) {
        case 1604:
          View view = (View) args[0];
          activity.onVideoToggleClicked(view);
          return null;
      }
      return null;
    }

    @Override
    public final void onClick(View v) {
      clickDispatch(154419, v);
      return;
    }

    public Object dispatch(int i, Object... args) {
    return clickDispatch(i, args);
  }

   }
