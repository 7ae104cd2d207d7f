/*
 * Supplies a delegate on demand. get calls createDelegate, whose matching case asks the factory
 * for a Delegate2 built from the stored context. Nothing is cached, so each call reaches the
 * factory again, and unmatched ids return null.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public final class ContextualDelegate implements ValueSupplier2 {

  public final Context context;
  public final ServiceFactory factory;

  public ContextualDelegate(ServiceFactory factory, Context context) {
    this.factory = factory;
    this.context = context;
  }

  @Override
  public Object invoke(int id, Object ...params) {
    return createDelegate(id, params);
  }

  private Object createDelegate(int id, Object ...params) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
      case 1089:
        return (Delegate2) factory.dispatch(196668, context);
    }
    return null;
  }

  @Override
  public final Object get() {
    return (Object) createDelegate(90479);
  }
}
