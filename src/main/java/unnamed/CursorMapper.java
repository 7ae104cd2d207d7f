/*
 * Turns rows of an Android Cursor into FacilityCoordinates, LocalHealowUser and LocalPortalUser
 * objects, and rewrites chosen entries of a ContentValues or HashMap through a SecretKeyManager.
 * Each instance method forwards an opcode and its arguments to dispatch, and getInstance does the
 * same through dispatchStatic; the case that runs is picked by reducing the opcode modulo a value
 * computed at runtime. Column names are not stored as literals but assembled at runtime from a key
 * and per-character codecs. The entity-building cases fetch most text columns by calling
 * readString with the caller's list, so that list controls which columns go through stringDecoder
 * before they reach the objects.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.cynelix.healowmom.pojo.appointments.FacilityCoordinates;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.MaskDecoder;
import loader.OffsetDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import loader.SeedCache;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-row state: besides the shared transformer it only has a static singleton slot, so a
 * single instance can serve any number of cursors as long as callers pass the cursor and the list
 * of names each time.
 */
public class CursorMapper {

    /**
     * Shared by every case that transforms a value; each call site passes its own opcode together
     * with one string and casts the result back to String.
     */
    public SecretKeyManager stringDecoder = new SecretKeyManager();
    /**
     * Filled lazily by the dispatchStatic case that reduces to 11; it stays null until that case
     * has run once.
     */
    public static CursorMapper instance;

    /**
     * Returns whatever dispatchStatic yields for this opcode, so the result is the shared instance
     * only when the opcode reduces to 11 under the current runtime divisor; any other remainder
     * makes dispatchStatic return null.
     */
    public static CursorMapper getInstance() {
        return (CursorMapper) dispatchStatic(199223, new Object[0]);
    }

    /**
     * Forwards to dispatch; the case that walks the list mutates the passed ContentValues in place
     * and returns the same object, not a copy.
     */
    public ContentValues decodeValues(ContentValues contentValues, List<String> list) {
        return (ContentValues) dispatch(137917, contentValues, list);
    }

    /**
     * Forwards to dispatch; the map-handling case replaces values inside the given HashMap itself
     * and returns that same reference.
     */
    public HashMap<String, String> decodeMap(HashMap<String, String> hashMap, List<String> list) {
        return (HashMap) dispatch(135364, hashMap, list);
    }

    /**
     * Forwards the cursor and the name list to dispatch; the cursor must already sit on the row to
     * read, because no case here moves it.
     */
    public FacilityCoordinates toFacilityCoordinates(Cursor cursor, List<String> list) {
        return (FacilityCoordinates) dispatch(135368, cursor, list);
    }

    /**
     * The boolean is boxed so it fits the Object varargs; the user-building case unboxes it to
     * decide whether the profile image blob is read.
     */
    public LocalHealowUser toLocalHealowUser(Cursor cursor, boolean z, List<String> list) {
        return (LocalHealowUser) dispatch(40871, cursor, Boolean.valueOf(z), list);
    }

    /**
     * Forwards to dispatch; the portal-user case reads the cursor's current row only and makes
     * many readString calls against it.
     */
    public LocalPortalUser toLocalPortalUser(Cursor cursor, List<String> list) {
        return (LocalPortalUser) dispatch(2562, cursor, list);
    }

    /**
     * Used by the entity-building cases for almost every text column; the list argument decides,
     * in the list-driven case, whether the raw column text is handed to stringDecoder.
     */
    public String readString(Cursor cursor, String str, List<String> list) {
        return (String) dispatch(104723, cursor, str, list);
    }

    /**
     * Generic entry that lets a caller holding an opcode run any dispatch case directly, bypassing
     * the typed wrappers and their casts.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // The operation is chosen by the opcode reduced modulo a runtime key.
    public static Object dispatchStatic(int opcode, Object... args) {
        // Java's % takes the sign of the dividend, so a positive opcode always gives a remainder
        // between 0 and one less than the divisor's magnitude; for example 25 % -7 is 4. A divisor
        // of zero would make this line throw ArithmeticException.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 11: // 0xb
                // Lazy creation: the first call that lands here builds the instance, and later
                // calls return the same object from the static field.
                if (instance == null) {
                    instance = new CursorMapper();
                }
                return instance;
        }
        return null;
    }

    // The operation is chosen by the opcode reduced modulo a runtime key; column names are decoded at runtime.
    private Object dispatch(int op, Object... args) {
        // Same reduction as dispatchStatic: each typed wrapper supplies a fixed opcode, and its
        // remainder against the runtime value selects a case; a remainder with no case falls
        // through to the final null return.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Rewrites the values of the ContentValues whose keys appear in the list; args[0] is
            // mutated in place and also returned.
            case 1: {
                ContentValues decodedValues = (ContentValues) args[0];
                List list3 = (List) args[1];
                // An empty list returns the values untouched; the list is dereferenced without a
                // null check, so it is expected to be non-null here.
                if (!list3.isEmpty()) {
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // Names from the list that are not present as keys are skipped, so no new
                        // keys are ever added; a present key is overwritten with the transformed
                        // text of its old value.
                        if (decodedValues.containsKey(str)) {
                            decodedValues.put(str, (String) this.stringDecoder.invoke(51083, decodedValues.getAsString(str)));
                        }
                    }
                }
                return decodedValues;
            }
            // Rewrites, in place, each entry of the HashMap whose key is contained in the list,
            // and returns the same map.
            case 2: {
                HashMap map = (HashMap) args[0];
                // Both variables refer to the same map object, so reading through map and writing
                // through hashMap act on one table.
                HashMap hashMap = map;
                List list4 = (List) args[1];
                // A null or empty list returns the map unchanged before any iteration starts.
                if (!(list4 == null || list4.isEmpty())) {
                    // Iterating entrySet while calling put is allowed here because put only
                    // replaces the value of a key that already exists, which HashMap does not
                    // count as a structural change.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (list4.contains(entry.getKey())) {
                            // The key is turned to text with toString and the new value comes from
                            // passing the old value's toString through stringDecoder with opcode
                            // 183891.
                            hashMap.put(entry.getKey().toString(), (String) this.stringDecoder.invoke(183891, entry.getValue().toString()));
                        }
                    }
                }
                return hashMap;
            }
            // Reads one string column named by args[1], but only if that name matches, ignoring
            // case, one of three names built at runtime; any other name returns null.
            case 3: {
                Cursor cursor2 = (Cursor) args[0];
                String columnName = (String) args[1];
                // Casting to short keeps only the low 16 bits of the int, so a value such as
                // 0x12345 becomes 0x2345; the short is then widened back to int in the arithmetic
                // below.
                short key = (short) (EntropyState.getCachedValue() ^ 0x605);
                short offset = (short) (EntropyState.getCachedValue() ^ 0x2695);
                // The array is sized from the length of the source text, so one output code point
                // is produced for each input character in the loop that follows.
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.select(code);
                    // Codec.select picks a codec for each input character; its index is shifted by
                    // key plus position minus offset and mapped back. For example with key 5,
                    // offset 2, position 3 and index 10, the new index is 5 + 3 + 10 - 2 = 16.
                    chars[length] = codec.fromIndex(key + length + codec.toIndex(code) - offset);
                    length++;
                }
                // Comparison ignores case, so the caller may pass the column name in any case; the
                // cursor lookup below uses the caller's spelling.
                if (columnName.equalsIgnoreCase(new String(chars, 0, length))) {
                    // Only names listed in AssetDatabaseHelper.firstStringList are passed through
                    // stringDecoder; other matching names return the raw column text.
                    if (AssetDatabaseHelper.firstStringList.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(178781, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                }
                // Second candidate name, produced by ByteUtils.decode from a source text and a
                // 16-bit key; the same list decides whether the value is transformed.
                if (columnName.equalsIgnoreCase(ByteUtils.decode("", (short) (SlotStore.initSeed() ^ 0x3125)))) {
                    if (AssetDatabaseHelper.firstStringList.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(227307, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                }
                // Third candidate, built with twice the key plus the character's position added to
                // each codec index.
                short otherKey = (short) (EntropyState.getCachedValue() ^ 0x7bf1);
                int[] otherChars = new int["".length()];
                CharStream otherStream = new CharStream("");
                int otherLength = 0;
                while (otherStream.hasNext()) {
                    int code = otherStream.next();
                    Codec codec = Codec.select(code);
                    // Here the shift is key + key + position + index, so with key 4, position 1
                    // and index 7 the new index is 16.
                    otherChars[otherLength] = codec.fromIndex(otherKey + otherKey + otherLength + codec.toIndex(code));
                    otherLength++;
                }
                // If this last candidate also fails to match, the case ends with null rather than
                // reading an unlisted column.
                if (columnName.equalsIgnoreCase(new String(otherChars, 0, otherLength))) {
                    if (AssetDatabaseHelper.firstStringList.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(117485, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                }
                // Null means the name was not one of the three accepted names, not that the column
                // was empty.
                return null;
            }
            // Single-name variant: one runtime-built name is accepted, and values are transformed
            // when the name is in AssetDatabaseHelper.blobColumns.
            case 4: {
                Cursor cursor2 = (Cursor) args[0];
                String columnName = (String) args[1];
                short key = (short) (PcgRandom.nextSeed() ^ 0xffffda4a);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.select(code);
                    // Subtracts twice the key plus the position from each codec index; with key 3,
                    // position 2 and index 20 the result is 20 - 8 = 12.
                    chars[length] = codec.fromIndex(codec.toIndex(code) - (key + key + length));
                    length++;
                }
                if (columnName.equalsIgnoreCase(new String(chars, 0, length))) {
                    // Despite the list's name, the column is still read with getString, and only
                    // the transformed or raw text is returned.
                    if (AssetDatabaseHelper.blobColumns.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(242631, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                } else {
                    return null;
                }
            }
            // Accepts four candidate names, tried in order; the first match wins and each match
            // consults AssetDatabaseHelper.columnNames to decide on transformation.
            case 5: {
                Cursor cursor2 = (Cursor) args[0];
                String columnName = (String) args[1];
                // The two 16-bit arguments each come from SeedGenerator.currentSeed XOR a
                // constant, so the built name depends on that runtime seed.
                if (columnName.equalsIgnoreCase(SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0xffffd2b9), (short) (SeedGenerator.currentSeed() ^ 0xffffb6dc)))) {
                    if (AssetDatabaseHelper.columnNames.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(183889, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                }
                // Second candidate, from StringDecoder.decodeShort with one key derived from
                // EntropyState.
                if (columnName.equalsIgnoreCase(StringDecoder.decodeShort("", (short) (EntropyState.getCachedValue() ^ 0x118b)))) {
                    if (AssetDatabaseHelper.columnNames.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(199213, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                }
                // The third candidate uses a key, a per-position step and the shared
                // KeyTable.values array.
                short key = (short) (EntropyState.getCachedValue() ^ 0x27b1);
                short step = (short) (EntropyState.getCachedValue() ^ 0x7dfc);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.select(code);
                    int index = codec.toIndex(code);
                    short[] table = KeyTable.values;
                    // Java gives + and * higher precedence than ^, so this is table[i] ^ (position
                    // * step + key), with i = position % table.length cycling through the table;
                    // for position 2, step 3 and key 5 that is table[2] ^ 11.
                    chars[length] = codec.fromIndex(index - (table[length % table.length] ^ length * step + key));
                    length++;
                }
                if (columnName.equalsIgnoreCase(new String(chars, 0, length))) {
                    if (AssetDatabaseHelper.columnNames.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(150687, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                }
                // Fourth candidate, from ApkFormat.decodeText with two keys derived from
                // PcgRandom.nextSeed.
                if (columnName.equalsIgnoreCase(ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffead2), (short) (PcgRandom.nextSeed() ^ 0xffffae47)))) {
                    if (AssetDatabaseHelper.columnNames.contains(columnName)) {
                        return (String) this.stringDecoder.invoke(188997, cursor2.getString(cursor2.getColumnIndex(columnName)));
                    }
                    return cursor2.getString(cursor2.getColumnIndex(columnName));
                }
                // Reached only when none of the four names matched the requested column.
                return null;
            }
            // Builds a FacilityCoordinates from four text columns of the current row; every value
            // goes through readString with the caller's list.
            case 6: {
                Cursor cursor3 = (Cursor) args[0];
                List list5 = (List) args[1];
                FacilityCoordinates facilityCoordinates = new FacilityCoordinates();
                short key = (short) (SeedGenerator.currentSeed() ^ 0xffffdbfc);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.select(code);
                    // Each code index is reduced by the key XOR the position, so with key 12 and
                    // position 1 the subtraction is 13; position 0 subtracts the key itself.
                    chars[length] = codec.fromIndex(codec.toIndex(code) - (key ^ length));
                    length++;
                }
                // readString is called through the public method, so it passes through dispatch
                // again with its own opcode rather than reading the cursor here.
                facilityCoordinates.setAddress(readString(cursor3, new String(chars, 0, length), list5));
                // The remaining three column names come from different helper routines, each given
                // a source text and 16-bit keys derived from a runtime seed.
                facilityCoordinates.setAddress2(readString(cursor3, OffsetDecoder.decode("", (short) (SlotStore.initSeed() ^ 0x324c), (short) (SlotStore.initSeed() ^ 0x44a8)), list5));
                facilityCoordinates.setLat(readString(cursor3, SignatureVerifier.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffec27), (short) (PcgRandom.nextSeed() ^ 0xffffcc59)), list5));
                facilityCoordinates.setLng(readString(cursor3, MaskDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0xffff8813)), list5));
                return facilityCoordinates;
            }
            // Builds a LocalHealowUser from the current row; args[1] controls whether the profile
            // image blob is loaded, and args[2] is the list handed to every readString call.
            case 7: {
                Cursor cursor5 = (Cursor) args[0];
                boolean z = (Boolean) args[1];
                List list6 = (List) args[2];
                LocalHealowUser localHealowUser = new LocalHealowUser();
                short uidKey = (short) (SlotStore.initSeed() ^ 0x1f06);
                int[] uidChars = new int["".length()];
                CharStream uidStream = new CharStream("");
                int uidLength = 0;
                while (uidStream.hasNext()) {
                    int code = uidStream.next();
                    Codec codec = Codec.select(code);
                    // The shift is three times the key plus the position, added to the codec
                    // index; with key 2, position 4 and index 9 the new index is 19.
                    uidChars[uidLength] = codec.fromIndex(uidKey + uidKey + uidKey + uidLength + codec.toIndex(code));
                    uidLength++;
                }
                // ValueConverter.convert receives the text and a default of Integer 0, and its
                // result is cast to Integer, so the default fixes the expected type.
                localHealowUser.setHealowUid((Integer) ValueConverter.convert(176227, readString(cursor5, new String(uidChars, 0, uidLength), list6), Integer.valueOf(0)));
                // First and last names are read as text with no conversion, so a null from
                // readString is stored as is.
                localHealowUser.setFirstName(readString(cursor5, MaskDecoder.decodeAlt("", (short) (SeedGenerator.currentSeed() ^ 0xffff8f8a)), list6));
                localHealowUser.setLastName(readString(cursor5, StringDecoder.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffff9a29)), list6));
                short emailKey = (short) (SlotStore.initSeed() ^ 0x38e9);
                short emailOffset = (short) (SlotStore.initSeed() ^ 0x473f);
                int[] emailChars = new int["".length()];
                CharStream emailStream = new CharStream("");
                int emailLength = 0;
                while (emailStream.hasNext()) {
                    int code = emailStream.next();
                    Codec codec = Codec.select(code);
                    // Subtracts key plus position and then the offset; with key 10, position 1,
                    // offset 3 and index 30 the result is 30 - 11 - 3 = 16.
                    emailChars[emailLength] = codec.fromIndex(codec.toIndex(code) - (emailKey + emailLength) - emailOffset);
                    emailLength++;
                }
                localHealowUser.setEmail(readString(cursor5, new String(emailChars, 0, emailLength), list6));
                short dobKey = (short) (SeedGenerator.currentSeed() ^ 0xffffcfab);
                short dobOffset = (short) (SeedGenerator.currentSeed() ^ 0xffff85a2);
                int[] dobChars = new int["".length()];
                CharStream dobStream = new CharStream("");
                int dobLength = 0;
                while (dobStream.hasNext()) {
                    int code = dobStream.next();
                    Codec codec = Codec.select(code);
                    dobChars[dobLength] = codec.fromIndex(dobKey + dobLength + codec.toIndex(code) + dobOffset);
                    dobLength++;
                }
                String key = new String(dobChars, 0, dobLength);
                // The date column is converted to a Long with default 0; a result of 0 stores
                // null, any other value is used as milliseconds for a new Date. readString and the
                // conversion run twice on the same row, once for the test and once for the value.
                localHealowUser.setDob(((Long) ValueConverter.convert(117486, readString(cursor5, key, list6), Long.valueOf(0))).longValue() != 0 ? new Date(((Long) ValueConverter.convert(117486, readString(cursor5, key, list6), Long.valueOf(0))).longValue()) : null);
                short genderKey = (short) (SlotStore.initSeed() ^ 0x71a2);
                int[] genderChars = new int["".length()];
                CharStream genderStream = new CharStream("");
                int genderLength = 0;
                while (genderStream.hasNext()) {
                    int code = genderStream.next();
                    Codec codec = Codec.select(code);
                    int index = codec.toIndex(code);
                    short[] table = KeyTable.values;
                    // Same precedence rule as elsewhere: table[i] ^ (key + position), with the
                    // table index wrapping by its length.
                    genderChars[genderLength] = codec.fromIndex(index - (table[genderLength % table.length] ^ genderKey + genderLength));
                    genderLength++;
                }
                localHealowUser.setGender(readString(cursor5, new String(genderChars, 0, genderLength), list6));
                short pinKey = (short) (FastRandomSource.getSeed() ^ 0xffffd9e7);
                short pinOffset = (short) (FastRandomSource.getSeed() ^ 0xffffb821);
                int[] pinChars = new int["".length()];
                CharStream pinStream = new CharStream("");
                int pinLength = 0;
                while (pinStream.hasNext()) {
                    int code = pinStream.next();
                    Codec codec = Codec.select(code);
                    pinChars[pinLength] = codec.fromIndex(pinKey + pinLength + codec.toIndex(code) - pinOffset);
                    pinLength++;
                }
                localHealowUser.setPin(readString(cursor5, new String(pinChars, 0, pinLength), list6));
                // Terms acceptance is read with getInt directly, bypassing readString, so this
                // column is never passed through stringDecoder.
                localHealowUser.setTermsAccepted(cursor5.getInt(cursor5.getColumnIndex(ByteUtils.decode("", (short) (EntropyState.getCachedValue() ^ 0x5484)))));
                // When the flag is false the image is left as whatever getProfileImage() already
                // holds; when true, the raw blob bytes are written into that object.
                if (z) {
                    localHealowUser.getProfileImage().setBytes(cursor5.getBlob(cursor5.getColumnIndex(ApkSignatures.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xffffddd4)))));
                }
                // Phone and the text fields after it use readString again, so the caller's list
                // decides which of them are transformed.
                localHealowUser.setPhone(readString(cursor5, SecurityUtils.decodeSingle("", (short) (SlotStore.initSeed() ^ 0x3fa8)), list6));
                short guidKey = (short) (RandomMixer.nextRandomInt() ^ 0xffffe0ab);
                short guidStep = (short) (RandomMixer.nextRandomInt() ^ 0xffff9c59);
                int[] guidChars = new int["".length()];
                CharStream guidStream = new CharStream("");
                int guidLength = 0;
                while (guidStream.hasNext()) {
                    int code = guidStream.next();
                    Codec codec = Codec.select(code);
                    // Here the position times the step is XORed with the key before adding the
                    // index; with position 2, step 5 and key 1 the added amount is 10 ^ 1 = 11.
                    guidChars[guidLength] = codec.fromIndex((guidLength * guidStep ^ guidKey) + codec.toIndex(code));
                    guidLength++;
                }
                localHealowUser.setGuid(readString(cursor5, new String(guidChars, 0, guidLength), list6));
                short accessKey = (short) (PcgRandom.nextSeed() ^ 0xffff8c3f);
                int[] accessChars = new int["".length()];
                CharStream accessStream = new CharStream("");
                int accessLength = 0;
                while (accessStream.hasNext()) {
                    int code = accessStream.next();
                    Codec codec = Codec.select(code);
                    accessChars[accessLength] = codec.fromIndex(accessKey + accessLength + codec.toIndex(code));
                    accessLength++;
                }
                localHealowUser.setAccessToken(readString(cursor5, new String(accessChars, 0, accessLength), list6));
                short tokenTypeKey = (short) (EntropyState.getCachedValue() ^ 0x470f);
                short tokenTypeStep = (short) (EntropyState.getCachedValue() ^ 0x19ce);
                int[] tokenTypeChars = new int["".length()];
                CharStream tokenTypeStream = new CharStream("");
                int tokenTypeLength = 0;
                while (tokenTypeStream.hasNext()) {
                    int code = tokenTypeStream.next();
                    Codec codec = Codec.select(code);
                    int index = codec.toIndex(code);
                    short[] table = KeyTable.values;
                    // Parsed as table[i] ^ (position * step + key), where i is the position modulo
                    // the table length.
                    tokenTypeChars[tokenTypeLength] = codec.fromIndex(index - (table[tokenTypeLength % table.length] ^ tokenTypeLength * tokenTypeStep + tokenTypeKey));
                    tokenTypeLength++;
                }
                localHealowUser.setTokenType(readString(cursor5, new String(tokenTypeChars, 0, tokenTypeLength), list6));
                localHealowUser.setUsername(readString(cursor5, ApkFormat.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffbd36), (short) (FastRandomSource.getSeed() ^ 0xffffe1dd)), list6));
                localHealowUser.setExpiresIn(readString(cursor5, TextDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc8f1)), list6));
                localHealowUser.setCreatedOn(readString(cursor5, OffsetDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0xffff900f), (short) (SeedGenerator.currentSeed() ^ 0xffffdbe1)), list6));
                short millisKey = (short) (SeedGenerator.currentSeed() ^ 0xffff8826);
                short millisOffset = (short) (SeedGenerator.currentSeed() ^ 0xffffab6c);
                int[] millisChars = new int["".length()];
                CharStream millisStream = new CharStream("");
                int millisLength = 0;
                while (millisStream.hasNext()) {
                    int code = millisStream.next();
                    Codec codec = Codec.select(code);
                    millisChars[millisLength] = codec.fromIndex(codec.toIndex(code) - (millisKey + millisLength) + millisOffset);
                    millisLength++;
                }
                localHealowUser.setCreatedOnMillis(readString(cursor5, new String(millisChars, 0, millisLength), list6));
                // Touch id is an int read straight from the cursor, so like terms acceptance it is
                // not transformed.
                localHealowUser.setUserTouchId(cursor5.getInt(cursor5.getColumnIndex(MaskDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0xffff8de4)))));
                return localHealowUser;
            }
            // Builds a LocalPortalUser from the current row; numeric fields go through
            // ValueConverter with default 0, text fields through readString with the caller's
            // list.
            case 8: {
                Cursor cursor = (Cursor) args[0];
                List list = (List) args[1];
                LocalPortalUser localPortalUser = new LocalPortalUser();
                // The row id is read with getInt directly and is never transformed.
                localPortalUser.set_id(cursor.getInt(cursor.getColumnIndex(ElfUtils.decodeName("", (short) (SeedCache.current() ^ 0xffff8bb4)))));
                // Each Integer field is converted from text; the cast works only because the
                // default passed is an Integer.
                localPortalUser.setHealowUid((Integer) ValueConverter.convert(176227, readString(cursor, MaskDecoder.decodeAlt("", (short) (SeedGenerator.currentSeed() ^ 0xffffb2b7)), list), Integer.valueOf(0)));
                short portalUidKey = (short) (RandomMixer.nextRandomInt() ^ 0xffff82fe);
                int[] portalUidChars = new int["".length()];
                CharStream portalUidStream = new CharStream("");
                int portalUidLength = 0;
                while (portalUidStream.hasNext()) {
                    int code = portalUidStream.next();
                    Codec codec = Codec.select(code);
                    int index = codec.toIndex(code);
                    short[] table = KeyTable.values;
                    // Parsed as (table[i] ^ (key + key + position)) + index, so the table entry is
                    // XORed with twice the key plus the position before the index is added.
                    portalUidChars[portalUidLength] = codec.fromIndex((table[portalUidLength % table.length] ^ portalUidKey + portalUidKey + portalUidLength) + index);
                    portalUidLength++;
                }
                // Portal uid, APU id, relation, pharmacy id, link and primary healow id all follow
                // this convert-from-text pattern with default 0.
                localPortalUser.setPortalUid((Integer) ValueConverter.convert(176227, readString(cursor, new String(portalUidChars, 0, portalUidLength), list), Integer.valueOf(0)));
                short apuKey = (short) (SeedCache.current() ^ 0xfffff7d1);
                short apuOffset = (short) (SeedCache.current() ^ 0xffffe21d);
                int[] apuChars = new int["".length()];
                CharStream apuStream = new CharStream("");
                int apuLength = 0;
                while (apuStream.hasNext()) {
                    int code = apuStream.next();
                    Codec codec = Codec.select(code);
                    apuChars[apuLength] = codec.fromIndex(codec.toIndex(code) - (apuKey + apuLength) - apuOffset);
                    apuLength++;
                }
                localPortalUser.setPortalApuId((Integer) ValueConverter.convert(176227, readString(cursor, new String(apuChars, 0, apuLength), list), Integer.valueOf(0)));
                short nameKey = (short) (RandomSource.nextValue() ^ 0xffffd4a2);
                short nameOffset = (short) (RandomSource.nextValue() ^ 0xffffef82);
                int[] nameChars = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int code = nameStream.next();
                    Codec codec = Codec.select(code);
                    nameChars[nameLength] = codec.fromIndex(nameKey + nameLength + codec.toIndex(code) + nameOffset);
                    nameLength++;
                }
                localPortalUser.setPracticeName(readString(cursor, new String(nameChars, 0, nameLength), list));
                // The practice address column name is kept in key2 because the same column later
                // fills the user address field too.
                String key2 = ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0xffffb003));
                localPortalUser.setPracticeAddress(readString(cursor, key2, list));
                short address2Key = (short) (FastRandomSource.getSeed() ^ 0xffffde04);
                short address2Offset = (short) (FastRandomSource.getSeed() ^ 0xffff942e);
                int[] address2Chars = new int["".length()];
                CharStream address2Stream = new CharStream("");
                int address2Length = 0;
                while (address2Stream.hasNext()) {
                    int code = address2Stream.next();
                    Codec codec = Codec.select(code);
                    address2Chars[address2Length] = codec.fromIndex(address2Key + address2Length + codec.toIndex(code) - address2Offset);
                    address2Length++;
                }
                // key3 to key8 are likewise kept and reused at the end of the case, so practice
                // and user fields read the same columns.
                String key3 = new String(address2Chars, 0, address2Length);
                localPortalUser.setPracticeAddress2(readString(cursor, key3, list));
                String key4 = ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 0xffff98f3));
                localPortalUser.setPracticeCity(readString(cursor, key4, list));
                short stateKey = (short) (EntropyState.getCachedValue() ^ 0x2ed8);
                int[] stateChars = new int["".length()];
                CharStream stateStream = new CharStream("");
                int stateLength = 0;
                while (stateStream.hasNext()) {
                    int code = stateStream.next();
                    Codec codec = Codec.select(code);
                    // Adds twice the key plus the position to each codec index.
                    stateChars[stateLength] = codec.fromIndex(stateKey + stateKey + stateLength + codec.toIndex(code));
                    stateLength++;
                }
                String key5 = new String(stateChars, 0, stateLength);
                localPortalUser.setPracticeState(readString(cursor, key5, list));
                short zipKey = (short) (SlotStore.initSeed() ^ 0x7253);
                int[] zipChars = new int["".length()];
                CharStream zipStream = new CharStream("");
                int zipLength = 0;
                while (zipStream.hasNext()) {
                    int code = zipStream.next();
                    Codec codec = Codec.select(code);
                    // Subtracts twice the key plus the position; with key 3, position 0 and index
                    // 9 the result is 3.
                    zipChars[zipLength] = codec.fromIndex(codec.toIndex(code) - (zipKey + zipKey + zipLength));
                    zipLength++;
                }
                String key6 = new String(zipChars, 0, zipLength);
                localPortalUser.setPracticeZip(readString(cursor, key6, list));
                localPortalUser.setPracticeFullAddress(readString(cursor, SignatureVerifier.decodeStringAlt("", (short) (SlotStore.initSeed() ^ 0x6780), (short) (SlotStore.initSeed() ^ 0x69cb)), list));
                short phoneKey = (short) (SeedGenerator.currentSeed() ^ 0xffff833c);
                int[] phoneChars = new int["".length()];
                CharStream phoneStream = new CharStream("");
                int phoneLength = 0;
                while (phoneStream.hasNext()) {
                    int code = phoneStream.next();
                    Codec codec = Codec.select(code);
                    phoneChars[phoneLength] = codec.fromIndex(phoneKey + phoneLength + codec.toIndex(code));
                    phoneLength++;
                }
                String key7 = new String(phoneChars, 0, phoneLength);
                localPortalUser.setPracticePhone(readString(cursor, key7, list));
                localPortalUser.setPracticeFax(readString(cursor, SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff8318), (short) (PcgRandom.nextSeed() ^ 0xffffa692)), list));
                short emailKey = (short) (SeedGenerator.currentSeed() ^ 0xffffe08a);
                short emailStep = (short) (SeedGenerator.currentSeed() ^ 0xffff88c8);
                int[] emailChars = new int["".length()];
                CharStream emailStream = new CharStream("");
                int emailLength = 0;
                while (emailStream.hasNext()) {
                    int code = emailStream.next();
                    Codec codec = Codec.select(code);
                    int index = codec.toIndex(code);
                    short[] table = KeyTable.values;
                    // Parsed as (table[i] ^ (key + key + position * step)) + index.
                    emailChars[emailLength] = codec.fromIndex((table[emailLength % table.length] ^ emailKey + emailKey + emailLength * emailStep) + index);
                    emailLength++;
                }
                String key8 = new String(emailChars, 0, emailLength);
                localPortalUser.setPracticeEmail(readString(cursor, key8, list));
                short urlKey = (short) (SeedGenerator.currentSeed() ^ 0xffffd8c5);
                int[] urlChars = new int["".length()];
                CharStream urlStream = new CharStream("");
                int urlLength = 0;
                while (urlStream.hasNext()) {
                    int code = urlStream.next();
                    Codec codec = Codec.select(code);
                    urlChars[urlLength] = codec.fromIndex(codec.toIndex(code) - (urlKey ^ urlLength));
                    urlLength++;
                }
                localPortalUser.setPortalUrl(readString(cursor, new String(urlChars, 0, urlLength), list));
                short relationKey = (short) (SlotStore.initSeed() ^ 0x7616);
                short relationStep = (short) (SlotStore.initSeed() ^ 0xb5e);
                int[] relationChars = new int["".length()];
                CharStream relationStream = new CharStream("");
                int relationLength = 0;
                while (relationStream.hasNext()) {
                    int code = relationStream.next();
                    Codec codec = Codec.select(code);
                    // Subtracts (position * step) ^ key; at position 0 that is just the key.
                    relationChars[relationLength] = codec.fromIndex(codec.toIndex(code) - (relationLength * relationStep ^ relationKey));
                    relationLength++;
                }
                localPortalUser.setRelationId((Integer) ValueConverter.convert(176227, readString(cursor, new String(relationChars, 0, relationLength), list), Integer.valueOf(0)));
                localPortalUser.setFirstName(readString(cursor, SignatureVerifier.decodeString("", (short) (RandomSource.nextValue() ^ 0xffffa1fb), (short) (RandomSource.nextValue() ^ 0xffffffd0)), list));
                short lastNameKey = (short) (SlotStore.initSeed() ^ 0x7d75);
                int[] lastNameChars = new int["".length()];
                CharStream lastNameStream = new CharStream("");
                int lastNameLength = 0;
                while (lastNameStream.hasNext()) {
                    int code = lastNameStream.next();
                    Codec codec = Codec.select(code);
                    lastNameChars[lastNameLength] = codec.fromIndex((lastNameKey ^ lastNameLength) + codec.toIndex(code));
                    lastNameLength++;
                }
                localPortalUser.setLastName(readString(cursor, new String(lastNameChars, 0, lastNameLength), list));
                localPortalUser.setFullName(readString(cursor, ElfUtils.decodeName("", (short) (RandomSource.nextValue() ^ 0xffffbd93)), list));
                short dobKey = (short) (SlotStore.initSeed() ^ 0x289c);
                int[] dobChars = new int["".length()];
                CharStream dobStream = new CharStream("");
                int dobLength = 0;
                while (dobStream.hasNext()) {
                    int code = dobStream.next();
                    Codec codec = Codec.select(code);
                    dobChars[dobLength] = codec.fromIndex(codec.toIndex(code) - (dobKey + dobKey + dobKey + dobLength));
                    dobLength++;
                }
                String key9 = new String(dobChars, 0, dobLength);
                // Same rule as the other date: a converted value of 0 leaves the date null,
                // anything else becomes milliseconds for a new Date, and the read and conversion
                // are repeated for the value.
                localPortalUser.setDob(((Long) ValueConverter.convert(117486, readString(cursor, key9, list), Long.valueOf(0))).longValue() != 0 ? new Date(((Long) ValueConverter.convert(117486, readString(cursor, key9, list), Long.valueOf(0))).longValue()) : null);
                short genderKey = (short) (EntropyState.getCachedValue() ^ 0x4d62);
                int[] genderChars = new int["".length()];
                CharStream genderStream = new CharStream("");
                int genderLength = 0;
                while (genderStream.hasNext()) {
                    int code = genderStream.next();
                    Codec codec = Codec.select(code);
                    int index = codec.toIndex(code);
                    short[] table = KeyTable.values;
                    genderChars[genderLength] = codec.fromIndex((table[genderLength % table.length] ^ genderKey + genderKey + genderLength) + index);
                    genderLength++;
                }
                localPortalUser.setGender(readString(cursor, new String(genderChars, 0, genderLength), list));
                short pharmacyIdKey = (short) (SeedGenerator.currentSeed() ^ 0xffffc9d4);
                short pharmacyIdOffset = (short) (SeedGenerator.currentSeed() ^ 0xffff868c);
                int[] pharmacyIdChars = new int["".length()];
                CharStream pharmacyIdStream = new CharStream("");
                int pharmacyIdLength = 0;
                while (pharmacyIdStream.hasNext()) {
                    int code = pharmacyIdStream.next();
                    Codec codec = Codec.select(code);
                    pharmacyIdChars[pharmacyIdLength] = codec.fromIndex(codec.toIndex(code) - (pharmacyIdKey + pharmacyIdLength) - pharmacyIdOffset);
                    pharmacyIdLength++;
                }
                localPortalUser.setPharmacyId((Integer) ValueConverter.convert(176227, readString(cursor, new String(pharmacyIdChars, 0, pharmacyIdLength), list), Integer.valueOf(0)));
                short pharmacyNameKey = (short) (FastRandomSource.getSeed() ^ 0xffffe81c);
                short pharmacyNameOffset = (short) (FastRandomSource.getSeed() ^ 0xffffcd18);
                int[] pharmacyNameChars = new int["".length()];
                CharStream pharmacyNameStream = new CharStream("");
                int pharmacyNameLength = 0;
                while (pharmacyNameStream.hasNext()) {
                    int code = pharmacyNameStream.next();
                    Codec codec = Codec.select(code);
                    pharmacyNameChars[pharmacyNameLength] = codec.fromIndex(pharmacyNameKey + pharmacyNameLength + codec.toIndex(code) + pharmacyNameOffset);
                    pharmacyNameLength++;
                }
                localPortalUser.setPharmacyName(readString(cursor, new String(pharmacyNameChars, 0, pharmacyNameLength), list));
                // Access and refresh tokens are text fields; whether they are transformed depends
                // on the caller's list like the other readString columns.
                localPortalUser.setAccessToken(readString(cursor, ByteUtils.decodeKeyed("", (short) (SeedCache.current() ^ 0xffff8542)), list));
                short refreshKey = (short) (SeedGenerator.currentSeed() ^ 0xffffe821);
                short refreshOffset = (short) (SeedGenerator.currentSeed() ^ 0xffffaf93);
                int[] refreshChars = new int["".length()];
                CharStream refreshStream = new CharStream("");
                int refreshLength = 0;
                while (refreshStream.hasNext()) {
                    int code = refreshStream.next();
                    Codec codec = Codec.select(code);
                    refreshChars[refreshLength] = codec.fromIndex(refreshKey + refreshLength + codec.toIndex(code) - refreshOffset);
                    refreshLength++;
                }
                localPortalUser.setRefreshToken(readString(cursor, new String(refreshChars, 0, refreshLength), list));
                localPortalUser.setPrimaryHealowId((Integer) ValueConverter.convert(176227, readString(cursor, ByteUtils.decode("", (short) (SeedCache.current() ^ 0xffffc435)), list), Integer.valueOf(0)));
                // Only an int value of exactly 1 counts as authorised; 0 or any other value gives
                // false.
                localPortalUser.setAuthorised(cursor.getInt(cursor.getColumnIndex(ApkSignatures.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffb80a)))) == 1);
                short linkKey = (short) (FastRandomSource.getSeed() ^ 0xffffd30c);
                int[] linkChars = new int["".length()];
                CharStream linkStream = new CharStream("");
                int linkLength = 0;
                while (linkStream.hasNext()) {
                    int code = linkStream.next();
                    Codec codec = Codec.select(code);
                    linkChars[linkLength] = codec.fromIndex(codec.toIndex(code) - (linkKey + linkKey + linkLength));
                    linkLength++;
                }
                localPortalUser.setLinkId((Integer) ValueConverter.convert(176227, readString(cursor, new String(linkChars, 0, linkLength), list), Integer.valueOf(0)));
                localPortalUser.setGuid(readString(cursor, SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0xffff9440), (short) (RandomMixer.nextRandomInt() ^ 0xffffa7d0)), list));
                // These seven fields reuse the column names from the practice fields, so each user
                // field ends up with the same text as its practice counterpart from the same row.
                localPortalUser.setUserAddress(readString(cursor, key2, list));
                localPortalUser.setUserAddress2(readString(cursor, key3, list));
                localPortalUser.setUserPhone(readString(cursor, key7, list));
                localPortalUser.setUserEmail(readString(cursor, key8, list));
                localPortalUser.setUserCity(readString(cursor, key4, list));
                localPortalUser.setUserState(readString(cursor, key5, list));
                localPortalUser.setUserZip(readString(cursor, key6, list));
                return localPortalUser;
            }
            // Reads the named column and passes it through stringDecoder only when the caller's
            // list names it.
            case 9: {
                Cursor cursor = (Cursor) args[0];
                String str6 = (String) args[1];
                List list2 = (List) args[2];
                // A null list, an empty list or a name not in the list all return the raw column
                // text.
                if (list2 == null || list2.isEmpty() || !list2.contains(str6)) {
                    return cursor.getString(cursor.getColumnIndex(str6));
                }
                // Matching uses List.contains, which compares with equals, so unlike the candidate
                // checks above this test is case-sensitive.
                return (String) this.stringDecoder.invoke(196659, cursor.getString(cursor.getColumnIndex(str6)));
            }
        }
        // Reached for any remainder with no case, so an unknown opcode gives null instead of an
        // exception.
        return null;
    }
}
