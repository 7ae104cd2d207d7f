/*
 * Handles Messages on the given Looper for an ApiClientImpl owner. handleMessage passes each
 * Message into dispatchMessage with a fixed code, reduced modulo a seed-derived value. A what of 1
 * or 2 triggers a different static ApiClientImpl call with the owner, and any other what is logged
 * as a warning that includes the value.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

public final class OwnerMessageHandler extends LooperHandler {
   public final ApiClientImpl owner;

   public OwnerMessageHandler(ApiClientImpl owner, Looper looper) {
      super(looper);
      this.owner = owner;
   }

   private Object dispatchMessage(int op, Object... args) {
      switch(op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
         Message message = (Message)args[0];
         switch(message.what) {
         case 1:
            ApiClientImpl.dispatchStatic(61314, this.owner);
            break;
         case 2:
            ApiClientImpl.dispatchStatic(117501, this.owner);
            break;
         default:
            // The warning text is a decoded prefix followed by message.what; 31 is just the
            // starting capacity.
            StringBuilder sb = new StringBuilder(31);
            sb.append(StringDecoder.decodeAlt("", (short) (SlotStore.initSeed() ^ 0xffffbdf8)));
            sb.append(message.what);
            String text = sb.toString();
            short key = (short) (SeedGenerator.currentSeed() ^ 0x3e1b);
            short step = (short) (SeedGenerator.currentSeed() ^ 0x3e1);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
               int ch = stream.next();
               Codec codec = Codec.forChar(ch);
               int code = codec.toCode(ch);
               short[] table = KeyTable.table;
               // Each tag character is shifted down by a KeyTable entry chosen by position,
               // wrapping with modulo, XORed with position times step plus key.
               codes[n] = codec.fromCode(code - (table[n % table.length] ^ n * step + key));
               n++;
            }
            Log.w(new String(codes, 0, n), text);
         }
      }

      return null;
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchMessage(op, args);
   }

   @Override
   public final void handleMessage(Message message) {
      this.dispatchMessage(245186, message);
   }
}
