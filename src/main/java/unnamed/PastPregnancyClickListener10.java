/*
 * Click listener that passes the TextView it holds, together with the clicked view, to
 * PastPregnancyDetailActivity.onTextViewClicked. onClick and the public dispatch share one keyed
 * dispatcher. A code that matches no case does nothing and returns null.
 */
package unnamed;

import static app.integrity.Entropy.lazyHash;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

public final class PastPregnancyClickListener10 implements View.OnClickListener {
  public final TextView textView;

  public final PastPregnancyDetailActivity activity;

  public PastPregnancyClickListener10(PastPregnancyDetailActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  private Object clickDispatch(int i, Object... args) {
    switch (i % (0x5eca1f1a ^ lazyHash())) {
      case 1604:
        View v = (View) args[0];
        activity.onTextViewClicked(textView, v);
        return null;
    }
    return null;
  }

  @Override
  public final void onClick(View v) {
    clickDispatch(43922, v);
    return;
  }

  public Object dispatch(int i, Object... args) {
    return clickDispatch(i, args);
  }

   }
