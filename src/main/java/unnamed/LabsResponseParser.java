/*
 * Parses an XML labs document into a LabsResponse holding a list of Lab objects. Every tag name
 * the parser checks is built at run time from a CharCursor, a per-character CodeStrategy and
 * seed-derived keys rather than written literally. The walk descends through a root element and
 * treats two tag names as transparent, so their children are read at the same level. It looks for
 * one list element and turns each matching item inside it into a Lab from five optional text
 * children. Unknown elements are handed to the inherited skip, and unrecognised selectors fall
 * through to the base dispatch.
 */
package unnamed;

import com.cynelix.healowmom.pojo.results.Lab;
import com.cynelix.healowmom.pojo.results.LabsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.integrity.BitHash;
import guard.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class LabsResponseParser extends BaseXmlParser {

    /**
     * Entry point from the base parser; the fixed selector is reduced inside dispatchParse to
     * choose the branch.
     */
    @Override
    public Object parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        return dispatchParse(129324, parser);
    }

    /**
     * All parsing logic lives in this switch; the branch is chosen by the remainder of the
     * selector modulo a value computed from Entropy.seed(), so the selectors passed by the public
     * methods work only together with that seed.
     */
    private Object dispatchParse(int selector, Object... args) throws IOException, XmlPullParserException {
        int selectorCase = selector % (0x5eca1f1a ^ Entropy.seed());
        switch (selectorCase) {
            // Branch 1 performs the whole parse; the parser must be positioned on the root start
            // tag when it is entered, otherwise require throws.
            case 1:
                XmlPullParser parser = (XmlPullParser) args[0];
                // Collects one Lab per matching item element, in document order; it stays empty,
                // not null, when no items are found.
                List<Lab> labList = new ArrayList<>();
                // Builds the root tag name: each code point is decoded by its CodeStrategy, offset
                // by the key XORed with its position, and re-encoded into rootChars.
                short rootKey = (short) (PcgRandom.seed() ^ 0xdf);
                // rootChars is sized to the source string and rootLength counts the characters
                // written, so the String below uses only filled slots.
                int[] rootChars = new int["".length()];
                CharCursor rootCursor = new CharCursor("");
                int rootLength = 0;
                while (rootCursor.hasNext()) {
                    int codePoint = rootCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    rootChars[rootLength] = strategy.encode((rootKey ^ rootLength) + strategy.decode(codePoint));
                    rootLength++;
                }
                // Event type 2 is XmlPullParser.START_TAG; require throws XmlPullParserException
                // when the current event is not that start tag in the base NAMESPACE.
                parser.require(2, BaseXmlParser.NAMESPACE, new String(rootChars, 0, rootLength));
                // Event type 3 is END_TAG, so this loop reads events until an end tag at this
                // level; text and other events are ignored.
                while (parser.next() != 3) {
                    // Only start tags are inspected, and their names are compared against tag
                    // names rebuilt on every iteration.
                    if (parser.getEventType() == 2) {
                        String name = parser.getName();
                        // The wrapper name offsets each decoded value by a KeyTable.KEYS entry,
                        // cycled by position modulo the table length, XORed with twice the base
                        // plus position times step.
                        short wrapperBase = (short) (XorShiftRandom.seed() ^ 0xffff9262);
                        short wrapperStep = (short) (XorShiftRandom.seed() ^ 0xffffc639);
                        int[] wrapperChars = new int["".length()];
                        CharCursor wrapperCursor = new CharCursor("");
                        int wrapperLength = 0;
                        while (wrapperCursor.hasNext()) {
                            int codePoint = wrapperCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            wrapperChars[wrapperLength] = strategy.encode((keys[wrapperLength % keys.length] ^ wrapperBase + wrapperBase + wrapperLength * wrapperStep) + value);
                            wrapperLength++;
                        }
                        // Children of the wrapper and pass-through elements are read at this level.
                        if (!name.equals(new String(wrapperChars, 0, wrapperLength))) {
                            // Second transparent name, built with the key plus the character
                            // position as the offset.
                            short passKey = (short) (BitHash.seed() ^ 0x882);
                            int[] passChars = new int["".length()];
                            CharCursor passCursor = new CharCursor("");
                            int passLength = 0;
                            while (passCursor.hasNext()) {
                                int codePoint = passCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                passChars[passLength] = strategy.encode(passKey + passLength + strategy.decode(codePoint));
                                passLength++;
                            }
                            // An element matching neither transparent name must match the list tag
                            // or it is skipped.
                            if (!name.equals(new String(passChars, 0, passLength))) {
                                // The list tag name adds the key three times plus the position to
                                // each decoded value.
                                short listKey = (short) (SeedSource.seed() ^ 0xffff8e9b);
                                int[] listChars = new int["".length()];
                                CharCursor listCursor = new CharCursor("");
                                int listLength = 0;
                                while (listCursor.hasNext()) {
                                    int codePoint = listCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                    listChars[listLength] = strategy.encode(listKey + listKey + listKey + listLength + strategy.decode(codePoint));
                                    listLength++;
                                }
                                if (!name.equals(new String(listChars, 0, listLength))) {
                                    // Elements with unrecognised names are handed to the inherited
                                    // skip before the loop moves on to the next event.
                                    skip(parser);
                                } else {
                                    // Reads the children of the list element up to its end tag;
                                    // each start tag is either an item or skipped.
                                    while (parser.next() != 3) {
                                        if (parser.getEventType() == 2) {
                                            String name2 = parser.getName();
                                            // The item tag name subtracts base plus position, and
                                            // then the offset, from each decoded value.
                                            short itemBase = (short) (XorShiftRandom.seed() ^ 0xffff8ebd);
                                            short itemOffset = (short) (XorShiftRandom.seed() ^ 0xffffda89);
                                            int[] itemChars = new int["".length()];
                                            CharCursor itemCursor = new CharCursor("");
                                            int itemLength = 0;
                                            while (itemCursor.hasNext()) {
                                                int codePoint = itemCursor.next();
                                                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                                itemChars[itemLength] = strategy.encode(strategy.decode(codePoint) - (itemBase + itemLength) - itemOffset);
                                                itemLength++;
                                            }
                                            if (name2.equals(new String(itemChars, 0, itemLength))) {
                                                // Each field starts null and stays null when its
                                                // child element is absent; a repeated child
                                                // overwrites the earlier value.
                                                String firstField = null;
                                                String secondField = null;
                                                String thirdField = null;
                                                String fourthField = null;
                                                String fifthField = null;
                                                // Reads the item's children until its end tag, so
                                                // one Lab is produced per item element even when it
                                                // has no recognised children.
                                                while (parser.next() != 3) {
                                                    if (parser.getEventType() == 2) {
                                                        String name3 = parser.getName();
                                                        name3.hashCode();
                                                        // fieldIndex stays -1 unless both the hash and the
                                                        // full name match, which sends the element to skip
                                                        // in the second switch.
                                                        int fieldIndex = -1;
                                                        // Hash-then-equals lookup in the style of a Java
                                                        // string switch: the hash narrows to one candidate
                                                        // and equals confirms it, so a name that only shares
                                                        // a hash is still rejected.
                                                        int fieldHash = name3.hashCode();
                                                        // The five field tag names are rebuilt for every
                                                        // child element, each from a different seed source
                                                        // and offset formula; the same strings are passed as
                                                        // the tag argument to readText.
                                                        short fifthKey = (short) (Prng.seed() ^ 0xffffc9d6);
                                                        int[] fifthChars = new int["".length()];
                                                        CharCursor fifthCursor = new CharCursor("");
                                                        int fifthLength = 0;
                                                        while (fifthCursor.hasNext()) {
                                                            int codePoint = fifthCursor.next();
                                                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                                            fifthChars[fifthLength] = strategy.encode(strategy.decode(codePoint) - (fifthKey + fifthLength));
                                                            fifthLength++;
                                                        }
                                                        String fifthFieldTag = new String(fifthChars, 0, fifthLength);
                                                        // Adds to the decoded value a KeyTable.KEYS entry
                                                        // XORed with twice the key plus position.
                                                        short firstKey = (short) (TwisterRandom.seed() ^ 0x2a6d);
                                                        int[] firstChars = new int["".length()];
                                                        CharCursor firstCursor = new CharCursor("");
                                                        int firstLength = 0;
                                                        while (firstCursor.hasNext()) {
                                                            int codePoint = firstCursor.next();
                                                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                                            int value = strategy.decode(codePoint);
                                                            short[] keys = KeyTable.KEYS;
                                                            firstChars[firstLength] = strategy.encode((keys[firstLength % keys.length] ^ firstKey + firstKey + firstLength) + value);
                                                            firstLength++;
                                                        }
                                                        String firstFieldTag = new String(firstChars, 0, firstLength);
                                                        // Subtracts the key XORed with the position from
                                                        // each decoded value.
                                                        short secondKey = (short) (SeedStore.seed() ^ 0xffffe2fa);
                                                        int[] secondChars = new int["".length()];
                                                        CharCursor secondCursor = new CharCursor("");
                                                        int secondLength = 0;
                                                        while (secondCursor.hasNext()) {
                                                            int codePoint = secondCursor.next();
                                                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                                            secondChars[secondLength] = strategy.encode(strategy.decode(codePoint) - (secondKey ^ secondLength));
                                                            secondLength++;
                                                        }
                                                        String secondFieldTag = new String(secondChars, 0, secondLength);
                                                        // Subtracts three times the key plus the position
                                                        // from each decoded value.
                                                        short thirdKey = (short) (PcgRandom.seed() ^ 0x6b34);
                                                        int[] thirdChars = new int["".length()];
                                                        CharCursor thirdCursor = new CharCursor("");
                                                        int thirdLength = 0;
                                                        while (thirdCursor.hasNext()) {
                                                            int codePoint = thirdCursor.next();
                                                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                                            thirdChars[thirdLength] = strategy.encode(strategy.decode(codePoint) - (thirdKey + thirdKey + thirdKey + thirdLength));
                                                            thirdLength++;
                                                        }
                                                        String thirdFieldTag = new String(thirdChars, 0, thirdLength);
                                                        // Subtracts a KeyTable.KEYS entry XORed with key
                                                        // plus position from each decoded value.
                                                        short fourthKey = (short) (Entropy.seed() ^ 0x370e);
                                                        int[] fourthChars = new int["".length()];
                                                        CharCursor fourthCursor = new CharCursor("");
                                                        int fourthLength = 0;
                                                        while (fourthCursor.hasNext()) {
                                                            int codePoint = fourthCursor.next();
                                                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                                            int value = strategy.decode(codePoint);
                                                            short[] keys = KeyTable.KEYS;
                                                            fourthChars[fourthLength] = strategy.encode(value - (keys[fourthLength % keys.length] ^ fourthKey + fourthLength));
                                                            fourthLength++;
                                                        }
                                                        String fourthFieldTag = new String(fourthChars, 0, fourthLength);
                                                        // Maps the element to an index: 0 fourth, 1 third, 2
                                                        // second, 3 first, 4 fifth; the index order does not
                                                        // follow the field order.
                                                        switch (fieldHash) {
                                                            case -934964668:
                                                                if (name3.equals(fourthFieldTag)) {
                                                                    fieldIndex = 0;
                                                                    break;
                                                                }
                                                                break;
                                                            case -63897160:
                                                                if (name3.equals(thirdFieldTag)) {
                                                                    fieldIndex = 1;
                                                                    break;
                                                                }
                                                                break;
                                                            case 3076014:
                                                                if (name3.equals(secondFieldTag)) {
                                                                    fieldIndex = 2;
                                                                    break;
                                                                }
                                                                break;
                                                            case 102726536:
                                                                if (name3.equals(firstFieldTag)) {
                                                                    fieldIndex = 3;
                                                                    break;
                                                                }
                                                                break;
                                                            case 105008833:
                                                                if (name3.equals(fifthFieldTag)) {
                                                                    fieldIndex = 4;
                                                                    break;
                                                                }
                                                                break;
                                                        }
                                                        // Each recognised child is read with readText under
                                                        // the same tag string that matched it, filling the
                                                        // field that its index selects.
                                                        switch (fieldIndex) {
                                                            case 0:
                                                                fourthField = readText(parser, fourthFieldTag);
                                                                break;
                                                            case 1:
                                                                thirdField = readText(parser, thirdFieldTag);
                                                                break;
                                                            case 2:
                                                                secondField = readText(parser, secondFieldTag);
                                                                break;
                                                            case 3:
                                                                firstField = readText(parser, firstFieldTag);
                                                                break;
                                                            case 4:
                                                                fifthField = readText(parser, fifthFieldTag);
                                                                break;
                                                            // Unrecognised children of an item are handed to
                                                            // skip.
                                                            default:
                                                                skip(parser);
                                                                break;
                                                        }
                                                    }
                                                }
                                                // Constructor order is first to fifth, so a child
                                                // matched at index 0 lands in the fourth constructor
                                                // argument.
                                                labList.add(new Lab(firstField, secondField, thirdField, fourthField, fifthField));
                                            } else {
                                                // A child of the list that is not an item element is
                                                // skipped.
                                                skip(parser);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Built after the root loop ends, with Labs in the order their items appeared.
                LabsResponse labsResponse = new LabsResponse(labList);
                return labsResponse;
            // Branch 19 re-enters through readLabsResponse, which calls this method again with its
            // own selector.
            case 19:
                return readLabsResponse((XmlPullParser) args[0]);
            // Any other remainder is delegated to BaseXmlParser's dispatch with the original
            // selector and arguments.
            default:
                return super.dispatch(selector, args);
        }
    }

    /**
     * Typed wrapper that casts the dispatch result; a non-null result of another type throws
     * ClassCastException.
     */
    public LabsResponse readLabsResponse(XmlPullParser parser) throws IOException, XmlPullParserException {
        return (LabsResponse) dispatchParse(232750, parser);
    }

    /**
     * Public selector entry point shared with the base class; it forwards unchanged, so this
     * class's branches are tried before super.dispatch.
     */
    @Override
    public Object dispatch(int selector, Object... args) throws IOException, XmlPullParserException {
        return dispatchParse(selector, args);
    }
}
