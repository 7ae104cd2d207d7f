/*
 * Wraps an IBinder so equality and hashing follow the wrapped binder. One selector case treats
 * another object as equal only when it is a BinderHandle whose binder equals this one; another
 * returns the binder's own hash.
 */
package unnamed;

import android.os.IBinder;

import app.loader.FastRandomSource;

public class BinderHandle implements BinderProxy5 {
  public final IBinder binder;

  public BinderHandle(IBinder binder) {
    this.binder = binder;
  }

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 992: {
        Object obj = (Object) args[0];
        return obj instanceof BinderHandle && ((BinderHandle) obj).binder.equals(binder);
      }
      case 1416: return binder.hashCode();
      default: return null;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) handle(992, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(195520);
  }

  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }
}
