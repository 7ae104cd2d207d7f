/*
 * Identifies a dependency by class, kind and variant, with equality and hashing over all three
 * fields. The factories create variant-0 keys of the primary, secondary or default kind, and the
 * constructor rejects a null type. toString builds a description from literals converted character
 * by character, the class, a name chosen by kind, and whether variant is 0.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySource;
import app.integrity.SeedStore;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class TypeKey {

    /**
     * Kind codes. Equality compares the raw int, so the public constructor can create a kind
     * outside these three that still compares and hashes consistently.
     */
    private static final int KIND_PRIMARY = 0;
    private static final int KIND_SECONDARY = 1;
    private static final int KIND_DEFAULT = 2;

    public final int kind;
    public final int variant;
    public final Class<?> type;

    public static TypeKey ofPrimary(Class<?> type) {
        return new TypeKey(type, KIND_PRIMARY, 0);
    }

    public static TypeKey ofSecondary(Class<?> type) {
        return new TypeKey(type, KIND_SECONDARY, 0);
    }

    public static TypeKey ofDefault(Class<?> type) {
        return new TypeKey(type, KIND_DEFAULT, 0);
    }

    /** 按编号分派到各静态方法 */
    public static Object invokeStatic(int methodId, Object... args) {
        // Static dispatch matches only reduced ids 6 to 8. Anything else returns null.
        switch (methodId % (0x5eca1f1a ^ Entropy.getKey())) {
            case 6:
                return ofPrimary((Class<?>) args[0]);
            case 7:
                return ofSecondary((Class<?>) args[0]);
            case 8:
                return ofDefault((Class<?>) args[0]);
            default:
                return null;
        }
    }

    public TypeKey(Class<?> type, int kind, int variant) {
        // The null check runs before kind and variant are assigned.
        this.type = Preconditions5.checkNotNull(type, ApkUtils.decodeWithKeys("", (short) (TwisterRandom.nextInt()^0x1a30), (short) (TwisterRandom.nextInt()^0x6bf6)));
        this.kind = kind;
        this.variant = variant;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isDefaultKind() {
        return kind == KIND_DEFAULT;
    }

    public boolean isDefault() {
        // Tests the variant, not the kind. Keys from any of the three factories return true, while
        // isDefaultKind is true only for ofDefault keys.
        return variant == 0;
    }

    public boolean isSecondary() {
        return kind == KIND_SECONDARY;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TypeKey) {
            TypeKey other = (TypeKey) o;
            // Classes are compared by identity, so two Class objects with the same name from
            // different class loaders give unequal keys.
            return type == other.type && kind == other.kind && variant == other.variant;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with the 1000003 multiplier and XOR, so keys that are equal under
        // equals get equal hashes. Example: kind 1 and variant 0 give (((h ^ 1000003) * 1000003) ^
        // 1) * 1000003 ^ 0, where h is the class hash and overflow wraps.
        return ((((type.hashCode() ^ 1000003) * 1000003) ^ kind) * 1000003) ^ variant;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(BitHash.decode("", (short) (SeedStore.nextInt() ^ 0x242e))).append(type);
        // Each literal character's number has three times typeKey plus its index added before it
        // is converted back.
        short typeKey = (short) (KeySource.nextInt() ^ 0xffff8847);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[index] = strategy.toChar(typeKey + typeKey + typeKey + index + strategy.toNumber(ch));
            index++;
        }
        builder.append(new String(codes, 0, index));
        String kindName;
        // The secondary kind gets its name from the loop below. Primary uses TextCodec.decode, and
        // every other kind value, the default or not, uses TextCodec.decodeShifted.
        if (kind == KIND_SECONDARY) {
            short kindKey = (short) (XorShiftRandom.nextInt() ^ 0xffff95b5);
            short kindOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffb2b3);
            int[] kindCodes = new int["".length()];
            CharCursor kindCursor = new CharCursor("");
            int kindIndex = 0;
            while (kindCursor.hasNext()) {
                int ch = kindCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // Here kindKey plus the index, and then kindOffset, are subtracted from each
                // number.
                kindCodes[kindIndex] = strategy.toChar(strategy.toNumber(ch) - (kindKey + kindIndex) - kindOffset);
                kindIndex++;
            }
            kindName = new String(kindCodes, 0, kindIndex);
        } else {
            kindName = kind == KIND_PRIMARY ? TextCodec.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffff98d6))
                    : TextCodec.decodeShifted("", (short) (TwisterRandom.nextInt() ^ 0x1faf));
        }
        builder.append(kindName);
        short variantKey = (short) (KeySource.nextInt() ^ 0xfffff91a);
        int[] variantCodes = new int["".length()];
        CharCursor variantCursor = new CharCursor("");
        int variantIndex = 0;
        while (variantCursor.hasNext()) {
            int ch = variantCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Subtracts variantKey XOR the index from each number.
            variantCodes[variantIndex] = strategy.toChar(strategy.toNumber(ch) - (variantKey ^ variantIndex));
            variantIndex++;
        }
        // Appends true or false for variant == 0, then the result of ByteHelper.decode on its
        // literal.
        return builder.append(new String(variantCodes, 0, variantIndex)).append(variant == 0)
                .append(ByteHelper.decode("\t", (short) (SeedStore.nextInt() ^ 0x55e1))).toString();
    }

    /** 按编号分派到各方法 */
    public Object invoke(int methodId, Object... args) {
        // Ids 861, 1264 and 2217 route to equals, hashCode and toString, and 1 to 4 to the
        // accessors. Unmatched ids return null.
        switch (methodId % (0x5eca1f1a ^ Entropy.getKey())) {
            case 1:
                return getType();
            case 2:
                return isDefault();
            case 3:
                return isSecondary();
            case 4:
                return isDefaultKind();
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
