/*
 * Parses an XML response into a LabDetailResponse that maps a role string to LabDetail records,
 * each with optional LabProperty entries. parse() enters dispatch, which routes by an id reduced
 * modulo a value derived from FastRandomSource.getSeed(). The parsing case walks nested start tags
 * and matches each tag name against names built at run time. Values are read through further
 * dispatch calls that receive the same XmlPullParser and the expected tag name. All the nested
 * loops share that one parser, and each stops at the first END_TAG that next() returns, so each
 * relies on the branches inside it to consume whole nested elements.
 */
package unnamed;

import com.cynelix.healowmom.pojo.results.LabDetail;
import com.cynelix.healowmom.pojo.results.LabDetailResponse;
import com.cynelix.healowmom.pojo.results.LabProperty;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import loader.SeedSource;
import app.loader.SlotStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LabResultParser extends BaseXmlParser {
    /**
     * chatId modulo the seed-derived value selects the case: case 1 does the full parse from the
     * parser in parts[0], case 19 forwards the parser under another id, and every other selector
     * goes to the superclass.
     */
    private Object parseLabResponse(int chatId, Object... parts) throws IOException, XmlPullParserException {
        int builderObj = chatId % (FastRandomSource.getSeed() ^ 0xDFB3EDA4);
        switch (builderObj) {
            case 1:
                XmlPullParser xmlPullParser = (XmlPullParser) parts[0];
                // The map collects one LabDetail per entry keyed by role; it stays empty when no
                // entry is found.
                Map<String, LabDetail> labDetailHashMap = new HashMap();
                // require checks that the current event is START_TAG (2) with the built name, so
                // the parser must already sit on the root start tag; otherwise
                // XmlPullParserException is thrown.
                xmlPullParser.require(2, NAMESPACE, SecurityUtils.decodeWithKey("", (short) (SlotStore.initSeed() ^ 0xffffd1fc)));
                // Walks the root's children until next() returns END_TAG (3); text and other
                // events are passed over because only START_TAG (2) is examined.
                while (xmlPullParser.next() != 3) {
                    if (xmlPullParser.getEventType() == 2) {
                        String name = xmlPullParser.getName();
                        // Each candidate name is built by running the characters of a CharStream
                        // through Codec with seed-derived keys, and the result is only compared
                        // with the tag name.
                        short currSeed = (short) (RandomSource.nextInt() ^ 65201);
                        short nxtSeed = (short) (RandomSource.nextInt() ^ 36357);
                        int[] newArr = new int["".length()];
                        CharStream seedStream = new CharStream("");
                        int idx = 0;
                        while (seedStream.hasNext()) {
                            int ch = seedStream.nextChar();
                            Codec codec = Codec.select(ch);
                            newArr[idx] = codec.encode((currSeed ^ nxtSeed * idx) + codec.decode(ch));
                            idx++;
                        }
                        // A child whose name matches either of the first two built names is
                        // neither read nor handed to dispatch, so the loop steps into its children
                        // as though they sat directly under the root.
                        if (!name.equals(new String(newArr, 0, idx))) {
                            short currSeed2 = (short) (SeedGenerator.currentSeed() ^ 61027);
                            int[] newArr2 = new int["".length()];
                            CharStream seedStream2 = new CharStream("");
                            int idx2 = 0;
                            while (seedStream2.hasNext()) {
                                int ch = seedStream2.nextChar();
                                Codec codec = Codec.select(ch);
                                newArr2[idx2] = codec.encode((currSeed2 + idx2 + codec.decode(ch)));
                                idx2++;
                            }
                            if (!name.equals(new String(newArr2, 0, idx2))) {
                                // Only a child matching this third name holds the lab entries; any
                                // other child goes to dispatch(15344) with the parser.
                                if (!name.equals(SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 40860), (short) (SlotStore.initSeed() ^ 51270)))) {
                                    dispatch(15344, xmlPullParser);
                                } else {
                                    // Walks the children of the entries section until its END_TAG.
                                    while (xmlPullParser.next() != 3) {
                                        if (xmlPullParser.getEventType() == 2) {
                                            String name2 = xmlPullParser.getName();
                                            String testName = ApkFormat.decodeText("", (short) (SeedSource.currentValue() ^ 0x7af), (short) (SeedSource.currentValue() ^ 0x2859));
                                            // Each child matching testName is one lab entry; any
                                            // other child goes to dispatch(168584).
                                            if (name2.equals(testName)) {
                                                short currSeed3 = (short) (RandomSource.nextInt() ^ 38333);
                                                int[] newArr3 = new int["".length()];
                                                CharStream seedStream3 = new CharStream("");
                                                int idx3 = 0;
                                                while (seedStream3.hasNext()) {
                                                    int ch = seedStream3.nextChar();
                                                    Codec codec = Codec.select(ch);
                                                    newArr3[idx3] = codec.encode((codec.decode(ch) - (currSeed3 ^ idx3)));
                                                    idx3++;
                                                }
                                                // The role is read first, through dispatch with the
                                                // entry tag name and a second built string, and
                                                // later becomes this entry's map key.
                                                String role = (String) dispatch(86852, xmlPullParser, testName, new String(newArr3, 0, idx3));
                                                // Each field starts as null and stays null if its
                                                // tag never appears; a repeated tag overwrites the
                                                // earlier value.
                                                String id = null;
                                                String type = null;
                                                String rangeLowHigh = null;
                                                String normalValue = null;
                                                String normalityValue = null;
                                                List<LabProperty> labPropertyModels = null;

                                                // Walks the entry's child elements until the entry's
                                                // END_TAG, reading one field per recognised tag.
                                                while (xmlPullParser.next() != 3) {
                                                    if (xmlPullParser.getEventType() == 2) {
                                                        String name3 = xmlPullParser.getName();
                                                        // The hash is taken once per tag and drives the
                                                        // switch below.
                                                        int nameHash = name3.hashCode();
                                                        // All six field names are rebuilt for every child
                                                        // tag from the current seed values, each by its own
                                                        // key formula.
                                                        String typeTag = LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 53291), (short) (SeedGenerator.currentSeed() ^ 0xffffff18));
                                                        short currSeed4 = (short) (SeedSource.currentValue() ^ 0x57ef);
                                                        short nxtSeed4 = (short) (SeedSource.currentValue() ^ 0x1c4c);
                                                        int[] newArr4 = new int["".length()];
                                                        CharStream seedStream4 = new CharStream("");
                                                        int idx4 = 0;
                                                        while (seedStream4.hasNext()) {
                                                            int ch = seedStream4.nextChar();
                                                            Codec codec = Codec.select(ch);
                                                            newArr4[idx4] = codec.encode((codec.decode(ch) - (currSeed4 + idx4) + nxtSeed4));
                                                            idx4++;
                                                        }
                                                        String normalTag = new String(newArr4, 0, idx4);
                                                        String idTag = ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xffffb2b3));
                                                        short currSeed5 = (short) (SeedSource.currentValue() ^ 0x1ef6);
                                                        int[] newArr5 = new int["".length()];
                                                        CharStream seedStream5 = new CharStream("");
                                                        int idx5 = 0;
                                                        while (seedStream5.hasNext()) {
                                                            int ch = seedStream5.nextChar();
                                                            Codec codec = Codec.select(ch);
                                                            newArr5[idx5] = codec.encode(currSeed5 + currSeed5 + currSeed5 + idx5 + codec.decode(ch));
                                                            idx5++;
                                                        }
                                                        String normalityTag = new String(newArr5, 0, idx5);
                                                        short currSeed6 = (short) (FastRandomSource.getSeed() ^ 33079);
                                                        int[] newArr6 = new int["".length()];
                                                        CharStream seedStream6 = new CharStream("");
                                                        int idx6 = 0;
                                                        while (seedStream6.hasNext()) {
                                                            int ch = seedStream6.nextChar();
                                                            Codec codec = Codec.select(ch);
                                                            newArr6[idx6] = codec.encode((codec.decode(ch) - (currSeed6 + currSeed6 + currSeed6 + idx6)));
                                                            idx6++;
                                                        }
                                                        String rangeTag = new String(newArr6, 0, idx6);
                                                        int fieldIndex;
                                                        // The switch tests hashCode first and then confirms
                                                        // with equals, because different strings can share a
                                                        // hash; each case constant must equal the hashCode
                                                        // of the name it guards, or that field always maps
                                                        // to -1 and the tag is treated as unknown.
                                                        switch (nameHash) {
                                                            case -1146971587:
                                                                fieldIndex = name3.equals(rangeTag) ? 0 : -1;
                                                                break;
                                                            case -934426595:
                                                                fieldIndex = name3.equals(normalityTag) ? 1 : -1;
                                                                break;
                                                            case -926053069: {
                                                                short currSeed7 = (short) (EntropyState.getCachedValue() ^ 0xfffff128);
                                                                int[] newArr7 = new int["".length()];
                                                                CharStream seedStream7 = new CharStream("");
                                                                int idx7 = 0;
                                                                while (seedStream7.hasNext()) {
                                                                    int ch = seedStream7.nextChar();
                                                                    Codec codec = Codec.select(ch);
                                                                    int decoded = codec.decode(ch);
                                                                    short[] keys = KeyTable.keys;
                                                                    // KeyTable.keys is indexed cyclically with idx7 %
                                                                    // keys.length, so names longer than the table reuse
                                                                    // its entries from the start; an empty table makes
                                                                    // the % throw ArithmeticException.
                                                                    newArr7[idx7] = codec.encode((keys[idx7 % keys.length] ^ currSeed7 + currSeed7 + idx7) + decoded);
                                                                    idx7++;
                                                                }
                                                                fieldIndex = name3.equals(new String(newArr7, 0, idx7)) ? 2 : -1;
                                                                break;
                                                            }
                                                            case -497351269:
                                                                fieldIndex = name3.equals(idTag) ? 3 : -1;
                                                                break;
                                                            case 105008833:
                                                                fieldIndex = name3.equals(normalTag) ? 4 : -1;
                                                                break;
                                                            case 1827739619:
                                                                fieldIndex = name3.equals(typeTag) ? 5 : -1;
                                                                break;
                                                            default:
                                                                fieldIndex = -1;
                                                                break;
                                                        }
                                                        // fieldIndex selects the target: 0 range, 1
                                                        // normality, 2 property list, 3 id, 4 normal value,
                                                        // 5 type; -1 sends the tag to dispatch(104734).
                                                        switch (fieldIndex) {
                                                            case 0:
                                                                // Each field is read through dispatch with the
                                                                // parser and the tag name it matched, and the
                                                                // returned object is cast to String.
                                                                rangeLowHigh = (String) dispatch(155811, xmlPullParser, rangeTag);
                                                                break;
                                                            case 1:
                                                                normalityValue = (String) dispatch(94515, xmlPullParser, normalityTag);
                                                                break;
                                                            case 2:
                                                                // Every occurrence of the list tag starts a fresh
                                                                // list, so a second occurrence discards the
                                                                // properties read from the first; with no list tag
                                                                // the field stays null.
                                                                labPropertyModels = new ArrayList<>();
                                                                // Reads the list's children; only those matching the
                                                                // built entry name become LabProperty objects, and
                                                                // others go to dispatch(117504).
                                                                while (xmlPullParser.next() != 3) {
                                                                    if (xmlPullParser.getEventType() == 2) {
                                                                        String entryName = xmlPullParser.getName();
                                                                        short currSeed8 = (short) (SlotStore.initSeed() ^ 0xffff8da7);
                                                                        short nxtSeed8 = (short) (SlotStore.initSeed() ^ 0xffff8c2a);
                                                                        int[] newArr8 = new int["".length()];
                                                                        CharStream seedStream8 = new CharStream("");
                                                                        int idx8 = 0;
                                                                        while (seedStream8.hasNext()) {
                                                                            int ch = seedStream8.nextChar();
                                                                            Codec codec = Codec.select(ch);
                                                                            newArr8[idx8] = codec.encode((codec.decode(ch) - (currSeed8 + idx8) - nxtSeed8));
                                                                            idx8++;
                                                                        }
                                                                        if (entryName.equals(new String(newArr8, 0, idx8))) {
                                                                            String propertyName = null;
                                                                            String propertyValue = null;
                                                                            String propertyRange = null;

                                                                            // Collects name, value and range from the property's
                                                                            // children until its END_TAG.
                                                                            while (xmlPullParser.next() != 3) {
                                                                                if (xmlPullParser.getEventType() == 2) {
                                                                                    String fieldName = xmlPullParser.getName();
                                                                                    int fieldHash = fieldName.hashCode();
                                                                                    short currSeed9 = (short) (EntropyState.getCachedValue() ^ 0xffffe891);
                                                                                    short nxtSeed9 = (short) (EntropyState.getCachedValue() ^ 0xffffa725);
                                                                                    int[] newArr9 = new int["".length()];
                                                                                    CharStream seedStream9 = new CharStream("");
                                                                                    int idx9 = 0;
                                                                                    while (seedStream9.hasNext()) {
                                                                                        int ch = seedStream9.nextChar();
                                                                                        Codec codec = Codec.select(ch);
                                                                                        newArr9[idx9] = codec.encode(currSeed9 + idx9 + codec.decode(ch) + nxtSeed9);
                                                                                        idx9++;
                                                                                    }
                                                                                    String propertyValueTag = new String(newArr9, 0, idx9);
                                                                                    String propertyRangeTag = ByteUtils.decodeKeyed("", (short) (PcgRandom.nextSeed() ^ 39172));
                                                                                    String propertyNameTag = ApkFormat.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0xfffffbfb), (short) (SeedGenerator.currentSeed() ^ 0xffffd5a3));
                                                                                    int propertyIndex;
                                                                                    // The same hash-then-equals match as the field
                                                                                    // switch: 0 name, 1 range, 2 value, and -1 sends the
                                                                                    // tag to dispatch(58762).
                                                                                    switch (fieldHash) {
                                                                                        case -993843058:
                                                                                            propertyIndex = fieldName.equals(propertyNameTag) ? 0 : -1;
                                                                                            break;
                                                                                        case 108280125:
                                                                                            propertyIndex = fieldName.equals(propertyRangeTag) ? 1 : -1;
                                                                                            break;
                                                                                        case 111972721:
                                                                                            propertyIndex = fieldName.equals(propertyValueTag) ? 2 : -1;
                                                                                            break;
                                                                                        default:
                                                                                            propertyIndex = -1;
                                                                                            break;
                                                                                    }
                                                                                    switch (propertyIndex) {
                                                                                        case 0:
                                                                                            // The property name is read with the same dispatch
                                                                                            // id as the entry's range field, differing only in
                                                                                            // the tag name passed.
                                                                                            propertyName = (String) dispatch(155811, xmlPullParser, propertyNameTag);
                                                                                            break;
                                                                                        case 1:
                                                                                            // Range and value share one dispatch id and differ
                                                                                            // only in the tag name passed.
                                                                                            propertyRange = (String) dispatch(7679, xmlPullParser, propertyRangeTag);
                                                                                            break;
                                                                                        case 2:
                                                                                            propertyValue = (String) dispatch(7679, xmlPullParser, propertyValueTag);
                                                                                            break;
                                                                                        default:
                                                                                            dispatch(58762, xmlPullParser);
                                                                                            break;
                                                                                    }
                                                                                }
                                                                            }
                                                                            // The property is added on its END_TAG even when all
                                                                            // three parts are still null, so an empty element
                                                                            // still yields one LabProperty.
                                                                            labPropertyModels.add(new LabProperty(propertyName, propertyValue, propertyRange));
                                                                        } else {
                                                                            dispatch(117504, xmlPullParser);
                                                                        }
                                                                    }
                                                                }
                                                                break;
                                                            case 3:
                                                                id = (String) dispatch(178797, xmlPullParser, idTag);
                                                                break;
                                                            case 4:
                                                                normalValue = (String) dispatch(242647, xmlPullParser, normalTag);
                                                                break;
                                                            case 5:
                                                                type = (String) dispatch(66421, xmlPullParser, typeTag);
                                                                break;
                                                            default:
                                                                dispatch(104734, xmlPullParser);
                                                                break;
                                                        }
                                                    }
                                                }
                                                // put replaces any earlier entry with the same role,
                                                // so the last entry for a role wins; a null role is
                                                // kept too, since HashMap accepts a null key.
                                                labDetailHashMap.put(role, new LabDetail(role, id, type, rangeLowHigh, normalValue, normalityValue, labPropertyModels));
                                            } else {
                                                dispatch(168584, xmlPullParser);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // When nothing matched, the response still carries an empty map rather than null.
                LabDetailResponse labDetailResponse = new LabDetailResponse();
                labDetailResponse.setLabMap(labDetailHashMap);
                return labDetailResponse;
            case 19:
                // The result is cast to LabDetailResponse, so whatever case this id reaches must
                // return one.
                return (LabDetailResponse) dispatch(222199, (XmlPullParser) parts[0]);
            default:
                return super.dispatch(builderObj, parts);
        }
    }

    @Override
    public Object dispatch(int chatId, Object... parts) throws IOException, XmlPullParserException {
        return parseLabResponse(chatId, parts);
    }

    @Override
    public Object parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Goes through dispatch rather than calling parseLabResponse directly, so the id passes
        // through the same seed-based reduction.
        return dispatch(19, parser);
    }
}
