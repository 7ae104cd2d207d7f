package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.providers.PooledExecutorsProvider;
import com.google.android.gms.common.stats.StatsUtils;
import com.google.android.gms.common.stats.WakeLockTracker;

import app.loader.CharCodec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.StreamCipher;
import app.loader.TagDecoder;
import app.loader.TextDecoder;
import app.loader.ZipUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class WakeLockHolder {
    public static volatile Listener listener = new DefaultListener();
    public static ScheduledExecutorService executor;
    public final Object lock = this;
    public final int flags;
    public final PowerManager.WakeLock wakeLock;
    public final String defaultTag;
    public int refCount;
    public boolean refCounted = true;
    public final Map<String, Integer[]> tagCounts = new HashMap();
    public final String ownerName;
    public AtomicInteger pendingCount = new AtomicInteger(0);
    public final Set<Future<?>> futures = Collections.synchronizedSet(new HashSet());
    public final String packageTag;
    public final Context appContext;
    public WorkSource workSource;

    public WakeLockHolder(Context context, int flags, String tag) {
        this(context, flags, tag, (String) null, context == null ? null : context.getPackageName());
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                long timeout = (long) args[0];
                pendingCount.incrementAndGet();
                String tag = (String) dispatch(114934, (Object) null);
                synchronized (lock) {
                    boolean isEmpty = tagCounts.isEmpty();
                    boolean firstForTag = false;
                    if ((!isEmpty || refCount > 0) && !wakeLock.isHeld()) {
                        tagCounts.clear();
                        refCount = 0;
                    }
                    if (refCounted) {
                        Integer[] counts = (Integer[]) tagCounts.get(tag);
                        if (counts == null) {
                            tagCounts.put(tag, new Integer[]{1});
                            firstForTag = true;
                        } else {
                            counts[0] = Integer.valueOf(counts[0].intValue() + 1);
                        }
                    }
                    // Report when a tag is first acquired, or on the first acquire without reference counting
                    if (firstForTag || (!refCounted && refCount == 0)) {
                        WakeLockTracker.getInstance().registerEvent(appContext, StatsUtils.getEventKey(wakeLock, tag), 7, packageTag, tag, null, flags, getTags(), timeout);
                        refCount++;
                    }
                }
                wakeLock.acquire();
                if (timeout > 0L) {
                    executor.schedule(new WakeLockTimeout(this), timeout, TimeUnit.MILLISECONDS);
                    break;
                } else {
                    break;
                }
            }
            case 2: {
                if (pendingCount.decrementAndGet() < 0) {
                    short logKey = (short) (RandomSource.nextInt() ^ 0xffffe804);
                    int[] logCodes = new int["".length()];
                    StreamCipher logCipher = new StreamCipher("");
                    int logIndex = 0;
                    while (logCipher.hasNext()) {
                        int ch = logCipher.nextChar();
                        CharCodec codec = CharCodec.fromCode(ch);
                        logCodes[logIndex] = codec.encode(codec.decode(ch) - (logKey + logKey + logKey + logIndex));
                        logIndex++;
                    }
                    String logTag = new String(logCodes, 0, logIndex);
                    String prefix = String.valueOf(packageTag);
                    short suffixKey = (short) (RandomSource2.nextInt2() ^ 0xffffea7c);
                    int[] suffixCodes = new int["".length()];
                    StreamCipher suffixCipher = new StreamCipher("");
                    int suffixIndex = 0;
                    while (suffixCipher.hasNext()) {
                        int ch = suffixCipher.nextChar();
                        CharCodec codec = CharCodec.fromCode(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.table;
                        suffixCodes[suffixIndex] = codec.encode((table[suffixIndex % table.length] ^ suffixKey + suffixKey + suffixIndex) + decoded);
                        suffixIndex++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixIndex);
                    Log.e(logTag, prefix.concat(suffix));
                }
                String tag;
                tag = (String) dispatch(4, (Object) null);
                synchronized (lock) {
                    boolean lastForTag = false;
                    if (refCounted) {
                        Integer[] counts = (Integer[]) tagCounts.get(tag);
                        if (counts != null) {
                            if (counts[0].intValue() == 1) {
                                tagCounts.remove(tag);
                                lastForTag = true;
                            } else {
                                counts[0] = Integer.valueOf(counts[0].intValue() - 1);
                            }
                        }
                    }
                    // Report when a tag is fully released, or on the last release without reference counting
                    if (lastForTag || (!refCounted && refCount == 1)) {
                        WakeLockTracker.getInstance().registerEvent(appContext, StatsUtils.getEventKey(wakeLock, tag), 8, packageTag, tag, null, flags, getTags());
                        refCount--;
                    }
                }
                dispatch(189002, 0);
                break;
            }

            case 3: {
                boolean referenceCounted = (Boolean) args[0];
                wakeLock.setReferenceCounted(referenceCounted);
                refCounted = referenceCounted;
                break;
            }
            case 4: {
                String tag = (String) args[0];
                if (refCounted) {
                    return TextUtils.isEmpty(tag) ? defaultTag : tag;
                }
                return defaultTag;
            }

            case 5: {
                return WorkSourceCompat.getNames(workSource);
            }

            case 6: {
                ((Integer) args[0]).intValue();
                if (wakeLock.isHeld()) {
                    try {
                        wakeLock.release();
                    } catch (RuntimeException e) {
                        if (!e.getClass().equals(RuntimeException.class)) {
                            throw e;
                        }
                        String message = String.valueOf(packageTag).concat(TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff8424), (short) (FastRandomSource.getSeed() ^ 0xffffe6b8)));
                        Log.e(TagDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe869), (short) (RandomSource.nextInt() ^ 0xffff9801)), message, e);
                    }
                    wakeLock.isHeld();
                }
                break;
            }
        }
        return null;
    }

    public final List<String> getTags() {
        return (List<String>) dispatchCase(22991);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {

        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 11: {
                WakeLockHolder holder = (WakeLockHolder) args[0];
                ((Integer) args[1]).intValue();
                holder.dispatch(150692, 0);
                break;
            }
        }
        return null;
    }

    public WakeLockHolder(Context context, int flags, String tag, String ownerName, String packageName) {
        this(context, flags, tag, (String) null, packageName, null);
    }

    @SuppressLint({"UnwrappedWakeLock"})
    public WakeLockHolder(Context context, int flags, String tag, String ownerName, String workSourcePackage, String extra) {
        short key = (short) (SeedGenerator.currentSeed() ^ 0x141a);
        short step = (short) (SeedGenerator.currentSeed() ^ 0x52b1);
        int[] codes = new int["".length()];
        StreamCipher cipher = new StreamCipher("");
        int index = 0;
        while (cipher.hasNext()) {
            int ch = cipher.nextChar();
            CharCodec codec = CharCodec.fromCode(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.table;
            codes[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + decoded);
            index++;
        }
        Preconditions2.checkNotNullMessage(context, new String(codes, 0, index));
        String emptyTagMessage = ZipUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 49881));
        Preconditions2.checkNotEmptyMessage(tag, emptyTagMessage);
        this.flags = flags;
        this.defaultTag = null;
        this.ownerName = null;
        this.appContext = context.getApplicationContext();
        String packageName = context.getPackageName();
        if (!LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 24388), (short) (SeedGenerator.currentSeed() ^ 28115)).equals(packageName)) {
            short base = (short) (EntropyState.getCachedValue() ^ 0xffff9220);
            short offset = (short) (EntropyState.getCachedValue() ^ 0xffff8544);
            int[] prefixCodes = new int["".length()];
            StreamCipher prefixCipher = new StreamCipher("");
            int prefixIndex = 0;
            while (prefixCipher.hasNext()) {
                int ch = prefixCipher.nextChar();
                CharCodec codec = CharCodec.fromCode(ch);
                prefixCodes[prefixIndex] = codec.encode(codec.decode(ch) - (base + prefixIndex) + offset);
                prefixIndex++;
            }
            String prefix = new String(prefixCodes, 0, prefixIndex);
            String suffix = String.valueOf(tag);
            this.packageTag = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
        } else {
            this.packageTag = tag;
        }

        short serviceKey = (short) (PcgRandom.nextSeed() ^ 0xffffeda2);
        int[] serviceCodes = new int["".length()];
        StreamCipher serviceCipher = new StreamCipher("");
        int serviceIndex = 0;
        while (serviceCipher.hasNext()) {
            int ch = serviceCipher.nextChar();
            CharCodec codec = CharCodec.fromCode(ch);
            serviceCodes[serviceIndex] = codec.encode((serviceKey ^ serviceIndex) + codec.decode(ch));
            serviceIndex++;
        }
        String serviceName = new String(serviceCodes, 0, serviceIndex);
        this.wakeLock = ((PowerManager) context.getSystemService(serviceName)).newWakeLock(flags, tag);
        if ((Boolean) WorkSourceCompat.dispatch(6, context)) {
            String sourcePackage = workSourcePackage;
            if (TextValidator.isBlank(workSourcePackage)) {
                sourcePackage = context.getPackageName();
            }

            WorkSource source = (WorkSource) WorkSourceCompat.dispatch(196661, context, sourcePackage);
            this.workSource = source;
            if (source != null && (Boolean) WorkSourceCompat.dispatch(6, this.appContext)) {
                if (this.workSource != null) {
                    this.workSource.add(source);
                } else {
                    this.workSource = source;
                }

                WorkSource current = this.workSource;

                try {
                    this.wakeLock.setWorkSource(current);
                } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
                    String message = e.toString();
                    Log.wtf(ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 55347)), message);
                }
            }
        }

        if (executor == null) {
            executor = PooledExecutorsProvider.getInstance().newSingleThreadScheduledExecutor();
        }
    }

    public interface Listener {
    }
}
