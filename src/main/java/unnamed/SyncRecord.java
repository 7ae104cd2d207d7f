/*
 * Holds a message type with two repeated integer lists, a repeated NumberFilter list and a
 * repeated LongList list, plus its Builder. Accessors, mutators, the static helpers that take a
 * record, and the Builder setters all route through index-keyed dispatchers. Each dispatcher's
 * case is the index modulo a key from Entropy.lazyHash, and unmatched instance and builder indices
 * go to the superclass's invokeById. Every list mutation first replaces an unmodifiable list with
 * a modifiable copy. dispatchMethod serves the runtime's method requests: new instance, new
 * builder, raw info, default instance, a lazily created shared parser, and an initialization
 * state.
 */
package unnamed;

import java.util.List;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyDecoder;
import integrity.MaskSource;
import integrity.PairDecoder;
import app.integrity.SeedSource;
import app.integrity.XorShiftRandom;

public final class SyncRecord
        extends ProtoMessage2<SyncRecord, SyncRecord.Builder>
        implements ReadableMessage {

    /**
     * Created lazily in the parser case under a lock on SyncRecord.class. Being volatile, a holder
     * assigned there is visible to threads that read it without the lock.
     */
    public static volatile MessageParser<SyncRecord> PARSER;

    /**
     * Shared instance returned by the default-instance cases and passed to the parser holder and
     * to the raw info.
     */
    public static final SyncRecord DEFAULT_INSTANCE = new SyncRecord();

    /**
     * Replaced by a modifiable copy before bulk adds, and by a fresh list when cleared.
     */
    public IntList firstLongs = ProtoMessage2.newIntList();

    public IntList secondLongs = ProtoMessage2.newIntList();

    /**
     * Before any add or remove, ensureMessagesIsMutable must run so the list is modifiable.
     */
    public MutableList<NumberFilter> messages = ProtoMessage2.newObjectList();

    /**
     * Before any add or remove, ensureItemsIsMutable must run so the list is modifiable.
     */
    public MutableList<LongList> items = ProtoMessage2.newObjectList();

    static {
        // Registers the default instance for this class as soon as the class is loaded, before any
        // instance method can run.
        ProtoMessage2.registerDefaultInstance(SyncRecord.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder5() {
        return (Builder) dispatchStatic(202220);
    }

    public static SyncRecord getDefaultInstance() {
        return (SyncRecord) dispatchStatic(40002);
    }

    // Calls are routed by their index modulo the runtime key.
    private Object dispatchInstance(int index, Object... args) {
        // The index is reduced once, so the switch and the superclass fallback both receive the
        // same reduced value.
        final int caseIndex = index % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseIndex) {
            case 1: {
                final int position = (int) ((Object[]) args)[0];
                // The position must lie between 0 and size - 1 of the messages list.
                return this.messages.get(position);
            }
            case 2: {
                return this.firstLongs;
            }
            case 3: {
                final Iterable<? extends Long> values = (Iterable<? extends Long>) ((Object[]) args)[0];
                // Copy-on-write: an unmodifiable list is swapped for a modifiable copy before the
                // values are appended, so the old list object is never changed.
                if (!this.firstLongs.isModifiable()) {
                    this.firstLongs = ProtoMessage2.copyOfIntList(this.firstLongs);
                }
                ProtoMessageBase.addAllTo(values, this.firstLongs);
                return null;
            }
            case 4: {
                // Reports the size of the current list object, including a replacement made by an
                // earlier add.
                return this.firstLongs.size();
            }
            case 5: {
                final int position = (int) ((Object[]) args)[0];
                return this.items.get(position);
            }
            case 6: {
                final Iterable<? extends Long> values = (Iterable<? extends Long>) ((Object[]) args)[0];
                // Same copy-on-write guard as for the first list, applied to secondLongs.
                if (!this.secondLongs.isModifiable()) {
                    this.secondLongs = ProtoMessage2.copyOfIntList(this.secondLongs);
                }
                ProtoMessageBase.addAllTo(values, this.secondLongs);
                return null;
            }
            case 7: {
                // Returns the field's current list object itself. A later copy-on-write replaces
                // the field, so a list returned earlier no longer reflects later adds.
                return this.secondLongs;
            }
            case 8: {
                final Iterable<? extends NumberFilter> values = (Iterable<? extends NumberFilter>) ((Object[]) args)[0];
                // The copy is made by the ensure helper, which re-enters this dispatcher before
                // addAllTo runs.
                this.ensureMessagesIsMutable();
                ProtoMessageBase.addAllTo(values, this.messages);
                return null;
            }
            case 9: {
                return this.secondLongs.size();
            }
            case 10: {
                final int position = (int) ((Object[]) args)[0];
                // Guarantees that the list is modifiable before a removal.
                this.ensureMessagesIsMutable();
                this.messages.remove(position);
                return null;
            }
            case 11: {
                final Iterable<? extends LongList> values = (Iterable<? extends LongList>) ((Object[]) args)[0];
                // Items use the same ensure-then-add order as messages.
                this.ensureItemsIsMutable();
                ProtoMessageBase.addAllTo(values, this.items);
                return null;
            }
            case 12: {
                return this.messages;
            }
            case 13: {
                final int position = (int) ((Object[]) args)[0];
                this.ensureItemsIsMutable();
                this.items.remove(position);
                return null;
            }
            case 14: {
                return this.messages.size();
            }
            case 15: {
                return this.items;
            }
            case 16: {
                return this.items.size();
            }
            case 17: {
                // Clearing installs a new empty list instead of emptying the old one, so a list
                // returned earlier by getFirstLongs keeps its contents.
                this.firstLongs = ProtoMessage2.newIntList();
                return null;
            }
            case 18: {
                // Same replace-instead-of-empty clearing as for the first list.
                this.secondLongs = ProtoMessage2.newIntList();
                return null;
            }
            case 19: {
                // Copies only when the list is unmodifiable, so repeated calls make at most one
                // copy while the list stays modifiable.
                if (!this.messages.isModifiable()) {
                    this.messages = ProtoMessage2.copyOfObjectList(this.messages);
                }
                return null;
            }
            case 20: {
                // Same single-copy guard for the items list.
                if (!this.items.isModifiable()) {
                    this.items = ProtoMessage2.copyOfObjectList(this.items);
                }
                return null;
            }
            case 21: {
                // argument and extra are unpacked but no inner case reads them, so methodId alone
                // picks the action.
                final int methodId = (int) ((Object[]) args)[0];
                final Object argument = ((Object[]) args)[1];
                final Object extra = ((Object[]) args)[2];
                // methodId indexes typeMap starting at 1. A methodId of 0, or one past the table,
                // throws ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 throws
                // UnsupportedOperationException.
                switch (ProtoEnumMap.typeMap[methodId - 1]) {
                    case 1: {
                        return new SyncRecord();
                    }
                    case 2: {
                        // The map argument is null, and that constructor does not read it.
                        return new Builder((ProtoEnumMap) null);
                    }
                    case 3: {
                        // Six entries: two decoded literals, then a decoded literal followed by
                        // NumberFilter.class, then another decoded literal followed by
                        // LongList.class.
                        final Object[] fieldInfo = new Object[6];
                        fieldInfo[0] = PairDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x301e), (short) (Entropy.lazyHash() ^ 0x6bdd));
                        fieldInfo[1] = KeyDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffa779));
                        // Each literal character is decoded, shifted by twice the key plus its
                        // position, and re-encoded. For key k at position 2, code c becomes c + 2k
                        // + 2.
                        final short firstKey = (short) (XorShiftRandom.nextInt() ^ 0xffffd1fd);
                        final int[] firstCodes = new int["".length()];
                        final CharCursor firstCursor = new CharCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            final int next = firstCursor.nextChar();
                            final CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            firstCodes[firstLength] = strategy.encode(firstKey + firstKey + firstLength + strategy.decode(next));
                            firstLength++;
                        }
                        fieldInfo[2] = new String(firstCodes, 0, firstLength);
                        fieldInfo[3] = NumberFilter.class;
                        // Here the shift is the key plus the offset plus the position, so with key
                        // k and offset o, position 0 shifts c to c + k + o.
                        final short secondKey = (short) (SeedSource.getSeed() ^ 0xffffd944);
                        final short secondOffset = (short) (SeedSource.getSeed() ^ 0xffffa599);
                        final int[] secondCodes = new int["".length()];
                        final CharCursor secondCursor = new CharCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            final int next = secondCursor.nextChar();
                            final CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            secondCodes[secondLength] = strategy.encode(secondKey + secondLength + strategy.decode(next) + secondOffset);
                            secondLength++;
                        }
                        fieldInfo[4] = new String(secondCodes, 0, secondLength);
                        fieldInfo[5] = LongList.class;
                        // Layout characters shift by (position * step) XOR mask, so position 0 is
                        // shifted by the mask alone.
                        final short layoutMask = (short) (MaskSource.getMask() ^ 0x3a8);
                        final short layoutStep = (short) (MaskSource.getMask() ^ 0x7620);
                        final int[] layoutCodes = new int["".length()];
                        final CharCursor layoutCursor = new CharCursor("");
                        int layoutLength = 0;
                        while (layoutCursor.hasNext()) {
                            final int next = layoutCursor.nextChar();
                            final CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            layoutCodes[layoutLength] = strategy.encode((layoutLength * layoutStep ^ layoutMask) + strategy.decode(next));
                            layoutLength++;
                        }
                        final String layout = new String(layoutCodes, 0, layoutLength);
                        // The raw info ties the layout string and the six field entries to the
                        // shared default instance.
                        return ProtoMessage2.newRawInfo(SyncRecord.DEFAULT_INSTANCE, layout, fieldInfo);
                    }
                    case 4: {
                        return SyncRecord.DEFAULT_INSTANCE;
                    }
                    case 5: {
                        // Double-checked locking: the volatile read skips the lock once a parser
                        // exists, and the second read inside the lock stops two threads from each
                        // installing a holder.
                        Object result = SyncRecord.PARSER;
                        if (result == null) {
                            synchronized (SyncRecord.class) {
                                result = SyncRecord.PARSER;
                                if (result == null) {
                                    final ProtoMessage2.ValueHolder<SyncRecord> holder = new ProtoMessage2.ValueHolder<>(SyncRecord.DEFAULT_INSTANCE);
                                    result = holder;
                                    SyncRecord.PARSER = holder;
                                }
                            }
                        }
                        return result;
                    }
                    case 6: {
                        // Reports the initialization state as 1, whatever the message contents.
                        return (byte) 1;
                    }
                    case 7: {
                        return null;
                    }
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
            }
            default: {
                // Indices this dispatcher does not handle go to the superclass with the already
                // reduced index.
                return super.invokeById(caseIndex, args);
            }
        }
    }

    /**
     * These static helpers let Builder reach the record's mutators. Each one forwards the record,
     * plus any value or iterable, through dispatchStatic.
     */
    public static void clearFirstLongsOf(SyncRecord record) {
        dispatchStatic(26, record);
    }

    public static void setFirstLongAt(SyncRecord record, int index) {
        dispatchStatic(110524, record, index);
    }

    public static void addAllFirstLongsOf(SyncRecord record, Iterable iterable) {
        dispatchStatic(28, record, iterable);
    }

    public static void clearSecondLongsOf(SyncRecord record) {
        dispatchStatic(152844, record);
    }

    public static void setSecondLongAt(SyncRecord record, int index) {
        dispatchStatic(51752, record, index);
    }

    public static void addAllSecondLongsOf(SyncRecord record, Iterable iterable) {
        dispatchStatic(150495, record, iterable);
    }

    public static void addAllMessagesOf(SyncRecord record, Iterable iterable) {
        dispatchStatic(28244, record, iterable);
    }

    public static void addAllItemsOf(SyncRecord record, Iterable iterable) {
        dispatchStatic(94073, record, iterable);
    }

    public final NumberFilter getMessageAt(final int index) {
        return (NumberFilter) this.dispatchInstance(155167, index);
    }

    public final List<Long> getFirstLongs() {
        return (List<Long>) this.dispatchInstance(63479);
    }

    public final void addAllFirstLongs(final Iterable<? extends Long> iterable) {
        this.dispatchInstance(3, iterable);
    }

    public final int getFirstLongCount() {
        return (int) this.dispatchInstance(230402);
    }

    public final LongList getItemAt(final int index) {
        return (LongList) this.dispatchInstance(176330, index);
    }

    public final void addAllSecondLongs(final Iterable<? extends Long> iterable) {
        this.dispatchInstance(58781, iterable);
    }

    public final List<Long> getSecondLongs() {
        return (List<Long>) this.dispatchInstance(82292);
    }

    public final void addAllMessages(final Iterable<? extends NumberFilter> iterable) {
        this.dispatchInstance(82293, iterable);
    }

    public final int getSecondLongCount() {
        return (int) this.dispatchInstance(216301);
    }

    public final void addFirstLong(final int n) {
        this.dispatchInstance(119911, n);
    }

    public final void addAllItems(final Iterable<? extends LongList> iterable) {
        this.dispatchInstance(124614, iterable);
    }

    public final List<NumberFilter> getMessages() {
        return (List<NumberFilter>) this.dispatchInstance(162231);
    }

    public final void addSecondLong(final int n) {
        this.dispatchInstance(28225, n);
    }

    public final int getMessageCount() {
        return (int) this.dispatchInstance(37630);
    }

    public final List<LongList> getItems() {
        return (List<LongList>) this.dispatchInstance(103459);
    }

    public final int getItemCount() {
        return (int) this.dispatchInstance(176341);
    }

    public final void clearFirstLongs() {
        this.dispatchInstance(143428);
    }

    public final void clearSecondLongs() {
        this.dispatchInstance(82303);
    }

    public final void ensureMessagesIsMutable() {
        this.dispatchInstance(101112);
    }

    public final void ensureItemsIsMutable() {
        this.dispatchInstance(206908);
    }

    public static SyncRecord newDefaultInstance() {
        return (SyncRecord) dispatchStatic(185765);
    }

    @Override
    public Object invokeById(final int index, final Object... array) {
        return this.dispatchInstance(index, array);
    }

    @Override
    public final Object dispatchMethod(final int methodId, final Object argument, final Object extra) {
        // The values are packed in the order the method-request case unpacks them: methodId,
        // argument, extra.
        return this.dispatchInstance(4723, methodId, argument, extra);
    }

    public static Object dispatchStatic(int index, Object... args) {
        // The cases that take a record forward to its instance methods, which then pass through
        // dispatchInstance again. The last three cases return the default instance or a builder
        // made from it.
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 26: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                record.clearFirstLongs();
                return null;
            }
            case 27: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                final int value = (int) ((Object[]) args)[1];
                // The second argument is appended to the first list as a value through
                // addFirstLong. It is not used as a position.
                record.addFirstLong(value);
                return null;
            }
            case 28: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                final Iterable<? extends Long> values = (Iterable<? extends Long>) ((Object[]) args)[1];
                record.addAllFirstLongs(values);
                return null;
            }
            case 29: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                record.clearSecondLongs();
                return null;
            }
            case 30: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                final int value = (int) ((Object[]) args)[1];
                // The second argument is appended to the second list as a value through
                // addSecondLong. It is not used as a position.
                record.addSecondLong(value);
                return null;
            }
            case 31: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                final Iterable<? extends Long> values = (Iterable<? extends Long>) ((Object[]) args)[1];
                record.addAllSecondLongs(values);
                return null;
            }
            case 32: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                final Iterable<? extends NumberFilter> values = (Iterable<? extends NumberFilter>) ((Object[]) args)[1];
                record.addAllMessages(values);
                return null;
            }
            case 33: {
                final SyncRecord record = (SyncRecord) ((Object[]) args)[0];
                final Iterable<? extends LongList> values = (Iterable<? extends LongList>) ((Object[]) args)[1];
                record.addAllItems(values);
                return null;
            }
            case 34: {
                // The builder is created from the shared default instance through the superclass
                // newBuilder.
                return (Builder) SyncRecord.DEFAULT_INSTANCE.newBuilder();
            }
            case 35: {
                return SyncRecord.DEFAULT_INSTANCE;
            }
            case 36: {
                return SyncRecord.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Builder edits the record held in instance. Every setter goes through dispatchBuilder and
     * returns this, so calls can be chained.
     */
    public static final class Builder extends ProtoMessage2.ProtoBuilder<SyncRecord, Builder> implements ReadableMessage {
        private Object dispatchBuilder(int index, Object... args) {
            final int caseIndex = index % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (caseIndex) {
                case 1: {
                    final Iterable<? extends Long> values = (Iterable<? extends Long>) ((Object[]) args)[0];
                    // If the builder has already been built, makeImmutable runs and isBuilt is
                    // cleared before the edit. Every mutation case has this guard, so the next
                    // build sees isBuilt false.
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    // The edit goes through the record's static helper, so it passes through the
                    // record's own copy-on-write guard.
                    SyncRecord.addAllSecondLongsOf((SyncRecord) this.instance, values);
                    break;
                }
                case 2: {
                    final Iterable<? extends NumberFilter> values = (Iterable<? extends NumberFilter>) ((Object[]) args)[0];
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    SyncRecord.addAllMessagesOf((SyncRecord) this.instance, values);
                    break;
                }
                case 3: {
                    final Iterable<? extends LongList> values = (Iterable<? extends LongList>) ((Object[]) args)[0];
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    SyncRecord.addAllItemsOf((SyncRecord) this.instance, values);
                    break;
                }
                case 4: {
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    SyncRecord.clearFirstLongsOf((SyncRecord) this.instance);
                    break;
                }
                case 5: {
                    final int value = (int) ((Object[]) args)[0];
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    SyncRecord.setFirstLongAt((SyncRecord) this.instance, value);
                    break;
                }
                case 9: {
                    final Iterable<? extends Long> values = (Iterable<? extends Long>) ((Object[]) args)[0];
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    SyncRecord.addAllFirstLongsOf((SyncRecord) this.instance, values);
                    break;
                }
                case 10: {
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    SyncRecord.clearSecondLongsOf((SyncRecord) this.instance);
                    break;
                }
                case 11: {
                    final int value = (int) ((Object[]) args)[0];
                    if (this.isBuilt) {
                        this.makeImmutable();
                        this.isBuilt = false;
                    }
                    SyncRecord.setSecondLongAt((SyncRecord) this.instance, value);
                    break;
                }
                default: {
                    // Indices that match no case here go to the ProtoBuilder dispatcher with the
                    // reduced index and skip the return of this below.
                    return super.invokeById(caseIndex, args);
                }
            }
            // Every mutation case falls through to here and returns the builder for chaining.
            return this;
        }

        public final Builder addAllFirstLongs(final Iterable<? extends Long> iterable) {
            return (Builder) this.dispatchBuilder(202187, iterable);
        }

        public final Builder addAllMessages(final Iterable<? extends NumberFilter> iterable) {
            return (Builder) this.dispatchBuilder(171625, iterable);
        }

        public final Builder addAllItems(final Iterable<? extends LongList> iterable) {
            return (Builder) this.dispatchBuilder(32917, iterable);
        }

        @Override
        public Object invokeById(final int index, final Object... array) {
            return this.dispatchBuilder(index, array);
        }

        public final Builder clearFirstLongs() {
            return (Builder) this.dispatchBuilder(176329);
        }

        public final Builder addAllSecondLongs(Iterable<? extends Long> iterable) {
            return (Builder) this.dispatchBuilder(25870, iterable);
        }

        public final Builder clearSecondLongs() {
            return (Builder) this.dispatchBuilder(119911);
        }

        public final Builder setFirstLongAt(int index) {
            return (Builder) this.dispatchBuilder(148118, index);
        }

        public final Builder setSecondLongAt(int index) {
            return (Builder) this.dispatchBuilder(112859, index);
        }

        public Builder(final ProtoEnumMap protoEnumMap) {
            // The map argument is not read, so construction matches the no-argument form. The
            // method-request case calls it with a null map.
            this();
        }

        public Builder() {
            super(SyncRecord.newDefaultInstance());
        }
    }
}
