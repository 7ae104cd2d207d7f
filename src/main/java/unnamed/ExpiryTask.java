/*
 * A Runnable that TaskScheduler2 creates for one work spec. When it runs, it logs a formatted
 * message that carries the spec's id under TaskScheduler2.TAG. It then hands that same spec back
 * to the owner's scheduler. Both steps are integer-keyed dispatch calls, and the spec and owner
 * are fixed at construction.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

public class ExpiryTask implements Runnable {
   public final TaskScheduler2 owner;
   public final ValueWrapper2 workSpec;

   public ExpiryTask(TaskScheduler2 owner, ValueWrapper2 workSpec) {
      this.owner = owner;
      this.workSpec = workSpec;
   }

   private Object handle(final int n, final Object... array) {
      switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
         default: {
            return null;
         }
         case 2146: {
            // Two seed-derived offsets drive the character loop below: each decoded character is
            // shifted by the second offset minus the first offset plus its index, then re-encoded.
            final short n2 = (short)(SeedGenerator.nextSeed() ^ 0x3DE6);
            final short n3 = (short)(SeedGenerator.nextSeed() ^ 0x6630);
            final int[] array2 = new int["".length()];
            final CharStream charStream = new CharStream("");
            int n4 = 0;
            while (charStream.hasNext()) {
               final int nextChar = charStream.nextChar();
               final Codec select = Codec.select(nextChar);
               array2[n4] = select.encode(select.decode(nextChar) - (n2 + n4) + n3);
               ++n4;
            }
            ((LogSink)LogSink.staticDispatch(250300, new Object[0])).dispatch(166011, new Object[] { TaskScheduler2.TAG, String.format(new String(array2, 0, n4), new Object[] { this.workSpec.id }), new Throwable[0] });
            // The spec travels inside a one-element ValueWrapper2 array.
            this.owner.scheduler.dispatch(90134, new Object[] { new ValueWrapper2[] { this.workSpec } });
            return null;
         }
      }
   }

   @Override
   public void run() {
      this.handle(60888, new Object[0]);
   }

   public Object dispatch2(final int n, final Object... array) {
      return this.handle(n, array);
   }
}
