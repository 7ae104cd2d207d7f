/*
 * Binder interface exposing a Source descriptor, an integer version and the keyed dispatch entry.
 */
package unnamed;

import android.os.IInterface;

public interface ValueService
  extends IInterface
{
  public abstract Source getDescriptor();
  
  public abstract int getVersion();
  
  public abstract Object dispatch(int paramInt, Object... paramVarArgs);
}
