/*
 * Declares loading a Matcher2 from a Glide DataSource with a flag, plus an op-coded dispatch.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface ResourceLoader<R> {
  Matcher2<R> load(DataSource dataSource, boolean flag);

  Object dispatch(int op, Object... args);
}
