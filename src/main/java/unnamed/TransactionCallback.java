/*
 * Exceptions.Reader that binds a delegate and a TransactionEvent. When executed with a database
 * object, it asks the delegate's dispatch for a Boolean about that operation on that
 * SQLiteDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class TransactionCallback
implements Exceptions.Reader {
    public final Exceptions delegate;
    public final TransactionEvent operation;

    public TransactionCallback(Exceptions delegate, TransactionEvent operation) {
        this.delegate = delegate;
        this.operation = operation;
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 346: {
                Object database = args[0];
                // A non-SQLiteDatabase argument throws ClassCastException here; the delegate's
                // result is returned unchanged, including null.
                return (Boolean) this.delegate.dispatch(176236, this.operation, (SQLiteDatabase) database);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public final Object execute(Object object) {
        // Routes execute through handle, where unmatched ids give null.
        return (Object) this.handle(199558, object);
    }
}
