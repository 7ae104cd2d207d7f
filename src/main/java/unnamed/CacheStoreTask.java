/*
 * Carries one cache write as a Runnable. run sends a fixed selector to execute, which stores an
 * entry under key. The entry is a CacheEntry built from source, payload and timestamp, or null
 * when there is no payload.
 */
package unnamed;

import app.integrity.Entropy;

public final class CacheStoreTask implements Runnable {
   public final DataHolder cache;
   public final String payload;
   public final String key;
   public final String source;
   public final long timestamp;

   public CacheStoreTask(DataHolder var1, String var2, String var3, String var4, long var5) {
      this.cache = var1;
      this.payload = var2;
      this.key = var3;
      this.source = var4;
      this.timestamp = var5;
   }

   private Object execute(int var1, Object... var2) {
      switch (var1 % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
         String currentPayload = this.payload;
         // A null payload still writes to the key, storing a null entry rather than skipping the
         // store.
         if (currentPayload == null) {
            DataHolder.controllerOf(this.cache).getRuntime().getEntryStore().putEntry(this.key, null);
         } else {
            CacheEntry var4 = new CacheEntry(this.source, currentPayload, this.timestamp);
            DataHolder.controllerOf(this.cache).getRuntime().getEntryStore().putEntry(this.key, var4);
         }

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
      // This is a fixed selector, and the write happens only if it reduces to case 1969 under the
      // modulus computed in execute.
      this.execute(119519);
   }
}
