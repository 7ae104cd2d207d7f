/*
 * Reads one lab detail from an XML stream: parse and readDetail both enter an opcode switch whose
 * main branch walks the element, keeps item children and builds a LabDetail from their result,
 * unit, comment, range, type and property sub-elements. Every tag name it compares against is
 * built at runtime from seeds, so names are matched by hash and then by equality. Opcodes the
 * switch does not handle go on to BaseXmlParser's dispatch, and the overriding dispatch sends
 * base-class calls back into this switch.
 */
package unnamed;

import com.cynelix.healowmom.pojo.results.LabDetail;
import com.cynelix.healowmom.pojo.results.LabProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.KeyedDecoder;
import integrity.MixDecoder;
import integrity.OffsetDecoder;
import integrity.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import integrity.StringCodec;
import app.integrity.TwisterRandom;
import integrity.XorDecoder;
import app.integrity.XorShiftRandom;

public class LabDetailParser extends BaseXmlParser {

    @Override
    public Object parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        // parse and readDetail differ only in opcode and declared return type; both land in
        // dispatch2.
        return (Object) dispatch2(84655, parser);
    }

    public LabDetail readDetail(XmlPullParser parser) throws IOException, XmlPullParserException {
        return (LabDetail) dispatch2(82286, parser);
    }

    /**
     * The switch key is the opcode's remainder against a divisor mixed with Entropy.lazyHash(), so
     * the branch a given opcode reaches depends on that hash; unmatched remainders go to the base
     * class.
     */
    private Object dispatch2(int opcode, Object... args) throws IOException, XmlPullParserException {
        int _lh = Entropy.lazyHash();
        int code = opcode % (0x5eca1f1a ^ _lh);
        switch (code) {
            case 1: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // Throws XmlPullParserException unless the parser sits on a start tag in NAMESPACE
                // with the runtime-built name, so callers must position it on that element first.
                parser.require(XmlPullParser.START_TAG, NAMESPACE,
                        StringCodec.decodeSingle("", (short) (PcgRandom.getSeed() ^ 0xffffb079)));
                // Stays null when no item child is found; when several items occur, each builds a
                // new LabDetail and the last one is returned.
                LabDetail labDetail = null;
                // Runs until the first END_TAG seen at this level; text and other events are
                // passed over without action.
                while (parser.next() != XmlPullParser.END_TAG) {

                    if (parser.getEventType() == XmlPullParser.START_TAG) {

                        String name = parser.getName();
                        // Builds an accepted container name: each code point is decoded by its
                        // CodeStrategy, raised by twice the seed plus its position, and
                        // re-encoded. With seed 5 at position 2, a value v becomes v + 12; the
                        // short seed is widened to int before adding.
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0x2178);
                        // Sized by the source's char count, which bounds the number of code
                        // points; detailLen counts the values actually written and limits the
                        // String built from them.
                        int[] detailChars = new int["".length()];
                        CharCursor detailCursor = new CharCursor("");
                        int detailLen = 0;
                        while (detailCursor.hasNext()) {
                            int cp = detailCursor.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(cp);
                            detailChars[detailLen] = strategy.encode(seed + seed + detailLen + strategy.decode(cp));
                            detailLen++;
                        }
                        // Elements with either container name are not skipped: the loop steps into
                        // them, scans their children here, and their own closing tag is the
                        // END_TAG that ends this loop.
                        if (!name.equals(new String(detailChars, 0, detailLen)) && !name.equals(StringCodec.decodePair("",
                                (short) (PcgRandom.getSeed() ^ 0xffff963d), (short) (PcgRandom.getSeed() ^ 0xffffc729)))) {
                            String itemTag = PairDecoder.decode("", (short) (TwisterRandom.nextInt() ^ 0xffff86ce),
                                    (short) (TwisterRandom.nextInt() ^ 0xffff9cfc));
                            // Any element that is neither a container nor an item is handed to
                            // skip and the scan moves on.
                            if (!name.equals(itemTag)) {
                                skip(parser);
                                continue;
                            }

                            // Called while the parser still sits on the item's start tag, before
                            // the loop below advances into its children.
                            String tag = readValue(parser, itemTag, KeyedDecoder.decode("",
                                    (short) (BitHash.getKey() ^ 0xffffbdd9), (short) (BitHash.getKey() ^ 0xffffcaca)));
                            // Each field stays null when its element is missing; properties stays
                            // null, not empty, unless a properties element appears.
                            String resultType = null, result = null, unit = null, comment = null, referenceRange = null;
                            List<LabProperty> properties = null;
                            while (parser.next() != XmlPullParser.END_TAG) {

                                if (parser.getEventType() == XmlPullParser.START_TAG) {

                                    String tagName = parser.getName();
                                    short resultSeed = (short) (TwisterRandom.nextInt() ^ 0xfffffb3e);
                                    short resultStep = (short) (TwisterRandom.nextInt() ^ 0xfffffc97);
                                    int[] resultChars = new int["".length()];
                                    CharCursor resultCursor = new CharCursor("");
                                    int resultLen = 0;
                                    while (resultCursor.hasNext()) {
                                        int cp = resultCursor.nextCodePoint();
                                        CodeStrategy strategy = CodeStrategy.forCodePoint(cp);
                                        int value = strategy.decode(cp);
                                        short[] keys = KeyTable.VALUES;
                                        // Result tag code point: value minus (KeyTable entry XOR
                                        // (position × step + seed)). Because ^ binds looser than +
                                        // and *, with step 2 and seed 3 at position 4 the key
                                        // entry is XORed with 11.
                                        resultChars[resultLen] = strategy.encode(value - (keys[resultLen % keys.length] ^ resultLen * resultStep + resultSeed));
                                        resultLen++;
                                    }
                                    String resultTag = new String(resultChars, 0, resultLen);
                                    String commentTag = MixDecoder.decode("", (short) (Prng.nextInt() ^ 0x2df7),
                                            (short) (Prng.nextInt() ^ 0x5e36));
                                    String unitTag = ShiftDecoder.decode("", (short) (Prng.nextInt() ^ 0x6e72));
                                    short rangeSeed = (short) (PcgRandom.getSeed() ^ 0xffffbe54);
                                    short rangeStep = (short) (PcgRandom.getSeed() ^ 0xffffe028);
                                    int[] rangeChars = new int["".length()];
                                    CharCursor rangeCursor = new CharCursor("");
                                    int rangeLen = 0;
                                    while (rangeCursor.hasNext()) {
                                        int cp = rangeCursor.nextCodePoint();
                                        CodeStrategy strategy = CodeStrategy.forCodePoint(cp);
                                        int value = strategy.decode(cp);
                                        short[] keys = KeyTable.VALUES;
                                        // Range tag code point: (KeyTable entry XOR (2 × seed +
                                        // position × step)) plus the decoded value, the additive
                                        // mirror of the result formula.
                                        rangeChars[rangeLen] = strategy.encode((keys[rangeLen % keys.length] ^ rangeSeed + rangeSeed + rangeLen * rangeStep) + value);
                                        rangeLen++;
                                    }
                                    String referenceRangeTag = new String(rangeChars, 0, rangeLen);
                                    String resultTypeTag = OffsetDecoder.decode("", (short) (Prng.nextInt() ^ 0x3b52));
                                    int index;
                                    // The hash narrows the name to one candidate and equals
                                    // confirms it; a name whose hash matches no case, or whose
                                    // text differs, gets index -1. These constants must equal the
                                    // hashes of the runtime-built tags, or that element silently
                                    // falls through to skip.
                                    switch (tagName.hashCode()) {
                                        case -1146971587:
                                            index = tagName.equals(resultTypeTag) ? 0 : -1;
                                            break;
                                        case -934426595:
                                            index = tagName.equals(referenceRangeTag) ? 1 : -1;
                                            break;
                                        case -926053069: {
                                            short propertiesSeed = (short) (SeedSource.getSeed() ^ 0xffff959c);
                                            int[] propertiesChars = new int["".length()];
                                            CharCursor propertiesCursor = new CharCursor("");
                                            int propertiesLen = 0;
                                            while (propertiesCursor.hasNext()) {
                                                int cp = propertiesCursor.nextCodePoint();
                                                CodeStrategy strategy = CodeStrategy.forCodePoint(cp);
                                                // Properties tag code point: three times the seed
                                                // plus position plus the decoded value.
                                                propertiesChars[propertiesLen] = strategy.encode(propertiesSeed + propertiesSeed + propertiesSeed + propertiesLen + strategy.decode(cp));
                                                propertiesLen++;
                                            }
                                            index = tagName.equals(new String(propertiesChars, 0, propertiesLen)) ? 2 : -1;
                                            break;
                                        }
                                        case -497351269:
                                            index = tagName.equals(unitTag) ? 3 : -1;
                                            break;
                                        case 105008833:
                                            index = tagName.equals(commentTag) ? 4 : -1;
                                            break;
                                        case 1827739619:
                                            index = tagName.equals(resultTag) ? 5 : -1;
                                            break;
                                        default:
                                            index = -1;
                                            break;
                                    }
                                    // Each continue returns to the item loop for its next child;
                                    // index -1 sends the element to skip.
                                    switch (index) {
                                        case 0:
                                            resultType = readText(parser, resultTypeTag);
                                            continue;
                                        case 1:
                                            referenceRange = readText(parser, referenceRangeTag);
                                            continue;
                                        case 2:
                                            // A fresh list per properties element, so a second one
                                            // replaces the first instead of adding to it.
                                            properties = new ArrayList<>();
                                            // Walks the properties element's children until its
                                            // closing tag.
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.getEventType() == XmlPullParser.START_TAG) {
                                                    // Overwrites the outer name variable, which is not
                                                    // read again before the outer loop assigns it anew.
                                                    name = parser.getName();
                                                    short propertySeed = (short) (SeedSource.getSeed() ^ 0xffff8d7e);
                                                    short propertyStep = (short) (SeedSource.getSeed() ^ 0xffffee27);
                                                    int[] propertyChars = new int["".length()];
                                                    CharCursor propertyCursor = new CharCursor("");
                                                    int propertyLen = 0;
                                                    while (propertyCursor.hasNext()) {
                                                        int cp = propertyCursor.nextCodePoint();
                                                        CodeStrategy strategy = CodeStrategy.forCodePoint(cp);
                                                        // Property tag code point: decoded value minus (seed
                                                        // + position) minus step.
                                                        propertyChars[propertyLen] = strategy.encode(strategy.decode(cp) - (propertySeed + propertyLen) - propertyStep);
                                                        propertyLen++;
                                                    }
                                                    if (new String(propertyChars, 0, propertyLen).equals(name)) {
                                                        // Fields reset for each property element, so a
                                                        // missing child leaves null rather than a value from
                                                        // the previous property.
                                                        String propertyName = null, propertyValue = null, propertyDetail = null;
                                                        while (parser.next() != XmlPullParser.END_TAG) {
                                                            if (parser.getEventType() == XmlPullParser.START_TAG) {
                                                                String fieldName = parser.getName();
                                                                String propertyValueTag = XorDecoder.decode("", (short) (SeedStore.getSeed() ^ 0x5083));
                                                                String propertyDetailTag = XorDecoder.decodeAlt("", (short) (Prng.nextInt() ^ 0x6b27));
                                                                short nameSeed = (short) (Entropy.lazyHash() ^ 0x3ee5);
                                                                int[] nameChars = new int["".length()];
                                                                CharCursor nameCursor = new CharCursor("");
                                                                int nameLen = 0;
                                                                while (nameCursor.hasNext()) {
                                                                    int cp = nameCursor.nextCodePoint();
                                                                    CodeStrategy strategy = CodeStrategy.forCodePoint(cp);
                                                                    // Property-name tag code point: decoded value minus
                                                                    // (seed XOR position); with seed 6 at position 3
                                                                    // that subtracts 5.
                                                                    nameChars[nameLen] = strategy.encode(strategy.decode(cp) - (nameSeed ^ nameLen));
                                                                    nameLen++;
                                                                }
                                                                String propertyNameTag = new String(nameChars, 0, nameLen);
                                                                int field;
                                                                // Same hash-then-equals selection as for the item
                                                                // fields; children with other names go to skip.
                                                                switch (fieldName.hashCode()) {
                                                                    case -993843058:
                                                                        field = fieldName.equals(propertyNameTag) ? 0 : -1;
                                                                        break;
                                                                    case 108280125:
                                                                        field = fieldName.equals(propertyDetailTag) ? 1 : -1;
                                                                        break;
                                                                    case 111972721:
                                                                        field = fieldName.equals(propertyValueTag) ? 2 : -1;
                                                                        break;
                                                                    default:
                                                                        field = -1;
                                                                        break;
                                                                }
                                                                switch (field) {
                                                                    case 0:
                                                                        propertyName = readText(parser, propertyNameTag);
                                                                        continue;
                                                                    case 1:
                                                                        propertyDetail = readText(parser, propertyDetailTag);
                                                                        continue;
                                                                    case 2:
                                                                        propertyValue = readText(parser, propertyValueTag);
                                                                        continue;
                                                                    default:
                                                                        skip(parser);
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                        // Appended in document order, one entry per matching
                                                        // property element, with null for any field it
                                                        // lacked.
                                                        properties.add(new LabProperty(propertyName, propertyValue, propertyDetail));
                                                        continue;
                                                    }
                                                    // Children of the properties element with any other
                                                    // name are handed to skip.
                                                    skip(parser);
                                                }
                                            }
                                            continue;
                                        case 3:
                                            unit = readText(parser, unitTag);
                                            continue;
                                        case 4:
                                            comment = readText(parser, commentTag);
                                            continue;
                                        case 5:
                                            result = readText(parser, resultTag);
                                            continue;
                                        default:
                                            skip(parser);
                                            continue;
                                    }
                                }
                            }

                            // Constructor order is tag, unit, result, resultType, comment,
                            // referenceRange, properties, which differs from the order the fields
                            // are read in; keep it when editing.
                            labDetail = new LabDetail(tag, unit, result, resultType, comment, referenceRange, properties);
                        }
                    }
                }
                return labDetail;
            }
            case 19: {
                // Delegates to readDetail, which re-enters this switch under its own opcode.
                LabDetail labDetail = readDetail((XmlPullParser) args[0]);
                return labDetail;
            }
        }
        // Remainders not handled here are passed on to BaseXmlParser's dispatch with the original
        // opcode and arguments.
        return super.dispatch(opcode, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) throws IOException, XmlPullParserException {
        return dispatch2(opcode, args);
    }
}
