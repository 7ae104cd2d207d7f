/*
 * Builds a RecordsWebResponse from an XML pull parser by routing every step through one
 * integer-coded dispatcher. parse hands the parser to dispatch, and each handler walks the
 * children of the current element, compares tag names against strings built at runtime, and either
 * stores values or passes the element to another opcode. Results pile up in the public fields: key
 * lists first, then rows keyed by them, problem entries, due-date data and four visibility flags.
 * A final handler copies those fields into a new RecordsWebResponse. Because rows are keyed by
 * earlier key lists and the flags gate later sections, the order of elements in the input matters.
 */
package unnamed;

import android.text.TextUtils;

import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimationDetail;
import com.cynelix.healowmom.mom.pojo.record.ProblemList;
import com.cynelix.healowmom.mom.pojo.record.RecordsWebResponse;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextDecoder;
import app.loader.ZipUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds the parse state in public fields that the handlers in parseElement fill. Nothing in this
 * class clears them, so a second parse on the same instance adds to the lists from the first.
 */
public class RecordsWebResponseParser extends BaseXmlParser {
    /**
     * Column keys for past-pregnancy rows, in document order; the row handler maps a child at
     * position i (from the third child on) to entry i - 2.
     */
    public ArrayList<String> pastPregnancyKeys = new ArrayList<>();
    /**
     * One insertion-ordered map per past-pregnancy row; LinkedHashMap keeps the columns in the
     * order of the key list.
     */
    public List<LinkedHashMap<String, Object>> pastPregnancies = new ArrayList<>();
    /**
     * ProblemList entries, one per matching child, appended in document order.
     */
    public List<ProblemList> problemList = new ArrayList<>();
    /**
     * Column keys for flow-sheet rows; they must be collected before any row is read, since rows
     * look keys up by position.
     */
    public ArrayList<String> flowSheetKeys = new ArrayList<>();
    /**
     * One insertion-ordered map per flow-sheet row, from key name to element text.
     */
    public List<LinkedHashMap<String, Object>> obFlowSheet = new ArrayList<>();
    /**
     * Stays null until a handler assigns a new instance. The detail handler calls setters on it
     * directly, so that assignment must come first.
     */
    public DueDateEstimation dueDateEstimation;
    /**
     * The four visibility flags start true, so a section is processed unless the input explicitly
     * turns it off before the section is reached.
     */
    public boolean visiblePastPregnancy = true;
    public boolean visibleEdd = true;
    public boolean visibleProblem = true;
    public boolean visibleFlowSheet = true;

    /**
     * Handles every opcode in one switch. Each case reads its arguments from args by position,
     * usually a single XmlPullParser and sometimes a tag name or a string. Cases that build a
     * value return it, cases that only fill fields return null, and unknown handler numbers go to
     * the base class. Nested work is done by calling dispatch again with other opcodes, so the
     * whole parse is a tree of recursive dispatch calls sharing the instance fields.
     */
    private Object parseElement(int opcode, Object... args) throws IOException, XmlPullParserException {
        // the incoming opcode is reduced to the handler number before dispatching
        int handler = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        // Java's % takes the sign of the dividend, so the positive opcodes used here give
        // non-negative handler numbers. Which case a given opcode reaches depends on the seed
        // returned at runtime.
        switch (handler) {
            case 1: {
                // Compares a string argument with a name built at runtime and returns a Boolean.
                // The visibility handler casts the result of its second, string-argument dispatch
                // to boolean, so a handler used there must return a Boolean.
                String tag = (String) args[0];
                // Empty or null input is answered false at once, before any name is built.
                if (TextUtils.isEmpty(tag)) {
                    return false;
                }
                short key = (short) (FastRandomSource.getSeed() ^ 0xffff8c35);
                short step = (short) (FastRandomSource.getSeed() ^ 0xffffd8e8);
                // Each string is built the same way throughout the file. The array is sized to the
                // source text's length, CharStream walks its code points, Codec.of picks a mapping
                // for each one, and every code is shifted by an amount mixed from the key, the
                // step and the position. Only the first length slots are turned into the String.
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                    length++;
                }
                // equals is case-sensitive here, unlike the equalsIgnoreCase checks on tag names
                // elsewhere.
                return tag.equals(new String(codes, 0, length));
            }
            case 2: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // require throws XmlPullParserException unless the parser sits on a start tag with
                // this name in the base class's NAMESPACE, so this handler must be entered exactly
                // on its element.
                parser.require(XmlPullParser.START_TAG, NAMESPACE, SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x27e5), (short) (SeedGenerator.currentSeed() ^ 0x2dca)));
                // A detail object exists before the loop starts. If an EDD element arrives before
                // any date element, this first object is the one that gets filled and added.
                DueDateEstimationDetail duDetail = new DueDateEstimationDetail();
                ArrayList<DueDateEstimationDetail> duList = new ArrayList<DueDateEstimationDetail>();
                // The loop ends at the first END_TAG it meets. Each matched child is handed to a
                // dispatch that consumes it fully, so a child's own end tag never reaches this
                // test.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String tag = parser.getName();
                    short initialKey = (short) (RandomMixer.nextRandomInt() ^ 0x47db);
                    int[] initialCodes = new int["".length()];
                    CharStream initialStream = new CharStream("");
                    int initialLength = 0;
                    while (initialStream.hasNext()) {
                        int ch = initialStream.next();
                        Codec codec = Codec.of(ch);
                        initialCodes[initialLength] = codec.fromCode((initialKey ^ initialLength) + codec.toCode(ch));
                        initialLength++;
                    }
                    // Two names are tried first as whole, case-insensitive names: the initial and
                    // the final EDD values. They go straight onto dueDateEstimation and never
                    // touch the detail list.
                    if (tag.equalsIgnoreCase(new String(initialCodes, 0, initialLength))) {
                        dueDateEstimation.setInitalEdd((String) dispatch(51097, parser, tag));
                    } else if (tag.equalsIgnoreCase(ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xfffff1d5)))) {
                        dueDateEstimation.setFinalEdd((String) dispatch(163473, parser, tag));
                    } else {
                        // detail elements carry a one-character suffix after the base name
                        String detailTag = tag.substring(0, tag.length() - 1);
                        String eddTag = ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x138c), (short) (RandomMixer.nextRandomInt() ^ 0xc7b));
                        short dateKey = (short) (EntropyState.getCachedValue() ^ 0xffffc647);
                        short dateStep = (short) (EntropyState.getCachedValue() ^ 0xffffc5f7);
                        int[] dateCodes = new int["".length()];
                        CharStream dateStream = new CharStream("");
                        int dateLength = 0;
                        while (dateStream.hasNext()) {
                            int ch = dateStream.next();
                            Codec codec = Codec.of(ch);
                            dateCodes[dateLength] = codec.fromCode(codec.toCode(ch) - (dateKey + dateLength) - dateStep);
                            dateLength++;
                        }
                        String dateTag = new String(dateCodes, 0, dateLength);
                        short daysKey = (short) (RandomSource.nextInt() ^ 0xffffc9f4);
                        int[] daysCodes = new int["".length()];
                        CharStream daysStream = new CharStream("");
                        int daysLength = 0;
                        while (daysStream.hasNext()) {
                            int ch = daysStream.next();
                            Codec codec = Codec.of(ch);
                            int code = codec.toCode(ch);
                            short[] table = KeyTable.values;
                            daysCodes[daysLength] = codec.fromCode((table[daysLength % table.length] ^ daysKey + daysKey + daysLength) + code);
                            daysLength++;
                        }
                        String daysTag = new String(daysCodes, 0, daysLength);
                        String weekTag = ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffbdbf));
                        // Details are grouped by order. A date element starts a fresh object, days
                        // and week elements fill the current one, and the EDD element sets its
                        // value and appends it. For example, date, days, week, edd yields one
                        // complete entry.
                        if (detailTag.equals(eddTag)) {
                            duDetail.setEddA((String) dispatch(114947, parser, tag));
                            // The object is added only here, so a group with no EDD element is
                            // never listed. Two EDD elements without a date between them add the
                            // same object twice.
                            duList.add(duDetail);
                        } else if (detailTag.equals(dateTag)) {
                            // A new object replaces the old reference. If the previous group had
                            // no EDD element, its date, days and week values are dropped.
                            duDetail = new DueDateEstimationDetail();
                            duDetail.setDateA((String) dispatch(28111, parser, tag));
                        } else if (detailTag.equals(daysTag)) {
                            duDetail.setDaysA((String) dispatch(122609, parser, tag));
                        } else if (detailTag.equals(weekTag)) {
                            duDetail.setWeekA((String) dispatch(247755, parser, tag));
                        } else
                            dispatch(91964, parser);
                    }
                }
                // The list replaces whatever detail list the estimation held, even when it is
                // empty because no EDD element appeared.
                dueDateEstimation.setDueDateEstimationDetails(duList);
            }
            break;
            case 3: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Collects flow-sheet column keys. Each child with the matching name adds its text
                // to flowSheetKeys, and all other children are skipped.
                parser.require(XmlPullParser.START_TAG, NAMESPACE, ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x3c1f)));
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String tag = parser.getName();
                    if (tag.equals(ApkFormat.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x6feb), (short) (SeedGenerator.currentSeed() ^ 0x616)))) {
                        // The dispatch result is cast to String and appended. A key that appears
                        // twice is kept twice, and each copy takes its own column position.
                        flowSheetKeys.add((String) dispatch(201774, parser));
                    } else
                        dispatch(2574, parser);
                }
            }
            break;
            case 4: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Reads one flow-sheet row into a new map and appends it to obFlowSheet. The tag
                // name is built before the try so that require can check it inside the try.
                short tagKey = (short) (SlotStore.initSeed() ^ 0xffff9d99);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    Codec codec = Codec.of(ch);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagLength));
                    tagLength++;
                }
                String flowSheetTag = new String(tagCodes, 0, tagLength);
                try {
                    // A failure anywhere from require onward, including a wrong element name, is
                    // caught below, and the row is then not added.
                    parser.require(XmlPullParser.START_TAG, NAMESPACE, flowSheetTag);
                    LinkedHashMap<String, Object> obValueSet = new LinkedHashMap<String, Object>();
                    int index = 0;
                    // elements seen before the pardate element are skipped and not mapped to keys
                    int skippedCount = 0;
                    // Once set, this stays true for the rest of the row, so the name test is only
                    // made until the marker element is found.
                    boolean isPardate = false;
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String tag = parser.getName();
                        if (!isPardate) {
                            short pardateKey = (short) (SeedGenerator.currentSeed() ^ 0x4f4f);
                            int[] pardateCodes = new int["".length()];
                            CharStream pardateStream = new CharStream("");
                            int pardateLength = 0;
                            while (pardateStream.hasNext()) {
                                int ch = pardateStream.next();
                                Codec codec = Codec.of(ch);
                                pardateCodes[pardateLength] = codec.fromCode(pardateKey + pardateKey + pardateLength + codec.toCode(ch));
                                pardateLength++;
                            }
                            if (tag.equalsIgnoreCase(new String(pardateCodes, 0, pardateLength))) {
                                isPardate = true;
                            } else {
                                skippedCount++;
                            }
                        }
                        // Children are mapped to keys from the marker on. With two skipped
                        // children and three keys, indexes 2, 3 and 4 map to keys 0, 1 and 2;
                        // index 5 fails 5 <= 3 + 2 - 1 and is skipped.
                        if (isPardate && index <= (flowSheetKeys.size() + skippedCount - 1)) {
                            // The marker element is itself the first mapped child, because
                            // isPardate turns true before this test. put overwrites if two
                            // positions share a key name.
                            obValueSet.put(flowSheetKeys.get(index - skippedCount), (String) dispatch(219661, parser, tag));
                        } else
                            dispatch(30668, parser);
                        // index counts every start-tag child, mapped or skipped, so it stays
                        // aligned with skippedCount when working out the key position.
                        index++;
                    }
                    // The row is added only if the whole loop finishes without an exception, so no
                    // half-read row goes into obFlowSheet.
                    obFlowSheet.add(obValueSet);
                } catch (Exception e) {
                    short errorKey = (short) (PcgRandom.nextSeed() ^ 0xfffff558);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorKey + errorKey + errorLength));
                        errorLength++;
                    }
                    // The error text is a built prefix plus the exception message, which may be
                    // null and is then joined as "null". It is reported through
                    // CrashRecoveryHandler instead of being rethrown.
                    String error = new String(errorCodes, 0, errorLength) + e.getMessage();
                    CrashRecoveryHandler.crashDispatch(240085, SignatureVerifier.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xffffa986), (short) (PcgRandom.nextSeed() ^ 0xffffed91)), error);
                }
            }
            break;
            case 5: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Collects past-pregnancy column keys the same way the flow-sheet keys are
                // collected, appending each matching child's text to pastPregnancyKeys in document
                // order.
                parser.require(XmlPullParser.START_TAG, NAMESPACE, StringDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffdd62)));
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String tag = parser.getName();
                    if (tag.equals(SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffeaba), (short) (PcgRandom.nextSeed() ^ 0xffffcecb)))) {
                        pastPregnancyKeys.add((String) dispatch(43426, parser));
                    } else
                        dispatch(130274, parser);
                }
            }
            break;
            case 6: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Reads one past-pregnancy row. Unlike the flow-sheet row there is no marker
                // element; the first two children are always skipped by position.
                short tagKey = (short) (SeedGenerator.currentSeed() ^ 0x169d);
                short tagStep = (short) (SeedGenerator.currentSeed() ^ 0x16b7);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.values;
                    tagCodes[tagLength] = codec.fromCode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
                    tagLength++;
                }
                String pastPregnancyTag = new String(tagCodes, 0, tagLength);
                try {
                    // As with the flow-sheet row, a mismatched element or any later exception is
                    // caught below and the row is not added.
                    parser.require(XmlPullParser.START_TAG, NAMESPACE, pastPregnancyTag);
                    LinkedHashMap<String, Object> obValueSet = new LinkedHashMap<String, Object>();
                    int index = 0;
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String tag = parser.getName();
                        // The mapped range runs from index 2 to keys.size() + 1. For example, with
                        // three keys, children 2, 3 and 4 map to keys 0, 1 and 2, and children 0,
                        // 1 and 5 onward are skipped.
                        if (index >= 2 && index <= (pastPregnancyKeys.size() + 1)) {
                            obValueSet.put(pastPregnancyKeys.get(index - 2), (String) dispatch(217107, parser, tag));
                        } else
                            dispatch(214556, parser);
                        index++;
                    }
                    // The row is appended only when the loop ends normally. An empty key list
                    // still adds an empty map.
                    pastPregnancies.add(obValueSet);
                } catch (Exception e) {
                    short errorKey = (short) (SeedGenerator.currentSeed() ^ 0x3ca9);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorKey ^ errorLength));
                        errorLength++;
                    }
                    // Builds the report text like the flow-sheet error path, with its own prefix,
                    // and hands it to the same crash opcode.
                    String error = new String(errorCodes, 0, errorLength) + e.getMessage();
                    CrashRecoveryHandler.crashDispatch(240085, ApkSignatures.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffd6fc), (short) (SlotStore.initSeed() ^ 0xfffff813)), error);
                }
            }
            break;
            case 7: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Builds one ProblemList from the children of its element and returns it. The
                // caller appends the result to problemList.
                parser.require(XmlPullParser.START_TAG, NAMESPACE, SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x70a3), (short) (SeedGenerator.currentSeed() ^ 0x4a38)));
                // Every field starts as "", so a child that is absent leaves an empty string in
                // the result, never null.
                String problemName = "";
                String startDate = "";
                String problemCode = "";
                String noteCount = "";
                String problemNo = "";
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String tag = parser.getName();
                    // The five comparison names are rebuilt for every child element, since the
                    // building code sits inside the loop.
                    String problemNameTag = ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0x2f49));
                    short codeKey = (short) (SlotStore.initSeed() ^ 0xffffd5f4);
                    int[] codeCodes = new int["".length()];
                    CharStream codeStream = new CharStream("");
                    int codeLength = 0;
                    while (codeStream.hasNext()) {
                        int ch = codeStream.next();
                        Codec codec = Codec.of(ch);
                        codeCodes[codeLength] = codec.fromCode(codeKey + codeKey + codeKey + codeLength + codec.toCode(ch));
                        codeLength++;
                    }
                    String problemCodeTag = new String(codeCodes, 0, codeLength);
                    String startDateTag = ReflectionUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffea45));
                    short noteKey = (short) (SeedGenerator.currentSeed() ^ 0x41ab);
                    int[] noteCodes = new int["".length()];
                    CharStream noteStream = new CharStream("");
                    int noteLength = 0;
                    while (noteStream.hasNext()) {
                        int ch = noteStream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        noteCodes[noteLength] = codec.fromCode((table[noteLength % table.length] ^ noteKey + noteKey + noteLength) + code);
                        noteLength++;
                    }
                    String noteCountTag = new String(noteCodes, 0, noteLength);
                    String problemNoTag = BinaryUtils.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x5d43), (short) (SeedGenerator.currentSeed() ^ 0x555a));
                    // Names are checked in a fixed order with case-sensitive equals, and the first
                    // match wins. If one name repeats, the last occurrence's value is the one
                    // kept.
                    if (tag.equals(problemNoTag)) {
                        problemNo = (String) dispatch(25557, parser, problemNoTag);
                    } else if (tag.equals(noteCountTag)) {
                        // The note count and the problem code go through the same opcode, so both
                        // are read by the same handler.
                        noteCount = (String) dispatch(17, parser, noteCountTag);
                    } else if (tag.equals(startDateTag)) {
                        startDate = (String) dispatch(252863, parser, startDateTag);
                    } else if (tag.equals(problemCodeTag)) {
                        problemCode = (String) dispatch(17, parser, problemCodeTag);
                    } else if (tag.equals(problemNameTag)) {
                        problemName = (String) dispatch(112393, parser, problemNameTag);
                    } else
                        dispatch(186462, parser);
                }
                // The constructor arguments follow the ProblemList parameter order, which differs
                // from the order in which the names are checked.
                return new ProblemList(problemName, startDate, problemCode, noteCount, problemNo);
            }
            case 8: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Walks the children of its element and returns the text of the one whose name
                // matches, or "" when none does. When several match, the last one read wins.
                short tagKey = (short) (SeedGenerator.currentSeed() ^ 0x10e5);
                short tagStep = (short) (SeedGenerator.currentSeed() ^ 0x28e6);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    Codec codec = Codec.of(ch);
                    tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch) + tagStep);
                    tagLength++;
                }
                // require makes sure the handler was entered on the expected start tag; otherwise
                // XmlPullParserException goes up to the caller, since this case has no catch.
                parser.require(XmlPullParser.START_TAG, NAMESPACE, new String(tagCodes, 0, tagLength));
                String authKey = "";
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    short valueKey = (short) (RandomMixer.nextRandomInt() ^ 0x9a2);
                    int[] valueCodes = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueLength = 0;
                    while (valueStream.hasNext()) {
                        int ch = valueStream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        valueCodes[valueLength] = codec.fromCode(code - (table[valueLength % table.length] ^ valueKey + valueLength));
                        valueLength++;
                    }
                    String valueTag = new String(valueCodes, 0, valueLength);
                    if (name.equals(valueTag)) {
                        authKey = (String) dispatch(99623, parser, valueTag);
                    } else
                        dispatch(109842, parser);
                }
                return authKey;
            }
            case 9: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Assigns a fresh DueDateEstimation before reading any child, so the detail
                // handler reached from here always has an object to fill. It also replaces any
                // estimation left by an earlier section.
                dueDateEstimation = new DueDateEstimation();
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    short key = (short) (RandomSource.nextInt() ^ 0xfffffc48);
                    short step = (short) (RandomSource.nextInt() ^ 0xffff88bd);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.fromCode(key + length + codec.toCode(ch) - step);
                        length++;
                    }
                    // Only the matching child is passed to the detail-reading opcode; every other
                    // child goes to a separate opcode with only the parser.
                    if (name.equalsIgnoreCase(new String(codes, 0, length))) {
                        dispatch(7664, parser);
                    } else
                        dispatch(107288, parser);
                }
            }
            break;
            case 10: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Routes each child by a case-insensitive name: two names go to their own opcodes,
                // and anything else goes to a third.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    short key = (short) (RandomSource2.nextInt2() ^ 0xfffffb27);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
                        length++;
                    }
                    if (name.equalsIgnoreCase(new String(codes, 0, length))) {
                        dispatch(153243, parser);
                    } else if (name.equalsIgnoreCase(TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff9c9a)))) {
                        dispatch(120042, parser);
                    } else
                        dispatch(229880, parser);
                }
            }
            break;
            case 11: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Same three-way routing as the previous case, with its own pair of names and
                // opcodes.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffff9afa);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                        length++;
                    }
                    if (name.equalsIgnoreCase(new String(codes, 0, length))) {
                        dispatch(71517, parser);
                    } else if (name.equalsIgnoreCase(SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x723f), (short) (SeedGenerator.currentSeed() ^ 0x51de)))) {
                        dispatch(17884, parser);
                    } else
                        dispatch(17898, parser);
                }
            }
            break;
            case 12: {
                XmlPullParser parser = (XmlPullParser) args[0];
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    // Each child whose name matches case-insensitively is passed on and its result
                    // is cast to ProblemList and appended. This works only if that opcode returns
                    // a ProblemList.
                    if (parser.getName().equalsIgnoreCase(StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc0d0)))) {
                        problemList.add((ProblemList) dispatch(183895, parser));
                    } else
                        dispatch(89410, parser);
                }
            }
            break;
            case 13: {
                XmlPullParser parser = (XmlPullParser) args[0];
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    // Reads the four visibility flags. For each matching child, its text is
                    // fetched by one dispatch and turned into a boolean by a second dispatch that
                    // takes the string. A flag whose element is absent keeps its current value.
                    String name = parser.getName();
                    short pastKey = (short) (FastRandomSource.getSeed() ^ 0xffffd9ff);
                    short pastStep = (short) (FastRandomSource.getSeed() ^ 0xffffab06);
                    int[] pastCodes = new int["".length()];
                    CharStream pastStream = new CharStream("");
                    int pastLength = 0;
                    while (pastStream.hasNext()) {
                        int ch = pastStream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        pastCodes[pastLength] = codec.fromCode(code - (table[pastLength % table.length] ^ pastLength * pastStep + pastKey));
                        pastLength++;
                    }
                    String pastPregnancyTag = new String(pastCodes, 0, pastLength);
                    if (name.equalsIgnoreCase(pastPregnancyTag)) {
                        // The inner dispatch must consume the element and return a String, and the
                        // outer one must return a non-null Boolean. Unboxing a null here would
                        // throw NullPointerException.
                        visiblePastPregnancy = (boolean) dispatch(178781, (String) dispatch(117501, parser, pastPregnancyTag));
                        // continue skips building the remaining names, so a matched child is
                        // handled exactly once.
                        continue;
                    }
                    short eddKey = (short) (EntropyState.getCachedValue() ^ 0xffff9fe8);
                    short eddStep = (short) (EntropyState.getCachedValue() ^ 0xffffda67);
                    int[] eddCodes = new int["".length()];
                    CharStream eddStream = new CharStream("");
                    int eddLength = 0;
                    while (eddStream.hasNext()) {
                        int ch = eddStream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        eddCodes[eddLength] = codec.fromCode((table[eddLength % table.length] ^ eddKey + eddKey + eddLength * eddStep) + code);
                        eddLength++;
                    }
                    String eddTag = new String(eddCodes, 0, eddLength);
                    if (name.equalsIgnoreCase(eddTag)) {
                        visibleEdd = (boolean) dispatch(171119, (String) dispatch(201783, parser, eddTag));
                        continue;
                    }
                    String problemTag = ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffc56a));
                    if (name.equalsIgnoreCase(problemTag)) {
                        visibleProblem = (boolean) dispatch(140471, (String) dispatch(5125, parser, problemTag));
                        continue;
                    }
                    short flowKey = (short) (SlotStore.initSeed() ^ 0xffffa95d);
                    short flowStep = (short) (SlotStore.initSeed() ^ 0xffffb5aa);
                    int[] flowCodes = new int["".length()];
                    CharStream flowStream = new CharStream("");
                    int flowLength = 0;
                    while (flowStream.hasNext()) {
                        int ch = flowStream.next();
                        Codec codec = Codec.of(ch);
                        flowCodes[flowLength] = codec.fromCode(codec.toCode(ch) - (flowLength * flowStep ^ flowKey));
                        flowLength++;
                    }
                    String flowSheetTag = new String(flowCodes, 0, flowLength);
                    // A child that matches none of the four names is consumed by the fallback
                    // opcode, so unknown settings do not stop the loop.
                    if (name.equalsIgnoreCase(flowSheetTag)) {
                        visibleFlowSheet = (boolean) dispatch(240077, (String) dispatch(30665, parser, flowSheetTag));
                    } else
                        dispatch(232434, parser);
                }
            }
            break;
            case 14: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Reads the top-level records element, then returns the response built from the
                // fields. The visibility flags must be read before the sections they gate appear,
                // because each section checks its flag at the moment it is reached.
                parser.require(XmlPullParser.START_TAG, NAMESPACE, SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x73ee), (short) (SeedGenerator.currentSeed() ^ 0x3d6c)));
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    // wrapper elements are not skipped, so their children are read by this loop
                    if (!name.equals(ReflectionUtils.decodeLiteral("", (short) (FastRandomSource.getSeed() ^ 0xffff8458)))) {
                        short wrapperKey = (short) (PcgRandom.nextSeed() ^ 0xffff8319);
                        int[] wrapperCodes = new int["".length()];
                        CharStream wrapperStream = new CharStream("");
                        int wrapperLength = 0;
                        while (wrapperStream.hasNext()) {
                            int ch = wrapperStream.next();
                            Codec codec = Codec.of(ch);
                            wrapperCodes[wrapperLength] = codec.fromCode(wrapperKey + wrapperKey + wrapperKey + wrapperLength + codec.toCode(ch));
                            wrapperLength++;
                        }
                        // A second wrapper name is let through the same way as the first, so its
                        // children are also met by this loop.
                        if (name.equals(new String(wrapperCodes, 0, wrapperLength))) {
                            continue;
                        }
                        short problemKey = (short) (RandomMixer.nextRandomInt() ^ 0x757c);
                        int[] problemCodes = new int["".length()];
                        CharStream problemStream = new CharStream("");
                        int problemLength = 0;
                        while (problemStream.hasNext()) {
                            int ch = problemStream.next();
                            Codec codec = Codec.of(ch);
                            int code = codec.toCode(ch);
                            short[] table = KeyTable.values;
                            problemCodes[problemLength] = codec.fromCode(code - (table[problemLength % table.length] ^ problemKey + problemLength));
                            problemLength++;
                        }
                        String problemTag = new String(problemCodes, 0, problemLength);
                        short flowKey = (short) (FastRandomSource.getSeed() ^ 0xffffe4b8);
                        short flowStep = (short) (FastRandomSource.getSeed() ^ 0xfffff1f8);
                        int[] flowCodes = new int["".length()];
                        CharStream flowStream = new CharStream("");
                        int flowLength = 0;
                        while (flowStream.hasNext()) {
                            int ch = flowStream.next();
                            Codec codec = Codec.of(ch);
                            flowCodes[flowLength] = codec.fromCode(flowKey + flowLength + codec.toCode(ch) + flowStep);
                            flowLength++;
                        }
                        String flowSheetTag = new String(flowCodes, 0, flowLength);
                        short eddKey = (short) (SeedGenerator.currentSeed() ^ 0x54fa);
                        short eddStep = (short) (SeedGenerator.currentSeed() ^ 0x597d);
                        int[] eddCodes = new int["".length()];
                        CharStream eddStream = new CharStream("");
                        int eddLength = 0;
                        while (eddStream.hasNext()) {
                            int ch = eddStream.next();
                            Codec codec = Codec.of(ch);
                            eddCodes[eddLength] = codec.fromCode(codec.toCode(ch) - (eddKey + eddLength) - eddStep);
                            eddLength++;
                        }
                        String eddTag = new String(eddCodes, 0, eddLength);
                        String pastPregnancyTag = StringDecoder.decodeAlt("", (short) (FastRandomSource.getSeed() ^ 0xffff8dfd));
                        String sectionTag = ReflectionUtils.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x2bdb));
                        // Each known section goes to one of two opcodes depending on its
                        // visibility flag. One reads the content into the fields; the other only
                        // receives the parser, so a hidden section is consumed without being
                        // stored.
                        if (name.equals(problemTag)) {
                            if (visibleProblem) {
                                // The hidden branch reuses the same opcode that the flow-sheet row
                                // handler uses for unmapped children.
                                dispatch(2566, parser);
                            } else
                                dispatch(30668, parser);
                        } else if (name.equals(flowSheetTag)) {
                            if (visibleFlowSheet) {
                                dispatch(189006, parser);
                            } else
                                dispatch(127720, parser);
                        } else if (name.equals(eddTag)) {
                            if (visibleEdd) {
                                dispatch(250301, parser);
                            } else
                                dispatch(209448, parser);
                        } else if (name.equals(pastPregnancyTag)) {
                            if (visiblePastPregnancy) {
                                dispatch(178791, parser);
                            } else
                                dispatch(25560, parser);
                        } else if (name.equals(sectionTag)) {
                            // This name has no flag and is always passed to the same opcode,
                            // whatever the flags say.
                            dispatch(247751, parser);
                        } else
                            dispatch(140490, parser);
                    }
                }
                // The result comes from another dispatch with no arguments. It is built from the
                // fields at this point, so anything added to them later does not appear in it.
                return (RecordsWebResponse) dispatch(97067);
            }
            case 15: {
                // Copies the current field values into a new response object. The list fields are
                // passed directly, not copied here.
                RecordsWebResponse webResponse = new RecordsWebResponse();
                webResponse.setProblemList(problemList);
                webResponse.setPastPregnancies(pastPregnancies);
                webResponse.setObFlowSheet(obFlowSheet);
                webResponse.setDueDateEstimation(dueDateEstimation);
                webResponse.setVisibleEdd(visibleEdd);
                webResponse.setVisibleFlowSheet(visibleFlowSheet);
                webResponse.setVisiblePastPregnancy(visiblePastPregnancy);
                webResponse.setVisibleProblem(visibleProblem);
                return webResponse;
            }
            case 19: {
                // Passes the parser on to another opcode and casts its result, so that handler
                // must return a RecordsWebResponse or null.
                return (RecordsWebResponse) dispatch(217104, (XmlPullParser) args[0]);
            }
            default:
                // The already reduced handler number, not the raw opcode, is what the base class
                // receives.
                return super.dispatch(handler, args);
        }
        // Cases that end with break reach this point, so they give null to their callers.
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) throws IOException, XmlPullParserException {
        return parseElement(opcode, args);
    }

    @Override
    public Object parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        return dispatch(19, parser);
    }
}
