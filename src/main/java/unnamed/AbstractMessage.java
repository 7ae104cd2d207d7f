/*
 * Serializes messages and appends iterables to lists. Each public method passes a numeric opcode
 * to dispatch or dispatchAll, which takes it modulo a value computed at run time and picks a case.
 * The serialize cases size a buffer with computeSize and pass a coded output to writeTo. They
 * return raw bytes or a built buffer, and turn any IOException into a RuntimeException whose text
 * includes the concrete class name. The list case copies elements one at a time, and on a null
 * element it rolls the list back to its old size before throwing.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;
import com.google.android.gms.internal.measurement.zzen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedStore;
import integrity.ShortKeyDecoder;
import unnamed.StringDecoder;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements Message2 {
    /**
     * Public and mutable, and this class leaves it at 0.
     */
    public int memoizedHashCode = 0;

    // Each member routes here with its own opcode.
    @Override
    public Object dispatch(int opcode, Object... args) {
        // The divisor is recomputed from Entropy.lazyHash on every call, so the case an opcode
        // reaches depends on that value and not on the literal alone; a remainder with no matching
        // case, including a negative one, falls to default and yields null.
        switch(opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
        case 117:
            try {
                // The array length is exactly computeSize, so writeTo has to fill it; N is called
                // after writing, and the buffer is returned only when no IOException escapes.
                byte[] buffer = new byte[this.computeSize()];
                zzen output = zzen.f(buffer);
                this.writeTo(output);
                output.N();
                return buffer;
            } catch (IOException e) {
                // A fresh key is drawn from SeedStore for each failure, and each character is
                // shifted down by twice the key plus its index; for example, key 3 at index 2
                // subtracts 8.
                short tokenKey = (short)(SeedStore.nextInt() ^ 0x4180);
                int[] tokenCodes = new int["".length()];
                CharCursor tokenCursor = new CharCursor("");
                int tokenLength = 0;
                while (tokenCursor.hasNext()) {
                    int ch = tokenCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    tokenCodes[tokenLength] = strategy.encode(strategy.decode(ch) - (tokenKey + tokenKey + tokenLength));
                    tokenLength++;
                }
                String token = new String(tokenCodes, 0, tokenLength);
                String className = this.getClass().getName();
                // The capacity is only a hint, the class name length plus 62 plus the token
                // length; the builder grows if the appended pieces are longer.
                StringBuilder messageBuilder = new StringBuilder(className.length() + 62 + token.length())
                        .append(TextCodec.decodeText("", (short)(TwisterRandom.getSeed() ^ 0xE6B)))
                        .append(className)
                        .append(ShortKeyDecoder.decodeKeyed("", (short)(TwisterRandom.getSeed() ^ 0x3F8E), (short)(TwisterRandom.getSeed() ^ 0x6C90)))
                        .append(token);
                // Tail codes are offset by index times step, XORed with the key, since * binds
                // tighter than ^; with key 5 and step 2, index 3 adds (6 ^ 5) = 3.
                short tailKey = (short)(SeedStore.nextInt() ^ 0x51A1);
                short tailStep = (short)(SeedStore.nextInt() ^ 0x5D4B);
                int[] tailCodes = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailLength = 0;
                while (tailCursor.hasNext()) {
                    int ch = tailCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    tailCodes[tailLength] = strategy.encode((tailLength * tailStep ^ tailKey) + strategy.decode(ch));
                    tailLength++;
                }
                String fullMessage = messageBuilder.append(new String(tailCodes, 0, tailLength)).toString();
                // The IOException stays attached as the cause, so the trace still shows where
                // writeTo failed.
                throw new RuntimeException(fullMessage, e);
            }
        case 118:
            // This base class supports neither of these two cases, so reaching them always throws.
            throw new UnsupportedOperationException();
        case 119:
            ((Integer) args[0]).intValue();
            throw new UnsupportedOperationException();
        case 1383:
            try {
                // This path also sizes by computeSize but writes through the coded output of a
                // zzdu-supplied OutputBuffer; build runs only after writeTo returns normally.
                OutputBuffer outputBuffer = zzdu.zzc(this.computeSize());
                this.writeTo(outputBuffer.getCodedOutput());
                return outputBuffer.build();
            } catch (IOException e) {
                short tokenKey = (short)(TwisterRandom.getSeed() ^ 0x3E34);
                int[] tokenCodes = new int["".length()];
                CharCursor tokenCursor = new CharCursor("");
                int tokenLength = 0;
                while (tokenCursor.hasNext()) {
                    int ch = tokenCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Unlike the other branch, the key is XORed with the index instead of doubled
                    // and added.
                    tokenCodes[tokenLength] = strategy.encode(strategy.decode(ch) - (tokenKey ^ tokenLength));
                    tokenLength++;
                }
                String token = new String(tokenCodes, 0, tokenLength);
                String className = this.getClass().getName();
                StringBuilder messageBuilder = new StringBuilder(className.length() + 62 + token.length());
                short prefixKey = (short)(SeedStore.nextInt() ^ 0x1CF7);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // The subtrahend is three times the key plus the index; key 2 at index 1
                    // subtracts 7.
                    prefixCodes[prefixLength] = strategy.encode(strategy.decode(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String fullMessage = messageBuilder.append(new String(prefixCodes, 0, prefixLength)).append(className)
                        .append(Utils.decodeWithKey("", (short)(BitHash.getKey() ^ 0xFFFFD277))).append(token)
                        .append(StringDecoder.decodeString("", (short)(SeedStore.nextInt() ^ 0x31AF), (short)(SeedStore.nextInt() ^ 0x22E5)))
                        .toString();
                throw new RuntimeException(fullMessage, e);
            }
        default:
            return null;
        }
    }

    /**
     * Static entry where args[0] is the source iterable and args[1] the destination list, both
     * unchecked casts.
     */
    public static Object dispatchAll(int opcode, Object... args) {
        switch(opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
        case 189:
            Iterable iterable = (Iterable)args[0];
            List list = (List)args[1];
            // Runs on the source before any string is built or the list is touched.
            BytesUtil.nonNull(iterable);
            // Snapshot sources take their own path, which also casts the destination to
            // SnapshotList and throws ClassCastException if it is another list type.
            boolean isSnapshot = iterable instanceof SnapshotList;
            short suffixKey = (short)(BitHash.getKey() ^ 0xFFFFB15B);
            int[] suffixCodes = new int["".length()];
            CharCursor suffixCursor = new CharCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int ch = suffixCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                suffixCodes[suffixLength] = strategy.encode(strategy.decode(ch) - (suffixKey + suffixLength));
                suffixLength++;
            }
            String suffix = new String(suffixCodes, 0, suffixLength);
            short prefixKey = (short)(Prng.getSeed() ^ 0xFFFFFFE2);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                int decoded = strategy.decode(ch);
                short[] keys = KeyTable.keys;
                // Addition binds tighter than ^, so the table entry is XORed with twice the key
                // plus the index, then added to the decoded value; entry 1, key 2, index 0 gives 1
                // ^ 4 = 5.
                prefixCodes[prefixLength] = strategy.encode((keys[prefixLength % keys.length] ^ prefixKey + prefixKey + prefixLength) + decoded);
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            if (isSnapshot) {
                List items = ((SnapshotList)iterable).getItems();
                SnapshotList target = (SnapshotList)list;
                // The starting size marks where this call's appends begin, so a rollback removes
                // only them.
                int size = list.size();
                for (Object item : items) {
                    if (item == null) {
                        // Counts the items appended before the null; if the list grew from 4 to 6,
                        // the message reports 2.
                        int added = target.size() - size;
                        String message = new StringBuilder(37).append(prefix).append(added).append(suffix).toString();
                        // Removes from the end down to the old size, so earlier contents keep
                        // their positions.
                        for (int index = target.size() - 1; index >= size; index--) {
                            target.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    // zzdu items go through addField and all others are cast to String; any other
                    // type throws ClassCastException with no rollback.
                    if (item instanceof zzdu) {
                        target.addField((zzdu)item);
                        continue;
                    }
                    target.add((String)item);
                }
            } else if (iterable instanceof IndexedCollection) {
                // IndexedCollection sources are bulk-copied with addAll, without the per-element
                // null check used on the other paths.
                list.addAll((Collection)iterable);
            } else {
                // Pre-grows an ArrayList only when the source can report its size, so the adds
                // below do not resize repeatedly.
                if (list instanceof ArrayList && iterable instanceof Collection) {
                    ((ArrayList)list).ensureCapacity(list.size() + ((Collection)iterable).size());
                }
                int size = list.size();
                for (Object item : iterable) {
                    if (item == null) {
                        int added = list.size() - size;
                        String message = new StringBuilder(37).append(prefix).append(added).append(suffix).toString();
                        for (int index = list.size() - 1; index >= size; index--) {
                            list.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    list.add(item);
                }
            }
            return null;
        default:
            return null;
        }
    }

    /**
     * The opcode is fixed, but the case it selects depends on the run-time divisor in dispatchAll.
     */
    public static <T> void addAllTo(Iterable<T> values, List<? super T> list) {
        dispatchAll(51911, values, list);
    }

    @Override
    public final zzdu toByteString() {
        return (zzdu)this.dispatch(22542);
    }

    public final byte[] toByteArray() {
        return (byte[])this.dispatch(129422);
    }

    /**
     * Unboxes the result, so the selected case has to return an Integer.
     */
    public int getSerializedSize() {
        return (Integer)this.dispatch(171741);
    }

    /**
     * The size is boxed into args, and whatever dispatch returns is discarded.
     */
    public void setSerializedSize(int size) {
        this.dispatch(169391, size);
    }
}
