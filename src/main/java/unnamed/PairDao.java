/*
 * Room data-access object for string pairs. One path inserts a PairEntry between database calls c
 * and g, with g placed in a finally block. The other path runs a one-parameter query and collects
 * column 0 of every row into a list. The anonymous RowInserter binds an entry's first and second
 * fields to slots 1 and 2. Every entry point routes through a seed-reduced switch, and listNames
 * uses a fixed selector.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;

import java.util.ArrayList;
import java.util.List;

public final class PairDao implements NameSource {
    public final RoomDatabase database;
    public final RowInserter<PairEntry> insertAdapter;

    private Object dispatchQuery(int i, Object... args) {
        List list = null;
        RecycledBuffer queryBuffer;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 482:
                PairEntry pairEntry = (PairEntry) args[0];
                // Order matters: b and c run before the insert and r only after the insert
                // succeeds. g sits in finally, so it still runs when insert throws, while r is
                // skipped.
                this.database.b();
                this.database.c();
                try {
                    this.insertAdapter.insert(pairEntry);
                    this.database.r();
                    return null;
                } finally {
                    this.database.g();
                }
            case 608:
                String str = (String) args[0];
                // The buffer comes from RecycledBuffer.managePool with a runtime-computed query.
                // Slot 1 is then bound to the name, or to NULL when the name is null.
                queryBuffer = (RecycledBuffer) RecycledBuffer.managePool(5, SecurityUtils.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffff8163)), Integer.valueOf(1));
                if (str == null) {
                    queryBuffer.putNull(1);
                } else {
                    queryBuffer.putString(1, str);
                }
                this.database.b();
                // The query receives false and null as its final two arguments. The cursor is read
                // in full before it is closed.
                Cursor cursor = (Cursor) DbVersionReader.query(229862, this.database, queryBuffer, Boolean.valueOf(false), null);
                try {
                    // The list is sized from the row count and keeps only column 0 of each row. A
                    // query with no rows returns an empty list, not null.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                } catch (Throwable th) {
                    cursor.close();
                    queryBuffer.dispatch(245186);
                    throw th;
                }
                cursor.close();
                queryBuffer.dispatch(22988);
                return list;
            default:
                return null;
        }
    }

    public PairDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new RowInserter<PairEntry>(roomDatabase) {
            private Object dispatchBind(int i, Object... args) {
                String str = null;
                Dispatcher6 statement;
                int index = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
                switch (index) {
                    case 1:
                        // Slots are 1-based: first goes to slot 1 and second to slot 2. A null
                        // field is bound as NULL rather than as a string.
                        statement = (ExtendedInvoker) args[0];
                        PairEntry pairEntry = (PairEntry) args[1];
                        if (pairEntry.first == null) {
                            statement.putNull(1);
                        } else {
                            statement.putString(1, pairEntry.first);
                        }
                        if (pairEntry.second == null) {
                            statement.putNull(2);
                        } else {
                            statement.putString(2, pairEntry.second);
                        }
                        return null;
                    case 2:
                        // Re-enters dispatch with the same statement and entry, reaching whichever
                        // branch 15325 reduces to.
                        dispatch(15325, (ExtendedInvoker) args[0], (PairEntry) args[1]);
                        return null;
                    case 7:
                        short s1 = (short) (PcgRandom.nextSeed() ^ 0xffff9670);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            // Each code point is shifted by three times s1 plus its position.
                            chars[count] = codec.fromValue(s1 + s1 + s1 + count + codec.toValue(codePoint));
                            count++;
                        }
                        str = new String(chars, 0, count);
                        return str;
                    default:
                        // Unmatched remainders are delegated to RowInserter's own dispatch.
                        return super.dispatch(index, args);
                }
            }

            @Override
            public void bind(ExtendedInvoker extendedInvoker, PairEntry pairEntry) {
                // Forwards the statement and entry into the seed-reduced switch with a fixed
                // selector.
                dispatchBind(186444, extendedInvoker, pairEntry);
            }

            @Override
            public Object dispatch(int i, Object... args) {
                return dispatchBind(i, args);
            }
        };
    }

    @Override
    public List<String> listNames(String str) {
        // The raw list is returned as List<String> without a check. A selector that matches no
        // case returns null.
        return (List) dispatchQuery(199820, str);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchQuery(i, args);
    }
}
