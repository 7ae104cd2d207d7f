/*
 * Captures a session, a shared AtomicReference and four arguments so that a later run can pass all
 * of them to fetch on the store of the session's service. run sends a fixed selector to execute,
 * and the call happens only when that selector reaches case 1969.
 */
package unnamed;

import app.integrity.Entropy;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultPublishTask implements Runnable {
   public final AppMeasurementEventHandler session;
   public final AtomicReference holder;
   public final String key;
   public final String namespace;
   public final String value;
   public final boolean replace;

   public ResultPublishTask(AppMeasurementEventHandler var1, AtomicReference var2, String var3, String var4, String var5, boolean var6) {
      this.session = var1;
      this.holder = var2;
      this.key = var3;
      this.namespace = var4;
      this.value = var5;
      this.replace = var6;
   }

   private Object execute(int var1, Object... var2) {
      switch (var1 % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
         // The AtomicReference is passed on as is; this task never reads or sets it.
         this.session.service.getStore().fetch(this.holder, this.key, this.namespace, this.value, this.replace);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int var1, Object... var2) {
      return this.execute(var1, var2);
   }

   @Override
   public final void run() {
      // This is a fixed selector, and fetch runs only if it reduces to case 1969 under the modulus
      // in execute.
      this.execute(81903);
   }
}
