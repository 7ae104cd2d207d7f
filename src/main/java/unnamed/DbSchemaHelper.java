/*
 * Keeps a SQLite table in line with an expected layout and restricts the database file's
 * permissions. dispatchStatic unpacks an argument array and routes it to ensureSchema or
 * lockDbFileBeta by selector remainder. ensureSchema first looks the table up by name and runs the
 * create statement when no row is found or the lookup fails. It then reads the table's column
 * names, fails on any missing required column, applies per-column upgrade statements and reports
 * columns nobody asked for. Every failure message goes through Reporter objects obtained from the
 * Ids argument.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LabelDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;
import app.loader.ZipUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DbSchemaHelper {
	/**
	 * The selector is reduced modulo a seed-derived value and the remainder picks the branch; any
	 * unmatched remainder returns null without doing anything.
	 */
	public static Object dispatchStatic(int selector, Object... args) {
		switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 1:
				// Argument slots are not in parameter order: slot 4 carries the required column
				// list and slot 3 the create statement, while slot 5 holds the optional upgrade
				// pairs.
				ensureSchema((Ids) args[0], (SQLiteDatabase) args[1], (String) args[2], (String) args[4], (String) args[3], (String[]) args[5]);
				return null;
			case 2:
				lockDbFileBeta((Ids) args[0], (SQLiteDatabase) args[1]);
				return null;
			default:
				return null;
		}
	}

	private static void ensureSchema(Ids ids, SQLiteDatabase db, String tableName, String requiredColumns, String createSql, String[] upgrades) {
		// A null Ids is rejected up front because every report below is reached through it.
		if (ids == null) {
			throw new IllegalArgumentException(ReflectUtil.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc920), (short) (RandomSource2.nextInt2() ^ 0xffffbccd)));
		}
		Cursor cursor = null;
		short nameKey = (short) (SlotStore.initSeed() ^ 0xffffa159);
		short nameStep = (short) (SlotStore.initSeed() ^ 0xffff8d4a);
		// Rebuilds the lookup column name character by character: each code point is offset by a
		// value mixed from its index, a step and a key, then re-encoded by the Codec picked for
		// that character.
		int[] nameCodes = new int["".length()];
		CharStream nameStream = new CharStream("");
		int nameLength = 0;
		while (nameStream.hasNext()) {
			int ch = nameStream.nextChar();
			Codec codec = Codec.of(ch);
			nameCodes[nameLength] = codec.encode((nameLength * nameStep ^ nameKey) + codec.decode(ch));
			nameLength++;
		}
		String lookupColumn = new String(nameCodes, 0, nameLength);

		// Look the table up; it is created when the lookup finds no row or fails
		boolean tableExists = false;
		try {
			String[] columns = new String[]{lookupColumn};
			String[] selectionArgs = new String[]{tableName};
			String table = StringDecoder.decodeString("", (short) (RandomSource.getRandomSeed() ^ 0xffffd3b8));
			short selectionKey = (short) (PcgRandom.nextSeed() ^ 0xfffff9fb);
			short selectionStep = (short) (PcgRandom.nextSeed() ^ 0xffffe81d);
			int[] selectionCodes = new int["".length()];
			CharStream selectionStream = new CharStream("");
			int selectionLength = 0;
			while (selectionStream.hasNext()) {
				int ch = selectionStream.nextChar();
				Codec codec = Codec.of(ch);
				int value = codec.decode(ch);
				short[] keys = KeyTable.KEYS;
				selectionCodes[selectionLength] = codec.encode(value - (keys[selectionLength % keys.length] ^ selectionLength * selectionStep + selectionKey));
				selectionLength++;
			}
			String selection = new String(selectionCodes, 0, selectionLength);
			cursor = db.query(table, columns, selection, selectionArgs, null, null, null);
			// moveToFirst is true only when the query returned at least one row, so an empty
			// result counts as a missing table.
			tableExists = cursor.moveToFirst();
		} catch (SQLiteException e) {
			((Reporter) ids.dispatch(153244)).dispatch(120041,
					ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xffff887c), (short) (SlotStore.initSeed() ^ 0xffffacbe)),
					tableName, e);
		} finally {
			// The cursor is closed on every path, including after a reported SQLiteException,
			// which is not rethrown here so the create step still runs.
			if (cursor != null) {
				cursor.close();
			}
		}
		if (!tableExists) {
			// Runs the caller's create statement; an SQLiteException from it escapes ensureSchema
			// unreported because it sits outside both try blocks.
			db.execSQL(createSql);
		}

		// Compare the table's columns with the required ones
		try {
			Set<String> actualColumns = new HashSet<>();
			StringBuilder queryBuilder = new StringBuilder(tableName.length() + 22);
			queryBuilder.append(ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xfffffc8d))).append(tableName);
			short suffixKey = (short) (SeedGenerator.currentSeed() ^ 0xe04);
			short suffixStep = (short) (SeedGenerator.currentSeed() ^ 0x244);
			int[] suffixCodes = new int["".length()];
			CharStream suffixStream = new CharStream("");
			int suffixLength = 0;
			while (suffixStream.hasNext()) {
				int ch = suffixStream.nextChar();
				Codec codec = Codec.of(ch);
				suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixLength * suffixStep ^ suffixKey));
				suffixLength++;
			}
			String suffix = new String(suffixCodes, 0, suffixLength);
			// Reads column names from the cursor header, which holds them even when the query
			// yields no rows; the cursor is closed before any checking.
			Cursor columnsCursor = db.rawQuery(queryBuilder.append(suffix).toString(), null);
			try {
				Collections.addAll(actualColumns, columnsCursor.getColumnNames());
			} finally {
				columnsCursor.close();
			}

			String separator = SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffe4b9), (short) (SlotStore.initSeed() ^ 0xfffff018));
			// String.split treats the separator as a regular expression. Removing each required
			// name leaves only unchecked columns in the set, and a name listed twice fails on its
			// second removal.
			for (String columnName : requiredColumns.split(separator)) {
				if (!actualColumns.remove(columnName)) {
					StringBuilder messageBuilder = new StringBuilder(tableName.length() + 35 + String.valueOf(columnName).length());
					short prefixKey = (short) (FastRandomSource.getSeed() ^ 0xffff9a41);
					int[] prefixCodes = new int["".length()];
					CharStream prefixStream = new CharStream("");
					int prefixLength = 0;
					while (prefixStream.hasNext()) {
						int ch = prefixStream.nextChar();
						Codec codec = Codec.of(ch);
						prefixCodes[prefixLength] = codec.encode((prefixKey ^ prefixLength) + codec.decode(ch));
						prefixLength++;
					}
					String prefix = new String(prefixCodes, 0, prefixLength);
					StringBuilder withTable = messageBuilder.append(prefix).append(tableName);
					short middleKey = (short) (RandomMixer.nextRandomInt() ^ 0x49b5);
					int[] middleCodes = new int["".length()];
					CharStream middleStream = new CharStream("");
					int middleLength = 0;
					while (middleStream.hasNext()) {
						int ch = middleStream.nextChar();
						Codec codec = Codec.of(ch);
						middleCodes[middleLength] = codec.encode(middleKey + middleKey + middleKey + middleLength + codec.decode(ch));
						middleLength++;
					}
					String middle = new String(middleCodes, 0, middleLength);
					// Thrown into the catch below, which reports the table and rethrows, so a
					// missing required column aborts the whole call.
					throw new SQLiteException(withTable.append(middle).append(columnName).toString());
				}
			}

			// Upgrades come in pairs: column name, then the statement that adds it
			if (upgrades != null) {
				// Pairs are read as a name at i and a statement at i + 1, so the array is expected
				// to have even length. Example: existing columns {a, b, c, d}, required a and b,
				// upgrades {c, sqlC, e, sqlE}: c is already present so sqlC is skipped, sqlE runs,
				// and d is left over.
				for (int i = 0; i < upgrades.length; i += 2) {
					if (!actualColumns.remove(upgrades[i])) {
						db.execSQL(upgrades[i + 1]);
					}
				}
			}

			// Leftover columns are reported with the table name but do not fail the call.
			if (!actualColumns.isEmpty()) {
				Reporter reporter = (Reporter) ids.dispatch(17882);
				short extraKey = (short) (SlotStore.initSeed() ^ 0xffffbe28);
				int[] extraCodes = new int["".length()];
				CharStream extraStream = new CharStream("");
				int extraLength = 0;
				while (extraStream.hasNext()) {
					int ch = extraStream.nextChar();
					Codec codec = Codec.of(ch);
					extraCodes[extraLength] = codec.encode(codec.decode(ch) - (extraKey + extraKey + extraKey + extraLength));
					extraLength++;
				}
				String extraMessage = new String(extraCodes, 0, extraLength);
				String joiner = StringDecoder.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x3d95));
				reporter.dispatch(71515, extraMessage, tableName, TextUtils.join(joiner, actualColumns));
			}
		} catch (SQLiteException e) {
			((Reporter) ids.dispatch(45973)).dispatch(160904,
					BinaryUtils.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffc66f), (short) (SlotStore.initSeed() ^ 0xffffa059)),
					tableName);
			// Rethrown after reporting so the caller still sees the failure.
			throw e;
		}
	}

	/**
	 * Clears read and write permission for everyone, then grants them back to the owner only,
	 * leaving the file readable and writable by its owner alone. Each step that returns false is
	 * reported through its own Reporter, and the following steps still run.
	 */
	private static void lockDbFileBeta(Ids ids, SQLiteDatabase db) {
		if (ids == null) {
			throw new IllegalArgumentException(
					SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0x425e)));
		}
		String mainDbFilePath = db.getPath();
		File mainDbFile = new File(mainDbFilePath);
		if (!mainDbFile.setReadable(false, false)) {
			Reporter reporter = (Reporter) ids.dispatch(89394);
			short key = (short) (SeedGenerator.currentSeed() ^ 0x47d2);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.nextChar();
				Codec codec = Codec.of(ch);
				int value = codec.decode(ch);
				short[] keys = KeyTable.KEYS;
				codes[length] = codec.encode(value - (keys[length % keys.length] ^ key + length));
				length++;
			}
			reporter.dispatch(68959, new String(codes, 0, length));
		}
		if (!mainDbFile.setWritable(false, false)) {
			Reporter reporter = (Reporter) ids.dispatch(163460);
			short key = (short) (FastRandomSource.getSeed() ^ 0xffffd1dc);
			short offset = (short) (FastRandomSource.getSeed() ^ 0xffff8944);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.nextChar();
				Codec codec = Codec.of(ch);
				codes[length] = codec.encode(key + length + codec.decode(ch) - offset);
				length++;
			}
			reporter.dispatch(137917, new String(codes, 0, length));
		}
		if (!mainDbFile.setReadable(true, true)) {
			((Reporter) ids.dispatch(211986)).dispatch(20433,
					TextDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x1ec)));
		}
		if (!mainDbFile.setWritable(true, true)) {
			((Reporter) ids.dispatch(229864)).dispatch(97053,
					LabelDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffa66c)));
		}
	}
}
