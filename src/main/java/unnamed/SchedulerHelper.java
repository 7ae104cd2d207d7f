/*
 * Chooses and drives androidx.work background schedulers. One case picks a scheduler for a
 * context: SystemJobScheduler on API 23 and later; otherwise the result of another dispatcher
 * call, falling back to ServiceStarter with SystemAlarmService enabled. Another case instantiates
 * a class by a decoded name through its Context constructor and returns null on any failure. The
 * list case, reached from scheduleWork, updates eligible work specs between paired database calls,
 * then hands the specs to the given schedulers, split by whether each reports itself enabled.
 * Every log call uses TAG.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemjob.SystemJobService;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.StringDecoder;

import java.util.Iterator;
import java.util.List;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

public class SchedulerHelper {
    /**
     * Assigned once during class initialisation, so it is set before any case can log with it.
     */
    public static final String TAG;

    static {
        // Each character code is shifted by a KeyTable entry XOR-ed with (key + index), because +
        // binds tighter than ^. The table index wraps by modulo, so any text length works.
        short key = (short) (PcgRandom.seed() ^ 0xFFFFBCC9);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.select(code);
            int decoded = codec.decode(code);
            short[] table = KeyTable.table;
            codes[index] = codec.encode(decoded - (table[index % table.length] ^ key + index));
            index++;
        }
        // The decoded text passes through LogSink.staticDispatch, and the returned String becomes
        // the tag.
        TAG = (String) LogSink.staticDispatch(155804, new String(codes, 0, index));
    }

    // Selects the member to run from the id reduced by a runtime key.
    public static Object dispatchSchedule(int id, Object ... args) {
        // The list case never assigns it, so that path returns null.
        Toggleable scheduler = null;
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2: {
                Context context = (Context) args[0];
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) args[1];
                // On API 23 and later the job scheduler is used directly, and the fallback path
                // below is never tried.
                if (Build.VERSION.SDK_INT >= 23) {
                    scheduler = new SystemJobScheduler(context, workManagerImpl);
                    // Turns on the SystemJobService component through ComponentToggle before
                    // logging the choice.
                    ComponentToggle.setComponentEnabled(context, SystemJobService.class, true);
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    String tag = SchedulerHelper.TAG;
                    Throwable[] errors = new Throwable[0];
                    logSink.dispatch(181335, tag,
                            ApkFormat.decodeName("",
                            (short) (SeedGenerator.currentSeed() ^ 0x414C), (short) (SeedGenerator.currentSeed() ^ 0x5E4C)), errors);
                    break;
                }
                // Below API 23, first re-enters the dispatcher with only the context; a null
                // result leads to the alarm fallback.
                scheduler = (Toggleable) dispatchSchedule(158352, context);
                if (scheduler == null) {
                    // Fallback scheduler; SystemAlarmService is enabled alongside it and the
                    // choice is logged.
                    scheduler = new ServiceStarter(context);
                    ComponentToggle.setComponentEnabled(context, SystemAlarmService.class, true);
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    String tag = SchedulerHelper.TAG;
                    Throwable[] errors = new Throwable[0];
                    logSink.dispatch(217091, tag,
                            ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xFFFF8AC7)),
                            errors);
                }
                break;
            }
            case 3: {
                ExecutorConfig executorConfig = (ExecutorConfig) args[0];
                WorkDatabase database = (WorkDatabase) args[1];
                List list = (List) args[2];
                // A null or empty scheduler list skips everything: nothing is read, updated or
                // dispatched.
                if (list != null && list.size() != 0) {
                    WorkSpecDao workSpecDao = database.B();
                    // c() runs before the try and g() runs in finally, so g() still runs if a
                    // query or update throws; r() is reached only when every step in the try
                    // succeeds.
                    database.c();
                    List eligible;
                    List allEligible;
                    try {
                        // The first query takes an integer read from executorConfig; the second
                        // passes a fixed 200.
                        eligible = workSpecDao.getWorkSpecsByState((Integer) executorConfig.dispatch(56196));
                        allEligible = workSpecDao.getWorkSpecsByLimit(200);
                        if (eligible != null && eligible.size() > 0) {
                            long now = System.currentTimeMillis();
                            Iterator iterator = eligible.iterator();
                            while (iterator.hasNext()) {
                                ((Integer) workSpecDao.dispatch(151631, ((ValueWrapper2) iterator.next()).id, now)).intValue();
                            }
                        }
                        database.r();
                    } finally {
                        database.g();
                    }
                    // The lists are used only after finally, so schedulers are called outside the
                    // paired database calls.
                    if (eligible != null && eligible.size() > 0) {
                        ValueWrapper2[] specs = (ValueWrapper2[]) eligible.toArray(new ValueWrapper2[eligible.size()]);
                        // The eligible specs go only to schedulers whose isEnabled() is true.
                        for (Toggleable toggleable : (List<Toggleable>) list) {
                            if (toggleable.isEnabled()) {
                                toggleable.dispatch(133552, new Object[]{specs});
                            }
                        }
                    }
                    // The 200-capped list goes only to schedulers that report not enabled, so each
                    // scheduler receives at most one of the two arrays.
                    if (allEligible != null && allEligible.size() > 0) {
                        ValueWrapper2[] specs = (ValueWrapper2[]) allEligible.toArray(new ValueWrapper2[allEligible.size()]);
                        for (Toggleable toggleable : (List<Toggleable>) list) {
                            if (!toggleable.isEnabled()) {
                                toggleable.dispatch(16068, new Object[]{specs});
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                // Builds the class name by shifting each code by twice the key plus its index.
                short key = (short) (RandomSource2.nextInt2() ^ 0xFFFFD8FA);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.select(code);
                    codes[index] = codec.encode(key + key + index + codec.decode(code));
                    index++;
                }
                String className = new String(codes, 0, index);
                try {
                    // Loads the class and calls its single-Context constructor; a missing class, a
                    // missing constructor or a throwing constructor all land in the catch below.
                    scheduler = (Toggleable) Class.forName(className).getConstructor(Context.class).newInstance(context);
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    String tag = SchedulerHelper.TAG;
                    short formatKey = (short) (SeedGenerator.currentSeed() ^ 0x5797);
                    int[] formatCodes = new int["".length()];
                    CharStream formatStream = new CharStream("");
                    int formatIndex = 0;
                    while (formatStream.hasNext()) {
                        int code = formatStream.next();
                        Codec codec = Codec.select(code);
                        // Each code here is reduced by twice formatKey plus its index.
                        formatCodes[formatIndex] = codec.encode(codec.decode(code) - (formatKey + formatKey + formatIndex));
                        formatIndex++;
                    }
                    String format = new String(formatCodes, 0, formatIndex);
                    Object[] formatArgs = new Object[1];
                    String argument = SignatureVerifier.decodeValue("",
                            (short) (PcgRandom.seed() ^ 0xFFFF9AF8), (short) (PcgRandom.seed() ^ 0xFFFFF946));
                    formatArgs[0] = argument;
                    // The decoded format is filled with one decoded argument before being logged
                    // at success.
                    logSink.dispatch(240077, tag, String.format(format, formatArgs), new Throwable[0]);
                } catch (Throwable throwable) {
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    String tag = SchedulerHelper.TAG;
                    Throwable[] errors = {throwable};
                    logSink.dispatch(145579, tag, StringDecoder.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xFFFFEEBE)),
                            errors);
                    scheduler = null;
                }
                break;
            }
            default: {
                return null;
            }
        }
        return scheduler;
    }

    public static void scheduleWork(ExecutorConfig executorConfig, WorkDatabase workDatabase, List<Toggleable> list) {
        // Passes executorConfig, database and list as args[0], args[1] and args[2], the order the
        // list-handling case reads them; the returned value is discarded.
        SchedulerHelper.dispatchSchedule(127703, executorConfig, workDatabase, list);
    }
}
