/*
 * Holds two Glide options that are built once when the class loads and then shared. One carries a
 * DecodeFormat, defaulting to DecodeFormat.DEFAULT, and the other a Boolean, defaulting to false.
 * Both option keys are strings built in the static initializer.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyedDecoder;
import app.integrity.SeedStore;
import com.bumptech.glide.load.Option;

public final class GlideOptions {
    public static final Option<Boolean> allowHardwareOption;
    public static final Option<DecodeFormat> decodeFormatOption;

    static {
        DecodeFormat decodeFormat = DecodeFormat.DEFAULT;
        short nextInt = (short) (SeedStore.nextInt() ^ 0x1899);
        short nextInt2 = (short) (SeedStore.nextInt() ^ 0x5895);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int index = charCursor.nextInt();
            CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
            iArr[i] = strategyFor.encode(strategyFor.decode(index) - (i * nextInt2 ^ nextInt));
            // (i & 1) + (i | 1) equals i + 1 for any int, because (a & b) + (a | b) is a + b. For
            // example, i = 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // Option.memory makes an option that only changes in-memory loading and leaves disk cache
        // keys unchanged.
        decodeFormatOption = Option.memory(new String(iArr, 0, i), decodeFormat);
        Boolean bool = Boolean.FALSE;
        allowHardwareOption = Option.memory(KeyedDecoder.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x46b7)), bool);
    }
}
