/*
 * Static holder for a single RemoteInterface. It sets that interface once, returns it after a
 * non-null check, and wraps sessions fetched from it in ControllerHolder objects. All three
 * accessors go through one static handle method, which picks a case from the selector modulo a
 * constant XORed with Entropy.lazyHash(). setCache has to run before getCache or getPage can
 * succeed.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.integrity.CharCursor;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.CodeStrategy;

public final class RemoteCacheFacade
{

    /**
     * Shared by all callers. The first non-null value given to setCache stays until this field is
     * assigned directly.
     */
    public static RemoteInterface cache;

    public static void setCache(RemoteInterface remote) { handle(54075, remote); }
    public static RemoteInterface getCache() { return (RemoteInterface) handle(101096); }
    /**
     * This fetches the session for offset from the cached interface, so it fails in the same way
     * getCache does when nothing is set.
     */
    public static ControllerHolder getPage(int offset) { return (ControllerHolder) handle(122253, offset); }

    private static Object handle(int index, Object... args)
    {
        Object result = null;
        try
        {
            switch (index % (0x5eca1f1a ^ Entropy.lazyHash()))
            {
                case 1: { int offset = (Integer) args[0];
                    result = new ControllerHolder(getCache().getSession(offset));
                    break; }
                case 2: { RemoteInterface remoteValue = (RemoteInterface) args[0];
                    // The value is set only once: later calls are ignored while a value is
                    // present, and checkNotNull is applied to the first value stored.
                    if (cache == null)
                    {
                        cache = Preconditions2.checkNotNull(remoteValue);
                    }
                    break; }
                // Both keys come from PcgRandom.getSeed(), so the decoded message depends on the
                // runtime seed.
                case 3: { RemoteInterface c = cache;
                    final short KEY2 = (short) (PcgRandom.getSeed()^600);
                    final short MIX = (short) (PcgRandom.getSeed()^10002);
                    int[] encoded = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    // Decodes the embedded string one code point at a time.
                    while (cursor.hasNext())
                    {
                        final int decoded = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(decoded);
                        // Each code point is decoded by the strategy chosen for it and offset by
                        // position times MIX XOR KEY2. It is then re-encoded into the array that
                        // forms the error message.
                        final int raw = (i * MIX ^ KEY2) + strategy.decode(decoded);
                        final int reencoded = strategy.encode(raw);
                        encoded[i] = reencoded;
                        ++i;
                    }
                    // The cached interface is returned only after checkNotNullMessage, which is
                    // given the decoded text as its message.
                    result = (RemoteInterface) Preconditions2.checkNotNullMessage(c, new String(encoded, 0, i));
                    break; }
            }
        }
        catch (RemoteException remoteException)
        {
            // A RemoteException from any case is rethrown as the unchecked RuntimeRemoteException,
            // so the static accessors declare no checked exception.
            throw new RuntimeRemoteException(remoteException);
        }
        return result;
    }
}
