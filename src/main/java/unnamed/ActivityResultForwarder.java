/*
 * Adapts a result callback to a PregnancyDetailFragment: onResult passes the received object
 * through the private switch, and the matching case casts it to ActivityResult and hands it to the
 * fragment's dispatch.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import loader.KeyProvider;

public final class ActivityResultForwarder implements ResultCallback8 {

    public final PregnancyDetailFragment callback;

    public ActivityResultForwarder(PregnancyDetailFragment frag) {
      callback = frag;
    }

    private Object invoke(int op, Object... args) {
      switch ((op) % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
        case 453: {
          Object acvityResult = (Object) args[0];
          // The cast requires an ActivityResult; any other type throws ClassCastException before
          // the fragment is called.
          callback.dispatch(173681, (ActivityResult) acvityResult);
          return null;
        }

      }
      return null;
    }

    @Override
    public final void onResult(Object acvityResult) {
      invoke(138369, acvityResult);
    }

    @Override
    public Object dispatch(int op, Object... args) {
      return invoke(op, args);
    }
  }
