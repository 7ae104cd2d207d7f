/*
 * Wraps a Spannable together with text-layout parameters and, on API 29 and later, a platform
 * PrecomputedText, and sends each overridden Spannable method through one command dispatcher.
 * Length, characters, span positions, flags and transitions come from the wrapped spannable, while
 * getSpans, setSpan and removeSpan go to the PrecomputedText on API 29+ and to the spannable below
 * that; span edits refuse metric-affecting spans. The nested TextParams holds paint, direction,
 * break strategy and hyphenation frequency, and its equality, hash and text form use only the
 * fields the running API level exposes. Its Builder fills API-dependent defaults and produces a
 * TextParams, and each dispatcher picks its case from the remainder of a command number modulo a
 * divisor derived from RandomSource.seedValue().
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyDecoder;
import app.loader.KeyTable;
import loader.LiteralDecoder;
import loader.MessageDecoder;
import loader.NameDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.SeedSource;
import loader.SeedState;
import loader.StringDecoder;
import loader.TextDecoder;

public class PrecomputedSpannable implements Spannable {
    public static final Object LOCK = new Object();
    /**
     * Text being wrapped; the character and span-position calls read from it, and
     * getPrecomputedText returns it only when it is itself a PrecomputedText.
     */
    public Spannable spannable;
    public TextParams params;
    /**
     * Platform precomputed text that receives getSpans, setSpan and removeSpan on API 29 and
     * later; on lower levels those calls go to spannable instead.
     */
    public PrecomputedText precomputed;

    /**
     * Immutable set of text measuring inputs: the paint, text direction, break strategy and
     * hyphenation frequency, plus a platform Params copy on API 29 and later.
     */
    public static final class TextParams {
        public final TextDirectionHeuristic direction;
        public final TextPaint paint;
        public final int hyphenationFrequency;
        public final int breakStrategy;
        /**
         * Platform form of these parameters; null below API 29, so code on older devices has only
         * the individual fields to go on.
         */
        public final PrecomputedText.Params nativeParams;

        @SuppressLint("NewApi")
        public TextParams(TextPaint textPaint, TextDirectionHeuristic directionHeuristic, int breakStrategy, int hyphenationFrequency) {
            // The platform builder is used only from API 29; below that nativeParams stays null
            // and the plain fields alone carry the settings.
            this.nativeParams = Build.VERSION.SDK_INT >= 29 ? (new PrecomputedText.Params.Builder(textPaint)).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(directionHeuristic).build() : null;
            this.paint = textPaint;
            this.direction = directionHeuristic;
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }

        /**
         * Copies each setting out of existing platform parameters; on API 28, where
         * PrecomputedText.Params exists but 29 is not reached, the source object is not kept and
         * nativeParams is null.
         */
        public TextParams(PrecomputedText.Params params) {
            this.paint = params.getTextPaint();
            this.direction = params.getTextDirection();
            this.breakStrategy = params.getBreakStrategy();
            this.hyphenationFrequency = params.getHyphenationFrequency();
            this.nativeParams = Build.VERSION.SDK_INT < 29 ? null : params;
        }

        private Object dispatchParams(int cmd, Object... args) {
            // Cases 2 to 5 return single fields boxed as Object, case 1 compares every setting
            // except direction against another TextParams, 992 is full equality, 1416 returns an
            // int computed by ObjectHashes over the fields and 2411 builds a descriptive string;
            // which case a command reaches depends on the divisor from RandomSource.seedValue().
            switch (cmd % (0xdfb3eda4 ^ RandomSource.seedValue())) {
                case 5:     return paint;
                case 4:     return direction;
                case 3:     return hyphenationFrequency;
                case 2:     return breakStrategy;
                case 1:
                    // args[0] must be a TextParams or the cast throws ClassCastException; its
                    // values are read back through its own invoke rather than its fields.
                    TextParams other = (TextParams) args[0];
                    // Stays true unless the locale check below finds a difference, and is then
                    // combined with the typeface result.
                    boolean defaultOk = true;

                    // Break strategy and hyphenation frequency are only compared from API 23 on.
                    if (Build.VERSION.SDK_INT < 23 || this.breakStrategy == ((Integer) other.invoke(76622)).intValue() && this.hyphenationFrequency == ((Integer) other.invoke(97055)).intValue()) {
                        // Text size, scale, skew and flags must match exactly; letter spacing and
                        // font feature settings join the test only from API 21, and
                        // TextUtils.equals treats two null feature strings as equal. Any mismatch
                        // returns false at once.
                        if (((TextPaint) this.paint).getTextSize() == ((TextPaint) ((TextParams) other).invoke(250297)).getTextSize() && ((TextPaint) this.paint).getTextScaleX() == ((TextPaint) ((TextParams) other).invoke(48531)).getTextScaleX() && ((TextPaint) this.paint).getTextSkewX() == ((TextPaint) ((TextParams) other).invoke(117489)).getTextSkewX() && (Build.VERSION.SDK_INT < 21 || ((TextPaint) this.paint).getLetterSpacing() == ((TextPaint) ((TextParams) other).invoke(30653)).getLetterSpacing() && TextUtils.equals(((TextPaint) this.paint).getFontFeatureSettings(), ((TextPaint) ((TextParams) other).invoke(232419)).getFontFeatureSettings())) && ((TextPaint) this.paint).getFlags() == ((TextPaint) ((TextParams) other).invoke(25545)).getFlags()) {
                            // Locales are compared as a list from API 24, as a single locale from
                            // API 17, and not at all below 17.
                            if (Build.VERSION.SDK_INT >= 24) {
                                if (!((TextPaint) this.paint).getTextLocales().equals(((TextPaint) ((TextParams) other).invoke(71517)).getTextLocales()))
                                    defaultOk = false;
                            } else if (Build.VERSION.SDK_INT >= 17 && !((TextPaint) this.paint).getTextLocale().equals(((TextPaint) ((TextParams) other).invoke(84287)).getTextLocale())) {
                                defaultOk = false;
                            }

                            // A null typeface matches only another null typeface; otherwise equals
                            // on this typeface decides, so a null typeface on the other side gives
                            // false rather than an exception.
                            if (((TextPaint) this.paint).getTypeface() == null) {
                                return Boolean.valueOf(defaultOk && ((TextPaint) ((TextParams) other).invoke(5)).getTypeface() == null);
                            } else return Boolean.valueOf(defaultOk && ((TextPaint) this.paint).getTypeface().equals(((TextPaint) ((TextParams) other).invoke(58747)).getTypeface()));

                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                case 992:
                    Object obj = args[0];
                    // Identity is a quick true; anything that is not a TextParams, including null,
                    // is unequal.
                    if (obj == this) {
                        return true;
                    } else if (!(obj instanceof TextParams)) {
                        return false;
                    } else {
                        TextParams p = (TextParams) obj;
                        // Field comparison runs first through this object's own dispatch;
                        // direction is then compared by reference from API 18, so two distinct
                        // heuristic objects count as different even if they behave alike.
                        if (!((Boolean) this.invoke(209429, p)).booleanValue()) return false;
                        else return Build.VERSION.SDK_INT >= 18 && this.direction != (TextDirectionHeuristic) p.invoke(211986) ? false : true;
                    }

                case 1416:
                    // The array given to ObjectHashes grows with API level: 24 and later include
                    // the locale list, letter spacing and the elegant-height flag; 21 to 23 use
                    // the single locale instead of the list; 17 to 20 drop letter spacing and
                    // elegant height; below 17 the locale is left out too. The 17 and 18-to-20
                    // branches build the same array.
                    return Build.VERSION.SDK_INT >= 24 ? ((Integer) ObjectHashes.dispatch(20434, new Object[]{new Object[]{Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocales(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)}})).intValue() : Build.VERSION.SDK_INT >= 21 ? ((Integer) ObjectHashes.dispatch(20434, new Object[]{new Object[]{Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocale(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)}})).intValue() : Build.VERSION.SDK_INT >= 18 ? ((Integer) ObjectHashes.dispatch(20434, new Object[]{new Object[]{Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocale(), this.paint.getTypeface(), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)}})).intValue() : Build.VERSION.SDK_INT >= 17 ? ((Integer) ObjectHashes.dispatch(20434, new Object[]{new Object[]{Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocale(), this.paint.getTypeface(), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)}})).intValue() : ((Integer) ObjectHashes.dispatch(20434, new Object[]{new Object[]{Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Integer.valueOf(this.paint.getFlags()), this.paint.getTypeface(), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)}})).intValue();
                case 2411:
                    // Builds a readable dump: each label comes from a decoder call or an inline
                    // loop, and the matching paint or field value is appended right after it.
                    StringBuilder result = new StringBuilder(StringDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffc3ae), (short) (EntropyState.getCachedValue() ^ 0xffffd36b)));
                    result.append(LiteralDecoder.decodeLiteral("", (short) (RandomSource.seedValue() ^ 0xffffe64b)) + this.paint.getTextSize());
                    result.append(NameDecoder.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffffd33c)) + this.paint.getTextScaleX());
                    StringBuilder skewBuilder = new StringBuilder();
                    short skewKey = (short) (FastRandomSource.seedValue() ^ 0xfffff355);
                    // The output array has one slot per input character; skewCount both indexes it
                    // and feeds the per-position shift, and the String constructor reads only the
                    // first skewCount entries.
                    int[] skewChars = new int["".length()];
                    CharStream skewStream = new CharStream("");
                    int skewCount = 0;
                    while (skewStream.hasNext()) {
                        int code = skewStream.nextChar();
                        Codec codec = Codec.select(code);
                        // Each character is decoded by the Codec chosen for its code, lowered by
                        // three times the key plus its position, and encoded again.
                        skewChars[skewCount] = codec.encode(codec.decode(code) - (skewKey + skewKey + skewKey + skewCount));
                        skewCount++;
                    }
                    result.append(skewBuilder.append(new String(skewChars, 0, skewCount)).append(this.paint.getTextSkewX()).toString());
                    int sdk = Build.VERSION.SDK_INT;
                    // Letter spacing and the elegant-height flag are written only from API 21, the
                    // same level from which the hash includes them.
                    if (sdk >= 21) {
                        result.append(TextDecoder.decode("", (short) (RandomSource.seedValue() ^ 0xffffd470)) + this.paint.getLetterSpacing());
                        StringBuilder elegantBuilder = new StringBuilder();
                        short elegantKey = (short) (SeedGenerator.currentSeed() ^ 0x3cbd);
                        short elegantShift = (short) (SeedGenerator.currentSeed() ^ 0x7116);
                        int[] elegantChars = new int["".length()];
                        CharStream elegantStream = new CharStream("");
                        int elegantCount = 0;
                        while (elegantStream.hasNext()) {
                            int code = elegantStream.nextChar();
                            Codec codec = Codec.select(code);
                            // For position n the decoded value is lowered by elegantKey plus n
                            // plus elegantShift before being encoded again.
                            elegantChars[elegantCount] = codec.encode(codec.decode(code) - (elegantKey + elegantCount) - elegantShift);
                            elegantCount++;
                        }
                        result.append(elegantBuilder.append(new String(elegantChars, 0, elegantCount)).append(this.paint.isElegantTextHeight()).toString());
                    }
                    String value = DualKeyDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffd6ab), (short) (EntropyState.getCachedValue() ^ 0xffffe2bd));

                    // Locales come from the list on API 24 and later, from the single locale on 17
                    // to 23, and are omitted below 17; the label is computed either way.
                    if (sdk >= 24) result.append(value + this.paint.getTextLocales());
                    else if (sdk >= 17) result.append(value + this.paint.getTextLocale());

                    StringBuilder typefaceBuilder = new StringBuilder();
                    short typefaceKey = (short) (SeedSource.seedValue() ^ 0xffffe5b3);
                    int[] typefaceChars = new int["".length()];
                    CharStream typefaceStream = new CharStream("");
                    int typefaceCount = 0;
                    while (typefaceStream.hasNext()) {
                        int code = typefaceStream.nextChar();
                        Codec codec = Codec.select(code);
                        int decoded = codec.decode(code);
                        short[] keys = KeyTable.keys;
                        // The shift cycles through KeyTable.keys by position modulo the table
                        // length; because + binds tighter than ^, each table entry is XORed with
                        // typefaceKey plus the position.
                        typefaceChars[typefaceCount] = codec.encode(decoded - (keys[typefaceCount % keys.length] ^ typefaceKey + typefaceCount));
                        typefaceCount++;
                    }
                    result.append(typefaceBuilder.append(new String(typefaceChars, 0, typefaceCount)).append(this.paint.getTypeface()).toString());
                    // Font variation settings are added only from API 26, the first level where
                    // the paint exposes them.
                    if (sdk >= 26) {
                        StringBuilder variationBuilder = new StringBuilder();
                        short variationKey = (short) (SeedGenerator.currentSeed() ^ 0x709e);
                        short variationShift = (short) (SeedGenerator.currentSeed() ^ 0x4ee0);
                        int[] variationChars = new int["".length()];
                        CharStream variationStream = new CharStream("");
                        int variationCount = 0;
                        while (variationStream.hasNext()) {
                            int code = variationStream.nextChar();
                            Codec codec = Codec.select(code);
                            variationChars[variationCount] = codec.encode(variationKey + variationCount + codec.decode(code) - variationShift);
                            variationCount++;
                        }
                        result.append(variationBuilder.append(new String(variationChars, 0, variationCount)).append(this.paint.getFontVariationSettings()).toString());
                    }

                    StringBuilder directionBuilder = new StringBuilder();
                    short directionKey = (short) (SeedState.seedValue() ^ 0xffff843f);
                    int[] directionChars = new int["".length()];
                    CharStream directionStream = new CharStream("");
                    int directionCount = 0;
                    while (directionStream.hasNext()) {
                        int code = directionStream.nextChar();
                        Codec codec = Codec.select(code);
                        directionChars[directionCount] = codec.encode(codec.decode(code) - (directionKey + directionCount));
                        directionCount++;
                    }

                    // Direction, break strategy and hyphenation frequency are appended last, each
                    // behind its own label, and a suffix follows them.
                    result.append(directionBuilder.append(new String(directionChars, 0, directionCount)).append(this.direction).toString()).append(MessageDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x1d28)) + this.breakStrategy).append(KeyDecoder.decodeWithKey("", (short) (FastRandomSource.seedValue() ^ 0xffffb307)) + this.hyphenationFrequency);
                    short suffixKey = (short) (FastRandomSource.seedValue() ^ 0xfffff51d);
                    short suffixStep = (short) (FastRandomSource.seedValue() ^ 0xffffd685);
                    int[] suffixChars = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixCount = 0;
                    while (suffixStream.hasNext()) {
                        int code = suffixStream.nextChar();
                        Codec codec = Codec.select(code);
                        // Here the shift is the position times suffixStep, XORed with suffixKey,
                        // and is added to the decoded value rather than subtracted.
                        suffixChars[suffixCount] = codec.encode((suffixCount * suffixStep ^ suffixKey) + codec.decode(code));
                        suffixCount++;
                    }
                    return result.append(new String(suffixChars, 0, suffixCount)).toString();

                default:    return null;
            }
        }

        @Override
        public String toString() {
            // The cast requires the case reached to return a String or null.
            return (String) this.dispatchParams(94355);
        }

        @Override
        public boolean equals(Object obj) {
            // The result is unboxed, so a case that returns null would throw NullPointerException
            // here.
            return (Boolean) this.dispatchParams(200204, obj);
        }

        @Override
        public int hashCode() {
            // Unboxed like equals, so the case reached must return a non-null Integer.
            return (Integer) this.dispatchParams(32064);
        }

        /**
         * Lets other objects reach any case of dispatchParams, as the comparison code above does
         * on the other TextParams.
         */
        public Object invoke(int cmd, Object... args) {
            return this.dispatchParams(cmd, args);
        }

        /**
         * Mutable builder for TextParams; the setter cases return the builder so calls can chain,
         * and each build creates a new TextParams from the current values.
         */
        public static class Builder {
            public final TextPaint paint;
            public int hyphenationFrequency;
            public int breakStrategy;
            public TextDirectionHeuristic direction;

            public Builder(TextPaint textPaint) {
                this.paint = textPaint;
                // From API 23 both default to 1, the platform's high-quality break strategy and
                // normal hyphenation; older levels have no such settings and use 0.
                if (Build.VERSION.SDK_INT >= 23) {
                    this.breakStrategy = 1;
                    this.hyphenationFrequency = 1;
                } else {
                    this.breakStrategy = 0;
                    this.hyphenationFrequency = 0;
                }

                // Text direction heuristics exist from API 18; below that direction stays null,
                // and the equality code never compares direction on those levels.
                if (Build.VERSION.SDK_INT >= 18) {
                    this.direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                } else {
                    this.direction = null;
                }

            }

            private Object dispatchBuilder(int cmd, Object... args) {
                // Cases 2 to 4 store break strategy, hyphenation frequency or direction and return
                // the builder, and case 1 builds a TextParams; unboxing a null Integer argument
                // throws NullPointerException.
                switch (cmd % (0xdfb3eda4 ^ RandomSource.seedValue())) {
                    case 4:
                        TextDirectionHeuristic textDir = (TextDirectionHeuristic) args[0];
                        this.direction = textDir;
                        return this;

                    case 3:
                        int hyphenFreq = ((Integer) args[0]);
                        this.hyphenationFrequency = hyphenFreq;
                        return this;

                    case 2:
                        int breakStrat = ((Integer) args[0]);
                        this.breakStrategy = breakStrat;
                        return this;

                    case 1:
                        // The paint reference is passed as is, so every TextParams built from one
                        // builder shares the same TextPaint object.
                        return new TextParams(this.paint, this.direction, this.breakStrategy, this.hyphenationFrequency);
                    default:    return null;
                }
            }

            public Object invoke(int cmd, Object... args) {
                return this.dispatchBuilder(cmd, args);
            }
        }
    }

    /**
     * Returns the wrapped text only when it is itself a PrecomputedText; otherwise null, whatever
     * the precomputed field holds.
     */
    public PrecomputedText getPrecomputedText() {
        return this.spannable instanceof PrecomputedText ? (PrecomputedText) this.spannable : null;
    }

    private Object dispatchSpanCall(int cmd, Object... args) {
        // Positions, flags, characters, length, text and span transitions read the wrapped
        // spannable on every level, while span lookup and span edits move to the precomputed text
        // on API 29 and later.
        switch (cmd % (0xdfb3eda4 ^ RandomSource.seedValue())) {
            case 1:     return params;
            case 1592:  return spannable.length();
            case 1312:
                int start0 = ((Integer) args[0]).intValue();
                int end0 = ((Integer) args[1]).intValue();
                Class<?> type0 = (Class<?>) args[2];
                // Span lookup uses the same object that setSpan and removeSpan write to, so on
                // each API level reads see the edits.
                if (Build.VERSION.SDK_INT >= 29) return precomputed.getSpans(start0, end0, type0);
                else return spannable.getSpans(start0, end0, type0);
            case 1310:
                Object tag2 = args[0];
                return spannable.getSpanStart(tag2);
            case 1309:
                Object tag1 = args[0];
                return spannable.getSpanFlags(tag1);
            case 1308:
                Object tag0 = args[0];
                return spannable.getSpanEnd(tag0);
            case 768:
                int index = ((Integer) args[0]).intValue();
                return spannable.charAt(index);
            case 2411:
                return spannable.toString();
            case 2333:
                int s = ((Integer) args[0]).intValue();
                int e = ((Integer) args[1]).intValue();
                return spannable.subSequence(s, e);
            case 2263:
                Object span2 = args[0];
                int start2 = ((Integer) args[1]).intValue();
                int end2 = ((Integer) args[2]).intValue();
                int flags2 = ((Integer) args[3]).intValue();

                // Metric-affecting spans change how text measures, which would leave the
                // precomputed measurements stale, so they are refused with
                // IllegalArgumentException before any span is written.
                if (span2 instanceof MetricAffectingSpan) {
                    short seed = (short) (PcgRandom.nextSeed() ^ 0xffffe697);
                    // The exception message is built with the same decode, shift and encode loop;
                    // position n is lowered by twice the seed plus n.
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int code = stream.nextChar();
                        Codec codec = Codec.select(code);
                        chars[count] = codec.encode(codec.decode(code) - (seed + seed + count));
                        count++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, count));
                }

                if (Build.VERSION.SDK_INT >= 29) precomputed.setSpan(span2, start2, end2, flags2);
                else spannable.setSpan(span2, start2, end2, flags2);
                return null;
            case 2112:
                Object span1 = args[0];
                // removeSpan refuses metric-affecting spans just as setSpan does, so such a span
                // can neither be added nor removed through this wrapper.
                if (span1 instanceof MetricAffectingSpan) {
                    String message = MessageDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x7316));
                    throw new IllegalArgumentException(message);
                }

                if (Build.VERSION.SDK_INT >= 29) precomputed.removeSpan(span1);
                else spannable.removeSpan(span1);
                return null;
            case 1671:
                int s1 = ((Integer) args[0]).intValue();
                int e1 = ((Integer) args[1]).intValue();
                Class<?> type1 = (Class<?>) args[2];
                // Transitions are always computed on the wrapped spannable, even on API 29 and
                // later.
                return spannable.nextSpanTransition(s1, e1, type1);
            default:    return null;
        }
    }

    @Override
    public char charAt(int index) { return (Character) dispatchSpanCall(62064, index); }

    @Override
    public int getSpanEnd(Object tag) { return (Integer) dispatchSpanCall(85590, tag); }

    @Override
    public int getSpanFlags(Object tag) { return (Integer) dispatchSpanCall(62605, tag); }

    @Override
    public int getSpanStart(Object tag) { return (Integer) dispatchSpanCall(75376, tag); }

    @Override
    public int length() { return (Integer) dispatchSpanCall(180372); }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) { return (Integer) dispatchSpanCall(14441, start, limit, type); }

    @Override
    public CharSequence subSequence(int start, int end) { return (CharSequence) dispatchSpanCall(142803, start, end); }

    @Override
    public String toString() { return (String) dispatchSpanCall(114787); }

    /**
     * The unchecked cast to T[] relies on the array returned by the span lookup having the
     * requested component type.
     */
    @Override
    @SuppressLint("NewApi")
    public <T> T[] getSpans(int start, int end, Class<T> type) { return (T[]) dispatchSpanCall(80486, start, end, type); }

    @Override
    @SuppressLint("NewApi")
    public void removeSpan(Object tag) { dispatchSpanCall(168122, tag); }

    @Override
    @SuppressLint("NewApi")
    public void setSpan(Object span, int start, int end, int flags) { dispatchSpanCall(17587, span, start, end, flags); }

    public Object invoke(int cmd, Object... args) {
        return dispatchSpanCall(cmd, args);
    }
}
