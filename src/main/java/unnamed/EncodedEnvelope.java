/*
 * Holds three required strings and a nested list of byte arrays, and precomputes a combined string
 * that joins the three strings with a decoded separator. All behaviour goes through
 * dispatchEnvelope. Its accessor branches return the stored fields, and its text branch renders a
 * labelled form in which each byte array is Base64-encoded between decoded delimiters and the
 * version comes last. The constructor sets version to 0.
 */
package unnamed;

import android.util.Base64;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.DelayState;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.HashProvider;
import app.loader.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SeedGenerator;
import app.loader.StringDecoder;
import app.loader.TextCodec;

import java.util.List;

public final class EncodedEnvelope {
    public final String combined;
    public final List<List<byte[]>> chunks;
    public final String prefix;
    public final String middle;
    public final String suffix;
    public final int version;

    /**
     * Each argument passes through Checks.requireNonNull before it is stored. combined is built
     * last from the same three arguments by handing them to dispatch with a fixed code.
     */
    public EncodedEnvelope(String str, String str2, String str3, List<List<byte[]>> list) {
        this.prefix = (String) Checks.requireNonNull(str);
        this.middle = (String) Checks.requireNonNull(str2);
        this.suffix = (String) Checks.requireNonNull(str3);
        this.chunks = (List) Checks.requireNonNull(list);
        this.version = 0;
        this.combined = (String) dispatch(40865, str, str2, str3);
    }

    private Object dispatchEnvelope(int i, Object... objArr) {
        // The branch is chosen from the remainder of i divided by a value mixed from
        // FastRandomSource.getSeed(). Remainders with no case return null.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                String str3 = (String) objArr[2];
                StringBuilder sb = new StringBuilder(str);
                // The separator is decoded once per call and placed twice, so the result is str,
                // separator, str2, separator, str3.
                short separatorKey = (short) (HashProvider.nextInt() ^ 0xffff869d);
                int[] separatorChars = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int i1 = 0;
                while (separatorStream.hasNext()) {
                    int nextChar = separatorStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    separatorChars[i1] = select.encode((separatorKey ^ i1) + select.decode(nextChar));
                    i1++;
                }
                String separator = new String(separatorChars, 0, i1);
                // The same separator instance is reused, so both gaps are identical.
                return sb.append(separator).append(str2).append(separator).append(str3).toString();
            case 2:
                return this.chunks;
            case 3:
                return Integer.valueOf(this.version);
            case 4:
                return this.combined;
            case 5:
                return this.prefix;
            case 6:
                return this.middle;
            case 7:
                return this.suffix;
            // Builds the text form. First come labelled prefix, middle and suffix, each label
            // decoded separately. Then, for each outer list, an opening delimiter, each byte array
            // Base64-encoded between its own delimiters, and a closing delimiter. Last come a
            // trailer and the version.
            case 2411:
                StringBuilder sb2 = new StringBuilder();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(TextCodec.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0x2198))).append(this.prefix);
                short value = (short) (DelayState.getValue() ^ 0xffffd7e6);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    iArr[i2] = select.encode(select.decode(nextChar) - (value + value + value + i2));
                    i2++;
                }
                sb2.append(sb3.append(new String(iArr, 0, i2)).append(this.middle).append(StringDecoder.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd3ce))).append(this.suffix).append(BinaryUtils.decodeText("", (short) (PcgRandom.nextSeed() ^ 0x7e17), (short) (PcgRandom.nextSeed() ^ 0x7131))).toString());
                for (int i3 = 0; i3 < this.chunks.size(); i3++) {
                    sb2.append(PairDecoder.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0xbfc), (short) (RandomMixer.nextRandomInt() ^ 0x254)));
                    List<byte[]> list = this.chunks.get(i3);
                    for (int i4 = 0; i4 < list.size(); i4++) {
                        sb2.append(ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0x30b3)));
                        // Flag 0 is Base64.DEFAULT, which wraps long output into lines and ends it
                        // with a newline, so multi-line chunks can appear inside the text.
                        sb2.append(Base64.encodeToString(list.get(i4), 0));
                        sb2.append(ByteUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0xffffee7a), (short) (SeedGenerator.currentSeed() ^ 0xffffd9d1)));
                    }
                    sb2.append(ElfUtils.decodeText("", (short) (DelayState.getValue() ^ 0xffffd0d5)));
                }
                short value2 = (short) (SeedGenerator.currentSeed() ^ 0xffffbd43);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i5 = 0;
                while (charStream2.hasNext()) {
                    int nextChar2 = charStream2.nextChar();
                    Codec select2 = Codec.select(nextChar2);
                    iArr2[i5] = select2.encode(value2 + value2 + i5 + select2.decode(nextChar2));
                    i5++;
                }
                // The version number is joined onto a decoded label with string concatenation
                // before the whole builder is turned into a string.
                return sb2.append(new String(iArr2, 0, i5)).append(ApkFormat.decodeName("", (short) (PcgRandom.nextSeed() ^ 0x1c7a)) + this.version).toString();
            default:
                return null;
        }
    }

    public List<List<byte[]>> getChunks() {
        // Returns the stored chunk list through the dispatcher rather than reading the field
        // directly.
        return (List) dispatchEnvelope(245186);
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces the labelled, Base64-bearing text form rather than combined.
        return (String) dispatchEnvelope(158205);
    }

    public Object dispatch(int i, Object... objArr) {
        // Public entry that forwards any code and arguments unchanged to dispatchEnvelope.
        return dispatchEnvelope(i, objArr);
    }
}
