/*
 * A task that, when called, forwards its captured event and retry count to the Uploader's
 * integer-keyed dispatch and always returns null. All three values are final, so repeated calls
 * send the same pair.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TaskCallback implements TaskRunner5.Task {
   public final Uploader uploader;
   public final TransportEvent event;
   public final int retries;

   public TaskCallback(Uploader uploader, TransportEvent event, int retries) {
      this.uploader = uploader;
      this.event = event;
      this.retries = retries;
   }

   private Object handle(final int n, final Object... array) {
      switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
         case 342: {
            // The uploader's result is discarded, and the task reports null whatever the upload
            // dispatch returns.
            final Object dispatch = this.uploader.dispatch(28098, new Object[] { this.event, this.retries });
            return null;
         }
      }
      return null;
   }

   @Override
   public final Object call() {
      return this.handle(237864, new Object[0]);
   }

   @Override
   public Object dispatch(final int n, final Object... array) {
      return this.handle(n, array);
   }
}
