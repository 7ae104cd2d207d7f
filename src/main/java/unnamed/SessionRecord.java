/*
 * Models a protobuf-lite style message holding a title, a start time, an end time, an integer
 * count and a repeated list of ProtoMessage entries, plus a Builder that edits its own copy of a
 * message. The setters record the presence of title, start time and end time in bitField. The
 * static helpers such as setTitleOn unpack their arguments in dispatchStatic and call instance
 * methods, which route through dispatch2. The Builder calls those static helpers, first copying
 * the message if it has already been built. dynamicMethod answers runtime requests for new
 * messages, new builders, schema info, the default instance and a lazily created parser.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import integrity.CharCursor;
import integrity.StringDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.Entropy;
import app.integrity.ApkUtils;
import app.integrity.SeedSource;

public final class SessionRecord extends ProtoMessage2<SessionRecord, SessionRecord.Builder> implements MessageOrBuilder {
    /**
     * Shared empty message created when the class loads. It backs getDefaultInstance, every
     * Builder's starting state and the parser.
     */
    public static final SessionRecord DEFAULT_INSTANCE;
    /**
     * Created on first request inside dynamicMethod. Because the field is volatile, a thread that
     * reads it as non-null also sees a fully constructed parser.
     */
    public static volatile Parser<SessionRecord> PARSER;

    /**
     * Presence bits: the setters shown set 1 for the title, 2 for the start time and 4 for the end
     * time, while one case of dispatch2 tests bit 8.
     */
    public int bitField;

    public long startTime;

    public long endTime;
    /**
     * Kept apart from the entry list: dispatch2 returns this field in one case and entries.size()
     * in another.
     */
    public int countValue;

    /**
     * Starts as the empty literal rather than null, and the setter rejects null, so the title
     * getter never yields null.
     */
    public String title = "";
    /**
     * May start out unmodifiable. Each writer in dispatch2 that changes elements first calls
     * ensureMutableEntries, which swaps in a mutable copy when isModifiable reports false.
     */
    public MutableList<ProtoMessage> entries = ProtoMessage2.newObjectList();

    static {
        // Registers the default instance with ProtoMessage2 under this class as soon as the class
        // loads, before any builder or parser can be requested.
        SessionRecord sessionRecord = new SessionRecord();
        DEFAULT_INSTANCE = sessionRecord;
        ProtoMessage2.registerDefaultInstance(SessionRecord.class, sessionRecord);
    }

    public static void clearTitle(SessionRecord record) {
        // Forwards the record to dispatchStatic, which casts args[0] back to SessionRecord.
        dispatchStatic(136383, record);
    }

    public static void setCountOn(SessionRecord record, int value) {
        // Boxes the int so it can travel through the Object varargs; dispatchStatic unboxes it
        // again.
        dispatchStatic(124629, record, Integer.valueOf(value));
    }

    public static void setEntryOn(SessionRecord record, int index, ProtoMessage entry) {
        // Index and entry are passed in that order, matching the args[1] and args[2] reads in
        // dispatchStatic.
        dispatchStatic(190458, record, Integer.valueOf(index), entry);
    }

    public static void setStartTimeOn(SessionRecord record, long time) {
        // The long is boxed as a Long, so the receiving case's cast of args[1] to Long succeeds.
        dispatchStatic(204565, record, Long.valueOf(time));
    }

    public static void addEntryOn(SessionRecord record, ProtoMessage entry) {
        dispatchStatic(209268, record, entry);
    }

    public static void addAllEntriesOn(SessionRecord record, Iterable iterable) {
        // The iterable is handed on untouched; its elements are consumed only when the entries are
        // appended.
        dispatchStatic(108176, record, iterable);
    }

    public static void setTitleOn(SessionRecord record, String str) {
        dispatchStatic(68210, record, str);
    }

    public static void setEndTimeOn(SessionRecord record, long time) {
        dispatchStatic(37648, record, Long.valueOf(time));
    }

    public static Builder newBuilder() {
        // Relies on dispatchStatic creating a builder from DEFAULT_INSTANCE; any other result
        // would fail the cast or yield null.
        return (Builder) dispatchStatic(131689, new Object[0]);
    }

    public static SessionRecord getDefaultInstance() {
        return (SessionRecord) dispatchStatic(206922, new Object[0]);
    }

    // Maps an encoded call id to the static member it stands for.
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        // Remainders 25 to 32 cast args[0] to the record and unbox the remaining arguments for a
        // single instance method. Remainder 33 creates a builder and 34 returns the default
        // instance. An argument of the wrong type throws ClassCastException, and any other
        // remainder returns null.
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 25:
                ((SessionRecord) args[0]).clearEntries();
                break;
            case 26:
                ((SessionRecord) args[0]).setCount(((Integer) args[1]).intValue());
                break;
            case 27:
                ((SessionRecord) args[0]).setEntry(((Integer) args[1]).intValue(), (ProtoMessage) args[2]);
                break;
            case 28:
                ((SessionRecord) args[0]).setStartTime(((Long) args[1]).longValue());
                break;
            case 29:
                ((SessionRecord) args[0]).addEntry((ProtoMessage) args[1]);
                break;
            case 30:
                ((SessionRecord) args[0]).addAllEntries((Iterable) args[1]);
                break;
            case 31:
                ((SessionRecord) args[0]).setTitle((String) args[1]);
                break;
            case 32:
                ((SessionRecord) args[0]).setEndTime(((Long) args[1]).longValue());
                break;
            case 33:
                // Every builder starts from the shared default instance through createBuilder.
                result = (Builder) DEFAULT_INSTANCE.createBuilder();
                break;
            case 34:
                result = DEFAULT_INSTANCE;
                break;
            default:
                return null;
        }
        return result;
    }

    public final ProtoMessage getEntry(int index) {
        // Boxed index goes through dispatch2, which unboxes it before reading the list.
        return (ProtoMessage) dispatch2(185730, Integer.valueOf(index));
    }

    public final List<ProtoMessage> getEntryList() {
        // Returns the live entries list itself rather than a copy, so its contents reflect later
        // writes until clearing swaps the list out.
        return (List) dispatch2(108148, new Object[0]);
    }

    public final void setEntry(int index, ProtoMessage entry) {
        dispatch2(232752, Integer.valueOf(index), entry);
    }

    public final void setStartTime(long time) {
        dispatch2(197488, Long.valueOf(time));
    }

    public final void addEntry(ProtoMessage entry) {
        dispatch2(190436, entry);
    }

    public final void addAllEntries(Iterable<? extends ProtoMessage> iterable) {
        dispatch2(112854, iterable);
    }

    public final void setTitle(String str) {
        dispatch2(42325, str);
    }

    public final int getCount() {
        // The result is unboxed; a null from dispatch2 would throw NullPointerException here.
        return ((Integer) dispatch2(202194, new Object[0])).intValue();
    }

    public final void setCount(int value) {
        dispatch2(96400, Integer.valueOf(value));
    }

    public final void setEndTime(long time) {
        dispatch2(150474, Long.valueOf(time));
    }

    public final String getTitle() {
        return (String) dispatch2(9415, new Object[0]);
    }

    public final boolean hasTitle() {
        return ((Boolean) dispatch2(23522, new Object[0])).booleanValue();
    }

    public final long getStartTime() {
        return ((Long) dispatch2(9417, new Object[0])).longValue();
    }

    public final boolean hasStartTime() {
        return ((Boolean) dispatch2(47034, new Object[0])).booleanValue();
    }

    public final long getEndTime() {
        return ((Long) dispatch2(204552, new Object[0])).longValue();
    }

    public final boolean hasEndTime() {
        return ((Boolean) dispatch2(94056, new Object[0])).booleanValue();
    }

    public final int getCountValue() {
        return ((Integer) dispatch2(211607, new Object[0])).intValue();
    }

    public final void ensureMutableEntries() {
        // Every element-changing path in dispatch2 calls this before touching the list.
        dispatch2(188098, new Object[0]);
    }

    public final void clearEntries() {
        dispatch2(61145, new Object[0]);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch2(id, args);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Packs the method code and both arguments into the varargs that the nested switch in
        // dispatch2 reads as args[0] to args[2].
        return dispatch2(138730, Integer.valueOf(method), arg0, arg1);
    }

    // Maps an encoded call id to the instance member it stands for; unknown ids go to the superclass.
    private Object dispatch2(int id, Object... args) {
        // The code computed here is also what unmatched ids pass on to the superclass.
        int code = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (code) {
            case 1:
                return this.entries.get(((Integer) args[0]).intValue());
            case 2:
                return this.entries;
            case 3: {
                int intValue = ((Integer) args[0]).intValue();
                ProtoMessage entry = (ProtoMessage) args[1];
                // getClass throws NullPointerException on a null entry before the list is touched,
                // so a null never enters entries.
                entry.getClass();
                // The list may be unmodifiable, for example the one in the shared default
                // instance, so a mutable copy is made before set.
                ensureMutableEntries();
                this.entries.set(intValue, entry);
                return null;
            }
            case 4: {
                long longValue = ((Long) args[0]).longValue();
                // Setting bit 2 lets the presence check report true even when the stored time is
                // 0.
                this.bitField |= 2;
                this.startTime = longValue;
                return null;
            }
            case 5: {
                ProtoMessage entry = (ProtoMessage) args[0];
                entry.getClass();
                ensureMutableEntries();
                this.entries.add(entry);
                return null;
            }
            case 6: {
                Iterable iterable = (Iterable) args[0];
                ensureMutableEntries();
                // AbstractMessage.addAllTo appends the iterable's elements to the list, which was
                // made mutable on the line above.
                AbstractMessage.addAllTo(iterable, this.entries);
                return null;
            }
            case 7: {
                String str = (String) args[0];
                // Rejects a null title the same way entries are checked, then marks bit 1.
                str.getClass();
                this.bitField |= 1;
                this.title = str;
                return null;
            }
            case 8:
                return Integer.valueOf(this.entries.size());
            case 9: {
                int intValue = ((Integer) args[0]).intValue();
                ensureMutableEntries();
                // Removes by position; later entries shift down one index.
                this.entries.remove(intValue);
                return null;
            }
            case 10: {
                long longValue = ((Long) args[0]).longValue();
                // Bit 4 marks the end time as present, independent of its value.
                this.bitField |= 4;
                this.endTime = longValue;
                return null;
            }
            case 11:
                return this.title;
            case 12:
                // These three cases test bits 2, 4 and 8 respectively, matching the bits the
                // setters above mark.
                return Boolean.valueOf((this.bitField & 2) != 0);
            case 13:
                return Long.valueOf(this.startTime);
            case 14:
                return Boolean.valueOf((this.bitField & 4) != 0);
            case 15:
                return Long.valueOf(this.endTime);
            case 16:
                return Boolean.valueOf((this.bitField & 8) != 0);
            case 17:
                return Integer.valueOf(this.countValue);
            case 18:
                // A copy is made only when isModifiable is false, so writes after the first reuse
                // the same mutable list.
                if (!this.entries.isModifiable()) {
                    this.entries = ProtoMessage2.mutableCopyOfObjectList(this.entries);
                }
                return null;
            case 19:
                // Clearing swaps in a fresh list instead of emptying the current one, so a list
                // already returned by the entries getter keeps its contents.
                this.entries = ProtoMessage2.newObjectList();
                return null;
            case 21: {
                int intValue = ((Integer) args[0]).intValue();
                Object arg1 = args[1];
                Object arg2 = args[2];
                // The method code is 1-based: code 1 reads SWITCH_MAP[0]. A code beyond the table
                // throws ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 throws
                // UnsupportedOperationException.
                switch (ProtoEnumMap.SWITCH_MAP[intValue - 1]) {
                    case 1:
                        return new SessionRecord();
                    case 2:
                        // Passes null to the Builder constructor that ignores its argument.
                        return new Builder(null);
                    case 3: {
                        // Collects seven objects and an info string, which newRawInfo receives
                        // along with DEFAULT_INSTANCE. Only objects[2], ProtoMessage.class, is
                        // fixed; the other entries are text produced by decoders or by the loops
                        // below.
                        Object[] objects = new Object[7];
                        objects[0] = ApkUtils.decodeString("", (short) (SeedStore.getSeed() ^ 0x7b33), (short) (SeedStore.getSeed() ^ 0x4879));
                        short s = (short) (Prng.getSeed() ^ 0xffffc310);
                        short s1 = (short) (Prng.getSeed() ^ 0xffffac88);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // By precedence the shift is (n * s1) ^ s, added to each value; with
                            // s1 = 3, s = 1 and n = 2 that gives 6 ^ 1 = 7.
                            codes[n] = strategy.fromValue((n * s1 ^ s) + strategy.toValue(ch));
                            n++;
                        }
                        objects[1] = new String(codes, 0, n);
                        objects[2] = ProtoMessage.class;
                        objects[3] = StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x52ae), (short) (Entropy.lazyHash() ^ 0x31f7));
                        short s2 = (short) (PcgRandom.getSeed() ^ 0xd20);
                        short s3 = (short) (PcgRandom.getSeed() ^ 0x41e7);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int n1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.toValue(ch);
                            short[] keys = KeyTable.KEYS;
                            // keys[n1 % keys.length] cycles through KeyTable.KEYS, so positions
                            // past the table's length reuse earlier keys. Because + binds tighter
                            // than ^, each key is XORed with n1 * s3 + s2, and that amount is
                            // subtracted from the value.
                            codes1[n1] = strategy.fromValue(value - (keys[n1 % keys.length] ^ n1 * s3 + s2));
                            n1++;
                        }
                        objects[4] = new String(codes1, 0, n1);
                        short s4 = (short) (XorShiftRandom.getSeed() ^ 0xffffb6a4);
                        short s5 = (short) (XorShiftRandom.getSeed() ^ 0xffffbcac);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Each value is raised by s4 + n2 - s5, so the shift grows by one per
                            // position.
                            codes2[n2] = strategy.fromValue(s4 + n2 + strategy.toValue(ch) - s5);
                            n2++;
                        }
                        objects[5] = new String(codes2, 0, n2);
                        short s6 = (short) (SeedStore.getSeed() ^ 0xdf4);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int n3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // The shift s6 ^ n3 changes with each position because its low bits
                            // flip as n3 counts up.
                            codes3[n3] = strategy.fromValue((s6 ^ n3) + strategy.toValue(ch));
                            n3++;
                        }
                        objects[6] = new String(codes3, 0, n3);
                        // The info string is built from two shorts taken from
                        // SeedSource.getSeed().
                        String info = ApkUtils.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xfffffcfa), (short) (SeedSource.getSeed() ^ 0xffffeb66));
                        return ProtoMessage2.newRawInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5: {
                        // Double-checked locking: the unlocked read skips the lock once PARSER is
                        // set, and the second read inside the lock keeps two threads from each
                        // creating a parser.
                        Parser<SessionRecord> parser = PARSER;
                        if (parser == null) {
                            synchronized (SessionRecord.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    // The parser is built from DEFAULT_INSTANCE, which the static
                                    // block set before any call can arrive here.
                                    parser = new ValueHolder<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            default:
                // Unmatched remainders go to the superclass as the reduced code, not the original
                // id.
                return super.invoke(code, args);
        }
    }

    public SessionRecord() {
    }

    public static final class Builder extends ProtoMessage2.ProtoBuilder<SessionRecord, Builder> implements MessageOrBuilder {
        /**
         * dynamicMethod calls this form with null; the argument is ignored and construction defers
         * to the no-argument constructor.
         */
        public Builder(ProtoEnumMap protoEnumMap) {
            this();
        }

        public Builder() {
            // The superclass receives the shared default instance as the builder's starting
            // message.
            super(SessionRecord.getDefaultInstance());
        }

        public final ProtoMessage getEntry(int index) {
            return (ProtoMessage) dispatch(103447, Integer.valueOf(index));
        }

        public final List<ProtoMessage> getEntryList() {
            return (List) dispatch(54077, new Object[0]);
        }

        public final Builder setEntry(int index, ProtoMessage entry) {
            return (Builder) dispatch(181044, Integer.valueOf(index), entry);
        }

        public final Builder setEntry(int index, ProtoMessage.Builder entryBuilder) {
            return (Builder) dispatch(9420, Integer.valueOf(index), entryBuilder);
        }

        public final Builder addEntry(ProtoMessage entry) {
            return (Builder) dispatch(143431, entry);
        }

        public final Builder addEntry(ProtoMessage.Builder entryBuilder) {
            return (Builder) dispatch(91708, entryBuilder);
        }

        public final Builder addAllEntries(Iterable<? extends ProtoMessage> iterable) {
            return (Builder) dispatch(25862, iterable);
        }

        public final int getCount() {
            return ((Integer) dispatch(185734, new Object[0])).intValue();
        }

        public final Builder setCount(int value) {
            return (Builder) dispatch(61135, Integer.valueOf(value));
        }

        public final Builder setStartTime(long time) {
            return (Builder) dispatch(232759, Long.valueOf(time));
        }

        public final Builder clearTitle() {
            return (Builder) dispatch(96402, new Object[0]);
        }

        public final String getTitle() {
            return (String) dispatch(185741, new Object[0]);
        }

        public final Builder setTitle(String str) {
            return (Builder) dispatch(148115, str);
        }

        public final boolean hasStartTime() {
            return ((Boolean) dispatch(131669, new Object[0])).booleanValue();
        }

        public final long getStartTime() {
            return ((Long) dispatch(221008, new Object[0])).longValue();
        }

        public final Builder setEndTime(long time) {
            return (Builder) dispatch(181045, Long.valueOf(time));
        }

        public final long getEndTime() {
            return ((Long) dispatch(96406, new Object[0])).longValue();
        }

        @Override
        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }

        // Maps an encoded call id to the builder member it stands for; setters copy the message before changing it.
        private Object dispatch(int id, Object... args) {
            int code = id % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (code) {
                case 1: {
                    Iterable iterable = (Iterable) args[0];
                    // When isBuilt is true, copyOnWrite runs first and the flag is cleared. As a
                    // result, only the first change after a build makes a copy, and later changes
                    // edit that copy directly.
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.addAllEntriesOn((SessionRecord) this.instance, iterable);
                    return this;
                }
                case 2: {
                    String str = (String) args[0];
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.setTitleOn((SessionRecord) this.instance, str);
                    return this;
                }
                case 3:
                    return ((SessionRecord) this.instance).getEntry(((Integer) args[0]).intValue());
                case 4:
                    // Wraps the live list read-only, so callers cannot change entries behind the
                    // copy-on-write check.
                    return Collections.unmodifiableList(((SessionRecord) this.instance).getEntryList());
                case 5:
                    return Integer.valueOf(((SessionRecord) this.instance).getCount());
                case 9: {
                    int intValue = ((Integer) args[0]).intValue();
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.setCountOn((SessionRecord) this.instance, intValue);
                    return this;
                }
                case 10: {
                    long longValue = ((Long) args[0]).longValue();
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.setEndTimeOn((SessionRecord) this.instance, longValue);
                    return this;
                }
                case 11:
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.clearTitle((SessionRecord) this.instance);
                    return this;
                case 12:
                    return ((SessionRecord) this.instance).getTitle();
                case 13:
                    return Boolean.valueOf(((SessionRecord) this.instance).hasTitle());
                case 14:
                    return Long.valueOf(((SessionRecord) this.instance).getStartTime());
                case 15:
                    return Long.valueOf(((SessionRecord) this.instance).getEndTime());
                case 16: {
                    int intValue = ((Integer) args[0]).intValue();
                    ProtoMessage.Builder entryBuilder = (ProtoMessage.Builder) args[1];
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    // The entry builder is built first and the resulting message is stored; later
                    // edits to that builder do not reach this record through this call.
                    SessionRecord.setEntryOn((SessionRecord) this.instance, intValue, (ProtoMessage) entryBuilder.build());
                    return this;
                }
                case 17: {
                    int intValue = ((Integer) args[0]).intValue();
                    ProtoMessage entry = (ProtoMessage) args[1];
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.setEntryOn((SessionRecord) this.instance, intValue, entry);
                    return this;
                }
                case 18: {
                    long longValue = ((Long) args[0]).longValue();
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.setStartTimeOn((SessionRecord) this.instance, longValue);
                    return this;
                }
                case 19: {
                    ProtoMessage.Builder entryBuilder = (ProtoMessage.Builder) args[0];
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    // Same build-then-store pattern as setting by index, but the entry is appended
                    // to the end of the list.
                    SessionRecord.addEntryOn((SessionRecord) this.instance, (ProtoMessage) entryBuilder.build());
                    return this;
                }
                case 20: {
                    ProtoMessage entry = (ProtoMessage) args[0];
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    SessionRecord.addEntryOn((SessionRecord) this.instance, entry);
                    return this;
                }
                default:
                    // Remainders this builder does not handle go to the superclass as the reduced
                    // code.
                    return super.invoke(code, args);
            }
        }
    }
}
