/*
 * Handles service and job events for a host Context that also implements JobCallbacks. The public
 * entry points onStartJob, finishJob and dispatch all lead into one keyed switch, dispatchJob. Its
 * cases fetch the MeasurementCore logger and log messages built by seeded code-point loops. They
 * also compare an intent action or job extra against another built string before handing work to
 * IntentDispatchTask, JobTask or MeasurementJobTask. Results reach the host only through
 * shouldStop, onIntentHandled and reportJobFinished. MeasurementCore.ensureInitialized runs before
 * logging in several of these paths.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoderQv;
import app.loader.ZipUtil;

public final class JobRunner<T extends Context & JobCallbacks> {
    /**
     * The host serves as the Context given to the MeasurementCore and BatchUploader lookups, and
     * as the JobCallbacks target for stop checks and completion reports.
     */
    public final T context;

    public JobRunner(T context) {
        // A null host is rejected here because the factory lookups and callbacks below use it
        // without further checks.
        Preconditions2.checkNotNull(context);
        this.context = context;
    }

    /**
     * Arguments are positional and cast without checks, so each caller must pass the count and
     * types its case expects, or a ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    private Object dispatchJob(int key, Object... args) {
        // The key is reduced modulo a value formed from FastRandomSource.getSeed(), so the case
        // reached depends on that seed as well as the key; keys matching no case return null.
        switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // Fetches the shared MeasurementCore for this context; the two null arguments go
                // unchanged to its static dispatch.
                MeasurementCore core = (MeasurementCore) MeasurementCore.dispatchStatic(143060, this.context, null, null);
                Ids ids = core.getLogger();
                // Runs before the Logger2 is fetched and used, so logging in this case comes after
                // core initialisation.
                core.ensureInitialized();
                Logger2 logger = (Logger2) ids.dispatch(107277);
                // Casting to short keeps only the low 16 bits of the XOR, so the seed lies between
                // -32768 and 32767.
                short seed = (short) (FastRandomSource.getSeed() ^ 0xffffc635);
                // The array is sized by the source string's length; index counts only the slots
                // actually filled, and only those become the String passed to the logger.
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextChar();
                    Codec codec = Codec.select(codePoint);
                    // Each code point is mapped to a number by the Codec chosen for it, shifted by
                    // seed XOR index, and mapped back by the same Codec; with seed 4, index 1
                    // shifts by 5 and index 4 by 0.
                    decoded[index] = codec.encode((seed ^ index) + codec.decode(codePoint));
                    index++;
                }
                logger.dispatch(58743, new String(decoded, 0, index));
                return null;
            }
            case 2: {
                MeasurementCore core = (MeasurementCore) MeasurementCore.dispatchStatic(143060, this.context, null, null);
                Ids ids = core.getLogger();
                core.ensureInitialized();
                Logger2 logger = (Logger2) ids.dispatch(99615);
                short seed = (short) (EntropyState.getCachedValue() ^ 0xfffff347);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextChar();
                    Codec codec = Codec.select(codePoint);
                    // Here the shift is three times the seed plus the position, so seed 5 at index
                    // 2 adds 17.
                    decoded[index] = codec.encode(seed + seed + seed + index + codec.decode(codePoint));
                    index++;
                }
                logger.dispatch(51081, new String(decoded, 0, index));
                return null;
            }
            case 3: {
                // This case expects an Intent, an Integer and an Integer startId; the middle
                // Integer is unboxed but its value is discarded, so a null there still throws.
                Intent intent = (Intent) args[0];
                ((Integer) args[1]).intValue();
                int startId = (Integer) args[2];
                MeasurementCore core = (MeasurementCore) MeasurementCore.dispatchStatic(143060, this.context, null, null);
                Ids ids = core.getLogger();
                // A null intent is only logged and no task is started.
                if (intent == null) {
                    Logger2 logger = (Logger2) ids.dispatch(71516);
                    short seed = (short) (FastRandomSource.getSeed() ^ 0xffffd08f);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        decoded[index] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + index));
                        index++;
                    }
                    logger.dispatch(10217, new String(decoded, 0, index));
                } else {
                    String action = intent.getAction();
                    // Initialisation happens only on this non-null path, before the action is
                    // logged together with startId.
                    core.ensureInitialized();
                    Logger2 logger = (Logger2) ids.dispatch(150695);
                    logger.dispatch(176229, StringDecoderQv.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffac46)), startId, action);
                    short seed = (short) (FastRandomSource.getSeed() ^ 0xffffd450);
                    short offset = (short) (FastRandomSource.getSeed() ^ 0xffff8909);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        // The decoded number loses seed plus index and also a second seed-derived
                        // offset.
                        decoded[index] = codec.encode(codec.decode(codePoint) - (seed + index) - offset);
                        index++;
                    }
                    // Work is scheduled only when the action equals the built string;
                    // String.equals returns false for a null action, so an intent without an
                    // action is only logged.
                    if (new String(decoded, 0, index).equals(action)) {
                        // Hands this runner, startId, the Ids and the intent to an
                        // IntentDispatchTask, sent through dispatch under another key.
                        dispatch(15328, new IntentDispatchTask(this, startId, ids, intent));
                    }
                }
                // The value 2 is returned on every path of this case, whether or not work was
                // scheduled.
                return 2;
            }
            case 4: {
                // Wraps the caller's Runnable in a MeasurementJobTask and submits it through the
                // dispatch of the BatchUploader's config.
                Runnable runnable = (Runnable) args[0];
                BatchUploader uploader = (BatchUploader) BatchUploader.dispatchStatic(58, this.context);
                uploader.getConfig().dispatch(56193, new MeasurementJobTask(this, uploader, runnable));
                return null;
            }
            case 5: {
                Intent intent = (Intent) args[0];
                // With no intent, this case logs and returns null instead of a service object.
                if (intent == null) {
                    Logger2 logger = (Logger2) ((Ids) dispatch(71523)).dispatch(240077);
                    short seed = (short) (EntropyState.getCachedValue() ^ 0xffffab1c);
                    short offset = (short) (EntropyState.getCachedValue() ^ 0xffffe957);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        decoded[index] = codec.encode(seed + index + codec.decode(codePoint) + offset);
                        index++;
                    }
                    logger.dispatch(94499, new String(decoded, 0, index));
                    return null;
                }
                String action = intent.getAction();
                short seed = (short) (EntropyState.getCachedValue() ^ 0xffffd882);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextChar();
                    Codec codec = Codec.select(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = KeyTable.table;
                    // In Java + binds tighter than ^, so the table entry is XORed with (seed +
                    // index). The table position wraps by index % table.length; with a 3-entry
                    // table, index 4 uses entry 1.
                    decoded[index] = codec.encode(value - (table[index % table.length] ^ seed + index));
                    index++;
                }
                // A matching action yields a new MeasurementServiceImpl over the shared
                // BatchUploader. Any other action, including null, is logged with the action and
                // gives null.
                if (new String(decoded, 0, index).equals(action)) {
                    BatchUploader uploader = (BatchUploader) BatchUploader.dispatchStatic(58, this.context);
                    return new MeasurementServiceImpl(uploader, null);
                }
                Logger2 logger = (Logger2) ((Ids) dispatch(35767)).dispatch(250296);
                short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffb920);
                short offset2 = (short) (RandomSource2.nextInt2() ^ 0xffffbece);
                int[] decoded2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.hasNext()) {
                    int codePoint = stream2.nextChar();
                    Codec codec = Codec.select(codePoint);
                    decoded2[index2] = codec.encode(seed2 + index2 + codec.decode(codePoint) - offset2);
                    index2++;
                }
                logger.dispatch(191552, new String(decoded2, 0, index2), action);
                return null;
            }
            case 6: {
                Intent intent = (Intent) args[0];
                // Both branches only log, the non-null one adding the action; the case returns
                // true either way.
                if (intent == null) {
                    Logger2 logger = (Logger2) ((Ids) dispatch(91955)).dispatch(109823);
                    short seed = (short) (RandomSource.nextInt() ^ 0xffff878a);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        decoded[index] = codec.encode(codec.decode(codePoint) - (seed + index));
                        index++;
                    }
                    logger.dispatch(102161, new String(decoded, 0, index));
                } else {
                    String action = intent.getAction();
                    Logger2 logger = (Logger2) ((Ids) dispatch(163467)).dispatch(40873);
                    short seed = (short) (RandomSource.nextInt() ^ 0xffffa392);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        decoded[index] = codec.encode(seed + seed + index + codec.decode(codePoint));
                        index++;
                    }
                    logger.dispatch(63852, new String(decoded, 0, index), action);
                }
                return true;
            }
            case 8: {
                Intent intent = (Intent) args[0];
                // This case only logs, with the action when present; its text comes from the
                // SecurityUtils or ApkFormat decoders with seeds from SlotStore or RandomSource2.
                if (intent == null) {
                    ((Logger2) ((Ids) dispatch(171129)).dispatch(68959)).dispatch(206875, SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffa345), (short) (SlotStore.initSeed() ^ 0xffffee52)));
                    return null;
                }
                String action = intent.getAction();
                ((Logger2) ((Ids) dispatch(209439)).dispatch(61305)).dispatch(117486, ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffe8ac), (short) (RandomSource2.nextInt2() ^ 0xfffff148)), action);
                return null;
            }
            case 10: {
                int startId = (Integer) args[0];
                Ids ids = (Ids) args[1];
                Intent intent = (Intent) args[2];
                // Nothing happens unless the host's shouldStop(startId) is true; then two messages
                // are logged and the intent goes to onIntentHandled.
                if (this.context.shouldStop(startId)) {
                    Logger2 logger = (Logger2) ids.dispatch(17887);
                    short seed = (short) (EntropyState.getCachedValue() ^ 0xffffdbf6);
                    short step = (short) (EntropyState.getCachedValue() ^ 0xffffdc08);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.select(codePoint);
                        // Multiplication binds before ^, so the shift is (index * step) XOR seed;
                        // with step 3 and seed 1, index 0 shifts by 1 and index 2 by 7.
                        decoded[index] = codec.encode(codec.decode(codePoint) - (index * step ^ seed));
                        index++;
                    }
                    logger.dispatch(33204, new String(decoded, 0, index), startId);
                    Logger2 logger2 = (Logger2) ((Ids) dispatch(112387)).dispatch(158357);
                    short seed2 = (short) (SlotStore.initSeed() ^ 0xffffe296);
                    short offset2 = (short) (SlotStore.initSeed() ^ 0xffffacd1);
                    int[] decoded2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int codePoint = stream2.nextChar();
                        Codec codec = Codec.select(codePoint);
                        decoded2[index2] = codec.encode(codec.decode(codePoint) - (seed2 + index2) + offset2);
                        index2++;
                    }
                    logger2.dispatch(7663, new String(decoded2, 0, index2));
                    this.context.onIntentHandled(intent);
                }
                return null;
            }
            case 11:
                // Returns the core's logger set. The other cases cast dispatch results to Ids, so
                // their keys must select a case that returns one, as this case does.
                return ((MeasurementCore) MeasurementCore.dispatchStatic(143060, this.context, null, null)).getLogger();
            default:
                return null;
        }
    }

    @TargetApi(24)
    public final boolean onStartJob(JobParameters jobParameters) {
        MeasurementCore core = (MeasurementCore) MeasurementCore.dispatchStatic(143060, this.context, null, null);
        Ids ids = core.getLogger();
        PersistableBundle extras = jobParameters.getExtras();
        short seed = (short) (EntropyState.getCachedValue() ^ 0xffffe2e2);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.select(codePoint);
            decoded[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index));
            index++;
        }
        // getString returns null for a missing key, so the comparison below fails and no task
        // starts.
        String string = extras.getString(new String(decoded, 0, index));
        core.ensureInitialized();
        ((Logger2) ids.dispatch(9)).dispatch(22988, SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x7d58), (short) (SeedGenerator.currentSeed() ^ 0x34ff)), string);
        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffefce);
        int[] decoded2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.nextChar();
            Codec codec = Codec.select(codePoint);
            decoded2[index2] = codec.encode(seed2 + index2 + codec.decode(codePoint));
            index2++;
        }
        if (new String(decoded2, 0, index2).equals(string)) {
            dispatch(51084, new JobTask(this, ids, jobParameters));
        }
        return true;
    }

    /**
     * Logs, then passes the job parameters to the host's reportJobFinished with false as its flag.
     */
    public final void finishJob(Ids ids, JobParameters jobParameters) {
        ((Logger2) ids.dispatch(168573)).dispatch(35757, ZipUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd4b3)));
        this.context.reportJobFinished(jobParameters, false);
    }

    /**
     * This is the public path for the internal self-calls above; it forwards unchanged to
     * dispatchJob.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchJob(key, args);
    }
}
