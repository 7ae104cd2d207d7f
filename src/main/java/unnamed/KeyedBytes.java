/*
 * Immutable-reference pair of a text key and a byte array, with value equality: two instances are
 * equal when their keys are equal and their arrays hold the same bytes. The constructor rejects
 * null for either argument, using messages built at run time by shifting code points. toString
 * builds text around the key in the same way. The array is stored and returned without copying, so
 * the caller's later writes show through.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.TwisterRandom;

public final class KeyedBytes {
    public final NonNullText key;
    public final byte[] data;

    public KeyedBytes(NonNullText key, byte[] data) {
        // keyMask and keyStep come from Prng. Each code point read by the cursor is mapped to its
        // CodeStrategy index, reduced by (position * keyStep) XOR keyMask, and mapped back. The
        // result is the message used for the key null check.
        short keyMask = (short) (Prng.value() ^ 0xffffecbb);
        short keyStep = (short) (Prng.value() ^ 0xfffffa54);
        // The buffer holds one output code per input code, so its size is the source text's
        // length.
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int code = keyCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            keyCodes[keyLength] = strategy.fromIndex(strategy.toIndex(code) - (keyLength * keyStep ^ keyMask));
            keyLength++;
        }
        // Throws NullPointerException carrying that message when key is null.
        Objects.requireNonNull(key, new String(keyCodes, 0, keyLength));
        // Here each index is reduced by twice dataOffset plus its position; e.g. an offset of 10
        // at position 3 subtracts 23.
        short dataOffset = (short) (TwisterRandom.value() ^ 0x2160);
        int[] dataCodes = new int["".length()];
        CharCursor dataCursor = new CharCursor("");
        int dataLength = 0;
        while (dataCursor.hasNext()) {
            int code = dataCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            dataCodes[dataLength] = strategy.fromIndex(strategy.toIndex(code) - (dataOffset + dataOffset + dataLength));
            dataLength++;
        }
        // Throws NullPointerException carrying the second message when data is null. The key has
        // already been checked at this point.
        Objects.requireNonNull(data, new String(dataCodes, 0, dataLength));
        this.key = key;
        this.data = data;
    }

    @Override
    public boolean equals(Object object) {
        boolean bool = true;
        if (this == object) {
            return bool;
        }
        if (!(object instanceof KeyedBytes)) {
            return false;
        }
        KeyedBytes other = (KeyedBytes) object;
        // Arrays.equals compares contents, so two distinct arrays with the same bytes count as
        // equal.
        return key.equals(other.key) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // Mixes the key hash with the 1000003 multiplier and the content hash. It uses the same
        // parts as equals, so equal instances always hash alike.
        return (key.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix indexes are shifted up by twice prefixOffset plus position. The suffix
        // further down adds suffixOffset, position and suffixExtra instead.
        short prefixOffset = (short) (SeedSource.value() ^ 0xffff9714);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            prefixCodes[prefixLength] = strategy.fromIndex(prefixOffset + prefixOffset + prefixLength + strategy.toIndex(code));
            prefixLength++;
        }
        builder.append(new String(prefixCodes, 0, prefixLength));
        builder.append(key);
        short suffixOffset = (short) (PcgRandom.value() ^ 0x26c8);
        short suffixExtra = (short) (PcgRandom.value() ^ 0x37fd);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            suffixCodes[suffixLength] = strategy.fromIndex(suffixOffset + suffixLength + strategy.toIndex(code) + suffixExtra);
            suffixLength++;
        }
        builder.append(new String(suffixCodes, 0, suffixLength));
        return builder.toString();
    }

    public NonNullText getKey() {
        return key;
    }

    public byte[] getData() {
        // Returns the stored array itself, not a copy.
        return data;
    }

    // Routes a call id to the matching member.
    public Object dispatch(int id, Object... args) {
        // Remainders 1 and 2 return the fields directly; the other cases call the matching Object
        // methods.
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                return data;
            case 2:
                return key;
            case 861:
                return equals(args[0]);
            case 1264:
                return hashCode();
            case 2217:
                return toString();
            default:
                return null;
        }
    }
}
