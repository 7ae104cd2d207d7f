/*
 * Runs a measurement service's stored-record operations through integer-coded dispatchers. The
 * static dispatcher builds the single instance, wires its components in a fixed order and edits
 * template lists. The instance dispatchers handle three kinds of work: recording events with the
 * zzaa records that depend on them, storing and removing zzaa records, and merging app details
 * into the stored PersistedState. Each code is reduced by a seeded modulus. An instance code that
 * matches no case passes from dispatch to dispatchAppUpdate to dispatchTask, which returns null.
 * Store work is framed by a start call, success calls and a failure call made before the error is
 * rethrown, and it expects case 54 to have set database first.
 */
package unnamed;
import android.content.Context;
import android.text.TextUtils;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import loader.SeedSource;
import app.loader.SlotStore;
import loader.TextDecoder;
import java.util.List;
import android.os.Bundle;
import app.loader.EntropyState;
import app.loader.LabelDecoder;
import app.loader.LibraryLoader;
import app.loader.NoiseSource;
import app.loader.PcgRandom;
import app.loader.SaltSource;
import app.loader.StringDecoder;
import com.google.android.gms.measurement.internal.zzaq;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BatchUploader implements ComponentHost {

    /**
     * Declared volatile so that the double-checked locking in dispatchStatic case 58 shows a fully
     * built object to threads that read this field without taking the lock.
     */
    public static volatile BatchUploader instance;

    /**
     * Assigned in dispatchStatic case 54. Every store step in the dispatchers re-reads this field
     * and passes it to checkNotNull before calling it, so work started before that setup stops at
     * the check.
     */
    public CacheStore database;

    /**
     * Assigned at the end of case 54 without a separate start call, unlike the other component
     * fields.
     */
    public MeasurementNetworkReceiver cacheManager;

    /**
     * Built, started with its own call and only then assigned, during case 54.
     */
    public AlarmJobScheduler taskExecutor;

    public MailboxSync executor;

    public AppRuntime alarmScheduler;

    /**
     * Set in case 54. dispatchTask case 51 calls its getId only when the app's settings allow an
     * id.
     */
    public AdIdInfoProvider counters;

    public long timestamp;

    /**
     * Compared with expectedCount at the end of case 54. A mismatch is only logged, and
     * initialization still completes.
     */
    public int startedCount;

    public int expectedCount;

    public boolean busy;

    public boolean pending;

    /**
     * Becomes true as the last step of case 54, after every component field has been assigned.
     */
    public boolean initialized = false;

    /**
     * Returned by dispatchStatic case 55. It also supplies the session helper that formats names
     * in several log lines.
     */
    public final MeasurementCore appContext;

    public final HandleWrapper handleWrapper;

    /**
     * Passed through Preconditions2.checkNotNull to the config reader while case 54 sets up
     * components.
     */
    public final AppConfigCache helper;

    // Operation codes are reduced by the seeded modulus before dispatch.
    private Object dispatchAppUpdate(int opcode, Object... args) {
        // Any Throwable, checked or not, goes to rethrow$, which throws it unchanged, so this
        // method needs no throws clause.
        try {
            // Reducing a code that is already reduced gives the same value in Java, so codes
            // handed on from dispatch still match. A code that matches neither case here goes on
            // to dispatchTask.
            int code = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (code) {
                // Stores a zzaa record and, when it can become current now, also writes its value.
                // The arguments are the record and the zzp for its app, and the result is always
                // null.
                case 48: {
                    zzaa property = (zzaa) args[0];
                    zzp appInfo = (zzp) args[1];

                    // The record, its app id j, its origin k, its l and the name l.k must all be
                    // present. These checks run before the thread check and before any store work.
                    Preconditions2.checkNotNull(property);
                    Preconditions2.checkNotEmpty(property.j);
                    Preconditions2.checkNotNull(property.k);
                    Preconditions2.checkNotNull(property.l);
                    Preconditions2.checkNotEmpty(property.l.k);
                    getConfig().handle(222247);
                    invoke(125171);
                    // A false result from 168575 for this app ends processing with nothing
                    // written.
                    if (!(Boolean) invoke(168575, appInfo)) {
                        return null;
                    }
                    // When appInfo.q is false, the 168615 call runs for the app, its result is
                    // dropped and the record is not stored.
                    if (!appInfo.q) {
                        PersistedState appState = (PersistedState) invoke(168615, appInfo);
                        return null;
                    }
                    // Works on a copy, so the caller's record keeps its fields. n starts false and
                    // is set only by one of the two branches below.
                    zzaa copy = new zzaa(property);

                    boolean activatedNow = false;
                    copy.n = false;
                    CacheStore store = this.database;
                    checkNotNull(store);
                    // Starts store work. On success it is closed by the 189001 call and then the
                    // 2560 call; on failure the catch makes the 140476 call before rethrowing.
                    store.invoke(201770);
                    try {
                        CacheStore store2 = this.database;
                        checkNotNull(store2);
                        // Looks up the stored record with the same app id and name, which decides
                        // the fields kept below.
                        zzaa existing = (zzaa) store2.invoke(68974, (String) Preconditions2.checkNotNull(copy.j), copy.l.k);
                        // A stored record with a different origin only produces a log line naming
                        // the property and both origins. Processing goes on, and the new origin is
                        // what gets saved unless the next branch restores the stored one.
                        if (existing != null && !existing.k.equals(copy.k)) {
                            LogChannel channel = (LogChannel) getLogger().invoke(155798);
                            // The log text is built one character at a time: each code is shifted
                            // by a key mixed from a table entry, the position and two seed-derived
                            // shorts. The result is used only for logging.
                            short key1 = (short) (RandomSource.getSeed() ^ 0x16c7);
                            short key2 = (short) (RandomSource.getSeed() ^ 0x7751);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.of(c);
                                int value = codec.toValue(c);
                                short[] keys = KeyTable.keys;
                                chars[n] = codec.fromValue(value - (keys[n % keys.length] ^ n * key2 + key1));
                                n++;
                            }
                            String message = new String(chars, 0, n);
                            channel.log(237526, message, (String) this.appContext.getSessionHelper().invoke(122596, copy.l.k), copy.k, existing.k);
                        }
                        // When the stored record already had n set, the copy keeps the stored k,
                        // m, q, o and r and the stored l.l and l.o, and takes only the name and
                        // b() from the new record. Reposting a record that is already set
                        // therefore does not change its stored value.
                        if (existing != null && existing.n) {
                            copy.k = existing.k;
                            copy.m = existing.m;
                            copy.q = existing.q;
                            copy.o = existing.o;
                            copy.r = existing.r;
                            copy.n = true;
                            zzkq userProperty = copy.l;
                            copy.l = new zzkq(userProperty.k, existing.l.l, userProperty.b(), existing.l.o);
                        } else if (TextUtils.isEmpty(copy.o)) {
                            zzkq userProperty = copy.l;
                            copy.l = new zzkq(userProperty.k, copy.m, userProperty.b(), copy.l.o);
                            copy.n = true;
                            activatedNow = true;
                        }
                        // Only a record marked n writes an Entry built from app id, origin, name,
                        // l.l and b(). The 2565 result only chooses which of two log lines is
                        // written, and a false result does not stop the record from being saved
                        // below.
                        if (copy.n) {
                            zzkq userProperty = copy.l;
                            Entry entry = new Entry((String) Preconditions2.checkNotNull(copy.j), copy.k, userProperty.k, userProperty.l, Preconditions2.checkNotNull(userProperty.b()));
                            CacheStore store3 = this.database;
                            checkNotNull(store3);

                            if ((Boolean) store3.invoke(2565, entry)) {
                                LogChannel channel = (LogChannel) getLogger().invoke(38318);
                                // This message comes from a two-key helper fed with seed-derived
                                // shorts. Like every message here, it only fills a log line and
                                // never affects control flow.
                                String message = ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xfffff9be), (short) (SlotStore.initSeed() ^ 0xffffe8f3));
                                channel.log(117488, message, copy.j, (String) this.appContext.getSessionHelper().invoke(10220, entry.name), entry.value);
                            } else {
                                LogChannel channel = (LogChannel) getLogger().invoke(227307);
                                String message = ReflectionUtils.decodeString("", (short) (SeedGenerator.getSeed() ^ 0xffffb658));
                                channel.log(194108, message, Ids.wrap(copy.j), (String) this.appContext.getSessionHelper().invoke(68962, entry.name), entry.value);
                            }
                            // The r event is sent through 107305 only when this call set n and r
                            // exists. It is sent as a copy carrying m, so a record carried over
                            // from the stored one never sends its event again.
                            if (activatedNow) {
                                zzas event = copy.r;
                                if (event != null) {
                                    invoke(107305, new zzas(event, copy.m), appInfo);
                                }
                            }
                        }
                        CacheStore store4 = this.database;
                        checkNotNull(store4);
                        // The record is saved whatever happened above. The boolean only selects
                        // the success or failure log line, both with app id, name and b().
                        if ((Boolean) store4.invoke(114945, copy)) {
                            LogChannel channel = (LogChannel) getLogger().invoke(219652);
                            short key1 = (short) (RandomSource.getSeed() ^ 0x2be6);
                            short key2 = (short) (RandomSource.getSeed() ^ 0x7463);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.of(c);
                                chars[n] = codec.fromValue(codec.toValue(c) - (n * key2 ^ key1));
                                n++;
                            }
                            String message = new String(chars, 0, n);
                            channel.log(181338, message, copy.j, (String) this.appContext.getSessionHelper().invoke(15328, copy.l.k), copy.l.b());
                        } else {
                            LogChannel channel = (LogChannel) getLogger().invoke(45973);
                            short key1 = (short) (RandomMixer.getSeed() ^ 0x6d52);
                            short key2 = (short) (RandomMixer.getSeed() ^ 0x5f2);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.of(c);
                                chars[n] = codec.fromValue(codec.toValue(c) - (key1 + n) + key2);
                                n++;
                            }
                            String message = new String(chars, 0, n);
                            channel.log(181338, message, Ids.wrap(copy.j), (String) this.appContext.getSessionHelper().invoke(89394, copy.l.k), copy.l.b());
                        }
                        CacheStore store5 = this.database;
                        checkNotNull(store5);
                        store5.invoke(189001);
                    } catch (Throwable e) {
                        CacheStore store7 = this.database;
                        checkNotNull(store7);
                        store7.invoke(140476);
                        throw e;
                    }
                    CacheStore store6 = this.database;
                    checkNotNull(store6);
                    store6.invoke(2560);
                    return null;
                }
                // Resolves the zzp for the record's app id j through 33212 and forwards both to
                // 209478. When no zzp comes back nothing happens, and the result is null either
                // way.
                case 49: {
                    zzaa property = (zzaa) args[0];

                    // The app id must be non-null here; no other field of the record is checked
                    // before forwarding.
                    zzp appInfo = (zzp) invoke(33212, (String) Preconditions2.checkNotNull(property.j));

                    if (appInfo != null) {
                        invoke(209478, property, appInfo);
                    }

                    return null;
                }
                default:
                    return dispatchTask(code, args);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static dispatcher keyed by the same seeded modulus. Codes that match no case return null,
     * and cases 54, 56 and 57 also return null after their side effects.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Builds and starts the components in a fixed order. The store comes first, then
            // config reading from helper, then the id provider, mailbox, runtime and scheduler,
            // each started by its own call before being assigned. The network receiver comes last,
            // with no start call.
            case 54: {
                BatchUploader receiver = (BatchUploader) args[0];
                ApplicationContextHolder holder = (ApplicationContextHolder) args[1];

                // Runs a check on the config object before any component exists.
                receiver.getConfig().handle(176275);

                CacheStore store = new CacheStore(receiver);
                store.invoke(186486);
                receiver.database = store;

                ((AppConfigReader) receiver.invoke(252859)).invoke(176236,
                        (KeyValueStore) Preconditions2.checkNotNull(receiver.helper));

                AdIdInfoProvider adIdProvider = new AdIdInfoProvider(receiver);
                adIdProvider.invoke(23030);
                receiver.counters = adIdProvider;

                MailboxSync mailbox = new MailboxSync(receiver);
                mailbox.invoke(53678);
                receiver.executor = mailbox;

                AppRuntime runtime = new AppRuntime(receiver);
                runtime.invoke(120082);
                receiver.alarmScheduler = runtime;

                AlarmJobScheduler scheduler = new AlarmJobScheduler(receiver);
                scheduler.invoke(178824);
                receiver.taskExecutor = scheduler;

                receiver.cacheManager = new MeasurementNetworkReceiver(receiver);

                // startedCount and expectedCount are only compared here. A mismatch logs both
                // values as Integers but still lets initialized be set.
                if (receiver.startedCount != receiver.expectedCount) {
                    LogChannel channel = (LogChannel) receiver.getLogger().invoke(58743);
                    Integer started = receiver.startedCount;
                    Integer expected = receiver.expectedCount;
                    channel.log(143027,
                            TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffff95f6)), started, expected);
                }

                receiver.initialized = true;
                break;
            }
            // Returns the appContext of the BatchUploader passed as the only argument.
            case 55:
                result = ((BatchUploader) args[0]).appContext;
                break;
            // Adds two TemplateMessage items to the view model unless an item already carries the
            // computed text. The arguments are the view model, an int index and the text for the
            // second item.
            case 56: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) args[0];
                int itemIndex = (Integer) args[1];
                String newText = (String) args[2];
                List itemList = settingsViewModel.getItems();
                int i = 0;
                String text;

                // Stop if an item already carries the decoded text.
                while (true) {
                    // The text is recomputed on every pass, and the size check comes after it. An
                    // empty list therefore still leaves text set before the loop breaks.
                    int size = itemList.size();
                    short key = (short) (SeedSource.getSeed() ^ 0xffff803e);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        int value = codec.toValue(c);
                        short[] keys = KeyTable.keys;
                        chars[n] = codec.fromValue((keys[n % keys.length] ^ key + key + n) + value);
                        n++;
                    }
                    text = new String(chars, 0, n);
                    if (i >= size) {
                        break;
                    }
                    // A match returns null at once. Calling this twice on the same list adds the
                    // pair only once.
                    if (text.equals((String) ((TemplateMessage) itemList.get(i)).dispatchCall(222203))) {
                        return result;
                    }
                    i++;
                }

                // The first message gets the computed text and the index widened to long; for
                // example, index 3 is stored as 3L.
                TemplateMessageBuilder firstBuilder = (TemplateMessageBuilder) TemplateMessage.dispatchStatic(130273);
                firstBuilder.invoke(63856, text);
                firstBuilder.invoke(79183, Long.valueOf(itemIndex).longValue());
                TemplateMessage firstMessage = (TemplateMessage) firstBuilder.build();

                // The second message pairs another computed string with newText. The two messages
                // are added in order through 7679 and then 120055.
                TemplateMessageBuilder secondBuilder = (TemplateMessageBuilder) TemplateMessage.dispatchStatic(130273);
                short key1 = (short) (FastRandomSource.getSeed() ^ 0xffff9f9b);
                short key2 = (short) (FastRandomSource.getSeed() ^ 0xffffc952);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[n] = codec.fromValue(codec.toValue(c) - (key1 + n) - key2);
                    n++;
                }
                secondBuilder.invoke(76626, new String(chars, 0, n));
                secondBuilder.invoke(102167, newText);
                TemplateMessage secondMessage = (TemplateMessage) secondBuilder.build();

                settingsViewModel.dispatchCall(7679, firstMessage);
                settingsViewModel.dispatchCall(120055, secondMessage);
                break;
            }
            // Removes the first item whose 252851 value equals title, using its index. Later
            // duplicates stay, no match leaves the list unchanged, and title must be non-null
            // because equals is called on it.
            case 57: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) args[0];
                String title = (String) args[1];
                List list = settingsViewModel.getItems();

                for (int j = 0; j < list.size(); j++) {
                    if (title.equals((String) ((TemplateMessage) list.get(j)).dispatchCall(252851))) {
                        settingsViewModel.dispatchCall(81732, j);
                        break;
                    }
                }
                break;
            }
            // Returns the process-wide instance and builds it on first use. The context and its
            // application context must be non-null even when the instance already exists.
            case 58: {
                Context context = (Context) args[0];
                Preconditions2.checkNotNull(context);
                Preconditions2.checkNotNull(context.getApplicationContext());

                // The outer check skips the lock once the instance is set. The inner check, made
                // under the class lock, stops two threads that both saw null from each building an
                // instance.
                if (instance == null) {
                    synchronized (BatchUploader.class) {
                        if (instance == null) {
                            ApplicationContextHolder holder = Preconditions2.checkNotNull(new ApplicationContextHolder(context));
                            instance = new BatchUploader(holder, null);
                        }
                    }
                }
                result = instance;
                break;
            }
            // Returns the task only when its 232455 check is true. Otherwise it throws
            // IllegalStateException, naming the task's class when the task is non-null and using a
            // separate message when it is null, so this case never returns a failed or null task.
            case 59: {
                OneShotTask task = (OneShotTask) args[0];
                result = task;

                if (result != null) {
                    if ((Boolean) task.invoke(232455)) {
                        break;
                    }

                    String className = String.valueOf(result.getClass());
                    // The extra 27 only presizes the builder; a longer prefix still fits because
                    // StringBuilder grows as needed.
                    int capacity = className.length() + 27;
                    StringBuilder builder = new StringBuilder(capacity);
                    short key1 = (short) (RandomSource.getSeed() ^ 0x5115);
                    short key2 = (short) (RandomSource.getSeed() ^ 0x16b);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        chars[n] = codec.fromValue(key1 + n + codec.toValue(c) + key2);
                        n++;
                    }
                    String message = builder.append(new String(chars, 0, n)).append(className).toString();
                    throw new IllegalStateException(message);
                }
                short key = (short) (SeedSource.getSeed() ^ 0xffffbb80);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    int value = codec.toValue(c);
                    short[] keys = KeyTable.keys;
                    chars[n] = codec.fromValue(value - (keys[n % keys.length] ^ key + n));
                    n++;
                }
                String message = new String(chars, 0, n);
                throw new IllegalStateException(message);
            }
            default:
                return null;
        }
        return result;
    }
    public MeasurementNetworkReceiver connectivityReceiver;
    public AdIdInfoProvider adIdInfoProvider;
    /**
     * Created on the first call of dispatch case 36 and only appended to there, so it is null
     * until a runnable is queued.
     */
    public List<Runnable> pendingRunnables;
    public int counter;
    public boolean isEnabled;
    /**
     * Supplies the session helper that formats property names in the log lines of dispatch case
     * 35.
     */
    public final MeasurementCore core;
    /**
     * Passed to checkNotNull before case 35 makes its static 7685 check on the event.
     */
    public final ProtoTextFormatter protoTextFormatter;

    /**
     * First of the instance dispatchers. It handles codes 35 and 36 and hands any other code to
     * dispatchAppUpdate, which hands on to dispatchTask.
     */
    private Object dispatch(int code, Object... args) {
        try {
            int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (op) {
                // Records an event for an app and settles the zzaa records that depend on it. The
                // arguments are the event and the app's zzp, and the result is null unless a
                // Throwable is rethrown.
                case 35:
                    {
                        zzas event = (zzas) args[0];
                        zzp appInfo = (zzp) args[1];
                        Preconditions2.checkNotNull(appInfo);
                        Preconditions2.checkNotEmpty(appInfo.j);
                        getConfig().invoke(217139);
                        invoke(112401);
                        String pkg = appInfo.j;
                        // The event's m serves as the time for all three queries and for every
                        // event sent below.
                        long timestamp = event.m;
                        checkNotNull(protoTextFormatter);
                        // A false result from the static check drops the event before any store
                        // work starts.
                        if (!(Boolean) ProtoTextFormatter.dispatchUtil(7685, event, appInfo)) {
                            break;
                        }
                        // When appInfo.q is false, only 181385 runs for the app and the event is
                        // not recorded.
                        if (!appInfo.q) {
                            invoke(181385, appInfo);
                            break;
                        }
                        // A non-null C list works as an allow list of event names. A name not in
                        // it is logged with app id and origin and then dropped. A listed name goes
                        // on with one extra long parameter set to 1.
                        List<String> eventFilter = appInfo.C;
                        if (eventFilter != null) {
                            if (!eventFilter.contains(event.j)) {
                                Logger2 logger = (Logger2) getLogger().invoke(232422);
                                String eventName = event.j;
                                String origin = event.l;
                                logger.invoke(61300,
                                        LibraryLoader.decodeString("",
                                        (short) (PcgRandom.currentSeed() ^ 0xfffff7ec)), pkg, eventName, origin);
                                break;
                            }
                            Bundle bundle = event.k.x();
                            // Decode the key of the flag that is added to the event parameters
                            short mask = (short) (SeedGenerator.currentSeed() ^ 0x6445);
                            short step = (short) (SeedGenerator.currentSeed() ^ 0x79bd);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.select(ch);
                                int decoded = codec.decode(ch);
                                short[] table = KeyTable.values;
                                chars[index] = codec.encode((table[index % table.length] ^ mask + mask + index * step) + decoded);
                                index++;
                            }
                            bundle.putLong(new String(chars, 0, index), 1L);
                            // The event is rebuilt with its original name, origin and time and the
                            // changed bundle as new zzaq parameters.
                            event = new zzas(event.j, new zzaq(bundle), event.l, event.m);
                        }
                        CacheStore database = this.database;
                        checkNotNull(database);
                        // Starts store work. On success it is closed by 30653 and then 107274;
                        // every failure path calls 40870 before rethrowing.
                        database.invoke(61300);
                        List<zzaa> timedOutEntries;
                        Throwable error;
                        // These labeled blocks choose which list feeds the next step: a break to a
                        // label either loads the query result or falls back to an empty list. Any
                        // exception calls 40870 and rethrows.
                        timedOutLoaded: {
                            Logger2 logger;
                            timedOutRejected: {
                                CacheStore store;
                                String[] selectionArgs;
                                try {
                                    store = this.database;
                                    checkNotNull(store);
                                    Preconditions2.checkNotEmpty(pkg);
                                    store.invoke(130303);
                                    store.invoke(125188);
                                    // A negative time skips the query. The rejection path logs app
                                    // id and time, and the list becomes empty so processing still
                                    // goes on. The same rule guards all three queries.
                                    if (timestamp < 0L) {
                                        logger = (Logger2) store.owner.getLogger().invoke(2558);
                                        break timedOutRejected;
                                    }
                                    // The query takes app id and time as strings; for example,
                                    // time 1500 gives the arguments pkg and "1500".
                                    selectionArgs = new String[]{pkg, String.valueOf(timestamp)};
                                } catch (Throwable caught) {
                                    error = caught;
                                    CacheStore cleanupStore = this.database;
                                    checkNotNull(cleanupStore);
                                    cleanupStore.invoke(40870);
                                    throw error;
                                }
                                short mask = (short) (EntropyState.currentSeed() ^ 0xffff818e);
                                short step = (short) (EntropyState.currentSeed() ^ 0xffffdb27);
                                int[] chars = new int[""
                                        .length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    chars[index] = codec.encode(codec.decode(ch) - (mask + index) + step);
                                    index++;
                                }
                                String query = new String(chars, 0, index);
                                try {
                                    timedOutEntries = store.loadAppEntriesByKeys(query, selectionArgs);
                                    break timedOutLoaded;
                                } catch (Throwable caught) {
                                    error = caught;
                                    CacheStore cleanupStore = this.database;
                                    checkNotNull(cleanupStore);
                                    cleanupStore.invoke(40870);
                                    throw error;
                                }
                            }
                            String message = app.loader.TextDecoder.decode("",
                                    (short) (FastRandomSource.getSeed() ^ 0xffffdd4f), (short) (FastRandomSource.getSeed() ^ 0xffffb5fd));
                            try {
                                logger.invoke(79177, message, Ids.forKey(pkg), timestamp);
                                timedOutEntries = Collections.emptyList();
                            } catch (Throwable caught) {
                                error = caught;
                                CacheStore store = this.database;
                                checkNotNull(store);
                                store.invoke(40870);
                                throw error;
                            }
                        }
                        Iterator<zzaa> entryIterator;
                        try {
                            entryIterator = timedOutEntries.iterator();
                        } catch (Throwable caught) {
                            error = caught;
                            CacheStore store = this.database;
                            checkNotNull(store);
                            store.invoke(40870);
                            throw error;
                        }
                        // First pass: each non-null record from the first query is logged, its p
                        // event is sent through 79211 at this event's time when p is set, and the
                        // record is deleted by 38327 using app id and name.
                        while (true) {
                            zzaa entry;
                            Logger2 logger;
                            timedOutFound: {
                                List<zzaa> expiredEntries;
                                expiredLoaded: {
                                    Logger2 expiredLogger;
                                    expiredRejected: {
                                        CacheStore store;
                                        String[] selectionArgs;
                                        expiredQueryReady: {
                                            try {
                                                do {
                                                    // Once the first list is done, the second query is
                                                    // prepared here under the same negative-time rule.
                                                    if (!entryIterator.hasNext()) {
                                                        store = this.database;
                                                        checkNotNull(store);
                                                        Preconditions2.checkNotEmpty(pkg);
                                                        store.invoke(194153);
                                                        store.invoke(209470);
                                                        if (timestamp < 0L) {
                                                            expiredLogger = (Logger2) store.owner.getLogger().invoke(15328);
                                                            break expiredRejected;
                                                        }
                                                        selectionArgs = new String[]{pkg, String.valueOf(timestamp)};
                                                        break expiredQueryReady;
                                                    }
                                                    entry = entryIterator.next();
                                                } while (entry == null);
                                                logger = (Logger2) getLogger().invoke(2563);
                                                break timedOutFound;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                // This unlabeled break leaves the outer while loop
                                                // and reaches the shared 40870 call and rethrow at
                                                // the end of the case.
                                                break;
                                            }
                                        }
                                        short mask = (short) (SeedGenerator.currentSeed() ^ 0x2bf4);
                                        int[] chars = new int[""
                                                .length()];
                                        CharStream stream = new CharStream("");
                                        int index = 0;
                                        while (stream.hasNext()) {
                                            int ch = stream.nextChar();
                                            Codec codec = Codec.select(ch);
                                            chars[index] = codec.encode(codec.decode(ch) - (mask + mask + mask + index));
                                            index++;
                                        }
                                        String query = new String(chars, 0, index);
                                        try {
                                            expiredEntries = store.loadAppEntriesByKeys(query, selectionArgs);
                                            break expiredLoaded;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break;
                                        }
                                    }
                                    short mask = (short) (NoiseSource.currentSeed() ^ 0xfffff277);
                                    int[] chars = new int[""
                                            .length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextChar();
                                        Codec codec = Codec.select(ch);
                                        chars[index] = codec.encode(mask + mask + mask + index + codec.decode(ch));
                                        index++;
                                    }
                                    String message = new String(chars, 0, index);
                                    try {
                                        expiredLogger.invoke(71515, message, Ids.forKey(pkg), timestamp);
                                        expiredEntries = Collections.emptyList();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                }
                                List expiryEvents;
                                Iterator<zzaa> expiredIterator;
                                try {
                                    // The t events from the second list are gathered first and
                                    // sent only after all its records are handled, so every 127737
                                    // call follows the deletes.
                                    expiryEvents = new ArrayList<>(expiredEntries.size());
                                    expiredIterator = expiredEntries.iterator();
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                                // Second pass: each non-null record is logged, cleared by 89400
                                // and deleted by 204337 using app id and name, and its t event is
                                // queued when set.
                                while (true) {
                                    zzaa expiredEntry;
                                    Logger2 expiredLogger;
                                    expiredFound: {
                                        Iterator eventIterator;
                                        expiredDone: {
                                            try {
                                                do {
                                                    if (!expiredIterator.hasNext()) {
                                                        eventIterator = expiryEvents.iterator();
                                                        break expiredDone;
                                                    }
                                                    expiredEntry = expiredIterator.next();
                                                } while (expiredEntry == null);
                                                expiredLogger = (Logger2) getLogger().invoke(68967);
                                                break expiredFound;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                // Unlabeled breaks in this loop land on the break
                                                // that follows it, which then leaves the outer loop,
                                                // so each failure reaches the final 40870 call and
                                                // rethrow.
                                                break;
                                            }
                                        }
                                        List<zzaa> triggeredEntries;
                                        triggeredLoaded: {
                                            CacheStore store;
                                            String eventName;
                                            Logger2 triggeredLogger;
                                            triggeredRejected: {
                                                String[] selectionArgs;
                                                try {
                                                    // Queued events from the second list go out one at a
                                                    // time through 127737, each copied with this event's
                                                    // time.
                                                    while (eventIterator.hasNext()) {
                                                        zzas pendingEvent = (zzas) eventIterator.next();
                                                        invoke(127737, new zzas(pendingEvent, timestamp), appInfo);
                                                    }
                                                    store = this.database;
                                                    checkNotNull(store);
                                                    // The third query adds the event name to app id and
                                                    // time, so only records tied to this event's name
                                                    // are found. An empty event name fails the check two
                                                    // lines below.
                                                    eventName = event.j;
                                                    Preconditions2.checkNotEmpty(pkg);
                                                    Preconditions2.checkNotEmpty(eventName);
                                                    store.invoke(240125);
                                                    store.invoke(209470);
                                                    if (timestamp < 0L) {
                                                        triggeredLogger = (Logger2) store.owner.getLogger().invoke(140474);
                                                        break triggeredRejected;
                                                    }
                                                    selectionArgs = new String[]{pkg, eventName, String.valueOf(timestamp)};
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break;
                                                }
                                                short mask = (short) (FastRandomSource.getSeed() ^ 0xffff9c59);
                                                short step = (short) (FastRandomSource.getSeed() ^ 0xffffe2af);
                                                int[] chars = new int[""
                                                        .length()];
                                                CharStream stream = new CharStream("");
                                                int index = 0;
                                                while (stream.hasNext()) {
                                                    int ch = stream.nextChar();
                                                    Codec codec = Codec.select(ch);
                                                    chars[index] = codec.encode(mask + index + codec.decode(ch) + step);
                                                    index++;
                                                }
                                                String query = new String(chars, 0, index);
                                                try {
                                                    triggeredEntries = store.loadAppEntriesByKeys(query, selectionArgs);
                                                    break triggeredLoaded;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break;
                                                }
                                            }
                                            short mask = (short) (FastRandomSource.getSeed() ^ 0xffffae86);
                                            short step = (short) (FastRandomSource.getSeed() ^ 0xffff8b60);
                                            int[] chars = new int[""
                                                    .length()];
                                            CharStream stream = new CharStream("");
                                            int index = 0;
                                            while (stream.hasNext()) {
                                                int ch = stream.nextChar();
                                                Codec codec = Codec.select(ch);
                                                chars[index] = codec.encode(codec.decode(ch) - (mask + index) - step);
                                                index++;
                                            }
                                            String message = new String(chars, 0, index);
                                            try {
                                                triggeredLogger.invoke(30652, message, Ids.forKey(pkg), (String) store.owner.getSessionHelper().invoke(114932, eventName), timestamp);
                                                triggeredEntries = Collections.emptyList();
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                        }
                                        List triggeredEvents;
                                        Iterator<zzaa> triggeredIterator;
                                        try {
                                            triggeredEvents = new ArrayList<>(triggeredEntries.size());
                                            triggeredIterator = triggeredEntries.iterator();
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break;
                                        }
                                        // Third pass: each non-null record gets a
                                        // UserPropertyRecord at this event's time, which 145589
                                        // saves. The record is then marked n with that value and
                                        // saved again, and its r event is queued when set.
                                        while (true) {
                                            zzaa triggeredEntry;
                                            UserPropertyRecord property;
                                            triggeredLogged: {
                                                Logger2 triggeredLogger;
                                                storedBranch: {
                                                    Logger2 failedLogger;
                                                    unstoredBranch: {
                                                        Iterator triggeredEventIterator;
                                                        triggeredDone: {
                                                            try {
                                                                do {
                                                                    if (!triggeredIterator.hasNext()) {
                                                                        // When the third list is done, the event itself is
                                                                        // recorded through 122629 before the queued r events
                                                                        // go out, so those events follow the event that
                                                                        // released them.
                                                                        invoke(122629, event, appInfo);
                                                                        triggeredEventIterator = triggeredEvents.iterator();
                                                                        break triggeredDone;
                                                                    }
                                                                    triggeredEntry = triggeredIterator.next();
                                                                } while (triggeredEntry == null);
                                                                zzkq userProperty = triggeredEntry.l;
                                                                property = new UserPropertyRecord(Preconditions2.checkNotNull(triggeredEntry.j), triggeredEntry.k, userProperty.k, timestamp,
                                                                        Preconditions2.checkNotNull(userProperty.b()));
                                                                CacheStore store = this.database;
                                                                checkNotNull(store);
                                                                if ((Boolean) store.invoke(145589, property)) {
                                                                    triggeredLogger = (Logger2) getLogger().invoke(201775);
                                                                    break storedBranch;
                                                                }
                                                                failedLogger = (Logger2) getLogger().invoke(102161);
                                                                break unstoredBranch;
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                break;
                                                            }
                                                        }
                                                        try {
                                                            while (triggeredEventIterator.hasNext()) {
                                                                zzas pendingEvent = (zzas) triggeredEventIterator.next();
                                                                invoke(63887, new zzas(pendingEvent, timestamp), appInfo);
                                                            }
                                                            CacheStore store = this.database;
                                                            checkNotNull(store);
                                                            // Success is marked by 30653 only after every queued
                                                            // event has gone out. The 107274 call then closes
                                                            // the work, and the case returns null.
                                                            store.invoke(30653);
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                            break;
                                                        }
                                                        CacheStore store = this.database;
                                                        checkNotNull(store);
                                                        store.invoke(107274);
                                                        return null;
                                                    }
                                                    // A false result from 145589 logs app id, name and
                                                    // value. The record is still marked n and saved
                                                    // below.
                                                    String message = LabelDecoder.decode("",
                                                            (short) (PcgRandom.currentSeed() ^ 0xffffb840),
                                                            (short) (PcgRandom.currentSeed() ^ 0xffff9f14));
                                                    try {
                                                        failedLogger.invoke(112380, message, Ids.forKey(triggeredEntry.j),
                                                                (String) this.core.getSessionHelper().invoke(153244, property.name), property.value);
                                                        break triggeredLogged;
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break;
                                                    }
                                                }
                                                short mask = (short) (PcgRandom.currentSeed() ^ 0xffffd527);
                                                int[] chars = new int[""
                                                        .length()];
                                                CharStream stream = new CharStream("");
                                                int index = 0;
                                                while (stream.hasNext()) {
                                                    int ch = stream.nextChar();
                                                    Codec codec = Codec.select(ch);
                                                    int decoded = codec.decode(ch);
                                                    short[] table = KeyTable.values;
                                                    chars[index] = codec.encode(decoded - (table[index % table.length] ^ mask + index));
                                                    index++;
                                                }
                                                String message = new String(chars, 0, index);
                                                try {
                                                    triggeredLogger.invoke(234972, message, triggeredEntry.j, (String) this.core.getSessionHelper().invoke(176230, property.name),
                                                            property.value);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break;
                                                }
                                            }
                                            try {
                                                // The r event is queued before the record is changed
                                                // and is sent only after all records of this pass
                                                // are saved.
                                                zzas triggeredEvent = triggeredEntry.r;
                                                if (triggeredEvent != null) {
                                                    triggeredEvents.add(triggeredEvent);
                                                }
                                                // The record's l is replaced from the new property,
                                                // so it carries this event's time. n is set true
                                                // before 104729 saves the record, and the boolean
                                                // result is dropped.
                                                triggeredEntry.l = new zzkq(property);
                                                triggeredEntry.n = true;
                                                CacheStore store = this.database;
                                                checkNotNull(store);
                                                ((Boolean) store.invoke(104729, triggeredEntry)).booleanValue();
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                        }
                                        // Reached only through a break out of the loop above,
                                        // which happens on failure; this break carries it on out
                                        // of the second loop.
                                        break;
                                    }
                                    short mask = (short) (SaltSource.currentSeed() ^ 0xffffda33);
                                    int[] chars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextChar();
                                        Codec codec = Codec.select(ch);
                                        int decoded = codec.decode(ch);
                                        short[] table = KeyTable.values;
                                        chars[index] = codec.encode((table[index % table.length] ^ mask + mask + index) + decoded);
                                        index++;
                                    }
                                    String message = new String(chars, 0, index);
                                    try {
                                        expiredLogger.invoke(40868, message, expiredEntry.j, (String) this.core.getSessionHelper().invoke(196662, expiredEntry.l.k),
                                                expiredEntry.l.b());
                                        CacheStore store = this.database;
                                        checkNotNull(store);
                                        store.invoke(89400, pkg, expiredEntry.l.k);
                                        zzas expiryEvent = expiredEntry.t;
                                        if (expiryEvent != null) {
                                            expiryEvents.add(expiryEvent);
                                        }
                                        CacheStore propertyStore = this.database;
                                        checkNotNull(propertyStore);
                                        ((Integer) propertyStore.invoke(204337, pkg, expiredEntry.l.k)).intValue();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                }
                                // Carries the same failure out of the outer loop toward the shared
                                // handling below.
                                break;
                            }
                            String message = StringDecoder.decode("",
                                    (short) (NoiseSource.currentSeed() ^ 0xffff9118));
                            // Handles one record from the first pass. Any failure here also breaks
                            // out to the shared 40870 call and rethrow.
                            try {
                                logger.invoke(201770, message, entry.j, (String) this.core.getSessionHelper().invoke(204324, entry.l.k), entry.l.b());
                                zzas timedOutEvent = entry.p;
                                if (timedOutEvent != null) {
                                    invoke(79211, new zzas(timedOutEvent, timestamp), appInfo);
                                }
                                CacheStore store = this.database;
                                checkNotNull(store);
                                ((Integer) store.invoke(38327, pkg, entry.l.k)).intValue();
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                        // Every failure above ends the transaction before it is rethrown
                        CacheStore store = this.database;
                        checkNotNull(store);
                        store.invoke(40870);
                        throw error;
                    }
                case 36:
                    {
                        // Queues a runnable after the config check. The list is created on first
                        // use, and runnables are kept in call order with duplicates included.
                        Runnable runnable = (Runnable) args[0];
                        getConfig().invoke(217139);
                        if (this.pendingRunnables == null) {
                            this.pendingRunnables = new ArrayList<>();
                        }
                        this.pendingRunnables.add(runnable);
                        break;
                    }
                default:
                    return dispatchAppUpdate(op, args);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
  public boolean processing;
  public final HandleWrapper dispatcher;
  public long readyAtMillis;
  public final Map<String, AppSettings> sessionsByKey;
  public boolean onWifi;
  public boolean networkAvailable;
  public boolean started = false;

  /**
   * Last of the instance dispatchers. Codes it does not handle return null and go no further.
   */
  private Object dispatchTask(int ctor, Object... args) {
    try {
      // operation key handled by this part; other keys go on to the next dispatcher
      int key = ctor % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch (key) {
        // Removes a stored zzaa record by app id and name. If that record had n set, its stored
        // value is removed too, and the passed record's t event is sent when present. The
        // arguments are the record and the app's zzp.
        case 50: {
          zzaa event = (zzaa) args[0];
          zzp request = (zzp) args[1];
          Preconditions2.checkNotNull(event);
          Preconditions2.checkNotEmpty(event.j);
          Preconditions2.checkNotNull(event.l);
          Preconditions2.checkNotEmpty(event.l.k);
          getConfig().handle(86885);
          invoke(222223);
          // Nothing happens when 86847 is false. When request.q is false, only 209479 runs and the
          // store is untouched.
          if ((Boolean) invoke(86847, request)) {
            if (request.q) {
              CacheStore store = this.database;
              checkNotNull(store);
              // Opens store work. On success it is closed by 160907 and then 91950; on failure
              // 199218 runs before the rethrow.
              store.dispatch(224756);
              try {
                invoke(140521, request);
                String appId = Preconditions2.checkNotNull(event.j);
                store = this.database;
                checkNotNull(store);
                zzaa eventOld = (zzaa) store.dispatch(112392, appId, event.l.k);
                if (eventOld != null) {
                  Logger2 logger = (Logger2) getLogger().dispatch(45980);
                  String message = ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffe610));
                  logger.dispatch(194107, message, event.j, (String) this.appContext.getSessionHelper().dispatch(45976, event.l.k));
                  store = this.database;
                  checkNotNull(store);
                  ((Integer) store.dispatch(229877, appId, event.l.k)).intValue();
                  // The second delete runs only when the stored record had n set, so a record that
                  // never got a value leaves the other store untouched.
                  if (eventOld.n) {
                    CacheStore store2 = this.database;
                    checkNotNull(store2);
                    store2.dispatch(199222, appId, event.l.k);
                  }
                  zzas trigger = event.t;
                  if (trigger != null) {
                    zzaq params = trigger.k;
                    Bundle bundle = params != null ? params.x() : null;
                    // The event takes its name, parameters and time from the passed record's t and
                    // its origin from the stored record's k. The parameters are null when t.k is
                    // null.
                    invoke(166047, Preconditions2.checkNotNull(((AppMeasurementUtils) invoke(194128)).buildEvent(appId,
                        Preconditions2.checkNotNull(event.t).j,
                        bundle,
                        eventOld.k,
                        event.t.m,
                        true,
                        false)), request);
                  }
                } else {
                  // When no stored record exists, only app id and name are logged; nothing is
                  // deleted or sent.
                  Logger2 logger = (Logger2) getLogger().dispatch(219648);
                  // decode the obfuscated log message
                  short seed = (short) (RandomMixer.nextRandomInt() ^ 0x6a96);
                  int[] codePoints = new int["".length()];
                  CharStream charStream = new CharStream("");
                  int count = 0;
                  while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.select(ch);
                    codePoints[count] = (codec.encode((((((seed + seed) + seed) + count) + codec.decode(ch)))));
                    count++;
                  }
                  String message = new String(codePoints, 0, count);
                  logger.dispatch(51083, message, Ids.wrap(event.j), (String) this.appContext.getSessionHelper().dispatch(33206, event.l.k));
                }
                store = this.database;
                checkNotNull(store);
                store.dispatch(160907);
              } catch (Throwable x4) {
                CacheStore store2 = this.database;
                checkNotNull(store2);
                store2.dispatch(199218);
                throw x4;

              }
              CacheStore store2 = this.database;
              checkNotNull(store2);
              store2.dispatch(91950);
            } else {
              invoke(209479, request);
            }
          }
          break;
        }
        // Merges a zzp's fields into the app's stored PersistedState and returns it, creating one
        // when none is stored. The state is returned whether or not anything changed.
        case 51: {
          zzp request = (zzp) args[0];
          getConfig().handle(171167);
          invoke(56213);
          Preconditions2.checkNotNull(request);
          Preconditions2.checkNotEmpty(request.j);
          CacheStore store = this.database;
          checkNotNull(store);
          PersistedState appInfo = (PersistedState) store.dispatch(171138, request.j);
          // The settings from 194131 are combined with the ones decoded from request.E, and the
          // result decides which ids are written.
          AppSettings settings = (AppSettings) ((AppSettings) invoke(194131, request.j))
              .dispatch(17885, AppSettings.fromValue(request.E));
          // getId is called only when the settings allow it; otherwise generatedId is an empty
          // literal.
          String generatedId = (Boolean) settings.dispatch(135365) ? this.counters.getId(request.j) : "";
          ((Boolean) ExperimentFlags.lookup(35760)).booleanValue();
          // With this flag on, every field is written from the request without comparison, and
          // saving depends only on the state's own 148133 answer. With the flag off, the branch
          // further down compares field by field.
          if (((AppConfigReader) invoke(155807)).getBoolean(null, Settings3.UPDATE_APP_INFO_UNCONDITIONALLY)) {
            if (appInfo == null) {
              appInfo = new PersistedState(this.appContext, request.j);
              if ((Boolean) settings.dispatch(217095)) {
                appInfo.dispatch(15340, (String) invoke(7684, settings));
              }
              if (((Boolean) settings.dispatch(12773)).booleanValue()) {
                appInfo.dispatch(245208, generatedId);
              }
            } else {
              // A changed id replaces the stored one and refreshes the 107284 value. Only when the
              // id is unchanged and the 33217 value is empty is that value filled in, and only if
              // the settings allow it.
              if ((Boolean) settings.dispatch(211985) && generatedId != null && !generatedId.equals((String) appInfo.dispatch(153263))) {
                appInfo.dispatch(122616, generatedId);
                appInfo.dispatch(107284, (String) invoke(40886, settings));
              } else if ((TextUtils.isEmpty((String) appInfo.dispatch(33217)))) {
                if    ((Boolean) settings.dispatch(84287)) {
                  appInfo.dispatch(250308, (String) invoke(53656, settings));
                }
              }
            }
            appInfo.dispatch(132826, request.k);
            appInfo.dispatch(91964, request.z);
            Flags.isEnabled();
            if ((((AppConfigReader) invoke(61309)).getBoolean((String) appInfo.dispatch(51094), Settings3.APP_INFO_D_ENABLED))) {
              appInfo.dispatch(63872, request.D);
            }
            if (!TextUtils.isEmpty(request.t)) {
              appInfo.dispatch(81754, request.t);
            }
            // Here n of zero, an empty t, l or p, and a null m leave the stored values in place.
            // k, z, s, o, q, x, A and B are always written, and u is written unless
            // SKIP_APP_INFO_U is set.
            if (request.n != 0) {
              appInfo.dispatch(148159, Long.valueOf(request.n));
            }
            if (!TextUtils.isEmpty(request.l)) {
              appInfo.dispatch(58780, request.l);
            }
            appInfo.dispatch(66446, Long.valueOf(request.s));
            String str3 = request.m;
            if (str3 != null) {
              appInfo.dispatch(137962, str3);
            }
            appInfo.dispatch(33233, request.o);
            appInfo.dispatch(33241, Boolean.valueOf(request.q));
            if (!TextUtils.isEmpty(request.p)) {
              appInfo.dispatch(58746, request.p);
            }
            if (!((AppConfigReader) invoke(117497)).getBoolean(null, Settings3.SKIP_APP_INFO_U)) {
              appInfo.dispatch(158354, Long.valueOf(request.u));
            }
            appInfo.dispatch(30656, Boolean.valueOf(request.x));
            appInfo.dispatch(99616, request.A);
            appInfo.dispatch(20467, Long.valueOf(request.B));
            if ((Boolean) appInfo.dispatch(148133)) {
              CacheStore store2 = this.database;
              checkNotNull(store2);
              store2.dispatch(171139, appInfo);
            }
            return appInfo;
          }
          // Compare branch: each field is written only when it differs, and any write sets equals,
          // which controls the save at the end.
          String appId = Preconditions2.checkNotNull(request.j);
          AppSettings appSettings = (AppSettings) ((AppSettings) invoke(237549, appId))
              .dispatch(204327, AppSettings.fromValue(request.E));

          // set whenever a stored value differs from the request
          boolean equals = false;
          // A new state is always saved, because equals starts true for it.
          if (appInfo == null) {
            appInfo = new PersistedState(this.appContext, appId);
            if ((Boolean) appSettings.dispatch(45977)) {
              appInfo.dispatch(153256, (String) invoke(209450, appSettings));
            }
            if ((Boolean) appSettings.dispatch(5111)) {
              appInfo.dispatch(237546, generatedId);
            }
            equals = true;
          } else {
            if ((Boolean) appSettings.dispatch(45975) && generatedId != null && !generatedId.equals((String) appInfo.dispatch(71535))) {
              appInfo.dispatch(132832, generatedId);
              if ((Boolean) appSettings.dispatch(132813)) {
                appInfo.dispatch(68974, (String) invoke(217112, appSettings));
              }
              equals = true;
            } else if (TextUtils.isEmpty((String) appInfo.dispatch(160917))) {
              if    ((Boolean) appSettings.dispatch(196663)) {
                appInfo.dispatch(252862, (String) invoke(229882, appSettings));
                equals = true;
              }
            }
          }
          // k and z are compared with TextUtils.equals, which treats two nulls as equal. A null
          // request value over a stored null is unchanged, but a null over a stored value is
          // written.
          if (!TextUtils.equals(request.k, (String) appInfo.dispatch(234985))) {
            appInfo.dispatch(158366, request.k);
            equals = true;
          }
          if (!TextUtils.equals(request.z, (String) appInfo.dispatch(74085))) {
            appInfo.dispatch(45992, request.z);
            equals = true;
          }
          Flags.isEnabled();
          // D is compared only when APP_INFO_D_ENABLED is on for the state's 166024 value.
          if ((((AppConfigReader) invoke(13)).getBoolean((String) appInfo.dispatch(166024), Settings3.APP_INFO_D_ENABLED))) {
            if (!TextUtils.equals(request.D,
                (String) appInfo.dispatch(117505))) {
              appInfo.dispatch(150708, request.D);
              equals = true;
            }
          }
          // For t, l, p and m the request value is compared only when it has a value, so an empty
          // request value never clears a stored one.
          if (!TextUtils.isEmpty(request.t)) {
            if (!(request.t.equals((String) appInfo.dispatch(45997)))) {
              appInfo.dispatch(28120, request.t);
              equals = true;
            }
          }
          // An n of zero is never compared, so a stored non-zero n is kept; for example, n = 0
          // with a stored 7 leaves 7.
          if (request.n != 0) {
            if (request.n != ((Long) appInfo.dispatch(189044)).longValue()) {
              appInfo.dispatch(91971, Long.valueOf(request.n));
              equals = true;
            }
          }
          if (!TextUtils.isEmpty(request.l)) {
            if (!(request.l.equals((String) appInfo.dispatch(46008)))) {
              appInfo.dispatch(5146, request.l);
              equals = true;
            }
          }
          // s, o, q and x are compared and written even when they are zero or false, unlike n and
          // B.
          if (request.s != ((Long) appInfo.dispatch(130294)).longValue()) {
            appInfo.dispatch(5150, Long.valueOf(request.s));
            equals = true;
          }
          String str4 = request.m;
          if (str4 != null) {
            if (!(str4.equals((String) appInfo.dispatch(44)))) {
              appInfo.dispatch(79220, request.m);
              equals = true;
            }
          }
          if (request.o != ((Long) appInfo.dispatch(186471)).longValue()) {
            appInfo.dispatch(240107, Long.valueOf(request.o));
            equals = true;
          }
          if (request.q != ((Boolean) appInfo.dispatch(25577)).booleanValue()) {
            appInfo.dispatch(247777, Boolean.valueOf(request.q));
            equals = true;
          }
          if (!TextUtils.isEmpty(request.p)) {
            if (!(request.p.equals((String) appInfo.dispatch(191552)))) {
              appInfo.dispatch(76624, request.p);
              equals = true;
            }
          }
          if (!(((AppConfigReader) invoke(58755)).getBoolean(null, Settings3.SKIP_APP_INFO_U))) {
            if (request.u != ((Long) appInfo.dispatch(234973)).longValue()) {
              appInfo.dispatch(53640, Long.valueOf(request.u));
              equals = true;
            }
          }
          if (request.x != ((Boolean) appInfo.dispatch(140477)).booleanValue()) {
            appInfo.dispatch(191558, Boolean.valueOf(request.x));
            equals = true;
          }
          if (request.A != (Boolean) appInfo.dispatch(196667)) {
            appInfo.dispatch(94508, request.A);
            equals = true;
          }
          // B is checked last and can set save without touching equals. For example, if only B
          // differs, 5 against a stored 3, save becomes 1 and the state is stored with B = 5. A B
          // of zero is never compared.
          int save = equals ? 1 : 0;
          if (request.B != 0) {
            if (request.B != ((Long) appInfo.dispatch(240109)).longValue()) {
              save = 1;
              appInfo.dispatch(43453, Long.valueOf(request.B));
            }
          }
          if (save != 0) {
            CacheStore store2 = this.database;
            checkNotNull(store2);
            store2.dispatch(204341, appInfo);
          }
          return appInfo;
        }
        // Fetches a value for the app on the config object's executor through AppInstanceIdTask
        // and waits at most 30000 ms, which is 30 seconds. A timeout, interrupt or task failure is
        // logged with the app id and the exception and yields null.
        case 52: {
          zzp request = (zzp) args[0];
          Future<String> submit = getConfig().submit(new AppInstanceIdTask(this, request));
          try {
            return submit.get(30000L, TimeUnit.MILLISECONDS);
          } catch (TimeoutException | InterruptedException | ExecutionException e) {
            Logger2 logger = (Logger2) getLogger().dispatch(188997);
            Object appIdForLog = Ids.wrap(request.j);
            // decode the obfuscated log message
            short seed = (short) (FastRandomSource.getSeed() ^ 0xffff8520);
            int[] codePoints = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
              int ch = charStream.nextChar();
              Codec codec = Codec.select(ch);
              codePoints[count] = (codec.encode(
                  (codec.decode(ch) - ((((seed + seed) + seed) + count)))));
              count++;
            }
            logger.dispatch(51083, new String(codePoints, 0, count), appIdForLog, e);

            return null;
          }
        }
        default:
          return null;
      }
      return null;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Forwards to invoke(150693); the result of that call is not used.
   */
  public final void setEnabled(boolean b) {
    invoke(150693);
  }

    /**
     * Throws the given Throwable unchanged. The unchecked cast to T lets a checked exception leave
     * a method that declares none, and the RuntimeException return type lets callers write throw
     * rethrow$(e), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Works exactly like rethrow$; dispatch uses this one in its catch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
