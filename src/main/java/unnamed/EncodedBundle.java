/*
 * Holds three required strings plus either a list of byte-array groups or a nonzero flag value. It
 * precomputes combined as head, separator, middle, separator, tail. Each constructor fills only
 * one of the two alternatives: the list constructor leaves flags at zero, and the flags
 * constructor leaves groups null. The getters, toString and invoke all call dispatch, which either
 * returns a field or builds a full text rendering, chosen by reduced operation code. Separators
 * and labels are produced at runtime from encoded literals through the codec helpers.
 */
package unnamed;

import android.util.Base64;

import androidx.core.util.Preconditions;

import java.util.List;

import codec.CharCursor;
import codec.DispatchKey;
import codec.GlyphTable;
import codec.MaskKey;
import codec.OffsetKey;
import codec.SaltKey;
import codec.SeedKey;
import codec.ShiftKey;
import codec.TextCipher;
import codec.TextDecoder;
import codec.TextMixer;
import codec.TextRotator;
import codec.TextShifter;
import codec.TextUnmasker;

public final class EncodedBundle {
    public final String head;
    public final String middle;
    public final String tail;
    /**
     * Nested byte-array groups; null when the flags constructor is used, and required non-null by
     * the text rendering in case 2217.
     */
    public final List<List<byte[]>> groups;
    /**
     * Zero for the groups constructor, because the flags constructor rejects zero.
     */
    public final int flags;
    /**
     * Join of head, middle and tail with a decoded separator, computed once at construction.
     */
    public final String combined;

    public EncodedBundle(String head, String middle, String tail, List<List<byte[]>> groups) {
        // Preconditions.checkNotNull throws NullPointerException for null and otherwise returns
        // its argument, so each string field is non-null after construction.
        this.head = Preconditions.checkNotNull(head);
        this.middle = Preconditions.checkNotNull(middle);
        this.tail = Preconditions.checkNotNull(tail);
        this.groups = Preconditions.checkNotNull(groups);
        flags = 0;
        StringBuilder combined = new StringBuilder(this.head);
        // Decodes the separator placed between the parts.
        short separatorKey = (short) (SeedKey.key() ^ 0xffff8fb4);
        // The buffer has one slot per char of the encoded literal, and length counts how many
        // slots the cursor actually filled.
        int[] separatorChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphTable table = GlyphTable.of(codePoint);
            separatorChars[length] = table.fromIndex(
                    table.toIndex(codePoint) - (separatorKey + separatorKey + separatorKey + length));
            length++;
        }
        String sep = new String(separatorChars, 0, length);
        // The same sep string is appended on both sides of middle, so both gaps hold identical
        // text.
        this.combined = combined
                    .append(sep)
                    .append(this.middle)
                    .append(sep)
                    .append(this.tail)
                .toString();
    }

    public EncodedBundle(String head, String middle, String tail, int flags) {
        this.head = Preconditions.checkNotNull(head);
        this.middle = Preconditions.checkNotNull(middle);
        this.tail = Preconditions.checkNotNull(tail);
        groups = null;
        // Rejecting zero means a zero flags value can only come from the groups constructor.
        Preconditions.checkArgument(flags != 0);
        this.flags = flags;
        StringBuilder combined = new StringBuilder(this.head);
        // This constructor decodes its separator through TextUnmasker with its own key instead of
        // the inline GlyphTable loop.
        String sep = TextUnmasker.decode("", (short) (OffsetKey.key() ^ 0x2735));
        this.combined = combined
                .append(sep)
                .append(this.middle)
                .append(sep)
                .append(this.tail)
                .toString();
    }

    public List<List<byte[]>> getGroups() {
        // The unchecked cast accepts whatever dispatch returns; a code that reduces to no listed
        // case yields null.
        return (List<List<byte[]>>) dispatch(119902);
    }

    /**
     * The result is unboxed, so a null from dispatch's default case would throw
     * NullPointerException here.
     */
    public int getFlags() { return (Integer) dispatch(209241); }

    public String getCombined() { return (String) dispatch(65831); }

    public String getHead() { return (String) dispatch(61130); }

    public String getMiddle() { return (String) dispatch(16462); }

    public String getTail() {
        return (String) dispatch(51728);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public String toString() {
        // Returns the dispatch result for this code, which is null if the code reduces to no
        // listed case.
        return (String) dispatch(63343);
    }

    // Routes a call by its operation code, reduced modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        Object result;
        // The divisor is derived from DispatchKey at runtime, so which case a given code reaches
        // depends on that key.
        switch (code % (0x5eca1f1a ^ DispatchKey.key())) {
            case 1:
                result = groups;
                break;
            case 2:
                result = flags;
                break;
            case 3:
                result = combined;
                break;
            case 4:
                result = head;
                break;
            case 5:
                result = middle;
                break;
            case 6:
                result = tail;
                break;
            // Renders head, middle and tail between decoded labels. It then writes each group as a
            // label followed by its byte arrays, each Base64-encoded between decoded open and
            // close markers. A closing label and the flags value come last.
            case 2217: {
                StringBuilder sb = new StringBuilder();
                sb.append(TextShifter.decode("", (short) (SeedKey.key() ^ 0xffffbc95)) + head
                        + TextRotator.decode("", (short) (ShiftKey.key() ^ 0xffffe699),
                                (short) (ShiftKey.key() ^ 0xffff8550)) + middle
                        + TextCipher.decodeWithKey("", (short) (SeedKey.key() ^ 0xffffc9e4)) + tail
                        + TextMixer.decode("", (short) (MaskKey.key() ^ 0x4ed6)));
                // Requires groups to be non-null, which holds only for instances built by the list
                // constructor; an empty list writes no group sections.
                for (int i = 0; i < groups.size(); i++) {
                    // Both keys are recomputed on every group, and the decoded label is appended
                    // once before that group's entries.
                    short groupKey = (short) (ShiftKey.key() ^ 0xffffd55e);
                    short groupOffset = (short) (ShiftKey.key() ^ 0xffffa804);
                    int[] groupChars = new int["".length()];
                    CharCursor groupCursor = new CharCursor("");
                    int groupLength = 0;
                    while (groupCursor.hasNext()) {
                        int codePoint = groupCursor.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        // Each index is raised by the key, the offset and the character position.
                        groupChars[groupLength] = table.fromIndex(
                                groupKey + groupLength + table.toIndex(codePoint) + groupOffset);
                        groupLength++;
                    }
                    sb.append(new String(groupChars, 0, groupLength));
                    List<byte[]> group = groups.get(i);
                    for (int j = 0; j < group.size(); j++) {
                        short openKey = (short) (SaltKey.key() ^ 0xffffafa5);
                        short openStep = (short) (SaltKey.key() ^ 0xffffa32e);
                        int[] openChars = new int["".length()];
                        CharCursor openCursor = new CharCursor("");
                        int openLength = 0;
                        while (openCursor.hasNext()) {
                            int codePoint = openCursor.next();
                            GlyphTable table = GlyphTable.of(codePoint);
                            openChars[openLength] = table.fromIndex(
                                    (openLength * openStep ^ openKey) + table.toIndex(codePoint));
                            openLength++;
                        }
                        sb.append(new String(openChars, 0, openLength));
                        // Base64 flag 0 is DEFAULT, which wraps long output and ends the encoded
                        // text with a newline.
                        sb.append(Base64.encodeToString(group.get(j), 0));
                        short closeKey = (short) (MaskKey.key() ^ 0x16e1);
                        short closeOffset = (short) (MaskKey.key() ^ 0x3b05);
                        int[] closeChars = new int["".length()];
                        CharCursor closeCursor = new CharCursor("");
                        int closeLength = 0;
                        while (closeCursor.hasNext()) {
                            int codePoint = closeCursor.next();
                            GlyphTable table = GlyphTable.of(codePoint);
                            closeChars[closeLength] = table.fromIndex(
                                    table.toIndex(codePoint) - (closeKey + closeLength) + closeOffset);
                            closeLength++;
                        }
                        sb.append(new String(closeChars, 0, closeLength));
                    }
                    // A decoded terminator closes each group after all its entries.
                    sb.append(TextDecoder.decode("", (short) (ShiftKey.key() ^ 0xffffdf7a),
                            (short) (ShiftKey.key() ^ 0xffffc2ca)));
                }
                short endKey = (short) (SaltKey.key() ^ 0xffffb0c3);
                short endOffset = (short) (SaltKey.key() ^ 0xffffea98);
                int[] endChars = new int["".length()];
                CharCursor endCursor = new CharCursor("");
                int endLength = 0;
                while (endCursor.hasNext()) {
                    int codePoint = endCursor.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    endChars[endLength] = table.fromIndex(
                            endKey + endLength + table.toIndex(codePoint) - endOffset);
                    endLength++;
                }
                // Appends the closing label, then a decoded label joined with flags, which reads 0
                // for groups-built instances.
                result = sb.append(new String(endChars, 0, endLength))
                        .append(TextMixer.unscramble("",
                        (short) (SaltKey.key() ^ 0xffffa96d)) + flags).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
