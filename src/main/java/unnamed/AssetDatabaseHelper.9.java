package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextCodec;
import app.loader.ZipUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();
    public static final List<String> columnNames;
    public static List<String> secondaryColumns;
    public static List<String> accountColumns;
    public static List<String> lookupKeys;

    public final SQLiteDatabase writableDb = getWritableDatabase();

    // Database operations selected by index; other indices are handled by runOperation3.
    private Object dispatch2(int operation, Object... args) {
        try {
            Object result = null;
            int index = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            ArrayList list;
            switch (index) {
                case 60: {
                    int firstKey = (Integer) args[0];
                    int secondKey = (Integer) args[1];
                    int value = (Integer) args[2];
                    ContentValues values = new ContentValues(3);
                    short firstShift = (short) (RandomMixer.nextRandomInt() ^ 0x5a82);
                    short firstOffset = (short) (RandomMixer.nextRandomInt() ^ 0x5976);
                    int[] firstCodes = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int c = firstStream.nextChar();
                        Codec codec = Codec.select(c);
                        firstCodes[firstLength] = codec.encode(codec.decode(c) - (firstShift + firstLength) + firstOffset);
                        firstLength++;
                    }
                    values.put(new String(firstCodes, 0, firstLength), Integer.valueOf(firstKey));
                    short secondShift = (short) (RandomMixer.nextRandomInt() ^ 0x5094);
                    int[] secondCodes = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int c = secondStream.nextChar();
                        Codec codec = Codec.select(c);
                        secondCodes[secondLength] = codec.encode((secondShift ^ secondLength) + codec.decode(c));
                        secondLength++;
                    }
                    String secondColumn = new String(secondCodes, 0, secondLength);
                    values.put(secondColumn, Integer.valueOf(secondKey));
                    values.put(ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffff9f78)), Integer.valueOf(value));
                    StringBuilder whereBuilder = new StringBuilder();
                    short whereShift = (short) (SeedGenerator.currentSeed() ^ 0x8c4);
                    int[] whereCodes = new int["".length()];
                    CharStream whereStream = new CharStream("");
                    int whereLength = 0;
                    while (whereStream.hasNext()) {
                        int c = whereStream.nextChar();
                        Codec codec = Codec.select(c);
                        whereCodes[whereLength] = codec.encode(codec.decode(c) - (whereShift + whereShift + whereShift + whereLength));
                        whereLength++;
                    }
                    String where = whereBuilder.append(new String(whereCodes, 0, whereLength)).append(firstKey)
                            .append(StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff9ff5))).append(secondColumn)
                            .append(BinaryUtils.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffff9e7), (short) (RandomSource.nextInt() ^ 0xfffff202)))
                            .append(secondKey)
                            .append(ReflectUtil.decode("", (short) (SlotStore.getSlot() ^ 0xffffe426), (short) (SlotStore.getSlot() ^ 0xffffbf3f)))
                            .toString();
                    StringBuilder queryBuilder = new StringBuilder();
                    short queryShift = (short) (PcgRandom.nextSeed() ^ 0xffff92b1);
                    int[] queryCodes = new int["".length()];
                    CharStream queryStream = new CharStream("");
                    int queryLength = 0;
                    while (queryStream.hasNext()) {
                        int c = queryStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        queryCodes[queryLength] = codec.encode(code - (keys[queryLength % keys.length] ^ queryShift + queryLength));
                        queryLength++;
                    }
                    String query = queryBuilder.append(new String(queryCodes, 0, queryLength)).append(where).toString();
                    Cursor cursor = writableDb.rawQuery(query, null);
                    int count = cursor.getCount();
                    short tableShift = (short) (RandomMixer.nextRandomInt() ^ 0x5df6);
                    short tableOffset = (short) (RandomMixer.nextRandomInt() ^ 0x66fe);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(tableShift + tableLength + codec.decode(c) - tableOffset);
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    if (count > 0) {
                        writableDb.update(table, values, where, null);
                    } else {
                        writableDb.insert(table, null, values);
                    }
                    cursor.close();
                    break;
                }
                case 61: {
                    list = new ArrayList<>();
                    result = list;
                    HashMap<String, String> map = new HashMap<>();
                    short keyShift = (short) (FastRandomSource.getSeed() ^ 0xffffea01);
                    int[] keyCodes = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int c = keyStream.nextChar();
                        Codec codec = Codec.select(c);
                        keyCodes[keyLength] = codec.encode(codec.decode(c) - (keyShift + keyLength));
                        keyLength++;
                    }
                    String key = new String(keyCodes, 0, keyLength);
                    short valueShift = (short) (PcgRandom.nextSeed() ^ 0xffffda02);
                    int[] valueCodes = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueLength = 0;
                    while (valueStream.hasNext()) {
                        int c = valueStream.nextChar();
                        Codec codec = Codec.select(c);
                        valueCodes[valueLength] = codec.encode(valueShift + valueShift + valueLength + codec.decode(c));
                        valueLength++;
                    }
                    map.put(key, new String(valueCodes, 0, valueLength));
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, columnNames);
                    SQLiteDatabase database = writableDb;
                    String[] selectionArgs = {mapped.get(key)};
                    short tableShift = (short) (RandomSource.nextInt() ^ 0xffffa4a1);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(codec.decode(c) - (tableShift + tableShift + tableLength));
                        tableLength++;
                    }
                    Cursor cursor = SqlDatabaseOps.query2(database, new String(tableCodes, 0, tableLength), null,
                            SignatureVerifier.decodeStringAlt("", (short) (RandomSource2.nextInt2() ^ 0xffffbb02),
                            (short) (RandomSource2.nextInt2() ^ 0xffffae6a)), selectionArgs, null, null, null);
                    try {
                        while (cursor.moveToNext()) {
                            list.add(CursorMapper.getInstance().mapRow(cursor, columnNames));
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                case 62: {
                    VendorInfoResponseData data = (VendorInfoResponseData) args[0];
                    ContentValues values = new ContentValues(6);
                    String vendorName = data.getVendor_name();
                    short nameShift = (short) (PcgRandom.nextSeed() ^ 0xffff98ac);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int c = nameStream.nextChar();
                        Codec codec = Codec.select(c);
                        nameCodes[nameLength] = codec.encode(nameShift + nameLength + codec.decode(c));
                        nameLength++;
                    }
                    values.put(new String(nameCodes, 0, nameLength), vendorName);
                    String vendorColor = data.getVendor_color();
                    values.put(TextCodec.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe537),
                            (short) (RandomSource.nextInt() ^ 0xffffb719)), vendorColor);
                    String deviceActionName = data.getDevice_action_name();
                    values.put(ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xfffffa8f),
                            (short) (PcgRandom.nextSeed() ^ 0xffff901f)), deviceActionName);
                    String displayApp;
                    if (data.isVendor_display_app()) {
                        displayApp = ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffddbf));
                    } else {
                        short flagShift = (short) (FastRandomSource.getSeed() ^ 0xffffe0b8);
                        short flagStep = (short) (FastRandomSource.getSeed() ^ 0xffffc567);
                        int[] flagCodes = new int[" ".length()];
                        CharStream flagStream = new CharStream(" ");
                        int flagLength = 0;
                        while (flagStream.hasNext()) {
                            int c = flagStream.nextChar();
                            Codec codec = Codec.select(c);
                            flagCodes[flagLength] = codec.encode(codec.decode(c) - (flagLength * flagStep ^ flagShift));
                            flagLength++;
                        }
                        displayApp = new String(flagCodes, 0, flagLength);
                    }
                    values.put(SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x3d6f),
                            (short) (RandomMixer.nextRandomInt() ^ 0x1be4)), displayApp);
                    String where = ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xfffff63f))
                            + data.getDevice_action_name() + "";
                    String query = ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x44aa)) + where;
                    Cursor cursor = writableDb.rawQuery(query, null);
                    try {
                        int count = cursor.getCount();
                        String table = ReflectionUtils.decodeString("", (short) (SlotStore.getSlot() ^ 0xffffbb49));
                        if (count > 0) {
                            writableDb.update(table, values, where, null);
                        } else {
                            writableDb.insert(table, null, values);
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                case 63: {
                    SQLiteDatabase database = writableDb;
                    short columnShift = (short) (RandomMixer.nextRandomInt() ^ 0x11e);
                    int[] columnCodes = new int["".length()];
                    CharStream columnStream = new CharStream("");
                    int columnLength = 0;
                    while (columnStream.hasNext()) {
                        int c = columnStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        columnCodes[columnLength] = codec.encode((keys[columnLength % keys.length] ^ columnShift + columnShift + columnLength) + code);
                        columnLength++;
                    }
                    String[] columns = {new String(columnCodes, 0, columnLength)};
                    Cursor cursor = database.query(true,
                            BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffff9de9),
                            (short) (FastRandomSource.getSeed() ^ 0xffffb1ed)), columns,
                            ReflectUtil.decode("", (short) (SlotStore.getSlot() ^ 0xffffcfbb),
                            (short) (SlotStore.getSlot() ^ 0xffff91ae)), null, null, null, null, null);
                    cursor.moveToFirst();
                    list = new ArrayList<>(cursor.getCount());
                    result = list;
                    while (!cursor.isAfterLast()) {
                        list.add(Integer.valueOf(cursor.getInt(0)));
                        cursor.moveToNext();
                    }
                    cursor.close();
                    break;
                }
                case 64: {
                    String firstValue = (String) args[0];
                    String secondValue = (String) args[1];
                    int number = (Integer) args[2];
                    HashMap<String, String> map = new HashMap<>();
                    String firstKey = ByteUtils.decodeKeyed("", (short) (FastRandomSource.getSeed() ^ 0xffffac09));
                    map.put(firstKey, firstValue);
                    String numberText = String.valueOf(number);
                    String numberKey = ApkFormat.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xfffff129),
                            (short) (PcgRandom.nextSeed() ^ 0xffffdf3d));
                    map.put(numberKey, numberText);
                    String secondKey = ByteUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa194));
                    map.put(secondKey, secondValue);
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, accountColumns);
                    short selectionShift = (short) (SlotStore.getSlot() ^ 0xffffe36a);
                    int[] selectionCodes = new int["".length()];
                    CharStream selectionStream = new CharStream("");
                    int selectionLength = 0;
                    while (selectionStream.hasNext()) {
                        int c = selectionStream.nextChar();
                        Codec codec = Codec.select(c);
                        selectionCodes[selectionLength] = codec.encode(selectionShift + selectionShift + selectionLength + codec.decode(c));
                        selectionLength++;
                    }
                    String selection = new String(selectionCodes, 0, selectionLength);
                    boolean exists = false;
                    SQLiteDatabase database = writableDb;
                    short tableShift = (short) (FastRandomSource.getSeed() ^ 0xffff8e5d);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(codec.decode(c) - (tableShift + tableShift + tableLength));
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    String[] columns = new String[2];
                    columns[0] = SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x19b7),
                            (short) (RandomMixer.nextRandomInt() ^ 0x14c0));
                    String secondColumn = StringDecoder.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x2392));
                    try {
                        columns[1] = secondColumn;
                        Cursor cursor = SqlDatabaseOps.query2(database, table, columns, selection,
                                new String[]{mapped.get(firstKey), mapped.get(numberKey), mapped.get(secondKey)}, null, null,
                                null);
                        boolean found;
                        try {
                            found = cursor.getCount() > 0;
                        } catch (Throwable e) {
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        cursor.close();
                        exists = found;
                    } catch (Exception e) {
                        CommonUtilities.logException(e, true, TAG,
                                TextCodec.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffe187),
                                (short) (PcgRandom.nextSeed() ^ 0xffffe224)));
                    }
                    result = exists;
                    break;
                }
                case 65: {
                    list = new ArrayList<>();
                    result = list;
                    Cursor cursor = SqlDatabaseOps.query2(writableDb,
                            ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffdb6c),
                            (short) (RandomSource2.nextInt2() ^ 0xfffffdef)), null, null, null, null, null, null);
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                DataRecord record = new DataRecord();
                                CursorMapper firstMapper = CursorMapper.getInstance();
                                String firstColumn = ZipUtil.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xaa4));
                                record.invoke(127703, (String) firstMapper.invoke(250295, cursor, firstColumn));
                                CursorMapper secondMapper = CursorMapper.getInstance();
                                short columnShift = (short) (EntropyState.getCachedValue() ^ 0xffffb430);
                                short columnStep = (short) (EntropyState.getCachedValue() ^ 0xfffffa88);
                                int[] columnCodes = new int["".length()];
                                CharStream columnStream = new CharStream("");
                                int columnLength = 0;
                                while (columnStream.hasNext()) {
                                    int c = columnStream.nextChar();
                                    Codec codec = Codec.select(c);
                                    columnCodes[columnLength] = codec.encode(codec.decode(c) - (columnLength * columnStep ^ columnShift));
                                    columnLength++;
                                }
                                String secondColumn = new String(columnCodes, 0, columnLength);
                                record.invoke(158353, (String) secondMapper.invoke(3, cursor, secondColumn));
                                CursorMapper thirdMapper = CursorMapper.getInstance();
                                String thirdColumn = SignatureVerifier.decodeString("",
                                        (short) (RandomMixer.nextRandomInt() ^ 0xf90), (short) (RandomMixer.nextRandomInt() ^ 0x3d20));
                                record.invoke(15328, (String) thirdMapper.invoke(2557, cursor, thirdColumn));
                                list.add(record);
                                cursor.moveToNext();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                case 66: {
                    int id = (Integer) args[0];
                    HashMap<String, String> map = new HashMap<>();
                    String idText = String.valueOf(id);
                    String idKey = ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xfffff4e2));
                    map.put(idKey, idText);
                    String flagKey = ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffffc622));
                    map.put(flagKey, ReflectionUtils.decodeString("", (short) (SlotStore.getSlot() ^ 0xffffd8df)));
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, columnNames);
                    SQLiteDatabase database = writableDb;
                    String[] selectionArgs = {mapped.get(idKey), mapped.get(flagKey)};
                    short tableShift = (short) (SlotStore.getSlot() ^ 0xffff8a8e);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        tableCodes[tableLength] = codec.encode((keys[tableLength % keys.length] ^ tableShift + tableShift + tableLength) + code);
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    short whereShift = (short) (RandomSource2.nextInt2() ^ 0xfffff805);
                    short whereOffset = (short) (RandomSource2.nextInt2() ^ 0xffff8013);
                    int[] whereCodes = new int["".length()];
                    CharStream whereStream = new CharStream("");
                    int whereLength = 0;
                    while (whereStream.hasNext()) {
                        int c = whereStream.nextChar();
                        Codec codec = Codec.select(c);
                        whereCodes[whereLength] = codec.encode(codec.decode(c) - (whereShift + whereLength) - whereOffset);
                        whereLength++;
                    }
                    result = SqlDatabaseOps.delete2(database, table, new String(whereCodes, 0, whereLength), selectionArgs) == 1L;
                    break;
                }
                case 67: {
                    String firstValue = (String) args[0];
                    String secondValue = (String) args[1];
                    HashMap<String, String> map = new HashMap<>();
                    String firstText = String.valueOf(firstValue);
                    short firstShift = (short) (EntropyState.getCachedValue() ^ 0xffff91c9);
                    short firstOffset = (short) (EntropyState.getCachedValue() ^ 0xffff82ec);
                    int[] firstCodes = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int c = firstStream.nextChar();
                        Codec codec = Codec.select(c);
                        firstCodes[firstLength] = codec.encode(firstShift + firstLength + codec.decode(c) + firstOffset);
                        firstLength++;
                    }
                    String firstKey = new String(firstCodes, 0, firstLength);
                    map.put(firstKey, firstText);
                    short secondShift = (short) (RandomSource2.nextInt2() ^ 0xffffbd99);
                    int[] secondCodes = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int c = secondStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        secondCodes[secondLength] = codec.encode(code - (keys[secondLength % keys.length] ^ secondShift + secondLength));
                        secondLength++;
                    }
                    String secondKey = new String(secondCodes, 0, secondLength);
                    map.put(secondKey, secondValue);
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, lookupKeys);
                    SQLiteDatabase database = writableDb;
                    String[] selectionArgs = {mapped.get(firstKey), mapped.get(secondKey)};
                    short tableShift = (short) (SlotStore.getSlot() ^ 0xffff952c);
                    short tableOffset = (short) (SlotStore.getSlot() ^ 0xffffeaa7);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(tableShift + tableLength + codec.decode(c) - tableOffset);
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    short selectionShift = (short) (PcgRandom.nextSeed() ^ 0xffffb72e);
                    int[] selectionCodes = new int["".length()];
                    CharStream selectionStream = new CharStream("");
                    int selectionLength = 0;
                    while (selectionStream.hasNext()) {
                        int c = selectionStream.nextChar();
                        Codec codec = Codec.select(c);
                        selectionCodes[selectionLength] = codec.encode(codec.decode(c) - (selectionShift + selectionLength));
                        selectionLength++;
                    }
                    Cursor cursor = SqlDatabaseOps.query2(database, table, null, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            result = CursorMapper.getInstance().toFacilityCoordinates(cursor, lookupKeys);
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                default:
                    return runOperation3(index, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

}
