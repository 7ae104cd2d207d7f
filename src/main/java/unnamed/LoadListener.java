package unnamed;

import com.bumptech.glide.load.DataSource;

public interface LoadListener {

    void onResourceReady(ValueHolder<?> r, DataSource h, boolean i);

    Object dispatch(int i, Object... args);

}
