/*
 * Declares an error callback taking an int, a Throwable and user details, a step callback, and the
 * generic code dispatcher.
 */
package unnamed;

import com.cynelix.healowmom.pojo.authentication.LoginUserDetail;

public interface LoginCallback {
  void onError(int i, Throwable t, LoginUserDetail user);
  void onStep(int i);

  Object dispatch(int sym, Object... args);
}
