/*
 * Stateless singleton provider: provide passes the service locator to the dispatcher, whose case
 * asks ComponentRegistrar for a registrar api built from that locator.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class Mapper implements ValueProvider {
   public static final Mapper INSTANCE = new Mapper();

   @Override
   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   private Object dispatch(int op, Object... args) {
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 343:
            return (ComponentRegistrarApi) ComponentRegistrar.componentOperation(91947, (ServiceLocator) args[0]);
         // Unmatched ids return null instead of a registrar.
         default:
            return null;
      }
   }

   @Override
   public final Object provide(ServiceLocator locator) {
      return (Object) this.dispatch(242973, locator);
   }
}
