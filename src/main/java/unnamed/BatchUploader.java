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

public final class BatchUploader implements ComponentHost {

    public static volatile BatchUploader instance;

    public CacheStore database;

    public ConnectivityReceiver cacheManager;

    public AlarmJobScheduler taskExecutor;

    public MailboxSync executor;

    public AppRuntime alarmScheduler;

    public AdIdInfoProvider counters;

    public long timestamp;

    public int startedCount;

    public int expectedCount;

    public boolean busy;

    public boolean pending;

    public boolean initialized = false;

    public final MeasurementCore appContext;

    public final HandleWrapper handleWrapper;

    public final AppConfigCache helper;

    // Operation codes are reduced by the seeded modulus before dispatch.
    private Object dispatchAppUpdate(int opcode, Object... args) {
        try {
            int code = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (code) {
                case 48: {
                    zzaa property = (zzaa) args[0];
                    zzp appInfo = (zzp) args[1];

                    Preconditions2.checkNotNull(property);
                    Preconditions2.checkNotEmpty(property.j);
                    Preconditions2.checkNotNull(property.k);
                    Preconditions2.checkNotNull(property.l);
                    Preconditions2.checkNotEmpty(property.l.k);
                    getConfig().handle(222247);
                    invoke(125171);
                    if (!(Boolean) invoke(168575, appInfo)) {
                        return null;
                    }
                    if (!appInfo.q) {
                        PersistedState appState = (PersistedState) invoke(168615, appInfo);
                        return null;
                    }
                    zzaa copy = new zzaa(property);

                    boolean activatedNow = false;
                    copy.n = false;
                    CacheStore store = this.database;
                    checkNotNull(store);
                    store.invoke(201770);
                    try {
                        CacheStore store2 = this.database;
                        checkNotNull(store2);
                        zzaa existing = (zzaa) store2.invoke(68974, (String) Preconditions2.checkNotNull(copy.j), copy.l.k);
                        if (existing != null && !existing.k.equals(copy.k)) {
                            LogChannel channel = (LogChannel) getLogger().invoke(155798);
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
                        if (copy.n) {
                            zzkq userProperty = copy.l;
                            Entry entry = new Entry((String) Preconditions2.checkNotNull(copy.j), copy.k, userProperty.k, userProperty.l, Preconditions2.checkNotNull(userProperty.b()));
                            CacheStore store3 = this.database;
                            checkNotNull(store3);

                            if ((Boolean) store3.invoke(2565, entry)) {
                                LogChannel channel = (LogChannel) getLogger().invoke(38318);
                                String message = ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xfffff9be), (short) (SlotStore.initSeed() ^ 0xffffe8f3));
                                channel.log(117488, message, copy.j, (String) this.appContext.getSessionHelper().invoke(10220, entry.name), entry.value);
                            } else {
                                LogChannel channel = (LogChannel) getLogger().invoke(227307);
                                String message = ReflectionUtils.decodeString("", (short) (SeedGenerator.getSeed() ^ 0xffffb658));
                                channel.log(194108, message, Ids.wrap(copy.j), (String) this.appContext.getSessionHelper().invoke(68962, entry.name), entry.value);
                            }
                            if (activatedNow) {
                                zzas event = copy.r;
                                if (event != null) {
                                    invoke(107305, new zzas(event, copy.m), appInfo);
                                }
                            }
                        }
                        CacheStore store4 = this.database;
                        checkNotNull(store4);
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
                case 49: {
                    zzaa property = (zzaa) args[0];

                    zzp appInfo = (zzp) invoke(33212, (String) Preconditions2.checkNotNull(property.j));

                    if (appInfo != null) {
                        invoke(209478, property, appInfo);
                    }

                    return null;
                }
                default:
                    return handleTask(code, args);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 54: {
                BatchUploader receiver = (BatchUploader) args[0];
                ApplicationContextHolder holder = (ApplicationContextHolder) args[1];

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

                receiver.cacheManager = new ConnectivityReceiver(receiver);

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
            case 55:
                result = ((BatchUploader) args[0]).appContext;
                break;
            case 56: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) args[0];
                int itemIndex = (Integer) args[1];
                String newText = (String) args[2];
                List itemList = settingsViewModel.getItems();
                int i = 0;
                String text;

                // Stop if an item already carries the decoded text.
                while (true) {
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
                    if (text.equals((String) ((TemplateMessage) itemList.get(i)).dispatchCall(222203))) {
                        return result;
                    }
                    i++;
                }

                TemplateMessageBuilder firstBuilder = (TemplateMessageBuilder) TemplateMessage.dispatchStatic(130273);
                firstBuilder.invoke(63856, text);
                firstBuilder.invoke(79183, Long.valueOf(itemIndex).longValue());
                TemplateMessage firstMessage = (TemplateMessage) firstBuilder.build();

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
            case 58: {
                Context context = (Context) args[0];
                Preconditions2.checkNotNull(context);
                Preconditions2.checkNotNull(context.getApplicationContext());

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
            case 59: {
                OneShotTask task = (OneShotTask) args[0];
                result = task;

                if (result != null) {
                    if ((Boolean) task.invoke(232455)) {
                        break;
                    }

                    String className = String.valueOf(result.getClass());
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

}
