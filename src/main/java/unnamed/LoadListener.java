/*
 * Declares a callback that receives a ready Glide resource with its data source and a boolean
 * flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface LoadListener {

    void onResourceReady(com.bumptech.glide.load.engine.Resource<?> r, DataSource h, boolean i);

    Object dispatch(int i, Object... args);

}
