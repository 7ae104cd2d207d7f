/*
 * Sign-in result callback that holds its SignInConnectionManager only weakly, so a pending result
 * does not keep the manager alive. A result is wrapped with this callback and the manager in a
 * SignInResultTask and handed to the manager's TaskQueue; if the manager has already been
 * collected the result is dropped.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

import app.loader.FastRandomSource;

import java.lang.ref.WeakReference;

public final class WeakSignInCallback extends SignInHandler {
  public final WeakReference<SignInConnectionManager> activityRef;

  private Object dispatchInternal(int ordinal, Object... parameters) {
    int reducedOrdinal = ordinal % (0xdfb3eda4 ^ FastRandomSource.key());
    switch (reducedOrdinal) {
      case 292:
        {
          zak resultAccessor = (zak) parameters[0];
          SignInConnectionManager activity = this.activityRef.get();
          if (activity == null) {
            return null;
          }
          ((TaskQueue) SignInConnectionManager.resourceLockStatic(112399, activity))
              .dispatch(22990, new SignInResultTask(this, activity, activity, resultAccessor));
          return null;
        }
      default:
        // Other remainders go to SignInHandler's dispatch, already reduced.
        return super.dispatch(reducedOrdinal, parameters);
    }
  }

  @Override
  public Object dispatch(int ordinal, Object... parameters) {
    return dispatchInternal(ordinal, parameters);
  }

  public WeakSignInCallback(SignInConnectionManager activity) {
    this.activityRef = new WeakReference<>(activity);
  }

  @Override
  public final void onResult(zak resultAccessor) {
    dispatchInternal(248030, resultAccessor);
  }
}
