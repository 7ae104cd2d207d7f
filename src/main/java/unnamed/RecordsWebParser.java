/*
 * Turns a records XML response, read through an XmlPullParser, into a RecordsWebResponse holding
 * problems, past pregnancies, OB flow sheet rows, a due date estimation and four section
 * visibility flags. readRecords walks the root's children and sends each recognised section to its
 * reader, which in turn calls row, column and detail readers; everything found is stored in this
 * instance's public fields, and buildResponse packages those fields at the end. Element names are
 * compared against names computed at run time from keys supplied by helper classes, and
 * unrecognised elements are skipped. Order in the stream matters: a summary must come before a
 * section for its flag to hide it, and column headers must come before rows because rows map
 * values by column position.
 */
package unnamed;

import android.text.TextUtils;

import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimationDetail;
import com.cynelix.healowmom.mom.pojo.record.ProblemList;
import com.cynelix.healowmom.mom.pojo.record.RecordsWebResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import integrity.StringDeobfuscator;
import integrity.StringDescrambler;
import integrity.StringRevealer;
import integrity.StringRotator;
import integrity.StringShifter;
import integrity.StringUnmasker;
import integrity.StringXorer;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Parses the records web service response.
 */

public class RecordsWebParser extends BaseXmlParser {
    /**
     * Past Pregnancy Outcome Table Columns
     */
    public ArrayList<String> pastPregnancyColumns = new ArrayList<>();
    /**
     * Past Pregnancy Outcome
     */
    public List<LinkedHashMap<String, Object>> pastPregnancies = new ArrayList<>();

    /**
     * Problem List
     */
    public List<ProblemList> problemList = new ArrayList<>();

    /**
     * Ob Flow Sheet Columns
     */
    public ArrayList<String> obFlowSheetColumns = new ArrayList<>();

    /**
     * Ob Flow Sheet
     */
    public List<LinkedHashMap<String, Object>> obFlowSheet = new ArrayList<>();


    /**
     * Null until readEdd runs. readEdd replaces it with a new object on each call, and
     * readEddDetails writes into it, so readEddDetails needs readEdd to have run first.
     * buildResponse passes it on as it is, so the response carries null when no due date section
     * was read, for example when visibleEdd was already false.
     */
    public DueDateEstimation dueDateEstimation;

    /**
     * These four flags default to true, so every section is read unless a summary met earlier in
     * the same stream turns it off. readRecords checks a flag only when the matching section
     * arrives, so a summary placed after a section does not hide that section, but its value still
     * reaches the response.
     */
    public boolean visiblePastPregnancy = true;
    public boolean visibleEdd = true;
    public boolean visibleProblem = true;
    public boolean visibleFlowSheet = true;


    /**
     * Entry point from BaseXmlParser. The parser must sit on the root start tag that readRecords
     * requires, or require throws XmlPullParserException.
     */
    @Override
    public Object parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        return readRecords(parser);
    }

    /*
     * Returns true when the given value is not empty and equals the decoded flag value.
     * */
    public final boolean parseBoolean(String visible) throws IOException, XmlPullParserException {
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing value
        // gives false. Otherwise the comparison is exact and case sensitive, so any differing
        // value, including a case variant, also gives false.
        return !TextUtils.isEmpty(visible) && visible.equals(StringShifter.unshift("", (short) (Prng.getSeed() ^ 0x4d5)));
    }

    /**
     * Reads the children of one estimation-details element. Two tags set the initial and final EDD
     * directly; the rest are numbered tags whose fields are gathered into DueDateEstimationDetail
     * objects. dueDateEstimation must already exist, which readEdd ensures by creating it before
     * calling here. The gathered list replaces any earlier details at the end.
     */
    public final void readEddDetails(XmlPullParser parser) throws IOException, XmlPullParserException {
        // require checks that the current event is a start tag with this name in NAMESPACE and
        // throws XmlPullParserException otherwise, so this method must be entered on that start
        // tag.
        parser.require(XmlPullParser.START_TAG, NAMESPACE, StringUnmasker.unmaskTwoKey("",
                (short) (Entropy.lazyHash() ^ 0x3c09), (short) (Entropy.lazyHash() ^ 0x1fef)));
        // A first detail object exists before any date tag, so an EDD tag that arrives before a
        // date tag fills and adds this object instead of failing.
        DueDateEstimationDetail details = new DueDateEstimationDetail();
        ArrayList<DueDateEstimationDetail> items = new ArrayList<>();
        // This loop relies on readText and skip consuming each child through its end tag, so the
        // next END_TAG seen here closes this element.
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text, whitespace and other non-start events between children are passed over.
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();
            // Compared ignoring case here and for the final EDD, whereas the numbered tags below
            // use exact equals on their prefix.
            if (name.equalsIgnoreCase(StringRotator.rotate("", (short) (BitHash.getKey() ^ 0xffffac29)))) {
                dueDateEstimation.setInitalEdd(readText(parser, name));
                continue;
            }
            // The expected final-EDD name is built one character at a time: each code is raised by
            // three times the key plus its position, so with a key of 2 the character at position
            // 1 moves up by 2+2+2+1 = 7.
            short key = (short) (SeedSource.getSeed() ^ 0xffffb84e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                codes[index] = strategy.fromCode(key + key + key + index + strategy.toCode(ch));
                index++;
            }
            if (name.equalsIgnoreCase(new String(codes, 0, index))) {
                dueDateEstimation.setFinalEdd(readText(parser, name));
                continue;
            }

            // Numbered tags: the last character is dropped before matching
            String prefix = name.substring(0, name.length() - 1);
            int field = 3;
            // The prefix's hashCode picks one candidate and equals confirms it, so a prefix that
            // only shares a hash value ends at -1 and is skipped. Only one trailing character is
            // dropped, so a tag with a two-digit suffix keeps one digit in its prefix and matches
            // nothing.
            switch (prefix.hashCode()) {
                case 2154844:
                    field = prefix.equals(StringXorer.xor("", (short) (SeedStore.nextInt() ^ 0xffffce6e))) ? 0 : -1;
                    break;
                case 65803827:
                    field = prefix.equals(StringDescrambler.descramble("", (short) (SeedStore.nextInt() ^ 0xffffe800))) ? 1 : -1;
                    break;
                case 65809066:
                    field = prefix.equals(StringDescrambler.descrambleIndexed("", (short) (SeedSource.getSeed() ^ 0xffffab6e))) ? 2 : -1;
                    break;
                case 83455661: {
                    // Each code is lowered by the first key plus its position and then by the
                    // second key; with keys 5 and 3, position 2 moves down by 5+2+3 = 10. A match
                    // leaves field at its starting value 3, the week field.
                    short firstKey = (short) (XorShiftRandom.nextInt() ^ 0xffffca7d);
                    short secondKey = (short) (XorShiftRandom.nextInt() ^ 0xffffe8d3);
                    int[] weekCodes = new int["".length()];
                    CharCursor weekCursor = new CharCursor("");
                    int weekIndex = 0;
                    while (weekCursor.hasNext()) {
                        int ch = weekCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        weekCodes[weekIndex] = strategy.fromCode(strategy.toCode(ch) - (firstKey + weekIndex) - secondKey);
                        weekIndex++;
                    }
                    if (!prefix.equals(new String(weekCodes, 0, weekIndex))) {
                        field = -1;
                    }
                    break;
                }
                default:
                    field = -1;
                    break;
            }
            // Details are grouped by tag order. A date tag (1) opens a new detail, days (2) and
            // week (3) fill the open one, and an EDD tag (0) fills it and appends it to items. Two
            // EDD tags with no date between them add the same object twice, and fields after the
            // last EDD tag are never added.
            switch (field) {
                case 0:
                    details.setEddA(readText(parser, name));
                    items.add(details);
                    break;
                case 1:
                    details = new DueDateEstimationDetail();
                    details.setDateA(readText(parser, name));
                    break;
                case 2:
                    details.setDaysA(readText(parser, name));
                    break;
                case 3:
                    details.setWeekA(readText(parser, name));
                    break;
                default:
                    skip(parser);
            }
        }

        // Replaces the details list each time, so within one readEdd only the last details element
        // read survives.
        dueDateEstimation.setDueDateEstimationDetails(items);
    }

    /**
     * Reads the flow-sheet column header element and appends each column name, in document order,
     * to obFlowSheetColumns. readFlowSheetRow maps row values by these positions, so columns must
     * be read before rows. Nothing here clears the list, so a second header element extends it.
     */
    public final void readFlowSheetColumns(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Each code of the expected name is lowered by three times the key plus its position; with
        // key 4, position 0 moves down by 12 and position 1 by 13.
        short key = (short) (BitHash.getKey() ^ 0xffffa200);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + key + key + index));
            index++;
        }
        parser.require(XmlPullParser.START_TAG, NAMESPACE, new String(codes, 0, index));
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();
            // Only exact, case-sensitive matches are read as columns. Any other child is skipped
            // and takes no position in the column list.
            if (!name.equals(StringRotator.rotateBack("", (short) (Entropy.lazyHash() ^ 0x191b)))) {
                skip(parser);
                continue;
            }
            obFlowSheetColumns.add(readColumn(parser));
        }
    }

    /**
     * Reads one flow-sheet row into a LinkedHashMap keyed by column name in column order and
     * appends it to obFlowSheet. Any exception, including the parser exceptions in its throws
     * clause, is caught and logged through CrashHandler.logTagged; the row is then not added, and
     * the parser is left wherever reading stopped.
     */
    public final void readFlowSheetRow(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Computed outside the try, so a failure while building this name is not caught by the
        // handler below.
        String tag = StringDecoder.decodeTwoKey("", (short) (SeedStore.nextInt() ^ 0xffff8547),
                (short) (SeedStore.nextInt() ^ 0xffff8443));
        try {
            parser.require(XmlPullParser.START_TAG, NAMESPACE, tag);
            LinkedHashMap<String, Object> row = new LinkedHashMap<>();
            // Values are mapped to columns from the marker element onwards; elements before it are skipped
            boolean started = false;
            // skipped counts the children before the marker and position counts every child start
            // tag, so position minus skipped is the column index and the marker itself takes
            // column 0.
            int skipped = 0;
            int position = 0;
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG)
                    continue;
                String name = parser.getName();
                if (!started) {
                    String marker = StringUnmasker.unmask("", (short) (Entropy.lazyHash() ^ 0x5f95));
                    if (name.equalsIgnoreCase(marker)) {
                        started = true;
                    } else {
                        skipped++;
                    }
                }
                // Same as position - skipped < column count. Example: with 3 columns and 2
                // children before the marker, skipped is 2, positions 2 to 4 fill columns 0 to 2,
                // and a child at position 5 is skipped. With no columns read yet, every child is
                // skipped and an empty row is still added.
                if (started && position <= obFlowSheetColumns.size() + skipped - 1) {
                    // A repeated column name overwrites the earlier value but keeps its first
                    // place in the map's order.
                    row.put(obFlowSheetColumns.get(position - skipped), readText(parser, name));
                } else {
                    skip(parser);
                }
                position++;
            }
            // Reached only when the loop gets to the row's end tag without an exception.
            obFlowSheet.add(row);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            // The log message is a built prefix followed by the exception message, which appears
            // as the text null when the message is null. Each prefix code is raised by twice the
            // key plus its position.
            short key = (short) (PcgRandom.getSeed() ^ 0x43c9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                codes[index] = strategy.fromCode(key + key + index + strategy.toCode(ch));
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            // Each code of the log tag is raised by the first key, its position and the second
            // key; with keys 2 and 5, position 1 moves up by 8.
            short firstKey = (short) (BitHash.getKey() ^ 0xffffa617);
            short secondKey = (short) (BitHash.getKey() ^ 0xffffd0b7);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                tagCodes[tagIndex] = strategy.fromCode(firstKey + tagIndex + strategy.toCode(ch) + secondKey);
                tagIndex++;
            }
            // Logs and returns normally, so readFlowSheet carries on its loop from the parser's
            // current position.
            CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
        }
    }

    /**
     * Appends each matching column name to pastPregnancyColumns in document order.
     * readPastPregnancyRow looks them up by position, so these must come before the rows, and
     * repeated header elements extend the list.
     */
    public final void readPastPregnancyColumns(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NAMESPACE, StringDeobfuscator.deobfuscate("",
                (short) (PcgRandom.getSeed() ^ 0x772c), (short) (PcgRandom.getSeed() ^ 0x5fc3)));
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();
            // Exact, case-sensitive match. Other children are skipped and take no column slot.
            if (!name.equals(StringDecoder.decodeOffset("", (short) (SeedSource.getSeed() ^ 0xffffab06),
                    (short) (SeedSource.getSeed() ^ 0xfffff0c7)))) {
                skip(parser);
                continue;
            }
            pastPregnancyColumns.add(readColumn(parser));
        }
    }

    /**
     * Reads one past-pregnancy row into a map keyed by column name and appends it to
     * pastPregnancies. As in readFlowSheetRow, failures are logged rather than thrown, and the row
     * is then left out.
     */
    public final void readPastPregnancyRow(XmlPullParser parser) throws IOException, XmlPullParserException {
        String tag = StringRevealer.reveal("", (short) (BitHash.getKey() ^ 0xffff9cb2),
                (short) (BitHash.getKey() ^ 0xffffde07));
        try {
            parser.require(XmlPullParser.START_TAG, NAMESPACE, tag);
            LinkedHashMap<String, Object> pastPregnancy = new LinkedHashMap<>();
            int count = 0;
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG)
                    continue;
                String name = parser.getName();
                // The first two children are always skipped, and the rest map to column count - 2.
                // Example: with 3 columns, children at counts 2, 3 and 4 fill columns 0, 1 and 2,
                // and any child from count 5 on is skipped. With no columns, the upper bound is 1,
                // so every child is skipped and the row is empty.
                if (count >= 2 && count <= pastPregnancyColumns.size() + 1) {
                    pastPregnancy.put(pastPregnancyColumns.get(count - 2), readText(parser, name));
                } else {
                    skip(parser);
                }
                count++;
            }
            // Reached only when the whole row was read without an exception.
            pastPregnancies.add(pastPregnancy);
        } catch (Exception e) {
            // The message is a decoded prefix plus the exception message. For the tag below, each
            // code is raised by the key XORed with its position; for example, key 6 at position 3
            // gives 6 ^ 3 = 5.
            String message = StringRevealer.revealShifted("",
                    (short) (PcgRandom.getSeed() ^ 0x7573), (short) (PcgRandom.getSeed() ^ 0x1ea7)) + e.getMessage();
            short key = (short) (XorShiftRandom.nextInt() ^ 0xfffff1e8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                codes[index] = strategy.fromCode((key ^ index) + strategy.toCode(ch));
                index++;
            }
            CrashHandler.logTagged(new String(codes, 0, index), message);
        }
    }

    /**
     * Reads one problem element into a ProblemList. All five fields start as empty strings, so a
     * missing child leaves an empty string rather than null, and a repeated child overwrites the
     * earlier value.
     */
    public final ProblemList readProblem(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NAMESPACE, StringUnmasker.unmaskTwoKey("",
                (short) (BitHash.getKey() ^ 0xffff9656), (short) (BitHash.getKey() ^ 0xffffdd6c)));
        String assertedDate = "", onsetDate = "", plan = "", comment = "", patientComment = "";
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();
            // All five expected names are recomputed for every child element before matching.
            String assertedDateTag = StringRotator.rotate("", (short) (SeedStore.nextInt() ^ 0xffffabb6));
            short key = (short) (PcgRandom.getSeed() ^ 0x14a2);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                codes[index] = strategy.fromCode(key + key + key + index + strategy.toCode(ch));
                index++;
            }
            String planTag = new String(codes, 0, index);
            String onsetDateTag = StringDescrambler.descrambleTwoKey("", (short) (SeedSource.getSeed() ^ 0xffffa38e),
                    (short) (SeedSource.getSeed() ^ 0xffffde80));
            String commentTag = StringDescrambler.descrambleIndexed("", (short) (BitHash.getKey() ^ 0xffffb806));
            String patientCommentTag = StringDescrambler.descramble("", (short) (Entropy.lazyHash() ^ 0x738f));
            int field;
            // hashCode picks a candidate and equals confirms it. A name that only shares a hash,
            // or an unknown name, gets -1 and is skipped.
            switch (name.hashCode()) {
                case -1882505990:
                    field = name.equals(patientCommentTag) ? 0 : -1;
                    break;
                case -813739645:
                    field = name.equals(commentTag) ? 1 : -1;
                    break;
                case 1028325317:
                    field = name.equals(onsetDateTag) ? 2 : -1;
                    break;
                case 1346319918:
                    field = name.equals(planTag) ? 3 : -1;
                    break;
                case 2131456814:
                    field = name.equals(assertedDateTag) ? 4 : -1;
                    break;
                default:
                    field = -1;
                    break;
            }
            switch (field) {
                case 0:
                    // readText gets the expected tag, which equals name here because equals has
                    // just confirmed it.
                    patientComment = readText(parser, patientCommentTag);
                    break;
                case 1:
                    comment = readText(parser, commentTag);
                    break;
                case 2:
                    onsetDate = readText(parser, onsetDateTag);
                    break;
                case 3:
                    plan = readText(parser, planTag);
                    break;
                case 4:
                    assertedDate = readText(parser, assertedDateTag);
                    break;
                default:
                    skip(parser);
            }

        }
        // Arguments go in the order asserted date, onset date, plan, comment, patient comment, and
        // must match the ProblemList constructor's parameter order.
        return new ProblemList(assertedDate, onsetDate, plan, comment, patientComment);
    }

    /**
     * Reads one column element and returns the text of its value child. It returns an empty string
     * when there is no such child, and the last value when there are several.
     */
    public final String readColumn(XmlPullParser parser) throws IOException, XmlPullParserException {
        short key = (short) (XorShiftRandom.nextInt() ^ 0xfffff2c6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // (key ^ index) is subtracted from each code; with key 6, position 2 moves down by 6 ^
            // 2 = 4.
            codes[index] = strategy.fromCode(strategy.toCode(ch) - (key ^ index));
            index++;
        }
        // Must be entered on the column start tag, or require throws XmlPullParserException.
        parser.require(XmlPullParser.START_TAG, NAMESPACE, new String(codes, 0, index));
        String column = "";
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();
            String valueTag = StringXorer.xorIndexed("", (short) (TwisterRandom.getSeed() ^ 0x3740));
            if (!name.equals(valueTag)) {
                skip(parser);
                continue;
            }
            column = readText(parser, valueTag);
        }
        return column;
    }

    /**
     * Starts a fresh DueDateEstimation for each due date section, discarding any earlier one. It
     * then passes each matching details child to readEddDetails, which depends on that object
     * existing.
     */
    public final void readEdd(XmlPullParser parser) throws IOException, XmlPullParserException {
        dueDateEstimation = new DueDateEstimation();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();
            short key = (short) (XorShiftRandom.nextInt() ^ 0xfffff51c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                int code = strategy.toCode(ch);
                short[] keys = KeyTable.keys;
                // Java applies + before ^, so each code is lowered by the table entry XORed with
                // (key + position). index % keys.length starts the table again when the name is
                // longer than the table. Example: entry 9, key 4, position 1 gives 9 ^ 5 = 12.
                codes[index] = strategy.fromCode(code - (keys[index % keys.length] ^ key + index));
                index++;
            }
            if (name.equalsIgnoreCase(new String(codes, 0, index))) {
                readEddDetails(parser);
                continue;
            }
            skip(parser);
        }
    }

    /**
     * Walks a flow-sheet section, sending column-header children to readFlowSheetColumns and row
     * children to readFlowSheetRow. Because rows map values by column position, a row that comes
     * before any columns yields an empty map.
     */
    public final void readFlowSheet(XmlPullParser parser) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();
            short firstKey = (short) (Entropy.lazyHash() ^ 0x7676);
            short secondKey = (short) (Entropy.lazyHash() ^ 0x5a2f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // * binds tighter than ^, so the shift is (position times second key) XOR first
                // key; with keys 7 and 3, position 2 gives 6 ^ 7 = 1.
                codes[index] = strategy.fromCode(strategy.toCode(ch) - (index * secondKey ^ firstKey));
                index++;
            }
            if (name.equalsIgnoreCase(new String(codes, 0, index))) {
                readFlowSheetColumns(parser);
            } else if (name.equalsIgnoreCase(StringUnmasker.unmask("", (short) (BitHash.getKey() ^ 0xffffaef7)))) {
                readFlowSheetRow(parser);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Walks a past-pregnancy section the same way: column headers go to readPastPregnancyColumns
     * and rows to readPastPregnancyRow, so headers must come before rows for rows to get values.
     */
    public final void readPastPregnancy(XmlPullParser parser) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();
            short key = (short) (SeedStore.nextInt() ^ 0xffff80e7);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // Each code is raised by twice the key plus its position; key 5 at position 2
                // raises it by 12.
                codes[index] = strategy.fromCode(key + key + index + strategy.toCode(ch));
                index++;
            }
            if (name.equalsIgnoreCase(new String(codes, 0, index))) {
                readPastPregnancyColumns(parser);
            } else if (name.equalsIgnoreCase(StringUnmasker.unmaskMixed("", (short) (Entropy.lazyHash() ^ 0x44a4),
                    (short) (Entropy.lazyHash() ^ 0x29c0)))) {
                readPastPregnancyRow(parser);
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Appends one ProblemList per matching child, in document order, to problemList; other
     * children are skipped. Nothing here clears the list, so repeated sections add to it.
     */
    public final void readProblems(XmlPullParser parser) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String tagName = parser.getName();
            if (tagName.equalsIgnoreCase(StringDeobfuscator.deobfuscate("", (short) (PcgRandom.getSeed() ^ 0x3deb),
                    (short) (PcgRandom.getSeed() ^ 0x6379)))) {
                problemList.add(readProblem(parser));
            } else {
                skip(parser);
            }

        }
    }

    /**
     * Reads the summary's four visibility flags. Each flag is set through parseBoolean, so any
     * value other than the expected flag text, including an empty one, turns that section off.
     * Flags whose tags are absent keep their current value.
     */
    public final void readSummary(XmlPullParser parser) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();
            // Names are built lazily: a later name is built only when the earlier ones did not
            // match, and the first match wins.
            String pastPregnancyTag = StringDecoder.decodeOffset("", (short) (XorShiftRandom.nextInt() ^ 0xffff8aed),
                    (short) (XorShiftRandom.nextInt() ^ 0xffff806c));
            if (name.equalsIgnoreCase(pastPregnancyTag)) {
                visiblePastPregnancy = parseBoolean(readText(parser, pastPregnancyTag));
                continue;
            }
            String eddTag = StringRevealer.reveal("", (short) (BitHash.getKey() ^ 0xffff98f7),
                    (short) (BitHash.getKey() ^ 0xffffee25));
            if (name.equalsIgnoreCase(eddTag)) {
                visibleEdd = parseBoolean(readText(parser, eddTag));
                continue;
            }
            short firstKey = (short) (BitHash.getKey() ^ 0xfffff2c1);
            short secondKey = (short) (BitHash.getKey() ^ 0xffffd90f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // Each code is raised by the first key plus its position, minus the second key;
                // with keys 8 and 3, position 1 is raised by 6.
                codes[index] = strategy.fromCode(firstKey + index + strategy.toCode(ch) - secondKey);
                index++;
            }
            String problemTag = new String(codes, 0, index);
            if (name.equalsIgnoreCase(problemTag)) {
                visibleProblem = parseBoolean(readText(parser, problemTag));
                continue;
            }
            String flowSheetTag = StringShifter.unshift("", (short) (XorShiftRandom.nextInt() ^ 0xffffd03b));
            if (name.equalsIgnoreCase(flowSheetTag)) {
                visibleFlowSheet = parseBoolean(readText(parser, flowSheetTag));
                continue;
            }
            skip(parser);
        }
    }

    /**
     * Numeric entry into this parser's methods. The action number picks a method, and
     * objectArray[0] supplies its single argument: a String for parseBoolean, or an XmlPullParser
     * for the readers. Action 15 builds the response without using the array. Void readers return
     * null, and the others return their results. An empty array or an argument of the wrong type
     * throws through ordinary Java array and cast rules.
     */
    @Override
    public Object dispatch(int n, Object... objectArray) throws IOException, XmlPullParserException {
        // Actions that are not listed, including any negative remainder, go to super.dispatch; 14
        // and 19 both run readRecords.
        int action = n % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (action) {
            case 1:
                return parseBoolean((String) objectArray[0]);
            case 2:
                readEddDetails((XmlPullParser) objectArray[0]);
                return null;
            case 3:
                readFlowSheetColumns((XmlPullParser) objectArray[0]);
                return null;
            case 4:
                readFlowSheetRow((XmlPullParser) objectArray[0]);
                return null;
            case 5:
                readPastPregnancyColumns((XmlPullParser) objectArray[0]);
                return null;
            case 6:
                readPastPregnancyRow((XmlPullParser) objectArray[0]);
                return null;
            case 7:
                return readProblem((XmlPullParser) objectArray[0]);
            case 8:
                return readColumn((XmlPullParser) objectArray[0]);
            case 9:
                readEdd((XmlPullParser) objectArray[0]);
                return null;
            case 10:
                readFlowSheet((XmlPullParser) objectArray[0]);
                return null;
            case 11:
                readPastPregnancy((XmlPullParser) objectArray[0]);
                return null;
            case 12:
                readProblems((XmlPullParser) objectArray[0]);
                return null;
            case 13:
                readSummary((XmlPullParser) objectArray[0]);
                return null;
            case 14:
            case 19:
                return readRecords((XmlPullParser) objectArray[0]);
            case 15:
                return buildResponse();
            default:
                return super.dispatch(n, objectArray);
        }
    }

    /**
     * Requires the root start tag, then routes each child by name to a section reader, either
     * reading or skipping it as the visibility flags decide, and finally returns buildResponse.
     * Flags are checked when each section arrives, so only a summary earlier in the stream can
     * hide a later section.
     */
    public RecordsWebResponse readRecords(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NAMESPACE, StringUnmasker.unmaskTwoKey("",
                (short) (BitHash.getKey() ^ 0xffffaeca), (short) (BitHash.getKey() ^ 0xfffffe25)));
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();
            short key = (short) (SeedStore.nextInt() ^ 0xffffdcda);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // Each code is raised by the key plus its position; key 3 at position 4 raises it
                // by 7.
                codes[index] = strategy.fromCode(key + index + strategy.toCode(ch));
                index++;
            }
            // Wrapper elements are entered, so their children are handled by this loop
            if (name.equals(new String(codes, 0, index))
                    || name.equals(StringDeobfuscator.deobfuscateSingle("", (short) (BitHash.getKey() ^ 0xffffddb1)))) {
                continue;
            }
            // 3 is the default because the past-pregnancy case only resets it on a mismatch. Names
            // whose hash matches no case become -1 and are skipped.
            int section = 3;
            switch (name.hashCode()) {
                case -29327395: {
                    short sectionKey = (short) (PcgRandom.getSeed() ^ 0x7d36);
                    int[] sectionCodes = new int["".length()];
                    CharCursor sectionCursor = new CharCursor("");
                    int sectionIndex = 0;
                    while (sectionCursor.hasNext()) {
                        int ch = sectionCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        sectionCodes[sectionIndex] = strategy.fromCode(strategy.toCode(ch)
                                - (sectionKey + sectionKey + sectionKey + sectionIndex));
                        sectionIndex++;
                    }
                    section = name.equals(new String(sectionCodes, 0, sectionIndex)) ? 0 : -1;
                    break;
                }
                case 815982654: {
                    short sectionKey = (short) (TwisterRandom.getSeed() ^ 0x679e);
                    int[] sectionCodes = new int["".length()];
                    CharCursor sectionCursor = new CharCursor("");
                    int sectionIndex = 0;
                    while (sectionCursor.hasNext()) {
                        int ch = sectionCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        sectionCodes[sectionIndex] = strategy.fromCode(strategy.toCode(ch) - (sectionKey ^ sectionIndex));
                        sectionIndex++;
                    }
                    section = name.equals(new String(sectionCodes, 0, sectionIndex)) ? 1 : -1;
                    break;
                }
                case 1017787007: {
                    short sectionKey = (short) (SeedStore.nextInt() ^ 0xfffffae0);
                    int[] sectionCodes = new int["".length()];
                    CharCursor sectionCursor = new CharCursor("");
                    int sectionIndex = 0;
                    while (sectionCursor.hasNext()) {
                        int ch = sectionCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.keys;
                        // + binds before ^, so each code is raised by the table entry XORed with
                        // (twice the key plus position). The table wraps around by position modulo
                        // its length.
                        sectionCodes[sectionIndex] = strategy.fromCode(
                                (keys[sectionIndex % keys.length] ^ sectionKey + sectionKey + sectionIndex) + code);
                        sectionIndex++;
                    }
                    section = name.equals(new String(sectionCodes, 0, sectionIndex)) ? 2 : -1;
                    break;
                }
                case 1717131904: {
                    short sectionKey = (short) (XorShiftRandom.nextInt() ^ 0xffffa228);
                    int[] sectionCodes = new int["".length()];
                    CharCursor sectionCursor = new CharCursor("");
                    int sectionIndex = 0;
                    while (sectionCursor.hasNext()) {
                        int ch = sectionCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        sectionCodes[sectionIndex] = strategy.fromCode(strategy.toCode(ch) - (sectionKey + sectionIndex));
                        sectionIndex++;
                    }
                    if (!name.equals(new String(sectionCodes, 0, sectionIndex))) {
                        section = -1;
                    }
                    break;
                }
                case 1941332754: {
                    short firstKey = (short) (PcgRandom.getSeed() ^ 0x5b0f);
                    short secondKey = (short) (PcgRandom.getSeed() ^ 0x146);
                    int[] sectionCodes = new int["".length()];
                    CharCursor sectionCursor = new CharCursor("");
                    int sectionIndex = 0;
                    while (sectionCursor.hasNext()) {
                        int ch = sectionCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        sectionCodes[sectionIndex] = strategy.fromCode(strategy.toCode(ch) - (firstKey + sectionIndex) - secondKey);
                        sectionIndex++;
                    }
                    section = name.equals(new String(sectionCodes, 0, sectionIndex)) ? 4 : -1;
                    break;
                }
                default:
                    section = -1;
                    break;
            }
            // Sections 0 to 3 each depend on one visibility flag and are skipped whole when it is
            // false. The summary (4) is always read, so it can change the flags for sections that
            // follow.
            switch (section) {
                case 0:
                    if (visibleProblem) {
                        readProblems(parser);
                    } else {
                        skip(parser);
                    }
                    break;
                case 1:
                    if (visibleFlowSheet) {
                        readFlowSheet(parser);
                    } else {
                        skip(parser);
                    }
                    break;
                case 2:
                    if (visibleEdd) {
                        readEdd(parser);
                    } else {
                        skip(parser);
                    }
                    break;
                case 3:
                    if (visiblePastPregnancy) {
                        readPastPregnancy(parser);
                    } else {
                        skip(parser);
                    }
                    break;
                case 4:
                    readSummary(parser);
                    break;
                default:
                    skip(parser);
            }
        }
        // Built from the fields gathered so far, so it also includes data from any earlier parse
        // on this same instance.
        return buildResponse();
    }

    /*
     * Builds and returns the object of called WS
     * @return {@link RecordsWebResponse} built with populated values
     * */
    public final RecordsWebResponse buildResponse() throws IOException, XmlPullParserException {
        // Hands the current lists, the due date object (null if no due date section was read) and
        // the four flags to a new response. It reads no XML, so it can be called at any point,
        // including through dispatch action 15.
        RecordsWebResponse response = new RecordsWebResponse();
        response.setProblemList(problemList);
        response.setPastPregnancies(pastPregnancies);
        response.setObFlowSheet(obFlowSheet);
        response.setDueDateEstimation(dueDateEstimation);
        response.setVisibleEdd(visibleEdd);
        response.setVisibleFlowSheet(visibleFlowSheet);
        response.setVisiblePastPregnancy(visiblePastPregnancy);
        response.setVisibleProblem(visibleProblem);
        return response;
    }

}
