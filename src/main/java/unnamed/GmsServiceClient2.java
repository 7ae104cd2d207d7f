/*
 * A GmsServiceClient subclass that passes 93 to its parent and answers the parent's hooks through
 * an id-keyed switch. One case returns the service version 12451000. Another turns a binder into a
 * service interface: it uses the in-process MeasurementService when queryLocalInterface finds one,
 * and otherwise wraps the binder in a RemoteServiceProxy. Two cases build strings from keyed
 * character streams. Remainders without a case go to the parent's invoke.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeyedStringDecoder;
import app.loader.RandomMixer;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;

public final class GmsServiceClient2 extends GmsServiceClient {
   public GmsServiceClient2(Context context, Looper looper, GmsServiceClient.ConnectionCallbacks callbacks, GmsServiceClient.ConnectionFailedListener failedListener) {
      super(context, looper, 93, callbacks, failedListener, null);
   }

   private Object dispatch(int id, Object... args) {
      // The remainder is kept so the default branch can pass it to the parent.
      int caseId = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      Object result;
      switch(caseId) {
      case 14:
         short key1 = (short)(SeedGenerator.currentSeed() ^ 0x2897);
         short key2 = (short)(SeedGenerator.currentSeed() ^ 0x11a7);
         int[] codes = new int["".length()];
         CharStream stream = new CharStream("");

         int count;
         for(count = 0; stream.hasNext(); ++count) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Multiplication binds before XOR, so each position adds (count*key2)^key1 to the
            // decoded character.
            codes[count] = codec.encode((count * key2 ^ key1) + codec.decode(ch));
         }

         result = new String(codes, 0, count);
         break;
      case 15:
         result = KeyedStringDecoder.decodeWithKey("", (short)(RandomMixer.nextRandomInt() ^ 0x45f3));
         break;
      case 34:
         IBinder binder = (IBinder)args[0];
         // A null binder yields a null interface instead of a proxy.
         if(binder == null) {
            result = null;
         } else {
            String descriptor = SecurityUtils.decodeString("", (short)(FastRandomSource.getSeed() ^ 0xffffb5bc), (short)(FastRandomSource.getSeed() ^ 0xffffd745));
            IInterface localInterface = binder.queryLocalInterface(descriptor);
            // An object in the same process is returned directly, so calls skip the binder proxy.
            if(localInterface instanceof MeasurementService) {
               result = (MeasurementService)localInterface;
            } else {
               result = new RemoteServiceProxy(binder);
            }
         }
         break;
      case 1575:
         result = Integer.valueOf(12451000);
         break;
      default:
         // The parent receives the reduced caseId, not the original id, so its own switch works on
         // a value already taken modulo the seed divisor.
         result = super.invoke(caseId, args);
      }

      return result;
   }

   @Override
   public final int getServiceVersion() {
      return ((Integer)this.dispatch(47547)).intValue();
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      return (IInterface)this.dispatch(242664, binder);
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
