package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponse;
import com.cynelix.healowmom.pojo.authentication.HealowRegisteredUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import codec.AshKey;
import codec.BeechKey;
import codec.BraidDecoder;
import codec.CodePointCursor;
import codec.DriftDecoder;
import codec.ElmKey;
import codec.FirKey;
import codec.FoldDecoder;
import codec.GlyphMapper;
import app.loader.KeyTable;
import codec.KnotDecoder;
import codec.LatchDecoder;
import codec.MapleKey;
import codec.OakKey;
import codec.PineKey;
import codec.PrismDecoder;
import codec.PulseDecoder;
import codec.RippleDecoder;
import codec.ShadeDecoder;
import codec.SpiralDecoder;
import codec.TwistDecoder;
import codec.WeaveDecoder;
import codec.YewKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssetDatabaseHelper extends SQLiteAssetHelper {
    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();
    public static final String[] projection;
    public static List<String> dataColumns;
    public static final List<String> columnNames;
    public static List<String> blobColumns;
    public static List<String> accountColumns;
    public final SQLiteDatabase writableDb = getWritableDatabase();

    // Type holder for a map of message defaults keyed by name.
    public static class MessageDefaultsType extends TypeHolder<Map<String, MessageDefault>> {
        public MessageDefaultsType() {}
    }

    // Type holder for a list of menu settings.
    public static class MenuSettingsListType extends TypeHolder<List<MenuSettings>> {
        public MenuSettingsListType() {}
    }

    // Runs the database operation picked by id; table and column names are decoded at run time.
    // Ids not handled here go on to dispatchRemaining.
    private Object dispatchUserQueries(int id, Object... args) {
        try {
            Object result = null;
            int op = id % (0xdfb3eda4 ^ OakKey.get());
            ArrayList list;
            switch (op) {
                case 90:
                    {
                        int userId = (Integer) args[0];
                        int flag = ((Boolean) args[1]).booleanValue() ? 1 : 0;
                        HashMap<String, String> map = new HashMap<>();
                        short firstSalt = (short) (PineKey.get() ^ 0xffff99aa);
                        short firstShift = (short) (PineKey.get() ^ 0xffffe5b2);
                        int[] firstCodes = new int["".length()];
                        CodePointCursor firstChars = new CodePointCursor("");
                        int firstLength = 0;
                        while (firstChars.hasNext()) {
                            int codePoint = firstChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            firstCodes[firstLength] = mapper.fromOffset(firstSalt + firstLength + mapper.toOffset(codePoint) - firstShift);
                            firstLength++;
                        }
                        String firstKey = new String(firstCodes, 0, firstLength);
                        map.put(firstKey, LatchDecoder.decode("", (short) (ElmKey.get() ^ 0xfffff798)));
                        String secondKey = RippleDecoder.decode("", (short) (PineKey.get() ^ 0xffffc30f));
                        short secondSalt = (short) (ElmKey.get() ^ 0xfffff7bf);
                        int[] secondCodes = new int["".length()];
                        CodePointCursor secondChars = new CodePointCursor("");
                        int secondLength = 0;
                        while (secondChars.hasNext()) {
                            int codePoint = secondChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondCodes[secondLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondSalt + secondSalt + secondLength));
                            secondLength++;
                        }
                        map.put(secondKey, new String(secondCodes, 0, secondLength));
                        String userIdValue = String.valueOf(userId);
                        short idSalt = (short) (PineKey.get() ^ 0xffffa70e);
                        short idStep = (short) (PineKey.get() ^ 0xffff8063);
                        int[] idCodes = new int["".length()];
                        CodePointCursor idChars = new CodePointCursor("");
                        int idLength = 0;
                        while (idChars.hasNext()) {
                            int codePoint = idChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            idCodes[idLength] = mapper.fromOffset((idLength * idStep ^ idSalt) + mapper.toOffset(codePoint));
                            idLength++;
                        }
                        String idKey = new String(idCodes, 0, idLength);
                        map.put(idKey, userIdValue);
                        String flagValue = String.valueOf(flag);
                        String flagKey = SpiralDecoder.decode("", (short) (PineKey.get() ^ 0xffffa872));
                        map.put(flagKey, flagValue);
                        CursorMapper cursorMapper = (CursorMapper) CursorMapper.call(199223);
                        List<String> portalColumns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> encoded = cursorMapper.decodeMap(map, portalColumns);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {encoded.get(firstKey), encoded.get(secondKey), encoded.get(idKey), encoded.get(flagKey)};
                        Cursor cursor = (Cursor) SqlDatabaseOps.call(38314, database,
                                PrismDecoder.decode("", (short) (ElmKey.get() ^ 0xffffc968),
                                (short) (ElmKey.get() ^ 0xffff9591)), null,
                                WeaveDecoder.decode("",
                                (short) (AshKey.get() ^ 0xfffff563), (short) (AshKey.get() ^ 0xffffa98a)), selectionArgs, null, null, null);
                        try {
                            list = new ArrayList<>(1);
                            result = list;
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                list.add(((CursorMapper) CursorMapper.call(199223)).toLocalPortalUser(cursor, portalColumns));
                            }
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        break;
                    }
                case 91:
                    {
                        int userId = (Integer) args[0];
                        int status = (Integer) args[1];
                        String idKey = DriftDecoder.decode("", (short) (YewKey.get() ^ 0x721a));
                        Exception error;
                        buildValues: {
                            HashMap<String, String> map;
                            ContentValues values;
                            try {
                                HashMap<String, String> criteria = new HashMap<>();
                                criteria.put(idKey, String.valueOf(userId));
                                map = ((CursorMapper) CursorMapper.call(199223)).decodeMap(criteria, dataColumns);
                                values = new ContentValues(2);
                            } catch (Exception caught) {
                                error = caught;
                                break buildValues;
                            }
                            short firstSalt = (short) (FirKey.get() ^ 0x1be4);
                            short firstStep = (short) (FirKey.get() ^ 0x7425);
                            int[] firstCodes = new int["".length()];
                            CodePointCursor firstChars = new CodePointCursor("");
                            int firstLength = 0;
                            while (firstChars.hasNext()) {
                                int codePoint = firstChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                firstCodes[firstLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstLength * firstStep ^ firstSalt));
                                firstLength++;
                            }
                            String firstFlagColumn = new String(firstCodes, 0, firstLength);
                            boolean firstFlag = status == 1;
                            runUpdate: {
                                try {
                                    values.put(firstFlagColumn, Boolean.valueOf(firstFlag));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runUpdate;
                                }
                                String secondFlagColumn = TwistDecoder.decode("", (short) (PineKey.get() ^ 0xffff9c77),
                                        (short) (PineKey.get() ^ 0xffffb315));
                                boolean secondFlag = status == 1;
                                SQLiteDatabase database;
                                try {
                                    values.put(secondFlagColumn, Boolean.valueOf(secondFlag));
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break runUpdate;
                                }
                                short tableSalt = (short) (FirKey.get() ^ 0x3de2);
                                int[] tableCodes = new int["".length()];
                                CodePointCursor tableChars = new CodePointCursor("");
                                int tableLength = 0;
                                while (tableChars.hasNext()) {
                                    int codePoint = tableChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    tableCodes[tableLength] = mapper.fromOffset((tableSalt ^ tableLength) + mapper.toOffset(codePoint));
                                    tableLength++;
                                }
                                String table = new String(tableCodes, 0, tableLength);
                                String whereClause = FoldDecoder.decode("", (short) (YewKey.get() ^ 0x46a4));
                                try {
                                    database.update(table, values, whereClause, new String[]{map.get(idKey)});
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CrashRecoveryHandler.logWarning(TAG, error.getMessage());
                        break;
                    }
                case 92:
                    {
                        int firstId = (Integer) args[0];
                        int secondId = (Integer) args[1];
                        LinkedHashMap map = new LinkedHashMap<>();
                        result = map;
                        HashMap<String, String> criteria = new HashMap<>();
                        String firstKey = ShadeDecoder.decode("", (short) (OakKey.get() ^ 0xffffca2e));
                        short valueSalt = (short) (BeechKey.get() ^ 0xffffc91a);
                        int[] valueCodes = new int["".length()];
                        CodePointCursor valueChars = new CodePointCursor("");
                        int valueLength = 0;
                        while (valueChars.hasNext()) {
                            int codePoint = valueChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            valueCodes[valueLength] = mapper.fromOffset((masks[valueLength % masks.length] ^ valueSalt + valueSalt + valueLength) + offset);
                            valueLength++;
                        }
                        criteria.put(firstKey, new String(valueCodes, 0, valueLength));
                        String firstIdValue = String.valueOf(firstId);
                        String firstIdKey = BraidDecoder.decode("",
                                (short) (YewKey.get() ^ 0x5115), (short) (YewKey.get() ^ 0x5c7c));
                        criteria.put(firstIdKey, firstIdValue);
                        String secondIdValue = String.valueOf(secondId);
                        short secondIdSalt = (short) (BeechKey.get() ^ 0xffffb528);
                        short secondIdShift = (short) (BeechKey.get() ^ 0xffffa13b);
                        int[] secondIdCodes = new int["".length()];
                        CodePointCursor secondIdChars = new CodePointCursor("");
                        int secondIdLength = 0;
                        while (secondIdChars.hasNext()) {
                            int codePoint = secondIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondIdCodes[secondIdLength] = mapper.fromOffset(secondIdSalt + secondIdLength + mapper.toOffset(codePoint) + secondIdShift);
                            secondIdLength++;
                        }
                        String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                        criteria.put(secondIdKey, secondIdValue);
                        HashMap<String, String> encoded = ((CursorMapper) CursorMapper.call(199223)).decodeMap(criteria, AssetDatabaseHelper.columnNames);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {encoded.get(firstKey), encoded.get(firstIdKey), encoded.get(secondIdKey)};
                        short tableSalt = (short) (MapleKey.get() ^ 0xffffdf1d);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset(offset - (masks[tableLength % masks.length] ^ tableSalt + tableLength));
                            tableLength++;
                        }
                        Cursor cursor = SqlDatabaseOps.query2(database, new String(tableCodes, 0, tableLength), null,
                                WeaveDecoder.decodeShifted("",
                                (short) (ElmKey.get() ^ 0xffffae43), (short) (ElmKey.get() ^ 0xffff94d3)), selectionArgs, null, null,
                                null);
                        try {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                LocalPortalUser user = CursorMapper.getInstance().toLocalPortalUser(cursor, AssetDatabaseHelper.columnNames);
                                String healowUid = String.valueOf(user.getHealowUid());
                                if (map.get(healowUid) != null) {
                                    ((List) map.get(healowUid)).add(user);
                                } else {
                                    List users = new ArrayList<>();
                                    users.add(user);
                                    map.put(healowUid, users);
                                }
                                cursor.moveToNext();
                            }
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        break;
                    }
                case 93:
                    {
                        int userId = (Integer) args[0];
                        int status = (Integer) args[1];
                        String idKey = LatchDecoder.decode("", (short) (FirKey.get() ^ 0x343f));
                        Exception error;
                        buildValues: {
                            HashMap<String, String> map;
                            ContentValues values;
                            try {
                                HashMap<String, String> criteria = new HashMap<>();
                                criteria.put(idKey, String.valueOf(userId));
                                map = CursorMapper.getInstance().decodeMap(criteria, dataColumns);
                                values = new ContentValues(1);
                            } catch (Exception caught) {
                                error = caught;
                                break buildValues;
                            }
                            short flagSalt = (short) (YewKey.get() ^ 0x56b0);
                            int[] flagCodes = new int["".length()];
                            CodePointCursor flagChars = new CodePointCursor("");
                            int flagLength = 0;
                            while (flagChars.hasNext()) {
                                int codePoint = flagChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                flagCodes[flagLength] = mapper.fromOffset(flagSalt + flagSalt + flagLength + mapper.toOffset(codePoint));
                                flagLength++;
                            }
                            String flagColumn = new String(flagCodes, 0, flagLength);
                            boolean flag = status == 1;
                            runUpdate: {
                                SQLiteDatabase database;
                                try {
                                    values.put(flagColumn, Boolean.valueOf(flag));
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break runUpdate;
                                }
                                String table = PrismDecoder.decodeShifted("",
                                        (short) (PineKey.get() ^ 0xffff88d0));
                                short whereSalt = (short) (ElmKey.get() ^ 0xffffac67);
                                short whereStep = (short) (ElmKey.get() ^ 0xffff86d2);
                                int[] whereCodes = new int["".length()];
                                CodePointCursor whereChars = new CodePointCursor("");
                                int whereLength = 0;
                                while (whereChars.hasNext()) {
                                    int codePoint = whereChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    whereCodes[whereLength] = mapper.fromOffset((whereLength * whereStep ^ whereSalt) + mapper.toOffset(codePoint));
                                    whereLength++;
                                }
                                String whereClause = new String(whereCodes, 0, whereLength);
                                try {
                                    database.update(table, values, whereClause, new String[]{map.get(idKey)});
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CrashRecoveryHandler.logWarning(TAG, error.getMessage());
                        break;
                    }
                case 94:
                    {
                        int userId = (Integer) args[0];
                        boolean distinct = (Boolean) args[1];
                        SQLiteDatabase database = writableDb;
                        short columnSalt = (short) (PineKey.get() ^ 0xffff9ea8);
                        int[] columnCodes = new int["".length()];
                        CodePointCursor columnChars = new CodePointCursor("");
                        int columnLength = 0;
                        while (columnChars.hasNext()) {
                            int codePoint = columnChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            columnCodes[columnLength] = mapper.fromOffset(columnSalt + columnLength + mapper.toOffset(codePoint));
                            columnLength++;
                        }
                        String[] columns = {new String(columnCodes, 0, columnLength)};
                        String[] selectionArgs = {String.valueOf(userId)};
                        short tableSalt = (short) (OakKey.get() ^ 0xffff927a);
                        short tableStep = (short) (OakKey.get() ^ 0xffff833f);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset(offset - (masks[tableLength % masks.length] ^ tableLength * tableStep + tableSalt));
                            tableLength++;
                        }
                        Cursor cursor = database.query(distinct, new String(tableCodes, 0, tableLength), columns,
                                WeaveDecoder.decode("",
                                (short) (AshKey.get() ^ 0xfffff4d9), (short) (AshKey.get() ^ 0xffffbabf)), selectionArgs, null, null, null,
                                null);
                        try {
                            cursor.moveToFirst();
                            list = new ArrayList<>(cursor.getCount());
                            result = list;
                            while (!cursor.isAfterLast()) {
                                list.add(Integer.valueOf(cursor.getInt(0)));
                                cursor.moveToNext();
                            }
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        break;
                    }
                case 95:
                    {
                        HealowRegisteredUser user = (HealowRegisteredUser) args[0];
                        Practice practice = (Practice) args[1];
                        int accountId = (Integer) args[2];
                        boolean offPortal = (Boolean) args[3];
                        dispatch(63898, user);
                        int firstUid = user.getUid();
                        int secondUid = user.getUid();
                        dispatch(250352, firstUid, secondUid, 0);
                        if (!offPortal) {
                            dispatch(183898, user.getUid(), "");
                        }
                        int thirdUid = user.getUid();
                        int fourthUid = user.getUid();
                        dispatch(99662, user, practice, accountId, thirdUid, fourthUid, true);
                        break;
                    }
                case 96:
                    {
                        int firstId = (Integer) args[0];
                        int secondId = (Integer) args[1];
                        int thirdId = (Integer) args[2];
                        int fourthId = (Integer) args[3];
                        int flag = ((Boolean) args[4]).booleanValue() ? 1 : 0;
                        HashMap<String, String> map = new HashMap<>();
                        String secondIdValue = String.valueOf(secondId);
                        short secondIdSalt = (short) (BeechKey.get() ^ 0xffffe942);
                        int[] secondIdCodes = new int["".length()];
                        CodePointCursor secondIdChars = new CodePointCursor("");
                        int secondIdLength = 0;
                        while (secondIdChars.hasNext()) {
                            int codePoint = secondIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondIdCodes[secondIdLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondIdSalt ^ secondIdLength));
                            secondIdLength++;
                        }
                        String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                        map.put(secondIdKey, secondIdValue);
                        String thirdIdValue = String.valueOf(thirdId);
                        String thirdIdKey = KnotDecoder.decode("", (short) (AshKey.get() ^ 0xffffea18),
                                (short) (AshKey.get() ^ 0xffffe47f));
                        map.put(thirdIdKey, thirdIdValue);
                        String fourthIdValue = String.valueOf(fourthId);
                        String fourthIdKey = TwistDecoder.decode("", (short) (FirKey.get() ^ 0x756d), (short) (FirKey.get() ^ 0x1690));
                        map.put(fourthIdKey, fourthIdValue);
                        String firstIdValue = String.valueOf(firstId);
                        short firstIdSalt = (short) (FirKey.get() ^ 0x73ab);
                        int[] firstIdCodes = new int["".length()];
                        CodePointCursor firstIdChars = new CodePointCursor("");
                        int firstIdLength = 0;
                        while (firstIdChars.hasNext()) {
                            int codePoint = firstIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            firstIdCodes[firstIdLength] = mapper.fromOffset((firstIdSalt ^ firstIdLength) + mapper.toOffset(codePoint));
                            firstIdLength++;
                        }
                        String firstIdKey = new String(firstIdCodes, 0, firstIdLength);
                        map.put(firstIdKey, firstIdValue);
                        String flagValue = String.valueOf(flag);
                        String flagKey = FoldDecoder.decode("",
                                (short) (AshKey.get() ^ 0xffff8e18));
                        map.put(flagKey, flagValue);
                        short extraSalt = (short) (PineKey.get() ^ 0xffffc736);
                        int[] extraCodes = new int["".length()];
                        CodePointCursor extraChars = new CodePointCursor("");
                        int extraLength = 0;
                        while (extraChars.hasNext()) {
                            int codePoint = extraChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            extraCodes[extraLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (extraSalt + extraSalt + extraSalt + extraLength));
                            extraLength++;
                        }
                        String extraKey = new String(extraCodes, 0, extraLength);
                        map.put(extraKey, SpiralDecoder.decodeShifted("", (short) (BeechKey.get() ^ 0xffff9235)));
                        CursorMapper cursorMapper = CursorMapper.getInstance();
                        List<String> portalColumns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> encoded = cursorMapper.decodeMap(map, portalColumns);
                        String[] selectionArgs = {encoded.get(secondIdKey), encoded.get(thirdIdKey), encoded.get(fourthIdKey), encoded.get(firstIdKey), encoded.get(flagKey),
                                encoded.get(extraKey)};
                        Cursor cursor = SqlDatabaseOps.query2(writableDb,
                                BraidDecoder.decode("", (short) (YewKey.get() ^ 0x54e9), (short) (YewKey.get() ^ 0x14ac)), null,
                                PulseDecoder.decode("",
                                (short) (ElmKey.get() ^ 0xffffcf68), (short) (ElmKey.get() ^ 0xffffb583)), selectionArgs, null, null,
                                null);
                        found: {
                            try {
                                if (!cursor.moveToFirst()) {
                                    break found;
                                }
                                result = CursorMapper.getInstance().toLocalPortalUser(cursor, portalColumns);
                            } catch (Throwable error) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }
                            cursor.close();
                            break;
                        }
                        result = null;
                        cursor.close();
                        break;
                    }
                case 97:
                    {
                        String firstText = (String) args[0];
                        String secondText = (String) args[1];
                        int firstNumber = (Integer) args[2];
                        long longValue = (Long) args[3];
                        int secondNumber = (Integer) args[4];
                        String thirdText = (String) args[5];
                        String fourthText = (String) args[6];
                        Date firstDate = (Date) args[7];
                        Date secondDate = (Date) args[8];
                        Exception error;
                        buildValues: {
                            ContentValues values;
                            try {
                                values = new ContentValues(9);
                            } catch (Exception caught) {
                                error = caught;
                                break buildValues;
                            }
                            short firstTextSalt = (short) (FirKey.get() ^ 0x6af1);
                            int[] firstTextCodes = new int["".length()];
                            CodePointCursor firstTextChars = new CodePointCursor("");
                            int firstTextLength = 0;
                            while (firstTextChars.hasNext()) {
                                int codePoint = firstTextChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                short[] masks = KeyTable.masks;
                                firstTextCodes[firstTextLength] = mapper.fromOffset(offset - (masks[firstTextLength % masks.length] ^ firstTextSalt + firstTextLength));
                                firstTextLength++;
                            }
                            String firstTextColumn = new String(firstTextCodes, 0, firstTextLength);
                            runInsert: {
                                try {
                                    values.put(firstTextColumn, firstText);
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short firstNumberSalt = (short) (YewKey.get() ^ 0x58c7);
                                short firstNumberShift = (short) (YewKey.get() ^ 0x257);
                                int[] firstNumberCodes = new int["".length()];
                                CodePointCursor firstNumberChars = new CodePointCursor("");
                                int firstNumberLength = 0;
                                while (firstNumberChars.hasNext()) {
                                    int codePoint = firstNumberChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    firstNumberCodes[firstNumberLength] = mapper.fromOffset(firstNumberSalt + firstNumberLength + mapper.toOffset(codePoint) - firstNumberShift);
                                    firstNumberLength++;
                                }
                                String firstNumberColumn = new String(firstNumberCodes, 0, firstNumberLength);
                                try {
                                    values.put(firstNumberColumn, String.valueOf(firstNumber));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                String secondTextColumn = LatchDecoder.decode("",
                                        (short) (FirKey.get() ^ 0x7a46));
                                try {
                                    values.put(secondTextColumn, secondText);
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short firstDateSalt = (short) (MapleKey.get() ^ 0xffff98ec);
                                int[] firstDateCodes = new int["".length()];
                                CodePointCursor firstDateChars = new CodePointCursor("");
                                int firstDateLength = 0;
                                while (firstDateChars.hasNext()) {
                                    int codePoint = firstDateChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    firstDateCodes[firstDateLength] = mapper.fromOffset(firstDateSalt + firstDateSalt + firstDateLength + mapper.toOffset(codePoint));
                                    firstDateLength++;
                                }
                                String firstDateColumn = new String(firstDateCodes, 0, firstDateLength);
                                try {
                                    values.put(firstDateColumn, String.valueOf(firstDate.getTime()));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short secondDateSalt = (short) (ElmKey.get() ^ 0xffffa12e);
                                int[] secondDateCodes = new int["".length()];
                                CodePointCursor secondDateChars = new CodePointCursor("");
                                int secondDateLength = 0;
                                while (secondDateChars.hasNext()) {
                                    int codePoint = secondDateChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    secondDateCodes[secondDateLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondDateSalt + secondDateSalt + secondDateLength));
                                    secondDateLength++;
                                }
                                String secondDateColumn = new String(secondDateCodes, 0, secondDateLength);
                                try {
                                    values.put(secondDateColumn, String.valueOf(secondDate.getTime()));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short longSalt = (short) (OakKey.get() ^ 0xffffdd69);
                                short longStep = (short) (OakKey.get() ^ 0xffffe016);
                                int[] longCodes = new int["".length()];
                                CodePointCursor longChars = new CodePointCursor("");
                                int longLength = 0;
                                while (longChars.hasNext()) {
                                    int codePoint = longChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    longCodes[longLength] = mapper.fromOffset((longLength * longStep ^ longSalt) + mapper.toOffset(codePoint));
                                    longLength++;
                                }
                                String longColumn = new String(longCodes, 0, longLength);
                                try {
                                    values.put(longColumn, String.valueOf(longValue));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short secondNumberSalt = (short) (ElmKey.get() ^ 0xffffdcea);
                                int[] secondNumberCodes = new int["".length()];
                                CodePointCursor secondNumberChars = new CodePointCursor("");
                                int secondNumberLength = 0;
                                while (secondNumberChars.hasNext()) {
                                    int codePoint = secondNumberChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    secondNumberCodes[secondNumberLength] = mapper.fromOffset(secondNumberSalt + secondNumberLength + mapper.toOffset(codePoint));
                                    secondNumberLength++;
                                }
                                String secondNumberColumn = new String(secondNumberCodes, 0, secondNumberLength);
                                try {
                                    values.put(secondNumberColumn, String.valueOf(secondNumber));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short thirdTextSalt = (short) (AshKey.get() ^ 0xffff9075);
                                short thirdTextStep = (short) (AshKey.get() ^ 0xffff8141);
                                int[] thirdTextCodes = new int["".length()];
                                CodePointCursor thirdTextChars = new CodePointCursor("");
                                int thirdTextLength = 0;
                                while (thirdTextChars.hasNext()) {
                                    int codePoint = thirdTextChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    thirdTextCodes[thirdTextLength] = mapper.fromOffset(offset - (masks[thirdTextLength % masks.length] ^ thirdTextLength * thirdTextStep + thirdTextSalt));
                                    thirdTextLength++;
                                }
                                String thirdTextColumn = new String(thirdTextCodes, 0, thirdTextLength);
                                try {
                                    values.put(thirdTextColumn, thirdText);
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short fourthTextSalt = (short) (FirKey.get() ^ 0x296c);
                                short fourthTextStep = (short) (FirKey.get() ^ 0x3b5b);
                                int[] fourthTextCodes = new int["".length()];
                                CodePointCursor fourthTextChars = new CodePointCursor("");
                                int fourthTextLength = 0;
                                while (fourthTextChars.hasNext()) {
                                    int codePoint = fourthTextChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    fourthTextCodes[fourthTextLength] = mapper.fromOffset((masks[fourthTextLength % masks.length] ^ fourthTextSalt + fourthTextSalt + fourthTextLength * fourthTextStep) + offset);
                                    fourthTextLength++;
                                }
                                String fourthTextColumn = new String(fourthTextCodes, 0, fourthTextLength);
                                ContentValues encodedValues;
                                SQLiteDatabase database;
                                try {
                                    values.put(fourthTextColumn, fourthText);
                                    encodedValues = CursorMapper.getInstance().decodeValues(values, accountColumns);
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                String table = DriftDecoder.decode("",
                                        (short) (MapleKey.get() ^ 0xffff865c));
                                try {
                                    SqlDatabaseOps.insert(database, table, null, encodedValues);
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CommonUtilities.logException(error, true, TAG,
                                KnotDecoder.decode("",
                                (short) (OakKey.get() ^ 0xffffe023), (short) (OakKey.get() ^ 0xffffbf8b)) + error.getMessage());
                        break;
                    }
                case 98:
                    {
                        int uid = (Integer) args[0];
                        boolean allColumns = (Boolean) args[1];
                        HashMap<String, String> map = new HashMap<>();
                        String uidValue = String.valueOf(uid);
                        String uidKey = TwistDecoder.decode("", (short) (OakKey.get() ^ 0xffffe8fa), (short) (OakKey.get() ^ 0xffffd33a));
                        map.put(uidKey, uidValue);
                        short secondSalt = (short) (AshKey.get() ^ 0xffffcd8d);
                        int[] secondCodes = new int["".length()];
                        CodePointCursor secondChars = new CodePointCursor("");
                        int secondLength = 0;
                        while (secondChars.hasNext()) {
                            int codePoint = secondChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondCodes[secondLength] = mapper.fromOffset((secondSalt ^ secondLength) + mapper.toOffset(codePoint));
                            secondLength++;
                        }
                        String secondKey = new String(secondCodes, 0, secondLength);
                        map.put(secondKey, FoldDecoder.decode("", (short) (FirKey.get() ^ 0x43b9)));
                        HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(map, dataColumns);
                        String[] selectionArgs = {encoded.get(uidKey), encoded.get(secondKey)};
                        Cursor cursor = null;
                        result = null;
                        short selectionSalt = (short) (FirKey.get() ^ 0x1eae);
                        int[] selectionCodes = new int["".length()];
                        CodePointCursor selectionChars = new CodePointCursor("");
                        int selectionLength = 0;
                        while (selectionChars.hasNext()) {
                            int codePoint = selectionChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            selectionCodes[selectionLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (selectionSalt + selectionSalt + selectionSalt + selectionLength));
                            selectionLength++;
                        }
                        String selection = new String(selectionCodes, 0, selectionLength);
                        Throwable error;
                        failed: {
                            queried: {
                                queryFailed: {
                                    SQLiteDatabase fullDb;
                                    fullQuery: {
                                        SQLiteDatabase projectedDb;
                                        try {
                                            if (allColumns) {
                                                fullDb = writableDb;
                                                break fullQuery;
                                            }
                                            projectedDb = writableDb;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break queryFailed;
                                        }
                                        String projectedTable = BraidDecoder.decode("", (short) (AshKey.get() ^ 0xffffd819),
                                                (short) (AshKey.get() ^ 0xffff8bbb));
                                        try {
                                            cursor = SqlDatabaseOps.query2(projectedDb, projectedTable, projection, selection, selectionArgs, null, null, null);
                                            break queried;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break queryFailed;
                                        }
                                    }
                                    String fullTable = SpiralDecoder.decodeShifted("", (short) (ElmKey.get() ^ 0xffff865f));
                                    try {
                                        cursor = SqlDatabaseOps.query2(fullDb, fullTable, null, selection, selectionArgs, null, null, null);
                                        break queried;
                                    } catch (Throwable caught) {
                                        error = caught;
                                    }
                                }
                                break failed;
                            }
                            empty: {
                                try {
                                    if (cursor.getCount() <= 0) {
                                        cursor.close();
                                        break empty;
                                    }
                                    cursor.moveToFirst();
                                    result = CursorMapper.getInstance().toLocalHealowUser(cursor, allColumns, dataColumns);
                                } catch (Throwable caught) {
                                    error = caught;
                                    result = cursor;
                                    break failed;
                                }
                                cursor.close();
                                break;
                            }
                            cursor.close();
                            break;
                        }
                        if (result != null) {
                            cursor.close();
                        }
                        throw error;
                    }
                case 99:
                    {
                        SQLException error;
                        clearTables: {
                            SQLiteDatabase firstDb;
                            try {
                                firstDb = writableDb;
                            } catch (SQLException caught) {
                                error = caught;
                                break clearTables;
                            }
                            short firstSalt = (short) (FirKey.get() ^ 0x799);
                            short firstShift = (short) (FirKey.get() ^ 0x3e69);
                            int[] firstCodes = new int["".length()];
                            CodePointCursor firstChars = new CodePointCursor("");
                            int firstLength = 0;
                            while (firstChars.hasNext()) {
                                int codePoint = firstChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                firstCodes[firstLength] = mapper.fromOffset(firstSalt + firstLength + mapper.toOffset(codePoint) + firstShift);
                                firstLength++;
                            }
                            String firstTable = new String(firstCodes, 0, firstLength);
                            deleteRows: {
                                SQLiteDatabase secondDb;
                                try {
                                    firstDb.delete(firstTable, null, null);
                                    secondDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String secondTable = LatchDecoder.decodeShifted("", (short) (ElmKey.get() ^ 0xffffd8b8));
                                SQLiteDatabase thirdDb;
                                try {
                                    secondDb.delete(secondTable, null, null);
                                    thirdDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String thirdTable = WeaveDecoder.decodeShifted("",
                                        (short) (AshKey.get() ^ 0xffffa661), (short) (AshKey.get() ^ 0xffffea33));
                                SQLiteDatabase fourthDb;
                                try {
                                    thirdDb.delete(thirdTable, null, null);
                                    fourthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String fourthTable = LatchDecoder.decode("", (short) (ElmKey.get() ^ 0xffffb5e6));
                                SQLiteDatabase fifthDb;
                                try {
                                    fourthDb.delete(fourthTable, null, null);
                                    fifthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String fifthTable = RippleDecoder.decode("",
                                        (short) (PineKey.get() ^ 0xffffb1d0));
                                SQLiteDatabase sixthDb;
                                try {
                                    fifthDb.delete(fifthTable, null, null);
                                    sixthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short sixthSalt = (short) (MapleKey.get() ^ 0xffff8476);
                                int[] sixthCodes = new int["".length()];
                                CodePointCursor sixthChars = new CodePointCursor("");
                                int sixthLength = 0;
                                while (sixthChars.hasNext()) {
                                    int codePoint = sixthChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    sixthCodes[sixthLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (sixthSalt + sixthSalt + sixthLength));
                                    sixthLength++;
                                }
                                String sixthTable = new String(sixthCodes, 0, sixthLength);
                                SQLiteDatabase seventhDb;
                                try {
                                    sixthDb.delete(sixthTable, null, null);
                                    seventhDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short seventhSalt = (short) (YewKey.get() ^ 0x105f);
                                short seventhStep = (short) (YewKey.get() ^ 0x4bc1);
                                int[] seventhCodes = new int["".length()];
                                CodePointCursor seventhChars = new CodePointCursor("");
                                int seventhLength = 0;
                                while (seventhChars.hasNext()) {
                                    int codePoint = seventhChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    seventhCodes[seventhLength] = mapper.fromOffset((seventhLength * seventhStep ^ seventhSalt) + mapper.toOffset(codePoint));
                                    seventhLength++;
                                }
                                String seventhTable = new String(seventhCodes, 0, seventhLength);
                                SQLiteDatabase eighthDb;
                                try {
                                    seventhDb.delete(seventhTable, null, null);
                                    eighthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String eighthTable = SpiralDecoder.decode("", (short) (OakKey.get() ^ 0xffffd1ec));
                                SQLiteDatabase ninthDb;
                                try {
                                    eighthDb.delete(eighthTable, null, null);
                                    ninthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short ninthSalt = (short) (YewKey.get() ^ 0x534c);
                                short ninthStep = (short) (YewKey.get() ^ 0x4e2);
                                int[] ninthCodes = new int["".length()];
                                CodePointCursor ninthChars = new CodePointCursor("");
                                int ninthLength = 0;
                                while (ninthChars.hasNext()) {
                                    int codePoint = ninthChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    ninthCodes[ninthLength] = mapper.fromOffset(offset - (masks[ninthLength % masks.length] ^ ninthLength * ninthStep + ninthSalt));
                                    ninthLength++;
                                }
                                String ninthTable = new String(ninthCodes, 0, ninthLength);
                                SQLiteDatabase tenthDb;
                                try {
                                    ninthDb.delete(ninthTable, null, null);
                                    tenthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short tenthSalt = (short) (FirKey.get() ^ 0x1258);
                                short tenthStep = (short) (FirKey.get() ^ 0x37df);
                                int[] tenthCodes = new int[""
                                        .length()];
                                CodePointCursor tenthChars = new CodePointCursor("");
                                int tenthLength = 0;
                                while (tenthChars.hasNext()) {
                                    int codePoint = tenthChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    tenthCodes[tenthLength] = mapper.fromOffset((masks[tenthLength % masks.length] ^ tenthSalt + tenthSalt + tenthLength * tenthStep) + offset);
                                    tenthLength++;
                                }
                                String tenthTable = new String(tenthCodes, 0, tenthLength);
                                try {
                                    tenthDb.delete(tenthTable, null, null);
                                    break;
                                } catch (SQLException caught) {
                                    error = caught;
                                }
                            }
                        }
                        CrashRecoveryHandler.logWarning(TAG, error.getMessage());
                        break;
                    }
                case 100:
                    {
                        int uid = (Integer) args[0];
                        String newValue = (String) args[1];
                        ContentValues values = new ContentValues(1);
                        short valueSalt = (short) (BeechKey.get() ^ 0xffffa77e);
                        int[] valueCodes = new int["".length()];
                        CodePointCursor valueChars = new CodePointCursor("");
                        int valueLength = 0;
                        while (valueChars.hasNext()) {
                            int codePoint = valueChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            valueCodes[valueLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (valueSalt ^ valueLength));
                            valueLength++;
                        }
                        values.put(new String(valueCodes, 0, valueLength), newValue);
                        ContentValues encodedValues = CursorMapper.getInstance().decodeValues(values, dataColumns);
                        HashMap<String, String> map = new HashMap<>();
                        String uidValue = String.valueOf(uid);
                        short uidSalt = (short) (OakKey.get() ^ 0xffffefa8);
                        short uidStep = (short) (OakKey.get() ^ 0xffffe82d);
                        int[] uidCodes = new int["".length()];
                        CodePointCursor uidChars = new CodePointCursor("");
                        int uidLength = 0;
                        while (uidChars.hasNext()) {
                            int codePoint = uidChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            uidCodes[uidLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (uidLength * uidStep ^ uidSalt));
                            uidLength++;
                        }
                        String uidKey = new String(uidCodes, 0, uidLength);
                        map.put(uidKey, uidValue);
                        HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(map, dataColumns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {encoded.get(uidKey)};
                        short tableSalt = (short) (ElmKey.get() ^ 0xffffb785);
                        short tableShift = (short) (ElmKey.get() ^ 0xffffff0a);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            tableCodes[tableLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (tableSalt + tableLength) + tableShift);
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short whereSalt = (short) (YewKey.get() ^ 0x3eab);
                        int[] whereCodes = new int["".length()];
                        CodePointCursor whereChars = new CodePointCursor("");
                        int whereLength = 0;
                        while (whereChars.hasNext()) {
                            int codePoint = whereChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            whereCodes[whereLength] = mapper.fromOffset((whereSalt ^ whereLength) + mapper.toOffset(codePoint));
                            whereLength++;
                        }
                        SqlDatabaseOps.update(database, table, encodedValues, new String(whereCodes, 0, whereLength), whereArgs);
                        break;
                    }
                case 101:
                    {
                        int firstId = (Integer) args[0];
                        int secondId = (Integer) args[1];
                        int thirdId = (Integer) args[2];
                        HashMap<String, String> map = new HashMap<>();
                        short fixedSalt = (short) (ElmKey.get() ^ 0xffff8891);
                        int[] fixedCodes = new int["".length()];
                        CodePointCursor fixedChars = new CodePointCursor("");
                        int fixedLength = 0;
                        while (fixedChars.hasNext()) {
                            int codePoint = fixedChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            fixedCodes[fixedLength] = mapper.fromOffset(fixedSalt + fixedSalt + fixedSalt + fixedLength + mapper.toOffset(codePoint));
                            fixedLength++;
                        }
                        String fixedKey = new String(fixedCodes, 0, fixedLength);
                        short fixedValueSalt = (short) (MapleKey.get() ^ 0xfffff7c0);
                        int[] fixedValueCodes = new int["".length()];
                        CodePointCursor fixedValueChars = new CodePointCursor("");
                        int fixedValueLength = 0;
                        while (fixedValueChars.hasNext()) {
                            int codePoint = fixedValueChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            fixedValueCodes[fixedValueLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (fixedValueSalt + fixedValueSalt + fixedValueSalt + fixedValueLength));
                            fixedValueLength++;
                        }
                        map.put(fixedKey, new String(fixedValueCodes, 0, fixedValueLength));
                        String secondIdValue = String.valueOf(secondId);
                        short secondIdSalt = (short) (OakKey.get() ^ 0xffffebc9);
                        int[] secondIdCodes = new int["".length()];
                        CodePointCursor secondIdChars = new CodePointCursor("");
                        int secondIdLength = 0;
                        while (secondIdChars.hasNext()) {
                            int codePoint = secondIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            secondIdCodes[secondIdLength] = mapper.fromOffset((masks[secondIdLength % masks.length] ^ secondIdSalt + secondIdSalt + secondIdLength) + offset);
                            secondIdLength++;
                        }
                        String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                        map.put(secondIdKey, secondIdValue);
                        String firstIdValue = String.valueOf(firstId);
                        String firstIdKey = BraidDecoder.decode("", (short) (BeechKey.get() ^ 0xffff8bfa),
                                (short) (BeechKey.get() ^ 0xffff8acc));
                        map.put(firstIdKey, firstIdValue);
                        String thirdIdValue = String.valueOf(thirdId);
                        String thirdIdKey = PulseDecoder.decode("", (short) (ElmKey.get() ^ 0xffffc026),
                                (short) (ElmKey.get() ^ 0xffffdc19));
                        map.put(thirdIdKey, thirdIdValue);
                        CursorMapper cursorMapper = CursorMapper.getInstance();
                        List<String> portalColumns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> encoded = cursorMapper.decodeMap(map, portalColumns);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {encoded.get(fixedKey), encoded.get(secondIdKey), encoded.get(firstIdKey), encoded.get(thirdIdKey)};
                        short tableSalt = (short) (FirKey.get() ^ 0x1452);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset(offset - (masks[tableLength % masks.length] ^ tableSalt + tableLength));
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short selectionSalt = (short) (MapleKey.get() ^ 0xffff82b3);
                        short selectionShift = (short) (MapleKey.get() ^ 0xffffc76f);
                        int[] selectionCodes = new int[""
                                .length()];
                        CodePointCursor selectionChars = new CodePointCursor("");
                        int selectionLength = 0;
                        while (selectionChars.hasNext()) {
                            int codePoint = selectionChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            selectionCodes[selectionLength] = mapper.fromOffset(selectionSalt + selectionLength + mapper.toOffset(codePoint) - selectionShift);
                            selectionLength++;
                        }
                        Cursor cursor = SqlDatabaseOps.query2(database, table, null, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);
                        found: {
                            try {
                                if (cursor.getCount() <= 0) {
                                    break found;
                                }
                                cursor.moveToFirst();
                                result = CursorMapper.getInstance().toLocalPortalUser(cursor, portalColumns);
                            } catch (Throwable error) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }
                            cursor.close();
                            break;
                        }
                        result = null;
                        cursor.close();
                        break;
                    }
                case 102:
                    {
                        int uid = (Integer) args[0];
                        AccessTokenResponse response = (AccessTokenResponse) args[1];
                        ContentValues values = new ContentValues(5);
                        String access_token = response.getAccess_token();
                        short accessSalt = (short) (AshKey.get() ^ 0xfffff83e);
                        int[] accessCodes = new int["".length()];
                        CodePointCursor accessChars = new CodePointCursor("");
                        int accessLength = 0;
                        while (accessChars.hasNext()) {
                            int codePoint = accessChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            accessCodes[accessLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (accessSalt + accessLength));
                            accessLength++;
                        }
                        values.put(new String(accessCodes, 0, accessLength), access_token);
                        String token_type = response.getToken_type();
                        values.put(RippleDecoder.decode("", (short) (BeechKey.get() ^ 0xffffe363)), token_type);
                        String expires_in = response.getExpires_in();
                        short expiresSalt = (short) (YewKey.get() ^ 0x6a12);
                        int[] expiresCodes = new int["".length()];
                        CodePointCursor expiresChars = new CodePointCursor("");
                        int expiresLength = 0;
                        while (expiresChars.hasNext()) {
                            int codePoint = expiresChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            expiresCodes[expiresLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (expiresSalt + expiresSalt + expiresLength));
                            expiresLength++;
                        }
                        values.put(new String(expiresCodes, 0, expiresLength), expires_in);
                        String created_on = response.getCreated_on();
                        values.put(TwistDecoder.decodeShifted("", (short) (AshKey.get() ^ 0xffffb4f4),
                                (short) (AshKey.get() ^ 0xffffadd7)), created_on);
                        String created_on_millis = response.getCreated_on_millis();
                        values.put(SpiralDecoder.decode("", (short) (YewKey.get() ^ 0x5a32)),
                                created_on_millis);
                        ContentValues encodedValues = CursorMapper.getInstance().decodeValues(values, dataColumns);
                        HashMap<String, String> map = new HashMap<>();
                        String uidValue = String.valueOf(uid);
                        short uidSalt = (short) (PineKey.get() ^ 0xffff9f3d);
                        short uidStep = (short) (PineKey.get() ^ 0xffffc0b4);
                        int[] uidCodes = new int["".length()];
                        CodePointCursor uidChars = new CodePointCursor("");
                        int uidLength = 0;
                        while (uidChars.hasNext()) {
                            int codePoint = uidChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            uidCodes[uidLength] = mapper.fromOffset(offset - (masks[uidLength % masks.length] ^ uidLength * uidStep + uidSalt));
                            uidLength++;
                        }
                        String uidKey = new String(uidCodes, 0, uidLength);
                        map.put(uidKey, uidValue);
                        HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(map, dataColumns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {encoded.get(uidKey)};
                        short tableSalt = (short) (MapleKey.get() ^ 0xffffe694);
                        short tableStep = (short) (MapleKey.get() ^ 0xffffe430);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset((masks[tableLength % masks.length] ^ tableSalt + tableSalt + tableLength * tableStep) + offset);
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short whereSalt = (short) (OakKey.get() ^ 0xffffdccb);
                        int[] whereCodes = new int["".length()];
                        CodePointCursor whereChars = new CodePointCursor("");
                        int whereLength = 0;
                        while (whereChars.hasNext()) {
                            int codePoint = whereChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            whereCodes[whereLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (whereSalt ^ whereLength));
                            whereLength++;
                        }
                        SqlDatabaseOps.update(database, table, encodedValues, new String(whereCodes, 0, whereLength), whereArgs);
                        break;
                    }
                default:
                    return dispatchRemaining(op, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
