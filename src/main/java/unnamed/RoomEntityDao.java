/*
 * Data access for CacheKey rows, each a key string and an integer version. The class owns an
 * insertion adapter that binds those two fields and a holder for a reusable delete statement.
 * dispatchQuery reduces a selector to choose one operation: list every key, look up one row by
 * name, insert a row or delete by name. Inserts and deletes run inside database transactions. Each
 * query's pooled statement is released on both the success and the failure path before the method
 * returns or rethrows.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RoomEntityDao implements StringCollector {
    public final RoomDatabase database;
    public final InsertAdapter<CacheKey> insertionAdapter;
    public final RoomDaoHolder deleteAdapter;

    public RoomEntityDao(RoomDatabase db) {
        this.database = db;
        // An anonymous adapter whose bind and dispatch both go through dispatchStatement. Cases
        // that do not match fall back to the superclass dispatch.
        this.insertionAdapter = new InsertAdapter(db) {
            private Object dispatchStatement(int action, Object... args) {
                int reduced = action % (0xdfb3eda4 ^ FastRandomSource.getSeed());
                switch (reduced) {
                    case 1: { // binds the entity's fields to the statement
                        Dispatcher6 stmt = (ExtendedInvoker) args[0];
                        CacheKey cacheKey = (CacheKey) args[1];
                        // A null key becomes a NULL bind in parameter 1, and the version always
                        // goes to parameter 2.
                        if (cacheKey.key == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, cacheKey.key);
                        }
                        stmt.bindLong(2, cacheKey.version);
                        return null;
                    }
                    case 2: {
                        ExtendedInvoker stmt = (ExtendedInvoker) args[0];
                        CacheKey cacheKey = (CacheKey) args[1];
                        // Re-dispatches with a fixed selector, so binding happens here only if
                        // that selector reduces to the binding case.
                        dispatch(61297, stmt, cacheKey);
                        return null;
                    }
                    case 7: { // decodes the statement text
                        String raw = "";
                        // Each code point gets the seed-derived atemp plus its index added before
                        // it is re-encoded.
                        short atemp = (short) (PcgRandom.nextSeed() ^ 0xffffdaf2);
                        int[] buf = new int[raw.length()];
                        CharStream cs = new CharStream(raw);
                        int idx = 0;
                        while (cs.hasNext()) {
                            int cu = cs.nextChar();
                            Codec c = Codec.select(cu);
                            int made = c.decode(cu);
                            made = made + atemp;
                            made = made + idx;
                            int enc = c.encode(made);
                            buf[idx] = enc;
                            idx++;
                        }
                        return new String(buf, 0, idx);
                    }
                    default:
                        // The reduced value is passed up, not the original selector, so the
                        // superclass matches on the already reduced number.
                        return super.dispatch(reduced, args);
                }
            }

            @Override
            public void bind(ExtendedInvoker statement, Object entityObj) {
                dispatchStatement(150688, statement, entityObj);
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return dispatchStatement(selector, args);
            }
        };
        // A holder for a reusable delete statement. Its case 7 supplies the statement text, and
        // any other reduced selector goes to the superclass call.
        this.deleteAdapter = new RoomDaoHolder(db) {
            private Object dispatchSql(int selector, Object... args) {
                int reduced = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
                switch (reduced) {
                    case 7: { // decodes the statement text
                        int w1 = (RandomSource2.nextInt2() ^ 0xfffff353);
                        short offA = (short) w1;
                        int w2 = (RandomSource2.nextInt2() ^ 0xffffa722);
                        short offB = (short) w2;
                        String raw = "";
                        int mod = offA;
                        int[] out = new int[raw.length()];
                        CharStream cs = new CharStream(raw);
                        int t = 0;
                        while (cs.hasNext()) {
                            int cp = cs.nextChar();
                            Codec codec = Codec.select(cp);
                            int decoded = codec.decode(cp);
                            // Each code point is lowered by mod plus its index and raised by offB.
                            decoded = decoded - (mod + t);
                            decoded = decoded + offB;
                            int encoded = codec.encode(decoded);
                            out[t] = encoded;
                            t++;
                        }
                        return new String(out, 0, t);
                    }
                    default:
                        // As in the insertion adapter, the superclass receives the reduced
                        // selector.
                        return super.call(reduced, args);
                }
            }

            @Override
            public Object call(int selector, Object... args) {
                return dispatchSql(selector, args);
            }
        };
    }

    private Object dispatchQuery(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 356: { // listAllKeys
                RecycledBuffer statement = (RecycledBuffer) RecycledBuffer.managePool(
                        5,
                        SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0x37d7)),
                        0
                );
                database.b();
                Cursor cursor = (Cursor) DbVersionReader.query(229862, database, statement, false, null);
                ArrayList<String> keys;
                try {
                    // Sizing the list to the row count avoids regrowth. Each row contributes
                    // column 0 as a string.
                    keys = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String v = cursor.getString(0);
                        keys.add(v);
                    }
                } catch (Throwable e) {
                    // On failure the cursor is closed and the statement released with a different
                    // selector than on success, and then the error is rethrown.
                    cursor.close();
                    statement.dispatch(204322);
                    throw e;
                }
                cursor.close();
                statement.dispatch(250294);
                return keys;
            }
            case 711: { // single-row lookup by name
                String keyName = (String) args[0];
                int maskFound = (SeedGenerator.currentSeed() ^ 0x6bd1);
                short shAdj = (short) maskFound;
                int seedMix = (SeedGenerator.currentSeed() ^ 0x2084);
                short shMix = (short) seedMix;
                String raw = "";
                int[] outArr = new int[raw.length()];
                CharStream cs = new CharStream(raw);
                int ptr = 0;
                while (cs.hasNext()) {
                    int rawCp = cs.nextChar();
                    Codec c = Codec.select(rawCp);
                    int decoded = c.decode(rawCp);
                    // Each code point is offset by its index times shMix, XORed with shAdj.
                    decoded = ((ptr * shMix) ^ shAdj) + decoded;
                    int outEnc = c.encode(decoded);
                    outArr[ptr] = outEnc;
                    ptr++;
                }
                String decodedText = new String(outArr, 0, ptr);
                RecycledBuffer statement = (RecycledBuffer) RecycledBuffer.managePool(5, decodedText, 1);
                // A null name is bound as NULL instead of being passed to putString.
                if (keyName == null) statement.putNull(1);
                else statement.putString(1, keyName);
                database.b();
                Cursor cursor = (Cursor) DbVersionReader.query(229862, database, statement, false, null);
                String firstColumn = StringDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc31f));
                int iStr;
                try {
                    // Column indexes are resolved by name before the cursor moves. A failure at
                    // either lookup closes the cursor and releases the statement.
                    iStr = (Integer) CursorUtils.cursorOp(227308, cursor, firstColumn);
                } catch (Throwable e) {
                    cursor.close();
                    statement.dispatch(71514);
                    throw e;
                }
                String secondColumn = SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff8880), (short) (SlotStore.initSeed() ^ 0xfffffed8));
                CacheKey result = null;
                try {
                    int iInt = (Integer) CursorUtils.cursorOp(227308, cursor, secondColumn);
                    // Only the first row is read. When there are no rows, the result stays null.
                    if (cursor.moveToFirst()) {
                        String kv = cursor.getString(iStr);
                        int ver = cursor.getInt(iInt);
                        result = new CacheKey(kv, ver);
                    }
                } catch (Throwable e) {
                    cursor.close();
                    statement.dispatch(71514);
                    throw e;
                }
                cursor.close();
                statement.dispatch(224754);
                return result;
            }
            case 661: { // insert
                CacheKey info = (CacheKey) args[0];
                database.b();
                database.c();
                try {
                    // The finally step runs whether or not insert throws, so the transaction is
                    // closed on both paths.
                    insertionAdapter.insert(info);
                    database.r();
                    return null;
                } finally {
                    database.g();
                }
            }
            case 879: { // deleteNamed
                String targetName = (String) args[0];
                database.b();
                // The statement is borrowed from the holder and handed back to it, with a
                // selector, on both the success and the failure path.
                ExtendedInvoker deleteStatement = (ExtendedInvoker) deleteAdapter.call(74070);
                if (targetName == null) {
                    deleteStatement.bindNull(1);
                } else {
                    deleteStatement.bindString(1, targetName);
                }
                database.c();
                try {
                    ((Integer) deleteStatement.dispatch(175100)).intValue();
                    database.r();
                } catch (Throwable e) {
                    // On failure the same closing and hand-back steps run as on success, and then
                    // the error is rethrown.
                    database.g();
                    deleteAdapter.call(35765, deleteStatement);
                    throw e;
                }
                database.g();
                deleteAdapter.call(20441, deleteStatement);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public List<String> getAll() {
        return (List<String>) dispatchQuery(41220);
    }

    @Override
    public void remove(String s) {
        dispatchQuery(246063, s);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchQuery(selector, args);
    }
}
