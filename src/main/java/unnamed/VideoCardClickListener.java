/*
 * Click listener that keeps a fragment callback, a tag and a VideoCard, and on each click passes
 * them with the clicked view to onVideoCardClicked through a dispatch switch.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.pojo.timeline.VideoCard;
import com.cynelix.healowmom.mom.timeline.WeekFragment;

public final class VideoCardClickListener implements View.OnClickListener {

  public final WeekFragment.VideoCardHandler fragmentCallback;
  public final String tag;
  public final VideoCard card;

  public VideoCardClickListener(WeekFragment.VideoCardHandler fragmentCallback, String tag,
      VideoCard card) {
    this.fragmentCallback = fragmentCallback;
    this.tag = tag;
    this.card = card;
  }

  @Override
  public final void onClick(View view) {
    dispatch(184982, view);
  }

  public Object dispatch(int code, Object... args) {
    // The remainder of code against a value mixed from Entropy.lazyHash() chooses the branch; any
    // other remainder ignores the click and returns null.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
        View view = (View) args[0];
        fragmentCallback.onVideoCardClicked(tag, card, view);
        break;
    }
    return null;
  }
}
