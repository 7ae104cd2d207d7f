package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

import java.util.List;

/** Reader that hands the database and its {@link Request} on to a {@link CursorReader}. */
public final class DatabaseQuery implements CursorReader.Reader {
    /** Reader the work is delegated to. */
    public final CursorReader source;
    /** Request passed along with the database. */
    public final Request spec;

    public DatabaseQuery(CursorReader source, Request spec) {
        this.source = source;
        this.spec = spec;
    }

    @Override
    public final Object query(Object db) {
        return queryDatabase(219990, db);
    }

    private Object queryDatabase(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 346: {
                Object db = args[0];
                return (List) source.dispatch(56199, spec, (SQLiteDatabase) db);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return queryDatabase(code, args);
    }
}
