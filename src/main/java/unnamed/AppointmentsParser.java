/*
 * Turns an XML appointments document, read through an XmlPullParser, into an AppointmentsResponse
 * holding two lists: entries found under a regular list element and entries found under the
 * element checked by isOtherAppointment. Both public entry points, and the override of the base
 * parser's dispatch, go through dispatch. It reduces the id modulo a runtime-computed value and
 * hands unknown cases to the base class. The main case walks the root's children and builds the
 * expected element names with CharCursor and CodeStrategy loops and helper calls. It then reads
 * each entry's fields with the base class's readText and skip. One forward-only parser is shared
 * by every nested loop, so each loop relies on the ones inside it leaving the stream at the right
 * end tag.
 */
package unnamed;

import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.AppointmentsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.SeedMixer;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import integrity.XorDecoder;
import app.integrity.XorShiftRandom;

public class AppointmentsParser extends BaseXmlParser {

    /**
     * Untyped entry point required by the base parser; callers must cast the returned object
     * themselves.
     */
    @Override
    public Object parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        return dispatch(134026, parser);
    }

    /**
     * Typed entry point; the cast assumes the id reaches a case that produces an
     * AppointmentsResponse.
     */
    public AppointmentsResponse parseAppointments(XmlPullParser parser) throws IOException, XmlPullParserException {
        return (AppointmentsResponse) dispatch(225697, parser);
    }

    @Override
    public Object dispatch(int id, Object... args) throws IOException, XmlPullParserException {
        // Case labels are matched against the id reduced modulo a value computed at runtime. Ids
        // passed in and the labels below only correspond under that modulus, so changing either
        // side means checking the other.
        int index = id % (0x5eca1f1a ^ Entropy.lazyHash());
        // Set by each handled case and returned at the end; the default case returns directly
        // instead.
        AppointmentsResponse response;
        switch (index) {
            case 1: {
                XmlPullParser parser = (XmlPullParser) args[0];
                // all collects entries from the regular branch and otherAll collects entries from
                // the other-appointment branch. Both start empty and are passed to the response
                // even when no entry is found.
                List<Appointment> all = new ArrayList<>();
                List<Appointment> otherAll = new ArrayList<>();
                // Event 2 is XmlPullParser.START_TAG, so require throws XmlPullParserException
                // unless the parser already sits on the root start tag with this name in the base
                // namespace. Callers must position it there first.
                parser.require(2, BaseXmlParser.NAMESPACE, ByteHelper.decodeKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffa64d)));
                // Event 3 is END_TAG. The loop consumes events until the next end tag at this
                // depth, which in a well-formed document is the root's closing tag.
                while (parser.next() != 3) {
                    // Text, whitespace and any other non-start events between children are passed
                    // over.
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    String name = parser.getName();
                    // Wrapper elements matching these two names are not skipped, so their children are read here.
                    if (!name.equals(Utils.decodeWithKey("", (short) (SeedStore.nextInt() ^ 0x7ed7)))
                            && !name.equals(StringDecoder.decodeKeyedPair("", (short) (SeedSource.getSeed() ^ 0xffffafab),
                            (short) (SeedSource.getSeed() ^ 0xffffaba8)))) {
                        // Chooses the branch for this child: a match goes to the loop that adds
                        // flagged entries to otherAll, and anything else goes to the regular-list
                        // check.
                        boolean isOtherAppointment = name.equals(ApkUtils.decodeShortKey("",
                                (short) (PcgRandom.getSeed() ^ 0x689b)));

                        // Tag names are decoded at runtime.
                        String tagFileId = AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x720f));

                        // Each output code is strategy.fromValue(key + index + toValue(ch) +
                        // offset). With key 3, offset 4 and index 1, a character's value grows by
                        // 8.
                        short fileIdEncKey = (short) (Prng.getSeed() ^ 0xffffd51d);
                        short fileIdEncOffset = (short) (Prng.getSeed() ^ 0xffff9de6);
                        // Sized to the source string's char count, one slot per character the
                        // cursor yields. The String constructor then uses only the first
                        // fileIdEncLength codes.
                        int[] fileIdEncCodes = new int["".length()];
                        // The cursor walks the source one character at a time.
                        // CodeStrategy.strategyFor picks, per character, the pair of conversions
                        // toValue and fromValue used to shift it.
                        CharCursor fileIdEncCursor = new CharCursor("");
                        int fileIdEncLength = 0;
                        while (fileIdEncCursor.hasNext()) {
                            int ch = fileIdEncCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            fileIdEncCodes[fileIdEncLength] = strategy.fromValue(fileIdEncKey + fileIdEncLength + strategy.toValue(ch) + fileIdEncOffset);
                            fileIdEncLength++;
                        }
                        String tagFileIdEnc = new String(fileIdEncCodes, 0, fileIdEncLength);

                        // Per position the added amount is (index * step) XOR key, because * binds
                        // tighter than ^. For step 2, key 5 and index 3 that is 6 ^ 5 = 3.
                        short phrDataKey = (short) (Entropy.lazyHash() ^ 0x688c);
                        short phrDataStep = (short) (Entropy.lazyHash() ^ 0x7ff9);
                        int[] phrDataCodes = new int["".length()];
                        CharCursor phrDataCursor = new CharCursor("");
                        int phrDataLength = 0;
                        while (phrDataCursor.hasNext()) {
                            int ch = phrDataCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            phrDataCodes[phrDataLength] = strategy.fromValue((phrDataLength * phrDataStep ^ phrDataKey) + strategy.toValue(ch));
                            phrDataLength++;
                        }
                        String tagPhrData = new String(phrDataCodes, 0, phrDataLength);

                        // The net shift is offset minus (key + index). With key 10, offset 4 and
                        // index 2 a value moves by 4 - 12 = -8.
                        short apptTypeDataKey = (short) (Entropy.lazyHash() ^ 0x3ff5);
                        short apptTypeDataOffset = (short) (Entropy.lazyHash() ^ 0x4cd8);
                        int[] apptTypeDataCodes = new int["".length()];
                        CharCursor apptTypeDataCursor = new CharCursor("");
                        int apptTypeDataLength = 0;
                        while (apptTypeDataCursor.hasNext()) {
                            int ch = apptTypeDataCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            apptTypeDataCodes[apptTypeDataLength] = strategy.fromValue(strategy.toValue(ch) - (apptTypeDataKey + apptTypeDataLength) + apptTypeDataOffset);
                            apptTypeDataLength++;
                        }
                        String tagApptTypeData = new String(apptTypeDataCodes, 0, apptTypeDataLength);

                        short resourceTypeDataOffset = (short) (Prng.getSeed() ^ 0xfffff140);
                        short resourceTypeDataStep = (short) (Prng.getSeed() ^ 0xffffc82e);
                        int[] resourceTypeDataCodes = new int["".length()];
                        CharCursor resourceTypeDataCursor = new CharCursor("");
                        int resourceTypeDataLength = 0;
                        while (resourceTypeDataCursor.hasNext()) {
                            int ch = resourceTypeDataCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int value = strategy.toValue(ch);
                            short[] keys = KeyTable.keys;
                            // Because + binds tighter than ^, the subtracted amount is keys[i %
                            // keys.length] ^ (i * step + offset). The modulo cycles through
                            // KeyTable.keys, so positions past its end reuse entries from its
                            // start.
                            resourceTypeDataCodes[resourceTypeDataLength] = strategy.fromValue(value - (keys[resourceTypeDataLength % keys.length] ^ resourceTypeDataLength * resourceTypeDataStep + resourceTypeDataOffset));
                            resourceTypeDataLength++;
                        }
                        String tagResourceTypeData = new String(resourceTypeDataCodes, 0, resourceTypeDataLength);

                        String tagOtherTypeData = XorDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffb2b9),
                                (short) (XorShiftRandom.nextInt() ^ 0xffffe181));

                        // The added amount is key XOR index. Key 8 adds 9 at index 1 and adds 0 at
                        // index 8.
                        short appointmentDataKey = (short) (Entropy.lazyHash() ^ 0x298a);
                        int[] appointmentDataCodes = new int["".length()];
                        CharCursor appointmentDataCursor = new CharCursor("");
                        int appointmentDataLength = 0;
                        while (appointmentDataCursor.hasNext()) {
                            int ch = appointmentDataCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            appointmentDataCodes[appointmentDataLength] = strategy.fromValue((appointmentDataKey ^ appointmentDataLength) + strategy.toValue(ch));
                            appointmentDataLength++;
                        }
                        String tagAppointmentData = new String(appointmentDataCodes, 0, appointmentDataLength);

                        // These names come from shared helper methods rather than inline loops,
                        // each call receiving its own seed-derived key or key pair.
                        String tagFirstName = ApkUtils.decodeDualKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffad81),
                                (short) (XorShiftRandom.nextInt() ^ 0xffffa7d1));
                        String tagLastName = Utils.decodeShifted("", (short) (XorShiftRandom.nextInt() ^ 0xffff990d));
                        String tagCity = ShiftDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x75c7));
                        String tagStateCode = SignatureUtil.decodeKeyed("", (short) (SeedMixer.getSeed() ^ 0xffff9c6b),
                                (short) (SeedMixer.getSeed() ^ 0xfffffbcf));
                        String tagStreet1 = SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 0x2ab2));

                        short streetKey = (short) (Prng.getSeed() ^ 0xffffc98a);
                        int[] streetCodes = new int["".length()];
                        CharCursor streetCursor = new CharCursor("");
                        int streetLength = 0;
                        while (streetCursor.hasNext()) {
                            int ch = streetCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int value = strategy.toValue(ch);
                            short[] keys = KeyTable.keys;
                            // Precedence makes the added amount keys[i % keys.length] ^ (2 *
                            // streetKey + i). With table entry 1, key 2 and index 0 that is 1 ^ 4
                            // = 5.
                            streetCodes[streetLength] = strategy.fromValue((keys[streetLength % keys.length] ^ streetKey + streetKey + streetLength) + value);
                            streetLength++;
                        }
                        String tagStreet = new String(streetCodes, 0, streetLength);

                        short phoneNumberKey = (short) (Entropy.lazyHash() ^ 0x18d1);
                        int[] phoneNumberCodes = new int["".length()];
                        CharCursor phoneNumberCursor = new CharCursor("");
                        int phoneNumberLength = 0;
                        while (phoneNumberCursor.hasNext()) {
                            int ch = phoneNumberCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Subtracts key XOR index from each value; key 6 at index 3 removes 5.
                            phoneNumberCodes[phoneNumberLength] = strategy.fromValue(strategy.toValue(ch) - (phoneNumberKey ^ phoneNumberLength));
                            phoneNumberLength++;
                        }
                        String tagPhoneNumber = new String(phoneNumberCodes, 0, phoneNumberLength);

                        short detailKey = (short) (SeedMixer.getSeed() ^ 0xffffc979);
                        int[] detailCodes = new int["".length()];
                        CharCursor detailCursor = new CharCursor("");
                        int detailLength = 0;
                        while (detailCursor.hasNext()) {
                            int ch = detailCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Subtracts three times the key plus the index; key 2 at index 1
                            // removes 7.
                            detailCodes[detailLength] = strategy.fromValue(strategy.toValue(ch) - (detailKey + detailKey + detailKey + detailLength));
                            detailLength++;
                        }
                        String tagDetail = new String(detailCodes, 0, detailLength);

                        // Reached for children other than the other-appointment element. Among
                        // these, only the regular list element is read, and anything else is
                        // handed to the base class's skip.
                        if (!isOtherAppointment) {
                            if (!name.equals(Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x7fdf)))) {
                                skip(parser);
                                // Returns to the outer loop, which reads the next sibling after
                                // the skipped child.
                                continue;
                            }
                            // Iterates the list element's children until its end tag; each child
                            // with the entry name becomes one Appointment.
                            while (parser.next() != 3) {
                                if (parser.getEventType() != 2) {
                                    continue;
                                }
                                if (parser.getName().equals(StringDecoder.decodeKeyedPair("", (short) (SeedSource.getSeed() ^ 0xffffa2e5),
                                        (short) (SeedSource.getSeed() ^ 0xffff813c)))) {
                                    // Every field starts null, and fileId starts at 0. An entry
                                    // that lacks some elements still yields an Appointment, with
                                    // those fields empty.
                                    String apptTypeData = null;
                                    String resourceTypeData = null;
                                    String detail = null;
                                    String city = null;
                                    String lastName = null;
                                    String street = null;
                                    String stateCode = null;
                                    String fileIdEnc = null;
                                    String street1 = null;
                                    String phrData = null;
                                    String appointmentData = null;
                                    String otherTypeData = null;
                                    String firstName = null;
                                    String phoneNumber = null;
                                    int fileId = 0;

                                    // readText and skip must each leave the parser on the end tag
                                    // of the field they handled. Otherwise a nested end tag would
                                    // end this loop and the entry early.
                                    while (parser.next() != 3) {
                                        if (parser.getEventType() != 2) {
                                            continue;
                                        }
                                        String fieldName = parser.getName();
                                        byte fieldIndex = -1;
                                        // Switching on hashCode and then confirming with equals
                                        // maps a field name to a slot index. Each case constant
                                        // must equal the hashCode of the tag it guards. If a tag
                                        // changes without its constant, that field falls through
                                        // to skip, and a different name sharing a hash leaves
                                        // fieldIndex at -1.
                                        switch (fieldName.hashCode()) {
                                            case -2129294769:
                                                if (fieldName.equals(tagDetail)) {
                                                    fieldIndex = 0;
                                                }
                                                break;
                                            case -2042340826:
                                                if (fieldName.equals(tagPhoneNumber)) {
                                                    fieldIndex = 1;
                                                }
                                                break;
                                            case -1764804802:
                                                if (fieldName.equals(tagStreet)) {
                                                    fieldIndex = 2;
                                                }
                                                break;
                                            case -1361456586:
                                                if (fieldName.equals(tagStreet1)) {
                                                    fieldIndex = 3;
                                                }
                                                break;
                                            case -934964668:
                                                if (fieldName.equals(tagStateCode)) {
                                                    fieldIndex = 4;
                                                }
                                                break;
                                            case -847783780:
                                                if (fieldName.equals(tagCity)) {
                                                    fieldIndex = 5;
                                                }
                                                break;
                                            case -842242654:
                                                if (fieldName.equals(tagLastName)) {
                                                    fieldIndex = 6;
                                                }
                                                break;
                                            case -604731873:
                                                if (fieldName.equals(tagFirstName)) {
                                                    fieldIndex = 7;
                                                }
                                                break;
                                            case -411249915:
                                                if (fieldName.equals(tagAppointmentData)) {
                                                    fieldIndex = 8;
                                                }
                                                break;
                                            case -121718926:
                                                if (fieldName.equals(tagOtherTypeData)) {
                                                    fieldIndex = 9;
                                                }
                                                break;
                                            case 3076014:
                                                if (fieldName.equals(tagResourceTypeData)) {
                                                    fieldIndex = 10;
                                                }
                                                break;
                                            case 107147694:
                                                if (fieldName.equals(tagApptTypeData)) {
                                                    fieldIndex = 11;
                                                }
                                                break;
                                            case 925512378:
                                                if (fieldName.equals(tagPhrData)) {
                                                    fieldIndex = 12;
                                                }
                                                break;
                                            case 1070490186:
                                                if (fieldName.equals(tagFileIdEnc)) {
                                                    fieldIndex = 13;
                                                }
                                                break;
                                            case 2113334703:
                                                if (fieldName.equals(tagFileId)) {
                                                    fieldIndex = 14;
                                                }
                                                break;
                                        }

                                        // Index -1 falls to default and the element is skipped, so
                                        // unknown fields do not stop parsing.
                                        switch (fieldIndex) {
                                            case 0:
                                                // readText receives the same tag that was matched,
                                                // so the element it reads is the one chosen above.
                                                detail = readText(parser, tagDetail);
                                                break;
                                            case 1:
                                                phoneNumber = readText(parser, tagPhoneNumber);
                                                break;
                                            case 2:
                                                street = readText(parser, tagStreet);
                                                break;
                                            case 3:
                                                street1 = readText(parser, tagStreet1);
                                                break;
                                            case 4:
                                                stateCode = readText(parser, tagStateCode);
                                                break;
                                            case 5:
                                                city = readText(parser, tagCity);
                                                break;
                                            case 6:
                                                lastName = readText(parser, tagLastName);
                                                break;
                                            case 7:
                                                firstName = readText(parser, tagFirstName);
                                                break;
                                            case 8:
                                                appointmentData = readText(parser, tagAppointmentData);
                                                break;
                                            case 9:
                                                otherTypeData = readText(parser, tagOtherTypeData);
                                                break;
                                            case 10:
                                                resourceTypeData = readText(parser, tagResourceTypeData);
                                                break;
                                            case 11:
                                                apptTypeData = readText(parser, tagApptTypeData);
                                                break;
                                            case 12:
                                                phrData = readText(parser, tagPhrData);
                                                break;
                                            case 13:
                                                fileIdEnc = readText(parser, tagFileIdEnc);
                                                break;
                                            case 14:
                                                // Parsed with 0 as the second argument to
                                                // NumberParser.parseInt. When the element is absent,
                                                // fileId keeps its initial 0.
                                                fileId = NumberParser.parseInt(readText(parser, tagFileId), 0);
                                                break;
                                            default:
                                                skip(parser);
                                                break;
                                        }
                                    }

                                    // false marks a regular entry. The fifth argument is null
                                    // because this branch reads no extra field, and the last
                                    // argument is null in both branches.
                                    all.add(new Appointment(false, apptTypeData, resourceTypeData, detail, null, city, lastName,
                                            street, stateCode, fileIdEnc, street1, phrData, appointmentData, otherTypeData,
                                            fileId, firstName, phoneNumber, null));
                                    // Moves on to the next child of the list element; a child with
                                    // another name reaches skip below instead.
                                    continue;
                                }
                                skip(parser);
                            }
                            // After the list's end tag, control returns to the outer loop for the
                            // next root child.
                            continue;
                        }

                        // Other-appointment branch: unlike the regular branch there is no
                        // list-name check, so every start-tag child of this element is examined
                        // directly.
                        while (parser.next() != 3) {
                            if (parser.getEventType() != 2) {
                                continue;
                            }
                            String childName = parser.getName();
                            // The entry name is rebuilt for every child by subtracting 2 * key +
                            // index from each value; key 1 at index 2 removes 4.
                            short entryKey = (short) (Prng.getSeed() ^ 0xffffeaf6);
                            int[] entryCodes = new int["".length()];
                            CharCursor entryCursor = new CharCursor("");
                            int entryLength = 0;
                            while (entryCursor.hasNext()) {
                                int ch = entryCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                entryCodes[entryLength] = strategy.fromValue(strategy.toValue(ch) - (entryKey + entryKey + entryLength));
                                entryLength++;
                            }
                            // Only children with this name become entries; all others are skipped
                            // below.
                            if (childName.equals(new String(entryCodes, 0, entryLength))) {
                                String apptTypeData = null;
                                String resourceTypeData = null;
                                String detail = null;
                                String otherExtra = null;
                                String city = null;
                                String lastName = null;
                                String street = null;
                                String stateCode = null;
                                String fileIdEnc = null;
                                String street1 = null;
                                String phrData = null;
                                String appointmentData = null;
                                String otherTypeData = null;
                                String firstName = null;
                                String phoneNumber = null;
                                int fileId = 0;

                                // Same rule as the regular branch: readText and skip must stop on
                                // each field's end tag so this loop ends at the entry's own
                                // closing tag.
                                while (parser.next() != 3) {
                                    if (parser.getEventType() != 2) {
                                        continue;
                                    }
                                    String fieldName = parser.getName();
                                    byte fieldIndex = -1;
                                    // Same hash-then-equals mapping as the regular branch, with
                                    // one extra field inserted at index 3. Every later index is
                                    // therefore one higher than in the regular switch, and the two
                                    // switches in this branch must be kept in step.
                                    switch (fieldName.hashCode()) {
                                        case -2129294769:
                                            if (fieldName.equals(tagDetail)) {
                                                fieldIndex = 0;
                                            }
                                            break;
                                        case -2042340826:
                                            if (fieldName.equals(tagPhoneNumber)) {
                                                fieldIndex = 1;
                                            }
                                            break;
                                        case -1764804802:
                                            if (fieldName.equals(tagStreet)) {
                                                fieldIndex = 2;
                                            }
                                            break;
                                        case -1607243192:
                                            // The extra field's matching name is computed inline
                                            // on each comparison rather than once with the other
                                            // tags.
                                            if (fieldName.equals(AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x69d1)))) {
                                                fieldIndex = 3;
                                            }
                                            break;
                                        case -1361456586:
                                            if (fieldName.equals(tagStreet1)) {
                                                fieldIndex = 4;
                                            }
                                            break;
                                        case -934964668:
                                            if (fieldName.equals(tagStateCode)) {
                                                fieldIndex = 5;
                                            }
                                            break;
                                        case -847783780:
                                            if (fieldName.equals(tagCity)) {
                                                fieldIndex = 6;
                                            }
                                            break;
                                        case -842242654:
                                            if (fieldName.equals(tagLastName)) {
                                                fieldIndex = 7;
                                            }
                                            break;
                                        case -604731873:
                                            if (fieldName.equals(tagFirstName)) {
                                                fieldIndex = 8;
                                            }
                                            break;
                                        case -411249915:
                                            if (fieldName.equals(tagAppointmentData)) {
                                                fieldIndex = 9;
                                            }
                                            break;
                                        case -121718926:
                                            if (fieldName.equals(tagOtherTypeData)) {
                                                fieldIndex = 10;
                                            }
                                            break;
                                        case 3076014:
                                            if (fieldName.equals(tagResourceTypeData)) {
                                                fieldIndex = 11;
                                            }
                                            break;
                                        case 107147694:
                                            if (fieldName.equals(tagApptTypeData)) {
                                                fieldIndex = 12;
                                            }
                                            break;
                                        case 925512378:
                                            if (fieldName.equals(tagPhrData)) {
                                                fieldIndex = 13;
                                            }
                                            break;
                                        case 1070490186:
                                            if (fieldName.equals(tagFileIdEnc)) {
                                                fieldIndex = 14;
                                            }
                                            break;
                                        case 2113334703:
                                            if (fieldName.equals(tagFileId)) {
                                                fieldIndex = 15;
                                            }
                                            break;
                                    }

                                    switch (fieldIndex) {
                                        case 0:
                                            detail = readText(parser, tagDetail);
                                            break;
                                        case 1:
                                            phoneNumber = readText(parser, tagPhoneNumber);
                                            break;
                                        case 2:
                                            street = readText(parser, tagStreet);
                                            break;
                                        // A separate name is built here by adding key + index +
                                        // offset to each value and passed to readText. The name
                                        // matched above and the name given to readText therefore
                                        // come from two different computations.
                                        case 3: {
                                            short extraKey = (short) (SeedSource.getSeed() ^ 0xfffff0e5);
                                            short extraOffset = (short) (SeedSource.getSeed() ^ 0xffff971b);
                                            int[] extraCodes = new int["".length()];
                                            CharCursor extraCursor = new CharCursor("");
                                            int extraLength = 0;
                                            while (extraCursor.hasNext()) {
                                                int ch = extraCursor.nextChar();
                                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                                extraCodes[extraLength] = strategy.fromValue(extraKey + extraLength + strategy.toValue(ch) + extraOffset);
                                                extraLength++;
                                            }
                                            otherExtra = readText(parser, new String(extraCodes, 0, extraLength));
                                            break;
                                        }
                                        case 4:
                                            street1 = readText(parser, tagStreet1);
                                            break;
                                        case 5:
                                            stateCode = readText(parser, tagStateCode);
                                            break;
                                        case 6:
                                            city = readText(parser, tagCity);
                                            break;
                                        case 7:
                                            lastName = readText(parser, tagLastName);
                                            break;
                                        case 8:
                                            firstName = readText(parser, tagFirstName);
                                            break;
                                        case 9:
                                            appointmentData = readText(parser, tagAppointmentData);
                                            break;
                                        case 10:
                                            otherTypeData = readText(parser, tagOtherTypeData);
                                            break;
                                        case 11:
                                            resourceTypeData = readText(parser, tagResourceTypeData);
                                            break;
                                        case 12:
                                            apptTypeData = readText(parser, tagApptTypeData);
                                            break;
                                        case 13:
                                            phrData = readText(parser, tagPhrData);
                                            break;
                                        case 14:
                                            fileIdEnc = readText(parser, tagFileIdEnc);
                                            break;
                                        case 15:
                                            // fileId keeps 0 when the element is missing, as in
                                            // the regular branch.
                                            fileId = NumberParser.parseInt(readText(parser, tagFileId), 0);
                                            break;
                                        default:
                                            skip(parser);
                                            break;
                                    }
                                }

                                // true marks the entry as an other-appointment and carries
                                // otherExtra, which stays null when that element was absent.
                                otherAll.add(new Appointment(true, apptTypeData, resourceTypeData, detail, otherExtra, city,
                                        lastName, street, stateCode, fileIdEnc, street1, phrData, appointmentData,
                                        otherTypeData, fileId, firstName, phoneNumber, null));
                                continue;
                            }
                            skip(parser);
                        }
                    }
                }

                // Both lists are created fresh on each call, so nothing carries over between
                // parses.
                response = new AppointmentsResponse(all, otherAll);
                break;
            }
            case 19:
                // Forwards to parseAppointments, which dispatches again with its own id, so the
                // result is whatever case that id reaches.
                response = parseAppointments((XmlPullParser) args[0]);
                break;
            default:
                // Ids with no case here are passed to BaseXmlParser.dispatch with the original
                // arguments.
                return super.dispatch(id, args);
        }
        return response;
    }
}
