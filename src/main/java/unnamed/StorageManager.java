/*
 * Keeps a local SQLite queue of serialized records, each row tagged with a small integer type, and
 * routes every operation through one integer-coded dispatch method. Writers marshal an event,
 * attribute or property into bytes, refuse payloads over 131072 bytes, and hand a (type, bytes)
 * pair onward to an insert branch that trims a full table before inserting. A reader branch loads
 * up to 100 rows in order, rebuilds each blob into the parcelable that matches its tag, and
 * deletes the rows it read in the same transaction. A shared disabled flag stops further database
 * work once a handle cannot be obtained or a SQLite error occurs, and database handles are opened
 * through the helper built in the constructor.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.PcgRandom;
import loader.StringDecoder;
import app.loader.Codec;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.EntropyState;
import app.loader.SecurityUtils;
import app.loader.ZipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends StartOnceBase and overrides dispatch so that outside calls and readEntries both go
 * through dispatchCase; selectors that dispatchCase has no case for are passed back to the
 * superclass.
 */
public final class StorageManager extends StartOnceBase
{
    /**
     * Set to true when a database handle comes back null or a SQLite error is caught; the read,
     * clear, open and insert branches test it and return without using the database. Nothing in
     * this class sets it back to false, so once set it lasts for the life of the object.
     */
    public boolean disabled;
    /**
     * Created once in the constructor with the manager, the context and the built name; the
     * opening branch calls getWritableDatabase on it.
     */
    public final DatabaseHelper helper;

    /**
     * Hands the host to the superclass, then reads the service context and makes sure the service
     * is initialized, because the helper needs both the context and the database name when it is
     * constructed.
     */
    public StorageManager(ServiceHost host)
    {
        super(host);
        Context context = INotificationService.getContext();
        INotificationService.ensureInitialized();
        // The name is built one code point at a time: each value read from the CharStream is
        // turned into a number by the Codec chosen for it, shifted by a key that mixes the current
        // seed, the position and an entry of KeyTable.KEYS, and then turned back into a character.
        short nameKey = (short) (SeedGenerator.currentSeed() ^ 0x1ea9);
        // The output array is sized by the source length, and nameLength counts the characters
        // actually written, so the String below takes only the filled part of the array.
        int[] nameChars = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext())
        {
            int ch = nameStream.next();
            Codec codec = Codec.of(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            // Because + binds tighter than ^, the value subtracted is keys[i % keys.length] XOR
            // (nameKey + nameLength), not the XOR result plus the index; the modulo lets a short
            // key table cover a name of any length.
            nameChars[nameLength] = codec.encode(value - (keys[nameLength % keys.length] ^ nameKey + nameLength));
            nameLength++;
        }
        String name = new String(nameChars, 0, nameLength);
        // The helper receives this manager, the context and the name just built.
        helper = new DatabaseHelper(this, context, name);
    }

    // Routes a dispatch code to the matching storage operation.
    private Object dispatchCase(int code, Object... args)
    {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrowUnchecked unchanged instead of being wrapped in another exception.
        try
        {
            Object result = null;
            // The selector is the remainder of code divided by a value mixed from the fast random
            // seed. Java's % keeps the sign of code, so a negative code gives a negative or zero
            // selector, and any selector other than 1 to 10 or 44 goes to the default branch. A
            // zero divisor makes % throw ArithmeticException, which the outer catch rethrows.
            int selector = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (selector)
            {
                // Clears a table outright: after a preparatory dispatch it obtains a database,
                // deletes every row, and logs the count only when at least one row was removed.
                case 1:
                {
                    // The result of this call is discarded; it is made before the database is
                    // requested.
                    dispatch(33251);
                    try
                    {
                        SQLiteDatabase database = (SQLiteDatabase) dispatch(227314);
                        // A null database ends the branch with a null result and no delete.
                        if (database == null)
                        {
                            break;
                        }
                        short tableKey = (short) (EntropyState.getCachedValue() ^ 0xffffdda3);
                        short tableStep = (short) (EntropyState.getCachedValue() ^ 0xffff8f22);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext())
                        {
                            int ch = tableStream.next();
                            Codec codec = Codec.of(ch);
                            // The table name is built the same way as the constructor's name, here
                            // with the key and step both taken from EntropyState's cached value.
                            tableChars[tableLength] = codec.encode(tableKey + tableLength + codec.decode(ch) - tableStep);
                            tableLength++;
                        }
                        String table = new String(tableChars, 0, tableLength);
                        // With a null where clause, SQLiteDatabase.delete removes every row of the
                        // table and returns how many rows it removed.
                        int rowsDeleted = database.delete(table, null, null);
                        if (rowsDeleted > 0)
                        {
                            Logger2 log = (Logger2) INotificationService.getLog().dispatch(247747);
                            String message = ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff9f21));
                            // The row count goes to the logger as a separate argument rather than
                            // being joined into the message text.
                            log.dispatch(84284, message, rowsDeleted);
                        }
                    }
                    catch (SQLiteException e)
                    {
                        ((Logger2) INotificationService.getLog().dispatch(171119)).dispatch(211984,
                                ApkSignatures.decode("", (short) (RandomSource.nextInt() ^ 0xffffcb1e)), e);
                    }
                    // A SQLiteException from the delete is logged together with the exception and
                    // swallowed, so this branch returns null whether or not the delete worked.
                    break;
                }

                // Stores an event: EventParamsCreator writes it into a fresh Parcel, the parcel is
                // marshalled to bytes, and the bytes are queued under type tag 0 unless they are
                // over the size ceiling.
                case 2:
                {
                    zzas event = (zzas) args[0];
                    // Parcel.obtain takes a parcel from the pool, and recycle returns it there.
                    // The byte array from marshall belongs to the caller, so it stays usable after
                    // the parcel is recycled.
                    Parcel parcel = Parcel.obtain();
                    boolean stored = false;
                    EventParamsCreator.writeParams(234970, event, parcel, 0);
                    byte[] bytes = parcel.marshall();
                    parcel.recycle();
                    // The ceiling is 131072 bytes, which is 128 KiB. A payload of exactly 131072
                    // bytes is still stored, while one of 131073 bytes is only logged and the
                    // branch returns false.
                    if (bytes.length > 131072)
                    {
                        Logger2 log = (Logger2) INotificationService.getLog().dispatch(166012);
                        short messageKey = (short) (SeedGenerator.currentSeed() ^ 0x4f1);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext())
                        {
                            int ch = messageStream.next();
                            Codec codec = Codec.of(ch);
                            messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageLength));
                            messageLength++;
                        }
                        log.dispatch(201767, new String(messageChars, 0, messageLength));
                    }
                    else
                    {
                        // Tag 0 and the bytes are passed in the (type, data) order that case 10
                        // reads from args[0] and args[1], and the reading branch turns tag 0 rows
                        // back into zzas.
                        stored = (Boolean) dispatch(38320, 0, bytes);
                    }
                    // The result is a Boolean, so false covers both a refused oversized payload
                    // and a store that did not succeed.
                    result = stored;
                    break;
                }

                // Follows the same path as the event branch for a zzkq attribute:
                // ConditionalPropertyCreator writes it, and the bytes are queued under tag 1,
                // which the reader turns back into zzkq.
                case 3:
                {
                    zzkq attribute = (zzkq) args[0];
                    Parcel parcel = Parcel.obtain();
                    boolean stored = false;
                    ConditionalPropertyCreator.writeConditionalProperty(86838, attribute, parcel, 0);
                    byte[] bytes = parcel.marshall();
                    parcel.recycle();
                    // The same 131072-byte ceiling applies, and an oversized attribute is logged
                    // and reported as false.
                    if (bytes.length > 131072)
                    {
                        Logger2 log = (Logger2) INotificationService.getLog().dispatch(188998);
                        short messageKey = (short) (RandomMixer.nextRandomInt() ^ 0x1b58);
                        short messageStep = (short) (RandomMixer.nextRandomInt() ^ 0x3d32);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext())
                        {
                            int ch = messageStream.next();
                            Codec codec = Codec.of(ch);
                            // Multiplication binds tighter than ^, so the index times the step is
                            // computed first and then XORed with the key before the code point
                            // value is added.
                            messageChars[messageLength] = codec.encode((messageLength * messageStep ^ messageKey) + codec.decode(ch));
                            messageLength++;
                        }
                        log.dispatch(20433, new String(messageChars, 0, messageLength));
                    }
                    else
                    {
                        stored = (Boolean) dispatch(166020, 1, bytes);
                    }
                    result = stored;
                    break;
                }

                // A zzaa property is turned into bytes by the service serializer instead of a
                // Parcel, so there is no parcel to recycle here; the 131072-byte ceiling still
                // applies, and tag 2 is used.
                case 4:
                {
                    zzaa property = (zzaa) args[0];
                    // The cast expects a byte array. A null result would fail at bytes.length with
                    // a NullPointerException, which leaves through the outer catch.
                    byte[] bytes = (byte[]) INotificationService.getSerializer().dispatch(84289, property);
                    boolean stored;
                    if (bytes.length > 131072)
                    {
                        ((Logger2) INotificationService.getLog().dispatch(204322)).dispatch(163457,
                                StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x5789)));
                        stored = false;
                    }
                    else
                    {
                        stored = (Boolean) dispatch(30658, 2, bytes);
                    }
                    result = stored;
                    break;
                }

                // Reads queued entries. It builds the column and error strings, makes a
                // preparatory dispatch, returns null while storage is disabled, and, when the
                // follow-up check is true, reads and deletes one batch inside a transaction,
                // trying up to five times.
                case 5:
                {
                    ((Integer) args[0]).intValue();
                    // The column name is built with a key and a step, both taken from
                    // SlotStore.initSeed.
                    short columnKey = (short) (SlotStore.initSeed() ^ 0xfffffd47);
                    short columnStep = (short) (SlotStore.initSeed() ^ 0xffff84e2);
                    int[] columnChars = new int["".length()];
                    CharStream columnStream = new CharStream("");
                    int columnLength = 0;
                    while (columnStream.hasNext())
                    {
                        int ch = columnStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        // + binds tighter than ^, so each key table entry is XORed with
                        // (columnLength * columnStep + columnKey) before the result is subtracted
                        // from the code point value.
                        columnChars[columnLength] = codec.encode(value - (keys[columnLength % keys.length] ^ columnLength * columnStep + columnKey));
                        columnLength++;
                    }
                    String column = new String(columnChars, 0, columnLength);
                    // The error text is built once, before any attempt, so every failed attempt
                    // logs the same message through its full or general SQLite handler.
                    short errorKey = (short) (EntropyState.getCachedValue() ^ 0xffffeddd);
                    short errorStep = (short) (EntropyState.getCachedValue() ^ 0xffffbb94);
                    int[] errorChars = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext())
                    {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        // Here the shifted key is added to the code point value, not subtracted;
                        // the multiplication and the additions finish before the XOR.
                        errorChars[errorLength] = codec.encode((keys[errorLength % keys.length] ^ errorKey + errorKey + errorLength * errorStep) + value);
                        errorLength++;
                    }
                    String errorMessage = new String(errorChars, 0, errorLength);
                    dispatch(227355);

                    // The flag is read after the preparatory dispatch, so a flag set during that
                    // call also stops the read.
                    if (disabled)
                    {
                        break;
                    }

                    // The list collects rebuilt parcelables in the order the rows are read; when
                    // the check below is false, it is returned empty.
                    List<AbstractSafeParcelable> list = new ArrayList<>();

                    if ((Boolean) dispatch(158357))
                    {
                        // Up to five attempts; a locked database waits a little longer each time.
                        int delay = 5;
                        // After successive lock failures the sleeps are 5, 25, 45, 65 and 85 ms,
                        // at most 225 ms in all before the branch gives up.
                        for (int attempt = 0; attempt < 5; attempt++)
                        {
                            SQLiteDatabase database = null;
                            Cursor cursor = null;
                            try
                            {
                                // A null database marks storage disabled and returns null at once,
                                // skipping the attempts that remain; the finally block still runs
                                // but has nothing to close.
                                database = (SQLiteDatabase) dispatch(28102);
                                if (database == null)
                                {
                                    disabled = true;
                                    return null;
                                }
                                // Reading and deleting share one transaction, so the read rows are
                                // removed only if the whole batch finishes and is marked
                                // successful.
                                database.beginTransaction();
                                String selectionValue = ZipUtil.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffb184));
                                short tableKey = (short) (RandomSource.nextInt() ^ 0xffffe325);
                                short tableStep = (short) (RandomSource.nextInt() ^ 0xffff91b4);
                                int[] tableChars = new int["".length()];
                                CharStream tableStream = new CharStream("");
                                int tableLength = 0;
                                while (tableStream.hasNext())
                                {
                                    int ch = tableStream.next();
                                    Codec codec = Codec.of(ch);
                                    tableChars[tableLength] = codec.encode(codec.decode(ch) - (tableLength * tableStep ^ tableKey));
                                    tableLength++;
                                }
                                String table = new String(tableChars, 0, tableLength);

                                // lastRowId stays -1 when the batch turns out empty, and that
                                // value is then used as the bound of the delete.
                                long lastRowId = -1L;
                                long startRowId;
                                Cursor firstCursor = null;
                                // A first query reads one column, filtered by a single argument
                                // and shaped by the built order and limit strings. The long in the
                                // first row becomes the starting id, or -1 when no row matches.
                                try
                                {
                                    String[] firstColumns = new String[] {column};
                                    String firstSelection = SignatureVerifier.decodeString("",
                                            (short) (PcgRandom.nextSeed() ^ 0xffffe35a),
                                            (short) (PcgRandom.nextSeed() ^ 0xffffab8c));
                                    String[] firstSelectionArgs = new String[] {selectionValue};
                                    short orderKey = (short) (PcgRandom.nextSeed() ^ 0xffffe3d8);
                                    int[] orderChars = new int["".length()];
                                    CharStream orderStream = new CharStream("");
                                    int orderLength = 0;
                                    while (orderStream.hasNext())
                                    {
                                        int ch = orderStream.next();
                                        Codec codec = Codec.of(ch);
                                        // The position is XORed with the key and then added to the
                                        // code point value, because the parentheses group only the
                                        // XOR.
                                        orderChars[orderLength] = codec.encode((orderKey ^ orderLength) + codec.decode(ch));
                                        orderLength++;
                                    }
                                    String orderBy = new String(orderChars, 0, orderLength);
                                    short limitKey = (short) (SlotStore.initSeed() ^ 0xffff9cd7);
                                    int[] limitChars = new int["".length()];
                                    CharStream limitStream = new CharStream("");
                                    int limitLength = 0;
                                    while (limitStream.hasNext())
                                    {
                                        int ch = limitStream.next();
                                        Codec codec = Codec.of(ch);
                                        // The key is added three times, plus the position, to each
                                        // code point value of the limit string.
                                        limitChars[limitLength] = codec.encode(limitKey + limitKey + limitKey + limitLength + codec.decode(ch));
                                        limitLength++;
                                    }
                                    String limit = new String(limitChars, 0, limitLength);
                                    firstCursor = database.query(table, firstColumns, firstSelection, firstSelectionArgs, null,
                                            null, orderBy, limit);
                                    if (firstCursor.moveToFirst())
                                    {
                                        startRowId = firstCursor.getLong(0);
                                    }
                                    else
                                    {
                                        startRowId = -1L;
                                    }
                                }
                                finally
                                {
                                    // The first cursor is closed in its own finally block, so it
                                    // is released before the batch query opens a second cursor,
                                    // even if reading it throws.
                                    if (firstCursor != null)
                                        firstCursor.close();
                                }

                                String where;
                                String[] whereArgs;
                                // With no starting id, the batch query has no where clause and
                                // reads from the start in its sort order; otherwise the id is
                                // passed as the single where argument.
                                if (startRowId == -1L)
                                {
                                    where = null;
                                    whereArgs = null;
                                }
                                else
                                {
                                    where = ReflectionUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffc16b));
                                    whereArgs = new String[] {String.valueOf(startRowId)};
                                }
                                String typeColumn = StringDecoder.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff9522));
                                short dataKey = (short) (PcgRandom.nextSeed() ^ 0xffffc42d);
                                short dataStep = (short) (PcgRandom.nextSeed() ^ 0xffffa166);
                                int[] dataChars = new int["".length()];
                                CharStream dataStream = new CharStream("");
                                int dataLength = 0;
                                while (dataStream.hasNext())
                                {
                                    int ch = dataStream.next();
                                    Codec codec = Codec.of(ch);
                                    dataChars[dataLength] = codec.encode(codec.decode(ch) - (dataKey + dataLength) - dataStep);
                                    dataLength++;
                                }
                                String dataColumn = new String(dataChars, 0, dataLength);
                                // Column order matters: index 0 is the same column the first query
                                // read, index 1 is the integer type tag and index 2 is the blob,
                                // matching the getLong, getInt and getBlob calls in the loop.
                                String[] columns = new String[] {column, typeColumn, dataColumn};
                                String queueTable = ReflectUtil.decode("",
                                        (short) (FastRandomSource.getSeed() ^ 0xffffaa14),
                                        (short) (FastRandomSource.getSeed() ^ 0xfffffb54));
                                String queueOrderBy = ByteUtils.decodeKeyed("", (short) (EntropyState.getCachedValue() ^ 0xffffd9bd));
                                // No more than 100 rows are read per call; the limit is given to
                                // query as the string "100".
                                cursor = database.query(queueTable, columns, where, whereArgs,
                                        null, null, queueOrderBy, Integer.toString(100));

                                // lastRowId is updated before the tag is examined, so rows that
                                // fail to parse or carry an unknown tag still move the delete
                                // bound forward and are removed with the rest.
                                while (cursor.moveToNext())
                                {
                                    lastRowId = cursor.getLong(0);
                                    int type = cursor.getInt(1);
                                    byte[] blob = cursor.getBlob(2);

                                    // Tag 0 rows are rebuilt as zzas. unmarshall copies the blob
                                    // into the parcel and setDataPosition(0) rewinds it, because
                                    // createFromParcel reads from the current position, which is
                                    // at the end after unmarshall.
                                    if (type == 0)
                                    {
                                        Parcel parcel = Parcel.obtain();
                                        zzas event;
                                        try
                                        {
                                            parcel.unmarshall(blob, 0, blob.length);
                                            parcel.setDataPosition(0);
                                            event = zzas.CREATOR.createFromParcel(parcel);
                                        }
                                        catch (SafeParcelReader.ParseException e)
                                        {
                                            // A ParseException means the blob could not be read as
                                            // this type: it is logged, the entry is dropped, and
                                            // the loop goes on to the next row.
                                            Logger2 log = (Logger2) INotificationService.getLog().dispatch(171119);
                                            short messageKey = (short) (SeedGenerator.currentSeed() ^ 0x5dd6);
                                            short messageStep = (short) (SeedGenerator.currentSeed() ^ 0x53b1);
                                            int[] messageChars = new int["".length()];
                                            CharStream messageStream = new CharStream("");
                                            int messageLength = 0;
                                            while (messageStream.hasNext())
                                            {
                                                int ch = messageStream.next();
                                                Codec codec = Codec.of(ch);
                                                messageChars[messageLength] = codec.encode(messageKey + messageLength + codec.decode(ch) - messageStep);
                                                messageLength++;
                                            }
                                            String message = new String(messageChars, 0, messageLength);
                                            log.dispatch(117485, message);
                                            event = null;
                                        }
                                        finally
                                        {
                                            // Recycling in finally returns the parcel to the pool
                                            // whether the rebuild succeeded or threw.
                                            parcel.recycle();
                                        }
                                        if (event != null)
                                        {
                                            list.add(event);
                                        }
                                    }
                                    else if (type == 1)
                                    {
                                        // Tag 1 follows the same rebuild, log and recycle path,
                                        // producing zzkq through its CREATOR.
                                        Parcel parcel = Parcel.obtain();
                                        zzkq attribute;
                                        try
                                        {
                                            parcel.unmarshall(blob, 0, blob.length);
                                            parcel.setDataPosition(0);
                                            attribute = zzkq.CREATOR.createFromParcel(parcel);
                                        }
                                        catch (SafeParcelReader.ParseException e)
                                        {
                                            Logger2 log = (Logger2) INotificationService.getLog().dispatch(150687);
                                            short messageKey = (short) (SeedGenerator.currentSeed() ^ 0x60ad);
                                            int[] messageChars = new int["".length()];
                                            CharStream messageStream = new CharStream("");
                                            int messageLength = 0;
                                            while (messageStream.hasNext())
                                            {
                                                int ch = messageStream.next();
                                                Codec codec = Codec.of(ch);
                                                messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength));
                                                messageLength++;
                                            }
                                            String message = new String(messageChars, 0, messageLength);
                                            log.dispatch(191551, message);
                                            attribute = null;
                                        }
                                        finally
                                        {
                                            parcel.recycle();
                                        }
                                        if (attribute != null)
                                        {
                                            list.add(attribute);
                                        }
                                    }
                                    else if (type == 2)
                                    {
                                        // Tag 2 follows the same path, producing zzaa through its
                                        // CREATOR.
                                        Parcel parcel = Parcel.obtain();
                                        zzaa property;
                                        try
                                        {
                                            parcel.unmarshall(blob, 0, blob.length);
                                            parcel.setDataPosition(0);
                                            property = zzaa.CREATOR.createFromParcel(parcel);
                                        }
                                        catch (SafeParcelReader.ParseException e)
                                        {
                                            Logger2 log = (Logger2) INotificationService.getLog().dispatch(109823);
                                            String message = ApkSignatures.decode("", (short) (RandomSource2.nextInt() ^ 0xffffc8cc));
                                            log.dispatch(97053, message);
                                            property = null;
                                        }
                                        finally
                                        {
                                            parcel.recycle();
                                        }
                                        if (property != null)
                                        {
                                            list.add(property);
                                        }
                                    }
                                    else if (type == 3)
                                    {
                                        // Tag 3 rows carry nothing to rebuild: they are logged and
                                        // skipped, but they are still deleted below because they
                                        // lie within the delete bound.
                                        Logger2 log = (Logger2) INotificationService.getLog().dispatch(56192);
                                        short messageKey = (short) (RandomMixer.nextRandomInt() ^ 0x53e);
                                        int[] messageChars = new int["".length()];
                                        CharStream messageStream = new CharStream("");
                                        int messageLength = 0;
                                        while (messageStream.hasNext())
                                        {
                                            int ch = messageStream.next();
                                            Codec codec = Codec.of(ch);
                                            messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageLength));
                                            messageLength++;
                                        }
                                        String message = new String(messageChars, 0, messageLength);
                                        log.dispatch(17879, message);
                                    }
                                    else
                                    {
                                        // Any other tag is logged and skipped, and the row is
                                        // still removed with the batch.
                                        Logger2 log = (Logger2) INotificationService.getLog().dispatch(222199);
                                        short messageKey = (short) (RandomSource.nextInt() ^ 0xffff9d25);
                                        short messageStep = (short) (RandomSource.nextInt() ^ 0xffffbd39);
                                        int[] messageChars = new int["".length()];
                                        CharStream messageStream = new CharStream("");
                                        int messageLength = 0;
                                        while (messageStream.hasNext())
                                        {
                                            int ch = messageStream.next();
                                            Codec codec = Codec.of(ch);
                                            messageChars[messageLength] = codec.encode((messageLength * messageStep ^ messageKey) + codec.decode(ch));
                                            messageLength++;
                                        }
                                        String message = new String(messageChars, 0, messageLength);
                                        log.dispatch(158349, message);
                                    }
                                }

                                // Removes the rows read above, up to the last row id.
                                String[] deleteArgs = new String[] {Long.toString(lastRowId)};
                                // The delete uses lastRowId, the id of the final row read, as its
                                // single argument; with an empty batch that argument is "-1".
                                String deleteTable = StringDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffe607));
                                String deleteWhere = SecurityUtils.decodeString("",
                                        (short) (PcgRandom.nextSeed() ^ 0xffffcf4e),
                                        (short) (PcgRandom.nextSeed() ^ 0xffffd061));
                                // delete returns how many rows it removed. A count below
                                // list.size() is logged, for example 98 deleted rows against 100
                                // rebuilt entries; skipped rows only make the deleted count
                                // larger.
                                if (database.delete(deleteTable, deleteWhere, deleteArgs) < list.size())
                                {
                                    Logger2 log = (Logger2) INotificationService.getLog().dispatch(168565);
                                    short messageKey = (short) (EntropyState.getCachedValue() ^ 0xffff911e);
                                    short messageStep = (short) (EntropyState.getCachedValue() ^ 0xffffb64c);
                                    int[] messageChars = new int["".length()];
                                    CharStream messageStream = new CharStream("");
                                    int messageLength = 0;
                                    while (messageStream.hasNext())
                                    {
                                        int ch = messageStream.next();
                                        Codec codec = Codec.of(ch);
                                        int value = codec.decode(ch);
                                        short[] keys = KeyTable.KEYS;
                                        messageChars[messageLength] = codec.encode((keys[messageLength % keys.length]
                                                ^ messageKey + messageKey + messageLength * messageStep) + value);
                                        messageLength++;
                                    }
                                    String message = new String(messageChars, 0, messageLength);
                                    log.dispatch(99607, message);
                                }

                                // Marking the transaction successful before endTransaction commits
                                // the delete; the list is returned from inside the loop, so no
                                // later attempt runs.
                                database.setTransactionSuccessful();
                                database.endTransaction();
                                return list;
                            }
                            catch (SQLiteFullException e)
                            {
                                ((Logger2) INotificationService.getLog().dispatch(114931)).dispatch(194106, errorMessage, e);
                                // SQLiteFullException and SQLiteDatabaseLockedException are
                                // subclasses of SQLiteException, so their handlers must come
                                // before the general one to be reached. A full database is logged
                                // and marks storage disabled, and the loop then moves on to its
                                // next attempt.
                                disabled = true;
                            }
                            catch (SQLiteDatabaseLockedException e)
                            {
                                // A locked database is the only failure that waits: the thread
                                // sleeps for the current delay, which then grows by 20 ms.
                                SystemClock.sleep(delay);
                                delay += 20;
                            }
                            catch (SQLiteException e)
                            {
                                // Ending the transaction without marking it successful rolls back
                                // any delete made during this attempt.
                                if (database != null && database.inTransaction())
                                    database.endTransaction();
                                ((Logger2) INotificationService.getLog().dispatch(30649)).dispatch(22988, errorMessage, e);
                                disabled = true;
                            }
                            finally
                            {
                                // The cursor and database are closed after every attempt,
                                // including the one that returns, so each attempt opens a fresh
                                // handle through dispatch.
                                if (cursor != null)
                                    cursor.close();
                                if (database != null)
                                    database.close();
                            }
                        }

                        ((Logger2) INotificationService.getLog().dispatch(173676)).dispatch(10217,
                                ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb574)));
                        // Reached only when all five attempts end without returning. The break
                        // leaves result null, so the caller gets null here rather than an empty
                        // list.
                        break;
                    }
                    // Reached when the check was false: the empty list is returned.
                    result = list;
                    break;
                }

                // Queues a row with tag 3 and an empty payload through the same (type, data) call
                // shape; the reading branch logs such rows and discards them.
                case 6:
                {
                    byte[] bytes = new byte[0];
                    // Unboxing the returned Boolean throws a NullPointerException if the call
                    // returns null, and the outer catch rethrows it.
                    result = ((Boolean) dispatch(160912, 3, bytes)).booleanValue();
                    break;
                }

                // Deletes rows whose where argument is 3, the tag that case 6 stores with an empty
                // payload. It runs in a transaction with the same five-attempt retry, returns true
                // on success, and returns false when storage is disabled or every attempt fails.
                case 7:
                {
                    short errorKey = (short) (FastRandomSource.getSeed() ^ 0xffff9734);
                    short errorStep = (short) (FastRandomSource.getSeed() ^ 0xffffd6ee);
                    int[] errorChars = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext())
                    {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        // The error text is built before the loop so each failing attempt logs the
                        // same message.
                        errorChars[errorLength] = codec.encode(codec.decode(ch) - (errorLength * errorStep ^ errorKey));
                        errorLength++;
                    }
                    String errorMessage = new String(errorChars, 0, errorLength);
                    dispatch(209477);

                    // The preparatory dispatch always runs first. Because && short-circuits, the
                    // check is not called at all while storage is disabled.
                    if (!disabled && (Boolean) dispatch(71521))
                    {
                        int delay = 5;
                        for (int attempt = 0; attempt < 5; attempt++)
                        {
                            SQLiteDatabase database = null;
                            try
                            {
                                // A null database disables storage and returns false at once,
                                // without logging.
                                database = (SQLiteDatabase) dispatch(84290);
                                if (database == null)
                                {
                                    // Returning here also skips the closing log below; the finally
                                    // block finds no handle to close.
                                    disabled = true;
                                    return false;
                                }
                                database.beginTransaction();
                                String[] whereArgs = new String[] {Integer.toString(3)};
                                String table = SignatureVerifier.decodeString("",
                                        (short) (RandomSource2.nextInt() ^ 0xffffe9d8),
                                        (short) (RandomSource2.nextInt() ^ 0xffff91fd));
                                String where = ReflectionUtils.decodeLiteral("", (short) (RandomSource2.nextInt() ^ 0xfffffc86));
                                // The number of deleted rows is not checked, so a delete that
                                // matches nothing still counts as success.
                                database.delete(table, where, whereArgs);
                                database.setTransactionSuccessful();
                                database.endTransaction();
                                // Returning true from inside the loop ends the branch after the
                                // commit, so later attempts never start.
                                return true;
                            }
                            catch (SQLiteFullException e)
                            {
                                ((Logger2) INotificationService.getLog().dispatch(201767)).dispatch(214538, errorMessage, e);
                                disabled = true;
                            }
                            catch (SQLiteDatabaseLockedException e)
                            {
                                SystemClock.sleep(delay);
                                delay += 20;
                            }
                            catch (SQLiteException e)
                            {
                                // The transaction is ended only if one is still open, which rolls
                                // back the delete made during this attempt.
                                if (database != null)
                                {
                                    if (database.inTransaction())
                                        database.endTransaction();
                                }
                                ((Logger2) INotificationService.getLog().dispatch(97053)).dispatch(137918, errorMessage, e);
                                disabled = true;
                            }
                            finally
                            {
                                if (database != null)
                                    database.close();
                            }
                        }

                        // Reached after five failed attempts; it logs once and then falls through
                        // to the false result.
                        Logger2 log = (Logger2) INotificationService.getLog().dispatch(43422);
                        short messageKey = (short) (RandomSource.nextInt() ^ 0xffffc81b);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext())
                        {
                            int ch = messageStream.next();
                            Codec codec = Codec.of(ch);
                            messageChars[messageLength] = codec.encode(messageKey + messageKey + messageKey + messageLength + codec.decode(ch));
                            messageLength++;
                        }
                        log.dispatch(1, new String(messageChars, 0, messageLength));
                    }
                    result = false;
                    break;
                }

                // Opens the database: returns null while storage is disabled, otherwise returns
                // the helper's writable database; a null handle sets disabled and also gives a
                // null result.
                case 8:
                {
                    if (disabled)
                        return null;
                    // getWritableDatabase can create or upgrade the database the first time it is
                    // used, and any exception it throws leaves through the outer catch.
                    SQLiteDatabase db = helper.getWritableDatabase();
                    if (db == null)
                    {
                        disabled = true;
                        break;
                    }
                    result = db;
                    break;
                }

                // Reports whether a database file with the built name exists in the app's database
                // directory, without opening or creating it.
                case 9:
                {
                    Context context = INotificationService.getContext();
                    INotificationService.ensureInitialized();
                    short nameKey = (short) (RandomSource.nextInt() ^ 0xffffc5c8);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext())
                    {
                        int ch = nameStream.next();
                        Codec codec = Codec.of(ch);
                        nameChars[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameKey + nameKey + nameLength));
                        nameLength++;
                    }
                    // getDatabasePath only forms the file path; exists() checks the file system,
                    // so a missing file gives false rather than an error.
                    result = context.getDatabasePath(new String(nameChars, 0, nameLength)).exists();
                    break;
                }

                // Inserts one (type, data) row: args[0] must be an Integer tag and args[1] the
                // byte array, and a wrong type throws ClassCastException, which the outer catch
                // rethrows.
                case 10:
                {
                    int type = (Integer) args[0];
                    byte[] data = (byte[]) args[1];
                    // The preparatory dispatch runs before the flag is read, so a flag set during
                    // that call also stops the insert and gives false.
                    dispatch(196707);

                    if (!disabled)
                    {
                        ContentValues values = new ContentValues();
                        Integer typeValue = type;
                        short typeKey = (short) (RandomSource2.nextInt() ^ 0xffffa92c);
                        int[] typeChars = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext())
                        {
                            int ch = typeStream.next();
                            Codec codec = Codec.of(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // The sums are computed before the XOR, so each key table entry is
                            // XORed with twice the key plus the index before the code point value
                            // is added.
                            typeChars[typeLength] = codec.encode((keys[typeLength % keys.length] ^ typeKey + typeKey + typeLength) + value);
                            typeLength++;
                        }
                        values.put(new String(typeChars, 0, typeLength), typeValue);
                        short dataKey = (short) (RandomSource.nextInt() ^ 0xfffff532);
                        short dataStep = (short) (RandomSource.nextInt() ^ 0xffffa15f);
                        int[] dataChars = new int["".length()];
                        CharStream dataStream = new CharStream("");
                        int dataLength = 0;
                        while (dataStream.hasNext())
                        {
                            int ch = dataStream.next();
                            Codec codec = Codec.of(ch);
                            dataChars[dataLength] = codec.encode(codec.decode(ch) - (dataKey + dataLength) - dataStep);
                            dataLength++;
                        }
                        values.put(new String(dataChars, 0, dataLength), data);
                        // The service is checked again just before the retry loop opens the
                        // database.
                        INotificationService.ensureInitialized();

                        // Up to five attempts; a locked database waits a little longer each time.
                        int delay = 5;
                        // As in the reading branch, lock failures sleep 5, 25, 45, 65 and then 85
                        // ms before the branch gives up.
                        for (int attempt = 0; attempt < 5; attempt++)
                        {
                            SQLiteDatabase database = null;
                            Cursor cursor = null;
                            try
                            {
                                // A null database disables storage and returns false at once,
                                // skipping the remaining attempts and the closing log.
                                database = (SQLiteDatabase) dispatch(242638);
                                if (database == null)
                                {
                                    disabled = true;
                                    return false;
                                }
                                database.beginTransaction();
                                String countQuery = ReflectUtil.decode("",
                                        (short) (FastRandomSource.getSeed() ^ 0xfffff3a7),
                                        (short) (FastRandomSource.getSeed() ^ 0xffff83d6));
                                // rawQuery runs the built count statement. rowCount stays 0 when
                                // the cursor is null or has no first row, in which case no
                                // trimming happens.
                                cursor = database.rawQuery(countQuery, null);
                                long rowCount = 0L;
                                if (cursor != null)
                                {
                                    if (cursor.moveToFirst())
                                    {
                                        rowCount = cursor.getLong(0);
                                    }
                                }
                                short tableKey = (short) (PcgRandom.nextSeed() ^ 0xffffd099);
                                int[] tableChars = new int["".length()];
                                CharStream tableStream = new CharStream("");
                                int tableLength = 0;
                                while (tableStream.hasNext())
                                {
                                    int ch = tableStream.next();
                                    Codec codec = Codec.of(ch);
                                    int value = codec.decode(ch);
                                    short[] keys = KeyTable.KEYS;
                                    // The table name is built the way the constructor builds the
                                    // database name, with its own key taken from PcgRandom.
                                    tableChars[tableLength] = codec.encode(value - (keys[tableLength % keys.length] ^ tableKey + tableLength));
                                    tableLength++;
                                }
                                String table = new String(tableChars, 0, tableLength);

                                // Keeps the table below 100000 rows before inserting.
                                if (rowCount >= 100000L)
                                {
                                    Logger2 log = (Logger2) INotificationService.getLog().dispatch(173673);
                                    short messageKey = (short) (EntropyState.getCachedValue() ^ 0xffffa5c9);
                                    short messageStep = (short) (EntropyState.getCachedValue() ^ 0xffff9d58);
                                    int[] messageChars = new int["".length()];
                                    CharStream messageStream = new CharStream("");
                                    int messageLength = 0;
                                    while (messageStream.hasNext())
                                    {
                                        int ch = messageStream.next();
                                        Codec codec = Codec.of(ch);
                                        messageChars[messageLength] = codec.encode(messageKey + messageLength + codec.decode(ch) - messageStep);
                                        messageLength++;
                                    }
                                    String message = new String(messageChars, 0, messageLength);
                                    log.dispatch(186443, message);
                                    long excess = 100000L - rowCount + 1L;
                                    String[] deleteArgs = new String[] {Long.toString(excess)};
                                    String deleteWhere = ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffe57b));
                                    // The row count that delete returns is compared with the value
                                    // it was asked to remove.
                                    long deleted = database.delete(table, deleteWhere, deleteArgs);
                                    if (deleted != excess)
                                    {
                                        Logger2 warning = (Logger2) INotificationService.getLog().dispatch(143025);
                                        short mismatchKey = (short) (RandomSource.nextInt() ^ 0xffff975e);
                                        int[] mismatchChars = new int["".length()];
                                        CharStream mismatchStream = new CharStream("");
                                        int mismatchLength = 0;
                                        while (mismatchStream.hasNext())
                                        {
                                            int ch = mismatchStream.next();
                                            Codec codec = Codec.of(ch);
                                            mismatchChars[mismatchLength] = codec.encode(mismatchKey + mismatchKey + mismatchLength + codec.decode(ch));
                                            mismatchLength++;
                                        }
                                        String mismatch = new String(mismatchChars, 0, mismatchLength);
                                        // The warning gets the requested value, the deleted count
                                        // and their difference as separate arguments.
                                        warning.dispatch(201770, mismatch, excess, deleted, excess - deleted);
                                    }
                                }

                                // insertOrThrow throws on failure instead of returning -1, so a
                                // failed insert reaches the catch blocks and is never committed.
                                database.insertOrThrow(table, null, values);
                                database.setTransactionSuccessful();
                                database.endTransaction();
                                // The commit and the true result happen only after the trim and
                                // the insert have both finished inside the same transaction.
                                return true;
                            }
                            catch (SQLiteFullException e)
                            {
                                Logger2 log = (Logger2) INotificationService.getLog().dispatch(163457);
                                String message = SignatureVerifier.decodeText("",
                                        (short) (SeedGenerator.currentSeed() ^ 0x254),
                                        (short) (SeedGenerator.currentSeed() ^ 0x7bc2));
                                log.dispatch(33204, message, e);
                                // A full database is logged with its exception and disables
                                // storage; the loop still goes on to its next attempt.
                                disabled = true;
                            }
                            catch (SQLiteDatabaseLockedException e)
                            {
                                // A locked database waits the current delay and then grows it by
                                // 20 ms before the next attempt.
                                SystemClock.sleep(delay);
                                delay += 20;
                            }
                            catch (SQLiteException e)
                            {
                                if (database != null && database.inTransaction())
                                    database.endTransaction();
                                Logger2 log = (Logger2) INotificationService.getLog().dispatch(224753);
                                String message = SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0x34d3));
                                log.dispatch(155796, message, e);
                                // The transaction is ended first if still open, which rolls back
                                // the trim and the insert of this attempt, and then storage is
                                // disabled.
                                disabled = true;
                            }
                            finally
                            {
                                // The count cursor and the database are closed after every
                                // attempt, so the next attempt starts with a fresh handle.
                                if (cursor != null)
                                    cursor.close();
                                if (database != null)
                                    database.close();
                            }
                        }

                        // Reached after five attempts that did not return; it logs once and falls
                        // through to false.
                        Logger2 log = (Logger2) INotificationService.getLog().dispatch(211991);
                        short messageKey = (short) (FastRandomSource.getSeed() ^ 0xffffd2c3);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext())
                        {
                            int ch = messageStream.next();
                            Codec codec = Codec.of(ch);
                            messageChars[messageLength] = codec.encode(messageKey + messageLength + codec.decode(ch));
                            messageLength++;
                        }
                        log.dispatch(181335, new String(messageChars, 0, messageLength));
                    }
                    // Reached when storage is disabled or every attempt failed, and in both cases
                    // the branch reports false.
                    result = false;
                    break;
                }

                // Answers false without touching storage.
                case 44:
                    result = false;
                    break;

                default:
                    // The superclass receives the reduced selector, not the original code,
                    // together with the same arguments.
                    return super.dispatch(selector, args);
            }
            // Every case that does not return early ends here with its result, which may still be
            // null.
            return result;
        }
        catch (Throwable thrown)
        {
            // rethrowUnchecked never returns normally; writing throw here only satisfies the
            // compiler's flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Passes count as the single argument and casts whatever comes back to a list without checking
     * the element types; a branch that leaves its result unset gives the caller null.
     */
    public final List<AbstractSafeParcelable> readEntries(int count)
    {
        return (List) dispatchCase(237527, count);
    }

    /**
     * Every outside dispatch goes straight to dispatchCase, the same method that handles the calls
     * this class makes on itself.
     */
    @Override
    public Object dispatch(int code, Object... args)
    {
        return dispatchCase(code, args);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as it
     * is. The compiler takes T as RuntimeException at the call site, which lets checked exceptions
     * pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
