/*
 * Maps the current row of an Android Cursor into FacilityCoordinates, LocalHealowUser and
 * LocalPortalUser objects, and encrypts chosen entries of ContentValues or string maps before they
 * are written. Every column name is built at call time. Some come from a helper call that takes a
 * literal and one or two 16-bit keys. Others come from an inline loop that shifts each code point
 * of a literal by an amount that depends on its position. Most reads pass through
 * readListedColumn, which decrypts a cell with the shared CipherHelper only when the caller's list
 * names that column. readColumn, readOptionalColumn and readSecureColumn check fixed sets on
 * SessionManager instead.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.cynelix.healowmom.pojo.appointments.FacilityCoordinates;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import integrity.WideStringDecoder;
import app.integrity.XorShiftRandom;

public class CursorMapper2 {

    /**
     * Shared mapper, created lazily by getInstance. The field is public and writable, so assigning
     * it directly replaces the mapper that every later caller of getInstance receives.
     */
    public static CursorMapper2 instance;
    /**
     * The one CipherHelper per mapper, used both to encrypt values on the way in and to decrypt
     * cells on the way out.
     */
    public CipherHelper cipher;

    public CursorMapper2() {
        cipher = new CipherHelper();
    }

    /**
     * Builds the mapper and its CipherHelper only while instance is still null. Every later call
     * returns that same object.
     */
    public static CursorMapper2 getInstance() {
        if (instance == null) {
            instance = new CursorMapper2();
        }
        return instance;
    }

    /**
     * Rewrites each listed column that is present in values with cipher.encryptString of its
     * string form, and returns the same ContentValues object rather than a copy. Listed names
     * missing from values are skipped. Unlike encryptMap, columns must not be null, because
     * isEmpty is called on it directly.
     */
    public ContentValues encryptValues(ContentValues values, List<String> columns) {
        if(!columns.isEmpty()) {
            for (String col : columns) {
                if(values.containsKey(col)) {
                    // getAsString turns a non-string value, such as a number, into text, so it is
                    // encrypted as text and put back as a string.
                    values.put(col, cipher.encryptString(values.getAsString(col)));
                }
            }
        }
        return values;
    }

    /**
     * Does the same in-place encryption for a HashMap, except that a null or empty column list
     * leaves the map untouched and returns it as given.
     */
    public HashMap<String, String> encryptMap(HashMap<String, String> values, List<String> columns) {
        if(columns!=null && !columns.isEmpty()) {
            // The raw cast lets entries be handled as untyped Map.Entry objects, so keys and
            // values are turned back into strings with toString.
            for (Map.Entry entry : (Set<Map.Entry>) (Set) values.entrySet())
            {
                if(columns.contains(entry.getKey())) {
                    // Putting an existing key only replaces its value and does not change the
                    // map's structure, so the entrySet iterator keeps going. Every value under a
                    // listed key must be non-null, because toString is called on it.
                    values.put(entry.getKey().toString(), cipher.encryptString(entry.getValue().toString()));
                }
            }
        }
        return values;
    }


    /**
     * Reads the current row's string for column only when column matches one of three names built
     * here, ignoring case. Any other name returns null without touching the cursor. Whether the
     * cell is decrypted depends on a separate membership test against
     * SessionManager.encryptedColumnsA.
     */
    public String readColumn(Cursor cursor, String column) {
        if(column.equalsIgnoreCase(SignatureUtil.decode("", (short) (SeedStore.lazyHashUnused() ^ 0x91e)))) {
            return SessionManager.encryptedColumnsA.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        }
        // column names are kept encoded and decoded at runtime
        short key = (short) (XorShiftRandom.getSeed() ^ 0xffffa494);
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Each code point moves down by key XOR its position. With a key of 16, positions 0, 1
            // and 2 subtract 16, 17 and 18. CodeStrategy maps a code point to a number and back,
            // and the shift is applied to that number.
            codes[length] = strategy.fromValue(strategy.toValue(codePoint) - (key ^ length));
            length++;
        }
        // Only the filled prefix of codes, up to length, becomes the candidate name.
        if(column.equalsIgnoreCase(new String(codes, 0, length))) {
            return SessionManager.encryptedColumnsA.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        } else if(column.equalsIgnoreCase(ByteHelper.decodeAlt("", (short) (BitHash.getKey() ^ 0xffff9a02)))) {
            return SessionManager.encryptedColumnsA.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        }
        // null here means no candidate name matched. It does not mean the cell itself was empty.
        return null;
    }

    /**
     * Works like readColumn, but with a single candidate name and SessionManager.encryptedColumnsB
     * as the set that decides decryption. Every other name returns null.
     */
    public String readOptionalColumn(Cursor cursor, String column) {
        if(column.equalsIgnoreCase(Utils.decode("", (short) (PcgRandom.getSeed() ^ 0x68b4)))) {
            return SessionManager.encryptedColumnsB.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        }
        return null;
    }

    /**
     * Compares column with four names built at call time, ignoring case. On a match it reads the
     * cell, decrypting it when SessionManager.encryptedColumnsC contains column. It returns null
     * for anything else.
     */
    public String readSecureColumn(Cursor cursor, String column) {
        if(column.equalsIgnoreCase(WideStringDecoder.decodeWideAlt("", (short) (XorShiftRandom.getSeed() ^ 0xfffffc27), (short) (XorShiftRandom.getSeed() ^ 0xffff9a82)))) {
            return SessionManager.encryptedColumnsC.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        }
        short key = (short) (Entropy.lazyHash() ^ 0x6efd);
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is twice the key plus the position. With a key of 5, positions
            // 0, 1 and 2 subtract 10, 11 and 12.
            codes[length] = strategy.fromValue(strategy.toValue(codePoint) - (key + key + length));
            length++;
        }
        if(column.equalsIgnoreCase(new String(codes, 0, length))) {
            return SessionManager.encryptedColumnsC.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        } else if(column.equalsIgnoreCase(AppUtils.decode("", (short) (Entropy.lazyHash() ^ 0x1156)))) {
            return SessionManager.encryptedColumnsC.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        } else if(column.equalsIgnoreCase(ApkUtils.decodeString("", (short) (SeedStore.lazyHashUnused() ^ 0x602), (short) (SeedStore.lazyHashUnused() ^ 0x1f5)))) {
            return SessionManager.encryptedColumnsC.contains(column) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
        }
        // Reached only when none of the four candidate names matched.
        return null;
    }


/**
 * FacilityCoordinates
 * */
    public FacilityCoordinates readFacilityCoordinates(Cursor cursor, List<String> encryptedColumns) {
        // Fills four string fields through readListedColumn. Latitude and longitude are handed to
        // their setters as the raw strings read. A null encryptedColumns list makes every read
        // plain.
        final FacilityCoordinates facilityCoordinates = new FacilityCoordinates();
        facilityCoordinates.setAddress(readListedColumn(cursor, AppEnvironment.decodeStringWithKeys("", (short)( TwisterRandom.getSeed() ^ 0x1aa3), (short)( TwisterRandom.getSeed() ^ 0x5499)), encryptedColumns));
        facilityCoordinates.setAddress2(readListedColumn(cursor, WideStringDecoder.decodeWide("", (short)( PcgRandom.getSeed() ^ 0x5ee3), (short)( PcgRandom.getSeed() ^ 0x7e19)), encryptedColumns));
        facilityCoordinates.setLat(readListedColumn(cursor, ApkSignatures.decodeString("", (short)( Entropy.lazyHash() ^ 0x169f), (short)( Entropy.lazyHash() ^ 0x4d27)), encryptedColumns));
        facilityCoordinates.setLng(readListedColumn(cursor, ApkSignatures.decodeStringAlt("", (short)( SeedSource.getSeed() ^ 0xffffe378), (short)( SeedSource.getSeed() ^ 0xffffbaac)), encryptedColumns));
        return facilityCoordinates;
    }


/**
 * Healow User
 * */
    public LocalHealowUser readHealowUser(Cursor cursor, boolean getWithImage, List<String> encryptedColumns) {
        // Fills the user object one column at a time. Each name is built just before its read and
        // is used only once. Every named column must exist in the cursor, because getColumnIndex
        // returns -1 for an unknown name and nothing here checks for that.
        LocalHealowUser healowUser = new LocalHealowUser();
        // column names are kept encoded and decoded at runtime
        short uidKey = (short) (BitHash.getKey() ^ 0xffff9d09);
        int[] uidCodes = new int["".length()];
        CharCursor uidChars = new CharCursor("");
        int uidLength = 0;
        while (uidChars.hasNext()) {
            int codePoint = uidChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // This loop adds rather than subtracts: position i adds key XOR i, the opposite
            // direction to the loop in readColumn.
            uidCodes[uidLength] = strategy.fromValue((uidKey ^ uidLength) + strategy.toValue(codePoint));
            uidLength++;
        }
        // The uid text goes to NumberParser.parseInt with 0 passed as the default.
        healowUser.setHealowUid(NumberParser.parseInt(readListedColumn(cursor, new String(uidCodes, 0, uidLength), encryptedColumns), 0));
        short firstNameKey = (short) (BitHash.getKey() ^ 0xffffe3d1);
        short firstNameStep = (short) (BitHash.getKey() ^ 0xffff8770);
        int[] firstNameCodes = new int["".length()];
        CharCursor firstNameChars = new CharCursor("");
        int firstNameLength = 0;
        while (firstNameChars.hasNext()) {
            int codePoint = firstNameChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Because + and * bind tighter than ^, the amount added is KEYS[i mod table length]
            // XOR (2*key + i*step). With a key of 3, a step of 4 and position 1, the right operand
            // is 10. The modulo reuses KeyTable.KEYS cyclically when the name is longer than the
            // table.
            firstNameCodes[firstNameLength] = strategy.fromValue((keys[firstNameLength % keys.length] ^ firstNameKey + firstNameKey + firstNameLength * firstNameStep) + value);
            firstNameLength++;
        }
        healowUser.setFirstName(readListedColumn(cursor, new String(firstNameCodes, 0, firstNameLength), encryptedColumns));
        healowUser.setLastName(readListedColumn(cursor, Utils.decodeAlt("", (short) (SeedSource.getSeed() ^ 0xffffbf33)), encryptedColumns));
        healowUser.setEmail(readListedColumn(cursor, AppEnvironment.decodeStringWithKey("", (short) (PcgRandom.getSeed() ^ 0x4a0a)), encryptedColumns));
        short dobKey = (short) (Entropy.lazyHash() ^ 0x6a5c);
        short dobOffset = (short) (Entropy.lazyHash() ^ 0x4e33);
        int[] dobCodes = new int["".length()];
        CharCursor dobChars = new CharCursor("");
        int dobLength = 0;
        while (dobChars.hasNext()) {
            int codePoint = dobChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is key plus position plus a separate offset. With key 7,
            // offset 2 and position 3, the code point drops by 12.
            dobCodes[dobLength] = strategy.fromValue(strategy.toValue(codePoint) - (dobKey + dobLength) - dobOffset);
            dobLength++;
        }
        // The date of birth is stored as text holding milliseconds. It is parsed with 0L as the
        // default, and new Date then turns that default into the epoch rather than a null date.
        long dobLong = NumberParser.parseLong(readListedColumn(cursor, new String(dobCodes, 0, dobLength), encryptedColumns), 0L);
        healowUser.setDob(new Date(dobLong));
        short genderKey = (short) (TwisterRandom.getSeed() ^ 0x2748);
        int[] genderCodes = new int["".length()];
        CharCursor genderChars = new CharCursor("");
        int genderLength = 0;
        while (genderChars.hasNext()) {
            int codePoint = genderChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is key plus position. With key 4, position 2 subtracts 6.
            genderCodes[genderLength] = strategy.fromValue(strategy.toValue(codePoint) - (genderKey + genderLength));
            genderLength++;
        }
        healowUser.setGender(readListedColumn(cursor, new String(genderCodes, 0, genderLength), encryptedColumns));
        healowUser.setPin(readListedColumn(cursor, SignatureUtil.decode("", (short) (PcgRandom.getSeed() ^ 0x4cd9)), encryptedColumns));
        // Terms acceptance is read with getInt straight from the cursor, so it is never decrypted,
        // even if encryptedColumns lists it.
        healowUser.setTermsAccepted(cursor.getInt(cursor.getColumnIndex(ByteHelper.decode("", (short) (TwisterRandom.getSeed() ^ 0x2873)))));

        // The blob is read only when getWithImage is set, so callers can skip loading the image.
        // getProfileImage must already return an object for setBytes to be called on.
        if (getWithImage) {
            byte[] profileImage = cursor.getBlob(cursor.getColumnIndex(ByteHelper.decodeAlt("", (short) (Entropy.lazyHash() ^ 0x5390))));
            healowUser.getProfileImage().setBytes(profileImage);
        }

        short phoneKey = (short) (XorShiftRandom.getSeed() ^ 0xffffacad);
        int[] phoneCodes = new int["".length()];
        CharCursor phoneChars = new CharCursor("");
        int phoneLength = 0;
        while (phoneChars.hasNext()) {
            int codePoint = phoneChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The expression groups as KEYS[i mod n] XOR (phoneKey + i), and that amount is
            // subtracted from each code point.
            phoneCodes[phoneLength] = strategy.fromValue(value - (keys[phoneLength % keys.length] ^ phoneKey + phoneLength));
            phoneLength++;
        }
        healowUser.setPhone(readListedColumn(cursor, new String(phoneCodes, 0, phoneLength), encryptedColumns));
        short guidKey = (short) (SeedSource.getSeed() ^ 0xfffffafe);
        short guidStep = (short) (SeedSource.getSeed() ^ 0xffffae38);
        int[] guidCodes = new int["".length()];
        CharCursor guidChars = new CharCursor("");
        int guidLength = 0;
        while (guidChars.hasNext()) {
            int codePoint = guidChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The expression groups as (i*step) XOR key. With step 2, key 1 and position 3, it
            // subtracts 7.
            guidCodes[guidLength] = strategy.fromValue(strategy.toValue(codePoint) - (guidLength * guidStep ^ guidKey));
            guidLength++;
        }
        healowUser.setGuid(readListedColumn(cursor, new String(guidCodes, 0, guidLength), encryptedColumns));
        healowUser.setAccessToken(readListedColumn(cursor, ApkUtils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffff88fd)), encryptedColumns));
        short tokenTypeKey = (short) (PcgRandom.getSeed() ^ 0x5dd5);
        int[] tokenTypeCodes = new int["".length()];
        CharCursor tokenTypeChars = new CharCursor("");
        int tokenTypeLength = 0;
        while (tokenTypeChars.hasNext()) {
            int codePoint = tokenTypeChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount added is twice the key plus the position. With key 5, position 1 adds 11.
            tokenTypeCodes[tokenTypeLength] = strategy.fromValue(tokenTypeKey + tokenTypeKey + tokenTypeLength + strategy.toValue(codePoint));
            tokenTypeLength++;
        }
        healowUser.setTokenType(readListedColumn(cursor, new String(tokenTypeCodes, 0, tokenTypeLength), encryptedColumns));
        short usernameKey = (short) (Entropy.lazyHash() ^ 0x125f);
        short usernameOffset = (short) (Entropy.lazyHash() ^ 0x4665);
        int[] usernameCodes = new int["".length()];
        CharCursor usernameChars = new CharCursor("");
        int usernameLength = 0;
        while (usernameChars.hasNext()) {
            int codePoint = usernameChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount added is key plus position plus offset, so every position shifts one more
            // than the position before it.
            usernameCodes[usernameLength] = strategy.fromValue(usernameKey + usernameLength + strategy.toValue(codePoint) + usernameOffset);
            usernameLength++;
        }
        healowUser.setUsername(readListedColumn(cursor, new String(usernameCodes, 0, usernameLength), encryptedColumns));
        short expiresInKey = (short) (SeedStore.lazyHashUnused() ^ 0x3b81);
        short expiresInStep = (short) (SeedStore.lazyHashUnused() ^ 0x449b);
        int[] expiresInCodes = new int["".length()];
        CharCursor expiresInChars = new CharCursor("");
        int expiresInLength = 0;
        while (expiresInChars.hasNext()) {
            int codePoint = expiresInChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount added is (i*step) XOR key. At position 0 this is just the key.
            expiresInCodes[expiresInLength] = strategy.fromValue((expiresInLength * expiresInStep ^ expiresInKey) + strategy.toValue(codePoint));
            expiresInLength++;
        }
        healowUser.setExpiresIn(readListedColumn(cursor, new String(expiresInCodes, 0, expiresInLength), encryptedColumns));
        healowUser.setCreatedOn(readListedColumn(cursor, WideStringDecoder.decodeWide("", (short) (XorShiftRandom.getSeed() ^ 0xffff8696), (short) (XorShiftRandom.getSeed() ^ 0xffffe069)), encryptedColumns));
        healowUser.setCreatedOnMillis(readListedColumn(cursor, ApkSignatures.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffa5b5), (short) (SeedSource.getSeed() ^ 0xfffff3af)), encryptedColumns));
        short touchIdKey = (short) (PcgRandom.getSeed() ^ 0x1e7e);
        short touchIdOffset = (short) (PcgRandom.getSeed() ^ 0x730);
        int[] touchIdCodes = new int["".length()];
        CharCursor touchIdChars = new CharCursor("");
        int touchIdLength = 0;
        while (touchIdChars.hasNext()) {
            int codePoint = touchIdChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount added is key plus position minus offset. With key 9, offset 4 and
            // position 2, the code point rises by 7.
            touchIdCodes[touchIdLength] = strategy.fromValue(touchIdKey + touchIdLength + strategy.toValue(codePoint) - touchIdOffset);
            touchIdLength++;
        }
        // The touch id is an int read directly with getInt, bypassing the encrypted-column list.
        healowUser.setUserTouchId(cursor.getInt(cursor.getColumnIndex(new String(touchIdCodes, 0, touchIdLength))));
        return healowUser;
    }


/**
 * Portal User
 * */
    public LocalPortalUser readPortalUser(Cursor cursor, List<String> encryptedColumns) {
        // Uses the same column-by-column pattern for the portal user. The address, address2, city,
        // state, zip, phone and email column names are built once and kept in locals, because they
        // are read again at the end for the user fields.
        LocalPortalUser portalUser = new LocalPortalUser();
        // column names are kept encoded and decoded at runtime
        short idKey = (short) (SeedSource.getSeed() ^ 0xffffca87);
        int[] idCodes = new int["".length()];
        CharCursor idChars = new CharCursor("");
        int idLength = 0;
        while (idChars.hasNext()) {
            int codePoint = idChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            idCodes[idLength] = strategy.fromValue((idKey ^ idLength) + strategy.toValue(codePoint));
            idLength++;
        }
        // _id is read with getInt and is never decrypted.
        portalUser.set_id(cursor.getInt(cursor.getColumnIndex(new String(idCodes, 0, idLength))));
        short healowUidKey = (short) (PcgRandom.getSeed() ^ 0x14eb);
        short healowUidStep = (short) (PcgRandom.getSeed() ^ 0x727c);
        int[] healowUidCodes = new int["".length()];
        CharCursor healowUidChars = new CharCursor("");
        int healowUidLength = 0;
        while (healowUidChars.hasNext()) {
            int codePoint = healowUidChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Groups as KEYS[i mod n] XOR (2*key + i*step), the same form as the first-name loop
            // in the user reader, with its own key and step.
            healowUidCodes[healowUidLength] = strategy.fromValue((keys[healowUidLength % keys.length] ^ healowUidKey + healowUidKey + healowUidLength * healowUidStep) + value);
            healowUidLength++;
        }
        portalUser.setHealowUid(NumberParser.parseInt(readListedColumn(cursor, new String(healowUidCodes, 0, healowUidLength), encryptedColumns), 0));
        short portalUidKey = (short) (SeedSource.getSeed() ^ 0xffffc3d5);
        int[] portalUidCodes = new int["".length()];
        CharCursor portalUidChars = new CharCursor("");
        int portalUidLength = 0;
        while (portalUidChars.hasNext()) {
            int codePoint = portalUidChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount added is key plus position. With key 8, positions 0 and 1 add 8 and 9.
            portalUidCodes[portalUidLength] = strategy.fromValue(portalUidKey + portalUidLength + strategy.toValue(codePoint));
            portalUidLength++;
        }
        portalUser.setPortalUid(NumberParser.parseInt(readListedColumn(cursor, new String(portalUidCodes, 0, portalUidLength), encryptedColumns), 0));
        portalUser.setPortalApuId(NumberParser.parseInt(readListedColumn(cursor, AppEnvironment.decodeStringWithKey("", (short) (PcgRandom.getSeed() ^ 0x3ad6)), encryptedColumns), 0));
        portalUser.setPracticeName(readListedColumn(cursor, SignatureUtil.decodeWithKeys("", (short) (BitHash.getKey() ^ 0xffffb213), (short) (BitHash.getKey() ^ 0xffff8a8a)), encryptedColumns));
        short addressKey = (short) (SeedStore.lazyHashUnused() ^ 0xcdc);
        int[] addressCodes = new int["".length()];
        CharCursor addressChars = new CharCursor("");
        int addressLength = 0;
        while (addressChars.hasNext()) {
            int codePoint = addressChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is key plus position.
            addressCodes[addressLength] = strategy.fromValue(strategy.toValue(codePoint) - (addressKey + addressLength));
            addressLength++;
        }
        String addressColumn = new String(addressCodes, 0, addressLength);
        portalUser.setPracticeAddress(readListedColumn(cursor, addressColumn, encryptedColumns));
        String address2Column = SignatureUtil.decode("", (short) (PcgRandom.getSeed() ^ 0x18d4));
        portalUser.setPracticeAddress2(readListedColumn(cursor, address2Column, encryptedColumns));
        short cityKey = (short) (TwisterRandom.getSeed() ^ 0x6e70);
        int[] cityCodes = new int["".length()];
        CharCursor cityChars = new CharCursor("");
        int cityLength = 0;
        while (cityChars.hasNext()) {
            int codePoint = cityChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is key XOR position. With key 6, position 3 subtracts 5.
            cityCodes[cityLength] = strategy.fromValue(strategy.toValue(codePoint) - (cityKey ^ cityLength));
            cityLength++;
        }
        String cityColumn = new String(cityCodes, 0, cityLength);
        portalUser.setPracticeCity(readListedColumn(cursor, cityColumn, encryptedColumns));
        short stateKey = (short) (PcgRandom.getSeed() ^ 0x53d5);
        int[] stateCodes = new int["".length()];
        CharCursor stateChars = new CharCursor("");
        int stateLength = 0;
        while (stateChars.hasNext()) {
            int codePoint = stateChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is three times the key plus the position. With key 2 and
            // position 1, it subtracts 7.
            stateCodes[stateLength] = strategy.fromValue(strategy.toValue(codePoint) - (stateKey + stateKey + stateKey + stateLength));
            stateLength++;
        }
        String stateColumn = new String(stateCodes, 0, stateLength);
        portalUser.setPracticeState(readListedColumn(cursor, stateColumn, encryptedColumns));
        short zipKey = (short) (XorShiftRandom.getSeed() ^ 0xffffbedd);
        int[] zipCodes = new int["".length()];
        CharCursor zipChars = new CharCursor("");
        int zipLength = 0;
        while (zipChars.hasNext()) {
            int codePoint = zipChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Groups as KEYS[i mod n] XOR (zipKey + i), and that amount is subtracted.
            zipCodes[zipLength] = strategy.fromValue(value - (keys[zipLength % keys.length] ^ zipKey + zipLength));
            zipLength++;
        }
        String zipColumn = new String(zipCodes, 0, zipLength);
        portalUser.setPracticeZip(readListedColumn(cursor, zipColumn, encryptedColumns));

        portalUser.setPracticeFullAddress(readListedColumn(cursor, WideStringDecoder.decodeWideAlt("", (short)( TwisterRandom.getSeed() ^ 0x4737), (short)( TwisterRandom.getSeed() ^ 0x3986)), encryptedColumns));
        String phoneColumn = ApkUtils.decodeWithKey("", (short)( TwisterRandom.getSeed() ^ 0x54b9));
        portalUser.setPracticePhone(readListedColumn(cursor, phoneColumn, encryptedColumns));
        short faxKey = (short) (XorShiftRandom.getSeed() ^ 0xffffe112);
        int[] faxCodes = new int["".length()];
        CharCursor faxChars = new CharCursor("");
        int faxLength = 0;
        while (faxChars.hasNext()) {
            int codePoint = faxChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount added is twice the key plus the position.
            faxCodes[faxLength] = strategy.fromValue(faxKey + faxKey + faxLength + strategy.toValue(codePoint));
            faxLength++;
        }
        portalUser.setPracticeFax(readListedColumn(cursor, new String(faxCodes, 0, faxLength), encryptedColumns));
        String emailColumn = ApkUtils.decodeString("", (short)( Entropy.lazyHash() ^ 0x1b63), (short)( Entropy.lazyHash() ^ 0x5c5f));
        portalUser.setPracticeEmail(readListedColumn(cursor, emailColumn, encryptedColumns));
        portalUser.setPortalUrl(readListedColumn(cursor, AppEnvironment.decodeStringWithKeys("", (short)( TwisterRandom.getSeed() ^ 0x4b1), (short)( TwisterRandom.getSeed() ^ 0x602a)), encryptedColumns));

        portalUser.setRelationId(NumberParser.parseInt(readListedColumn(cursor, WideStringDecoder.decodeWide("", (short)( BitHash.getKey() ^ 0xfffff925), (short)( BitHash.getKey() ^ 0xffff9ae5)), encryptedColumns), 0));
        short firstNameKey = (short) (XorShiftRandom.getSeed() ^ 0xfffffc20);
        short firstNameStep = (short) (XorShiftRandom.getSeed() ^ 0xffffce8c);
        int[] firstNameCodes = new int["".length()];
        CharCursor firstNameChars = new CharCursor("");
        int firstNameLength = 0;
        while (firstNameChars.hasNext()) {
            int codePoint = firstNameChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Groups as KEYS[i mod n] XOR (i*step + key), and that amount is subtracted from each
            // code point.
            firstNameCodes[firstNameLength] = strategy.fromValue(value - (keys[firstNameLength % keys.length] ^ firstNameLength * firstNameStep + firstNameKey));
            firstNameLength++;
        }
        portalUser.setFirstName(readListedColumn(cursor, new String(firstNameCodes, 0, firstNameLength), encryptedColumns));
        portalUser.setLastName(readListedColumn(cursor, ApkSignatures.decodeStringAlt("", (short)( Prng.getSeed() ^ 0xffffe423), (short)( Prng.getSeed() ^ 0xffffe299)), encryptedColumns));
        portalUser.setFullName(readListedColumn(cursor, AppUtils.decodeAlt("", (short) (SeedSource.getSeed() ^ 0xffffcc97)), encryptedColumns));

        // Like the user reader, the text is parsed as milliseconds with 0L as the default, which
        // gives an epoch Date.
        long dobLong = NumberParser.parseLong(readListedColumn(cursor, ApkUtils.decodeStringAlt("", (short) (BitHash.getKey() ^ 0xffffcb9f), (short) (BitHash.getKey() ^ 0xffffae8c)), encryptedColumns), 0L);
        portalUser.setDob(new Date(dobLong));

        portalUser.setGender(readListedColumn(cursor, Utils.decodeAlt("", (short) (PcgRandom.getSeed() ^ 0x4306)), encryptedColumns));

        short pharmacyIdKey = (short) (BitHash.getKey() ^ 0xffffd99f);
        int[] pharmacyIdCodes = new int["".length()];
        CharCursor pharmacyIdChars = new CharCursor("");
        int pharmacyIdLength = 0;
        while (pharmacyIdChars.hasNext()) {
            int codePoint = pharmacyIdChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount added is three times the key plus the position. With key 1 and position
            // 2, it adds 5.
            pharmacyIdCodes[pharmacyIdLength] = strategy.fromValue(pharmacyIdKey + pharmacyIdKey + pharmacyIdKey + pharmacyIdLength + strategy.toValue(codePoint));
            pharmacyIdLength++;
        }
        portalUser.setPharmacyId(NumberParser.parseInt(readListedColumn(cursor, new String(pharmacyIdCodes, 0, pharmacyIdLength), encryptedColumns), 0));
        short pharmacyNameKey = (short) (BitHash.getKey() ^ 0xffffeb3f);
        short pharmacyNameOffset = (short) (BitHash.getKey() ^ 0xffffac5b);
        int[] pharmacyNameCodes = new int["".length()];
        CharCursor pharmacyNameChars = new CharCursor("");
        int pharmacyNameLength = 0;
        while (pharmacyNameChars.hasNext()) {
            int codePoint = pharmacyNameChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is key plus position plus offset.
            pharmacyNameCodes[pharmacyNameLength] = strategy.fromValue(strategy.toValue(codePoint) - (pharmacyNameKey + pharmacyNameLength) - pharmacyNameOffset);
            pharmacyNameLength++;
        }
        portalUser.setPharmacyName(readListedColumn(cursor, new String(pharmacyNameCodes, 0, pharmacyNameLength), encryptedColumns));
        portalUser.setAccessToken(readListedColumn(cursor, SignatureUtil.decodeAlt("", (short) (SeedSource.getSeed() ^ 0xffffa3ce)), encryptedColumns));
        short refreshTokenKey = (short) (Entropy.lazyHash() ^ 0x68a);
        int[] refreshTokenCodes = new int["".length()];
        CharCursor refreshTokenChars = new CharCursor("");
        int refreshTokenLength = 0;
        while (refreshTokenChars.hasNext()) {
            int codePoint = refreshTokenChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Groups as KEYS[i mod n] XOR (2*key + i), and that amount is added.
            refreshTokenCodes[refreshTokenLength] = strategy.fromValue((keys[refreshTokenLength % keys.length] ^ refreshTokenKey + refreshTokenKey + refreshTokenLength) + value);
            refreshTokenLength++;
        }
        portalUser.setRefreshToken(readListedColumn(cursor, new String(refreshTokenCodes, 0, refreshTokenLength), encryptedColumns));
        portalUser.setPrimaryHealowId(NumberParser.parseInt(readListedColumn(cursor, ByteHelper.decode("", (short) (PcgRandom.getSeed() ^ 0x2c7d)), encryptedColumns), 0));

        short authorisedKey = (short) (SeedSource.getSeed() ^ 0xffffe765);
        int[] authorisedCodes = new int["".length()];
        CharCursor authorisedChars = new CharCursor("");
        int authorisedLength = 0;
        while (authorisedChars.hasNext()) {
            int codePoint = authorisedChars.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The amount subtracted is three times the key plus the position.
            authorisedCodes[authorisedLength] = strategy.fromValue(strategy.toValue(codePoint) - (authorisedKey + authorisedKey + authorisedKey + authorisedLength));
            authorisedLength++;
        }
        // authorised is true only when the stored int is exactly 1. A value of 0 or any other
        // number gives false. The value is read directly and never decrypted.
        portalUser.setAuthorised(cursor.getInt(cursor.getColumnIndex(new String(authorisedCodes, 0, authorisedLength))) == 1);
        portalUser.setLinkId(NumberParser.parseInt(readListedColumn(cursor, Utils.decode("", (short) (SeedStore.lazyHashUnused() ^ 0x674b)), encryptedColumns), 0));
        portalUser.setGuid(readListedColumn(cursor, WideStringDecoder.decodeWideAlt("", (short) (Entropy.lazyHash() ^ 0x18cf), (short) (Entropy.lazyHash() ^ 0x33e3)), encryptedColumns));

        // The user phone, email and address fields reuse the column names built for the practice
        // fields. Each pair is therefore filled from the same cursor column and gets the same
        // value.
        portalUser.setUserPhone(readListedColumn(cursor, phoneColumn, encryptedColumns));
        portalUser.setUserEmail(readListedColumn(cursor, emailColumn, encryptedColumns));
        portalUser.setUserAddress(readListedColumn(cursor, addressColumn, encryptedColumns));
        portalUser.setUserAddress2(readListedColumn(cursor, address2Column, encryptedColumns));
        portalUser.setUserCity(readListedColumn(cursor, cityColumn, encryptedColumns));
        portalUser.setUserState(readListedColumn(cursor, stateColumn, encryptedColumns));
        portalUser.setUserZip(readListedColumn(cursor, zipColumn, encryptedColumns));

        return portalUser;
    }


/**
 * Common function to read a column, decrypting it when it is listed as encrypted
 * */
    public String readListedColumn(Cursor cursor, String column, List<String> encryptionAppliedColumns) {
        // Decrypts the cell only when the list is non-null, non-empty and contains column exactly.
        // Otherwise it returns the raw string. getColumnIndex is called inside whichever branch is
        // taken, so the column must exist in either case.
        return (encryptionAppliedColumns!=null && !encryptionAppliedColumns.isEmpty() && encryptionAppliedColumns.contains(column)) ? cipher.decryptString(cursor.getString(cursor.getColumnIndex(column))) : cursor.getString(cursor.getColumnIndex(column));
    }
}
