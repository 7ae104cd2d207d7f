/*
 * Turns a raw string or a Bundle of fields into barcode contents plus a display title and
 * subtitle, then renders those contents to a Bitmap with ZXing. The constructor stores size and
 * sets valid from parse, which chooses the BarcodeFormat, falling back to QR_CODE, and for QR
 * hands a type string to parseBundle, where one matching branch fills contents, title and
 * subtitle. toBitmap works only when valid is set, adds a character-set hint when detectCharset
 * finds a wide character, and paints each module black or white. Every public member reaches its
 * logic through one of two integer-keyed dispatch methods.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Mutable holder: parse and parseBundle write the public fields in place, and toBitmap reads
 * contents, format and size from them, so changing a field after construction changes the next
 * render.
 */
public class BarcodeData {
    /**
     * Placeholder until the constructor stores the caller's size, which toBitmap passes as both
     * the requested width and height.
     */
    public int size = Integer.MIN_VALUE;
    public String contents = null;
    public String title = null;
    public String subtitle = null;
    public BarcodeFormat format = null;
    /**
     * Set once by the constructor from parse's result; toBitmap returns null while it is false.
     */
    public boolean valid = false;

    /**
     * The static helpers share this dispatcher; any key whose remainder matches no case returns
     * null rather than failing.
     */
    public static Object dispatchStatic(int i, Object... os) {
        // The call key picks the member; the divisor is computed at run time
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5: {
                String contents = (String) os[0];
                // Null, and strings with neither separator, skip the copy and come back as the
                // same reference.
                if (contents != null && (contents.indexOf(':') >= 0 || contents.indexOf(';') >= 0)) {
                    int length = contents.length();
                    StringBuilder result = new StringBuilder(length);
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = contents.charAt(i2);
                        // Each ':' or ';' gets a backslash before it so it cannot end a field in
                        // the record parseBundle builds; for example a:b;c becomes a\:b\;c.
                        if (c == ':' || c == ';') {
                            result.append('\\');
                        }
                        result.append(c);
                    }
                    contents = result.toString();
                }
                String escapeField = contents;
                return escapeField;
            }
            case 6: {
                // A null argument throws NullPointerException at length(); toBitmap only calls
                // this when valid is set, when contents is non-empty.
                CharSequence characterSet = (CharSequence) os[0];
                String result = null;
                for (int i2 = 0; i2 < characterSet.length(); i2++) {
                    // The scan stops at the first character above 255, since one such character is
                    // enough to need a named character set; text with no character above 255
                    // returns null.
                    if (characterSet.charAt(i2) > 255) {
                        short key = (short) (BitHash.getKey() ^ 0xffffec44);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            codes[n] = strategy.toChar(strategy.toValue(ch) - (key + key + key + n));
                            n++;
                        }
                        result = new String(codes, 0, n);
                        break;
                    }
                }
                String detectCharset = result;
                return detectCharset;
            }
            case 7: {
                String trimToNull = (String) os[0];
                // Null stays null, and a string that is empty after trimming also becomes null, so
                // callers test one case: "  " gives null and " 555 " gives "555".
                if (trimToNull == null) {
                    trimToNull = null;
                } else {
                    trimToNull = trimToNull.trim();
                    if (trimToNull.length() == 0) {
                        trimToNull = null;
                    }
                }
                return trimToNull;
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatch(int i, Object... os) {
        // The call key picks the member; the divisor is computed at run time
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // Returns null when parse rejected the input, before any encoding work.
                if (!this.valid) {
                    return null;
                }
                EnumMap<EncodeHintType, Object> hints = null;
                String encoding = detectCharset(this.contents);
                // With no wide characters hints stays null, and the writer uses its own default.
                if (encoding != null) {
                    hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
                    hints.put(EncodeHintType.CHARACTER_SET, encoding);
                }
                // A tagged log entry is written through CrashHandler before encoding starts.
                CrashHandler.logTagged(Utils.decodeWithKey("", (short) (BitHash.getKey() ^ 0xffffb20e)), StringDecoder.decodeWithKeys("", (short) (BitHash.getKey() ^ 0xffffb8dd), (short) (BitHash.getKey() ^ 0xffff8ff6)));
                BitMatrix matrix;
                try {
                    // The loops below read the matrix's own width and height rather than assuming
                    // size.
                    matrix = new MultiFormatWriter().encode(this.contents, this.format, this.size, this.size, hints);
                } catch (WriterException e) {
                    // rethrow passes the WriterException on unwrapped, matching toBitmap's throws
                    // clause.
                    throw rethrow(e);
                }
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    // Row-major layout: pixel (x, y) lands at y * width + x, so with width 3 the
                    // pixel (2, 1) is at index 5.
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        // -16777216 is 0xFF000000, opaque black, for set modules; -1 is
                        // 0xFFFFFFFF, opaque white, for the rest.
                        pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                    }
                }
                // ARGB_8888 keeps the full int values written above; setPixels copies rows using
                // width as the stride.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            }
            case 2: {
                String contents = (String) os[0];
                Bundle params = (Bundle) os[1];
                String name = (String) os[2];
                String format = (String) os[3];
                // Cleared first so that a missing or unknown name cannot leave behind a format
                // from an earlier parse.
                this.format = null;
                if (format != null) {
                    try {
                        // valueOf needs the exact enum name, so "CODE_128" selects that format,
                        // while "qr" or any unknown name throws, is ignored, and leaves format
                        // null.
                        this.format = BarcodeFormat.valueOf(format);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                // Both a missing format and an explicit QR_CODE take the structured path through
                // parseBundle; other formats encode the raw string as it is.
                if (this.format == null || this.format == BarcodeFormat.QR_CODE) {
                    this.format = BarcodeFormat.QR_CODE;
                    // The name argument arrives in parseBundle as the type string that picks its
                    // branch.
                    parseBundle(contents, params, name);
                } else {
                    // Null or empty contents leave the fields untouched, which makes the return
                    // below false on a first parse.
                    if (contents != null && contents.length() > 0) {
                        this.title = contents;
                        this.contents = contents;
                        this.subtitle = ApkUtils.decodeShortKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffcf92));
                    }
                }
                // True only when some branch left non-empty contents; a contact branch that found
                // no fields clears contents and so yields false.
                return this.contents != null && this.contents.length() > 0;
            }
            case 3: {
                String contents = (String) os[0];
                Bundle params = (Bundle) os[1];
                String format = (String) os[2];
                short plainTypeKey = (short) (TwisterRandom.getSeed() ^ 0x5216);
                int[] plainTypeCodes = new int["".length()];
                CharCursor plainTypeCursor = new CharCursor("");
                int plainTypeLength = 0;
                while (plainTypeCursor.hasNext()) {
                    int ch = plainTypeCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // Each character of this comparison label is shifted up by twice the key plus
                    // its position.
                    plainTypeCodes[plainTypeLength] = strategy.toChar(plainTypeKey + plainTypeKey + plainTypeLength + strategy.toValue(ch));
                    plainTypeLength++;
                }
                // Branches are tried in order and each returns null once its type matches, so at
                // most one branch writes the fields; a null type string throws
                // NullPointerException here.
                if (format.equals(new String(plainTypeCodes, 0, plainTypeLength))) {
                    if (contents != null && contents.length() > 0) {
                        this.contents = contents;
                        this.title = contents;
                        this.subtitle = ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffffb2af), (short) (BitHash.getKey() ^ 0xffffcc3d));
                    }
                    return null;
                }
                if (format.equals(AppEnvironment.decodeStringWithKeys("", (short) (PcgRandom.getSeed() ^ 0x11a8), (short) (PcgRandom.getSeed() ^ 0x71ad)))) {
                    // Blank or whitespace-only contents leave all fields unset for this branch.
                    String number = trimToNull(contents);
                    if (number != null) {
                        // contents becomes a decoded prefix followed by the trimmed number, while
                        // title keeps the bare number.
                        this.contents = StringDecoder.decodeWithShift("", (short) (SeedSource.getSeed() ^ 0xffffe264), (short) (SeedSource.getSeed() ^ 0xfffffd4b)) + number;
                        this.title = number;
                        this.subtitle = ApkSignatures.decodePair("", (short) (PcgRandom.getSeed() ^ 0x4d36), (short) (PcgRandom.getSeed() ^ 0x6715));
                    }
                    return null;
                }
                short dialTypeKey = (short) (Entropy.lazyHash() ^ 0xbb1);
                short dialTypeStep = (short) (Entropy.lazyHash() ^ 0x3af4);
                int[] dialTypeCodes = new int["".length()];
                CharCursor dialTypeCursor = new CharCursor("");
                int dialTypeLength = 0;
                while (dialTypeCursor.hasNext()) {
                    int ch = dialTypeCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // Here the shift is key plus position minus step, a different rule from the
                    // first label.
                    dialTypeCodes[dialTypeLength] = strategy.toChar(dialTypeKey + dialTypeLength + strategy.toValue(ch) - dialTypeStep);
                    dialTypeLength++;
                }
                if (format.equals(new String(dialTypeCodes, 0, dialTypeLength))) {
                    String number = trimToNull(contents);
                    if (number != null) {
                        short prefixKey = (short) (XorShiftRandom.nextInt() ^ 0xfffff1fb);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            prefixCodes[prefixLength] = strategy.toChar((prefixKey ^ prefixLength) + strategy.toValue(ch));
                            prefixLength++;
                        }
                        this.contents = new String(prefixCodes, 0, prefixLength) + number;
                        // formatNumber produces the display form for title only; contents keeps
                        // the unformatted digits after the prefix.
                        this.title = PhoneNumberUtils.formatNumber(number);
                        short labelKey = (short) (SeedStore.nextInt() ^ 0x6617);
                        short labelStep = (short) (SeedStore.nextInt() ^ 0x2799);
                        int[] labelCodes = new int["".length()];
                        CharCursor labelCursor = new CharCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int ch = labelCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int value = strategy.toValue(ch);
                            short[] keys = KeyTable.KEYS;
                            // The table entry is combined with twice the key plus the position
                            // times step, and the result is added to the code.
                            labelCodes[labelLength] = strategy.toChar((keys[labelLength % keys.length] ^ labelKey + labelKey + labelLength * labelStep) + value);
                            labelLength++;
                        }
                        this.subtitle = new String(labelCodes, 0, labelLength);
                    }
                    return null;
                }
                // Same shape as the previous branch, with a different label and a triple-key shift
                // for the prefix.
                if (format.equals(Utils.decodeWithSeed("", (short) (Entropy.lazyHash() ^ 0x3f5e)))) {
                    String number = trimToNull(contents);
                    if (number != null) {
                        short prefixKey = (short) (PcgRandom.getSeed() ^ 0x5ab8);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            prefixCodes[prefixLength] = strategy.toChar(prefixKey + prefixKey + prefixKey + prefixLength + strategy.toValue(ch));
                            prefixLength++;
                        }
                        this.contents = new String(prefixCodes, 0, prefixLength) + number;
                        this.title = PhoneNumberUtils.formatNumber(number);
                        this.subtitle = SignatureUtil.decodeKeyed("", (short) (TwisterRandom.getSeed() ^ 0x7dd3), (short) (TwisterRandom.getSeed() ^ 0x4d2f));
                    }
                    return null;
                }
                if (format.equals(SignatureUtil.decodeString("", (short) (Entropy.lazyHash() ^ 0x57ff)))) {
                    // A null Bundle makes this branch do nothing and return null, leaving the
                    // fields as they were.
                    if (params != null) {
                        // contactbuffer collects the encoded record, each field as a label, an
                        // escaped value and ';', while names collects the human-readable lines for
                        // title.
                        StringBuilder contactbuffer = new StringBuilder(100);
                        StringBuilder names = new StringBuilder(100);
                        contactbuffer.append(SignatureUtil.decodeWithShift("", (short) (SeedSource.getSeed() ^ 0xffffdccc)));
                        short nameKeyKey = (short) (TwisterRandom.getSeed() ^ 0x11ad);
                        int[] nameKeyCodes = new int["".length()];
                        CharCursor nameKeyCursor = new CharCursor("");
                        int nameKeyLength = 0;
                        while (nameKeyCursor.hasNext()) {
                            int ch = nameKeyCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            nameKeyCodes[nameKeyLength] = strategy.toChar(strategy.toValue(ch) - (nameKeyKey ^ nameKeyLength));
                            nameKeyLength++;
                        }
                        // The Bundle key is decoded just before lookup; an absent or blank value
                        // adds nothing.
                        String contactName = trimToNull(params.getString(new String(nameKeyCodes, 0, nameKeyLength)));
                        if (contactName != null) {
                            short fieldKey = (short) (BitHash.getKey() ^ 0xffffa760);
                            int[] fieldCodes = new int["".length()];
                            CharCursor fieldCursor = new CharCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int ch = fieldCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(ch);
                                fieldCodes[fieldLength] = strategy.toChar(strategy.toValue(ch) - (fieldKey + fieldKey + fieldKey + fieldLength));
                                fieldLength++;
                            }
                            contactbuffer.append(new String(fieldCodes, 0, fieldLength));
                            contactbuffer.append(escapeField(contactName));
                            contactbuffer.append(';');
                            // The name is added without a newline; every other field prepends
                            // '\n'.
                            names.append(contactName);
                        }
                        String pronunciation = trimToNull(params.getString(Utils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffff8ad0))));
                        // Each optional field follows the same pattern: skip it when blank,
                        // otherwise append a decoded label, the escaped value and ';', and add a
                        // display line.
                        if (pronunciation != null) {
                            contactbuffer.append(StringDecoder.decodeWithKeys("", (short) (PcgRandom.getSeed() ^ 0x33d6), (short) (PcgRandom.getSeed() ^ 0x185b)));
                            contactbuffer.append(escapeField(pronunciation));
                            contactbuffer.append(';');
                            names.append('\n');
                            names.append(pronunciation);
                        }
                        // A HashSet drops duplicate values across the keys listed in
                        // StringTable.primaryStrings, so one number stored under two keys appears
                        // once; output order then follows the set, not the key list.
                        Collection<String> phoneColls = new HashSet<String>(StringTable.primaryStrings.length);
                        for (int i2 = 0; i2 < StringTable.primaryStrings.length; i2++) {
                            String phoneColl = trimToNull(params.getString(StringTable.primaryStrings[i2]));
                            if (phoneColl != null) {
                                phoneColls.add(phoneColl);
                            }
                        }
                        for (String numbers : phoneColls) {
                            contactbuffer.append(ApkUtils.decodeShortKey("", (short) (SeedStore.nextInt() ^ 0x223f)));
                            contactbuffer.append(escapeField(numbers));
                            contactbuffer.append(';');
                            names.append('\n');
                            names.append(PhoneNumberUtils.formatNumber(numbers));
                        }


                        // The same de-duplication applies to the keys in
                        // StringTable.secondaryStrings.
                        Collection<String> emailColls = new HashSet<String>(StringTable.secondaryStrings.length);
                        for (int i2 = 0; i2 < StringTable.secondaryStrings.length; i2++) {
                            String emailColl = trimToNull(params.getString(StringTable.secondaryStrings[i2]));
                            if (emailColl != null) {
                                emailColls.add(emailColl);
                            }
                        }
                        for (String emailAdds : emailColls) {
                            contactbuffer.append(AppUtils.decodeText("", (short) (SeedStore.nextInt() ^ 0x5a60)));
                            contactbuffer.append(escapeField(emailAdds));
                            contactbuffer.append(';');
                            names.append('\n');
                            names.append(emailAdds);
                        }
                        String longitudes = trimToNull(params.getString(ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffff78), (short) (XorShiftRandom.nextInt() ^ 0xffff9b70))));
                        if (longitudes != null) {
                            contactbuffer.append(AppEnvironment.decodeStringWithKeys("", (short) (Prng.getSeed() ^ 0xffff8a18), (short) (Prng.getSeed() ^ 0xffffdbb4)));
                            // This value is appended without escapeField, unlike the other fields,
                            // so any ':' or ';' in it is written as it is.
                            contactbuffer.append(longitudes);
                            contactbuffer.append(';');
                            names.append('\n');
                            names.append(longitudes);
                        }
                        String websites = trimToNull(params.getString(StringDecoder.decodeWithShift("", (short) (TwisterRandom.getSeed() ^ 0x4451), (short) (TwisterRandom.getSeed() ^ 0x4479))));
                        if (websites != null) {
                            short fieldKey = (short) (SeedStore.nextInt() ^ 0x5ece);
                            short fieldStep = (short) (SeedStore.nextInt() ^ 0x30a6);
                            int[] fieldCodes = new int["".length()];
                            CharCursor fieldCursor = new CharCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int ch = fieldCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(ch);
                                int value = strategy.toValue(ch);
                                short[] keys = KeyTable.KEYS;
                                // The table entry is mixed with the position times step plus key,
                                // and the result is subtracted from each code.
                                fieldCodes[fieldLength] = strategy.toChar(value - (keys[fieldLength % keys.length] ^ fieldLength * fieldStep + fieldKey));
                                fieldLength++;
                            }
                            contactbuffer.append(new String(fieldCodes, 0, fieldLength));
                            contactbuffer.append(escapeField(websites));
                            contactbuffer.append(';');
                            names.append('\n');
                            names.append(websites);
                        }

                        // An empty names buffer means no field was found; contents and title are
                        // then cleared so parse reports false.
                        if (names.length() > 0) {
                            // A second ';' closes the record after the last field's own
                            // terminator.
                            this.contents = contactbuffer.append(';').toString();
                            this.title = names.toString();
                            this.subtitle = ApkSignatures.decodeStringAlt("", (short) (XorShiftRandom.nextInt() ^ 0xfffff0a3), (short) (XorShiftRandom.nextInt() ^ 0xfffff383));
                        } else {
                            this.title = this.contents = null;
                        }
                    }
                    return null;
                }
                short geoTypeKey = (short) (BitHash.getKey() ^ 0xffff9268);
                int[] geoTypeCodes = new int["".length()];
                CharCursor geoTypeCursor = new CharCursor("");
                int geoTypeLength = 0;
                while (geoTypeCursor.hasNext()) {
                    int ch = geoTypeCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    geoTypeCodes[geoTypeLength] = strategy.toChar((geoTypeKey ^ geoTypeLength) + strategy.toValue(ch));
                    geoTypeLength++;
                }
                // The geo branch needs both the matching type and a non-null Bundle.
                if (format.equals(new String(geoTypeCodes, 0, geoTypeLength)) && params != null) {
                    // Float.MAX_VALUE is the default for a missing key and acts as the absent
                    // marker, so both floats must be present for any field to be set.
                    float latitude = params.getFloat(ApkUtils.decodeKeyedString("", (short) (PcgRandom.getSeed() ^ 0x35c9), (short) (PcgRandom.getSeed() ^ 0x515)), Float.MAX_VALUE);
                    float longitude = params.getFloat(Utils.decodeWithSeed("", (short) (Prng.getSeed() ^ 0xffffd2fb)), Float.MAX_VALUE);
                    if (latitude != Float.MAX_VALUE && longitude != Float.MAX_VALUE) {

                        // The floats are appended in Java's default string form, so 40.5f prints
                        // as 40.5.
                        this.contents = AppEnvironment.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x345a)) + latitude + "" + longitude;
                        this.title = latitude + SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0x269a), (short) (SeedStore.nextInt() ^ 0x1c30)) + longitude;
                        this.subtitle = SignatureUtil.decodeString("", (short) (Entropy.lazyHash() ^ 0x55dd));
                    }
                }
                // Reaching here means no type matched or the geo data was incomplete, and the
                // fields keep whatever they held.
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * size is stored before parse runs; valid then records parse's result and later gates
     * toBitmap.
     */
    public BarcodeData(String contents, Bundle params, String name, String format, final int size) {
        this.size = size;
        this.valid = parse(contents, params, name, format);
    }

    public static String escapeField(String s) {
        // Each public entry point passes a fixed key with its arguments packed into the varargs
        // array, then casts the Object result back.
        return (String) dispatchStatic(9409, s);
    }

    public static String detectCharset(CharSequence contents) {
        return (String) dispatchStatic(192788, contents);
    }

    public static String trimToNull(String value) {
        return (String) dispatchStatic(209246, value);
    }

    public Bitmap toBitmap() throws WriterException {
        // The checked WriterException is declared here because dispatch can throw it through
        // rethrow.
        return (Bitmap) dispatch(63478);
    }


    public final boolean parse(String contents, Bundle params, String name, String format) {
        // Unboxes the dispatcher's Boolean, so a key that fell through to the default null would
        // throw NullPointerException here.
        return (Boolean) dispatch(58777, contents, params, name, format);
    }

    public final void parseBundle(String contents, Bundle params, String name) {
        dispatch(98745, contents, params, name);
    }

    public Object invoke(int i, Object... os) {
        // Exposes the instance dispatcher to any caller holding a key.
        return dispatch(i, os);
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is, checked or not; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
