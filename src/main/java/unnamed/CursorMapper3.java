package unnamed;

import android.database.Cursor;

import app.loader.FastRandomSource;

import java.util.List;

public final class CursorMapper3 implements Exceptions.Reader {
    @Override
    public final Object map(Object obj) {
        return process(64196, obj);
    }
    @Override
    public Object dispatch(int i, Object... args) {
        return process(i,args);
    }
    // Routes a call id, reduced by the runtime key, to its handler.
    private Object process(int id, Object... params) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 346: {
                Cursor parcel = (Cursor) params[0];
                Exceptions db = this.source;
                db.dispatch(247750, args, transformer, parcel);
                return null;
            }
        }
        return null;
    }

    public CursorMapper3(Exceptions db, List args, TransportEvent transformer) {
        this.source = db;
        this.args = args;
        this.transformer = transformer;
    }

    public final Exceptions source;
    public final List args;
    public final TransportEvent transformer;
}
