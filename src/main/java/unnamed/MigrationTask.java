/*
 * Migrates stored user data in the background by encrypting table contents in place and reports
 * the outcome to a LoginCallback. migrate first collects every row of one table into userDetails
 * through prepareMigration, then reads a single record into userDetail through cleanUpTables.
 * Inside one database transaction it then queries several groups of tables through
 * executeStatement, and copyRows rewrites each row with its non-key columns encrypted by
 * CipherHelper; two raw SQL statements follow. A flag in secure Prefs is set false before the work
 * and set true only after the transaction is marked successful. Errors are gathered by logError
 * into userDetail, which fills ids and user name from fallbacks that rely on the two earlier reads
 * having run.
 */
package unnamed;

import com.cynelix.healowmom.utilities.CommonUtilities;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.AsyncTask;

import com.cynelix.healowmom.pojo.authentication.LoginUserDetail;
import com.cynelix.healowmom.utilities.sqlitedb.MigrationFailureException;

import java.util.ArrayList;

import app.integrity.CharCursor;
import app.integrity.TwisterRandom;
import unnamed.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.ByteHelper;
import app.integrity.BaseSeed;
import app.integrity.SeedSource;
import app.integrity.TextDecoder;
import app.integrity.StringCodec;
import app.integrity.Entropy;

public class MigrationTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Opens the writable database when the task is constructed, on the caller's thread, so
     * doInBackground never has to obtain it; the fresh LoginUserDetail and empty log are what
     * logError later fills in.
     */
    public MigrationTask(LoginCallback listener) {
        this.listener = listener;
        this.database = SessionManager.getDatabaseHelper().getWritableDatabase();
        encoder = new CipherHelper();
        exceptionLog = new StringBuilder();
        userDetail = new LoginUserDetail();
    }
    /**
     * Replaces userDetails with a new list, then queries one table for three columns with no
     * selection, grouping or ordering, so every row is read and each becomes one LoginUserDetail
     * in cursor order.
     */
    public final void prepareMigration() {
        this.userDetails = new ArrayList<LoginUserDetail>();
        final SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        final short n = (short)(BaseSeed.getSeed() ^ 0x3433);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Rebuilds a name from the characters of a literal: CharCursor yields each code,
        // CodeStrategy picks how to read it, and the decoded value is shifted back by n ^ i before
        // being re-encoded. At position 3, for example, the amount subtracted is n ^ 3, so the
        // same character decodes differently at each position.
        while (charCursor.hasNext()) {
            final int next = charCursor.next();
            final CodeStrategy strategy = CodeStrategy.valueOf(next);
            array[i] = strategy.encode(strategy.decode(next) - (n ^ i));
            ++i;
        }
        // Only the first i slots are passed to String, since i counts the characters the cursor
        // actually produced.
        builder.setTables(new String(array, 0, i));
        final short n2 = (short)(PcgRandom.getSeed() ^ 0x19);
        final int[] array2 = new int["".length()];
        final CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            final int next2 = charCursor2.next();
            final CodeStrategy strategy2 = CodeStrategy.valueOf(next2);
            array2[i2] = strategy2.encode(strategy2.decode(next2) - (n2 + n2 + n2 + i2));
            ++i2;
        }
        final String firstColumn = new String(array2, 0, i2);
        final short n3 = (short)(PcgRandom.getSeed() ^ 0x4297);
        final int[] array3 = new int["".length()];
        final CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            final int next3 = charCursor3.next();
            final CodeStrategy strategy3 = CodeStrategy.valueOf(next3);
            final int decode = strategy3.decode(next3);
            final short[] table = KeyTable.table;
            array3[i3] = strategy3.encode(decode - (table[i3 % table.length] ^ n3 + i3));
            ++i3;
        }
        final String secondColumn = new String(array3, 0, i3);
        final short n4 = (short)(TwisterRandom.getSeed() ^ 0x3864);
        final short n5 = (short)(TwisterRandom.getSeed() ^ 0x7a94);
        final int[] array4 = new int["".length()];
        final CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            final int next4 = charCursor4.next();
            final CodeStrategy strategy4 = CodeStrategy.valueOf(next4);
            array4[i4] = strategy4.encode(strategy4.decode(next4) - (i4 * n5 ^ n4));
            ++i4;
        }
        // The projection order fixes nothing about reading later, because each value is looked up
        // by column name rather than by index.
        final Cursor cursor = builder.query(this.database, new String[]{firstColumn, secondColumn, new String(array4, 0, i4)}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // The column name for the first value is rebuilt on every row, so the cost grows with
            // the number of rows, but the result is the same on each pass.
            final short n6 = (short)(TwisterRandom.getSeed() ^ 0x17a9);
            final int[] array5 = new int["".length()];
            final CharCursor charCursor5 = new CharCursor("");
            int i5 = 0;
            while (charCursor5.hasNext()) {
                final int next5 = charCursor5.next();
                final CodeStrategy strategy5 = CodeStrategy.valueOf(next5);
                array5[i5] = strategy5.encode(strategy5.decode(next5) - (n6 + n6 + i5));
                ++i5;
            }
            final String firstValue = cursor.getString(cursor.getColumnIndex(new String(array5, 0, i5)));
            final String secondValue = cursor.getString(cursor.getColumnIndex(AppUtils.decodeText("", (short)(SeedSource.getSeed() ^ 0xffffa4c6))));
            final String thirdValue = cursor.getString(cursor.getColumnIndex(TextDecoder.decode("", (short)(Prng.getSeed() ^ 0xfffffc8e), (short)(Prng.getSeed() ^ 0xfffff693))));
            // The constructor arguments go in the order first, second, third, so applyPortalApuId,
            // applyHealowUid and applyUserName read their fallbacks from these positions through
            // the getters.
            this.userDetails.add(new LoginUserDetail(firstValue, secondValue, thirdValue));
        }
    }
    /**
     * Reads one record into userDetail: the primary healow id, an access token joined to its type,
     * and the user name; if the query finds no rows, userDetail keeps its defaults and the
     * fallbacks in logError skip this source.
     */
    public final void cleanUpTables() {
        final String healowIdColumn = AppEnvironment.decodeString("", (short)(XorShiftRandom.nextInt() ^ 0xffffccfb), (short)(XorShiftRandom.nextInt() ^ 0xffff915f));
        final short n = (short)(TwisterRandom.getSeed() ^ 0x6d63);
        final short n2 = (short)(TwisterRandom.getSeed() ^ 0x32f2);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            final int next = charCursor.next();
            final CodeStrategy strategy = CodeStrategy.valueOf(next);
            array[i] = strategy.encode(strategy.decode(next) - (n + i) + n2);
            ++i;
        }
        // Four names are requested; index 0 is kept as healowIdColumn so the value can be looked
        // up by the same name after the query.
        final String[] columns = new String[4];
        columns[0] = healowIdColumn;
        final String tokenColumn = columns[1] = new String(array, 0, i);
        final String tokenTypeColumn = columns[2] = ApkSignatures.decodeString("", (short)(Prng.getSeed() ^ 0xffffd4a5), (short)(Prng.getSeed() ^ 0xfffff5f9));
        final String userNameColumn = columns[3] = ApkSignatures.decodeName("", (short)(XorShiftRandom.nextInt() ^ 0xfffff700), (short)(XorShiftRandom.nextInt() ^ 0xffffc243));
        final short n3 = (short)(SeedStore.getSeed() ^ 0x1173);
        final int[] array2 = new int["".length()];
        final CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            final int next2 = charCursor2.next();
            final CodeStrategy strategy2 = CodeStrategy.valueOf(next2);
            array2[i2] = strategy2.encode((n3 ^ i2) + strategy2.decode(next2));
            ++i2;
        }
        // The selection string is passed with null arguments, so it must be complete on its own
        // without "?" placeholders.
        final Cursor cursor = SqlDatabaseOps.query2(this.database, new String(array2, 0, i2), columns, TextDecoder.decodeMixed("", (short)(Prng.getSeed() ^ 0xffffe80c), (short)(Prng.getSeed() ^ 0xffffc134)), null, null, null, null);
        // With no rows the method returns before moveToFirst, so a missing record is treated as
        // the normal empty case and not as an error.
        if (cursor.getCount() <= 0) {
            return;
        }
        // Only the first row is used; any further rows are ignored.
        cursor.moveToFirst();
        // A non-numeric or missing id becomes 0, which applyHealowUid treats as "no primary id"
        // and skips.
        this.userDetail.setPrimaryHealowId(CommonUtilities.parseIntOrDefault(cursor.getString(cursor.getColumnIndex(healowIdColumn)), 0));
        // The token and its type are stored as one string joined by UrlVersionUtils.SEPARATOR,
        // token first.
        this.userDetail.setAccessTokenWithType(cursor.getString(cursor.getColumnIndex(tokenColumn)) + UrlVersionUtils.SEPARATOR + cursor.getString(cursor.getColumnIndex(tokenTypeColumn)));
        this.userDetail.setUserName(cursor.getString(cursor.getColumnIndex(userNameColumn)));
    }
    /**
     * Runs the whole migration and returns true only when every step inside the transaction
     * finished and the flag was set to true.
     */
    public boolean migrate() {
        final String primaryTableColumn = StringCodec.decode("", (short)(Entropy.getSeed() ^ 0xffffe82e));
        // Both reads run before the transaction opens, so their data is already in userDetails and
        // userDetail if logError needs fallbacks during the writes.
        this.prepareMigration();
        this.cleanUpTables();
        final Prefs secure = Prefs.getSecure();
        final short n = (short)(PcgRandom.getSeed() ^ 0x4dee);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            final int next = charCursor.next();
            final CodeStrategy strategy = CodeStrategy.valueOf(next);
            // This loop adds rather than subtracts: position i gets 3n + i added to its decoded
            // value, for example 3n + 2 at position 2.
            array[i] = strategy.encode(n + n + n + i + strategy.decode(next));
            ++i;
        }
        final String migrationKey = new String(array, 0, i);
        boolean b = false;
        // The flag stays false until every table has been migrated.
        secure.putBoolean(migrationKey, false);
        try {
            // Everything up to setTransactionSuccessful happens in one transaction, so a failure
            // in any table group leaves none of the rewrites committed.
            this.database.beginTransaction();
            // Each group is copied from SessionManager and the key column is put at index 0,
            // because copyRows matches rows on cursor column 0 and encrypts only columns 1 and up.
            final ArrayList<String> list = new ArrayList<String>(SessionManager.baseTables);
            list.add(0, primaryTableColumn);
            final short n2 = (short)(XorShiftRandom.nextInt() ^ 0xffffda52);
            final short n3 = (short)(XorShiftRandom.nextInt() ^ 0xffffabae);
            final int[] array2 = new int["".length()];
            final CharCursor charCursor2 = new CharCursor("");
            int i2 = 0;
            while (charCursor2.hasNext()) {
                final int next2 = charCursor2.next();
                final CodeStrategy strategy2 = CodeStrategy.valueOf(next2);
                array2[i2] = strategy2.encode(strategy2.decode(next2) - (n2 + i2) - n3);
                ++i2;
            }
            // The first argument is used both as the table queried and as the table updated in
            // copyRows.
            this.executeStatement(new String(array2, 0, i2), list);
            final ArrayList<String> list2 = new ArrayList<String>(SessionManager.extraTables);
            list2.add(0, primaryTableColumn);
            final short n4 = (short)(TwisterRandom.getSeed() ^ 0x6377);
            final int[] array3 = new int["".length()];
            final CharCursor charCursor3 = new CharCursor("");
            int i3 = 0;
            while (charCursor3.hasNext()) {
                final int next3 = charCursor3.next();
                final CodeStrategy strategy3 = CodeStrategy.valueOf(next3);
                array3[i3] = strategy3.encode(strategy3.decode(next3) - (n4 + i3));
                ++i3;
            }
            this.executeStatement(new String(array3, 0, i3), list2);
            final ArrayList<String> list3 = new ArrayList<String>(SessionManager.auxTables);
            list3.add(0, primaryTableColumn);
            final short n5 = (short)(SeedSource.getSeed() ^ 0xffffdcf0);
            final int[] array4 = new int["".length()];
            final CharCursor charCursor4 = new CharCursor("");
            int i4 = 0;
            while (charCursor4.hasNext()) {
                final int next4 = charCursor4.next();
                final CodeStrategy strategy4 = CodeStrategy.valueOf(next4);
                final int decode = strategy4.decode(next4);
                final short[] table = KeyTable.table;
                array4[i4] = strategy4.encode((table[i4 % table.length] ^ n5 + n5 + i4) + decode);
                ++i4;
            }
            this.executeStatement(new String(array4, 0, i4), list3);
            final ArrayList<String> list4 = new ArrayList<String>(SessionManager.syncTables);
            // This group is led by a different column from the other groups, so rows in these
            // tables are matched on that column instead.
            list4.add(0, ByteHelper.decodeLiteral("", (short)(Prng.getSeed() ^ 0xffff92b8)));
            this.executeStatement(ByteHelper.decodeKey("", (short)(SeedSource.getSeed() ^ 0xffffc81e)), list4);
            final ArrayList<String> list5 = new ArrayList<String>(SessionManager.cleanupTables);
            list5.add(0, primaryTableColumn);
            final short n6 = (short)(TwisterRandom.getSeed() ^ 0x6b51);
            final int[] array5 = new int["".length()];
            final CharCursor charCursor5 = new CharCursor("");
            int i5 = 0;
            while (charCursor5.hasNext()) {
                final int next5 = charCursor5.next();
                final CodeStrategy strategy5 = CodeStrategy.valueOf(next5);
                final int decode2 = strategy5.decode(next5);
                final short[] table2 = KeyTable.table;
                array5[i5] = strategy5.encode(decode2 - (table2[i5 % table2.length] ^ n6 + i5));
                ++i5;
            }
            this.executeStatement(new String(array5, 0, i5), list5);
            final short n7 = (short)(Entropy.getSeed() ^ 0xffffccff);
            final short n8 = (short)(Entropy.getSeed() ^ 0xffffa34c);
            final int[] array6 = new int["".length()];
            final CharCursor charCursor6 = new CharCursor("");
            int i6 = 0;
            while (charCursor6.hasNext()) {
                final int next6 = charCursor6.next();
                final CodeStrategy strategy6 = CodeStrategy.valueOf(next6);
                array6[i6] = strategy6.encode(strategy6.decode(next6) - (i6 * n8 ^ n7));
                ++i6;
            }
            // The two raw statements run last, after all row rewrites, and inside the same
            // transaction, so they are rolled back with everything else on failure.
            this.database.execSQL(new String(array6, 0, i6));
            final short n9 = (short)(XorShiftRandom.nextInt() ^ 0xffffbaf7);
            final int[] array7 = new int["".length()];
            final CharCursor charCursor7 = new CharCursor("");
            int i7 = 0;
            while (charCursor7.hasNext()) {
                final int next7 = charCursor7.next();
                final CodeStrategy strategy7 = CodeStrategy.valueOf(next7);
                array7[i7] = strategy7.encode(strategy7.decode(next7) - (n9 + n9 + i7));
                ++i7;
            }
            this.database.execSQL(new String(array7, 0, i7));
            // Marking success before the flag is written means the flag is true only when the
            // commit in endTransaction is already allowed.
            this.database.setTransactionSuccessful();
            Prefs.getSecure().putBoolean(migrationKey, true);
            b = true;
        }
        catch (RuntimeException ex) {
            // Blank ids and name are passed so logError falls back to the data gathered by
            // prepareMigration and cleanUpTables.
            this.logError("", "", "", new StringBuilder().append(AppUtils.decodeText("", (short)(TwisterRandom.getSeed() ^ 0x5533))).append(ex.getMessage()).toString());
            if (this.listener != null) {
                // This callback runs from doInBackground, so off the main thread; the listener may
                // be null and is then skipped.
                this.listener.onError(140, ex, this.userDetail);
            }
            // Writing false again keeps the flag false even if a step had changed it before the
            // exception.
            Prefs.getSecure().putBoolean(migrationKey, false);
        }
        finally {
            // endTransaction always runs; without setTransactionSuccessful having been reached,
            // SQLite rolls the transaction back.
            this.database.endTransaction();
        }
        return b;
    }
    @Override
    public Boolean doInBackground(final Void... array) {
        // Delegates to migrate; any exception that migrate does not catch ends the background work
        // with no result delivered to onPostExecute.
        return this.migrate();
    }
    /**
     * Calls the listener only for a true result; false or null leads to no callback here, since
     * failures were already reported through onError in migrate.
     */
    public void onMigrationFinished(final Boolean b) {
        super.onPostExecute(b);
        if (Boolean.TRUE.equals(b)) {
            if (this.listener != null) {
                this.listener.onStep(140);
            }
        }
    }
    @Override
    public void onPostExecute(final Boolean b) {
        this.onMigrationFinished(b);
    }
    // Rewrites every row with its values encrypted, matching rows on the first column.
    public final void copyRows(final String tableName, final Cursor cursor) {
        // The three values start empty so that a failure before the first row is read still passes
        // empty strings to logError.
        String portalApuId = "";
        String healowUid = "";
        String userName = "";
        try {
            // Each pass handles one row; the values read last are the ones reported if a later row
            // fails.
            while (cursor.moveToNext()) {
                final String portalColumn = AppEnvironment.decodeString("", (short)(SeedSource.getSeed() ^ 0xffffd5c4), (short)(SeedSource.getSeed() ^ 0xffffd83f));
                final String healowColumn = StringDecoder.decodeString("", (short)(Entropy.getSeed() ^ 0xffffe2d2), (short)(Entropy.getSeed() ^ 0xffffd3df));
                final short n = (short)(PcgRandom.getSeed() ^ 0x569b);
                final short n2 = (short)(PcgRandom.getSeed() ^ 0x5f2e);
                final int[] array = new int["".length()];
                final CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    final int next = charCursor.next();
                    final CodeStrategy strategy = CodeStrategy.valueOf(next);
                    final int decode = strategy.decode(next);
                    final short[] table = KeyTable.table;
                    array[i] = strategy.encode(decode - (table[i % table.length] ^ i * n2 + n));
                    ++i;
                }
                final String userNameColumn = new String(array, 0, i);
                // A column absent from this table gives index -1, and then "" is used, so tables
                // lacking these columns still migrate.
                userName = cursor.getColumnIndex(userNameColumn) != -1 ? cursor.getString(cursor.getColumnIndex(userNameColumn)) : "";
                healowUid = cursor.getColumnIndex(healowColumn) != -1 ? cursor.getString(cursor.getColumnIndex(healowColumn)) : "";
                portalApuId = cursor.getColumnIndex(portalColumn) != -1 ? cursor.getString(cursor.getColumnIndex(portalColumn)) : "";
                final int columnCount = cursor.getColumnCount();
                // The capacity is only a size hint; only columns 1 to columnCount - 1 are put in
                // the map.
                final ContentValues values = new ContentValues(cursor.getColumnCount());
                // The where clause starts with the name of cursor column 0, which executeStatement
                // places first by prepending the key column, and the rebuilt suffix completes the
                // condition.
                final StringBuilder builder = new StringBuilder().append(cursor.getColumnName(0));
                final short n3 = (short)(PcgRandom.getSeed() ^ 0x10b3);
                final short n4 = (short)(PcgRandom.getSeed() ^ 0x4472);
                final int[] array2 = new int["".length()];
                final CharCursor charCursor2 = new CharCursor("");
                int i2 = 0;
                while (charCursor2.hasNext()) {
                    final int next2 = charCursor2.next();
                    final CodeStrategy strategy2 = CodeStrategy.valueOf(next2);
                    array2[i2] = strategy2.encode(n3 + i2 + strategy2.decode(next2) - n4);
                    ++i2;
                }
                final String whereClause = builder.append(new String(array2, 0, i2)).toString();
                // The row's own value in column 0 is the only argument, so the update targets rows
                // sharing that key value.
                final String[] whereArgs = {cursor.getString(0)};
                // Column 0 is skipped so the key stays readable for matching; every other value,
                // including nulls read as strings, goes through encryptString.
                for (int column = 1; column < columnCount; column++) {
                    values.put(cursor.getColumnName(column), this.encoder.encryptString(cursor.getString(column)));
                }
                // The update is written while this cursor is still open on the same table, inside
                // the transaction opened by migrate.
                SqlDatabaseOps.update2(this.database, tableName, values, whereClause, whereArgs);
            }
        }
        catch (RuntimeException ex) {
            // The log message holds the table name and the exception text, plus the row values
            // captured before the failure.
            final StringBuilder builder = new StringBuilder().append(AppUtils.decodeLabel("", (short)(SeedSource.getSeed() ^ 0xffffabb6))).append(tableName);
            final short n5 = (short)(Entropy.getSeed() ^ 0xffffe53f);
            final short n6 = (short)(Entropy.getSeed() ^ 0xffffabbf);
            final int[] array3 = new int["".length()];
            final CharCursor charCursor3 = new CharCursor("");
            int i3 = 0;
            while (charCursor3.hasNext()) {
                final int next3 = charCursor3.next();
                final CodeStrategy strategy3 = CodeStrategy.valueOf(next3);
                final int decode = strategy3.decode(next3);
                final short[] table = KeyTable.table;
                array3[i3] = strategy3.encode((table[i3 % table.length] ^ n5 + n5 + i3 * n6) + decode);
                ++i3;
            }
            this.logError(portalApuId, healowUid, userName, builder.append(new String(array3, 0, i3)).append(ex.getMessage()).toString());
            // After logging, the failure is rethrown wrapped, so executeStatement and then migrate
            // see it and the transaction is not marked successful.
            throw new MigrationFailureException(ex);
        }
    }
    /**
     * Queries table s for the listed columns with no selection, hands every row to copyRows, and
     * closes the cursor through try-with-resources even when copyRows throws.
     */
    public final void executeStatement(final String s, final ArrayList<String> c) {
        try (Cursor query = SqlDatabaseOps.query2(this.database, s, c.toArray(new String[0]), null, null, null, null, null)) {
            this.copyRows(s, query);
        }
        catch (RuntimeException ex) {
            // A failure here is logged once more with the table name before being wrapped, so one
            // failure in copyRows yields two log entries.
            this.logError("", "", "", StringCodec.decode("", (short)(SeedSource.getSeed() ^ 0xffff9b42)) + s + AppEnvironment.decodeText("", (short)(SeedSource.getSeed() ^ 0xffffbcec)) + ex.getMessage());
            throw new MigrationFailureException(ex);
        }
    }
    /**
     * A non-empty argument wins; otherwise the first entry of userDetails supplies the portal id,
     * and if that list is null or empty the empty argument is stored.
     */
    public final void applyPortalApuId(final String portalApuId) {
        if (!portalApuId.isEmpty()) {
            this.userDetail.setPortalApuId(portalApuId);
            return;
        }
        this.userDetail.setPortalApuId(this.userDetails != null && !this.userDetails.isEmpty() ? this.userDetails.get(0).getPortalApuId() : portalApuId);
    }
    /**
     * Falls back in order: the argument, then the primary healow id as text when it is not 0, then
     * the first entry of userDetails, and finally the empty argument. With an empty argument and a
     * primary id of 42, for example, "42" is stored.
     */
    public final void applyHealowUid(final String healowUid) {
        if (healowUid.isEmpty()) {
            if (this.userDetail.getPrimaryHealowId() != 0) {
                this.userDetail.setHealowUid(String.valueOf(this.userDetail.getPrimaryHealowId()));
            }
            else if (this.userDetails != null && !this.userDetails.isEmpty()) {
                this.userDetail.setHealowUid(this.userDetails.get(0).getHealowUid());
            }
            else {
                this.userDetail.setHealowUid(healowUid);
            }
        }
        else {
            this.userDetail.setHealowUid(healowUid);
        }
    }
    /**
     * Falls back in order: the argument, then the primary user name when
     * UrlVersionUtils.isTrustedHost accepts it, then the first entry of userDetails, and finally
     * the empty argument.
     */
    public final void applyUserName(final String s) {
        if (s.isEmpty()) {
            if (UrlVersionUtils.isTrustedHost(this.userDetail.getPrimaryUserName())) {
                this.userDetail.setUserName(this.userDetail.getPrimaryUserName());
            }
            else if (this.userDetails != null && !this.userDetails.isEmpty()) {
                this.userDetail.setUserName(this.userDetails.get(0).getUserName());
            }
            else {
                this.userDetail.setUserName(s);
            }
        }
        else {
            this.userDetail.setUserName(s);
        }
    }
    /**
     * Appends the message to the running log and copies the whole log into userDetail, so the
     * exception text always holds every message so far, not just the latest.
     */
    public final void logError(final String portalApuId, final String healowUid, final String userName, final String message) {
        // The first message is stored as it is and later ones are prefixed with a separator, so
        // the log never starts with a separator.
        if (this.exceptionLog.toString().isEmpty()) {
            this.exceptionLog.append(message);
        }
        else {
            this.exceptionLog.append(TextDecoder.decode("", (short)(Prng.getSeed() ^ 0xffff8f27), (short)(Prng.getSeed() ^ 0xffffd5fb)) + message);
        }
        this.userDetail.setException(this.exceptionLog.toString());
        // The three apply calls run on every error, refreshing ids and user name from the
        // arguments or their fallbacks.
        this.applyHealowUid(healowUid);
        this.applyPortalApuId(portalApuId);
        this.applyUserName(userName);
    }
    /**
     * Holds every error message of this task in order; it starts empty and is never cleared.
     */
    public StringBuilder exceptionLog;
    /**
     * The record passed to the listener's onError, filled by cleanUpTables and logError.
     */
    public LoginUserDetail userDetail;
    /**
     * Null until prepareMigration runs; the apply methods check for null and empty before reading
     * entry 0.
     */
    public ArrayList<LoginUserDetail> userDetails;
    public final SQLiteDatabase database;
    /**
     * Encrypts each non-key column value that copyRows writes back.
     */
    public final CipherHelper encoder;
    /**
     * May be null; both callback sites check before use.
     */
    public LoginCallback listener;
}
