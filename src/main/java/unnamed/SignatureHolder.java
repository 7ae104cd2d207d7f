/*
 * Holds the content hash of a 25-byte signature and compares itself with other ValueService
 * objects. equals first requires the other object's getVersion to match keyHash, then unwraps its
 * descriptor into bytes and compares them with this holder's own bytes, fetched through invoke.
 * getVersion, getDescriptor, equals and hashCode all route through valueDispatch. Unmatched ids go
 * to InterfaceStub's invoke with the reduced index. A static helper converts a string to bytes in
 * a charset whose name is built at run time.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedDecoder;
import app.loader.RandomSource;
import app.loader.SlotStore;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class SignatureHolder extends InterfaceStub {
    /**
     * Arrays.hashCode depends on the contents, so two holders built from equal arrays share this
     * value.
     */
    public final int keyHash;

    public SignatureHolder(byte[] signature) {
        // 0x19 is 25, so signatures of any other length are rejected. A null array throws before
        // the check.
        Preconditions.checkArgument(signature.length == 0x19);
        this.keyHash = Arrays.hashCode(signature);
    }

    private Object valueDispatch(int callSite, Object... args) {
        int index = callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Object value;
        switch (index) {
            case 299:
                // Cases 299 and 1416 both return keyHash.
                value = keyHash;
                break;
            case 619:
                value = ObjectWrapper.wrap((byte[]) invoke(160904));
                break;
            case 992: {
                Object other = args[0];
                boolean result = false;
                if (other != null && other instanceof ValueService) {
                    try {
                        // Keeps the RemoteException handler reachable for the compiler.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        final ValueService otherGms = (ValueService) other;
                        // Comparing the cheap integer version first means descriptor bytes are
                        // unwrapped and compared only when the hashes agree.
                        if (otherGms.getVersion() == keyHash) {
                            final Source owner = otherGms.getDescriptor();
                            if (owner != null) {
                                final byte[] otherSig = (byte[]) ObjectWrapper.unwrap(owner);
                                result = Arrays.equals((byte[]) invoke(102162), otherSig);
                            }
                        }
                    } catch (RemoteException e) {
                        short k = (short) (EntropyState.getCachedValue() ^ 0xffffffbe);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int n = 0;
                        while (tagStream.hasNext()) {
                            int cp = tagStream.next();
                            Codec codec = Codec.of(cp);
                            int decoded = codec.decode(cp);
                            short[] key = KeyTable.key;
                            // + binds before ^, so the shift is key[n] ^ (k + k + n), added to the
                            // value.
                            tagChars[n] = codec.encode((key[n % key.length] ^ k + k + n) + decoded);
                            n++;
                        }
                        String tag = new String(tagChars, 0, n);

                        short k1 = (short) (SlotStore.initSeed() ^ 0xffff8e87);
                        short k2 = (short) (SlotStore.initSeed() ^ 0xffffd664);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int m = 0;
                        while (messageStream.hasNext()) {
                            int cp = messageStream.next();
                            Codec codec = Codec.of(cp);
                            messageChars[m] = codec.encode(codec.decode(cp) - (k1 + m) - k2);
                            m++;
                        }
                        Log.e(tag, new String(messageChars, 0, m), e);
                    }
                }
                value = result;
                break;
            }
            case 1416:
                value = keyHash;
                break;
            default:
                // Passes the reduced index, not the original call site, to the superclass table.
                return super.invoke(index, args);
        }
        return value;
    }

    public static Object dispatch(int callSite, Object... args) {
        switch (callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7: {
                String str = (String) args[0];
                // The charset name is built at run time. If it is unsupported, the checked
                // exception becomes an AssertionError.
                String charsetName = KeyedDecoder.unscramble("", (short) (RandomSource.nextInt() ^ 0xffffe629));
                try {
                    return str.getBytes(charsetName);
                } catch (UnsupportedEncodingException ex) {
                    throw new AssertionError(ex);
                }
            }
            default:
                return null;
        }
    }

    @Override
    public final int getVersion() {
        return (Integer) valueDispatch(82027);
    }

    @Override
    public final Source getDescriptor() {
        return (Source) valueDispatch(240695);
    }

    @Override
    public final boolean equals(final Object other) {
        // Unboxes the dispatched result, which case 992 always sets to a Boolean.
        return (Boolean) valueDispatch(46964, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) valueDispatch(134224);
    }

    @Override
    public Object invoke(int callSite, Object... args) {
        return valueDispatch(callSite, args);
    }
}
