/*
 * Message holding a screen name string, two boolean flags and an integer level, with the bit field
 * zzc recording which fields are set. The instance accessors, the static helpers and t all pass
 * selectors to dispatchers; case 21 answers the base class's requests by method number. A shared
 * default instance is registered with km0 when the class loads. The nested builder holds an
 * instance, reads from it directly, and sets the name through the static helper.
 */
package unnamed;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.Utils;

public final class ScreenNameMessage extends km0<ScreenNameMessage, ScreenNameMessage.ScreenNameMessageBuilder> implements un0 {

    /**
     * Created lazily by case 5 under double-checked locking; being volatile lets other threads see
     * a fully built holder.
     */
    public static volatile ao0<ScreenNameMessage> parser;
    /**
     * Shared instance with default values, returned as the default and used to seed builders and
     * the parser holder.
     */
    public static final ScreenNameMessage defaultInstance = new ScreenNameMessage();
    /**
     * Bit field of set fields: setting the name turns on the bit with value 1, and case 5 tests
     * the bit with value 8.
     */
    public int zzc;
    public boolean zze;
    public boolean zzf;
    public int zzg;
    /**
     * Starts as an empty string, so reading an unset name never gives null.
     */
    public String zzd = "";

    static {
        // Registers the default instance with km0 under this class; this runs once, when the class
        // is initialised.
        km0.w(ScreenNameMessage.class, defaultInstance);
    }

    private Object dispatchMessage(int n, Object ... objectArray) {
        int op = n % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (op) {
            case 1: {
                return zzd;
            }
            case 2: {
                String value = (String)objectArray[0];
                // getClass() throws NullPointerException on a null name, so a null is rejected
                // before zzc or zzd changes.
                value.getClass();
                // Turns on bit 1 of zzc; for example, 0 becomes 1 and 8 becomes 9.
                this.zzc |= 1;
                this.zzd = value;
                return null;
            }
            case 3: {
                return this.zze;
            }
            case 4: {
                return this.zzf;
            }
            case 5: {
                return (this.zzc & 8) != 0;
            }
            case 6: {
                return this.zzg;
            }
            case 21: {
                int method = (Integer)objectArray[0];
                // The method number, less one, indexes zi0.a, whose entry picks the action below.
                // An entry matching no case throws UnsupportedOperationException, and a number
                // outside the table throws ArrayIndexOutOfBoundsException.
                switch (zi0.a[method - 1]) {
                    case 1: {
                        return new ScreenNameMessage();
                    }
                    case 2: {
                        return new ScreenNameMessageBuilder(null);
                    }
                    case 3: {
                        // Builds five field strings and one info string, then passes them with the
                        // default instance to km0.u.
                        Object[] fields = new Object[5];
                        fields[0] = Utils.decodeWithKey("", (short)(PcgRandom.getSeed() ^ 0x41b7));
                        short key = (short)(Entropy.lazyHash() ^ 0x64ec);
                        short step = (short)(Entropy.lazyHash() ^ 0x7979);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // Each code point is decoded by its strategy, lowered by (count *
                            // step) XOR key, and re-encoded, so the shift changes with position.
                            // For example, at count 2 with step 3 and key 5, 6 XOR 5 is 3, so the
                            // value drops by 3.
                            codes[count] = strategy.encode(strategy.decode(codePoint) - (count * step ^ key));
                            count++;
                        }
                        // Only the count entries filled by the loop become the string.
                        fields[1] = new String(codes, 0, count);
                        short offset = (short)(SeedSource.getSeed() ^ 0xffff9d0f);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // The shift is twice the offset plus the position; for example, offset
                            // 4 at position 3 shifts by 11.
                            codes1[count1] = strategy.encode(strategy.decode(codePoint) - (offset + offset + count1));
                            count1++;
                        }
                        fields[2] = new String(codes1, 0, count1);
                        fields[3] = AppUtils.decodeText("", (short)(Entropy.lazyHash() ^ 0x1a0c));
                        fields[4] = ApkUtils.decodeString("", (short)(Entropy.lazyHash() ^ 0x282b),
                                (short)(Entropy.lazyHash() ^ 0x22ff));
                        String info = AppEnvironment.decodeStringWithKeys("",
                                (short)(SeedSource.getSeed() ^ 0xffffaef2), (short)(SeedSource.getSeed() ^ 0xffffad57));
                        return km0.u(defaultInstance, info, fields);
                    }
                    case 4: {
                        return defaultInstance;
                    }
                    case 5: {
                        // Reads the field once without the lock and checks again inside it, so
                        // only one holder is created even when threads race.
                        Object result = parser;
                        if (result == null) {
                            synchronized (ScreenNameMessage.class) {
                                result = parser;
                                if (result == null) {
                                    km0.a holder = new km0.a<>(defaultInstance);
                                    result = holder;
                                    parser = holder;
                                }
                            }
                        }
                        return result;
                    }
                    case 6: {
                        return (byte)1;
                    }
                    case 7: {
                        return null;
                    }
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
            }
        }
        return super.qL(op, objectArray);
    }

    /**
     * Static counterpart of the instance dispatcher: case 9 sets the name on the given message and
     * case 10 returns the default instance. Any other selector returns null instead of going to a
     * superclass.
     */
    public static Object dispatchStatic(int n, Object ... objectArray) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 9: {
                ((ScreenNameMessage)objectArray[0]).setScreenName((String)objectArray[1]);
                return null;
            }
            case 10: {
                return defaultInstance;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Lets the builder set the name on the instance it holds, from outside that instance.
     */
    public static void setScreenName(ScreenNameMessage screenNameMessage, String string) {
        ScreenNameMessage.dispatchStatic(145771, screenNameMessage, string);
    }

    public static ScreenNameMessage getDefaultInstance() {
        return (ScreenNameMessage)ScreenNameMessage.dispatchStatic(89348);
    }

    public final String getScreenName() {
        return (String)this.dispatchMessage(61127, new Object[0]);
    }

    public final void setScreenName(String string) {
        this.dispatchMessage(37618, string);
    }

    public final boolean isEnabled() {
        return (Boolean)this.dispatchMessage(86990, new Object[0]);
    }

    public final boolean isVisible() {
        return (Boolean)this.dispatchMessage(105799, new Object[0]);
    }

    public final boolean hasLevel() {
        return (Boolean)this.dispatchMessage(115204, new Object[0]);
    }

    public final int getLevel() {
        return (Integer)this.dispatchMessage(199841, new Object[0]);
    }

    @Override
    public Object qL(int n, Object ... objectArray) {
        return this.dispatchMessage(n, objectArray);
    }

    /**
     * Forwards the base class's three arguments behind a selector; the first is the method number
     * that case 21 reads.
     */
    @Override
    public final Object t(int n, Object object, Object object2) {
        return this.dispatchMessage(7074, n, object, object2);
    }

    /**
     * Holds a ScreenNameMessage in c, starting from the default instance. Getters read c directly,
     * while setScreenName first prepares c for writing.
     */
    public static final class ScreenNameMessageBuilder
    extends km0.b<ScreenNameMessage, ScreenNameMessageBuilder>
    implements un0 {
        public ScreenNameMessageBuilder() {
            super(ScreenNameMessage.getDefaultInstance());
        }

        private Object dispatchBuilder(int n, Object ... objectArray) {
            int op = n % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (op) {
                case 9: {
                    return ((ScreenNameMessage)this.c).hasLevel();
                }
                case 5: {
                    return ((ScreenNameMessage)this.c).isVisible();
                }
                case 4: {
                    return ((ScreenNameMessage)this.c).isEnabled();
                }
                case 3: {
                    return ((ScreenNameMessage)this.c).getScreenName();
                }
                case 2: {
                    String string = (String)objectArray[0];
                    // When d is set, s() runs and d is cleared before the write, so the
                    // preparation happens once before the first change and later setters write
                    // straight through.
                    if (this.d) {
                        this.s();
                        this.d = false;
                    }
                    ScreenNameMessage.setScreenName((ScreenNameMessage)this.c, string);
                    // Returns the builder so calls can be chained.
                    return this;
                }
                case 1: {
                    return ((ScreenNameMessage)this.c).getLevel();
                }
            }
            return super.qL(op, objectArray);
        }

        /**
         * The zi0 argument is ignored; this form lets case 2 of the message create a builder by
         * passing null.
         */
        public ScreenNameMessageBuilder(zi0 marker) {
            this();
        }

        public final int getLevel() {
            return (Integer)this.dispatchBuilder(230399, new Object[0]);
        }

        @Override
        public Object qL(int n, Object ... objectArray) {
            return this.dispatchBuilder(n, objectArray);
        }

        public final ScreenNameMessageBuilder setScreenName(String string) {
            return (ScreenNameMessageBuilder)this.dispatchBuilder(35267, string);
        }

        public final String getScreenName() {
            return (String)this.dispatchBuilder(42321, new Object[0]);
        }

        public final boolean isEnabled() {
            return (Boolean)this.dispatchBuilder(39971, new Object[0]);
        }

        public final boolean isVisible() {
            return (Boolean)this.dispatchBuilder(117555, new Object[0]);
        }

        public final boolean hasLevel() {
            return (Boolean)this.dispatchBuilder(16466, new Object[0]);
        }
    }
}
