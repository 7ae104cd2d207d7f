package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.WorkInfo;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

public class BackgroundScheduler implements Scheduler, ListListener, PreferenceWriter {
    @Override
    public Object dispatch(int i, Object... args) {
        return process(i,args);
    }
    // Routes a call id, reduced by the runtime key, to its handler.
    private Object process(int id, Object... params) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                String workSpecId = (String) params[0];
                synchronized (this.lock) {
                    Iterator it = this.workSpecs.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            WorkSpec workSpec = (WorkSpec) it.next();
                            if (workSpec.id.equals(workSpecId)) {
                                ((LogSink) LogSink.staticDispatch(250300)).dispatch(194105, TAG, String.format(ElfUtils.decodeName("", (short) (SlotStore.initSeed() ^ 0xfffff6f8)), workSpecId), new Throwable[0]);
                                this.workSpecs.remove(workSpec);
                                this.tracker.processAll(this.workSpecs);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return null;
            }
            case 465: {
                String str = (String) params[0];
                ((Boolean) params[1]).booleanValue();
                dispatch(181337, str);
                return null;
            }
            case 654: {
                String workSpecId = (String) params[0];
                if (this.processAllowed == null) {
                    dispatch(166011, new Object[0]);
                }
                if (!this.processAllowed.booleanValue()) {
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffff887b);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[count] = codec.encode(key + key + count + codec.decode(ch));
                        count++;
                    }
                    logSink.dispatch(209431, TAG, new String(decoded, 0, count), new Throwable[0]);
                } else {
                    dispatch(183890, new Object[0]);
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffff925e);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[count] = codec.encode(codec.decode(ch) - (key + key + count));
                        count++;
                    }
                    logSink.dispatch(130255, TAG, String.format(new String(decoded, 0, count), workSpecId), new Throwable[0]);
                    TaskScheduler2 taskScheduler2 = this.delayedScheduler;
                    if (taskScheduler2 != null) {
                        taskScheduler2.dispatch2(76622, workSpecId);
                    }
                    this.callback.dispatch(66423, workSpecId);
                }
                return null;
            }
            case 744: {
                WorkSpec[] workSpecArr = (WorkSpec[]) params[0];
                if (this.processAllowed == null) {
                    dispatch(68959, new Object[0]);
                }
                if (!this.processAllowed.booleanValue()) {
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x5dfc);
                    short step = (short) (SeedGenerator.currentSeed() ^ 0x66a9);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[count] = codec.encode((count * step ^ key) + codec.decode(ch));
                        count++;
                    }
                    logSink.dispatch(148135, TAG, new String(decoded, 0, count), new Throwable[0]);
                } else {
                    dispatch(224754, new Object[0]);
                    HashSet hashSet = new HashSet();
                    HashSet hashSet2 = new HashSet();
                    for (WorkSpec workSpec2 : workSpecArr) {
                        long jCurrentTimeMillis = ((Long) workSpec2.dispatch(125147, new Object[0])).longValue();
                        long jCurrentTimeMillis2 = System.currentTimeMillis();
                        if (workSpec2.state == WorkInfo.State.ENQUEUED) {
                            if (jCurrentTimeMillis2 < jCurrentTimeMillis) {
                                TaskScheduler2 taskScheduler22 = this.delayedScheduler;
                                if (taskScheduler22 != null) {
                                    taskScheduler22.dispatch2(158349, workSpec2);
                                }
                            } else if (((Boolean) workSpec2.dispatch(163458, new Object[0])).booleanValue()) {
                                int i = Build.VERSION.SDK_INT;
                                if (i >= 23 && ((Boolean) workSpec2.constraints.dispatch(61304, new Object[0])).booleanValue()) {
                                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                                    short key = (short) (RandomSource2.nextInt2() ^ 0xfffffb82);
                                    int[] decoded = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        Codec codec = Codec.forChar(ch);
                                        decoded[count] = codec.encode(key + count + codec.decode(ch));
                                        count++;
                                    }
                                    logSink.dispatch(53635, TAG, String.format(new String(decoded, 0, count), workSpec2), new Throwable[0]);
                                } else if (i < 24 || !((Boolean) workSpec2.constraints.dispatch(219649, new Object[0])).booleanValue()) {
                                    hashSet.add(workSpec2);
                                    hashSet2.add(workSpec2.id);
                                } else {
                                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(7663, TAG, String.format(SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc4fd), (short) (RandomSource.nextInt() ^ 0xffffc38e)), workSpec2), new Throwable[0]);
                                }
                            } else {
                                LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                                short key = (short) (PcgRandom.nextSeed() ^ 0xffff92da);
                                short step = (short) (PcgRandom.nextSeed() ^ 0xffffbe47);
                                int[] decoded = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.forChar(ch);
                                    int value = codec.decode(ch);
                                    short[] table = KeyTable.values;
                                    decoded[count] = codec.encode((table[count % table.length] ^ key + key + count * step) + value);
                                    count++;
                                }
                                logSink.dispatch(158349, TAG, String.format(new String(decoded, 0, count), workSpec2.id), new Throwable[0]);
                                this.callback.dispatch(51096, workSpec2.id);
                            }
                        }
                    }
                    synchronized (this.lock) {
                        if (!hashSet.isEmpty()) {
                            LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                            short key = (short) (SlotStore.initSeed() ^ 0xffffdb1a);
                            int[] decoded = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                decoded[count] = codec.encode(codec.decode(ch) - (key ^ count));
                                count++;
                            }
                            String format = new String(decoded, 0, count);
                            short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff9188);
                            short step2 = (short) (RandomSource2.nextInt2() ^ 0xffff99f4);
                            int[] decoded2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int count2 = 0;
                            while (stream2.hasNext()) {
                                int ch = stream2.next();
                                Codec codec = Codec.forChar(ch);
                                decoded2[count2] = codec.encode(codec.decode(ch) - (count2 * step2 ^ key2));
                                count2++;
                            }
                            logSink.dispatch(206875, TAG, String.format(format, TextUtils.join(new String(decoded2, 0, count2), hashSet2)), new Throwable[0]);
                            this.workSpecs.addAll(hashSet);
                            this.tracker.processAll(this.workSpecs);
                        }
                    }
                }
                return null;
            }
            case 883: {
                List list = (List) params[0];
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    LogSink logSink = (LogSink) LogSink.staticDispatch(250300);
                    short key = (short) (SlotStore.initSeed() ^ 0xffff8d61);
                    short offset = (short) (SlotStore.initSeed() ^ 0xffffc1bc);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[count] = codec.encode(codec.decode(ch) - (key + count) + offset);
                        count++;
                    }
                    logSink.dispatch(143025, TAG, String.format(new String(decoded, 0, count), str2), new Throwable[0]);
                    this.callback.dispatch(107287, str2);
                }
                return null;
            }
            case 968: {
                List list2 = (List) params[0];
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    String str3 = (String) it3.next();
                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(117485, TAG, String.format(ReflectionUtils.decode("", (short) (SlotStore.initSeed() ^ 0xffff9796)), str3), new Throwable[0]);
                    this.callback.dispatch(155810, str3);
                }
                return null;
            }
            case 1032: {
                return false;
            }
            case 1: {
                ConfigStore configStore = (ConfigStore) this.callback.dispatch(242636, new Object[0]);
                this.processAllowed = ((Boolean) ProcessNames.processDispatch(40868, this.context, configStore)).booleanValue();
                return null;
            }
            case 2: {
                if (!this.registered) {
                    ((WorkProcessor) this.callback.dispatch(135370, new Object[0])).invoke(12771, this);
                    this.registered = true;
                }
                return null;
            }
        }
        return null;
    }

    public static final String TAG = ((String) LogSink.staticDispatch(155804, ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x2de3))));
    public final Context context;
    public final WorkManagerCore callback;
    public final ConstraintTracker tracker;
    public TaskScheduler2 delayedScheduler;
    public final Set<WorkSpec> workSpecs = new HashSet();
    public boolean registered;
    public final Object lock;
    public Boolean processAllowed;

    public BackgroundScheduler(Context context, ConfigStore configuration, Configuration2 workpoolExecutor, WorkManagerCore workManager) {
        this.context = context;
        this.callback = workManager;
        this.tracker = new ConstraintTracker(context, workpoolExecutor, this);
        this.delayedScheduler = new TaskScheduler2(this, (Dispatcher10) configuration.dispatch(81739, new Object[0]));
        this.lock = new Object();
    }

    @Override
    public void setFlag(String id, boolean isFlag) {
        process(217555, id, Boolean.valueOf(isFlag));
    }

    @Override
    public void onAdded(List<String> workSpecIds) {
        process(179663, workSpecIds);
    }

    @Override
    public void onRemoved(List<String> workSpecIds) {
        process(52048, workSpecIds);
    }

    @Override
    public boolean isEnabled() {
        return ((Boolean) process(85314, new Object[0])).booleanValue();
    }
}
