/*
 * Interface whose loadResource takes a Glide DataSource and a first-resource flag and returns an
 * en<R>, plus a dispatch entry point.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface TransitionSource<R> {
  en<R> loadResource(DataSource dataSource, boolean isFirstResource);

  Object dispatch(int op, Object... args);
}
