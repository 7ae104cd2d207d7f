/*
 * Callback contract for image load requests, generic over the loaded resource type R. One method
 * reports a GlideException with the model and target. The other reports the ready resource with
 * its DataSource. Each returns a boolean to its caller.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener<R>
{
  public abstract boolean onLoadFailed(GlideException paramGlideException, Object paramObject, GlideTarget<R> paramImageTarget, boolean paramBoolean);
  
  public abstract boolean onResourceReady(R paramR, Object paramObject, GlideTarget<R> paramImageTarget, DataSource paramDataSource, boolean paramBoolean);
  
  public abstract Object dispatch(int paramInt, Object... paramVarArgs);
}
