package unnamed;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.DispatchKey;
import app.loader.DualDecoder;
import app.loader.IndexKey;
import app.loader.KeyTable;
import app.loader.LineDecoder;
import app.loader.MaskKey;
import app.loader.MixDecoder;
import app.loader.OffsetDecoder;
import app.loader.OffsetKey;
import app.loader.PairDecoder;
import app.loader.SaltKey;
import app.loader.SeedKey;
import app.loader.ShiftDecoder;
import app.loader.ShiftKey;
import app.loader.StringUnmasker;
import app.loader.TableKey;
import app.loader.TextDecoder;
import app.loader.WordDecoder;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AssetDatabaseHelper extends SQLiteAssetHelper {
    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();
    public static List<String> dataColumns;

    public final SQLiteDatabase writableDb = getWritableDatabase();

    // Type holder for a list of menu settings
    public static class MenuSettingsListType extends GenericTypeHolder<List<MenuSettings>> {
        public MenuSettingsListType() {}
    }

    private Object dispatch(int op, Object... args) {
        ArrayList result = null;
        int opCode = op % (0xdfb3eda4 ^ DispatchKey.get());
        switch (opCode) {
            case 75: {
                // Removes from the given set every value the query returns for the time seven days back
                Set set = (Set) args[0];
                Calendar weekBack = new GregorianCalendar();
                weekBack.add(Calendar.DATE, -7);
                long weekBackMillis = weekBack.getTimeInMillis();
                SQLiteDatabase database = writableDb;
                short key = (short) (SeedKey.get() ^ 0xffffeaff);
                short key2 = (short) (SeedKey.get() ^ 0xffffe90e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + index + codec.valueOf(ch) + key2);
                    index++;
                }
                String[] columns = {new String(codes, 0, index)};
                String[] selectionArgs = {String.valueOf(weekBackMillis)};
                String table = TextDecoder.decode("",
                        (short) (TableKey.get() ^ 0xffff85bc));
                short key3 = (short) (SeedKey.get() ^ 0xffffa0b4);
                short key4 = (short) (SeedKey.get() ^ 0xffffe960);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.more()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes2[index2] = codec.charFor(key3 + index2 + codec.valueOf(ch) - key4);
                    index2++;
                }
                try (Cursor cursor = database.query(table, columns, new String(codes2, 0, index2), selectionArgs, null, null, null)) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            set.remove(cursor.getString(0));
                            cursor.moveToNext();
                        }
                    }
                }
                break;
            }
            case 76: {
                long id = (Long) args[0];
                String value = (String) args[1];
                ArrayList records = new ArrayList<>();
                long timeStamp = new Date().getTime();
                long timeRef = timeStamp - 86400000L;
                SQLiteDatabase database = writableDb;
                StringBuilder query = new StringBuilder()
                        .append(TextDecoder.decodeAlt("",
                        (short) (DispatchKey.get() ^ 0xffffe750))).append(id);
                short key = (short) (SeedKey.get() ^ 0xffff9bab);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + key + index + codec.valueOf(ch));
                    index++;
                }
                String repeatedPart = new String(codes, 0, index);
                query.append(repeatedPart);
                short key2 = (short) (IndexKey.get() ^ 0x828);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.more()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes2[index2] = codec.charFor(codec.valueOf(ch) - (key2 + key2 + index2));
                    index2++;
                }
                query.append(new String(codes2, 0, index2));
                short key3 = (short) (TableKey.get() ^ 0xffffd24a);
                short key4 = (short) (TableKey.get() ^ 0xffff9dab);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int index3 = 0;
                while (stream3.more()) {
                    int ch = stream3.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes3[index3] = codec.charFor((index3 * key4 ^ key3) + codec.valueOf(ch));
                    index3++;
                }
                query.append(new String(codes3, 0, index3)).append(value.replace("'", "''")).append(repeatedPart);
                short key5 = (short) (IndexKey.get() ^ 0x487a);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int index4 = 0;
                while (stream4.more()) {
                    int ch = stream4.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes4[index4] = codec.charFor(key5 + index4 + codec.valueOf(ch));
                    index4++;
                }
                String timePart = new String(codes4, 0, index4);
                query.append(timePart)
                        .append(PairDecoder.decode("", (short) (ShiftKey.get() ^ 0xfffffbc4), (short) (ShiftKey.get() ^ 0xfffff3ba)))
                        .append(timeStamp)
                        .append(MixDecoder.decode("", (short) (TableKey.get() ^ 0xffffece8),
                        (short) (TableKey.get() ^ 0xffffea37))).append(timePart)
                        .append(LineDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffff9f))).append(timeRef)
                        .append(OffsetDecoder.decode("", (short) (IndexKey.get() ^ 0x1fae), (short) (IndexKey.get() ^ 0x2cd0)));
                short key6 = (short) (OffsetKey.get() ^ 0xffffa2dd);
                short key7 = (short) (OffsetKey.get() ^ 0xffffccd3);
                int[] codes5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int index5 = 0;
                while (stream5.more()) {
                    int ch = stream5.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes5[index5] = codec.charFor(codec.valueOf(ch) - (key6 + index5) + key7);
                    index5++;
                }
                String sharedColumn = new String(codes5, 0, index5);
                query.append(sharedColumn);
                short key8 = (short) (DispatchKey.get() ^ 0xffffb178);
                int[] codes6 = new int["".length()];
                CharStream stream6 = new CharStream("");
                int index6 = 0;
                while (stream6.more()) {
                    int ch = stream6.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes6[index6] = codec.charFor((key8 ^ index6) + codec.valueOf(ch));
                    index6++;
                }
                String sql = query.append(new String(codes6, 0, index6)).toString();
                Cursor cursor = database.rawQuery(sql, null);
                if (cursor.getCount() == 0) {
                    cursor.close();
                    break;
                }
                cursor.moveToFirst();
                do {
                    long startTime = cursor.getLong(4);
                    long endTime = cursor.getLong(5);
                    Date stDate = new Date(startTime);
                    String firstPattern = WordDecoder.decode("", (short) (MaskKey.get() ^ 0xffff81da));
                    String stDateStr = (String) WeekDateUtils.execute(189017, stDate, firstPattern);
                    Date stTimeDate = new Date(startTime);
                    String secondPattern = DualDecoder.decode("", (short) (SaltKey.get() ^ 0x77a5));
                    String stTimeStr = (String) WeekDateUtils.execute(189017, stTimeDate, secondPattern);
                    String endDateStr = (String) WeekDateUtils.execute(189017, new Date(endTime), firstPattern);
                    String endTimeStr = (String) WeekDateUtils.execute(189017, new Date(endTime), secondPattern);
                    short key9 = (short) (ShiftKey.get() ^ 0xffffd78f);
                    int[] codes7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int index7 = 0;
                    while (stream7.more()) {
                        int ch = stream7.nextChar();
                        Codec codec = Codec.forChar(ch);
                        int charValue = codec.valueOf(ch);
                        short[] table = KeyTable.values;
                        codes7[index7] = codec.charFor((table[index7 % table.length] ^ key9 + key9 + index7) + charValue);
                        index7++;
                    }
                    long idValue = cursor.getLong(cursor.getColumnIndex(new String(codes7, 0, index7)));
                    short key10 = (short) (ShiftKey.get() ^ 0xffffa6c2);
                    short key11 = (short) (ShiftKey.get() ^ 0xfffff915);
                    int[] codes8 = new int["".length()];
                    CharStream stream8 = new CharStream("");
                    int index8 = 0;
                    while (stream8.more()) {
                        int ch = stream8.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes8[index8] = codec.charFor(codec.valueOf(ch) - (key10 + index8) - key11);
                        index8++;
                    }
                    String text = cursor.getString(cursor.getColumnIndex(new String(codes8, 0, index8)));
                    long sharedValue = cursor.getLong(cursor.getColumnIndex(sharedColumn));
                    short key12 = (short) (TableKey.get() ^ 0xffffd0e0);
                    short key13 = (short) (TableKey.get() ^ 0xffffa893);
                    int[] codes9 = new int["".length()];
                    CharStream stream9 = new CharStream("");
                    int index9 = 0;
                    while (stream9.more()) {
                        int ch = stream9.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes9[index9] = codec.charFor(key12 + index9 + codec.valueOf(ch) + key13);
                        index9++;
                    }
                    long lastValue = cursor.getLong(cursor.getColumnIndex(new String(codes9, 0, index9)));
                    ContractionRecord contractionRecord = new ContractionRecord(idValue, text, sharedValue, stDateStr, stTimeStr, endDateStr, endTimeStr, startTime, endTime, lastValue);
                    contractionRecord.setStart_time_in_milli(startTime);
                    contractionRecord.setEnd_time_in_milli(endTime);
                    records.add(contractionRecord);
                } while (cursor.moveToNext());
                cursor.close();
                result = records;
                break;
            }
            case 77: {
                writableDb.delete(TextDecoder.decode("", (short) (IndexKey.get() ^ 0x38a0)),
                        MixDecoder.decodeAlt("",
                        (short) (DispatchKey.get() ^ 0xffffa6e5), (short) (DispatchKey.get() ^ 0xffffe8ae)), null);
                break;
            }
            case 78: {
                long id = (Long) args[0];
                ArrayList details = new ArrayList<>();
                SQLiteDatabase database = writableDb;
                String sql = TextDecoder.decodeAlt("",
                        (short) (DispatchKey.get() ^ 0xfffff6ed)) + id
                        + CharDecoder.decode("",
                        (short) (TableKey.get() ^ 0xffffdf52)) + PairDecoder.decodeSingle("", (short) (TableKey.get() ^ 0xffff9526))
                        + StringUnmasker.decode("", (short) (MaskKey.get() ^ 0xffffc6e8), (short) (MaskKey.get() ^ 0xffffeb4e));
                Cursor cursor = database.rawQuery(sql, null);
                if (cursor.getCount() == 0) {
                    cursor.close();
                    break;
                }
                cursor.moveToFirst();
                do {
                    long column2 = cursor.getLong(2);
                    long column0 = cursor.getLong(0);
                    String text = cursor.getString(1);
                    long column3 = cursor.getLong(3);
                    long column4 = cursor.getLong(4);
                    long column5 = cursor.getLong(5);
                    long column6 = cursor.getLong(6);
                    long column7 = cursor.getLong(7);
                    int column8 = cursor.getInt(8);
                    details.add(new ContractionCounterDetail(column2, column0, text, column3, column4, column5, column6, column7, column8));
                } while (cursor.moveToNext());
                cursor.close();
                result = details;
                break;
            }
            case 79: {
                String[] whereArgs = {String.valueOf((String) args[0])};
                SQLiteDatabase database = writableDb;
                short key = (short) (ShiftKey.get() ^ 0xffffc5ef);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + index + codec.valueOf(ch));
                    index++;
                }
                database.delete(new String(codes, 0, index),
                        PairDecoder.decode("", (short) (TableKey.get() ^ 0xfffff4c7),
                        (short) (TableKey.get() ^ 0xffffa0fb)), whereArgs);
                break;
            }
            case 80: {
                Long id = (Long) args[0];
                String value = (String) args[1];
                ArrayList records = new ArrayList<>();
                SQLiteDatabase database = writableDb;
                StringBuilder query = new StringBuilder()
                        .append(MixDecoder.decode("",
                        (short) (TableKey.get() ^ 0xffffbcee), (short) (TableKey.get() ^ 0xffff9c84))).append(id)
                        .append(LineDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffb35e)));
                String textColumn = OffsetDecoder.decode("", (short) (SaltKey.get() ^ 0xf29), (short) (SaltKey.get() ^ 0x668a));
                query.append(textColumn)
                        .append(StringUnmasker.decodeAlt("", (short) (SeedKey.get() ^ 0xffff8de0),
                        (short) (SeedKey.get() ^ 0xffffdd07))).append(value.replace("'", "''"))
                        .append(DualDecoder.decodeAlt("", (short) (IndexKey.get() ^ 0x1f0b)));
                short key = (short) (SeedKey.get() ^ 0xffffef0e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + key + key + index + codec.valueOf(ch));
                    index++;
                }
                String sharedColumn = new String(codes, 0, index);
                query.append(sharedColumn);
                short key2 = (short) (MaskKey.get() ^ 0xffffcec2);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.more()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes2[index2] = codec.charFor(codec.valueOf(ch) - (key2 + key2 + key2 + index2));
                    index2++;
                }
                String sql = query.append(new String(codes2, 0, index2)).toString();
                Cursor cursor = database.rawQuery(sql, null);
                if (cursor.getCount() == 0) {
                    cursor.close();
                    break;
                }
                cursor.moveToFirst();
                do {
                    long startTime = cursor.getLong(4);
                    long endTime = cursor.getLong(5);
                    long startMillis = Long.parseLong(cursor.getString(4));
                    Date stDate = new Date(startMillis);
                    String firstPattern = ShiftDecoder.decode("", (short) (SaltKey.get() ^ 0x83));
                    String stDateStr = (String) WeekDateUtils.execute(189017, stDate, firstPattern);
                    long startMillis2 = Long.parseLong(cursor.getString(4));
                    Date stTimeDate = new Date(startMillis2);
                    short key3 = (short) (TableKey.get() ^ 0xffff9e7e);
                    short key4 = (short) (TableKey.get() ^ 0xffffea2e);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int index3 = 0;
                    while (stream3.more()) {
                        int ch = stream3.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes3[index3] = codec.charFor(codec.valueOf(ch) - (key3 + index3) - key4);
                        index3++;
                    }
                    String secondPattern = new String(codes3, 0, index3);
                    String stTimeStr = (String) WeekDateUtils.execute(189017, stTimeDate, secondPattern);
                    long endMillis = Long.parseLong(cursor.getString(5));
                    String endDateStr = (String) WeekDateUtils.execute(189017, new Date(endMillis), firstPattern);
                    long endMillis2 = Long.parseLong(cursor.getString(5));
                    String endTimeStr = (String) WeekDateUtils.execute(189017, new Date(endMillis2), secondPattern);
                    short key5 = (short) (DispatchKey.get() ^ 0xffffff97);
                    short key6 = (short) (DispatchKey.get() ^ 0xffffba3c);
                    int[] codes4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int index4 = 0;
                    while (stream4.more()) {
                        int ch = stream4.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes4[index4] = codec.charFor(key5 + index4 + codec.valueOf(ch) + key6);
                        index4++;
                    }
                    long idValue = cursor.getLong(cursor.getColumnIndex(new String(codes4, 0, index4)));
                    String text = cursor.getString(cursor.getColumnIndex(textColumn));
                    long sharedValue = cursor.getLong(cursor.getColumnIndex(sharedColumn));
                    short key7 = (short) (DispatchKey.get() ^ 0xffff85a9);
                    int[] codes5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int index5 = 0;
                    while (stream5.more()) {
                        int ch = stream5.nextChar();
                        Codec codec = Codec.forChar(ch);
                        int charValue = codec.valueOf(ch);
                        short[] table = KeyTable.values;
                        codes5[index5] = codec.charFor(charValue - (table[index5 % table.length] ^ key7 + index5));
                        index5++;
                    }
                    long lastValue = cursor.getLong(cursor.getColumnIndex(new String(codes5, 0, index5)));
                    ContractionRecord contractionRecord = new ContractionRecord(idValue, text, sharedValue, stDateStr, stTimeStr, endDateStr, endTimeStr, startTime, endTime, lastValue);
                    contractionRecord.setStart_time_in_milli(startTime);
                    contractionRecord.setEnd_time_in_milli(endTime);
                    records.add(contractionRecord);
                } while (cursor.moveToNext());
                cursor.close();
                result = records;
                break;
            }
            case 81: {
                long id = (Long) args[0];
                String mapKey = MixDecoder.decodeAlt("", (short) (ShiftKey.get() ^ 0xffff81df), (short) (ShiftKey.get() ^ 0xffffdc8d));
                try {
                    HashMap<String, String> values = new HashMap<>();
                    values.put(mapKey, String.valueOf(id));
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(values, dataColumns);
                    SQLiteDatabase database = writableDb;
                    String table = TextDecoder.decodeAlt("",
                            (short) (OffsetKey.get() ^ 0xffffc5db));
                    short key = (short) (MaskKey.get() ^ 0xffff9421);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.more()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes[index] = codec.charFor(key + key + index + codec.valueOf(ch));
                        index++;
                    }
                    String whereClause = new String(codes, 0, index);
                    database.delete(table, whereClause, new String[]{mapped.get(mapKey)});
                } catch (Exception e) {
                    short key = (short) (IndexKey.get() ^ 0x2ddf);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.more()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes[index] = codec.charFor(codec.valueOf(ch) - (key + key + index));
                        index++;
                    }
                    CommonUtilities.u0(e, true, TAG,
                            new StringBuilder().append(new String(codes, 0, index)).append(e.getMessage()).toString());
                }
                break;
            }
            default:
                return dispatchRest(opCode, args);
        }
        return result;
    }

}
