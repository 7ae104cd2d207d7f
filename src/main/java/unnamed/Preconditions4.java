package unnamed;

import android.text.TextUtils;

import java.util.Collection;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.TwisterRandom;

public final class Preconditions4 {

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static String requireNonEmptyString(String str) {
        if (TextUtils.isEmpty(str)) {
            // Decode the error message
            short offset = (short) (TwisterRandom.getSeed() ^ 0x2d4d);
            short step = (short) (TwisterRandom.getSeed() ^ 0xf91);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.get(codePoint);
                int value = strategy.toValue(codePoint);
                short[] keys = KeyTable.keys;
                codes[index] = strategy.fromValue(value - (keys[index % keys.length] ^ index * step + offset));
                index++;
            }
            String msg = new String(codes, 0, index);
            throw new IllegalArgumentException(msg);
        }
        return str;
    }

    public static <T extends Collection<Y>, Y> T requireNonEmptyCollection(T collection) {
        if (collection.isEmpty()) {
            throw new IllegalArgumentException(getEmptyCollectionErrorMessage());
        }
        return collection;
    }

    /**
     * Ensure that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T requireNonNull(T reference) {
        return requireNonNullWithMessage(reference, AppUtils.decodeTextAlt("", (short) (PcgRandom.getSeed() ^ 0x5f7b)));
    }

    // Decodes the message used when a collection is empty
    private static String getEmptyCollectionErrorMessage() {
        short offset = (short) (BitHash.getKey() ^ 0xffffbfd7);
        short base = (short) (BitHash.getKey() ^ 0xffff8941);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.get(codePoint);
            codes[index] = strategy.fromValue(offset + index + strategy.toValue(codePoint) - base);
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * Ensure that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T requireNonNullWithMessage(T reference, String errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(errorMessage);
    }
}
