/*
 * Stores the application context of a supplied context, passing both the supplied context and its
 * application context through Checks.checkNotNull first.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {

  public final Context appContext;

  public ApplicationContextHolder(Context context) {
    Checks.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    Checks.checkNotNull(applicationContext);
    this.appContext = applicationContext;
  }
}
