/*
 * Handles a practice-image response: it logs the practice logo, writes it into a database row
 * keyed by the practice id, and passes the decoded logo to an optional listener. The log tag,
 * column names, table names and selection clauses are all built at run time by small loops. Each
 * loop walks a source string one code point at a time, shifts each code point through CharShifter
 * using keys from the guard classes, and turns the collected ints into a String. onFailure still
 * notifies the listener, with whatever CommonUtilities.decodeLogo returns. dispatch maps a numeric
 * selector onto onSuccess or onFailure.
 */
package com.cynelix.healowmom.utilities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cynelix.healowmom.pojo.authentication.PracticeImageData;

import guard.CharShifter;
import guard.CodePointReader;
import guard.ColumnKey;
import guard.KeyTable;
import guard.LogKey;
import guard.NameDecoder;
import guard.PairDecoder;
import guard.QueryKey;
import guard.SwitchKey;
import guard.TableKey;
import guard.TextDecoder;

import unnamed.ApiCallback;
import unnamed.AssetDatabaseHelper;
import unnamed.PracticeImageCallback;

public final class LogoSaveCallback implements ApiCallback {
    /**
     * The constructor sets these three fields once; onSuccess reads all three, and onFailure reads
     * only the listener.
     */
    public final String practiceId;
    public final PracticeImageCallback listener;
    public final AssetDatabaseHelper databaseHelper;

    public LogoSaveCallback(AssetDatabaseHelper databaseHelper, String practiceId, PracticeImageCallback listener) {
        this.databaseHelper = databaseHelper;
        this.practiceId = practiceId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast fails with ClassCastException for any other result type; a null response from
        // getResponse fails on the next call.
        PracticeImageData practiceImageData = (PracticeImageData) result;
        String practiceLogo = practiceImageData.getResponse().getPracticeLogo();
        // XOR with LogKey.get() and a cast to short keep only the low 16 bits, giving a per-call
        // offset and shift.
        short tagOffset = (short) (LogKey.get() ^ 0x278a);
        short tagShift = (short) (LogKey.get() ^ 0x6dc2);
        // The array is sized to the source's char count, which is never smaller than its
        // code-point count, so every decoded value fits.
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // The character at index i moves by tagOffset + i − tagShift; with offset 10, shift 4
            // and i = 2, its offset grows by 8 before being mapped back.
            tagChars[tagLength] = shifter.fromOffset(tagOffset + tagLength + shifter.toOffset(codePoint) - tagShift);
            tagLength++;
        }
        Log.i(new String(tagChars, 0, tagLength), practiceLogo);

        // Store the logo for this practice, inserting a row when none exists yet.
        AssetDatabaseHelper helper = this.databaseHelper;
        String id = this.practiceId;
        String logo = practiceImageData.getResponse().getPracticeLogo();
        // The initial capacity of 2 matches the two columns put below, the practice id and the
        // logo.
        ContentValues values = new ContentValues(2);
        values.put(TextDecoder.decode("", (short) (ColumnKey.get() ^ 0xffff8148)), id);
        short columnOffset = (short) (SwitchKey.get() ^ 0x252a);
        short columnStep = (short) (SwitchKey.get() ^ 0x158e);
        int[] columnChars = new int["".length()];
        CodePointReader columnReader = new CodePointReader("");
        int columnLength = 0;
        while (columnReader.hasNext()) {
            int codePoint = columnReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int offset = shifter.toOffset(codePoint);
            // The + operators bind tighter than ^, so the table entry is XORed with (2·offset +
            // i·step); with entry 6, offset 3, step 5 and i = 1, that is 6 ^ 11 = 13, which is
            // added to the character's offset.
            columnChars[columnLength] = shifter.fromOffset((KeyTable.VALUES[columnLength % KeyTable.VALUES.length] ^ columnOffset + columnOffset + columnLength * columnStep) + offset);
            columnLength++;
        }
        values.put(new String(columnChars, 0, columnLength), logo);

        SQLiteDatabase database = helper.writableDb;
        // Binding the id as a selection argument keeps it out of the SQL text.
        String[] selectionArgs = {id};
        String queryTable = NameDecoder.decode("", (short) (TableKey.get() ^ 0xffffe223));
        short selectionOffset = (short) (LogKey.get() ^ 0x17cb);
        int[] selectionChars = new int["".length()];
        CodePointReader selectionReader = new CodePointReader("");
        int selectionLength = 0;
        while (selectionReader.hasNext()) {
            int codePoint = selectionReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // This loop shifts each character by three times selectionOffset plus its index.
            selectionChars[selectionLength] = shifter.fromOffset(selectionOffset + selectionOffset + selectionOffset + selectionLength + shifter.toOffset(codePoint));
            selectionLength++;
        }
        // A null column list selects every column; try-with-resources keeps the cursor open until
        // after the insert or update and then closes it.
        try (Cursor cursor = database.query(queryTable, null, new String(selectionChars, 0, selectionLength), selectionArgs, null, null, null)) {
            int count = cursor.getCount();
            String writeTable = PairDecoder.decode("",
                    (short) (TableKey.get() ^ 0xffff8d6a), (short) (TableKey.get() ^ 0xfffff25f));
            // With no matching row the values are inserted, and with one or more matching rows
            // each one is updated, so the practice ends up with the logo either way.
            if (count <= 0) {
                helper.writableDb.insert(writeTable, null, values);
            } else {
                SQLiteDatabase writable = helper.writableDb;
                short whereOffset = (short) (QueryKey.get() ^ 0xffffc64a);
                int[] whereChars = new int["".length()];
                CodePointReader whereReader = new CodePointReader("");
                int whereLength = 0;
                while (whereReader.hasNext()) {
                    int codePoint = whereReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Unlike the other loops, this one subtracts (whereOffset + index) from each
                    // character's offset.
                    whereChars[whereLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (whereOffset + whereLength));
                    whereLength++;
                }
                String whereClause = new String(whereChars, 0, whereLength);
                // The update rewrites both the id and the logo columns of every row that matches
                // the id.
                writable.update(writeTable, values, whereClause, new String[]{id});
            }
        }

        PracticeImageCallback resultListener = this.listener;
        // The listener is optional, and when it is null the stored logo is the only result.
        if (resultListener != null) {
            resultListener.onResult(CommonUtilities.decodeLogo(practiceImageData.getResponse().getPracticeLogo()));
        }
    }

    @Override
    public void onFailure(String str) {
        if (this.listener != null) {
            this.listener.onResult(CommonUtilities.decodeLogo(""));
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Java's % keeps the dividend's sign, so a negative selector gives a remainder below zero
        // and falls to default; every path returns null.
        switch (selector % (0xd5431455 ^ SwitchKey.get())) {
            case 441:
                onSuccess(args[0]);
                break;
            case 1882:
                onFailure((String) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
