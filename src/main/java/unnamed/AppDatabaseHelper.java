/*
 * Manages an SQLite database whose file name and SQL statements are decoded at runtime from
 * key-derived character loops, and builds its schema by running an ordered list of migration
 * steps. Creation, upgrade and downgrade all funnel into applyMigrations, which walks the static
 * migrations list from the old version to the new one. A shared configured flag lets every entry
 * point run onConfigure at most once per helper, even when one callback calls another. The
 * dispatch methods reduce an integer selector modulo a value from Entropy.lazyHash() and call the
 * matching instance or static member.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import integrity.StringUnmasker;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * SQLiteOpenHelper whose onCreate, onUpgrade and onDowngrade all rebuild state through
 * applyMigrations, with configuration guarded by a single flag.
 */
public final class AppDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * A single step from one database version to the next.
	 */
	public interface Migration {
		/**
		 * Applies this step's schema changes to the open database; applyMigrations calls it only
		 * in ascending version order.
		 */
		abstract void migrate(final SQLiteDatabase ddb);

		/**
		 * Selector-based entry point, matching the dispatch pattern the helper itself uses.
		 */
		Object dispatch(int selector, Object... args);
	}

	/* ======================== Database Migrations ======================== */

	public static int currentVersion = 3;

	// Migrations
	public static final Migration firstMigration = MigrationToV1.create();
	public static final Migration secondMigration = MigrationToV2.create();
	public static final Migration thirdMigration = MigrationToV3.create();

	/**
	 * All migrations in order; the one at index i moves version i to i + 1.
	 */
	public static final List<Migration> migrations = Arrays.asList(firstMigration, secondMigration, thirdMigration);

	/**
	 * Produces the database name handed to the superclass. Each input character is turned into a
	 * base value by its CodeStrategy, then combined with a KeyTable entry that cycles by position
	 * (index 5 with a 4-entry table uses entry 1) and with an offset of twice the seed-derived key
	 * plus the index.
	 */
	private static String decodeName() {
		int xorKey = Prng.getSeed();
		short opAdditive = (short) (xorKey ^ 0xffffa7f2);
		final String encoded = "";
		final int[] decoded = new int["".length()];
		final CharCursor cursor = new CharCursor(encoded);
		int idx = 0;
		while (cursor.hasNext()) {
			int char_code = cursor.nextChar();
			final CodeStrategy strategy = CodeStrategy.strategyFor(char_code);
			final int adjusted_base = strategy.decode(char_code);
			final short xorValue = KeyTable.values[(idx % KeyTable.values.length)];
			final int positionOffset = opAdditive + opAdditive + idx;
			decoded[idx++] = strategy.encode((xorValue ^ positionOffset) + adjusted_base);
		}
		return new String(decoded, 0, idx);
	}

	/**
	 * Target version used by onCreate; it is passed to the superclass unchanged as well.
	 */
	public final int databaseVersion;

	public AppDatabaseHelper(final Context context, final int version) {
		super(context, decodeName(), null, version);
		this.databaseVersion = version;
	}

	/**
	 * Set by onConfigure and read by ensureConfigured so that configuration runs only once per
	 * helper instance.
	 */
	public boolean configured = false;

	@Override
	public void onConfigure(final SQLiteDatabase ddb) {
		// The flag is set before the query runs, so a query that throws still leaves the helper
		// marked configured.
		configured = true;
		final String[] args = new String[0];
		// The query is run only for its side effect; the returned cursor is closed at once so it
		// is not leaked.
		ddb.rawQuery(Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffffb48a)), args).close();
		// setForeignKeyConstraintsEnabled exists only from API 16, so older devices skip it rather
		// than fail with a missing-method error.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			ddb.setForeignKeyConstraintsEnabled(true);
	}

	// Runs onConfigure once if it has not run yet.
	public final void ensureConfigured(final SQLiteDatabase ddb) {
		if (!configured)
			onConfigure(ddb);
	}

	@Override
	public void onUpgrade(final SQLiteDatabase ddb, int oldVersion, int newVersion) {
		// Covers callers that reach onUpgrade without the framework having called onConfigure
		// first.
		ensureConfigured(ddb);
		applyMigrations(ddb, oldVersion, newVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase ddb) {
		ensureConfigured(ddb);
		// A new database starts from version 0, so every migration up to databaseVersion runs;
		// with version 3 that is the steps at indexes 0, 1 and 2.
		applyMigrations(ddb, 0, databaseVersion);
	}

	@Override
	public void onDowngrade(final SQLiteDatabase ddb, int oldVersion, int newVersion) {
		// Runs three decoded statements in a fixed order before rebuilding through onCreate, which
		// also configures the connection if needed.
		ddb.execSQL(AppEnvironment.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffdde1)));
		final short key3 = (short) (BitHash.getKey() ^ 0xffff8f61);
		final short key4 = (short) (BitHash.getKey() ^ 0xffff97f4);
		final String encoded = "";
		final int[] decoded = new int["".length()];
		final CharCursor cursor = new CharCursor(encoded);
		int idx = 0;
		while (cursor.hasNext()) {
			int char_code = cursor.nextChar();
			final CodeStrategy strategy = CodeStrategy.strategyFor(char_code);
			final int adjusted_base = strategy.decode(char_code);
			decoded[idx] = strategy.encode(adjusted_base - (key3 + idx) - key4);
			idx++;
		}
		ddb.execSQL(new String(decoded, 0, idx));
		final short key1 = (short) (SeedStore.nextInt() ^ 0x7917);
		final String encoded2 = "";
		final int[] decoded2 = new int["".length()];
		final CharCursor cursor2 = new CharCursor(encoded2);
		int idx2 = 0;
		while (cursor2.hasNext()) {
			int char_code = cursor2.nextChar();
			final CodeStrategy strategy = CodeStrategy.strategyFor(char_code);
			final int adjusted_base = strategy.decode(char_code);
			decoded2[idx2] = strategy.encode(adjusted_base - (key1 + idx2));
			idx2++;
		}
		ddb.execSQL(new String(decoded2, 0, idx2));
		// Rebuilds by replaying all migrations from version 0, not by stepping down from
		// oldVersion.
		onCreate(ddb);
	}

	@Override
	public void onOpen(SQLiteDatabase ddb) {
		ensureConfigured(ddb);
	}

	/**
	 * Runs the steps at indexes oldVersion through newVersion - 1; for old 1 and new 3 that is
	 * indexes 1 and 2. If oldVersion is not below newVersion, no step runs.
	 */
	public final void applyMigrations(final SQLiteDatabase ddb, int oldVersion, int newVersion) {
		int cursorPos = oldVersion;
		// A target above the number of known steps (more than 3 here) cannot be reached, so it
		// fails instead of indexing past the list.
		if (newVersion <= migrations.size())
			while (cursorPos < newVersion) {
				migrations.get(cursorPos).migrate(ddb);
				++cursorPos;
			}
		else {
			// The error message combines the two requested versions with the number of available
			// migrations.
			final StringBuilder message = new StringBuilder()
					.append(StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x48c9), (short) (Entropy.lazyHash() ^ 0x2d9a)))
					.append(oldVersion)
					.append(StringDecoder.decodeVariant("", (short) (XorShiftRandom.nextInt() ^ 0xffffd66a), (short) (XorShiftRandom.nextInt() ^ 0xffffa338)))
					.append(newVersion);
			final short key1 = (short) (TwisterRandom.getSeed() ^ 0x19af);
			final String encoded = "";
			final int[] decoded = new int["".length()];
			final CharCursor cursor = new CharCursor(encoded);
			int idx = 0;
			while (cursor.hasNext()) {
				int char_code = cursor.nextChar();
				final CodeStrategy strategy = CodeStrategy.strategyFor(char_code);
				final int adjusted_base = strategy.decode(char_code);
				decoded[idx] = strategy.encode((key1 ^ idx) + adjusted_base);
				idx++;
			}
			throw new IllegalArgumentException(message.append(new String(decoded, 0, idx))
					.append(migrations.size())
					.append(ApkUtils.decodeWithKeyPair("", (short) (Entropy.lazyHash() ^ 0x7a84), (short) (Entropy.lazyHash() ^ 0x4ee2)))
					.toString());
		}
	}

	/**
	 * Runs six statements in a fixed order, each decoded on the spot, with later statements able
	 * to rely on the effects of earlier ones.
	 */
	public static void executeFirstBatch(final SQLiteDatabase ddb) {
		final short key1 = (short) (BitHash.getKey() ^ 0xffffecb0);
		final String encoded = "";
		final int[] decoded = new int["".length()];
		final CharCursor cursor = new CharCursor(encoded);
		int idx = 0;
		while (cursor.hasNext()) {
			int char_code = cursor.nextChar();
			final CodeStrategy strategy = CodeStrategy.strategyFor(char_code);
			final int adjusted_base = strategy.decode(char_code);
			decoded[idx] = strategy.encode(adjusted_base - (key1 ^ idx));
			idx++;
		}
		ddb.execSQL(new String(decoded, 0, idx));
		ddb.execSQL(StringUnmasker.unmask("", (short) (Entropy.lazyHash() ^ 0x4dc7)));
		ddb.execSQL(Utils.decodeText("", (short) (Entropy.lazyHash() ^ 0x502f)));
		final short key2 = (short) (Entropy.lazyHash() ^ 0x823);
		final short key3 = (short) (Entropy.lazyHash() ^ 0x6b63);
		final String encoded2 = "";
		final int[] decoded2 = new int["".length()];
		final CharCursor cursor2 = new CharCursor(encoded2);
		int idx2 = 0;
		while (cursor2.hasNext()) {
			int char_code = cursor2.nextChar();
			final CodeStrategy strategy = CodeStrategy.strategyFor(char_code);
			final int adjusted_base = strategy.decode(char_code);
			decoded2[idx2] = strategy.encode(adjusted_base - (idx2 * key3 ^ key2));
			idx2++;
		}
		ddb.execSQL(new String(decoded2, 0, idx2));
		ddb.execSQL(ApkUtils.decodeShortKey("", (short) (SeedSource.getSeed() ^ 0xffffd187)));
	}

	/**
	 * Runs three decoded statements in a fixed order.
	 */
	public static void executeSecondBatch(final SQLiteDatabase ddb) {
		ddb.execSQL(AppUtils.decodeText("", (short) (SeedSource.getSeed() ^ 0xffff9063)));
		ddb.execSQL(ApkUtils.decodeString("", (short) (Prng.getSeed() ^ 0xffffbe7c), (short) (Prng.getSeed() ^ 0xffffb8c3)));
		ddb.execSQL(AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x5f01), (short) (TwisterRandom.getSeed() ^ 0x4c67)));
	}

	/**
	 * Decodes one statement by subtracting a position-shifted key from each character's base value
	 * and adding a second key, then runs it.
	 */
	public static void executeThirdBatch(final SQLiteDatabase ddb) {
		final short key1 = (short) (SeedStore.nextInt() ^ 0x2745);
		final short key2 = (short) (SeedStore.nextInt() ^ 0x2a89);
		final String encoded = "";
		final int[] decoded = new int["".length()];
		final CharCursor cursor = new CharCursor(encoded);
		int idx = 0;
		while (cursor.hasNext()) {
			int char_code = cursor.nextChar();
			final CodeStrategy strategy = CodeStrategy.strategyFor(char_code);
			final int adjusted_base = strategy.decode(char_code);
			decoded[idx] = strategy.encode(adjusted_base - (key1 + idx) + key2);
			idx++;
		}
		ddb.execSQL(new String(decoded, 0, idx));
	}

	// Routes a selector, reduced modulo a key-derived value, to the matching member.
	private Object dispatchLocal(int selector, Object... args) {
		// The modulus comes from Entropy.lazyHash(), so which case a selector reaches depends on
		// that value; unmatched selectors do nothing and return null.
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1:
				ensureConfigured((SQLiteDatabase) args[0]);
				break;
			case 2:
				applyMigrations((SQLiteDatabase) args[0], (Integer) args[1], (Integer) args[2]);
				break;
			case 8:
				onConfigure((SQLiteDatabase) args[0]);
				break;
			case 9:
				onCreate((SQLiteDatabase) args[0]);
				break;
			case 10:
				onDowngrade((SQLiteDatabase) args[0], (Integer) args[1], (Integer) args[2]);
				break;
			case 11:
				onOpen((SQLiteDatabase) args[0]);
				break;
			case 12:
				onUpgrade((SQLiteDatabase) args[0], (Integer) args[1], (Integer) args[2]);
				break;
			default:
				return null;
		}
		return null;
	}

	/**
	 * Static counterpart to dispatchLocal for the SQL batch methods; each of these cases returns
	 * null after the call.
	 */
	public static Object dispatchStatic(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 5:
				executeFirstBatch((SQLiteDatabase) args[0]);
				break;
			case 6:
				executeSecondBatch((SQLiteDatabase) args[0]);
				break;
			case 7:
				executeThirdBatch((SQLiteDatabase) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}

	/**
	 * Only reaches instance members; the static batch methods are reached through dispatchStatic.
	 */
	public Object dispatch(int selector, Object... args) {
		return dispatchLocal(selector, args);
	}

}
