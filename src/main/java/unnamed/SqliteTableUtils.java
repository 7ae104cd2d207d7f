/*
 * Provides SQLite helpers that tie a logger to database work: limiting a database file to its
 * owner, checking whether a table exists, reading a table's column names, and bringing an existing
 * table up to a declared set of columns. Each public method passes a fixed selector and its
 * arguments to dispatch, whose switch casts args back by position, so the argument order in a
 * wrapper must match the case it reaches. The migration case calls tableExists and getColumnNames,
 * so it re-enters dispatch. Exception and warning text is built at runtime by per-character loops
 * over CodeStrategy values and seed-derived keys.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class SqliteTableUtils {
	public static void restrictFilePermissions(AndroidLogger log, SQLiteDatabase database) {
		// The database and logger are forwarded unchanged; nothing is returned, and failures of
		// the permission calls show up only as logged warnings.
		dispatch(131658, log, database);
	}

	public static void migrateTable(
	        AndroidLogger channel,
            SQLiteDatabase database,
            String tableName,
            String createText,
            String keyColumns, String[] keyColumnSQL) {
		// The arguments go on in declaration order because the migration case reads them as
		// args[0] to args[5].
		dispatch(25864, channel, database, tableName, createText, keyColumns, keyColumnSQL);
	}

	public static boolean tableExists(AndroidLogger log, SQLiteDatabase database, String tableName) {
		// The Boolean unboxed here comes from the table-lookup case, which returns true only when
		// its query found a row.
		return (Boolean)dispatch(119905, log, database, tableName);
	}

	public static Set<String> getColumnNames(SQLiteDatabase database, String tableName) {
		// The Set is cast without a type check; the column-listing case builds it as a HashSet of
		// Strings.
		return (Set)dispatch(119902, database, tableName);
	}

	// Routes each helper to its implementation by the selector's remainder.
	public static Object dispatch(int selector, Object... args) {
		// The divisor comes from Entropy.lazyHash() at runtime, so which case a selector reaches
		// depends on that value; any remainder outside 1 to 4, including a negative one, falls to
		// default and yields null.
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1: {
				SQLiteDatabase database = (SQLiteDatabase) args[0];
				String tableName = (String) args[1];
				Set<String> columnNames = new HashSet<>();
				// The capacity hint is the table name's length plus 22; String.valueOf keeps it
				// from failing on a null name, which adds the four characters of "null".
				Cursor cursor = database.rawQuery(new StringBuilder((String.valueOf(tableName).length() + 22)).append(ApkSignatures.decodeStringAlt("", (short) (Entropy.lazyHash() ^ 0x693b), (short) (Entropy.lazyHash() ^ 0x7a64))).append(tableName).append(AppUtils.decodeTextAlt("", (short) (BitHash.getKey() ^ 0xffffe58a))).toString(), null);
				try {
					// Column names come from the cursor's metadata without moving to a row, so an
					// empty table still yields its full column set.
					Collections.addAll(columnNames, cursor.getColumnNames());
					return columnNames;
				} finally {
					// The cursor is closed in finally, so it is released even though the set was
					// already returned.
					cursor.close();
				}
			}
			case 2: {
				AndroidLogger logger = (AndroidLogger) args[0];
				SQLiteDatabase database = (SQLiteDatabase) args[1];
				// A null logger is rejected before the file is touched, because each later failure
				// needs it to log a warning.
				if (logger == null) {
					short key = (short) (TwisterRandom.getSeed() ^ 0xffffb84c);
					int[] codes = new int["".length()];
					CharCursor chars = new CharCursor("");
					int index = 0;
					// Decodes the message one code point at a time
					while (chars.hasNext()) {
						int c = chars.next();
						CodeStrategy strategy = CodeStrategy.of(c);
						// Each code point is shifted by the key plus its position, so equal input
						// characters give different outputs at different positions.
						codes[index] = strategy.fromValue(strategy.toValue(c) - (key + index));
						index++;
					}
					throw new IllegalArgumentException(new String(codes, 0, index));
				}
				File file = new File(database.getPath());
				// Read and write access is first cleared for everyone (ownerOnly false) and then
				// granted to the owner alone (ownerOnly true); done in this order, the file ends
				// up usable only by its owner.
				if (!file.setReadable(false, false)) {
					logger.getWarnLogDetailed().log(SignatureUtil.decodeKeyed("", (short) (TwisterRandom.getSeed() ^ 0xffffc2dd), (short) (TwisterRandom.getSeed() ^ 0xffffbd20)));
				}
				// A refused change is logged and the next step still runs, so one failure does not
				// stop the remaining permission changes.
				if (!file.setWritable(false, false)) {
					logger.getWarnLogDetailed().log(ByteHelper.decode("", (short) (PcgRandom.getSeed() ^ 0x575b)));
				}
				if (!file.setReadable(true, true)) {
					TaggedLogger warnLog = logger.getWarnLogDetailed();
					short key = (short) (BitHash.getKey() ^ 0xffffac31);
					int[] codes = new int["".length()];
					CharCursor chars = new CharCursor("");
					int index = 0;
					while (chars.hasNext()) {
						int c = chars.next();
						CodeStrategy strategy = CodeStrategy.of(c);
						codes[index] = strategy.fromValue(key + key + key + index + strategy.toValue(c));
						index++;
					}
					warnLog.log(new String(codes, 0, index));
				}
				if (!file.setWritable(true, true)) {
					logger.getWarnLogDetailed().log(ApkUtils.decodeStringAlt("", (short) (XorShiftRandom.getSeed() ^ 0xffffdc5b), (short) (XorShiftRandom.getSeed() ^ 0xffff8254)));
				}
				return null;
			}
			case 3: {
				AndroidLogger logger = (AndroidLogger) args[0];
				SQLiteDatabase database = (SQLiteDatabase) args[1];
				String tableName = (String) args[2];
				String createText = (String) args[3];
				String keyColumns = (String) args[4];
				String[] keyColumnSQL = (String[]) args[5];
				if (logger == null) {
					short key = (short) (TwisterRandom.getSeed() ^ 0xffff8c38);
					int[] codes = new int["".length()];
					CharCursor chars = new CharCursor("");
					int index = 0;
					while (chars.hasNext()) {
						int c = chars.next();
						CodeStrategy strategy = CodeStrategy.of(c);
						codes[index] = strategy.fromValue(key + key + index + strategy.toValue(c));
						index++;
					}
					throw new IllegalArgumentException(new String(codes, 0, index));
				}
				// The create statement runs only when the table is missing, so an existing table
				// keeps its rows and is only checked and extended below.
				if (!tableExists(logger, database, tableName)) {
					database.execSQL(createText);
				}
				Set<String> columnNames;
				try {
					// A failure to read columns is logged with the table name and rethrown, so the
					// caller still sees the original SQLiteException.
					columnNames = getColumnNames(database, tableName);
				} catch (SQLiteException e) {
					logger.getChannel().logWithArg(SignatureUtil.decodeSingleKey("", (short) (Entropy.lazyHash() ^ 0x64b7)), tableName);
					throw e;
				}
				// The separator used to split keyColumns is computed from a one-character source
				// with the position-indexed KeyTable keys.
				short separatorKey = (short) (TwisterRandom.getSeed() ^ 0xffffc3b6);
				int[] separatorCodes = new int["\n".length()];
				CharCursor separatorChars = new CharCursor("\n");
				int separatorIndex = 0;
				while (separatorChars.hasNext()) {
					int c = separatorChars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int value = strategy.toValue(c);
					short[] keys = KeyTable.KEYS;
					separatorCodes[separatorIndex] = strategy.fromValue((keys[separatorIndex % keys.length] ^ separatorKey + separatorKey + separatorIndex) + value);
					separatorIndex++;
				}
				String separator = new String(separatorCodes, 0, separatorIndex);
				try {
					// String.split treats the separator as a regular expression, and each name
					// found is removed from the set of existing columns.
					for (String column : keyColumns.split(separator)) {
						// A required column that is missing is fatal, and so is one listed twice,
						// since the first occurrence already removed it from the set.
						if (!columnNames.remove(column)) {
							String prefix = Utils.decode("", (short) (SeedStore.getSeed() ^ 0x6ac9));
							short key = (short) (Prng.getSeed() ^ 0x7c6e);
							int[] codes = new int["".length()];
							CharCursor chars = new CharCursor("");
							int index = 0;
							while (chars.hasNext()) {
								int c = chars.next();
								CodeStrategy strategy = CodeStrategy.of(c);
								codes[index] = strategy.fromValue(strategy.toValue(c) - (key + key + key + index));
								index++;
							}
							String middle = new String(codes, 0, index);
							// The capacity hint is 35 plus the lengths of the table and column
							// names; the message is the prefix, table name, middle text and column
							// name.
							throw new SQLiteException(new StringBuilder((String.valueOf(tableName).length() + 35 + String.valueOf(column).length())).append(prefix).append(tableName).append(middle).append(column).toString());
						}
					}
					// Remaining pairs: column name followed by the SQL that adds it
					if (keyColumnSQL != null) {
						// keyColumnSQL holds pairs, column name at even index and the SQL that
						// adds it at the next index, so its length must be even; given {"x", sqlX,
						// "y", sqlY} where only x exists, x is removed and only sqlY runs.
						for (int i = 0; i < keyColumnSQL.length; i += 2) {
							if (!columnNames.remove(keyColumnSQL[i])) {
								database.execSQL(keyColumnSQL[i + 1]);
							}
						}
					}
					// Whatever is left are columns present in the table but not declared; they are
					// only reported, never dropped.
					if (!columnNames.isEmpty()) {
						TaggedLogger warnLogDetailed = logger.getWarnLogDetailed();
						short messageKey = (short) (XorShiftRandom.getSeed() ^ 0xffff9e32);
						int[] messageCodes = new int["".length()];
						CharCursor messageChars = new CharCursor("");
						int messageIndex = 0;
						while (messageChars.hasNext()) {
							int c = messageChars.next();
							CodeStrategy strategy = CodeStrategy.of(c);
							int value = strategy.toValue(c);
							short[] keys = KeyTable.KEYS;
							messageCodes[messageIndex] = strategy.fromValue(value - (keys[messageIndex % keys.length] ^ messageKey + messageIndex));
							messageIndex++;
						}
						String message = new String(messageCodes, 0, messageIndex);
						short joinBase = (short) (PcgRandom.getSeed() ^ 0x3c9b);
						short joinStep = (short) (PcgRandom.getSeed() ^ 0x4a72);
						int[] joinCodes = new int["".length()];
						CharCursor joinChars = new CharCursor("");
						int joinIndex = 0;
						while (joinChars.hasNext()) {
							int c = joinChars.next();
							CodeStrategy strategy = CodeStrategy.of(c);
							joinCodes[joinIndex] = strategy.fromValue(strategy.toValue(c) - (joinIndex * joinStep ^ joinBase));
							joinIndex++;
						}
						String delimiter = new String(joinCodes, 0, joinIndex);
						// The warning carries the table name and the leftover column names joined
						// with the computed delimiter.
						warnLogDetailed.logWithTwoArgs(message, tableName, TextUtils.join(delimiter, columnNames));
					}
				} catch (SQLiteException e) {
					// Both a missing required column and a failed ALTER statement end here, logged
					// with the table name and rethrown.
					logger.getChannel().logWithArg(SignatureUtil.decodeSingleKey("", (short) (Entropy.lazyHash() ^ 0x64b7)), tableName);
					throw e;
				}
				return null;
			}
			case 4: {
				AndroidLogger logger = (AndroidLogger) args[0];
				SQLiteDatabase database = (SQLiteDatabase) args[1];
				String tableName = (String) args[2];
				if (logger == null) {
					short firstKey = (short) (BitHash.getKey() ^ 0xffffbbb7);
					short secondKey = (short) (BitHash.getKey() ^ 0xffffde6e);
					int[] codes = new int["".length()];
					CharCursor chars = new CharCursor("");
					int index = 0;
					while (chars.hasNext()) {
						int c = chars.next();
						CodeStrategy strategy = CodeStrategy.of(c);
						codes[index] = strategy.fromValue(firstKey + index + strategy.toValue(c) - secondKey);
						index++;
					}
					throw new IllegalArgumentException(new String(codes, 0, index));
				}
				Cursor query = null;
				// The result stays false unless the query succeeds and returns at least one row.
				boolean z = false;
				short firstKey = (short) (Prng.getSeed() ^ 0x10cc);
				short secondKey = (short) (Prng.getSeed() ^ 0x3523);
				int[] codes = new int["".length()];
				CharCursor chars = new CharCursor("");
				int index = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					codes[index] = strategy.fromValue(firstKey + index + strategy.toValue(c) + secondKey);
					index++;
				}
				String queryTable = new String(codes, 0, index);
				String column = AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0xffffd6ce), (short) (TwisterRandom.getSeed() ^ 0xffffa9d8));
				try {
					String[] columns = new String[]{column};
					String selection = StringDecoder.decodeSeeded("", (short) (SeedSource.getSeed() ^ 0xffffedbe), (short) (SeedSource.getSeed() ^ 0xffffb11b));
					// The table name is passed as a bound selection argument rather than joined
					// into the SQL.
					query = database.query(queryTable, columns, selection, new String[]{tableName}, null, null, null);
					// moveToFirst returns true exactly when the query matched at least one row.
					z = query.moveToFirst();
				} catch (SQLiteException e) {
					TaggedLogger warnLog = logger.getWarnLogDetailed();
					short baseKey = (short) (SeedSource.getSeed() ^ 0xffff8e6f);
					short stepKey = (short) (SeedSource.getSeed() ^ 0xffff882e);
					int[] messageCodes = new int["".length()];
					CharCursor messageChars = new CharCursor("");
					int messageIndex = 0;
					while (messageChars.hasNext()) {
						int c = messageChars.next();
						CodeStrategy strategy = CodeStrategy.of(c);
						int value = strategy.toValue(c);
						short[] keys = KeyTable.KEYS;
						messageCodes[messageIndex] = strategy.fromValue(value - (keys[messageIndex % keys.length] ^ messageIndex * stepKey + baseKey));
						messageIndex++;
					}
					// A query error is logged with the table name and exception and not rethrown,
					// so this case then returns false.
					warnLog.logWithTwoArgs(new String(messageCodes, 0, messageIndex), tableName, e);
				} finally {
					if (query != null) {
						// The cursor is null when the query itself threw, so the check avoids
						// closing a cursor that was never opened.
						query.close();
					}
				}
				return z;
			}
			default:
				// Unmatched selectors return null; a caller that unboxes the result as a Boolean
				// must reach a case that returns a value.
				return null;
		}
	}
}
