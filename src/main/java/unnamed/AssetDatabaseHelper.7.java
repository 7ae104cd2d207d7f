package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.ValueDecoder;
import java.util.HashMap;
import java.util.List;

public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static List<String> blobColumns;
    public static final List<String> columnNames;
    public final SQLiteDatabase writableDb = getWritableDatabase();

    public static class MenuSettingsListType extends TypeCapture<List<MenuSettings>> {
        public MenuSettingsListType() {}
    }

    private Object dispatchDbOp(int opCode, Object... params) {
        Object returnObj = null;
        int op = opCode % (0xdfb3eda4 ^ FastRandomSource.getSeed());

        // opcodes not handled here are passed on to dispatch
        switch (op)
        {
            // look up a single row matching the encoded filter values
            case 103: {
                int firstId = (Integer) params[0];
                int secondId = (Integer) params[1];
                int flag = ((Boolean) params[2]).booleanValue() ? 1 : 0;

                HashMap<String, String> dbData = new HashMap<>();

                String constantKey = LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x2e92), (short) (RandomMixer.nextRandomInt() ^ 0x773b));
                dbData.put(constantKey,
                        SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff81a9), (short) (SlotStore.initSeed() ^ 0xffff814d)));

                String firstIdValue = String.valueOf(firstId);
                short firstIdSeed = (short) (EntropyState.getCachedValue() ^ 0xffffcb74);
                int[] firstIdCodes = new int["".length()];
                CharStream firstIdStream = new CharStream("");
                int firstIdLength = 0;
                while (firstIdStream.hasNext()) {
                    int ch = firstIdStream.next();
                    Codec codec = Codec.of(ch);
                    firstIdCodes[firstIdLength] = codec.encode((firstIdSeed ^ firstIdLength) + codec.decode(ch));
                    firstIdLength++;
                }
                String firstIdKey = new String(firstIdCodes, 0, firstIdLength);
                dbData.put(firstIdKey, firstIdValue);

                String secondIdValue = String.valueOf(secondId);
                short secondIdSeed = (short) (PcgRandom.nextSeed() ^ 0xffffaf25);
                int[] secondIdCodes = new int["".length()];
                CharStream secondIdStream = new CharStream("");
                int secondIdLength = 0;
                while (secondIdStream.hasNext()) {
                    int ch = secondIdStream.next();
                    Codec codec = Codec.of(ch);
                    secondIdCodes[secondIdLength] = codec.encode(secondIdSeed + secondIdSeed + secondIdSeed + secondIdLength + codec.decode(ch));
                    secondIdLength++;
                }
                String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                dbData.put(secondIdKey, secondIdValue);

                String secondConstantKey = ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffc14a));
                dbData.put(secondConstantKey,
                        ValueDecoder.decodeStringValue("", (short) (EntropyState.getCachedValue() ^ 0xffffe766)));

                String flagValue = String.valueOf(flag);
                short flagSeed = (short) (SlotStore.initSeed() ^ 0xffffea73);
                short flagOffset = (short) (SlotStore.initSeed() ^ 0xfffffab5);
                int[] flagCodes = new int["".length()];
                CharStream flagStream = new CharStream("");
                int flagLength = 0;
                while (flagStream.hasNext()) {
                    int ch = flagStream.next();
                    Codec codec = Codec.of(ch);
                    flagCodes[flagLength] = codec.encode(codec.decode(ch) - (flagSeed + flagLength) - flagOffset);
                    flagLength++;
                }
                String flagKey = new String(flagCodes, 0, flagLength);
                dbData.put(flagKey, flagValue);

                dbData = CursorMapper.getInstance().decodeMap(dbData, columnNames);

                SQLiteDatabase db = writableDb;
                String[] selectionArgs = {
                        dbData.get(constantKey),
                        dbData.get(firstIdKey),
                        dbData.get(secondIdKey),
                        dbData.get(secondConstantKey),
                        dbData.get(flagKey)};

                short tableSeed = (short) (EntropyState.getCachedValue() ^ 0xffffeb05);
                short tableOffset = (short) (EntropyState.getCachedValue() ^ 0xffff94d6);
                int[] tableCodes = new int["".length()];
                CharStream tableStream = new CharStream("");
                int tableLength = 0;
                while (tableStream.hasNext()) {
                    int ch = tableStream.next();
                    Codec codec = Codec.of(ch);
                    tableCodes[tableLength] = codec.encode(tableSeed + tableLength + codec.decode(ch) + tableOffset);
                    tableLength++;
                }
                String tableName = new String(tableCodes, 0, tableLength);

                short selectionSeed = (short) (PcgRandom.nextSeed() ^ 0xffffe1d1);
                int[] selectionCodes = new int["".length()];
                CharStream selectionStream = new CharStream("");
                int selectionLength = 0;
                while (selectionStream.hasNext()) {
                    int ch = selectionStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    selectionCodes[selectionLength] = codec.encode(decoded - (table[selectionLength % table.length] ^ selectionSeed + selectionLength));
                    selectionLength++;
                }

                Cursor c = SqlDatabaseOps.query(db, tableName, null, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);

                try {
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        returnObj = CursorMapper.getInstance().toLocalPortalUser(c, columnNames);
                        return returnObj;
                    }
                    returnObj = null;
                } finally {
                    c.close();
                }

                break;
            }

            // update three columns of the row with the given id
            case 104: {
                int id = (Integer) params[0];
                String firstValue = (String) params[1];
                String secondValue = (String) params[2];
                String thirdValue = (String) params[3];

                ContentValues values = new ContentValues(3);

                short firstSeed = (short) (PcgRandom.nextSeed() ^ 0xfffffa87);
                short firstOffset = (short) (PcgRandom.nextSeed() ^ 0xffffc23e);
                int[] firstCodes = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.next();
                    Codec codec = Codec.of(ch);
                    firstCodes[firstLength] = codec.encode(firstSeed + firstLength + codec.decode(ch) - firstOffset);
                    firstLength++;
                }
                values.put(new String(firstCodes, 0, firstLength), firstValue);

                short secondSeed = (short) (SeedGenerator.currentSeed() ^ 0x3894);
                int[] secondCodes = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.next();
                    Codec codec = Codec.of(ch);
                    secondCodes[secondLength] = codec.encode(codec.decode(ch) - (secondSeed + secondLength));
                    secondLength++;
                }
                values.put(new String(secondCodes, 0, secondLength), secondValue);

                short thirdSeed = (short) (EntropyState.getCachedValue() ^ 0xfffff35a);
                int[] thirdCodes = new int["".length()];
                CharStream thirdStream = new CharStream("");
                int thirdLength = 0;
                while (thirdStream.hasNext()) {
                    int ch = thirdStream.next();
                    Codec codec = Codec.of(ch);
                    thirdCodes[thirdLength] = codec.encode(thirdSeed + thirdSeed + thirdLength + codec.decode(ch));
                    thirdLength++;
                }
                values.put(new String(thirdCodes, 0, thirdLength), thirdValue);

                values = CursorMapper.getInstance().decodeValues(values, blobColumns);

                HashMap<String, String> dbData = new HashMap<>();
                String idValue = String.valueOf(id);
                short idSeed = (short) (SlotStore.initSeed() ^ 0xffffb85a);
                int[] idCodes = new int["".length()];
                CharStream idStream = new CharStream("");
                int idLength = 0;
                while (idStream.hasNext()) {
                    int ch = idStream.next();
                    Codec codec = Codec.of(ch);
                    idCodes[idLength] = codec.encode(codec.decode(ch) - (idSeed + idSeed + idLength));
                    idLength++;
                }
                String idKey = new String(idCodes, 0, idLength);
                dbData.put(idKey, idValue);
                dbData = CursorMapper.getInstance().decodeMap(dbData, blobColumns);

                SQLiteDatabase db = writableDb;
                String[] whereArgs = {dbData.get(idKey)};

                SqlDatabaseOps.update2(
                        db,
                        SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffbc6b), (short) (FastRandomSource.getSeed() ^ 0xffff94b4)),
                        values,
                        ValueDecoder.decodeStringValueAlt("", (short) (RandomMixer.nextRandomInt() ^ 0xc82)),
                        whereArgs
                );

                break;
            }

            // read one column of the row with the given id
            case 105: {
                int id = (Integer) params[0];

                HashMap<String, String> dbData = new HashMap<>();
                String idValue = String.valueOf(id);
                String idKey = SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffdd0c),
                        (short) (PcgRandom.nextSeed() ^ 0xffffb0eb));
                dbData.put(idKey, idValue);

                short filterSeed = (short) (RandomMixer.nextRandomInt() ^ 0x237e);
                short filterStep = (short) (RandomMixer.nextRandomInt() ^ 0x17ec);
                int[] filterCodes = new int["".length()];
                CharStream filterStream = new CharStream("");
                int filterLength = 0;
                while (filterStream.hasNext()) {
                    int ch = filterStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    filterCodes[filterLength] = codec.encode((table[filterLength % table.length] ^ filterSeed + filterSeed + filterLength * filterStep) + decoded);
                    filterLength++;
                }
                String filterKey = new String(filterCodes, 0, filterLength);

                short filterValueSeed = (short) (RandomSource2.nextValue() ^ 0xffffc4fd);
                int[] filterValueCodes = new int["".length()];
                CharStream filterValueStream = new CharStream("");
                int filterValueLength = 0;
                while (filterValueStream.hasNext()) {
                    int ch = filterValueStream.next();
                    Codec codec = Codec.of(ch);
                    filterValueCodes[filterValueLength] = codec.encode(codec.decode(ch) - (filterValueSeed ^ filterValueLength));
                    filterValueLength++;
                }
                dbData.put(filterKey, new String(filterValueCodes, 0, filterValueLength));

                dbData = CursorMapper.getInstance().decodeMap(dbData, blobColumns);

                SQLiteDatabase db = writableDb;
                short columnSeed = (short) (SeedGenerator.currentSeed() ^ 0x3faa);
                short columnStep = (short) (SeedGenerator.currentSeed() ^ 0x5263);
                int[] columnCodes = new int["".length()];
                CharStream columnStream = new CharStream("");
                int columnLength = 0;
                while (columnStream.hasNext()) {
                    int ch = columnStream.next();
                    Codec codec = Codec.of(ch);
                    columnCodes[columnLength] = codec.encode(codec.decode(ch) - (columnLength * columnStep ^ columnSeed));
                    columnLength++;
                }
                String[] columns = new String[1];
                String column = columns[0] = new String(columnCodes, 0, columnLength);
                String[] selectionArgs = {dbData.get(idKey), dbData.get(filterKey)};

                Cursor c = SqlDatabaseOps.query(
                        db,
                        SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x3349), (short) (RandomMixer.nextRandomInt() ^ 0x1ade)),
                        columns,
                        ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xfffffe71)),
                        selectionArgs,
                        null, null, null);

                try {
                    c.moveToFirst();
                    returnObj = c.isAfterLast() ? null :
                            (String) CursorMapper.getInstance().invoke(247742, c, column);
                } finally {
                    c.close();
                }

                break;
            }

            // store a blob for the row with the given id
            case 106: {
                int innerId = (Integer) params[0];
                byte[] innerBlob = (byte[]) params[1];

                ContentValues values = new ContentValues(1);
                short blobSeed = (short) (EntropyState.getCachedValue() ^ 0xffffe57e);
                int[] blobCodes = new int["".length()];
                CharStream blobStream = new CharStream("");
                int blobLength = 0;
                while (blobStream.hasNext()) {
                    int ch = blobStream.next();
                    Codec codec = Codec.of(ch);
                    blobCodes[blobLength] = codec.encode(blobSeed + blobSeed + blobSeed + blobLength + codec.decode(ch));
                    blobLength++;
                }
                values.put(new String(blobCodes, 0, blobLength), innerBlob);

                HashMap<String, String> dbData = new HashMap<>();
                String idValue = String.valueOf(innerId);
                short idSeed = (short) (RandomMixer.nextRandomInt() ^ 0x27be);
                int[] idCodes = new int["".length()];
                CharStream idStream = new CharStream("");
                int idLength = 0;
                while (idStream.hasNext()) {
                    int ch = idStream.next();
                    Codec codec = Codec.of(ch);
                    idCodes[idLength] = codec.encode(codec.decode(ch) - (idSeed + idSeed + idSeed + idLength));
                    idLength++;
                }
                String idKey = new String(idCodes, 0, idLength);
                dbData.put(idKey, idValue);
                dbData = CursorMapper.getInstance().decodeMap(dbData, blobColumns);

                SQLiteDatabase db = writableDb;
                String[] whereArgs = {dbData.get(idKey)};

                short tableSeed = (short) (RandomMixer.nextRandomInt() ^ 0x5dbf);
                int[] tableCodes = new int["".length()];
                CharStream tableStream = new CharStream("");
                int tableLength = 0;
                while (tableStream.hasNext()) {
                    int ch = tableStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    tableCodes[tableLength] = codec.encode((table[tableLength % table.length] ^ tableSeed + tableSeed + tableLength) + decoded);
                    tableLength++;
                }
                String tableName = new String(tableCodes, 0, tableLength);

                short whereSeed = (short) (SeedGenerator.currentSeed() ^ 0x45be);
                short whereOffset = (short) (SeedGenerator.currentSeed() ^ 0x2151);
                int[] whereCodes = new int["".length()];
                CharStream whereStream = new CharStream("");
                int whereLength = 0;
                while (whereStream.hasNext()) {
                    int ch = whereStream.next();
                    Codec codec = Codec.of(ch);
                    whereCodes[whereLength] = codec.encode(codec.decode(ch) - (whereSeed + whereLength) - whereOffset);
                    whereLength++;
                }

                SqlDatabaseOps.update2(
                        db,
                        tableName,
                        values,
                        new String(whereCodes, 0, whereLength),
                        whereArgs
                );
                break;
            }

            default:
                return dispatch(op, params);
        }

        return returnObj;
    }

}
