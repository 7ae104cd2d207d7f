package unnamed;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.HealowTamperAction;
import com.cynelix.healowmom.views.SimpleWebViewActivity;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.loader.CharStream;
import guard.GlyphCodec;
import guard.KeyAnchor;
import guard.KeyBase;
import guard.KeyBasis;
import guard.KeyCore;
import guard.KeyOrigin;
import guard.KeyRoot;
import guard.KeySource;
import guard.KeyStem;
import app.loader.KeyTable;
import guard.MaskDecoder;
import guard.OffsetDecoder;
import guard.RotDecoder;
import guard.ShiftDecoder;
import guard.SkipDecoder;
import guard.StepDecoder;
import guard.TableDecoder;
import guard.XorDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AssetDatabaseHelper
        extends SQLiteAssetHelper {

    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();
    public static final List<String> lookupColumns;
    public static List<String> otherColumns;
    public static List<String> checkColumns;
    public final SQLiteDatabase writableDb = getWritableDatabase();

    public static class MenuSettingsListToken extends TypeCapture<List<MenuSettings>> {
        public MenuSettingsListToken() {}
    }

    /**
     * Handles the reduced operation codes 26 to 33 and passes any other code on.
     */
    private Object runDatabaseOperation(int code, Object... args) {
        try {
            Object result = null;
            int operation = code % (0xdfb3eda4 ^ KeyStem.seed());
            switch (operation) {
                case 26:
                    {
                        int firstNumber = (Integer) args[0];
                        int secondNumber = (Integer) args[1];
                        HashMap<String, String> values = new HashMap<>();
                        String firstText = String.valueOf(firstNumber);
                        String firstKey = ShiftDecoder.decode("", (short) (KeyOrigin.seed() ^ 0xfffff23f), (short) (KeyOrigin.seed() ^ 0xffffdab4));
                        values.put(firstKey, firstText);
                        String secondText = String.valueOf(secondNumber);
                        short secondKeySeed = (short) (KeyBasis.seed() ^ 0xfffff05d);
                        int[] secondKeyChars = new int["".length()];
                        CharStream secondKeyStream = new CharStream("");
                        int secondKeyLength = 0;
                        while (secondKeyStream.hasNext()) {
                            int ch = secondKeyStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            secondKeyChars[secondKeyLength] = codec.fromValue(secondKeySeed + secondKeyLength + codec.toValue(ch));
                            secondKeyLength++;
                        }
                        String secondKey = new String(secondKeyChars, 0, secondKeyLength);
                        values.put(secondKey, secondText);
                        short thirdKeySeed = (short) (KeyBase.seed() ^ 0xffffdcf6);
                        short thirdKeyStep = (short) (KeyBase.seed() ^ 0xfffffcfa);
                        int[] thirdKeyChars = new int["".length()];
                        CharStream thirdKeyStream = new CharStream("");
                        int thirdKeyLength = 0;
                        while (thirdKeyStream.hasNext()) {
                            int ch = thirdKeyStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            thirdKeyChars[thirdKeyLength] = codec.fromValue(value - (table[thirdKeyLength % table.length] ^ thirdKeyLength * thirdKeyStep + thirdKeySeed));
                            thirdKeyLength++;
                        }
                        String thirdKey = new String(thirdKeyChars, 0, thirdKeyLength);
                        short thirdValueSeed = (short) (KeyStem.seed() ^ 0xffffc9f0);
                        short thirdValueStep = (short) (KeyStem.seed() ^ 0xffffd1cd);
                        int[] thirdValueChars = new int["".length()];
                        CharStream thirdValueStream = new CharStream("");
                        int thirdValueLength = 0;
                        while (thirdValueStream.hasNext()) {
                            int ch = thirdValueStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            thirdValueChars[thirdValueLength] = codec.fromValue((table[thirdValueLength % table.length] ^ thirdValueSeed + thirdValueSeed + thirdValueLength * thirdValueStep) + value);
                            thirdValueLength++;
                        }
                        values.put(thirdKey, new String(thirdValueChars, 0, thirdValueLength));
                        HashMap<String, String> encoded = ValueCodec.getInstance().encodeValues(values, lookupColumns);
                        String[] selectionArgs = {encoded.get(firstKey), encoded.get(secondKey), encoded.get(thirdKey)};
                        SQLiteDatabase database = writableDb;
                        String[] columns = new String[1];
                        String column = columns[0] = StepDecoder.decode("",
                                (short) (KeyBasis.seed() ^ 0xffffd15d));
                        String tableName = OffsetDecoder.decode("", (short) (KeySource.seed() ^ 0xffffe846),
                                (short) (KeySource.seed() ^ 0xffff9749));
                        short selectionSeed = (short) (KeySource.seed() ^ 0xffffde49);
                        short selectionOffset = (short) (KeySource.seed() ^ 0xffff82e7);
                        int[] selectionChars = new int[""
                                .length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int ch = selectionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            selectionChars[selectionLength] = codec.fromValue(codec.toValue(ch) - (selectionSeed + selectionLength) + selectionOffset);
                            selectionLength++;
                        }
                        int foundValue = -1;
                        try (Cursor cursor = DatabaseQueries.query(database, tableName, columns, new String(selectionChars, 0, selectionLength), selectionArgs, null, null, null)) {
                            if (cursor.getCount() != 0) {
                                cursor.moveToFirst();
                                foundValue = (Integer) NumberParsing.dispatch(176227, (String) ValueCodec.getInstance().dispatch(191555, cursor, column), -1);
                            }
                        }
                        result = foundValue;
                        break;
                    }
                case 27:
                    {
                        HealowTamperAction.arbitraryCodeTamperAction();
                        HealowApplication.getInstance().getCurrentActivity().finish();
                        Context context = HealowApplication.getInstance().getApplicationContext();
                        Intent intent = new Intent(context, SimpleWebViewActivity.class);
                        intent.putExtra(RotDecoder.decode("", (short) (KeyBase.seed() ^ 0xffff9bcc)), true);
                        short extraKeySeed = (short) (KeyBase.seed() ^ 0xffffa001);
                        int[] extraKeyChars = new int["".length()];
                        CharStream extraKeyStream = new CharStream("");
                        int extraKeyLength = 0;
                        while (extraKeyStream.hasNext()) {
                            int ch = extraKeyStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            extraKeyChars[extraKeyLength] = codec.fromValue(extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength + codec.toValue(ch));
                            extraKeyLength++;
                        }
                        intent.putExtra(new String(extraKeyChars, 0, extraKeyLength), RotDecoder.decodeReverse("", (short) (KeyRoot.seed() ^ 0xffffcefe)));
                        String className = AssetDatabaseHelper.class.getSimpleName();
                        intent.putExtra(TableDecoder.decode("", (short) (KeySource.seed() ^ 0xffffac5f)), className);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        CommonUtilities.dispatch(107408, context, intent);
                        break;
                    }
                case 28:
                    {
                        long sinceMillis = (Long) args[0];
                        SQLiteDatabase database = writableDb;
                        StringBuilder builder = new StringBuilder();
                        short prefixSeed = (short) (KeyCore.seed() ^ 0x3eae);
                        short prefixOffset = (short) (KeyCore.seed() ^ 0x4ed8);
                        int[] prefixChars = new int[""
                                .length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            prefixChars[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixLength) - prefixOffset);
                            prefixLength++;
                        }
                        StringBuilder withBound = builder.append(new String(prefixChars, 0, prefixLength)).append(sinceMillis)
                                .append(MaskDecoder.decode("", (short) (KeyStem.seed() ^ 0xfffffba3),
                                (short) (KeyStem.seed() ^ 0xffffc2ca)));
                        short middleSeed = (short) (KeyBasis.seed() ^ 0xffffac47);
                        int[] middleChars = new int["".length()];
                        CharStream middleStream = new CharStream("");
                        int middleLength = 0;
                        while (middleStream.hasNext()) {
                            int ch = middleStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            middleChars[middleLength] = codec.fromValue(value - (table[middleLength % table.length] ^ middleSeed + middleLength));
                            middleLength++;
                        }
                        StringBuilder withMiddle = withBound.append(new String(middleChars, 0, middleLength));
                        short unionSeed = (short) (KeyRoot.seed() ^ 0xffffbf72);
                        short unionOffset = (short) (KeyRoot.seed() ^ 0xfffff922);
                        int[] unionChars = new int["".length()];
                        CharStream unionStream = new CharStream("");
                        int unionLength = 0;
                        while (unionStream.hasNext()) {
                            int ch = unionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            unionChars[unionLength] = codec.fromValue(unionSeed + unionLength + codec.toValue(ch) - unionOffset);
                            unionLength++;
                        }
                        StringBuilder withUnion = withMiddle.append(new String(unionChars, 0, unionLength));
                        short secondIdColumnSeed = (short) (KeyOrigin.seed() ^ 0xfffff760);
                        int[] secondIdColumnChars = new int["".length()];
                        CharStream secondIdColumnStream = new CharStream("");
                        int secondIdColumnLength = 0;
                        while (secondIdColumnStream.hasNext()) {
                            int ch = secondIdColumnStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            secondIdColumnChars[secondIdColumnLength] = codec.fromValue(codec.toValue(ch) - (secondIdColumnSeed + secondIdColumnLength));
                            secondIdColumnLength++;
                        }
                        String secondIdColumn = new String(secondIdColumnChars, 0, secondIdColumnLength);
                        String query = withUnion.append(secondIdColumn).append(SkipDecoder.decode("", (short) (KeyStem.seed() ^ 0xfffff9ec))).toString();
                        result = null;
                        Cursor cursor = database.rawQuery(query, null);
                        if (cursor.getCount() == 0) {
                            cursor.close();
                        } else {
                            ArrayList<ContractionRecord> records = new ArrayList<>();
                            result = records;
                            cursor.moveToFirst();
                            do {
                                long startMillis = cursor.getLong(4);
                                long endMillis = cursor.getLong(5);
                                long startParsed = Long.parseLong(cursor.getString(4));
                                Date startDate = new Date(startParsed);
                                short patternSeed = (short) (KeyBase.seed() ^ 0xffff83fe);
                                int[] patternChars = new int["".length()];
                                CharStream patternStream = new CharStream("");
                                int patternLength = 0;
                                while (patternStream.hasNext()) {
                                    int ch = patternStream.next();
                                    GlyphCodec codec = GlyphCodec.forChar(ch);
                                    patternChars[patternLength] = codec.fromValue(codec.toValue(ch) - (patternSeed + patternSeed + patternLength));
                                    patternLength++;
                                }
                                String pattern = new String(patternChars, 0, patternLength);
                                String startFormatted = (String) DateFormatting.dispatch(189017, startDate, pattern);
                                long startParsedAgain = Long.parseLong(cursor.getString(4));
                                Date startDateAgain = new Date(startParsedAgain);
                                String otherPattern = ShiftDecoder.decode("", (short) (KeyCore.seed() ^ 0x1e69),
                                        (short) (KeyCore.seed() ^ 0x72b9));
                                String startFormattedOther = (String) DateFormatting.dispatch(189017, startDateAgain, otherPattern);
                                long endParsed = Long.parseLong(cursor.getString(5));
                                String endFormatted = (String) DateFormatting.dispatch(189017, new Date(endParsed), pattern);
                                long endParsedAgain = Long.parseLong(cursor.getString(5));
                                String endFormattedOther = (String) DateFormatting.dispatch(189017, new Date(endParsedAgain), otherPattern);
                                long firstId = cursor.getLong(cursor.getColumnIndex(TableDecoder.decodeIndexed("",
                                        (short) (KeyBasis.seed() ^ 0xffffbe06))));
                                short labelColumnSeed = (short) (KeyBasis.seed() ^ 0xffffaa4e);
                                short labelColumnStep = (short) (KeyBasis.seed() ^ 0xffffbd0e);
                                int[] labelColumnChars = new int["".length()];
                                CharStream labelColumnStream = new CharStream("");
                                int labelColumnLength = 0;
                                while (labelColumnStream.hasNext()) {
                                    int ch = labelColumnStream.next();
                                    GlyphCodec codec = GlyphCodec.forChar(ch);
                                    int value = codec.toValue(ch);
                                    short[] table = KeyTable.values;
                                    labelColumnChars[labelColumnLength] = codec.fromValue(value - (table[labelColumnLength % table.length] ^ labelColumnLength * labelColumnStep + labelColumnSeed));
                                    labelColumnLength++;
                                }
                                String label = cursor.getString(cursor.getColumnIndex(new String(labelColumnChars, 0, labelColumnLength)));
                                long secondId = cursor.getLong(cursor.getColumnIndex(secondIdColumn));
                                short thirdColumnSeed = (short) (KeyStem.seed() ^ 0xffffde7c);
                                short thirdColumnStep = (short) (KeyStem.seed() ^ 0xffffb1b4);
                                int[] thirdColumnChars = new int["".length()];
                                CharStream thirdColumnStream = new CharStream("");
                                int thirdColumnLength = 0;
                                while (thirdColumnStream.hasNext()) {
                                    int ch = thirdColumnStream.next();
                                    GlyphCodec codec = GlyphCodec.forChar(ch);
                                    int value = codec.toValue(ch);
                                    short[] table = KeyTable.values;
                                    thirdColumnChars[thirdColumnLength] = codec.fromValue((table[thirdColumnLength % table.length] ^ thirdColumnSeed + thirdColumnSeed + thirdColumnLength * thirdColumnStep) + value);
                                    thirdColumnLength++;
                                }
                                long thirdId = cursor.getLong(cursor.getColumnIndex(new String(thirdColumnChars, 0, thirdColumnLength)));
                                ContractionRecord record = new ContractionRecord(firstId, label, secondId, startFormatted, startFormattedOther, endFormatted, endFormattedOther, startMillis,
                                        endMillis, thirdId);
                                record.setStart_time_in_milli(startMillis);
                                record.setEnd_time_in_milli(endMillis);
                                records.add(record);
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                        break;
                    }
                case 29:
                    {
                        Global.getTagIsPinCreateAction();
                        break;
                    }
                case 30:
                    {
                        String value = (String) args[0];
                        short suffixSeed = (short) (KeyBasis.seed() ^ 0xffffd586);
                        int[] suffixChars = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixLength = 0;
                        while (suffixStream.hasNext()) {
                            int ch = suffixStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            suffixChars[suffixLength] = codec.fromValue(codec.toValue(ch) - (suffixSeed ^ suffixLength));
                            suffixLength++;
                        }
                        result = (String) dispatch(222230, value, new String(suffixChars, 0, suffixLength));
                        break;
                    }
                case 31:
                    {
                        String settingKey = OffsetDecoder.decode("", (short) (KeyCore.seed() ^ 0x2308), (short) (KeyCore.seed() ^ 0x1bc5));
                        boolean exists = false;
                        short settingValueSeed = (short) (KeyOrigin.seed() ^ 0xffff9c9a);
                        short settingValueOffset = (short) (KeyOrigin.seed() ^ 0xffffa361);
                        int[] settingValueChars = new int["".length()];
                        CharStream settingValueStream = new CharStream("");
                        int settingValueLength = 0;
                        while (settingValueStream.hasNext()) {
                            int ch = settingValueStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            settingValueChars[settingValueLength] = codec.fromValue(codec.toValue(ch) - (settingValueSeed + settingValueLength) + settingValueOffset);
                            settingValueLength++;
                        }
                        String settingValue = new String(settingValueChars, 0, settingValueLength);
                        String tableName = RotDecoder.decode("", (short) (KeyAnchor.seed() ^ 0xc7f));
                        short selectionSeed = (short) (KeyAnchor.seed() ^ 0x3934);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int ch = selectionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            selectionChars[selectionLength] = codec.fromValue(selectionSeed + selectionSeed + selectionSeed + selectionLength + codec.toValue(ch));
                            selectionLength++;
                        }
                        String selection = new String(selectionChars, 0, selectionLength);
                        try {
                            HashMap<String, String> values = new HashMap<>();
                            values.put(settingKey, settingValue);
                            HashMap<String, String> encoded = ValueCodec.getInstance().encodeValues(values, checkColumns);
                            SQLiteDatabase database = writableDb;
                            if ((Long) DatabaseQueries.dispatch(86843, database, tableName, selection, new String[]{encoded.get(settingKey)})
                                    > 0L) {
                                exists = true;
                            }
                        } catch (RuntimeException e) {
                            String tag = TAG;
                            AppLog.log(tag, RotDecoder.decodeReverse("",
                                    (short) (KeyOrigin.seed() ^ 0xffffc248)));
                            AppLog.log(tag, e.getMessage());
                        }
                        result = exists;
                        break;
                    }
                case 32:
                    {
                        String firstArg = (String) args[0];
                        String secondArg = (String) args[1];
                        String tableName = TableDecoder.decode("", (short) (KeyOrigin.seed() ^ 0xffff93fe));
                        short selectionSeed = (short) (KeyAnchor.seed() ^ 0x7b4a);
                        short selectionOffset = (short) (KeyAnchor.seed() ^ 0x3db5);
                        int[] selectionChars = new int[""
                                .length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int ch = selectionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            selectionChars[selectionLength] = codec.fromValue(codec.toValue(ch) - (selectionSeed + selectionLength) - selectionOffset);
                            selectionLength++;
                        }
                        String selection = new String(selectionChars, 0, selectionLength);
                        String column = MaskDecoder.decode("", (short) (KeySource.seed() ^ 0xfffff76c),
                                (short) (KeySource.seed() ^ 0xffffbafb));
                        try {
                            SQLiteDatabase database = writableDb;
                            try (Cursor cursor = database.query(tableName, null, selection, new String[]{firstArg, secondArg}, null, null,
                                    null)) {
                                if (cursor.getCount() > 0) {
                                    cursor.moveToFirst();
                                    result = (String) ValueCodec.getInstance().dispatch(158351, cursor, column);
                                    break;
                                }
                            }
                        } catch (SQLException e) {
                            AppLog.log(TAG, e.getMessage());
                        }
                        result = "";
                        break;
                    }
                case 33:
                    {
                        long sinceMillis = (Long) args[0];
                        SQLiteDatabase database = writableDb;
                        StringBuilder builder = new StringBuilder();
                        short prefixSeed = (short) (KeyRoot.seed() ^ 0xffffbde4);
                        int[] prefixChars = new int[""
                                .length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            prefixChars[prefixLength] = codec.fromValue(value - (table[prefixLength % table.length] ^ prefixSeed + prefixLength));
                            prefixLength++;
                        }
                        String query = builder.append(new String(prefixChars, 0, prefixLength)).append(sinceMillis)
                                .append(XorDecoder.decode("", (short) (KeyCore.seed() ^ 0x6f31), (short) (KeyCore.seed() ^ 0x65d1)))
                                .toString();
                        result = null;
                        Cursor cursor = database.rawQuery(query, null);
                        if (cursor.getCount() == 0) {
                            cursor.close();
                            break;
                        }
                        cursor.moveToFirst();
                        // Keeps the first column of the last row.
                        long lastValue;
                        do {
                            lastValue = cursor.getLong(0);
                        } while (cursor.moveToNext());
                        cursor.close();
                        result = lastValue;
                        break;
                    }
                default:
                    return runFallbackOperation(operation, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
