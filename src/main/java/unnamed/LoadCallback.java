/*
 * Glide load callback with separate failure and ready paths, plus a generic dispatch entry.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface LoadCallback {
  Object dispatch(final int type, final Object... args);

  void onFailure(GlideException exception);

  void onReady(Resource2<?> resource, DataSource dataSource);
}
