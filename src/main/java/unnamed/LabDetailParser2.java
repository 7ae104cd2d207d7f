/*
 * Parses a lab-detail XML document into a LabDetailResponse whose map links each lab entry's key
 * to its LabDetail. parse() and parseResponse() both hand the parser to handleCommand. Branch 1
 * walks the tree: from the required root start tag it enters wrapper elements, and inside the list
 * element it reads each entry's key, six optional text fields and a nested list of LabProperty
 * rows. Every element name is rebuilt before it is compared, and unmatched elements go to skip().
 * Other remainders delegate to parseResponse or to the superclass dispatch.
 */
package unnamed;

import com.cynelix.healowmom.pojo.results.LabDetail;
import com.cynelix.healowmom.pojo.results.LabDetailResponse;
import com.cynelix.healowmom.pojo.results.LabProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualKeyDecoder;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.LiteralDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Relies on BaseXmlParser for NAMESPACE, skip, readText, readValue and the fallback dispatch. This
 * class adds only the lab-detail branches.
 */
public class LabDetailParser2 extends BaseXmlParser {
    private Object handleCommand(int command, Object... args) throws IOException, XmlPullParserException {
        // The divisor mixes a constant with Entropy.lazyHash(), so the chosen branch depends on
        // both. Remainder 1 parses, 19 calls parseResponse, and anything else goes to the
        // superclass.
        int action = command % (0x5eca1f1a ^ Entropy.lazyHash());
        LabDetailResponse response;
        switch (action) {
            // Expects args[0] to be an XmlPullParser that sits on the root start tag. require
            // throws XmlPullParserException if the current event is not that tag in
            // BaseXmlParser.NAMESPACE.
            case 1: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Keyed by lab key. A repeated key keeps only the last LabDetail put, and HashMap
                // accepts a null key.
                Map<String, LabDetail> labMap = new HashMap<>();
                String rootName = Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x7bbc));
                parser.require(XmlPullParser.START_TAG, BaseXmlParser.NAMESPACE, rootName);
                // Each such loop runs until the next END_TAG event. Once every child has been read
                // or skipped through its own end, that event is the closing tag of the element
                // being walked. Text and other non-start events are passed over by the continue
                // below.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String tagName = parser.getName();
                    // Element names are decoded at runtime
                    short wrapperKey = (short) (SeedSource.getSeed() ^ 0xffffe243);
                    // The array is sized to the source length. wrapperLength counts the filled
                    // slots and bounds the String built below.
                    int[] wrapperCodes = new int["".length()];
                    CharCursor wrapperCursor = new CharCursor("");
                    int wrapperLength = 0;
                    while (wrapperCursor.hasNext()) {
                        int ch = wrapperCursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each character is turned into a value by its CodeStrategy, shifted up by
                        // three times the key plus its position, and encoded back. For example,
                        // position 2 adds 3*key + 2.
                        wrapperCodes[wrapperLength] = strategy.encode(wrapperKey + wrapperKey + wrapperKey + wrapperLength + strategy.decode(ch));
                        wrapperLength++;
                    }
                    // Wrapper elements are entered without being skipped
                    if (!tagName.equals(new String(wrapperCodes, 0, wrapperLength))
                            && !tagName.equals(StringDecoder.decodeWithKeys("",
                                    (short) (SeedStore.nextInt() ^ 0x13a8), (short) (SeedStore.nextInt() ^ 0x6d2c)))) {
                        // An element that is neither a wrapper nor the list element is skipped
                        // whole. The list element is walked by the loop below.
                        if (!tagName.equals(StringDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x747b)))) {
                            skip(parser);
                            continue;
                        }
                        // Walks the children of the list element. Each child with the entry name
                        // becomes one LabDetail, and the others are skipped.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            String tag = parser.getName();
                            // The entry name is rebuilt for every child, using the value
                            // XorShiftRandom.nextInt() returns on that call.
                            String entryTag = StringDecoder.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xfffff94d));
                            if (tag.equals(entryTag)) {
                                // The key is read while the parser still sits on the entry's start
                                // tag, before the entry's children are walked.
                                String labKey = readValue(parser, entryTag,
                                        ByteHelper.decodeLiteral("", (short) (Prng.getSeed() ^ 0xffffeddd)));
                                // All six fields start null and stay null if the entry lacks the
                                // matching element. A repeated element overwrites the earlier
                                // value.
                                String summaryTag = null;
                                String statusTag = null;
                                String collectionTag = null;
                                String commentsTag = null;
                                String reportTag = null;
                                List<LabProperty> propertyList = null;
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }
                                    String fieldName = parser.getName();
                                    // The hash is taken once per child and lets the switch below
                                    // narrow the name to one candidate.
                                    int fieldHash = fieldName.hashCode();
                                    // All six field names are rebuilt for each child element, each
                                    // with its own key source and shift rule.
                                    short statusKey = (short) (Entropy.lazyHash() ^ 0x53ef);
                                    int[] statusCodes = new int["".length()];
                                    CharCursor statusCursor = new CharCursor("");
                                    int statusLength = 0;
                                    while (statusCursor.hasNext()) {
                                        int ch = statusCursor.next();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        // Subtracts three times the key plus the position from
                                        // each character's value, the opposite direction of the
                                        // wrapper rule.
                                        statusCodes[statusLength] = strategy.encode(strategy.decode(ch) - (statusKey + statusKey + statusKey + statusLength));
                                        statusLength++;
                                    }
                                    String statusElement = new String(statusCodes, 0, statusLength);
                                    short commentsKey = (short) (SeedStore.nextInt() ^ 0x502b);
                                    int[] commentsCodes = new int["".length()];
                                    CharCursor commentsCursor = new CharCursor("");
                                    int commentsLength = 0;
                                    while (commentsCursor.hasNext()) {
                                        int ch = commentsCursor.next();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        int decoded = strategy.decode(ch);
                                        short[] keys = KeyTable.keys;
                                        // Java precedence makes this keys[i % keys.length] ^
                                        // (commentsKey + i), so the table entry cycles with the
                                        // position. With a four-entry table, position 5 would use
                                        // keys[1].
                                        commentsCodes[commentsLength] = strategy.encode(decoded - (keys[commentsLength % keys.length] ^ commentsKey + commentsLength));
                                        commentsLength++;
                                    }
                                    String commentsElement = new String(commentsCodes, 0, commentsLength);
                                    String summaryElement = DualKeyDecoder.decodeStringWithKeys("",
                                            (short) (SeedSource.getSeed() ^ 0xffff87cc),
                                            (short) (SeedSource.getSeed() ^ 0xffffabc0));
                                    short reportKey = (short) (BitHash.getKey() ^ 0xffffd2f4);
                                    int[] reportCodes = new int["".length()];
                                    CharCursor reportCursor = new CharCursor("");
                                    int reportLength = 0;
                                    while (reportCursor.hasNext()) {
                                        int ch = reportCursor.next();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        // Subtracts twice the key plus the position from each
                                        // character's value.
                                        reportCodes[reportLength] = strategy.encode(strategy.decode(ch) - (reportKey + reportKey + reportLength));
                                        reportLength++;
                                    }
                                    String reportElement = new String(reportCodes, 0, reportLength);
                                    String collectionElement = LiteralDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x2dda));
                                    // Map the element name to the field it fills
                                    int field;
                                    // The hash only narrows the name to one candidate, and equals
                                    // confirms it. A different name that happens to share hash
                                    // 105008833 therefore yields -1 and is skipped instead of
                                    // being read as comments.
                                    switch (fieldHash) {
                                        case -1146971587:
                                            field = fieldName.equals(collectionElement) ? 0 : -1;
                                            break;
                                        case -934426595:
                                            field = fieldName.equals(reportElement) ? 1 : -1;
                                            break;
                                        case -926053069:
                                            field = fieldName.equals(ApkUtils.decodeString("",
                                                    (short) (Prng.getSeed() ^ 0xffffa3bc),
                                                    (short) (Prng.getSeed() ^ 0xffffb878))) ? 2 : -1;
                                            break;
                                        case -497351269:
                                            field = fieldName.equals(summaryElement) ? 3 : -1;
                                            break;
                                        case 105008833:
                                            field = fieldName.equals(commentsElement) ? 4 : -1;
                                            break;
                                        case 1827739619:
                                            field = fieldName.equals(statusElement) ? 5 : -1;
                                            break;
                                        default:
                                            field = -1;
                                            break;
                                    }
                                    // Field numbers are 0 collection, 1 report, 2 property list, 3
                                    // summary, 4 comments and 5 status. Each text field is read
                                    // with readText under the same name it was matched by.
                                    switch (field) {
                                        case 0:
                                            collectionTag = readText(parser, collectionElement);
                                            continue;
                                        case 1:
                                            reportTag = readText(parser, reportElement);
                                            continue;
                                        case 2:
                                            // A fresh list is created for each property-list
                                            // element, so a second such element replaces the first
                                            // instead of extending it.
                                            propertyList = new ArrayList<>();
                                            // Walks the property-list children. Each child with
                                            // the property-entry name becomes one LabProperty, and
                                            // anything else is skipped.
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                    continue;
                                                }
                                                String propEntry = AppEnvironment.decodeStringWithKeys("",
                                                        (short) (TwisterRandom.getSeed() ^ 0x8d4),
                                                        (short) (TwisterRandom.getSeed() ^ 0xd8e));
                                                if (parser.getName().equals(propEntry)) {
                                                    // Each property field stays null if its element is
                                                    // missing. A repeated element keeps the last value
                                                    // read.
                                                    String propName = null;
                                                    String propStatus = null;
                                                    String propData = null;
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        String propTag = parser.getName();
                                                        int propHash = propTag.hashCode();
                                                        // The status name uses value - (key + i) + offset
                                                        // for each position i, with the key and the offset
                                                        // both taken from BitHash.getKey().
                                                        short propStatusKey = (short) (BitHash.getKey() ^ 0xffff90c1);
                                                        short propStatusOffset = (short) (BitHash.getKey() ^ 0xffffe405);
                                                        int[] propStatusCodes = new int["".length()];
                                                        CharCursor propStatusCursor = new CharCursor("");
                                                        int propStatusLength = 0;
                                                        while (propStatusCursor.hasNext()) {
                                                            int ch = propStatusCursor.next();
                                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                                            propStatusCodes[propStatusLength] = strategy.encode(strategy.decode(ch) - (propStatusKey + propStatusLength) + propStatusOffset);
                                                            propStatusLength++;
                                                        }
                                                        String propStatusElement = new String(propStatusCodes, 0, propStatusLength);
                                                        short propDataKey = (short) (SeedSource.getSeed() ^ 0xfffff37f);
                                                        short propDataStep = (short) (SeedSource.getSeed() ^ 0xffffd631);
                                                        int[] propDataCodes = new int["".length()];
                                                        CharCursor propDataCursor = new CharCursor("");
                                                        int propDataLength = 0;
                                                        while (propDataCursor.hasNext()) {
                                                            int ch = propDataCursor.next();
                                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                                            int decoded = strategy.decode(ch);
                                                            short[] keys = KeyTable.keys;
                                                            // Precedence gives keys[i % keys.length] ^ (i * step
                                                            // + key), so the XOR operand grows with the
                                                            // position. At position 3 it is 3*step + key.
                                                            propDataCodes[propDataLength] = strategy.encode(decoded
                                                                    - (keys[propDataLength % keys.length] ^ propDataLength * propDataStep + propDataKey));
                                                            propDataLength++;
                                                        }
                                                        String propDataElement = new String(propDataCodes, 0, propDataLength);
                                                        String propNameElement = ApkSignatures.decodeStringAlt("",
                                                                (short) (Entropy.lazyHash() ^ 0x3ac0),
                                                                (short) (Entropy.lazyHash() ^ 0x320));
                                                        int propField;
                                                        // Maps the property names to 0 name, 1 data and 2
                                                        // status, with equals confirming each hash match as
                                                        // above.
                                                        switch (propHash) {
                                                            case -993843058:
                                                                propField = propTag.equals(propNameElement) ? 0 : -1;
                                                                break;
                                                            case 108280125:
                                                                propField = propTag.equals(propDataElement) ? 1 : -1;
                                                                break;
                                                            case 111972721:
                                                                propField = propTag.equals(propStatusElement) ? 2 : -1;
                                                                break;
                                                            default:
                                                                propField = -1;
                                                                break;
                                                        }
                                                        switch (propField) {
                                                            case 0:
                                                                propName = readText(parser, propNameElement);
                                                                continue;
                                                            case 1:
                                                                propData = readText(parser, propDataElement);
                                                                continue;
                                                            case 2:
                                                                propStatus = readText(parser, propStatusElement);
                                                                continue;
                                                            default:
                                                                skip(parser);
                                                                continue;
                                                        }
                                                    }
                                                    // LabProperty takes name, status and data, which is
                                                    // not the order of the field numbers above. Keep the
                                                    // arguments aligned when editing.
                                                    propertyList.add(new LabProperty(propName, propStatus, propData));
                                                    continue;
                                                }
                                                skip(parser);
                                            }
                                            continue;
                                        case 3:
                                            summaryTag = readText(parser, summaryElement);
                                            continue;
                                        case 4:
                                            commentsTag = readText(parser, commentsElement);
                                            continue;
                                        case 5:
                                            statusTag = readText(parser, statusElement);
                                            continue;
                                        default:
                                            skip(parser);
                                            continue;
                                    }
                                }
                                // LabDetail takes key, summary, status, collection, comments,
                                // report and properties, which differs from the field numbering.
                                // put replaces any earlier entry with the same key.
                                labMap.put(labKey, new LabDetail(labKey, summaryTag, statusTag, collectionTag, commentsTag, reportTag, propertyList));
                                continue;
                            }
                            skip(parser);
                        }
                    }
                }
                // The response is built only after the root loop ends and carries just the map. A
                // parser exception escapes before this point, so no partial response is returned.
                response = new LabDetailResponse();
                response.setLabMap(labMap);
                break;
            }
            // parseResponse calls handleCommand again with its own fixed command.
            case 19:
                response = parseResponse((XmlPullParser) args[0]);
                break;
            default:
                // The superclass result is returned directly and is never assigned to response.
                return super.dispatch(command, args);
        }
        return response;
    }

    @Override
    public Object parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        return (Object) handleCommand(110516, parser);
    }

    /**
     * parse and this method feed the same handler with different fixed commands. The cast here
     * throws ClassCastException if the handler returns anything other than a LabDetailResponse.
     */
    public LabDetailResponse parseResponse(XmlPullParser parser) throws IOException, XmlPullParserException {
        return (LabDetailResponse) handleCommand(155167, parser);
    }

    @Override
    public Object dispatch(int command, Object... args) throws IOException, XmlPullParserException {
        return handleCommand(command, args);
    }
}
