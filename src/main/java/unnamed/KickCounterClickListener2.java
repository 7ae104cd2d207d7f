package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;

/**
 * Click listener that forwards the clicked view to the activity's count handler. It keeps the
 * activity referenced for as long as the view keeps this listener.
 */
public final class KickCounterClickListener2 implements View.OnClickListener {
    public final KickCounterActivity activity;

    private Object handleClick(int code, Object... args) {
        switch ( code % ( 0x5eca1f1a ^ app.integrity.Entropy.lazyHash() ) ) {
              case 1604:
                    View view = (View)args[0];
                    activity.onCountClicked(view); return null;
        }
      return null;
    }

    @Override
    final public void onClick(View view) {     handleClick(8657, view); }

    public Object dispatch(int code, Object... args) {
          return handleClick(code, args);
    }

    public KickCounterClickListener2(KickCounterActivity activity) {
        this.activity = activity;
    }
}
