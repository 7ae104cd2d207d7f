/*
 * Single shared provider of a DatabaseDispatcher. At construction it wraps a FeatureFlag3 with
 * ValueWrappers.wrapValue and then ensureWrapped, and case 1 of dispatch reads the value from that
 * wrapped provider. get, invoke and staticDispatch all select a case by the id's remainder against
 * a seed-derived divisor. staticDispatch case 4 fetches the dispatcher from INSTANCE and returns
 * its isReady() result.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LazyDispatcherProvider implements Provider {
   public static final LazyDispatcherProvider INSTANCE = new LazyDispatcherProvider();
   public final Provider<DatabaseDispatcher> delegate;

   public LazyDispatcherProvider() {
      // The FeatureFlag3 instance is made once per provider. Repeated get calls go through this
      // one wrapped provider rather than building a new instance each time.
      Provider provider = ValueWrappers.wrapValue(new FeatureFlag3());
      delegate = ValueWrappers.ensureWrapped(provider);
   }

   public static Object staticDispatch(int id, Object... args) {
      switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
         case 4:
            return ((DatabaseDispatcher) INSTANCE.invoke(194105)).isReady();
         default:
            return null;
      }
   }

   private Object dispatch(int id, Object... args) {
      DatabaseDispatcher value;
      switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
         case 1:
            value = delegate.get();
            break;
         case 2544:
            value = (DatabaseDispatcher) invoke(38311);
            break;
         default:
            return null;
      }
      return value;
   }

   @Override
   public Object invoke(int id, Object... args) {
      return dispatch(id, args);
   }

   @Override
   public final Object get() {
      return dispatch(122582);
   }
}
