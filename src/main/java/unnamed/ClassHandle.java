/*
 * Holds a Class together with two small integer settings, mode and flags, and routes nearly all
 * behavior through integer opcodes. The getters, equals, hashCode and toString each pass a fixed
 * opcode to a private switch. A static switch in createFactory builds instances with fixed mode
 * and flags pairs, and also turns a flags value into text. Each switch picks its case from the
 * opcode's remainder against a divisor XORed with FastRandomSource.getSeed(), so which case a
 * given opcode reaches depends on that seed.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import loader.EntropySource;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

public final class ClassHandle {
    /**
     * Must be non-null. The constructor rejects null before any field is assigned.
     */
    public final Class<?> type;
    /**
     * Read as 1 or 2 by the predicate cases, and as 1, 0 or anything else when picking the text
     * toString shows.
     */
    public final int mode;
    /**
     * Read as 0 or 2 by the predicates. toString's text lookup accepts only 0, 1 and 2 and throws
     * for anything else.
     */
    public final int flags;

    /**
     * Calls PcgRandom.nextSeed() twice to derive the key and step for the null-check message, on
     * every construction.
     */
    public ClassHandle(Class<?> type, int mode, int flags) {
        // Decode the message used for the null check.
        short key = (short) (PcgRandom.nextSeed() ^ 0xffff91f9);
        short step = (short) (PcgRandom.nextSeed() ^ 0xffffcece);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            // Because * binds tighter than ^, each code point is shifted down by (count * step)
            // XOR key, so the shift changes with position.
            codePoints[count] = codec.fromCode(codec.toCode(ch) - (count * step ^ key));
            count++;
        }
        // The message is built before the check runs, so this decoding work happens even when type
        // is non-null.
        this.type = Preconditions.checkNotNullWithMessage(type, new String(codePoints, 0, count));
        this.mode = mode;
        this.flags = flags;
    }

    /**
     * The remainder picks the case. Java's % keeps the dividend's sign, so a negative opcode gives
     * a remainder of zero or less and reaches default, which returns null. Callers that unbox the
     * result then throw NullPointerException.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.type;
            case 2:
                return this.flags == 2;
            case 3:
                return this.flags == 0;
            case 4:
                return this.mode == 1;
            case 5:
                return this.mode == 2;
            case 992: {
                // Needs at least one argument, or this throws ArrayIndexOutOfBoundsException.
                Object obj = args[0];
                if (obj instanceof ClassHandle) {
                    ClassHandle o = (ClassHandle) obj;
                    // Compares the Class by reference, so the same class name loaded by two
                    // different class loaders counts as unequal.
                    return this.type == o.type && this.mode == o.mode && this.flags == o.flags;
                }
                return false;
            }
            case 1416:
                // Mixes each field in turn: XOR the running value with the field, then multiply by
                // 1000003, so equal fields give equal hashes, as equals requires.
                return ((this.type.hashCode() ^ 0xf4243) * 1000003 ^ this.mode) * 1000003 ^ this.flags;
            case 2411: {
                // The text is built in this order: a decoded prefix, the type, a decoded middle, a
                // name chosen by mode, a separator, the flags text from createFactory, and a
                // suffix.
                StringBuilder sb = new StringBuilder(StringDecoder.decode(
                        "", (short) (SeedGenerator.currentSeed() ^ 0x56d9)
                ));
                sb.append(this.type);
                sb.append(BinaryUtils.decodeText(
                        "", (short) (PcgRandom.nextSeed() ^ 0xfffff368),
                        (short) (PcgRandom.nextSeed() ^ 0xffffe447)
                ));
                int m = this.mode;
                String modeName;
                if (m == 1) {
                    short key = (short) (SlotStore.initSeed() ^ 0xfffffd2e);
                    short offset = (short) (SlotStore.initSeed() ^ 0xffffdc29);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each code point is raised by key, offset and its own index, in that
                        // order.
                        codePoints[count] = codec.fromCode(key + count + codec.toCode(ch) + offset);
                        count++;
                    }
                    modeName = new String(codePoints, 0, count);
                } else if (m == 0) {
                    short key = (short) (PcgRandom.nextSeed() ^ 0xffffb2ac);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.keys;
                        // Because + binds tighter than ^, the table entry is XORed with (key +
                        // count), and the result is subtracted from the code. The table index
                        // wraps with count % table.length.
                        codePoints[count] = codec.fromCode(code - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    modeName = new String(codePoints, 0, count);
                } else {
                    modeName = ApkFormat.decodeName(
                            "", (short) (PcgRandom.nextSeed() ^ 0xffff9afb),
                            (short) (PcgRandom.nextSeed() ^ 0xffffd282)
                    );
                }
                sb.append(modeName);
                short separatorKey = (short) (SeedGenerator.currentSeed() ^ 0x19fb);
                int[] separatorPoints = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int separatorCount = 0;
                while (separatorStream.hasNext()) {
                    int ch = separatorStream.next();
                    Codec codec = Codec.forChar(ch);
                    separatorPoints[separatorCount] = codec.fromCode(codec.toCode(ch) - (separatorKey + separatorCount));
                    separatorCount++;
                }
                sb.append(new String(separatorPoints, 0, separatorCount));
                // The cast expects this opcode to reach case 7. That case throws AssertionError
                // for any flags value other than 0, 1 or 2.
                sb.append((String) createFactory(214543, this.flags));
                short suffixKey = (short) (FastRandomSource.getSeed() ^ 0xfffff705);
                int[] suffixPoints = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixCount = 0;
                while (suffixStream.hasNext()) {
                    int ch = suffixStream.next();
                    Codec codec = Codec.forChar(ch);
                    // suffixKey is added twice, along with the index.
                    suffixPoints[suffixCount] = codec.fromCode(suffixKey + suffixKey + suffixCount + codec.toCode(ch));
                    suffixCount++;
                }
                sb.append(new String(suffixPoints, 0, suffixCount));
                return sb.toString();
            }
            default:
                return null;
        }
    }

    /**
     * Shared by the public factories and by toString. The arguments args[0] is expected to hold
     * depend on the case the opcode reaches.
     */
    public static Object createFactory(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7: {
                // Unboxes args[0], so a null or non-Integer argument throws here.
                int intValue = (Integer) args[0];
                switch (intValue) {
                    case 0:
                        return ReflectionUtils.decodeString(
                                "", (short) (EntropySource.nextValue() ^ 0xffff8476)
                        );
                    case 1:
                        return ElfUtils.decodeName(
                                "", (short) (SlotStore.initSeed() ^ 0xfffffe4c)
                        );
                    case 2:
                        return SignatureVerifier.decodeString(
                                "", (short) (RandomMixer.nextRandomInt() ^ 0x113),
                                (short) (RandomMixer.nextRandomInt() ^ 0x3145)
                        );
                }
                // Reached for any value outside 0 to 2. The message carries the offending value.
                throw new AssertionError(ReflectionUtils.decodeLiteral(
                        "", (short) (PcgRandom.nextSeed() ^ 0xffffe536)) + intValue
                );
            }
            case 8:
                // The four construction cases differ only in their (mode, flags) pairs: (0,0),
                // (0,1), (1,0) and (2,0).
                return new ClassHandle((Class) args[0], 0, 0);
            case 9:
                return new ClassHandle((Class) args[0], 0, 1);
            case 10:
                return new ClassHandle((Class) args[0], 1, 0);
            case 11:
                return new ClassHandle((Class) args[0], 2, 0);
            default:
                return null;
        }
    }

    @Deprecated
    public static ClassHandle of(Class<?> cls) {
        // Returns null if the opcode falls to default, and throws ClassCastException if it reaches
        // case 7, which returns a String.
        return (ClassHandle) createFactory(114938, cls);
    }

    public static ClassHandle ofFlagged(Class<?> cls) {
        return (ClassHandle) createFactory(163465, cls);
    }

    public static ClassHandle ofMode(Class<?> cls) {
        return (ClassHandle) createFactory(107278, cls);
    }

    public static ClassHandle ofAlternate(Class<?> cls) {
        return (ClassHandle) createFactory(171129, cls);
    }

    public Class<?> getType() {
        return (Class) dispatchInternal(227307, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchInternal(149124, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInternal(29510, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(227163, new Object[0]);
    }

    /**
     * Exposes the dispatcher with any opcode, so the caller must supply whatever arguments the
     * reached case reads.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
