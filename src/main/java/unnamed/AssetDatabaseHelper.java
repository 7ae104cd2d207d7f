package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import decoding.AnchorKey;
import decoding.BaseKey;
import decoding.CharCodec;
import decoding.CodePointReader;
import decoding.ColumnDecoder;
import decoding.HashDecoder;
import decoding.JitterKey;
import app.loader.KeyTable;
import decoding.KeyedDecoder;
import decoding.LayerKey;
import decoding.MaskDecoder;
import decoding.ModulusKey;
import decoding.OffsetDecoder;
import decoding.PairDecoder;
import decoding.PermutationDecoder;
import decoding.QuotaKey;
import decoding.RotatingDecoder;
import decoding.SessionKey;
import decoding.ShiftDecoder;
import decoding.SimpleDecoder;
import decoding.ZigzagDecoder;
import decoding.ZoneKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();

    public static final String[] projection;

    public static List<String> lookupColumns;

    public static final List<String> columnNames;

    public static List<String> dataColumns;

    public final SQLiteDatabase writableDb = getWritableDatabase();

    public static class MessageDefaultsType extends TypeCapture<Map<String, MessageDefault>> {
        public MessageDefaultsType() {}
    }

    public static class MenuSettingsListType extends TypeCapture<List<MenuSettings>> {
        public MenuSettingsListType() {}
    }

    // Handles one range of operation codes; every other code goes on to dispatchRemaining.
    private Object dispatchUserQueries(int code, Object... args) {
        try {
            Object result = null;
            int operation = code % (0xdfb3eda4 ^ ModulusKey.value());
            switch (operation) {
                case 18:
                    {
                        LocalPortalUser user = (LocalPortalUser) args[0];
                        int userId = (Integer) args[1];
                        int practiceId = (Integer) args[2];
                        ContentValues values = new ContentValues(20);
                        String practiceName = user.getPracticeName();
                        values.put(ColumnDecoder.decodeShifted("", (short) (SessionKey.value() ^ 0xffff8816)), practiceName);
                        String practiceAddress = user.getPracticeAddress();
                        values.put(PairDecoder.decode("", (short) (BaseKey.value() ^ 0xffffb6bc),
                                (short) (BaseKey.value() ^ 0xffffd4cd)), practiceAddress);
                        String practiceAddress2 = user.getPracticeAddress2();
                        values.put(OffsetDecoder.decode("", (short) (LayerKey.value() ^ 0x2a6a),
                                (short) (LayerKey.value() ^ 0x40c0)), practiceAddress2);
                        String practiceCity = user.getPracticeCity();
                        values.put(ShiftDecoder.shiftDown("", (short) (LayerKey.value() ^ 0x1d06)),
                                practiceCity);
                        String practiceState = user.getPracticeState();
                        short stateSeed = (short) (ZoneKey.value() ^ 0xffffdd90);
                        short stateStep = (short) (ZoneKey.value() ^ 0xffffdac1);
                        int[] stateCodes = new int["".length()];
                        CodePointReader stateReader = new CodePointReader("");
                        int stateLength = 0;
                        while (stateReader.hasNext()) {
                            int codePoint = stateReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            stateCodes[stateLength] = codec.fromOffset(stateSeed + stateLength + codec.toOffset(codePoint) - stateStep);
                            stateLength++;
                        }
                        values.put(new String(stateCodes, 0, stateLength), practiceState);
                        String practiceZip = user.getPracticeZip();
                        values.put(ShiftDecoder.shiftUp("", (short) (LayerKey.value() ^ 0x2c75)), practiceZip);
                        String practiceFullAddress = user.getPracticeFullAddress();
                        short fullAddressSeed = (short) (LayerKey.value() ^ 0x5250);
                        int[] fullAddressCodes = new int[""
                                .length()];
                        CodePointReader fullAddressReader = new CodePointReader("");
                        int fullAddressLength = 0;
                        while (fullAddressReader.hasNext()) {
                            int codePoint = fullAddressReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            fullAddressCodes[fullAddressLength] = codec.fromOffset(fullAddressSeed + fullAddressSeed + fullAddressLength + codec.toOffset(codePoint));
                            fullAddressLength++;
                        }
                        values.put(new String(fullAddressCodes, 0, fullAddressLength), practiceFullAddress);
                        String practicePhone = user.getPracticePhone();
                        short phoneSeed = (short) (BaseKey.value() ^ 0xffffb549);
                        int[] phoneCodes = new int["".length()];
                        CodePointReader phoneReader = new CodePointReader("");
                        int phoneLength = 0;
                        while (phoneReader.hasNext()) {
                            int codePoint = phoneReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            phoneCodes[phoneLength] = codec.fromOffset(codec.toOffset(codePoint) - (phoneSeed + phoneSeed + phoneLength));
                            phoneLength++;
                        }
                        values.put(new String(phoneCodes, 0, phoneLength), practicePhone);
                        String practiceFax = user.getPracticeFax();
                        short faxSeed = (short) (ModulusKey.value() ^ 0xffff8a4c);
                        short faxStep = (short) (ModulusKey.value() ^ 0xffffcc8e);
                        int[] faxCodes = new int["".length()];
                        CodePointReader faxReader = new CodePointReader("");
                        int faxLength = 0;
                        while (faxReader.hasNext()) {
                            int codePoint = faxReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            faxCodes[faxLength] = codec.fromOffset((faxLength * faxStep ^ faxSeed) + codec.toOffset(codePoint));
                            faxLength++;
                        }
                        values.put(new String(faxCodes, 0, faxLength), practiceFax);
                        String practiceEmail = user.getPracticeEmail();
                        short emailSeed = (short) (SessionKey.value() ^ 0xffff9cbe);
                        int[] emailCodes = new int["".length()];
                        CodePointReader emailReader = new CodePointReader("");
                        int emailLength = 0;
                        while (emailReader.hasNext()) {
                            int codePoint = emailReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            emailCodes[emailLength] = codec.fromOffset(emailSeed + emailLength + codec.toOffset(codePoint));
                            emailLength++;
                        }
                        values.put(new String(emailCodes, 0, emailLength), practiceEmail);
                        Integer relationId = user.getRelationId();
                        short relationSeed = (short) (SessionKey.value() ^ 0xffffd618);
                        short relationStep = (short) (SessionKey.value() ^ 0xffffd2d4);
                        int[] relationCodes = new int["".length()];
                        CodePointReader relationReader = new CodePointReader("");
                        int relationLength = 0;
                        while (relationReader.hasNext()) {
                            int codePoint = relationReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            relationCodes[relationLength] = codec.fromOffset(offset - (keyTable[relationLength % keyTable.length] ^ relationLength * relationStep + relationSeed));
                            relationLength++;
                        }
                        values.put(new String(relationCodes, 0, relationLength), relationId);
                        String firstName = user.getFirstName();
                        short firstNameSeed = (short) (SessionKey.value() ^ 0xffff9936);
                        short firstNameStep = (short) (SessionKey.value() ^ 0xffffffcb);
                        int[] firstNameCodes = new int["".length()];
                        CodePointReader firstNameReader = new CodePointReader("");
                        int firstNameLength = 0;
                        while (firstNameReader.hasNext()) {
                            int codePoint = firstNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            firstNameCodes[firstNameLength] = codec.fromOffset((keyTable[firstNameLength % keyTable.length] ^ firstNameSeed + firstNameSeed + firstNameLength * firstNameStep) + offset);
                            firstNameLength++;
                        }
                        values.put(new String(firstNameCodes, 0, firstNameLength), firstName);
                        String lastName = user.getLastName();
                        short lastNameSeed = (short) (QuotaKey.value() ^ 0xffffe2f0);
                        int[] lastNameCodes = new int["".length()];
                        CodePointReader lastNameReader = new CodePointReader("");
                        int lastNameLength = 0;
                        while (lastNameReader.hasNext()) {
                            int codePoint = lastNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            lastNameCodes[lastNameLength] = codec.fromOffset(codec.toOffset(codePoint) - (lastNameSeed ^ lastNameLength));
                            lastNameLength++;
                        }
                        values.put(new String(lastNameCodes, 0, lastNameLength), lastName);
                        String fullName = user.getFullName();
                        short fullNameSeed = (short) (JitterKey.value() ^ 0xffffc31f);
                        short fullNameStep = (short) (JitterKey.value() ^ 0xffffb779);
                        int[] fullNameCodes = new int["".length()];
                        CodePointReader fullNameReader = new CodePointReader("");
                        int fullNameLength = 0;
                        while (fullNameReader.hasNext()) {
                            int codePoint = fullNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            fullNameCodes[fullNameLength] = codec.fromOffset(codec.toOffset(codePoint) - (fullNameLength * fullNameStep ^ fullNameSeed));
                            fullNameLength++;
                        }
                        values.put(new String(fullNameCodes, 0, fullNameLength), fullName);
                        Long dobTime = user.getDob() != null ? Long.valueOf(user.getDob().getTime()) : null;
                        short dobSeed = (short) (SessionKey.value() ^ 0xffffaa30);
                        short dobStep = (short) (SessionKey.value() ^ 0xffffebc8);
                        int[] dobCodes = new int["".length()];
                        CodePointReader dobReader = new CodePointReader("");
                        int dobLength = 0;
                        while (dobReader.hasNext()) {
                            int codePoint = dobReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            dobCodes[dobLength] = codec.fromOffset(codec.toOffset(codePoint) - (dobSeed + dobLength) + dobStep);
                            dobLength++;
                        }
                        values.put(new String(dobCodes, 0, dobLength), dobTime);
                        String gender = user.getGender();
                        values.put(MaskDecoder.unmask("", (short) (SessionKey.value() ^ 0xffffcb11)), gender);
                        Integer pharmacyId = user.getPharmacyId();
                        short pharmacyIdSeed = (short) (LayerKey.value() ^ 0x488f);
                        int[] pharmacyIdCodes = new int["".length()];
                        CodePointReader pharmacyIdReader = new CodePointReader("");
                        int pharmacyIdLength = 0;
                        while (pharmacyIdReader.hasNext()) {
                            int codePoint = pharmacyIdReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            pharmacyIdCodes[pharmacyIdLength] = codec.fromOffset(pharmacyIdSeed + pharmacyIdSeed + pharmacyIdSeed + pharmacyIdLength + codec.toOffset(codePoint));
                            pharmacyIdLength++;
                        }
                        values.put(new String(pharmacyIdCodes, 0, pharmacyIdLength), pharmacyId);
                        String pharmacyName = user.getPharmacyName();
                        short pharmacyNameSeed = (short) (JitterKey.value() ^ 0xffffaa76);
                        int[] pharmacyNameCodes = new int["".length()];
                        CodePointReader pharmacyNameReader = new CodePointReader("");
                        int pharmacyNameLength = 0;
                        while (pharmacyNameReader.hasNext()) {
                            int codePoint = pharmacyNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            pharmacyNameCodes[pharmacyNameLength] = codec.fromOffset(codec.toOffset(codePoint) - (pharmacyNameSeed + pharmacyNameSeed + pharmacyNameSeed + pharmacyNameLength));
                            pharmacyNameLength++;
                        }
                        values.put(new String(pharmacyNameCodes, 0, pharmacyNameLength), pharmacyName);
                        String accessToken = user.getAccessToken();
                        short accessTokenSeed = (short) (SessionKey.value() ^ 0xffffcaff);
                        int[] accessTokenCodes = new int["".length()];
                        CodePointReader accessTokenReader = new CodePointReader("");
                        int accessTokenLength = 0;
                        while (accessTokenReader.hasNext()) {
                            int codePoint = accessTokenReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            accessTokenCodes[accessTokenLength] = codec.fromOffset((keyTable[accessTokenLength % keyTable.length] ^ accessTokenSeed + accessTokenSeed + accessTokenLength) + offset);
                            accessTokenLength++;
                        }
                        values.put(new String(accessTokenCodes, 0, accessTokenLength), accessToken);
                        String refreshToken = user.getRefreshToken();
                        values.put(PairDecoder.decode("", (short) (AnchorKey.value() ^ 0x2f33), (short) (AnchorKey.value() ^ 0xbbf)),
                                refreshToken);
                        CursorMapper mapper = (CursorMapper) CursorMapper.dispatchStatic(199223);
                        List<String> columns = AssetDatabaseHelper.columnNames;
                        ContentValues encodedValues = mapper.decodeValues(values, columns);
                        HashMap<String, String> whereMap = new HashMap<>();
                        String userIdValue = String.valueOf(userId);
                        String userIdKey = OffsetDecoder.decode("", (short) (BaseKey.value() ^ 0xffff904d),
                                (short) (BaseKey.value() ^ 0xffffdab6));
                        whereMap.put(userIdKey, userIdValue);
                        String apuIdValue = String.valueOf(user.getPortalApuId());
                        String apuIdKey = ShiftDecoder.shiftDown("", (short) (SessionKey.value() ^ 0xffffc0ac));
                        whereMap.put(apuIdKey, apuIdValue);
                        String portalUidValue = String.valueOf(user.getPortalUid());
                        String portalUidKey = KeyedDecoder.decode("", (short) (QuotaKey.value() ^ 0xffffb52d),
                                (short) (QuotaKey.value() ^ 0xfffffa09));
                        whereMap.put(portalUidKey, portalUidValue);
                        String practiceIdValue = String.valueOf(practiceId);
                        String practiceIdKey = ShiftDecoder.shiftUp("",
                                (short) (BaseKey.value() ^ 0xffffa3ff));
                        whereMap.put(practiceIdKey, practiceIdValue);
                        HashMap<String, String> encodedWhere = ((CursorMapper) CursorMapper.dispatchStatic(199223)).decodeMap(whereMap, columns);
                        String[] whereArgs = {encodedWhere.get(userIdKey), encodedWhere.get(apuIdKey), encodedWhere.get(portalUidKey), encodedWhere.get(practiceIdKey)};
                        SQLiteDatabase database = writableDb;
                        String table = SimpleDecoder.decode("", (short) (SessionKey.value() ^ 0xfffff3dc));
                        short whereSeed = (short) (QuotaKey.value() ^ 0xffff87b0);
                        int[] whereCodes = new int[""
                                .length()];
                        CodePointReader whereReader = new CodePointReader("");
                        int whereLength = 0;
                        while (whereReader.hasNext()) {
                            int codePoint = whereReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            whereCodes[whereLength] = codec.fromOffset(codec.toOffset(codePoint) - (whereSeed + whereSeed + whereLength));
                            whereLength++;
                        }
                        ((Integer) SqlDatabaseOps.dispatch(145586, database, table, encodedValues, new String(whereCodes, 0, whereLength), whereArgs)).intValue();
                        break;
                    }
                case 19:
                    {
                        String primaryArg = (String) args[0];
                        String secondaryArg = (String) args[1];
                        HashMap<String, String> whereMap = new HashMap<>();
                        short primarySeed = (short) (QuotaKey.value() ^ 0xffffd39b);
                        short primaryStep = (short) (QuotaKey.value() ^ 0xffffeafa);
                        int[] primaryCodes = new int["".length()];
                        CodePointReader primaryReader = new CodePointReader("");
                        int primaryLength = 0;
                        while (primaryReader.hasNext()) {
                            int codePoint = primaryReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            primaryCodes[primaryLength] = codec.fromOffset((primaryLength * primaryStep ^ primarySeed) + codec.toOffset(codePoint));
                            primaryLength++;
                        }
                        String primaryKey = new String(primaryCodes, 0, primaryLength);
                        whereMap.put(primaryKey, primaryArg);
                        String secondaryKey = ColumnDecoder.decodeRotated("", (short) (ModulusKey.value() ^ 0xffff906f));
                        whereMap.put(secondaryKey, secondaryArg);
                        HashMap<String, String> encodedWhere = ((CursorMapper) CursorMapper.dispatchStatic(199223)).decodeMap(whereMap, AssetDatabaseHelper.columnNames);
                        SQLiteDatabase database = writableDb;
                        String[] columns = new String[1];
                        String resultColumn = columns[0] = RotatingDecoder.decodePair("", (short) (ModulusKey.value() ^ 0xffff9869),
                                (short) (ModulusKey.value() ^ 0xffff8670));
                        String[] queryColumns = columns;
                        String[] selectionArgs = {encodedWhere.get(primaryKey), encodedWhere.get(secondaryKey)};
                        String table = KeyedDecoder.decodeMixed("", (short) (SessionKey.value() ^ 0xffff9e1f),
                                (short) (SessionKey.value() ^ 0xffffebe0));
                        short selectionSeed = (short) (BaseKey.value() ^ 0xffffad00);
                        int[] selectionCodes = new int["".length()];
                        CodePointReader selectionReader = new CodePointReader("");
                        int selectionLength = 0;
                        while (selectionReader.hasNext()) {
                            int codePoint = selectionReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            selectionCodes[selectionLength] = codec.fromOffset(codec.toOffset(codePoint) - (selectionSeed ^ selectionLength));
                            selectionLength++;
                        }
                        String selection = new String(selectionCodes, 0, selectionLength);
                        Cursor cursor = (Cursor) SqlDatabaseOps.dispatch(107274, database, true, table, queryColumns, selection, selectionArgs, null, null, null,
                                null);
                        lookup: {
                            try {
                                if (cursor.getCount() <= 0) {
                                    result = UrlHelper.cachedHostC;
                                    break lookup;
                                }
                                cursor.moveToFirst();
                                result = (String) ((CursorMapper) CursorMapper.dispatchStatic(199223)).invoke(224757, cursor, resultColumn);
                            } catch (Throwable e) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                            cursor.close();
                            break;
                        }
                        cursor.close();
                        break;
                    }
                case 20:
                    {
                        long portalUid = (Long) args[0];
                        int updateValue = (Integer) args[1];
                        String keyColumn = HashDecoder.decode("", (short) (AnchorKey.value() ^ 0x4dd5),
                                (short) (AnchorKey.value() ^ 0x541b));
                        Exception error;
                        build: {
                            ContentValues values;
                            try {
                                values = new ContentValues(2);
                                values.put(keyColumn, Long.valueOf(portalUid));
                            } catch (Exception caught) {
                                error = caught;
                                break build;
                            }
                            short valueSeed = (short) (LayerKey.value() ^ 0x19b1);
                            short valueStep = (short) (LayerKey.value() ^ 0x7ea1);
                            int[] valueCodes = new int["".length()];
                            CodePointReader valueReader = new CodePointReader("");
                            int valueLength = 0;
                            while (valueReader.hasNext()) {
                                int codePoint = valueReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                valueCodes[valueLength] = codec.fromOffset(codec.toOffset(codePoint) - (valueSeed + valueLength) + valueStep);
                                valueLength++;
                            }
                            String valueColumn = new String(valueCodes, 0, valueLength);
                            update: {
                                ContentValues encodedValues;
                                HashMap encodedWhere;
                                SQLiteDatabase database;
                                try {
                                    values.put(valueColumn, Integer.valueOf(updateValue));
                                    encodedValues = ((CursorMapper) CursorMapper.dispatchStatic(199223)).decodeValues(values, dataColumns);
                                    HashMap<String, String> whereMap = new HashMap<>();
                                    whereMap.put(keyColumn, values.getAsString(keyColumn));
                                    encodedWhere = ((CursorMapper) CursorMapper.dispatchStatic(199223)).decodeMap(whereMap, dataColumns);
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break update;
                                }
                                short tableSeed = (short) (ModulusKey.value() ^ 0xffffc7e5);
                                int[] tableCodes = new int["".length()];
                                CodePointReader tableReader = new CodePointReader("");
                                int tableLength = 0;
                                while (tableReader.hasNext()) {
                                    int codePoint = tableReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    tableCodes[tableLength] = codec.fromOffset((tableSeed ^ tableLength) + codec.toOffset(codePoint));
                                    tableLength++;
                                }
                                String table = new String(tableCodes, 0, tableLength);
                                short selectionSeed = (short) (JitterKey.value() ^ 0xffffaa27);
                                int[] selectionCodes = new int["".length()];
                                CodePointReader selectionReader = new CodePointReader("");
                                int selectionLength = 0;
                                while (selectionReader.hasNext()) {
                                    int codePoint = selectionReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    selectionCodes[selectionLength] = codec.fromOffset(selectionSeed + selectionSeed + selectionSeed + selectionLength + codec.toOffset(codePoint));
                                    selectionLength++;
                                }
                                String selection = new String(selectionCodes, 0, selectionLength);
                                try {
                                    ((Integer) SqlDatabaseOps.dispatch(145586, database, table, encodedValues, selection,
                                            new String[]{(String) encodedWhere.get(keyColumn)})).intValue();
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CommonUtilities.logException(error, true, TAG,
                                MaskDecoder.unmaskMessage("",
                                (short) (ModulusKey.value() ^ 0xffffbf24)) + error.getMessage());
                        break;
                    }
                case 21:
                    {
                        String selection = ColumnDecoder.decodeShifted("",
                                (short) (BaseKey.value() ^ 0xffffc4e7));
                        Cursor cursor = null;
                        result = null;
                        Throwable error;
                        rethrow: {
                            Cursor queryCursor;
                            failed: {
                                Exception failure;
                                afterQuery: {
                                    beforeQuery: {
                                        setup: {
                                            SQLiteDatabase database;
                                            try {
                                                database = writableDb;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break beforeQuery;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break setup;
                                            }
                                            short tableSeed = (short) (BaseKey.value() ^ 0xffffa92f);
                                            short tableStep = (short) (BaseKey.value() ^ 0xfffff26c);
                                            int[] tableCodes = new int[""
                                                    .length()];
                                            CodePointReader tableReader = new CodePointReader("");
                                            int tableLength = 0;
                                            while (tableReader.hasNext()) {
                                                int codePoint = tableReader.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                tableCodes[tableLength] = codec.fromOffset(codec.toOffset(codePoint) - (tableSeed + tableLength) - tableStep);
                                                tableLength++;
                                            }
                                            String table = new String(tableCodes, 0, tableLength);
                                            query: {
                                                try {
                                                    queryCursor = database.query(table, projection, selection, null, null, null, null);
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    break beforeQuery;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break query;
                                                }
                                                read: {
                                                    try {
                                                        try {
                                                            if (queryCursor.getCount() <= 0) {
                                                                break read;
                                                            }
                                                            queryCursor.moveToFirst();
                                                            result = ((CursorMapper) CursorMapper.dispatchStatic(199223)).readRow(queryCursor, false, lookupColumns);
                                                        } catch (Exception caught) {
                                                            failure = caught;
                                                            break afterQuery;
                                                        }
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break failed;
                                                    }
                                                    queryCursor.close();
                                                    break;
                                                }
                                                queryCursor.close();
                                                break;
                                            }
                                        }
                                        break rethrow;
                                    }
                                    queryCursor = null;
                                }
                                try {
                                    AppLogger.log(TAG, failure.getMessage());
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                if (queryCursor != null) {
                                    queryCursor.close();
                                }
                                break;
                            }
                            cursor = queryCursor;
                            result = cursor;
                        }
                        if (result != null) {
                            cursor.close();
                        }
                        throw error;
                    }
                case 22:
                    {
                        String rowKey = (String) args[0];
                        byte[] data = (byte[]) args[1];
                        ContentValues values = new ContentValues(1);
                        values.put(OffsetDecoder.decode("", (short) (AnchorKey.value() ^ 0x4464),
                                (short) (AnchorKey.value() ^ 0x3aa1)), data);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {rowKey};
                        short tableSeed = (short) (BaseKey.value() ^ 0xffffd8b1);
                        int[] tableCodes = new int["".length()];
                        CodePointReader tableReader = new CodePointReader("");
                        int tableLength = 0;
                        while (tableReader.hasNext()) {
                            int codePoint = tableReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            tableCodes[tableLength] = codec.fromOffset(offset - (keyTable[tableLength % keyTable.length] ^ tableSeed + tableLength));
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short whereSeed = (short) (BaseKey.value() ^ 0xffffd253);
                        short whereStep = (short) (BaseKey.value() ^ 0xffffa5e9);
                        int[] whereCodes = new int["".length()];
                        CodePointReader whereReader = new CodePointReader("");
                        int whereLength = 0;
                        while (whereReader.hasNext()) {
                            int codePoint = whereReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            whereCodes[whereLength] = codec.fromOffset(whereSeed + whereLength + codec.toOffset(codePoint) - whereStep);
                            whereLength++;
                        }
                        database.update(table, values, new String(whereCodes, 0, whereLength), whereArgs);
                        break;
                    }
                case 23:
                    {
                        int lookupId = (Integer) args[0];
                        String keyColumn = ShiftDecoder.shiftUp("", (short) (BaseKey.value() ^ 0xffffd67a));
                        Cursor cursor = null;
                        int found = -1;
                        done: {
                            close: {
                                Throwable error;
                                rethrow: {
                                    Exception failure;
                                    failed: {
                                        HashMap<String, String> encodedWhere;
                                        SQLiteDatabase database;
                                        try {
                                            try {
                                                HashMap<String, String> whereMap = new HashMap<>();
                                                whereMap.put(keyColumn, String.valueOf(lookupId));
                                                encodedWhere = ((CursorMapper) CursorMapper.dispatchStatic(199223)).decodeMap(whereMap, lookupColumns);
                                                database = writableDb;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break rethrow;
                                        }
                                        short tableSeed = (short) (BaseKey.value() ^ 0xffffdcd9);
                                        int[] tableCodes = new int["".length()];
                                        CodePointReader tableReader = new CodePointReader("");
                                        int tableLength = 0;
                                        while (tableReader.hasNext()) {
                                            int codePoint = tableReader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            tableCodes[tableLength] = codec.fromOffset(tableSeed + tableSeed + tableLength + codec.toOffset(codePoint));
                                            tableLength++;
                                        }
                                        String table = new String(tableCodes, 0, tableLength);
                                        String resultColumn = RotatingDecoder.decodeSingle("", (short) (SessionKey.value() ^ 0xffff9211));
                                        query: {
                                            String[] columns;
                                            try {
                                                String column = resultColumn;
                                                try {
                                                    columns = new String[]{column};
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    break query;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break rethrow;
                                            }
                                            String selection = PermutationDecoder.decode("", (short) (QuotaKey.value() ^ 0xfffffdb4),
                                                    (short) (QuotaKey.value() ^ 0xffffb715));
                                            try {
                                                try {
                                                    cursor = database.query(table, columns, selection, new String[]{encodedWhere.get(keyColumn)}, null,
                                                            null, null);
                                                    if (cursor.getCount() > 0) {
                                                        cursor.moveToFirst();
                                                        found = cursor.getInt(0);
                                                    }
                                                    break close;
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break rethrow;
                                            }
                                        }
                                    }
                                    try {
                                        AppLogger.log(TAG, failure.getMessage());
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break rethrow;
                                    }
                                    if (cursor != null) {
                                        break close;
                                    }
                                    break done;
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw error;
                            }
                            cursor.close();
                        }
                        result = found;
                        break;
                    }
                case 24:
                    {
                        String providerKey = (String) args[0];
                        result = null;
                        if (providerKey == null) {
                            break;
                        }
                        SQLiteDatabase database = writableDb;
                        String[] columns = {ColumnDecoder.decodeRotated("", (short) (ModulusKey.value() ^ 0xffffb4e8))};
                        String[] selectionArgs = {providerKey};
                        String table = RotatingDecoder.decodePair("", (short) (BaseKey.value() ^ 0xffffcfa2),
                                (short) (BaseKey.value() ^ 0xffffb00e));
                        short selectionSeed = (short) (ModulusKey.value() ^ 0xffffd54a);
                        short selectionStep = (short) (ModulusKey.value() ^ 0xffffe7b6);
                        int[] selectionCodes = new int["".length()];
                        CodePointReader selectionReader = new CodePointReader("");
                        int selectionLength = 0;
                        while (selectionReader.hasNext()) {
                            int codePoint = selectionReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            selectionCodes[selectionLength] = codec.fromOffset((keyTable[selectionLength % keyTable.length] ^ selectionSeed + selectionSeed + selectionLength * selectionStep) + offset);
                            selectionLength++;
                        }
                        Cursor cursor = database.query(table, columns, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);
                        lookup: {
                            try {
                                if (cursor.getCount() <= 0) {
                                    break lookup;
                                }
                                cursor.moveToFirst();
                                String imageData = cursor.getString(0);
                                result = new ProviderImage(providerKey, imageData);
                            } catch (Throwable e) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                            cursor.close();
                            break;
                        }
                        cursor.close();
                        break;
                    }
                case 25:
                    {
                        long recordId = (Long) args[0];
                        String title = (String) args[1];
                        String description = (String) args[2];
                        long attachment = (Long) args[3];
                        long scheduleAt = (Long) args[4];
                        long updatedAt = (Long) args[5];
                        long created = (Long) args[6];
                        long dueDate = (Long) args[7];
                        int status = (Integer) args[8];
                        ContentValues values = new ContentValues();
                        String recordIdValue = String.valueOf(recordId);
                        values.put(ZigzagDecoder.decode("", (short) (JitterKey.value() ^ 0xffff8f09)),
                                recordIdValue);
                        values.put(HashDecoder.decode("", (short) (ModulusKey.value() ^ 0xffff8c59),
                                (short) (ModulusKey.value() ^ 0xffff9997)), description);
                        values.put(PermutationDecoder.decodeInverse("", (short) (JitterKey.value() ^ 0xffffdd9f), (short) (JitterKey.value() ^ 0xffffdb57)),
                                title);
                        String attachmentValue = String.valueOf(attachment);
                        values.put(MaskDecoder.unmask("", (short) (AnchorKey.value() ^ 0x46ea)), attachmentValue);
                        String scheduleAtValue = String.valueOf(scheduleAt);
                        short scheduleSeed = (short) (QuotaKey.value() ^ 0xfffff149);
                        int[] scheduleCodes = new int["".length()];
                        CodePointReader scheduleReader = new CodePointReader("");
                        int scheduleLength = 0;
                        while (scheduleReader.hasNext()) {
                            int codePoint = scheduleReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            scheduleCodes[scheduleLength] = codec.fromOffset(scheduleSeed + scheduleSeed + scheduleSeed + scheduleLength + codec.toOffset(codePoint));
                            scheduleLength++;
                        }
                        values.put(new String(scheduleCodes, 0, scheduleLength), scheduleAtValue);
                        String updatedAtValue = String.valueOf(updatedAt);
                        short updatedSeed = (short) (BaseKey.value() ^ 0xffffcb25);
                        int[] updatedCodes = new int["".length()];
                        CodePointReader updatedReader = new CodePointReader("");
                        int updatedLength = 0;
                        while (updatedReader.hasNext()) {
                            int codePoint = updatedReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            updatedCodes[updatedLength] = codec.fromOffset(codec.toOffset(codePoint) - (updatedSeed + updatedSeed + updatedSeed + updatedLength));
                            updatedLength++;
                        }
                        values.put(new String(updatedCodes, 0, updatedLength), updatedAtValue);
                        String createdValue = String.valueOf(created);
                        short createdSeed = (short) (QuotaKey.value() ^ 0xffffc7be);
                        int[] createdCodes = new int["".length()];
                        CodePointReader createdReader = new CodePointReader("");
                        int createdLength = 0;
                        while (createdReader.hasNext()) {
                            int codePoint = createdReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            createdCodes[createdLength] = codec.fromOffset((keyTable[createdLength % keyTable.length] ^ createdSeed + createdSeed + createdLength) + offset);
                            createdLength++;
                        }
                        values.put(new String(createdCodes, 0, createdLength), createdValue);
                        String dueDateValue = String.valueOf(dueDate);
                        short dueSeed = (short) (LayerKey.value() ^ 0x1fb9);
                        short dueStep = (short) (LayerKey.value() ^ 0x1a2d);
                        int[] dueCodes = new int["".length()];
                        CodePointReader dueReader = new CodePointReader("");
                        int dueLength = 0;
                        while (dueReader.hasNext()) {
                            int codePoint = dueReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            dueCodes[dueLength] = codec.fromOffset(codec.toOffset(codePoint) - (dueSeed + dueLength) - dueStep);
                            dueLength++;
                        }
                        values.put(new String(dueCodes, 0, dueLength), dueDateValue);
                        String statusValue = String.valueOf(status);
                        values.put(OffsetDecoder.decode("", (short) (LayerKey.value() ^ 0x9f6), (short) (LayerKey.value() ^ 0x3db2)), statusValue);
                        short defaultColumnSeed = (short) (JitterKey.value() ^ 0xffffbba6);
                        int[] defaultColumnCodes = new int["".length()];
                        CodePointReader defaultColumnReader = new CodePointReader("");
                        int defaultColumnLength = 0;
                        while (defaultColumnReader.hasNext()) {
                            int codePoint = defaultColumnReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            defaultColumnCodes[defaultColumnLength] = codec.fromOffset(offset - (keyTable[defaultColumnLength % keyTable.length] ^ defaultColumnSeed + defaultColumnLength));
                            defaultColumnLength++;
                        }
                        String defaultColumn = new String(defaultColumnCodes, 0, defaultColumnLength);
                        short defaultValueSeed = (short) (ModulusKey.value() ^ 0xfffff6fa);
                        short defaultValueStep = (short) (ModulusKey.value() ^ 0xffffbe50);
                        int[] defaultValueCodes = new int["".length()];
                        CodePointReader defaultValueReader = new CodePointReader("");
                        int defaultValueLength = 0;
                        while (defaultValueReader.hasNext()) {
                            int codePoint = defaultValueReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            defaultValueCodes[defaultValueLength] = codec.fromOffset(defaultValueSeed + defaultValueLength + codec.toOffset(codePoint) - defaultValueStep);
                            defaultValueLength++;
                        }
                        String defaultValue = new String(defaultValueCodes, 0, defaultValueLength);
                        values.put(defaultColumn, defaultValue);
                        values.put(ShiftDecoder.shiftUp("", (short) (JitterKey.value() ^ 0xfffff511)), defaultValue);
                        SQLiteDatabase database = writableDb;
                        String table = SimpleDecoder.decode("", (short) (ModulusKey.value() ^ 0xffffc26b));
                        result = null;
                        database.insert(table, null, values);
                        Cursor cursor = writableDb.rawQuery(RotatingDecoder.decodeSingle("",
                                (short) (AnchorKey.value() ^ 0x7ce0)), null);
                        if (cursor.moveToFirst()) {
                            result = cursor.getLong(0);
                        }
                        cursor.close();
                        break;
                    }
                default:
                    return dispatchRemaining(operation, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
