/*
 * Wraps text so that it shows in the right direction (left-to-right or right-to-left) inside a
 * surrounding context of known direction. Each public entry point sends an int opcode through a
 * switch keyed on the opcode modulo a value derived from FastRandomSource.getSeed(), so the case
 * that runs depends on that remainder. Case 5 of dispatch builds the result: a heuristic judges
 * the whole text, an optional leading mark and a trailing mark are requested, and text whose
 * direction differs from the context is wrapped in Unicode embedding characters.
 * DirectionalityScanner walks the text to find the direction at its start and end edges.
 * BidiFormatterBuilder hands out the shared ltrFormatter or rtlFormatter when its settings equal
 * the defaults.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import app.loader.FastRandomSource;

import java.util.Locale;

/**
 * Every instance field is final, so a formatter does not change after construction and one
 * instance can serve many calls, as ltrFormatter and rtlFormatter do.
 */
public final class BidiFormatter {

    /**
     * U+200E, the left-to-right mark, emitted when an LTR context needs its direction restored
     * next to RTL or direction-ambiguous text.
     */
    public static final String ltrMark = Character.toString('\u200E');
    /**
     * U+200F, the right-to-left mark, the counterpart used in an RTL context.
     */
    public static final String rtlMark = Character.toString('\u200F');

    /**
     * Assigned in the static block below. Static initialisers run in source order, so that block
     * runs before ltrFormatter and rtlFormatter are created; moving those two fields above the
     * block would give them a null heuristic.
     */
    public static final DirectionHeuristic defaultHeuristic;
    /**
     * Only bit 2 is read here, in case 1 of dispatch; when it is set, wrapping may prepend a
     * direction mark as well as append one.
     */
    public final int flags;
    /**
     * Direction of the surrounding text, true for right-to-left; wrapping adds embedding
     * characters only when the text's direction differs from this.
     */
    public final boolean isRtlContext;
    /**
     * Heuristic used by cases 4 and 6, which take none as an argument.
     */
    public final DirectionHeuristic textDirectionHeuristic;

    public BidiFormatter(boolean isRtlContext, int flags, DirectionHeuristic textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * The case that runs is the remainder of the opcode modulo the seed-derived divisor in
     * dispatch, not the opcode itself.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        String mark;
        // A remainder that matches no label returns null through default. Cases 2 and 3 leave the
        // switch and return mark; every other case returns directly.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // With the flags value 2 used by the builder and by the shared formatters, this is
                // true.
                return (flags & 2) != 0;

            case 2: {
                CharSequence text = (CharSequence) args[0];
                DirectionHeuristic heuristic = (DirectionHeuristic) args[1];
                int length = text.length();
                // The heuristic judges the direction of the whole text; the scanner result below
                // adds the direction at the text's edge, encoded as 1 for right-to-left, -1 for
                // left-to-right and 0 for unknown, as DirectionalityScanner sets it.
                boolean isRtlText = ((Boolean) heuristic.dispatch(36254, text, 0, length)).booleanValue();
                // mark needed before the text to keep the context direction
                if (!isRtlContext && (isRtlText || (Integer) dispatchStatic(2565, text) == 1)) {
                    // Example: LTR context with Hebrew text, so isRtlText is true and an LRM is
                    // chosen. For plain "abc" in an LTR context the heuristic gives false and the
                    // scanner gives -1, so neither branch fires and the mark stays empty.
                    mark = ltrMark;
                } else if (isRtlContext && (!isRtlText || (Integer) dispatchStatic(2565, text) == -1)) {
                    // Mirror case for an RTL context: an RLM is needed when the text is LTR
                    // overall or the scanner reports -1 at its edge.
                    mark = rtlMark;
                } else {
                    mark = "";
                }
                break;
            }

            case 3: {
                CharSequence text = (CharSequence) args[0];
                DirectionHeuristic heuristic = (DirectionHeuristic) args[1];
                int length = text.length();
                boolean isRtlText = ((Boolean) heuristic.dispatch(227804, text, 0, length)).booleanValue();
                // mark needed after the text to keep the context direction
                if (!isRtlContext && (isRtlText || (Integer) dispatchStatic(252856, text) == 1)) {
                    mark = ltrMark;
                } else if (isRtlContext && (!isRtlText || (Integer) dispatchStatic(252856, text) == -1)) {
                    mark = rtlMark;
                } else {
                    mark = "";
                }
                break;
            }

            case 4:
                // Formats with this formatter's own heuristic and with marks enabled.
                return (CharSequence) invoke(171123, (CharSequence) args[0], textDirectionHeuristic, true);

            case 5: {
                CharSequence text = (CharSequence) args[0];
                DirectionHeuristic heuristic = (DirectionHeuristic) args[1];
                boolean addMarks = ((Boolean) args[2]).booleanValue();
                boolean isRtlText;
                SpannableStringBuilder builder;
                // Null text returns null before the heuristic is asked or a builder is made.
                if (text == null) {
                    return null;
                }
                int length = text.length();
                isRtlText = ((Boolean) heuristic.dispatch(31146, text, 0, length)).booleanValue();
                builder = new SpannableStringBuilder();
                // The leading mark needs both this Boolean query and addMarks. Case 1, the only
                // case that returns a Boolean, reads bit 2 of flags.
                if (((Boolean) invoke(84283)).booleanValue() && addMarks) {
                    // The heuristic is replaced by a fixed RTL or LTR one that matches isRtlText,
                    // so the mark is computed from the direction already decided here.
                    if (isRtlText) {
                        heuristic = TextDirectionHeuristics2.RTL;
                    } else {
                        heuristic = TextDirectionHeuristics2.LTR;
                    }
                    builder.append((String) invoke(58745, text, heuristic));
                }
                // Equal directions need no embedding. Otherwise the text is wrapped in U+202B
                // (right-to-left embedding) or U+202A (left-to-right embedding) and closed with
                // U+202C (pop directional formatting).
                if (isRtlText == isRtlContext) {
                    builder.append(text);
                } else {
                    char embedding;
                    if (isRtlText) {
                        embedding = '\u202B';
                    } else {
                        embedding = '\u202A';
                    }
                    // Example: LTR context and an Arabic word judged RTL give U+202B, the word,
                    // U+202C, followed by any trailing mark.
                    builder.append(embedding).append(text).append('\u202C');
                }
                // The trailing mark depends only on addMarks, not on the flag checked for the
                // leading mark.
                if (addMarks) {
                    if (isRtlText) {
                        heuristic = TextDirectionHeuristics2.RTL;
                    } else {
                        heuristic = TextDirectionHeuristics2.LTR;
                    }
                    builder.append((String) invoke(122594, text, heuristic));
                }
                return builder;
            }

            case 6:
                // String variant of case 4: this formatter's heuristic, with marks.
                return (String) invoke(222205, (String) args[0], textDirectionHeuristic, true);

            case 7: {
                String text = (String) args[0];
                DirectionHeuristic heuristic = (DirectionHeuristic) args[1];
                boolean addMarks = ((Boolean) args[2]).booleanValue();
                if (text == null) {
                    return null;
                }
                // Null text returned null above; otherwise the CharSequence result is turned into
                // a String with toString.
                return ((CharSequence) invoke(74071, text, heuristic, Boolean.valueOf(addMarks))).toString();
            }

            default:
                return null;
        }
        return mark;
    }

    /**
     * Static helpers routed by the same seed-derived modulo; a remainder that matches no label
     * returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 10: {
                CharSequence text = (CharSequence) args[0];
                // A new non-HTML scanner is made on each call, because a scan moves the scanner's
                // pos and lastChar; the Integer uses the 1, -1, 0 encoding.
                return Integer.valueOf(((Integer) (new DirectionalityScanner(text, false)).invoke(48529)).intValue());
            }

            case 11: {
                CharSequence text = (CharSequence) args[0];
                return Integer.valueOf(((Integer) (new DirectionalityScanner(text, false)).invoke(12774)).intValue());
            }

            case 12:
                // Formatter for the default locale; the builder may return one of the two shared
                // instances instead of a new one.
                return (BidiFormatter) (new BidiFormatterBuilder()).invoke(240077);

            case 13:
                // True when the locale's layout direction is reported as 1, the value Android uses
                // for right-to-left layout (View.LAYOUT_DIRECTION_RTL).
                return ((Integer) LocaleUtils2.getLayoutDirection(125149, (Locale) args[0])).intValue() == 1;
        }
        return null;
    }

    static {
        defaultHeuristic = TextDirectionHeuristics2.FIRST_STRONG_LTR;
    }

    /**
     * Shared formatters for each context direction, with flags 2 and the default heuristic; the
     * builder returns these instead of allocating when its settings are unchanged.
     */
    public static final BidiFormatter ltrFormatter = new BidiFormatter(false, 2, BidiFormatter.defaultHeuristic);
    public static final BidiFormatter rtlFormatter = new BidiFormatter(true, 2, BidiFormatter.defaultHeuristic);

    /**
     * Walks a CharSequence one code point at a time in either direction and returns
     * java.lang.Character directionality constants: 0 L, 1 R, 2 AL, 9 BN, 12 WS, 13 ON, and 14 to
     * 18 for LRE, LRO, RLE, RLO and PDF. In HTML mode a whole tag or entity can read as
     * whitespace.
     */
    public static class DirectionalityScanner {

        /**
         * Indexed directly by char value. Only chars below U+0700 are cached (1792 = 0x700
         * entries); all others go through Character.getDirectionality.
         */
        public static final byte[] directionalityTable;
        /**
         * Last char read by a step; the HTML branches test it to detect the end of a tag or
         * entity.
         */
        public char lastChar;
        public final int length;
        /**
         * Cursor shared by all stepping cases. Forward steps read at pos and advance; backward
         * steps read at pos - 1 and move back. Cases 3 and 4 reset it, so one scanner runs one
         * scan at a time.
         */
        public int pos;
        public final boolean isHtml;
        public final CharSequence text;

        static {
            // cached directionality of the characters below U+0700
            directionalityTable = new byte[1792];
            for (int j = 0; j < 1792; j++) {
                directionalityTable[j] = Character.getDirectionality(j);
            }
        }

        public Object invoke(int opcode, Object... args) {
            return dispatch(opcode, args);
        }

        public static Object lookupDirectionality(int opcode, Object... args) {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 11:
                    char c = ((Character) args[0]).charValue();
                    if (c < '\u0700') {
                        return directionalityTable[c];
                    } else {
                        return Byte.valueOf(Character.getDirectionality(c));
                    }
            }
            return null;
        }

        private Object dispatch(int opcode, Object... args) {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    // directionality of the character before pos, stepping back over it
                    byte directionality;
                    // Requires pos > 0; the backward callers check this before stepping.
                    lastChar = text.charAt(pos - 1);
                    // A low surrogate ends a supplementary code point, so codePointBefore reads
                    // both chars and pos moves back by 2. An unpaired low surrogate gives
                    // charCount 1.
                    if (Character.isLowSurrogate(lastChar)) {
                        int codePoint = Character.codePointBefore(text, pos);
                        pos = pos - Character.charCount(codePoint);
                        directionality = Character.getDirectionality(codePoint);
                    } else {
                        pos = pos - 1;
                        directionality = (Byte) lookupDirectionality(137927, lastChar);
                        if (isHtml) {
                            // Stepping back onto '>' or ';' hands off to tag or entity skipping.
                            // That step either consumes the whole markup and reports whitespace
                            // (12), or restores pos and reports other neutral (13).
                            if (lastChar == '>') {
                                directionality = (Byte) invoke(214543);
                            } else if (lastChar == ';') {
                                directionality = (Byte) invoke(33207);
                            }
                        }
                    }
                    return directionality;
                }

                case 2: {
                    // directionality of the character at pos, stepping forward over it
                    byte directionality;
                    // Requires pos < length; the first scan's loop checks this.
                    lastChar = text.charAt(pos);
                    if (Character.isHighSurrogate(lastChar)) {
                        int codePoint = Character.codePointAt(text, pos);
                        pos = pos + Character.charCount(codePoint);
                        directionality = Character.getDirectionality(codePoint);
                    } else {
                        pos = pos + 1;
                        directionality = (Byte) lookupDirectionality(137927, lastChar);
                        if (isHtml) {
                            // Forward counterpart: '<' starts a tag skip and '&' starts an entity
                            // skip.
                            if (lastChar == '<') {
                                directionality = (Byte) invoke(209436);
                            } else if (lastChar == '&') {
                                directionality = (Byte) invoke(53640);
                            }
                        }
                    }
                    return directionality;
                }

                case 3: {
                    // entry direction: first strong character, taking embeddings into account
                    pos = 0;
                    // -1 is the starting value, so an L character at level 0 breaks out with the
                    // result unchanged.
                    int result = -1;
                    int firstNonEmptyLevel = 0;
                    int levelDirection = 0;
                    int level = 0;
                    scan:
                    while (true) {
                        // The first pass ends at the first strong character at level 0, or once a
                        // non-boundary character inside an embedding sets firstNonEmptyLevel to a
                        // non-zero level.
                        if (pos < length && firstNonEmptyLevel == 0) {
                            byte direction = (Byte) invoke(68960);
                            if (direction != 0) {
                                if (direction != 1 && direction != 2) {
                                    // Boundary neutrals (9) are skipped and leave the levels
                                    // unchanged.
                                    if (direction == 9) {
                                        continue;
                                    }
                                    switch (direction) {
                                        // LRE and LRO (14, 15) open an LTR level and RLE and RLO
                                        // (16, 17) open an RTL one; PDF (18) closes a level and
                                        // clears the level direction.
                                        case 14:
                                        case 15:
                                            level++;
                                            levelDirection = -1;
                                            continue;
                                        case 16:
                                        case 17:
                                            level++;
                                            levelDirection = 1;
                                            continue;
                                        case 18:
                                            level--;
                                            levelDirection = 0;
                                            continue;
                                        default:
                                            break;
                                    }
                                } else if (level == 0) {
                                    result = 1;
                                    break;
                                }
                            } else if (level == 0) {
                                break;
                            }
                            // Reached for neutrals and for strong characters inside an embedding;
                            // at level 0 this keeps the value 0, so the scan goes on.
                            firstNonEmptyLevel = level;
                            continue;
                        }
                        // Example: for RLE, 'a', PDF, the RLE raises level to 1 with
                        // levelDirection 1 and 'a' sets firstNonEmptyLevel to 1. The loop then
                        // ends and the result is 1, because the embedding decides the entry
                        // direction.
                        if (firstNonEmptyLevel == 0) {
                            result = 0;
                        } else if (levelDirection != 0) {
                            result = levelDirection;
                        } else {
                            // When the last level change was a PDF, walk back to the opener of the
                            // level that holds the first content; LRE or LRO there leaves the
                            // initial -1, RLE or RLO gives 1.
                            while (pos > 0) {
                                switch ((Byte) invoke(40865)) {
                                    case 14:
                                    case 15:
                                        if (firstNonEmptyLevel == level) {
                                            break scan;
                                        }
                                        break;
                                    case 16:
                                    case 17:
                                        if (firstNonEmptyLevel == level) {
                                            result = 1;
                                            break scan;
                                        }
                                        break;
                                    case 18:
                                        level++;
                                        continue;
                                    default:
                                        continue;
                                }
                                // Each opener met at a deeper level is unwound here; PDF (18)
                                // raises level instead, and all other directions are skipped
                                // through continue.
                                level--;
                            }
                            // No matching opener found, so the direction is unknown.
                            result = 0;
                        }
                        break;
                    }
                    return result;
                }

                case 4: {
                    // exit direction: last strong character, taking embeddings into account
                    pos = length;
                    // Example: for "abc 123" scanned from the end, the digits and the space are
                    // neutrals at level 0, then 'c' is L at level 0, giving -1.
                    int level = 0;
                    int lastNonEmptyLevel = 0;
                    int result;
                    scan:
                    while (true) {
                        if (pos <= 0) {
                            result = 0;
                            break;
                        }
                        byte direction = (Byte) invoke(229861);
                        if (direction != 0) {
                            // Provisional RTL; it stands only when the code below breaks out for R
                            // or AL at level 0 or for an RLE or RLO opener.
                            result = 1;
                            if (direction != 1 && direction != 2) {
                                if (direction == 9) {
                                    continue;
                                }
                                switch (direction) {
                                    case 14:
                                    case 15:
                                        if (lastNonEmptyLevel == level) {
                                            result = -1;
                                            break scan;
                                        }
                                        level--;
                                        continue;
                                    case 16:
                                    case 17:
                                        if (lastNonEmptyLevel == level) {
                                            break scan;
                                        }
                                        level--;
                                        continue;
                                    case 18:
                                        level++;
                                        continue;
                                    default:
                                        // Neutrals record the current level only while no level
                                        // has been recorded yet.
                                        if (lastNonEmptyLevel == 0) {
                                            break;
                                        }
                                        continue;
                                }
                            } else {
                                if (level == 0) {
                                    break;
                                }
                                if (lastNonEmptyLevel != 0) {
                                    continue;
                                }
                            }
                        } else {
                            // An L character at level 0 ends the scan with -1; inside an embedding
                            // it only records its level.
                            if (level == 0) {
                                result = -1;
                                break;
                            }
                            if (lastNonEmptyLevel != 0) {
                                continue;
                            }
                        }
                        // Records the level of the last content, the first met when scanning from
                        // the end; an opener later found at this level decides the direction.
                        lastNonEmptyLevel = level;
                    }
                    return result;
                }

                case 5: {
                    // steps back over an entity ending at ';'
                    int start = pos;
                    int result;
                    while (true) {
                        int index = pos;
                        if (index > 0) {
                            index--;
                            pos = index;
                            char c = text.charAt(index);
                            lastChar = c;
                            if (c == '&') {
                                // At '&', the entity from '&' to ';' reads as whitespace (12) and
                                // pos is left at the '&'. Example: in "a&amp;", stepping back from
                                // the end takes ';', then 'p', 'm', 'a', '&', leaving pos at 1.
                                result = 12;
                                break;
                            }
                            if (c != ';') {
                                continue;
                            }
                        }
                        // The text start or another ';' came before any '&': pos is restored so
                        // only the ';' was consumed, and it reads as other neutral (13).
                        pos = start;
                        lastChar = ';';
                        result = 13;
                        break;
                    }
                    return (byte) result;
                }

                case 6: {
                    // steps forward to the end of an entity
                    int index;
                    // Advances past the next ';', or to the end of the text; the result is
                    // whitespace (12) either way.
                    do {
                        index = pos;
                        if (index >= length) {
                            break;
                        }
                        pos = index + 1;
                    } while ((lastChar = text.charAt(index)) != ';');
                    return (byte) 12;
                }

                case 7: {
                    // steps back over a tag, skipping quoted values
                    int start = pos;
                    int result;
                    while (true) {
                        int index = pos;
                        if (index > 0) {
                            index--;
                            pos = index;
                            char c = text.charAt(index);
                            lastChar = c;
                            if (c == '<') {
                                result = 12;
                                break;
                            }
                            if (c != '>') {
                                // A quote character starts a quoted span; the inner loop steps
                                // back to the matching quote, so '<' or '>' inside an attribute
                                // value is ignored.
                                if (c != '"' && c != '\'') {
                                    continue;
                                }
                                int quoteIndex;
                                do {
                                    quoteIndex = pos;
                                    if (quoteIndex <= 0) {
                                        break;
                                    }
                                    quoteIndex--;
                                    pos = quoteIndex;
                                } while ((lastChar = text.charAt(quoteIndex)) != c);
                                continue;
                            }
                        }
                        // No '<' was found before the text start or another '>': pos is restored
                        // so only the '>' was consumed, and it reads as other neutral (13).
                        pos = start;
                        lastChar = '>';
                        result = 13;
                        break;
                    }
                    return (byte) result;
                }

                case 8: {
                    // steps forward over a tag, skipping quoted values
                    int start = pos;
                    int result;
                    while (true) {
                        int index = pos;
                        // The text ended without a '>': pos is restored and the '<' reads as other
                        // neutral (13).
                        if (index >= length) {
                            pos = start;
                            lastChar = '<';
                            result = 13;
                            break;
                        }
                        pos = index + 1;
                        char c = text.charAt(index);
                        lastChar = c;
                        // Tag closed: everything from '<' to '>' reads as whitespace (12).
                        if (c == '>') {
                            result = 12;
                            break;
                        }
                        if (c != '"' && c != '\'') {
                            continue;
                        }
                        int quoteIndex;
                        do {
                            quoteIndex = pos;
                            if (quoteIndex >= length) {
                                break;
                            }
                            pos = quoteIndex + 1;
                        } while ((lastChar = text.charAt(quoteIndex)) != c);
                    }
                    return (byte) result;
                }
            }
            return null;
        }

        public DirectionalityScanner(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            length = text.length();
        }
    }

    /**
     * Collects the context direction, flags and heuristic, then builds a formatter, reusing a
     * shared one when nothing differs from the defaults.
     */
    public static final class BidiFormatterBuilder {

        /**
         * The fields are public and can be changed after construction; a value other than the
         * defaults makes the build case allocate a new formatter.
         */
        public int flags;
        public boolean isRtl;
        public DirectionHeuristic textDirectionHeuristic;


        public Object invoke(int opcode, Object... args) {
            return dispatch(opcode, args);
        }

        private Object dispatch(int opcode, Object... args) {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    // Initialisation: the context direction comes from the argument, with the
                    // default heuristic and flags 2, the same values the shared formatters hold.
                    isRtl = ((Boolean) args[0]).booleanValue();
                    textDirectionHeuristic = BidiFormatter.defaultHeuristic;
                    flags = 2;
                    break;

                case 1:
                    // With the defaults untouched, ltrFormatter or rtlFormatter is returned by
                    // isRtl, so separate callers may receive the same object.
                    if (flags == 2 && textDirectionHeuristic == BidiFormatter.defaultHeuristic) {
                        return (BidiFormatter) forBoolean(43422, Boolean.valueOf(isRtl));
                    } else {
                        return new BidiFormatter(isRtl, flags, textDirectionHeuristic);
                    }
            }
            return null;
        }

        public static Object forBoolean(int opcode, Object... args) {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 4:
                    if (((Boolean) args[0]).booleanValue()) {
                        return BidiFormatter.rtlFormatter;
                    } else {
                        return BidiFormatter.ltrFormatter;
                    }
            }
            return null;
        }

        public BidiFormatterBuilder() {
            // The context direction comes from the default Locale when the builder is made;
            // changing the default locale afterwards does not affect a formatter already built.
            invoke(242632, ((Boolean) BidiFormatter.dispatchStatic(168577, Locale.getDefault())).booleanValue());
        }
    }

}
