/*
 * Handler-based scheduler that, for one command, writes a fixed message to the log of the
 * ServiceConnectionManager's service. Every other command is passed to HandlerScheduler. The
 * message is rebuilt character by character from a source string on each call. Each character is
 * mixed with a key derived from SeedGenerator's current seed, the KeyTable entries and the
 * character index.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;

public final class StatusReporter
  extends HandlerScheduler
{
  public final ServiceConnectionManager host;
  
  public StatusReporter(ServiceConnectionManager paramServiceConnectionManager, AppContext paramAppContext)
  {
    super(paramAppContext);
    host = paramServiceConnectionManager;
  }
  
  private final Object dispatchCommand(int paramInt, Object... paramVarArgs)
  {
    int i = paramInt % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
    switch (i)
    {
    case 1: 
      // The logger is fetched through the host's service each time rather than being kept in a
      // field.
      Logger2 localLogger2 = (Logger2)host.service.logs().dispatch(43422, new Object[0]);
      short s = (short)(SeedGenerator.currentSeed() ^ 0x5D00);
      int[] arrayOfInt = new int["".length()];
      CharStream localCharStream = new CharStream("");
      int j = 0;
      while (localCharStream.hasNext())
      {
        int k = localCharStream.next();
        Codec localCodec = Codec.of(k);
        int m = localCodec.decode(k);
        short[] arrayOfShort = KeyTable.KEYS;
        // Each output code point is the decoded input minus (KEYS[j % KEYS.length] XOR (s + j)),
        // re-encoded by the same Codec chosen for that character.
        arrayOfInt[j] = localCodec.encode(m - (arrayOfShort[j % arrayOfShort.length] ^ s + j));
        j++;
      }
      localLogger2.dispatch(71513, new Object[] { new String(arrayOfInt, 0, j) });
      return null;
    default: 
      // The already reduced key, not the original, is what reaches the superclass.
      return super.dispatch(i, paramVarArgs);
    }
  }
  
  @Override
  public final Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchCommand(paramInt, paramVarArgs);
  }
}
