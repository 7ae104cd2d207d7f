/*
 * Formats a millisecond duration as day, hour, minute, second and millisecond parts. Each number
 * is followed by a unit label built at run time. The static block makes two SimpleDateFormat
 * instances with Locale.ROOT and one shared StringBuilder. formatDuration branch 2 locks that
 * builder, clears it and re-dispatches with seed 176229 to append into it. Branch 3 appends into a
 * builder the caller passes. Patterns and labels come from per-character transforms keyed by
 * several seed sources.
 */
package unnamed;

import guard.CharCursor;
import guard.CharDecoder;
import guard.DispatchSeed;
import app.loader.EntropyState;
import app.loader.KeyTable;
import guard.LabelDecoder;
import guard.MaskSource;
import guard.MixSource;
import guard.SaltSource;
import app.loader.SecurityUtils;
import guard.SeedSource;
import guard.StringDecoder;
import guard.SymbolDecoder;
import guard.TextDecoder;
import guard.WordDecoder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter {
    /**
     * Both formats are built once in the static block. SimpleDateFormat keeps mutable state, so
     * using one from several threads needs outside locking.
     */
    public static final SimpleDateFormat primaryFormat;
    public static final SimpleDateFormat secondaryFormat;
    /**
     * Capacity 33. Branch 2 synchronizes on this object, so concurrent calls to that branch run
     * one at a time.
     */
    public static final StringBuilder sharedBuilder;

    static {
        // Locale.ROOT keeps the formatting the same whatever the device locale.
        Locale locale = Locale.ROOT;
        short key = (short) (MixSource.get() ^ 0xffff89d8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.decode(code);
            short[] keys = KeyTable.keys;
            // Each character mixes a rotating KeyTable.keys entry, the key and its index. Since +
            // binds tighter than ^, the XOR applies to key + key + index as a whole.
            chars[index] = decoder.encode((keys[index % keys.length] ^ key + key + index) + value);
            index++;
        }
        String primaryPattern = new String(chars, 0, index);
        primaryFormat = new SimpleDateFormat(primaryPattern, locale);
        String secondaryPattern = StringDecoder.decode("", (short) (EntropyState.get() ^ 0xffffb0b6), (short) (EntropyState.get() ^ 0xffff8438));
        secondaryFormat = new SimpleDateFormat(secondaryPattern, locale);
        sharedBuilder = new StringBuilder(33);
    }

    public static Object formatDuration(int seed, Object... args) {
        String result = null;
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 2:
                {
                    long milliseconds = (Long) args[0];
                    // All callers of this branch share one builder. The lock keeps the clear,
                    // append and toString together, so one call cannot interleave with another.
                    StringBuilder builder = DurationFormatter.sharedBuilder;
                    synchronized (builder) {
                        builder.setLength(0);
                        // The nested call writes into the locked builder. Its own return value is
                        // ignored.
                        formatDuration(176229, milliseconds, builder);
                        result = builder.toString();
                        break;
                    }
                }
            case 3:
                {
                    long milliseconds = (Long) args[0];
                    StringBuilder builder = (StringBuilder) args[1];
                    // Zero gets one fixed label and no unit breakdown.
                    if (milliseconds == 0L) {
                        builder.append(TextDecoder.decode("", (short) (EntropyState.get() ^ 0xffffa18a), (short) (EntropyState.get() ^ 0xffff85af)));
                        break;
                    }
                    // Reserves 27 more characters so the appends below rarely need to grow the
                    // buffer.
                    builder.ensureCapacity(builder.length() + 27);
                    int overflowed = 0;
                    // A negative value gets a sign label and is then made positive. Example:
                    // -90000 continues as 90000 after the prefix.
                    if (milliseconds < 0L) {
                        builder.append(SymbolDecoder.decode("", (short) (EntropyState.get() ^ 0xffffd53c)));
                        // Long.MIN_VALUE cannot be negated; the largest value is used and the remainder fixed below
                        if (milliseconds != Long.MIN_VALUE) {
                            milliseconds = -milliseconds;
                        } else {
                            milliseconds = Long.MAX_VALUE;
                            // Marks that the day remainder must be replaced after the day step.
                            overflowed = 1;
                        }
                    }
                    // Each unit is appended only when at least one whole unit remains, and is then
                    // reduced by modulo. Example: 90061001 gives 1 day with 3661001 left, then 1
                    // hour with 61001 left, then 1 minute with 1001 left, then 1 second with 1 ms
                    // left.
                    if (milliseconds >= 86400000L) {
                        builder.append(milliseconds / 86400000L);
                        short key1 = (short) (SeedSource.get() ^ 0x2c67);
                        short key2 = (short) (SeedSource.get() ^ 0x130a);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            chars[index] = decoder.encode(key1 + index + decoder.decode(code) - key2);
                            index++;
                        }
                        builder.append(new String(chars, 0, index));
                        milliseconds %= 86400000L;
                    }
                    // This runs after the day step because Long.MAX_VALUE leaves a remainder one
                    // less than 2^63 does. The day count is the same for both.
                    if (1 == overflowed) {
                        // 2^63 modulo one day
                        milliseconds = 25975808L;
                    }
                    if (milliseconds >= 3600000L) {
                        builder.append(milliseconds / 3600000L);
                        short key = (short) (EntropyState.get() ^ 0xffff9d85);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            chars[index] = decoder.encode(decoder.decode(code) - (key + index));
                            index++;
                        }
                        builder.append(new String(chars, 0, index));
                        milliseconds %= 3600000L;
                    }
                    if (milliseconds >= 60000L) {
                        builder.append(milliseconds / 60000L);
                        builder.append(SecurityUtils.decodeWithKey("", (short) (MaskSource.get() ^ 0xffffa3da)));
                        milliseconds %= 60000L;
                    }
                    if (milliseconds >= 1000L) {
                        builder.append(milliseconds / 1000L);
                        builder.append(WordDecoder.decode("", (short) (SaltSource.get() ^ 0xffffd2bc)));
                        milliseconds %= 1000L;
                    }
                    // Milliseconds are appended only when nonzero, so a whole-second value ends
                    // with its seconds part.
                    if (milliseconds > 0L) {
                        builder.append(milliseconds)
                                .append(LabelDecoder.decode("", (short) (SeedSource.get() ^ 0x5680), (short) (SeedSource.get() ^ 0x52ab)));
                    }
                    break;
                }
            default:
                return null;
        }
        // Branch 3 leaves result null. Only branch 2 returns the text.
        return result;
    }
}
