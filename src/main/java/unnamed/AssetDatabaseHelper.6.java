package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.FieldDecoder;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.NameDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextDecoder;
import app.loader.ZipUtil;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetDatabaseHelper extends SQLiteAssetHelper {
    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();
    public static List<String> firstStringList;
    public static List<String> blobColumns;
    public static final List<String> columnNames;
    public static List<String> accountColumns;
    public static List<String> lookupKeys;
    public final SQLiteDatabase writableDb = getWritableDatabase();

    public static class MessageDefaultMapToken extends JsonTypeToken<Map<String, MessageDefault>> {
        public MessageDefaultMapToken() {}
    }

    public static class MenuSettingsListToken extends JsonTypeToken<List<MenuSettings>> {
        public MenuSettingsListToken() {}
    }

    private Object runOperation(int code, Object... args) {
        try {
            Object result = null;
            int index = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (index) {
                case 34:
                    {
                        String key = (String) args[0];
                        SQLiteDatabase database = writableDb;
                        StringBuilder builder = new StringBuilder();
                        short selectionSeed = (short) (SeedGenerator.currentSeed() ^ 0x45a9);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int c = selectionStream.next();
                            Codec codec = Codec.forChar(c);
                            selectionChars[selectionLength] = codec.encode(codec.decode(c) - (selectionSeed + selectionLength));
                            selectionLength++;
                        }
                        // The key sits inside a quoted SQL literal, so its quotes are doubled
                        String selection = builder.append(new String(selectionChars, 0, selectionLength))
                                .append(String.valueOf((Object) key).replace("'", "''")).append('\'').toString();
                        short tableSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb6df);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(tableSeed + tableSeed + tableLength + codec.decode(c));
                            tableLength++;
                        }
                        try (Cursor cursor = database.query(new String(tableChars, 0, tableLength), null, selection, null, null, null, null)) {
                            while (cursor.moveToNext()) {
                                result = cursor.getBlob(5);
                            }
                        }
                        break;
                    }
                case 35:
                    {
                        int eventId = (Integer) args[0];
                        int patientId = (Integer) args[1];
                        SQLiteDatabase db = writableDb;
                        String[] columns = {TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffe28f))};
                        String[] selectionArgs = {String.valueOf(eventId), String.valueOf(patientId)};
                        boolean isSet = true;
                        String table = SignatureVerifier.decodeStringAlt("", (short) (SeedSource.current() ^ 0xffffe99a),
                                (short) (SeedSource.current() ^ 0xfffffe1b));
                        short selectionSeed = (short) (RandomSource2.nextInt2() ^ 0xffffdee6);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int c = selectionStream.next();
                            Codec codec = Codec.forChar(c);
                            selectionChars[selectionLength] = codec.encode(selectionSeed + selectionLength + codec.decode(c));
                            selectionLength++;
                        }
                        try (Cursor cursor = db.query(table, columns, new String(selectionChars, 0, selectionLength), selectionArgs, null, null, null)) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                isSet = cursor.getInt(0) == 1;
                            }
                        }
                        result = isSet;
                        break;
                    }
                case 36:
                    {
                        ContractionCounterDetail detail = (ContractionCounterDetail) args[0];
                        long userId = detail.getUserId();
                        String guId = detail.getGuId();
                        String pregnancyId = detail.getPregnancyId();
                        long created = detail.getCurrentDate();
                        long startTime = detail.getStartTime();
                        long endTime = detail.getEndTime();
                        long duration = detail.getDuration();
                        long timeInterval = detail.getTimeInterval();
                        int isFromIos = detail.getIsFromIos();
                        result = (Long) invoke(112401, userId, guId, pregnancyId, created, startTime, endTime, duration, timeInterval, isFromIos);
                        break;
                    }
                case 37:
                    {
                        long healowCounterId = (Long) args[0];
                        SQLiteDatabase sqLiteDatabase = writableDb;
                        StringBuilder sb = new StringBuilder();
                        short whereSeed = (short) (FastRandomSource.getSeed() ^ 0xffffc154);
                        short whereStep = (short) (FastRandomSource.getSeed() ^ 0xffffd5dc);
                        int[] whereChars = new int["".length()];
                        CharStream whereStream = new CharStream("");
                        int whereLength = 0;
                        while (whereStream.hasNext()) {
                            int c = whereStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            whereChars[whereLength] = codec.encode(decoded - (table[whereLength % table.length] ^ whereLength * whereStep + whereSeed));
                            whereLength++;
                        }
                        String where = sb.append(new String(whereChars, 0, whereLength)).append(healowCounterId)
                                .append(StringDecoder.decodeLabel("", (short) (RandomMixer.nextRandomInt() ^ 0x61b), (short) (RandomMixer.nextRandomInt() ^ 0x500e)))
                                .toString();
                        sqLiteDatabase.delete(ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd325)), where, null);
                        break;
                    }
                case 38:
                    {
                        String key = (String) args[0];
                        String attribute = (String) args[1];
                        String value = (String) args[2];
                        ContentValues contentValues = new ContentValues(2);
                        contentValues.put(LibraryLoader.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffd4c2), (short) (SlotStore.initSeed() ^ 0xffff8fe9)), key);
                        contentValues.put(SignatureVerifier.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd8b2), (short) (RandomSource2.nextInt2() ^ 0xffffb0fe)), attribute);
                        contentValues.put(ReflectionUtils.decodeLiteral("", (short) (SlotStore.initSeed() ^ 0xfffface2)), value);
                        ContentValues params = CursorMapper.getInstance().decodeValues(contentValues, firstStringList);
                        Cursor cursor = null;
                        try {
                            SQLiteDatabase database = writableDb;
                            short querySeed = (short) (RandomSource.nextInt() ^ 0xffffdcd1);
                            int[] queryChars = new int["".length()];
                            CharStream queryStream = new CharStream("");
                            int queryLength = 0;
                            while (queryStream.hasNext()) {
                                int c = queryStream.next();
                                Codec codec = Codec.forChar(c);
                                queryChars[queryLength] = codec.encode(querySeed + querySeed + querySeed + queryLength + codec.decode(c));
                                queryLength++;
                            }
                            String queryTable = new String(queryChars, 0, queryLength);
                            String selection = ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb441));
                            cursor = database.query(queryTable, null, selection, new String[]{key, value}, null, null, null);
                            int count = cursor.getCount();
                            short tableSeed = (short) (RandomSource.nextInt() ^ 0xffffb81d);
                            int[] tableChars = new int["".length()];
                            CharStream tableStream = new CharStream("");
                            int tableLength = 0;
                            while (tableStream.hasNext()) {
                                int c = tableStream.next();
                                Codec codec = Codec.forChar(c);
                                int decoded = codec.decode(c);
                                short[] table = KeyTable.table;
                                tableChars[tableLength] = codec.encode((table[tableLength % table.length] ^ tableSeed + tableSeed + tableLength) + decoded);
                                tableLength++;
                            }
                            String tableName = new String(tableChars, 0, tableLength);
                            if (count <= 0) {
                                writableDb.insert(tableName, null, params);
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                short whereSeed = (short) (RandomMixer.nextRandomInt() ^ 0x39a);
                                short whereStep = (short) (RandomMixer.nextRandomInt() ^ 0x176d);
                                int[] whereChars = new int["".length()];
                                CharStream whereStream = new CharStream("");
                                int whereLength = 0;
                                while (whereStream.hasNext()) {
                                    int c = whereStream.next();
                                    Codec codec = Codec.forChar(c);
                                    whereChars[whereLength] = codec.encode(codec.decode(c) - (whereSeed + whereLength) - whereStep);
                                    whereLength++;
                                }
                                String where = new String(whereChars, 0, whereLength);
                                updateDatabase.update(tableName, params, where, new String[]{key, value});
                            }
                        } catch (SQLException e) {
                            CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        break;
                    }
                case 39:
                    {
                        String encodedData = (String) args[0];
                        ContentValues contentValues = new ContentValues(1);
                        Integer flag = 1;
                        short columnSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb8c9);
                        short columnStep = (short) (RandomSource2.nextInt2() ^ 0xffff881e);
                        int[] columnChars = new int["".length()];
                        CharStream columnStream = new CharStream("");
                        int columnLength = 0;
                        while (columnStream.hasNext()) {
                            int c = columnStream.next();
                            Codec codec = Codec.forChar(c);
                            columnChars[columnLength] = codec.encode(columnSeed + columnLength + codec.decode(c) + columnStep);
                            columnLength++;
                        }
                        contentValues.put(new String(columnChars, 0, columnLength), flag);
                        HashMap<String, String> hashMap = new HashMap<>();
                        String data = String.valueOf(encodedData);
                        short keySeed = (short) (SlotStore.initSeed() ^ 0xffff8af8);
                        int[] keyChars = new int["".length()];
                        CharStream keyStream = new CharStream("");
                        int keyLength = 0;
                        while (keyStream.hasNext()) {
                            int c = keyStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            keyChars[keyLength] = codec.encode(decoded - (table[keyLength % table.length] ^ keySeed + keyLength));
                            keyLength++;
                        }
                        String mapKey = new String(keyChars, 0, keyLength);
                        hashMap.put(mapKey, data);
                        HashMap<String, String> map = CursorMapper.getInstance().decodeMap(hashMap, blobColumns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {map.get(mapKey)};
                        short tableSeed = (short) (RandomMixer.nextRandomInt() ^ 0x15d8);
                        short tableStep = (short) (RandomMixer.nextRandomInt() ^ 0x3ab);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(tableSeed + tableLength + codec.decode(c) - tableStep);
                            tableLength++;
                        }
                        String tableName = new String(tableChars, 0, tableLength);
                        short whereSeed = (short) (SeedSource.current() ^ 0xffffd96a);
                        int[] whereChars = new int["".length()];
                        CharStream whereStream = new CharStream("");
                        int whereLength = 0;
                        while (whereStream.hasNext()) {
                            int c = whereStream.next();
                            Codec codec = Codec.forChar(c);
                            whereChars[whereLength] = codec.encode(codec.decode(c) - (whereSeed + whereLength));
                            whereLength++;
                        }
                        SqlDatabaseOps.update2(database, tableName, contentValues, new String(whereChars, 0, whereLength), whereArgs);
                        break;
                    }
                case 40:
                    {
                        String guidValue = (String) args[0];
                        String userIdValue = (String) args[1];
                        String dataValue = (String) args[2];
                        String migratedAtValue = (String) args[3];
                        String pregnancyIdValue = (String) args[4];
                        ContentValues values = new ContentValues(6);
                        String guidColumn = BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffaada));
                        values.put(guidColumn, guidValue);
                        short userIdSeed = (short) (RandomSource.nextInt() ^ 0xffffab73);
                        int[] userIdChars = new int["".length()];
                        CharStream userIdStream = new CharStream("");
                        int userIdLength = 0;
                        while (userIdStream.hasNext()) {
                            int c = userIdStream.next();
                            Codec codec = Codec.forChar(c);
                            userIdChars[userIdLength] = codec.encode(codec.decode(c) - (userIdSeed + userIdSeed + userIdLength));
                            userIdLength++;
                        }
                        String userIdColumn = new String(userIdChars, 0, userIdLength);
                        values.put(userIdColumn, userIdValue);
                        values.put(SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x2c60), (short) (SeedGenerator.currentSeed() ^ 8)), dataValue);
                        short emptySeed = (short) (RandomSource.nextInt() ^ 0xffffe67f);
                        int[] emptyChars = new int["".length()];
                        CharStream emptyStream = new CharStream("");
                        int emptyLength = 0;
                        while (emptyStream.hasNext()) {
                            int c = emptyStream.next();
                            Codec codec = Codec.forChar(c);
                            emptyChars[emptyLength] = codec.encode(emptySeed + emptyLength + codec.decode(c));
                            emptyLength++;
                        }
                        values.put(new String(emptyChars, 0, emptyLength), "");
                        short migratedSeed = (short) (EntropyState.getCachedValue() ^ 0xffffa6bd);
                        short migratedStep = (short) (EntropyState.getCachedValue() ^ 0xffffa55f);
                        int[] migratedChars = new int["".length()];
                        CharStream migratedStream = new CharStream("");
                        int migratedLength = 0;
                        while (migratedStream.hasNext()) {
                            int c = migratedStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            migratedChars[migratedLength] = codec.encode(decoded - (table[migratedLength % table.length] ^ migratedLength * migratedStep + migratedSeed));
                            migratedLength++;
                        }
                        values.put(new String(migratedChars, 0, migratedLength), migratedAtValue);
                        short pregnancySeed = (short) (SeedGenerator.currentSeed() ^ 0x32bd);
                        short pregnancyStep = (short) (SeedGenerator.currentSeed() ^ 0x5785);
                        int[] pregnancyChars = new int["".length()];
                        CharStream pregnancyStream = new CharStream("");
                        int pregnancyLength = 0;
                        while (pregnancyStream.hasNext()) {
                            int c = pregnancyStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            pregnancyChars[pregnancyLength] = codec.encode((table[pregnancyLength % table.length] ^ pregnancySeed + pregnancySeed + pregnancyLength * pregnancyStep) + decoded);
                            pregnancyLength++;
                        }
                        values.put(new String(pregnancyChars, 0, pregnancyLength), pregnancyIdValue);
                        ContentValues decodedValues = CursorMapper.getInstance().decodeValues(values, lookupKeys);
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(guidColumn, guidValue);
                        hashMap.put(userIdColumn, userIdValue);
                        HashMap<String, String> map = CursorMapper.getInstance().decodeMap(hashMap, lookupKeys);
                        SQLiteDatabase database = writableDb;
                        String[] whereValues = {map.get(guidColumn), map.get(userIdColumn)};
                        String tableName = ZipUtil.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x55ba));
                        String where = LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x5d8d), (short) (SeedGenerator.currentSeed() ^ 0x4fda));
                        if (SqlDatabaseOps.delete2(database, tableName, where, whereValues) > 0L) {
                            SqlDatabaseOps.update2(writableDb, tableName, decodedValues, where, new String[]{map.get(guidColumn), map.get(userIdColumn)});
                            break;
                        }
                        SqlDatabaseOps.insert2(writableDb, tableName, null, decodedValues);
                        break;
                    }
                case 41:
                    {
                        int pinnedHealowId = (Integer) args[0];
                        int removedHealowId = (Integer) args[1];
                        ContentValues updateValues = new ContentValues(1);
                        short columnSeed = (short) (SeedGenerator.currentSeed() ^ 0x4972);
                        short columnStep = (short) (SeedGenerator.currentSeed() ^ 0x7cee);
                        int[] columnChars = new int["".length()];
                        CharStream columnStream = new CharStream("");
                        int columnLength = 0;
                        while (columnStream.hasNext()) {
                            int c = columnStream.next();
                            Codec codec = Codec.forChar(c);
                            columnChars[columnLength] = codec.encode(codec.decode(c) - (columnSeed + columnLength) + columnStep);
                            columnLength++;
                        }
                        updateValues.put(new String(columnChars, 0, columnLength), ReflectionUtils.decodeLiteral("", (short) (FastRandomSource.getSeed() ^ 0xfffffcaa)));
                        StringBuilder builder = new StringBuilder();
                        short prefixSeed = (short) (SeedSource.current() ^ 0xffffb44d);
                        int[] prefixChars = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int c = prefixStream.next();
                            Codec codec = Codec.forChar(c);
                            prefixChars[prefixLength] = codec.encode(prefixSeed + prefixSeed + prefixSeed + prefixLength + codec.decode(c));
                            prefixLength++;
                        }
                        builder.append(new String(prefixChars, 0, prefixLength)).append(removedHealowId)
                                .append(ReflectionUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x1525)));
                        short middleSeed = (short) (SeedSource.current() ^ 0xffffff3f);
                        int[] middleChars = new int["".length()];
                        CharStream middleStream = new CharStream("");
                        int middleLength = 0;
                        while (middleStream.hasNext()) {
                            int c = middleStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            middleChars[middleLength] = codec.encode((table[middleLength % table.length] ^ middleSeed + middleSeed + middleLength) + decoded);
                            middleLength++;
                        }
                        builder.append(new String(middleChars, 0, middleLength));
                        short conditionSeed = (short) (FastRandomSource.getSeed() ^ 0xffffffba);
                        short conditionStep = (short) (FastRandomSource.getSeed() ^ 0xffffbaf8);
                        int[] conditionChars = new int["".length()];
                        CharStream conditionStream = new CharStream("");
                        int conditionLength = 0;
                        while (conditionStream.hasNext()) {
                            int c = conditionStream.next();
                            Codec codec = Codec.forChar(c);
                            conditionChars[conditionLength] = codec.encode(codec.decode(c) - (conditionSeed + conditionLength) - conditionStep);
                            conditionLength++;
                        }
                        builder.append(new String(conditionChars, 0, conditionLength)).append(pinnedHealowId);
                        short suffixSeed = (short) (SeedSource.current() ^ 0xffffefc2);
                        short suffixStep = (short) (SeedSource.current() ^ 0xffffe6af);
                        int[] suffixChars = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixLength = 0;
                        while (suffixStream.hasNext()) {
                            int c = suffixStream.next();
                            Codec codec = Codec.forChar(c);
                            suffixChars[suffixLength] = codec.encode(suffixSeed + suffixLength + codec.decode(c) + suffixStep);
                            suffixLength++;
                        }
                        String selection = builder.append(new String(suffixChars, 0, suffixLength)).toString();
                        writableDb.update(ByteUtils.decodeKeyed("", (short) (SeedGenerator.currentSeed() ^ 0x2980)), updateValues, selection, null);
                        break;
                    }
                case 42:
                    {
                        int counterId = (Integer) args[0];
                        PortalSettings portalSettings = (PortalSettings) args[1];
                        Context context = (Context) args[2];
                        ContentValues cv = new ContentValues(6);
                        Integer counterInt = counterId;
                        cv.put(StringDecoder.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffffefbb),
                                (short) (RandomSource2.nextInt2() ^ 0xfffff7f2)), counterInt);
                        String providerBasedRouting = portalSettings.getProviderBasedRouting();
                        short providerSeed = (short) (RandomSource.nextInt() ^ 0xffffb426);
                        int[] providerChars = new int["".length()];
                        CharStream providerStream = new CharStream("");
                        int providerLength = 0;
                        while (providerStream.hasNext()) {
                            int c = providerStream.next();
                            Codec codec = Codec.forChar(c);
                            providerChars[providerLength] = codec.encode(codec.decode(c) - (providerSeed + providerLength));
                            providerLength++;
                        }
                        cv.put(new String(providerChars, 0, providerLength), providerBasedRouting);
                        String facilityBasedRouting = portalSettings.getFacilityBasedRouting();
                        short facilitySeed = (short) (SlotStore.initSeed() ^ 0xffffb870);
                        int[] facilityChars = new int["".length()];
                        CharStream facilityStream = new CharStream("");
                        int facilityLength = 0;
                        while (facilityStream.hasNext()) {
                            int c = facilityStream.next();
                            Codec codec = Codec.forChar(c);
                            facilityChars[facilityLength] = codec.encode(facilitySeed + facilitySeed + facilityLength + codec.decode(c));
                            facilityLength++;
                        }
                        cv.put(new String(facilityChars, 0, facilityLength), facilityBasedRouting);
                        String medReportSections = portalSettings.getMedReportSections();
                        cv.put(TextDecoder.decode("", (short) (SeedSource.current() ^ 0xfffff2ad)), medReportSections);
                        Integer compatibilityVersion = portalSettings.getHealowCompatibilityVersion();
                        short versionSeed = (short) (RandomMixer.nextRandomInt() ^ 0x2e30);
                        short versionStep = (short) (RandomMixer.nextRandomInt() ^ 0x4747);
                        int[] versionChars = new int["".length()];
                        CharStream versionStream = new CharStream("");
                        int versionLength = 0;
                        while (versionStream.hasNext()) {
                            int c = versionStream.next();
                            Codec codec = Codec.forChar(c);
                            versionChars[versionLength] = codec.encode((versionLength * versionStep ^ versionSeed) + codec.decode(c));
                            versionLength++;
                        }
                        cv.put(new String(versionChars, 0, versionLength), compatibilityVersion);
                        String settingsJson = (String) new JsonConverter().invoke(45985, portalSettings.getMenu_settings());
                        short menuSeed = (short) (SlotStore.initSeed() ^ 0xfffff1b6);
                        int[] menuChars = new int["".length()];
                        CharStream menuStream = new CharStream("");
                        int menuLength = 0;
                        while (menuStream.hasNext()) {
                            int c = menuStream.next();
                            Codec codec = Codec.forChar(c);
                            menuChars[menuLength] = codec.encode(menuSeed + menuLength + codec.decode(c));
                            menuLength++;
                        }
                        cv.put(new String(menuChars, 0, menuLength), settingsJson);
                        String messageDefaultsJson = (String) new JsonConverter().invoke(234981, portalSettings.getMessage_defaults());
                        cv.put(TextDecoder.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffff8394),
                                (short) (RandomSource2.nextInt2() ^ 0xfffffb96)), messageDefaultsJson);
                        SQLiteDatabase database = writableDb;
                        boolean saved = true;
                        String[] selectionArgs = {String.valueOf(counterId)};
                        String queryTable = StringDecoder.decodeLabel("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffff5a7), (short) (RandomSource2.nextInt2() ^ 0xffffc0f5));
                        short selectionSeed = (short) (SeedSource.current() ^ 0xffffb2e3);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int c = selectionStream.next();
                            Codec codec = Codec.forChar(c);
                            selectionChars[selectionLength] = codec.encode(codec.decode(c) - (selectionSeed ^ selectionLength));
                            selectionLength++;
                        }
                        try (Cursor cursor = database.query(queryTable, null, new String(selectionChars, 0, selectionLength), selectionArgs, null, null, null)) {
                            int count = cursor.getCount();
                            short tableSeed = (short) (SlotStore.initSeed() ^ 0xffffdaf1);
                            short tableStep = (short) (SlotStore.initSeed() ^ 0xffffe54c);
                            int[] tableChars = new int["".length()];
                            CharStream tableStream = new CharStream("");
                            int tableLength = 0;
                            while (tableStream.hasNext()) {
                                int c = tableStream.next();
                                Codec codec = Codec.forChar(c);
                                tableChars[tableLength] = codec.encode(codec.decode(c) - (tableLength * tableStep ^ tableSeed));
                                tableLength++;
                            }
                            String tableName = new String(tableChars, 0, tableLength);
                            if (count <= 0) {
                                if (writableDb.insert(tableName, null, cv) <= 0L) {
                                    saved = false;
                                }
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                short whereSeed = (short) (SeedGenerator.currentSeed() ^ 0x144c);
                                short whereStep = (short) (SeedGenerator.currentSeed() ^ 0x7514);
                                int[] whereChars = new int["".length()];
                                CharStream whereStream = new CharStream("");
                                int whereLength = 0;
                                while (whereStream.hasNext()) {
                                    int c = whereStream.next();
                                    Codec codec = Codec.forChar(c);
                                    whereChars[whereLength] = codec.encode(codec.decode(c) - (whereSeed + whereLength) + whereStep);
                                    whereLength++;
                                }
                                String where = new String(whereChars, 0, whereLength);
                                if (updateDatabase.update(tableName, cv, where, new String[]{String.valueOf(counterId)}) <= 0) {
                                    saved = false;
                                }
                            }
                        }
                        result = saved;
                        break;
                    }
                case 43:
                    {
                        int timerId = (Integer) args[0];
                        int type = (Integer) args[1];
                        int startTime = (Integer) args[2];
                        int endTime = (Integer) args[3];
                        short endSeed = (short) (SlotStore.initSeed() ^ 0xffffe17f);
                        int[] endChars = new int["".length()];
                        CharStream endStream = new CharStream("");
                        int endLength = 0;
                        while (endStream.hasNext()) {
                            int c = endStream.next();
                            Codec codec = Codec.forChar(c);
                            endChars[endLength] = codec.encode((endSeed ^ endLength) + codec.decode(c));
                            endLength++;
                        }
                        String endTimeKey = new String(endChars, 0, endLength);
                        short startSeed = (short) (RandomMixer.nextRandomInt() ^ 0x1577);
                        int[] startChars = new int["".length()];
                        CharStream startStream = new CharStream("");
                        int startLength = 0;
                        while (startStream.hasNext()) {
                            int c = startStream.next();
                            Codec codec = Codec.forChar(c);
                            startChars[startLength] = codec.encode(startSeed + startSeed + startSeed + startLength + codec.decode(c));
                            startLength++;
                        }
                        String startTimeKey = new String(startChars, 0, startLength);
                        short typeSeed = (short) (FastRandomSource.getSeed() ^ 0xffff96f7);
                        int[] typeChars = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int c = typeStream.next();
                            Codec codec = Codec.forChar(c);
                            typeChars[typeLength] = codec.encode(codec.decode(c) - (typeSeed + typeSeed + typeSeed + typeLength));
                            typeLength++;
                        }
                        String typeKey = new String(typeChars, 0, typeLength);
                        String timerIdKey = CharDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff86e9));
                        HashMap<String, String> encodedMap;
                        SQLiteDatabase database;
                        try {
                            HashMap<String, String> plainMap = new HashMap<>();
                            plainMap.put(timerIdKey, String.valueOf(timerId));
                            plainMap.put(typeKey, String.valueOf(type));
                            plainMap.put(startTimeKey, String.valueOf(startTime));
                            plainMap.put(endTimeKey, String.valueOf(endTime));
                            encodedMap = CursorMapper.getInstance().decodeMap(plainMap, accountColumns);
                            database = writableDb;
                        } catch (RuntimeException e) {
                            CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                            break;
                        }
                        short tableSeed = (short) (FastRandomSource.getSeed() ^ 0xffffb742);
                        short tableStep = (short) (FastRandomSource.getSeed() ^ 0xffffabea);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(codec.decode(c) - (tableSeed + tableLength) - tableStep);
                            tableLength++;
                        }
                        String tableName = new String(tableChars, 0, tableLength);
                        short whereSeed = (short) (FastRandomSource.getSeed() ^ 0xffff843d);
                        short whereStep = (short) (FastRandomSource.getSeed() ^ 0xffffa501);
                        int[] whereChars = new int["".length()];
                        CharStream whereStream = new CharStream("");
                        int whereLength = 0;
                        while (whereStream.hasNext()) {
                            int c = whereStream.next();
                            Codec codec = Codec.forChar(c);
                            whereChars[whereLength] = codec.encode(whereSeed + whereLength + codec.decode(c) + whereStep);
                            whereLength++;
                        }
                        String where = new String(whereChars, 0, whereLength);
                        try {
                            ((Integer) SqlDatabaseOps.dispatch(196660, database, tableName, where,
                                    new String[]{encodedMap.get(timerIdKey), encodedMap.get(typeKey), encodedMap.get(startTimeKey),
                                    encodedMap.get(endTimeKey)})).intValue();
                        } catch (RuntimeException e) {
                            CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                        }
                        break;
                    }
                case 44:
                    {
                        String guid = (String) args[0];
                        String timerName = (String) args[1];
                        ContentValues timerValues = new ContentValues(2);
                        timerValues.put(ByteUtils.decodeKeyed("", (short) (SlotStore.initSeed() ^ 0xffffbb5c)), timerName);
                        Long now = new GregorianCalendar().getTimeInMillis();
                        short timeSeed = (short) (RandomMixer.nextRandomInt() ^ 0x1f4);
                        short timeStep = (short) (RandomMixer.nextRandomInt() ^ 0x2ee5);
                        int[] timeChars = new int["".length()];
                        CharStream timeStream = new CharStream("");
                        int timeLength = 0;
                        while (timeStream.hasNext()) {
                            int c = timeStream.next();
                            Codec codec = Codec.forChar(c);
                            timeChars[timeLength] = codec.encode(timeSeed + timeLength + codec.decode(c) - timeStep);
                            timeLength++;
                        }
                        timerValues.put(new String(timeChars, 0, timeLength), now);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {guid};
                        try (Cursor timerCursor = database.query(ByteUtils.decode("", (short) (SlotStore.initSeed() ^ 0xffffebf2)), null,
                                BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffb1ad)), selectionArgs, null, null, null)) {
                            int timerCount = timerCursor.getCount();
                            String table = TextDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffa8cd));
                            if (timerCount <= 0) {
                                short guidSeed = (short) (FastRandomSource.getSeed() ^ 0xffffdb1b);
                                short guidStep = (short) (FastRandomSource.getSeed() ^ 0xfffff930);
                                int[] guidChars = new int["".length()];
                                CharStream guidStream = new CharStream("");
                                int guidLength = 0;
                                while (guidStream.hasNext()) {
                                    int c = guidStream.next();
                                    Codec codec = Codec.forChar(c);
                                    guidChars[guidLength] = codec.encode((guidLength * guidStep ^ guidSeed) + codec.decode(c));
                                    guidLength++;
                                }
                                String guidColumn = new String(guidChars, 0, guidLength);
                                timerValues.put(guidColumn, guid);
                                writableDb.insert(table, null, timerValues);
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                String where = CharDecoder.decodeText("", (short) (SeedSource.current() ^ 0xffffd860));
                                updateDatabase.update(table, timerValues, where, new String[]{guid});
                            }
                        }
                        break;
                    }
                case 45:
                    {
                        int pregCounterId = (Integer) args[0];
                        int userAuthId = (Integer) args[1];
                        int lastContractionId = (Integer) args[2];
                        int totalContractions = (Integer) args[3];
                        int counterDuration = (Integer) args[4];
                        ContentValues values = new ContentValues(1);
                        Integer flag = 1;
                        short columnSeed = (short) (EntropyState.getCachedValue() ^ 0xffffa8ec);
                        short columnStep = (short) (EntropyState.getCachedValue() ^ 0xffffec39);
                        int[] columnChars = new int["".length()];
                        CharStream columnStream = new CharStream("");
                        int columnLength = 0;
                        while (columnStream.hasNext()) {
                            int c = columnStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            columnChars[columnLength] = codec.encode(decoded - (table[columnLength % table.length] ^ columnLength * columnStep + columnSeed));
                            columnLength++;
                        }
                        values.put(new String(columnChars, 0, columnLength), flag);
                        HashMap<String, String> hashMap = new HashMap<>();
                        String userAuthValue = String.valueOf(userAuthId);
                        short userSeed = (short) (SlotStore.initSeed() ^ 0xffffa264);
                        short userStep = (short) (SlotStore.initSeed() ^ 0xffff87f8);
                        int[] userChars = new int["".length()];
                        CharStream userStream = new CharStream("");
                        int userLength = 0;
                        while (userStream.hasNext()) {
                            int c = userStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            userChars[userLength] = codec.encode((table[userLength % table.length] ^ userSeed + userSeed + userLength * userStep) + decoded);
                            userLength++;
                        }
                        String userKey = new String(userChars, 0, userLength);
                        hashMap.put(userKey, userAuthValue);
                        String contractionValue = String.valueOf(lastContractionId);
                        short contractionSeed = (short) (RandomMixer.nextRandomInt() ^ 0x6eb6);
                        int[] contractionChars = new int["".length()];
                        CharStream contractionStream = new CharStream("");
                        int contractionLength = 0;
                        while (contractionStream.hasNext()) {
                            int c = contractionStream.next();
                            Codec codec = Codec.forChar(c);
                            contractionChars[contractionLength] = codec.encode(codec.decode(c) - (contractionSeed ^ contractionLength));
                            contractionLength++;
                        }
                        String contractionKey = new String(contractionChars, 0, contractionLength);
                        hashMap.put(contractionKey, contractionValue);
                        String totalValue = String.valueOf(totalContractions);
                        short totalSeed = (short) (FastRandomSource.getSeed() ^ 0xffffa917);
                        short totalStep = (short) (FastRandomSource.getSeed() ^ 0xffffca5d);
                        int[] totalChars = new int["".length()];
                        CharStream totalStream = new CharStream("");
                        int totalLength = 0;
                        while (totalStream.hasNext()) {
                            int c = totalStream.next();
                            Codec codec = Codec.forChar(c);
                            totalChars[totalLength] = codec.encode(codec.decode(c) - (totalLength * totalStep ^ totalSeed));
                            totalLength++;
                        }
                        String totalKey = new String(totalChars, 0, totalLength);
                        hashMap.put(totalKey, totalValue);
                        String counterValue = String.valueOf(pregCounterId);
                        String counterKey = SignatureVerifier.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffdbaa),
                                (short) (EntropyState.getCachedValue() ^ 0xffffad39));
                        hashMap.put(counterKey, counterValue);
                        String durationValue = String.valueOf(counterDuration);
                        short durationSeed = (short) (SeedSource.current() ^ 0xffffded5);
                        int[] durationChars = new int["".length()];
                        CharStream durationStream = new CharStream("");
                        int durationLength = 0;
                        while (durationStream.hasNext()) {
                            int c = durationStream.next();
                            Codec codec = Codec.forChar(c);
                            durationChars[durationLength] = codec.encode((durationSeed ^ durationLength) + codec.decode(c));
                            durationLength++;
                        }
                        String durationKey = new String(durationChars, 0, durationLength);
                        hashMap.put(durationKey, durationValue);
                        CursorMapper mapper = CursorMapper.getInstance();
                        List<String> columns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> decodedMap = mapper.decodeMap(hashMap, columns);
                        ContentValues encodedValues = CursorMapper.getInstance().decodeValues(values, columns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {decodedMap.get(userKey), decodedMap.get(contractionKey), decodedMap.get(totalKey),
                                decodedMap.get(counterKey), decodedMap.get(durationKey)};
                        short tableSeed = (short) (SeedSource.current() ^ 0xffffc88c);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(tableSeed + tableSeed + tableSeed + tableLength + codec.decode(c));
                            tableLength++;
                        }
                        if (SqlDatabaseOps.update2(database, new String(tableChars, 0, tableLength), encodedValues,
                                ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffbd4b)), whereArgs) > 0) {
                            if (getPortalUserPage(userAuthId, pregCounterId).isEmpty()) {
                                invoke(140511, pregCounterId, userAuthId);
                            }
                            if (getPortalUsersForCounter(userAuthId).isEmpty()) {
                                invoke(183927, String.valueOf(userAuthId));
                            }
                        }
                        break;
                    }
                case 46:
                    {
                        String timerKey = (String) args[0];
                        String val = (String) args[1];
                        ContentValues insert = new ContentValues(2);
                        short keySeed = (short) (RandomSource2.nextInt2() ^ 0xffffea5c);
                        int[] keyChars = new int["".length()];
                        CharStream keyStream = new CharStream("");
                        int keyLength = 0;
                        while (keyStream.hasNext()) {
                            int c = keyStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            keyChars[keyLength] = codec.encode((table[keyLength % table.length] ^ keySeed + keySeed + keyLength) + decoded);
                            keyLength++;
                        }
                        insert.put(new String(keyChars, 0, keyLength), timerKey);
                        insert.put(FieldDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffa126),
                                (short) (SlotStore.initSeed() ^ 0xffffe5e2)), val);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {timerKey};
                        try (Cursor cursor = database.query(NameDecoder.decode("",
                                (short) (RandomSource.nextInt() ^ 0xffffa47b), (short) (RandomSource.nextInt() ^ 0xfffff72b)), null,
                                ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x17f0)), selectionArgs, null, null, null)) {
                            int countFromCursor = cursor.getCount();
                            short tableSeed = (short) (RandomMixer.nextRandomInt() ^ 0x681e);
                            short tableStep = (short) (RandomMixer.nextRandomInt() ^ 0x7d24);
                            int[] tableChars = new int["".length()];
                            CharStream tableStream = new CharStream("");
                            int tableLength = 0;
                            while (tableStream.hasNext()) {
                                int c = tableStream.next();
                                Codec codec = Codec.forChar(c);
                                tableChars[tableLength] = codec.encode(tableSeed + tableLength + codec.decode(c) - tableStep);
                                tableLength++;
                            }
                            String tableName = new String(tableChars, 0, tableLength);
                            if (countFromCursor <= 0) {
                                writableDb.insert(tableName, null, insert);
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                String where = ByteUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0x677f));
                                updateDatabase.update(tableName, insert, where, new String[]{timerKey});
                            }
                        }
                        break;
                    }
                case 47:
                    {
                        int userId = (Integer) args[0];
                        for (LocalPortalUser pUser : getPortalUsersById(userId)) {
                            if (pUser.getPrimaryHealowId() == userId) {
                                invoke(148142, userId, "");
                            }
                            int primaryHealowId = pUser.getPrimaryHealowId();
                            int healowUid = pUser.getHealowUid();
                            int portalApuId = pUser.getPortalApuId();
                            int portalUid = pUser.getPortalUid();
                            int relationId = pUser.getRelationId();
                            invoke(227351, primaryHealowId, healowUid, portalApuId, portalUid, relationId);
                            int linkedHealowUid = pUser.getHealowUid();
                            int linkedPortalApuId = pUser.getPortalApuId();
                            int linkedPortalUid = pUser.getPortalUid();
                            int linkedRelationId = pUser.getRelationId();
                            invoke(38353, linkedHealowUid, linkedPortalApuId, linkedPortalUid, linkedRelationId);
                        }
                        break;
                    }
                default:
                    return runOtherOperation(index, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
