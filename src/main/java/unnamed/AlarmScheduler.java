/*
 * Schedules and cancels exact alarms that start a service through a PendingIntent, keyed by a
 * string id, and keeps the alarm number for each id in a database record. alarmOp is the single
 * entry point, and the opcode, reduced by a runtime-derived modulus, picks one of four cases. Two
 * cases work with the database: they look up the record, reuse its alarm number or allocate a new
 * one, and store or remove the record. Those cases then call alarmOp again to reach the two cases
 * that use AlarmManager directly. TAG is built once in the static initialiser and labels every log
 * line these cases write.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import loader.TextDecoder;

public class AlarmScheduler {
    /**
     * Log tag shared by the logging cases. It is assigned once by the static initialiser below,
     * which runs before any alarmOp call can read it.
     */
    public static final String TAG;

    static {
        // Each character is decoded by its own Codec, lowered by twice the shift plus its index,
        // and re-encoded. For example, with a shift of 3 the character at index 2 drops by 3 + 3 +
        // 2 = 8.
        short shift = (short) (SeedGenerator.nextSeed() ^ 0x502);
        // The buffer is sized to the source length and index counts the characters written, so
        // only the filled prefix becomes the string.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (shift + shift + index));
            index++;
        }
        // The decoded text is passed through LogSink.staticDispatch, and that result, cast to
        // String, becomes the tag.
        TAG = (String) LogSink.staticDispatch(155804, new String(codes, 0, index));
    }

    public static Object alarmOp(int opcodeSeed, Object... arguments) {
        // Cases 2 and 4 take a Context, a WorkManagerImpl and an id. Cases 3 and 5 take a Context,
        // an id and an Integer alarm number, and cases 4 and 5 also take a Long trigger time. Any
        // other reduced value returns null without effect.
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    Context context = (Context) arguments[0];
                    WorkManagerImpl workManager = (WorkManagerImpl) arguments[1];
                    String id = (String) arguments[2];
                    // The record store comes from the WorkDatabase that the manager returns. A
                    // record found for the id carries the alarm number in its version field.
                    IdRecordDao dao = ((WorkDatabase) workManager.dispatch(99616)).y();
                    CacheKey cacheKey = (CacheKey) dao.dispatch(156505, id);
                    // If there is no record for the id, nothing is cancelled, logged or removed.
                    if (cacheKey != null) {
                        // alarmOp is re-entered with the id and the stored alarm number before the
                        // record is deleted, because the number is gone once the record is
                        // removed.
                        alarmOp(206877, context, id, Integer.valueOf(cacheKey.version));
                        LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                        String tag = AlarmScheduler.TAG;
                        Object[] formatArgs = {id};
                        logSink.dispatch(158349, tag, String.format(TextDecoder.decode("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffff862), (short) (RandomSource2.nextInt2() ^ 0xffffad0d)), formatArgs), new Throwable[0]);
                        dao.remove(id);
                    }
                    break;
                }
            case 3:
                {
                    Context context = (Context) arguments[0];
                    String id = (String) arguments[1];
                    int alarmId = ((Integer) arguments[2]).intValue();
                    // The service name for getSystemService is decoded here by adding the shift
                    // plus the index to each character, the opposite direction from the tag
                    // decoding.
                    short shift = (short) (EntropyState.read() ^ 0xfffff908);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.encode(shift + index + codec.decode(ch));
                        index++;
                    }
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(new String(codes, 0, index));
                    // The intent comes from the same IntentFactory call that case 5 uses, and the
                    // request code is the same alarm number; flags are picked by SDK level. A null
                    // result skips both the log line and the cancel.
                    PendingIntent service = PendingIntent.getService(context, alarmId, (Intent) IntentFactory.staticDispatch(140482, context, id), Build.VERSION.SDK_INT >= 23 ? 603979776 : 536870912);
                    if (service != null && alarmManager != null) {
                        LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                        String tag = AlarmScheduler.TAG;
                        Object[] formatArgs = {id, alarmId};
                        short base = (short) (RandomSource.nextInt() ^ 0xffffef17);
                        short step = (short) (RandomSource.nextInt() ^ 0xffff92b9);
                        int[] messageCodes = new int[""
                                .length()];
                        CharStream messageStream = new CharStream("");
                        int messageIndex = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.next();
                            Codec codec = Codec.of(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Because + binds tighter than ^, each key-table entry is XORed with
                            // index times step plus base, and that result is subtracted from the
                            // character. The key table repeats by index modulo its length.
                            messageCodes[messageIndex] = codec.encode(value - (keys[messageIndex % keys.length] ^ messageIndex * step + base));
                            messageIndex++;
                        }
                        // The message is formatted with the id and the alarm number, and it is
                        // written before the cancel call.
                        logSink.dispatch(194105, tag, String.format(new String(messageCodes, 0, messageIndex), formatArgs), new Throwable[0]);
                        alarmManager.cancel(service);
                    }
                    break;
                }
            case 4:
                {
                    Context context = (Context) arguments[0];
                    WorkManagerImpl workManager = (WorkManagerImpl) arguments[1];
                    String id = (String) arguments[2];
                    long triggerAt = ((Long) arguments[3]).longValue();
                    // The record lookup and, for a new id, the number allocation share this one
                    // WorkDatabase instance.
                    WorkDatabase workDatabase = (WorkDatabase) workManager.dispatch(214546);
                    IdRecordDao dao = workDatabase.y();
                    CacheKey cacheKey = (CacheKey) dao.dispatch(64561, id);
                    // An existing record keeps its alarm number. alarmOp is called first with that
                    // number alone, then with the number and triggerAt.
                    if (cacheKey != null) {
                        alarmOp(206877, context, id, Integer.valueOf(cacheKey.version));
                        alarmOp(173677, context, id, Integer.valueOf(cacheKey.version), Long.valueOf(triggerAt));
                    } else {
                        // Without a record, a fresh alarm number is drawn from IdAllocator and
                        // stored for the id before scheduling, so a later call for the same id
                        // takes the branch above.
                        int alarmId = ((Integer) new IdAllocator(workDatabase).dispatch(135363)).intValue();
                        dao.dispatch(233075, new CacheKey(id, alarmId));
                        alarmOp(173677, context, id, Integer.valueOf(alarmId), Long.valueOf(triggerAt));
                    }
                    break;
                }
            case 5:
                {
                    Context context = (Context) arguments[0];
                    String id = (String) arguments[1];
                    int alarmId = ((Integer) arguments[2]).intValue();
                    long triggerAt = ((Long) arguments[3]).longValue();
                    short base = (short) (SeedGenerator.nextSeed() ^ 0x6148);
                    short step = (short) (SeedGenerator.nextSeed() ^ 0xafc);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Here the XOR result is added. Each key-table entry is XORed with twice
                        // base plus index times step, and the character rises by that amount.
                        codes[index] = codec.encode((keys[index % keys.length] ^ base + base + index * step) + value);
                        index++;
                    }
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(new String(codes, 0, index));
                    // The flags depend on SDK level and differ from the values used in the cancel
                    // case.
                    int flags = Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728;
                    // The alarm number serves as the request code, so the system keeps
                    // PendingIntents built for different alarm numbers apart.
                    PendingIntent service = PendingIntent.getService(context, alarmId, (Intent) IntentFactory.staticDispatch(140482, context, id), flags);
                    // If no AlarmManager is returned, the PendingIntent is still built but no
                    // alarm is set.
                    if (alarmManager != null) {
                        // setExact exists only from SDK 19, so older levels fall back to set.
                        if (Build.VERSION.SDK_INT >= 19) {
                            alarmManager.setExact(0, triggerAt, service);
                        } else {
                            alarmManager.set(0, triggerAt, service);
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        // Every handled case also ends here, so alarmOp always returns null.
        return null;
    }
}
