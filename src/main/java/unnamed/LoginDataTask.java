/*
 * An AsyncTask that loads stored login rows and rewrites stored values in a SQLite database inside
 * one transaction, then reports the outcome through a LoginCallback. Each step runs through the
 * private handle dispatcher, and call, doInBackground, onPostExecute and executeStatements all
 * forward integer op codes into it. The background step hands several tables, each with a column
 * list headed by an id column, to executeStatements, and then runs two more statements before
 * committing and setting a preference flag. retrieveUserData queries one table, and
 * extractUserData updates each row with every column after the first passed through a
 * SecretKeyManager. Errors build up in exceptionText and on the shared userDetail, which goes to
 * the callback on failure; on success onPostExecute signals step 140.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.AsyncTask;

import com.cynelix.healowmom.pojo.authentication.LoginUserDetail;
import com.cynelix.healowmom.utilities.sqlitedb.MigrationFailureException;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import loader.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoderKey;
import loader.StringShifter;
import loader.StringUnmasker;
import loader.TextDecoder;
import loader.TextShifter;
import loader.TextUnmasker;

import java.util.ArrayList;

/**
 * Table names, column names and message parts are rebuilt at run time by per-character loops whose
 * keys come from seed() calls; casting each key to short keeps only the low 16 bits of the XOR
 * result.
 */
public class LoginDataTask extends AsyncTask {
    /**
     * Rows read by loadUserDetails; null until that runs, and the validators then fall back to its
     * first entry only when it is non-null and non-empty.
     */
    public ArrayList<LoginUserDetail> userDetails;
    /**
     * May be null; every use checks it first.
     */
    public LoginCallback callback;
    /**
     * Writable handle from the AssetDatabaseHelper singleton, taken when the task is built and
     * shared by every query, update and the transaction.
     */
    public final SQLiteDatabase database;
    /**
     * Encodes each non-key column value before extractUserData writes it back.
     */
    public final SecretKeyManager valueEncoder;
    /**
     * Accumulates every logged error message; logUserDataAndException copies it onto userDetail
     * after each append.
     */
    public StringBuilder exceptionText;
    /**
     * The detail filled by the setup and validate steps and handed to the callback when the
     * background step fails.
     */
    public LoginUserDetail userDetail;

    public LoginDataTask(LoginCallback callback) {
        this.callback = callback;
        this.database = AssetDatabaseHelper.getInstance().getWritableDatabase();
        this.valueEncoder = new SecretKeyManager();
        this.exceptionText = new StringBuilder();
        this.userDetail = new LoginUserDetail();
    }

    // Routes an operation code to the matching step of the task.
    private Object handle(int op, Object... args) {
        // Any throwable from a step is caught below and rethrown unchecked, so checked exceptions
        // from steps that declare them leave handle unchanged.
        try {
            // Only steps that produce a Boolean set this; void steps leave it null, so call
            // returns null for them.
            Boolean result = null;
            // The op code is reduced modulo a value derived from StringDecoderKey.seed(), and the
            // remainder picks the case; remainders without a case return null and run nothing.
            switch (op % (0xdfb3eda4 ^ StringDecoderKey.seed())) {
                case 1:
                    // Re-enters the dispatcher with another op code and unboxes the result, so a
                    // null there would throw here.
                    result = ((Boolean) call(71516)).booleanValue();
                    break;
                case 2:
                    loadUserDetails();
                    break;
                case 3:
                    setupPrimaryLoginUserData();
                    break;
                case 4:
                    result = doInBackgroundCore();
                    break;
                case 5:
                    // The Boolean cast expects the value passed to onPostExecute.
                    onPostExecuteCore((Boolean) args[0]);
                    break;
                case 6:
                    logUserDataAndException((String) args[0], (String) args[1], (String) args[2], (String) args[3]);
                    break;
                case 7:
                    validateHealowData((String) args[0]);
                    break;
                case 8:
                    validatePortalApuIdData((String) args[0]);
                    break;
                case 9:
                    validateUserNameData((String) args[0]);
                    break;
                case 10:
                    extractUserData((String) args[0], (Cursor) args[1]);
                    break;
                case 11:
                    retrieveUserData((String) args[0], (ArrayList<String>) args[1]);
                    break;
                case 13:
                    // args[0] holds the whole parameter array that doInBackground wrapped, recast
                    // to Void[] and forwarded as the single argument of another op.
                    result = (Boolean) call(242631, new Object[]{(Void[]) (Object[]) args[0]});
                    break;
                case 14:
                    call(127705, (Boolean) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            // rethrow never returns normally; writing throw here only lets the compiler accept
            // that the method ends.
            throw rethrow(t);
        }
    }

    @Override
    public Object doInBackground(Object[] os) {
        // The parameter array is wrapped in a new one-element array so it reaches the dispatcher
        // whole as args[0] rather than being spread as varargs.
        return handle(171131, new Object[]{os});
    }

    /**
     * Hands a table name and its column list to the dispatcher; the list is passed as one
     * argument, so its order reaches the step unchanged.
     */
    public final void executeStatements(String tableName, ArrayList<String> columns) {
        handle(206885, tableName, columns);
    }

    @Override
    public void onPostExecute(Object o) {
        // The background result arrives as args[0]; the step expecting it casts it to Boolean.
        handle(224766, o);
    }

    /**
     * Public entry to the same dispatcher, used by this class and handed to helpers; varargs
     * become args directly.
     */
    public Object call(int op, Object... args) {
        return handle(op, args);
    }

    private void loadUserDetails() {
        // Replaced with a fresh list on every call, so rows from an earlier load are dropped.
        this.userDetails = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        short tableKey = (short) (SignatureVerifier.seed() ^ 0xffffc593);
        int[] tableCodes = new int["".length()];
        CharStream tableChars = new CharStream("");
        int tableLength = 0;
        while (tableChars.hasNext()) {
            int ch = tableChars.next();
            ReflectUtil mapper = ReflectUtil.of(ch);
            // Each character's code is shifted by the key plus its position: with a key of 3, a
            // character whose code is 100 at position 2 becomes 105 before codeToChar.
            tableCodes[tableLength] = mapper.codeToChar(tableKey + tableLength + mapper.charToCode(ch));
            tableLength++;
        }
        // The rebuilt name becomes the only table the builder queries.
        builder.setTables(new String(tableCodes, 0, tableLength));
        String firstColumn = TextDecoder.decode("", (short) (LibraryLoader.seed() ^ 0x7fa1),
                (short) (LibraryLoader.seed() ^ 0x1599));
        short secondKey = (short) (SeedSource.seed() ^ 0xffffffdf);
        short secondStep = (short) (SeedSource.seed() ^ 0xffffd112);
        int[] secondCodes = new int["".length()];
        CharStream secondChars = new CharStream("");
        int secondLength = 0;
        while (secondChars.hasNext()) {
            int ch = secondChars.next();
            ReflectUtil mapper = ReflectUtil.of(ch);
            int code = mapper.charToCode(ch);
            short[] keys = KeyTable.keys;
            // Java binds + and * tighter than ^, so the table entry is XORed with (2 * key +
            // position * step) and the result is added to the code.
            secondCodes[secondLength] = mapper.codeToChar((keys[secondLength % keys.length] ^ secondKey + secondKey + secondLength * secondStep) + code);
            secondLength++;
        }
        String secondColumn = new String(secondCodes, 0, secondLength);
        short thirdKey = (short) (StringDecoderKey.seed() ^ 0xffffa54c);
        int[] thirdCodes = new int["".length()];
        CharStream thirdChars = new CharStream("");
        int thirdLength = 0;
        while (thirdChars.hasNext()) {
            int ch = thirdChars.next();
            ReflectUtil mapper = ReflectUtil.of(ch);
            // Parenthesised, so the key XOR the position is subtracted from each code.
            thirdCodes[thirdLength] = mapper.codeToChar(mapper.charToCode(ch) - (thirdKey ^ thirdLength));
            thirdLength++;
        }
        // No selection, grouping or order is given, so every row of the table is read with just
        // these three columns.
        Cursor cursor = builder.query(this.database, new String[]{firstColumn, secondColumn, new String(thirdCodes, 0, thirdLength)}, null, null, null,
                null, null);
        // Each row yields one LoginUserDetail, in cursor order; an empty table leaves userDetails
        // empty rather than null.
        while (cursor.moveToNext()) {
            short firstRowKey = (short) (LibraryLoader.seed() ^ 0x6ad1);
            short firstRowStep = (short) (LibraryLoader.seed() ^ 0x695e);
            int[] firstRowCodes = new int["".length()];
            CharStream firstRowChars = new CharStream("");
            int firstRowLength = 0;
            while (firstRowChars.hasNext()) {
                int ch = firstRowChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                // * binds before ^, so (position * step) XOR key is subtracted from each code.
                firstRowCodes[firstRowLength] = mapper.codeToChar(mapper.charToCode(ch) - (firstRowLength * firstRowStep ^ firstRowKey));
                firstRowLength++;
            }
            // Column indexes are looked up by name for each row, so the cursor's column order does
            // not matter.
            String firstValue = cursor.getString(cursor.getColumnIndex(new String(firstRowCodes, 0, firstRowLength)));
            short secondRowKey = (short) (SignatureVerifier.seed() ^ 0xffff860c);
            short secondRowStep = (short) (SignatureVerifier.seed() ^ 0xffffdb87);
            int[] secondRowCodes = new int["".length()];
            CharStream secondRowChars = new CharStream("");
            int secondRowLength = 0;
            while (secondRowChars.hasNext()) {
                int ch = secondRowChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                // Subtracts key plus position, then adds the step.
                secondRowCodes[secondRowLength] = mapper.codeToChar(mapper.charToCode(ch) - (secondRowKey + secondRowLength) + secondRowStep);
                secondRowLength++;
            }
            String secondValue = cursor.getString(cursor.getColumnIndex(new String(secondRowCodes, 0, secondRowLength)));
            short thirdRowKey = (short) (LibraryLoader.seed() ^ 0xf5f);
            int[] thirdRowCodes = new int["".length()];
            CharStream thirdRowChars = new CharStream("");
            int thirdRowLength = 0;
            while (thirdRowChars.hasNext()) {
                int ch = thirdRowChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                thirdRowCodes[thirdRowLength] = mapper.codeToChar((thirdRowKey ^ thirdRowLength) + mapper.charToCode(ch));
                thirdRowLength++;
            }
            String thirdValue = cursor.getString(cursor.getColumnIndex(new String(thirdRowCodes, 0, thirdRowLength)));
            // The three values go to the constructor in the order the columns were read: first,
            // second, third.
            this.userDetails.add(new LoginUserDetail(firstValue, secondValue, thirdValue));
        }
    }

    /**
     * Runs on the background thread and returns true only when every statement ran and the
     * transaction was marked successful.
     */
    private boolean doInBackgroundCore() {
        short idKey = (short) (FastRandomSource.seed() ^ 0xffffb199);
        short idStep = (short) (FastRandomSource.seed() ^ 0xffffb461);
        int[] idCodes = new int["".length()];
        CharStream idChars = new CharStream("");
        int idLength = 0;
        while (idChars.hasNext()) {
            int ch = idChars.next();
            ReflectUtil mapper = ReflectUtil.of(ch);
            // Adds key plus position to each code and then subtracts the step.
            idCodes[idLength] = mapper.codeToChar(idKey + idLength + mapper.charToCode(ch) - idStep);
            idLength++;
        }
        // This id column is put first in four of the five column lists below.
        String idColumn = new String(idCodes, 0, idLength);
        // Two earlier steps run through the dispatcher before the preference is touched or the
        // transaction opens.
        call(242632);
        call(97055);
        PrefsManager prefsManager = (PrefsManager) PrefsManager.dispatch(166029);
        String migrationPrefKey = TextUnmasker.decodeSecondary("", (short) (StringDecoderKey.seed() ^ 0xfffff56f));
        boolean succeeded = false;
        // The flag is set to false before any change, so it stays false if the process dies
        // midway.
        prefsManager.call(86847, migrationPrefKey, false);
        try {
            // Every statement below shares this transaction, so the tables change together or not
            // at all.
            this.database.beginTransaction();
            // Each list is copied before add(0, ...), so the shared static list in
            // AssetDatabaseHelper is never changed and repeated runs do not stack id columns.
            ArrayList<String> blobColumnList = new ArrayList<>(AssetDatabaseHelper.blobColumns);
            // The id becomes column 0; extractUserData keys each update on column 0 and leaves it
            // unencoded, so the id itself is never rewritten.
            blobColumnList.add(0, idColumn);
            executeStatements(StringShifter.decode("", (short) (LibraryLoader.seed() ^ 0x1967)), blobColumnList);
            ArrayList<String> nameColumnList = new ArrayList<>(AssetDatabaseHelper.columnNames);
            nameColumnList.add(0, idColumn);
            short nameTableKey = (short) (LibraryLoader.seed() ^ 0x1726);
            int[] nameTableCodes = new int["".length()];
            CharStream nameTableChars = new CharStream("");
            int nameTableLength = 0;
            while (nameTableChars.hasNext()) {
                int ch = nameTableChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                // Subtracts twice the key plus the position from each code.
                nameTableCodes[nameTableLength] = mapper.codeToChar(mapper.charToCode(ch) - (nameTableKey + nameTableKey + nameTableLength));
                nameTableLength++;
            }
            executeStatements(new String(nameTableCodes, 0, nameTableLength), nameColumnList);
            ArrayList<String> accountColumnList = new ArrayList<>(AssetDatabaseHelper.accountColumns);
            accountColumnList.add(0, idColumn);
            executeStatements(PcgRandom.decode("",
                    (short) (SeedSource.seed() ^ 0xffff81dc), (short) (SeedSource.seed() ^ 0xfffff802)), accountColumnList);
            ArrayList<String> dataColumnList = new ArrayList<>(AssetDatabaseHelper.dataColumns);
            short dataIdKey = (short) (SlotStore.seed() ^ 0xffff996a);
            int[] dataIdCodes = new int["".length()];
            CharStream dataIdChars = new CharStream("");
            int dataIdLength = 0;
            while (dataIdChars.hasNext()) {
                int ch = dataIdChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                dataIdCodes[dataIdLength] = mapper.codeToChar(dataIdKey + dataIdLength + mapper.charToCode(ch));
                dataIdLength++;
            }
            // This table gets its own rebuilt id column at index 0 instead of the shared one.
            dataColumnList.add(0, new String(dataIdCodes, 0, dataIdLength));
            short dataTableKey = (short) (RandomMixer.seed() ^ 0x5ebc);
            short dataTableStep = (short) (RandomMixer.seed() ^ 0x301);
            int[] dataTableCodes = new int["".length()];
            CharStream dataTableChars = new CharStream("");
            int dataTableLength = 0;
            while (dataTableChars.hasNext()) {
                int ch = dataTableChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                int code = mapper.charToCode(ch);
                short[] keys = KeyTable.keys;
                // Precedence makes the table entry XOR (position * step + key), and that amount is
                // subtracted from the code.
                dataTableCodes[dataTableLength] = mapper.codeToChar(code - (keys[dataTableLength % keys.length] ^ dataTableLength * dataTableStep + dataTableKey));
                dataTableLength++;
            }
            executeStatements(new String(dataTableCodes, 0, dataTableLength), dataColumnList);
            ArrayList<String> lookupKeyList = new ArrayList<>(AssetDatabaseHelper.lookupKeys);
            lookupKeyList.add(0, idColumn);
            short lookupTableKey = (short) (LibraryLoader.seed() ^ 0x6a83);
            short lookupTableStep = (short) (LibraryLoader.seed() ^ 0xfa0);
            int[] lookupTableCodes = new int["".length()];
            CharStream lookupTableChars = new CharStream("");
            int lookupTableLength = 0;
            while (lookupTableChars.hasNext()) {
                int ch = lookupTableChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                int code = mapper.charToCode(ch);
                short[] keys = KeyTable.keys;
                lookupTableCodes[lookupTableLength] = mapper.codeToChar((keys[lookupTableLength % keys.length] ^ lookupTableKey + lookupTableKey + lookupTableLength * lookupTableStep) + code);
                lookupTableLength++;
            }
            executeStatements(new String(lookupTableCodes, 0, lookupTableLength), lookupKeyList);
            // The two statements built here and just after run directly on the database; their
            // integer results are unboxed and discarded.
            short statementKey = (short) (RandomMixer.seed() ^ 0x3092);
            int[] statementCodes = new int["".length()];
            CharStream statementChars = new CharStream("");
            int statementLength = 0;
            while (statementChars.hasNext()) {
                int ch = statementChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                statementCodes[statementLength] = mapper.codeToChar(mapper.charToCode(ch) - (statementKey ^ statementLength));
                statementLength++;
            }
            ((Integer) DatabaseCalls.dispatch(250293, this.database, new String(statementCodes, 0, statementLength))).intValue();
            ((Integer) DatabaseCalls.dispatch(250293, this.database, Codec.decode("",
                    (short) (LibraryLoader.seed() ^ 0x947), (short) (LibraryLoader.seed() ^ 0x4062)))).intValue();
            // Reached only when every earlier statement succeeded; the preference is then set to
            // true and succeeded becomes true.
            this.database.setTransactionSuccessful();
            ((PrefsManager) PrefsManager.dispatch(166029)).call(183899, migrationPrefKey, true);
            succeeded = true;
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            String errorPrefix = PcgRandom.decodeSecondary("",
                    (short) (RandomSource.seed() ^ 0xffffeeb5), (short) (RandomSource.seed() ^ 0xffff90e3));
            // Logs with empty identifier fields, and the text is the rebuilt prefix followed by
            // the exception message.
            call(240082, "", "", "", builder.append(errorPrefix).append(e.getMessage()).toString());
            if (this.callback != null) {
                // Code 140 goes with the exception and the current userDetail, which by then holds
                // any accumulated error text.
                this.callback.onResult(140, e, this.userDetail);
            }
            ((PrefsManager) PrefsManager.dispatch(166029)).call(178791, migrationPrefKey, false);
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise every change
            // in this run is rolled back.
            this.database.endTransaction();
        }
        // False both after a caught failure and if the catch block itself throws.
        return succeeded;
    }

    private void onPostExecuteCore(Boolean isLoginSucceed) {
        // The framework's own handling runs first.
        super.onPostExecute(isLoginSucceed);
        // Boolean.TRUE.equals treats null as failure, so only an explicit true with a callback
        // present triggers onStep.
        if (Boolean.TRUE.equals(isLoginSucceed) && this.callback != null) {
            this.callback.onStep(140);
        }
    }

    /**
     * The column list is turned into an array in its given order for the query; the cursor is then
     * handed on through call.
     */
    private void retrieveUserData(String tableName, ArrayList<String> columns) throws MigrationFailureException {
        // try-with-resources closes the cursor after the handoff returns or throws, so the cursor
        // must not be kept beyond that call.
        try (Cursor cursor = (Cursor) DatabaseCalls.dispatch(38314, this.database, tableName,
                columns.toArray(new String[0]), null, null, null, null, null)) {
            call(163466, tableName, cursor);
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            short prefixKey = (short) (SignatureVerifier.seed() ^ 0xffffed7a);
            short prefixStep = (short) (SignatureVerifier.seed() ^ 0xffffb3f3);
            int[] prefixCodes = new int["".length()];
            CharStream prefixChars = new CharStream("");
            int prefixLength = 0;
            while (prefixChars.hasNext()) {
                int ch = prefixChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                // Adds key plus position and subtracts the step, as in doInBackgroundCore.
                prefixCodes[prefixLength] = mapper.codeToChar(prefixKey + prefixLength + mapper.charToCode(ch) - prefixStep);
                prefixLength++;
            }
            // Row identifiers are unknown at this level, so empty strings are logged; the message
            // joins prefix, table name, separator and exception text.
            call(107274, "", "", "",
                    builder.append(new String(prefixCodes, 0, prefixLength)).append(tableName)
                    .append(TextUnmasker.decodeSecondary("", (short) (SignatureVerifier.seed() ^ 0xffffc58d)))
                    .append(e.getMessage()).toString());
            // The runtime failure is wrapped so callers see the checked migration exception with
            // the cause kept.
            throw new MigrationFailureException(e);
        }
    }

    // Rewrites every column after the first through the value encoder, row by row.
    private void extractUserData(String tableName, Cursor cursor) throws MigrationFailureException {
        // Held outside the loop so the catch block logs the identifiers of the last row read, or
        // empty strings if none was reached.
        String methodTag = "";
        String aliasPrimaryId = "";
        String activeLoginId = "";
        try {
            while (cursor.moveToNext()) {
                String methodTagColumn = StringUnmasker.decode("", (short) (RandomSource.seed() ^ 0xffff85a2));
                String aliasPrimaryIdColumn = SeedGenerator.decode("", (short) (SignatureVerifier.seed() ^ 0xffff83d4));
                String activeLoginIdColumn = RandomSource2.decode("", (short) (SignatureVerifier.seed() ^ 0xffff96d0));
                // getColumnIndex returns -1 for an absent column, and that case keeps an empty
                // string instead of reading the cursor.
                activeLoginId = cursor.getColumnIndex(activeLoginIdColumn) != -1 ? cursor.getString(cursor.getColumnIndex(activeLoginIdColumn)) : "";
                aliasPrimaryId = cursor.getColumnIndex(aliasPrimaryIdColumn) != -1 ? cursor.getString(cursor.getColumnIndex(aliasPrimaryIdColumn)) : "";
                methodTag = cursor.getColumnIndex(methodTagColumn) != -1 ? cursor.getString(cursor.getColumnIndex(methodTagColumn)) : "";
                int columnCount = cursor.getColumnCount();
                // Sized to the full column count, though column 0 is never put.
                ContentValues values = new ContentValues(cursor.getColumnCount());
                // The where clause is column 0's name plus a decoded suffix, and its single
                // argument is that row's column 0 value, so each update targets the row being
                // read.
                StringBuilder builder = new StringBuilder().append(cursor.getColumnName(0));
                String whereClause = builder.append(TextShifter.decode("", (short) (FastRandomSource.seed() ^ 0xffffe41d),
                        (short) (FastRandomSource.seed() ^ 0xffffd28a))).toString();
                String[] whereArgs = {cursor.getString(0)};
                // Starts at 1, so the key column is neither encoded nor part of the update values.
                for (int i = 1; i < columnCount; i++) {
                    String columnName = cursor.getColumnName(i);
                    String value = cursor.getString(i);
                    // Each value goes through the encoder's call with a fixed op code and the
                    // returned String is stored under the same column name.
                    values.put(columnName, (String) this.valueEncoder.call(199215, value));
                }
                ((Integer) DatabaseCalls.dispatch(145586, this.database, tableName, values, whereClause, whereArgs)).intValue();
            }
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder()
                    .append(ReflectionUtils.decode("",
                    (short) (SlotStore.seed() ^ 0xffff8204), (short) (SlotStore.seed() ^ 0xffff8a0d))).append(tableName);
            short separatorKey = (short) (RandomMixer.seed() ^ 0x13bb);
            int[] separatorCodes = new int["".length()];
            CharStream separatorChars = new CharStream("");
            int separatorLength = 0;
            while (separatorChars.hasNext()) {
                int ch = separatorChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                int code = mapper.charToCode(ch);
                short[] keys = KeyTable.keys;
                // The table entry XORs (key + position) by precedence, and the result is
                // subtracted from each code.
                separatorCodes[separatorLength] = mapper.codeToChar(code - (keys[separatorLength % keys.length] ^ separatorKey + separatorLength));
                separatorLength++;
            }
            // Unlike retrieveUserData, the actual row identifiers are logged with the table name
            // and exception message.
            call(132814, methodTag, aliasPrimaryId, activeLoginId, builder.append(new String(separatorCodes, 0, separatorLength)).append(e.getMessage()).toString());
            // Wrapping here stops the loop, so later rows of this table are left unchanged.
            throw new MigrationFailureException(e);
        }
    }

    /**
     * A non-empty argument wins outright; an empty one falls back to a non-zero primary id, then
     * to the first loaded row, and stays empty if neither exists. A null argument throws on
     * isEmpty.
     */
    private void validateHealowData(String healowUid) {
        if (!healowUid.isEmpty()) {
            this.userDetail.setHealowUid(healowUid);
            return;
        }
        if (this.userDetail.getPrimaryHealowId() != 0) {
            // A primary id of 42 gives the uid "42".
            healowUid = String.valueOf(this.userDetail.getPrimaryHealowId());
        } else if (this.userDetails != null && !this.userDetails.isEmpty()) {
            healowUid = this.userDetails.get(0).getHealowUid();
        }
        this.userDetail.setHealowUid(healowUid);
    }

    /**
     * Same fallback order as the uid check, with the primary user name tested by
     * FlowField.isNotNullOrEmpty instead of a non-zero test.
     */
    private void validateUserNameData(String userName) {
        if (!userName.isEmpty()) {
            this.userDetail.setUserName(userName);
            return;
        }
        if (FlowField.isNotNullOrEmpty(this.userDetail.getPrimaryUserName())) {
            userName = this.userDetail.getPrimaryUserName();
        } else if (this.userDetails != null && !this.userDetails.isEmpty()) {
            userName = this.userDetails.get(0).getUserName();
        }
        this.userDetail.setUserName(userName);
    }

    /**
     * Only one fallback here: the first loaded row's portal id, since there is no primary value to
     * try.
     */
    private void validatePortalApuIdData(String portalApuId) {
        if (!portalApuId.isEmpty()) {
            this.userDetail.setPortalApuId(portalApuId);
            return;
        }
        if (this.userDetails != null && !this.userDetails.isEmpty()) {
            portalApuId = this.userDetails.get(0).getPortalApuId();
        }
        this.userDetail.setPortalApuId(portalApuId);
    }

    /**
     * Reads the first row of a filtered four-column query into userDetail; if no row matches,
     * userDetail is left untouched.
     */
    private void setupPrimaryLoginUserData() {
        String healowIdColumn = StringUnmasker.decode("", (short) (SeedSource.seed() ^ 0xffffc64b));
        short tokenTypeKey = (short) (StringDecoderKey.seed() ^ 0xffffd0e9);
        int[] tokenTypeCodes = new int["".length()];
        CharStream tokenTypeChars = new CharStream("");
        int tokenTypeLength = 0;
        while (tokenTypeChars.hasNext()) {
            int ch = tokenTypeChars.next();
            ReflectUtil mapper = ReflectUtil.of(ch);
            // Subtracts three times the key plus the position from each code.
            tokenTypeCodes[tokenTypeLength] = mapper.codeToChar(mapper.charToCode(ch) - (tokenTypeKey + tokenTypeKey + tokenTypeKey + tokenTypeLength));
            tokenTypeLength++;
        }
        String tokenTypeColumn = new String(tokenTypeCodes, 0, tokenTypeLength);
        short accessTokenKey = (short) (SlotStore.seed() ^ 0xffffca60);
        int[] accessTokenCodes = new int["".length()];
        CharStream accessTokenChars = new CharStream("");
        int accessTokenLength = 0;
        while (accessTokenChars.hasNext()) {
            int ch = accessTokenChars.next();
            ReflectUtil mapper = ReflectUtil.of(ch);
            int code = mapper.charToCode(ch);
            short[] keys = KeyTable.keys;
            // The table entry XORs (2 * key + position) by precedence, and the result is added to
            // each code.
            accessTokenCodes[accessTokenLength] = mapper.codeToChar((keys[accessTokenLength % keys.length] ^ accessTokenKey + accessTokenKey + accessTokenLength) + code);
            accessTokenLength++;
        }
        String accessTokenColumn = new String(accessTokenCodes, 0, accessTokenLength);
        short userNameKey = (short) (RandomMixer.seed() ^ 0x411);
        short userNameStep = (short) (RandomMixer.seed() ^ 0x730c);
        int[] userNameCodes = new int["".length()];
        CharStream userNameChars = new CharStream("");
        int userNameLength = 0;
        while (userNameChars.hasNext()) {
            int ch = userNameChars.next();
            ReflectUtil mapper = ReflectUtil.of(ch);
            // Subtracts key plus position, then subtracts the step.
            userNameCodes[userNameLength] = mapper.codeToChar(mapper.charToCode(ch) - (userNameKey + userNameLength) - userNameStep);
            userNameLength++;
        }
        String[] columns = new String[4];
        columns[0] = healowIdColumn;
        columns[1] = tokenTypeColumn;
        columns[2] = accessTokenColumn;
        // The user name column is stored in the array and kept in a local in one statement, for
        // the lookup after the query.
        String userNameColumn = columns[3] = new String(userNameCodes, 0, userNameLength);
        Cursor cursor = (Cursor) DatabaseCalls.dispatch(38314, this.database,
                ReflectionUtils.decode("", (short) (RandomMixer.seed() ^ 0xa57), (short) (RandomMixer.seed() ^ 0x3df6)),
                columns,
                TextUnmasker.decode("",
                (short) (FastRandomSource.seed() ^ 0xffffca27)), null, null, null, null);
        // A cursor with no rows makes this a no-op, so the primary id stays as it was, zero by
        // default.
        if (cursor.getCount() <= 0) {
            return;
        }
        cursor.moveToFirst();
        // A value that does not parse as an int gives 0, which validateHealowData treats as no
        // primary id.
        this.userDetail.setPrimaryHealowId(NumberParser.parseIntOrDefault(cursor.getString(cursor.getColumnIndex(healowIdColumn)), 0));
        // Token type and access token are joined with FlowField.SEPARATOR into one value.
        this.userDetail.setAccessTokenWithType(cursor.getString(cursor.getColumnIndex(tokenTypeColumn)) + FlowField.SEPARATOR
                + cursor.getString(cursor.getColumnIndex(accessTokenColumn)));
        this.userDetail.setUserName(cursor.getString(cursor.getColumnIndex(userNameColumn)));
    }

    /**
     * The first message is stored as is; each later one is appended after a rebuilt separator, so
     * messages keep their order.
     */
    private void logUserDataAndException(String methodTag, String aliasPrimaryId, String activeLoginId, String exceptionDetails) {
        if (this.exceptionText.toString().isEmpty()) {
            this.exceptionText.append(exceptionDetails);
        } else {
            // This local is the same builder as the field, so appending to it changes the field.
            StringBuilder exceptionText = this.exceptionText;
            StringBuilder builder = new StringBuilder();
            short separatorKey = (short) (SlotStore.seed() ^ 0xfffffe93);
            int[] separatorCodes = new int["".length()];
            CharStream separatorChars = new CharStream("");
            int separatorLength = 0;
            while (separatorChars.hasNext()) {
                int ch = separatorChars.next();
                ReflectUtil mapper = ReflectUtil.of(ch);
                // Adds the key XOR the position to each code.
                separatorCodes[separatorLength] = mapper.codeToChar((separatorKey ^ separatorLength) + mapper.charToCode(ch));
                separatorLength++;
            }
            exceptionText.append(builder.append(new String(separatorCodes, 0, separatorLength)).append(exceptionDetails).toString());
        }
        // userDetail is refreshed with all text gathered so far after every logged error.
        this.userDetail.setException(this.exceptionText.toString());
        // Each identifier is forwarded through the dispatcher with its own op code, in the order
        // alias id, method tag, active login id.
        call(173679, aliasPrimaryId);
        call(227314, methodTag);
        call(30657, activeLoginId);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this unchecked cast checks nothing and the throwable is thrown
        // as it is; callers get T inferred as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
