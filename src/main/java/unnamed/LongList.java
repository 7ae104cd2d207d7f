/*
 * A message holding an optional int count and a repeated list of longs, with a nested Builder.
 * Instance methods read and change the fields. The static helpers forward to them, so the Builder
 * can edit the message it holds. invokeMethod answers the base class's requests for a new
 * instance, a builder, field info, the default instance, a lazily created parser and a byte value.
 * The list is replaced by a mutable copy when needed before any append.
 */
package unnamed;

import java.util.List;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import unnamed.StringDecoder;
import app.integrity.Utils;

public final class LongList extends ProtoMessage2<LongList, LongList.Builder>
        implements MessageOrBuilder {
    /**
     * Created on first request under the class lock; volatile, so the double check in invokeMethod
     * sees a fully set holder.
     */
    public static volatile Parser<LongList> parser;
    /**
     * Shared empty message. Its initializer runs before the static block, so the registration
     * below gets a built object.
     */
    public static final LongList defaultInstance = new LongList();
    /**
     * Presence bits: bit 0 is set by setCount, even when the value is 0.
     */
    public int zzc;
    public int zzd;
    /**
     * Repeated long values; the list may report itself immutable, so appends go through
     * ensureItemsIsMutable first.
     */
    public IntList zze = ProtoMessage2.newIntList();

    static {
        ProtoMessage2.registerDefaultInstance(LongList.class, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchList(int key, Object... args) {
        Object result = null;
        int reduced = key % (0x5eca1f1a ^ Entropy.seed());
        switch (reduced) {
            case 1:
                {
                    int index = (Integer) args[0];
                    result = zze.getLong(index);
                    break;
                }
            case 2:
                {
                    long value = (Long) args[0];
                    // Swaps in a mutable copy first if the current list reports that it isn't
                    // mutable.
                    ensureItemsIsMutable();
                    zze.addLong(value);
                    break;
                }
            case 3:
                {
                    Iterable values = (Iterable) args[0];
                    ensureItemsIsMutable();
                    AbstractMessage.addAllTo(values, zze);
                    break;
                }
            case 4:
                // Tests bit 0 only: zzc 1 or 3 gives true, and 0 or 2 gives false.
                result = (zzc & 1) != 0;
                break;
            case 5:
                result = zzd;
                break;
            case 6:
                {
                    int value = (Integer) args[0];
                    // Marks presence before storing, so hasCount returns true after setCount(0).
                    zzc |= 1;
                    zzd = value;
                    break;
                }
            case 7:
                result = zze;
                break;
            case 8:
                result = zze.size();
                break;
            case 9:
                if (!zze.isMutable()) {
                    // Copies only when needed; once the copy is mutable, later calls keep it.
                    zze = ProtoMessage2.mutableCopyOfIntList(zze);
                }
                break;
            case 10:
                // Installs a new empty list rather than removing entries from the old one.
                zze = ProtoMessage2.newIntList();
                break;
            case 21:
                {
                    int method = (Integer) args[0];
                    Object first = args[1];
                    Object second = args[2];
                    // method is 1-based, so method 1 reads TABLE[0]. The table value, not method
                    // itself, picks the operation below.
                    int operation = ProtoEnumMap.TABLE[method - 1];
                    result = null;
                    switch (operation) {
                        case 1:
                            result = new LongList();
                            break;
                        case 2:
                            result = new LongList.Builder(null);
                            break;
                        case 3:
                            {
                                // Builds three field descriptors and an info string at run time
                                // and passes them with the default instance to newRawInfo.
                                Object[] fieldInfo = new Object[3];
                                short firstKey = (short) (BitHash.seed() ^ 0xfffff925);
                                int[] firstCodes = new int["".length()];
                                CharCursor firstCursor = new CharCursor("");
                                int firstIndex = 0;
                                while (firstCursor.hasNext()) {
                                    int codePoint = firstCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                    firstCodes[firstIndex] =
                                            strategy.fromValue(strategy.toValue(codePoint) - (firstKey ^ firstIndex));
                                    firstIndex++;
                                }
                                fieldInfo[0] = new String(firstCodes, 0, firstIndex);
                                short secondKey = (short) (Entropy.seed() ^ 0x305b);
                                int[] secondCodes = new int["".length()];
                                CharCursor secondCursor = new CharCursor("");
                                int secondIndex = 0;
                                while (secondCursor.hasNext()) {
                                    int codePoint = secondCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                    secondCodes[secondIndex] = strategy.fromValue(
                                            strategy.toValue(codePoint) - (secondKey + secondKey + secondKey + secondIndex));
                                    secondIndex++;
                                }
                                fieldInfo[1] = new String(secondCodes, 0, secondIndex);
                                fieldInfo[2] = Utils.decodeWithKey("", (short) (PcgRandom.seed() ^ 0x2a62));
                                String info = StringDecoder.decode("",
                                        (short) (SeedSource.seed() ^ 0xffff8107), (short) (SeedSource.seed() ^ 0xffffa783));
                                result = ProtoMessage2.newRawInfo(defaultInstance, info, fieldInfo);
                                break;
                            }
                        case 4:
                            result = defaultInstance;
                            break;
                        case 5:
                            // Same double-checked pattern as getInstance elsewhere: the local copy
                            // avoids a second volatile read once the parser exists.
                            result = parser;
                            if (result == null) {
                                synchronized (LongList.class) {
                                    result = parser;
                                    if (result == null) {
                                        ProtoMessage2.ValueHolder holder = new ProtoMessage2.ValueHolder<>(defaultInstance);
                                        result = holder;
                                        parser = holder;
                                    }
                                }
                            }
                            break;
                        case 6:
                            result = (byte) 1;
                            break;
                        case 7:
                            break;
                        default:
                            // Any other table value throws UnsupportedOperationException.
                            throw new UnsupportedOperationException();
                    }
                    break;
                }
            default:
                // Unknown keys go to the superclass dispatch with the reduced key.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    /**
     * Static forwarders to a given LongList's instance methods. The remainders 13 to 16 return
     * null, while 17 and 18 return a new builder and the default instance.
     */
    public static Object dispatchStatic(int key, Object... args) {
        Object result = null;
        switch (key % (0x5eca1f1a ^ Entropy.seed())) {
            case 13:
                ((LongList) args[0]).clearItems();
                break;
            case 14:
                ((LongList) args[0]).setCount((Integer) args[1]);
                break;
            case 15:
                ((LongList) args[0]).addItem((Long) args[1]);
                break;
            case 16:
                ((LongList) args[0]).addAllItems((Iterable) args[1]);
                break;
            case 17:
                // The builder comes from the shared default instance, and the cast expects
                // createBuilder to return a LongList.Builder.
                result = (LongList.Builder) defaultInstance.createBuilder();
                break;
            case 18:
                result = defaultInstance;
                break;
            default:
                return null;
        }
        return result;
    }

    public static void clearItemsOf(LongList m) {
        dispatchStatic(98755, m);
    }

    public static void setCountOf(LongList m, int val) {
        dispatchStatic(49385, m, val);
    }

    public static void addItemTo(LongList m, long val) {
        dispatchStatic(56439, m, val);
    }

    public static void addAllItemsTo(LongList m, Iterable values) {
        dispatchStatic(171639, m, values);
    }

    public static LongList.Builder newBuilder() {
        return (LongList.Builder) dispatchStatic(126971);
    }

    public static LongList getDefaultInstance() {
        return (LongList) dispatchStatic(37634);
    }

    public final long getItem(final int index) {
        return (Long) dispatchList(4703, index);
    }

    public final void addItem(final long value) {
        dispatchList(54075, value);
    }

    public final void addAllItems(final Iterable<? extends Long> values) {
        dispatchList(230401, values);
    }

    public final boolean hasCount() {
        return (Boolean) dispatchList(148117);
    }

    public final int getCount() {
        return (Integer) dispatchList(98747);
    }

    public final void setCount(final int value) {
        dispatchList(101099, value);
    }

    @SuppressWarnings("unchecked")
    public final List<Long> getItemsList() {
        return (List) dispatchList(25868);
    }

    public final int getItemsCount() {
        return (Integer) dispatchList(119909);
    }

    public final void ensureItemsIsMutable() {
        dispatchList(21168);
    }

    public final void clearItems() {
        dispatchList(103454);
    }

    @Override
    public Object dispatch(final int key, final Object... args) {
        return dispatchList(key, args);
    }

    @Override
    public final Object invokeMethod(final int method, final Object first, final Object second) {
        return dispatchList(169293, method, first, second);
    }

    public static final class Builder extends
            ProtoMessage2.ProtoBuilder<LongList, LongList.Builder> implements MessageOrBuilder {

        /**
         * Starts from the shared default instance.
         */
        public Builder() {
            super(LongList.getDefaultInstance());
        }

        private Object dispatchBuilder(int key, Object... args) {
            int reduced = key % (0x5eca1f1a ^ Entropy.seed());
            switch (reduced) {
                case 1:
                    // When isBuilt is set, makeImmutable runs and the flag is cleared before the
                    // held message changes. Every mutating case repeats this step.
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    // Edits go to the message held in invSlot through the static helpers.
                    LongList.clearItemsOf((LongList) this.invSlot);
                    break;
                case 2:
                    {
                        int value = (Integer) args[0];
                        if (this.isBuilt) {
                            this.makeImmutable();
                            this.isBuilt = false;
                        }
                        LongList.setCountOf((LongList) this.invSlot, value);
                        break;
                    }
                case 3:
                    {
                        long value = (Long) args[0];
                        if (this.isBuilt) {
                            this.makeImmutable();
                            this.isBuilt = false;
                        }
                        LongList.addItemTo((LongList) this.invSlot, value);
                        break;
                    }
                case 4:
                    {
                        Iterable values = (Iterable) args[0];
                        if (this.isBuilt) {
                            this.makeImmutable();
                            this.isBuilt = false;
                        }
                        LongList.addAllItemsTo((LongList) this.invSlot, values);
                        break;
                    }
                default:
                    return super.dispatch(reduced, args);
            }
            // Each handled case returns the builder itself, so calls can be chained.
            return this;
        }

        /**
         * The ProtoEnumMap argument is ignored; this simply calls the no-argument constructor.
         */
        public Builder(ProtoEnumMap marker) {
            this();
        }

        @Override
        public Object dispatch(final int key, final Object... args) {
            return dispatchBuilder(key, args);
        }

        public final LongList.Builder clearItems() {
            return (LongList.Builder) dispatchBuilder(7054);
        }

        public final LongList.Builder setCount(int value) {
            return (LongList.Builder) dispatchBuilder(155168, value);
        }

        public final LongList.Builder addItem(long value) {
            return (LongList.Builder) dispatchBuilder(223348, value);
        }

        public final LongList.Builder addAllItems(Iterable<? extends Long> values) {
            return (LongList.Builder) dispatchBuilder(206892, values);
        }
    }
}
