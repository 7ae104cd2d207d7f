/*
 * Declares a Binder interface together with a stub whose asInterface turns an IBinder into a
 * Source. It returns the local object when one is in the same process and otherwise wraps the
 * binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.ElfUtils;

public interface Source extends IInterface {
  abstract class Stub extends RemoteInterfaceStub implements Source {

    public Stub() {
      // The descriptor given to the base stub is decoded at construction.
      super(ElfUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x43a8)));
    }

    public static Object asInterface(int arg, Object... args) {
      switch (arg % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 3:
          IBinder iBinder = (IBinder) args[0];
          // A null binder yields null instead of a proxy.
          if (iBinder == null) {
            return null;
          }
          short offset = (short) (PcgRandom.nextSeed() ^ 0xffffa813);
          int[] descriptorChars = new int["".length()];
          CharStream stream = new CharStream("");
          int length = 0;
          while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.forChar(c);
            // Each character's codec value is reduced by three times the offset plus its index.
            descriptorChars[length] = codec.toChar(codec.toValue(c) - (offset + offset + offset + length));
            length++;
          }
          IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(descriptorChars, 0, length));
          // A local object is returned directly only if it implements Source; anything else,
          // including null, is wrapped in a BinderProxy4.
          return (queryLocalInterface == null || !(queryLocalInterface instanceof Source)) ? new BinderProxy4(iBinder) : (Source) queryLocalInterface;
        default:
          return null;
      }
    }
  }
}
