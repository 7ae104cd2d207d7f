/*
 * Handles measurement requests from Binder callers on behalf of an AnalyticsUploader. Each public
 * entry point packs its arguments into an Object array and passes a fixed selector to dispatch,
 * which reduces the selector by a runtime modulus and switches to a case body. Most bodies first
 * verify the caller. One check pins the first verified package in trustedPackage, and another
 * caches a combined verdict in callerTrusted; both fields are shared by every later request. Reads
 * are submitted to the controller's scheduler, and the calling thread blocks on the Future before
 * converting the result. Write requests are wrapped in task objects and handed to submitTask, and
 * failures are logged and turned into empty lists or null.
 */
package unnamed;

import android.os.Binder;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.ConfigKeys;
import unnamed.ConfigKeysB;
import app.integrity.Entropy;
import integrity.HashSeed;
import integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MessageDecoder;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.TextDecoder;

/**
 * Extends BaseDataHolder, and the invoke override routes into this class's dispatch, which sends
 * any reduced index it does not handle back to the base class.
 */
public final class DataHolder extends BaseDataHolder {

    /**
     * Supplies everything the case bodies use: the scheduler clock, the analytics logs, the app
     * settings, the context, the connection manager and the metrics helper. The constructor
     * rejects null, so every body can dereference it without a check.
     */
    public final AnalyticsUploader controller;

    /**
     * Cached result of whether the calling UID is trusted.
     */
    public Boolean callerTrusted;

    /**
     * Package name that has been verified for the calling UID.
     */
    public String trustedPackage;

    /**
     * Delegates with a null package name, so both constructors leave trustedPackage unset until
     * the first successful package check pins one.
     */
    public DataHolder(AnalyticsUploader controller) {
        this(controller, null);
    }

    /**
     * Routes a call by its index to the matching implementation.
     */
    private Object dispatch(int i, Object... object) {
        // The switch sees the selector's remainder modulo (0x5eca1f1a XOR a runtime hash), not the
        // selector itself, so the fixed numbers passed by the wrappers below are not the case
        // labels. Java's % keeps the sign of i, and a zero divisor would make this line throw
        // ArithmeticException.
        int index = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1: {
                Runnable runnable = (Runnable) object[0];
                // A null runnable is rejected here, on the caller's thread, before anything is
                // scheduled.
                Preconditions2.checkNotNull(runnable);
                // On the scheduler's own thread the runnable finishes before this returns.
                // Anywhere else it is only queued, so the caller cannot assume the work is done
                // when the call returns.
                if (this.controller.getClock().isMainThread()) {
                    runnable.run();
                    return null;
                }
                this.controller.getClock().post(runnable);
                return null;
            }
            case 2: {
                final String s = (String) object[0];
                boolean z = (Boolean) object[1];
                // A null or empty package name is logged and rejected before the try block, so the
                // catch below does not log this failure a second time.
                if (TextUtils.isEmpty(s)) {
                    DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                    String message = SignatureUtil.decodeWithShift(
                            "", (short) (ConfigKeysB.nextInt() ^ 0xffffd2e2));
                    errorLog.log(message);
                    throw new SecurityException(message);
                }
                try {
                    // The flag decides whether the broader caller-level trust may be used. With z
                    // false, only an exact match against the pinned package lets the call through.
                    if (z) {
                        // The verdict is computed at most once per holder and then reused for
                        // every later call. Later changes in UID or package state are therefore
                        // not seen once callerTrusted is set.
                        if (this.callerTrusted == null) {
                            // Builds a name from the source text one code point at a time, adding
                            // 3 * key plus the position to each decoded value. For example, with
                            // key 2, position 1 is shifted by 7.
                            short key = (short) (Prng.getSeed() ^ 0xfffffba9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes[count] = strategy.encode(key + key + key + count + strategy.decode(ch));
                                count++;
                            }
                            String trustedName = new String(codes, 0, count);
                            boolean z2 = false;
                            // Any one of three tests grants trust: the built name equals the
                            // pinned package, UidChecker accepts the calling UID, or
                            // PackageInfoProvider accepts it. Because || short-circuits, the later
                            // tests run only when the earlier ones fail.
                            if (trustedName.equals(this.trustedPackage) || UidChecker.isTrustedUid(this.controller.getContext(), Binder.getCallingUid()) || PackageInfoProvider.forContext(this.controller.getContext()).isTrustedUid(Binder.getCallingUid())) {
                                z2 = true;
                            }
                            this.callerTrusted = Boolean.valueOf(z2);
                        }
                        // An untrusted caller is not rejected here; it falls through to the
                        // pinned-package comparison below.
                        if (this.callerTrusted.booleanValue()) {
                            return null;
                        }
                    }
                    // The first package that passes the availability check for the calling UID is
                    // pinned, and it is never replaced afterwards. For example, if "a" is pinned
                    // first, a later call with "b" fails the equality test and throws.
                    if (this.trustedPackage == null && PlayServicesChecker.isPackageAvailable(this.controller.getContext(), Binder.getCallingUid(), s)) {
                        this.trustedPackage = s;
                    }
                    if (s.equals(this.trustedPackage)) {
                        return null;
                    }
                    // The rejection message is formatted with the offending package name as its
                    // argument.
                    String format = SignatureUtil.decodeKeyed("", (short) (SeedSource.nextInt() ^ 0x2c39), (short) (SeedSource.nextInt() ^ 0x4f61));
                    throw new SecurityException(String.format(format, s));
                } catch (SecurityException e) {
                    DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                    Object packageName = AndroidLogger.newMessageHolder(s);
                    short key = (short) (SeedSource.nextInt() ^ 0xaf7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each code point is lowered by key plus its position to build the log
                        // message. For example, with key 10, position 2 is lowered by 12.
                        codes[count] = strategy.encode(strategy.decode(ch) - (key + count));
                        count++;
                    }
                    errorLog.logWithArg(new String(codes, 0, count), packageName);
                    throw e;
                }
            }
            case 4: {
                final zzan zzan = (zzan) object[0];
                zzm zzm = (zzm) object[1];
                // The event is considered for a rewrite only when its name field b equals a text
                // built with the key applied twice plus the position.
                String str = zzan.b;
                short key = (short) (SeedSource.nextInt() ^ 0x5e59);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    codes[count] = strategy.encode(strategy.decode(ch) - (key + key + count));
                    count++;
                }
                boolean rewrite = false;
                if (new String(codes, 0, count).equals(str)) {
                    zzam j = zzan.c;
                    // The event must also carry a parameter bundle c whose j() is nonzero;
                    // otherwise the event is returned unchanged.
                    if (j != null && j.j() != 0) {
                        zzam params = zzan.c;
                        short paramKey = (short) (SeedStore.nextInt() ^ 0x444b);
                        int[] paramCodes = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramCount = 0;
                        while (paramCursor.hasNext()) {
                            int ch = paramCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            paramCodes[paramCount] = strategy.encode(paramKey + paramKey + paramCount + strategy.decode(ch));
                            paramCount++;
                        }
                        // Looks up one parameter by a key built from its own seed. An empty or
                        // missing value stops the rewrite path.
                        String value = params.p(new String(paramCodes, 0, paramCount));
                        if (!TextUtils.isEmpty(value)) {
                            // The parameter value is accepted if it matches either of two
                            // candidate texts. The second candidate is built only when the first
                            // does not match.
                            boolean known = MessageDecoder.decode("", (short) (HashSeed.getSeed() ^ 0x6fcc),
                                    (short) (HashSeed.getSeed() ^ 0x6909)).equals(value);
                            if (!known) {
                                short key1 = (short) (Prng.getSeed() ^ 0xffffc8f5);
                                short key2 = (short) (Prng.getSeed() ^ 0xffffb290);
                                int[] otherCodes = new int["".length()];
                                CharCursor otherCursor = new CharCursor("");
                                int otherCount = 0;
                                while (otherCursor.hasNext()) {
                                    int ch = otherCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    otherCodes[otherCount] = strategy.encode((otherCount * key2 ^ key1) + strategy.decode(ch));
                                    otherCount++;
                                }
                                known = new String(otherCodes, 0, otherCount).equals(value);
                            }
                            // Even with a matching value, the rewrite also needs the per-app
                            // REWRITE_EVENT_FLAG to be enabled for the package in zzm.b.
                            if (known && this.controller.getAppSettings().isEnabled(zzm.b, AppSettings.REWRITE_EVENT_FLAG)) {
                                rewrite = true;
                            }
                        }
                    }
                }
                // A rewrite logs the original event at info level and returns a new zzan with a
                // replaced name, keeping the fields c, d and e. Every other path returns the
                // argument instance itself.
                if (rewrite) {
                    DebugLogger infoLog = this.controller.getAnalytics().getInfoLog();
                    String zzan2 = zzan.toString();
                    infoLog.logWithArg(TextDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffca75),
                            (short) (Prng.getSeed() ^ 0xffffdf1e)), zzan2);
                    zzam j2 = zzan.c;
                    String d = zzan.d;
                    long j3 = zzan.e;
                    short seed = (short) (Prng.getSeed() ^ 0xffffa229);
                    short seed2 = (short) (Prng.getSeed() ^ 0xffffaeeb);
                    int[] beU = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int uwU2 = charCursor.nextChar();
                        CodeStrategy forChar = CodeStrategy.strategyFor(uwU2);
                        int decoded = forChar.decode(uwU2);
                        short[] table = KeyTable.table;
                        // Because ^ binds looser than * and +, the position key is table[i %
                        // length] XOR (i * seed2 + seed). For example, position 0 subtracts
                        // table[0] XOR seed, and the table index wraps so that any text length
                        // works.
                        beU[i2] = forChar.encode(decoded - (table[i2 % table.length] ^ i2 * seed2 + seed));
                        i2++;
                    }
                    return new zzan(new String(beU, 0, i2), j2, d, j3);
                }
                return zzan;
            }
            case 5: {
                zzm zzm2 = (zzm) object[0];
                ((Boolean) object[1]).booleanValue();
                // Checks the package in zzm2.b with the caller-level shortcut disabled, then has
                // the connection manager check the request's identifier fields c, s and w.
                Preconditions2.checkNotNull(zzm2);
                checkPackageAccess(zzm2.b, false);
                this.controller.getConnectionManager().checkAppIdentifiers(zzm2.c, zzm2.s, zzm2.w);
                return null;
            }
            case 208: {
                String str5 = (String) object[0];
                String str6 = (String) object[1];
                boolean booleanValue4 = (Boolean) object[2];
                zzm zzm9 = (zzm) object[3];
                // The caller is checked before any work is queued, so a rejected request leaves
                // nothing on the scheduler.
                checkCallerAccess(zzm9, false);
                // The query runs on the scheduler, and this thread blocks in get() until it
                // finishes or fails.
                Future x3 = this.controller.getClock().submit(new UploadTask2(this, zzm9, str5, str6));
                try {
                    List<EventRecord> list2 = (List<EventRecord>) x3.get();
                    ArrayList<zzkz> arrayList2 = new ArrayList<>(list2.size());
                    for (EventRecord j4 : list2) {
                        // Records with privileged names are dropped unless the caller passed true.
                        // The output list is presized to the unfiltered count.
                        if (!booleanValue4 && MeasurementUtils.isPrivilegedName(j4.name)) {
                            continue;
                        }
                        arrayList2.add(new zzkz(j4));
                    }
                    return arrayList2;
                } catch (InterruptedException | ExecutionException e5) {
                    if (FeatureFlags14.isFirstEnabled() && this.controller.getAppSettings().isEnabled(zzm9.b, AppSettings.QUERY_ERROR_FLAG)) {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        Object packageName = AndroidLogger.newMessageHolder(zzm9.b);
                        short key1 = (short) (Prng.getSeed() ^ 0xffff92a1);
                        short key2 = (short) (Prng.getSeed() ^ 0xffffa3c2);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[count] = strategy.encode(key1 + count + strategy.decode(ch) + key2);
                            count++;
                        }
                        errorLog.logWithTwoArgs(new String(codes, 0, count), packageName, e5);
                    } else {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        Object packageName = AndroidLogger.newMessageHolder(zzm9.b);
                        short key1 = (short) (HashSeed.getSeed() ^ 0x16d8);
                        short key2 = (short) (HashSeed.getSeed() ^ 0x3d71);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The position key here is (count * key2) XOR key1, fixed by the
                            // parentheses.
                            codes[count] = strategy.encode((count * key2 ^ key1) + strategy.decode(ch));
                            count++;
                        }
                        errorLog.logWithTwoArgs(new String(codes, 0, count), packageName, e5);
                    }
                    return Collections.emptyList();
                }
            }
            case 219: {
                zzm zzm10 = (zzm) object[0];
                checkCallerAccess(zzm10, false);
                // Clearing and removal for the app in zzm are queued as tasks after the caller
                // check. The method returns before they run.
                submitTask(new ClearTask(this, zzm10));
                return null;
            }
            case 222: {
                zzm zzm8 = (zzm) object[0];
                checkCallerAccess(zzm8, false);
                submitTask(new RemoveAllTask(this, zzm8));
                return null;
            }
            case 234: {
                // This case performs no access check. Note that the task receives the arguments
                // reordered, as s3, s4, s2 and then the long.
                long longValue = (Long) object[0];
                final String s2 = (String) object[1];
                final String s3 = (String) object[2];
                final String s4 = (String) object[3];
                submitTask(new CacheStoreTask(this, s3, s4, s2, longValue));
                return null;
            }
            case 249: {
                String str13 = (String) object[0];
                String str14 = (String) object[1];
                String str15 = (String) object[2];
                // Access is checked by package name with the caller-level shortcut allowed. The
                // task's list is returned as is, with no privileged-name filtering.
                checkPackageAccess(str13, true);
                Future x6 = this.controller.getClock().submit(new DeferredQuery(this, str13, str14, str15));
                try {
                    return (List) x6.get();
                } catch (InterruptedException | ExecutionException e8) {
                    if (FeatureFlags14.isFirstEnabled() && this.controller.getAppSettings().isEnabled(str13, AppSettings.QUERY_ERROR_FLAG)) {
                        this.controller.getAnalytics().getErrorLog().logWithArg(TextDecoder.decode("", (short) (BitHash.getKey() ^ 0xffffc784), (short) (BitHash.getKey() ^ 0xffff8323)), e8);
                    } else {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        short key1 = (short) (HashSeed.getSeed() ^ 0x4704);
                        short key2 = (short) (HashSeed.getSeed() ^ 0x1b7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] table = KeyTable.table;
                            // The position key is table[count % length] XOR (count * key2 + key1),
                            // because ^ binds looser than * and +.
                            codes[count] = strategy.encode(decoded - (table[count % table.length] ^ count * key2 + key1));
                            count++;
                        }
                        errorLog.logWithArg(new String(codes, 0, count), e8);
                    }
                    return Collections.emptyList();
                }
            }
            case 262: {
                zzv zzv4 = (zzv) object[0];
                // Both the item and its d field must be non-null, and access is checked against
                // the package in its b field before the item is queued.
                Preconditions2.checkNotNull(zzv4);
                Preconditions2.checkNotNull(zzv4.d);
                checkPackageAccess(zzv4.b, true);
                zzv zzv5 = new zzv(zzv4);
                submitTask(new DispatchTask(this, zzv5));
                return null;
            }
            case 276: {
                zzm zzm11 = (zzm) object[0];
                checkCallerAccess(zzm11, false);
                // Runs on the calling thread after the caller check; no scheduler task is
                // involved.
                return this.controller.getAppInstanceId(zzm11);
            }
            case 278: {
                zzm zzm4 = (zzm) object[0];
                boolean booleanValue2 = (Boolean) object[1];
                checkCallerAccess(zzm4, false);
                Future x = this.controller.getClock().submit(new QueryListTask(this, zzm4));
                try {
                    // Filters privileged names like the other list reads. On failure, however,
                    // this case returns null rather than an empty list, so callers must handle
                    // null.
                    List<EventRecord> list = (List<EventRecord>) x.get();
                    ArrayList<zzkz> arrayList = new ArrayList<>(list.size());
                    for (EventRecord j3 : list) {
                        if (!booleanValue2 && MeasurementUtils.isPrivilegedName(j3.name)) {
                            continue;
                        }
                        arrayList.add(new zzkz(j3));
                    }
                    return arrayList;
                } catch (InterruptedException | ExecutionException e2) {
                    if (FeatureFlags14.isFirstEnabled() && this.controller.getAppSettings().isEnabled(zzm4.b, AppSettings.QUERY_ERROR_FLAG)) {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        Object packageName = AndroidLogger.newMessageHolder(zzm4.b);
                        short key1 = (short) (SeedStore.nextInt() ^ 0x45eb);
                        short key2 = (short) (SeedStore.nextInt() ^ 0x7981);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[count] = strategy.encode(key1 + count + strategy.decode(ch) - key2);
                            count++;
                        }
                        errorLog.logWithTwoArgs(new String(codes, 0, count), packageName, e2);
                    } else {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        Object packageName = AndroidLogger.newMessageHolder(zzm4.b);
                        short key = (short) (BitHash.getKey() ^ 0xffffe3b9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The position key is key XOR position, so consecutive characters use
                            // keys that differ in their low bits.
                            codes[count] = strategy.encode((key ^ count) + strategy.decode(ch));
                            count++;
                        }
                        errorLog.logWithTwoArgs(new String(codes, 0, count), packageName, e2);
                    }
                    return null;
                }
            }
            case 280: {
                String str17 = (String) object[0];
                String str18 = (String) object[1];
                String str19 = (String) object[2];
                boolean booleanValue6 = (Boolean) object[3];
                // Works like the app-scoped property read, but access is checked by package string
                // with the caller-level shortcut allowed.
                checkPackageAccess(str17, true);
                Future x7 = this.controller.getClock().submit(new DataQueryTask(this, str17, str18, str19));
                try {
                    List<EventRecord> list4 = (List<EventRecord>) x7.get();
                    ArrayList<zzkz> arrayList4 = new ArrayList<>(list4.size());
                    for (EventRecord j6 : list4) {
                        if (!booleanValue6 && MeasurementUtils.isPrivilegedName(j6.name)) {
                            continue;
                        }
                        arrayList4.add(new zzkz(j6));
                    }
                    return arrayList4;
                } catch (InterruptedException | ExecutionException e10) {
                    if (FeatureFlags14.isFirstEnabled() && this.controller.getAppSettings().isEnabled(str17, AppSettings.QUERY_ERROR_FLAG)) {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        Object packageName = AndroidLogger.newMessageHolder(str17);
                        errorLog.logWithTwoArgs(MessageDecoder.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffffe41d), (short) (BitHash.getKey() ^ 0xfffffb74)), packageName, e10);
                    } else {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        Object packageName = AndroidLogger.newMessageHolder(str17);
                        short key = (short) (SeedStore.nextInt() ^ 0x4df7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[count] = strategy.encode(key + count + strategy.decode(ch));
                            count++;
                        }
                        errorLog.logWithTwoArgs(new String(codes, 0, count), packageName, e10);
                    }
                    return Collections.emptyList();
                }
            }
            case 286: {
                zzan zzan2 = (zzan) object[0];
                String str4 = (String) object[1];
                // The package must be non-empty and the event non-null before access is checked
                // with the shortcut allowed.
                Preconditions2.checkNotEmpty(str4);
                Preconditions2.checkNotNull(zzan2);
                checkPackageAccess(str4, true);
                DebugLogger verboseLog = this.controller.getAnalytics().getVerboseLog();
                String eventName = this.controller.getMetricsHelper().formatEventName(zzan2.b);
                verboseLog.logWithArg(LabelDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x3735)), eventName);
                // Start and end times are taken in milliseconds by dividing nanoTime by 1,000,000.
                // For example, 5,000,000,000 ns gives 5000 ms, and an end of 5250 ms logs an
                // elapsed time of 250 ms.
                long d2 = this.controller.getAppContext().nanoTime() / 1000000L;
                // Uses submitImmediate rather than submit, then blocks on the Future for the
                // serialized bytes.
                Future C = this.controller.getClock().submitImmediate(new EventTask(this, zzan2, str4));
                try {
                    byte[] bArr2 = (byte[]) C.get();
                    // A null result is logged and replaced by an empty array, so the length logged
                    // below and the value returned are never null on this path.
                    if (bArr2 == null) {
                        DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                        String message = LabelDecoder.decodeShifted("", (short) (Entropy.lazyHash() ^ 0x6122));
                        errorLog.logWithArg(message, AndroidLogger.newMessageHolder(str4));
                        bArr2 = new byte[0];
                    }
                    long c2 = this.controller.getAppContext().nanoTime() / 1000000L;
                    DebugLogger doneLog = this.controller.getAnalytics().getVerboseLog();
                    short key = (short) (Entropy.lazyHash() ^ 0x7b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] table = KeyTable.table;
                        // The position key is table[count % length] XOR (key + count), because ^
                        // binds looser than +.
                        codes[count] = strategy.encode(decoded - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    doneLog.logWithThreeArgs(message, this.controller.getMetricsHelper().formatEventName(zzan2.b), bArr2.length, c2 - d2);
                    return bArr2;
                } catch (InterruptedException | ExecutionException e4) {
                    DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                    Object packageName = AndroidLogger.newMessageHolder(str4);
                    String failedName = this.controller.getMetricsHelper().formatEventName(zzan2.b);
                    errorLog.logWithThreeArgs(TextDecoder.decodePaired("", (short) (BitHash.getKey() ^ 0xffffffe2), (short) (BitHash.getKey() ^ 0xffff8796)), packageName, failedName, e4);
                    return null;
                }
            }
            case 944: {
                final zzv zzv = (zzv) object[0];
                final zzm zzm3 = (zzm) object[1];
                Preconditions2.checkNotNull(zzv);
                Preconditions2.checkNotNull(zzv.d);
                checkCallerAccess(zzm3, false);
                // The queued item is a new zzv built from the argument. Its package field b is
                // overwritten with the checked zzm3.b, so the task works under the package that
                // passed the access check.
                final zzv zzv2 = new zzv(zzv);
                zzv2.b = zzm3.b;
                submitTask(new UpdateTask(this, zzv2, zzm3));
                return null;
            }
            case 1249: {
                zzm zzm14 = (zzm) object[0];
                // This case checks only the package in zzm14.b with the shortcut disabled, rather
                // than running the caller-level check used by the neighbouring cases.
                checkPackageAccess(zzm14.b, false);
                submitTask(new MeasurementTask(this, zzm14));
                return null;
            }
            case 1520: {
                String str20 = (String) object[0];
                String str21 = (String) object[1];
                zzm zzm15 = (zzm) object[2];
                checkCallerAccess(zzm15, false);
                Future x8 = this.controller.getClock().submit(new ConditionalTask(this, zzm15, str20, str21));
                try {
                    // Returns the task's list without filtering. Interruption or failure is logged
                    // and turned into an empty list.
                    return (List) x8.get();
                } catch (InterruptedException | ExecutionException e11) {
                    DebugLogger errorLog = this.controller.getAnalytics().getErrorLog();
                    short key1 = (short) (ConfigKeys.nextInt() ^ 0xffffb5a5);
                    short key2 = (short) (ConfigKeys.nextInt() ^ 0xffffb28f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[count] = strategy.encode(key1 + count + strategy.decode(ch) - key2);
                        count++;
                    }
                    errorLog.logWithArg(new String(codes, 0, count), e11);
                    return Collections.emptyList();
                }
            }
            case 1874: {
                zzan zzan3 = (zzan) object[0];
                zzm zzm17 = (zzm) object[1];
                // The payload must be non-null and the caller must pass its check before the task
                // is queued. The call returns without waiting for the task.
                Preconditions2.checkNotNull(zzan3);
                checkCallerAccess(zzm17, false);
                submitTask(new MeasurementServiceTask(this, zzan3, zzm17));
                return null;
            }
            case 1981: {
                zzkz zzkz2 = (zzkz) object[0];
                zzm zzm16 = (zzm) object[1];
                Preconditions2.checkNotNull(zzkz2);
                checkCallerAccess(zzm16, false);
                submitTask(new ResetTask(this, zzkz2, zzm16));
                return null;
            }
            case 2334: {
                zzan zzan5 = (zzan) object[0];
                String str23 = (String) object[1];
                String str24 = (String) object[2];
                // Requires a non-null event and a non-empty package, and allows the caller-level
                // shortcut. The third argument is not passed to the task.
                Preconditions2.checkNotNull(zzan5);
                Preconditions2.checkNotEmpty(str23);
                checkPackageAccess(str23, true);
                submitTask(new EventTask2(this, zzan5, str23));
                return null;
            }
            default:
                // Unmatched requests reach the base class with the reduced index, not the original
                // selector i.
                return super.invoke(index, object);
        }
    }

    /**
     * Reduces the selector by the same runtime modulus as dispatch. Only remainder 12 yields
     * something, the controller of the holder in slot 0; every other remainder returns null.
     */
    public static Object staticDispatch(int i, Object... object) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 12:
                return ((DataHolder) object[0]).controller;
            default:
                return null;
        }
    }

    public DataHolder(AnalyticsUploader controller, String packageName) {
        // A null controller fails here, before any field is assigned. The packageName argument is
        // not stored, so trustedPackage always starts null.
        Preconditions2.checkNotNull(controller);
        this.controller = controller;
        this.trustedPackage = null;
    }

    public static AnalyticsUploader controllerOf(DataHolder holder) {
        // The result depends on whether 30575 reduces to 12 under the runtime modulus. Any other
        // remainder gives null.
        return (AnalyticsUploader) staticDispatch(30575, holder);
    }

    /**
     * Runs the runnable right away when already on the scheduler's thread,
     * otherwise posts it there.
     *
     * @param runnable The runnable to run.
     */
    public final void submitTask(Runnable runnable) {
        // The runnable travels as slot 0, and whichever case receives it casts that slot to
        // Runnable.
        dispatch(18809, runnable);
    }

    @Override
    public final List<zzkz> getUserPropertiesForApp(String str, String str2, boolean z, zzm zzm) {
        // The arguments are packed in this order and the boolean is autoboxed. The receiving case
        // reads the slots by position, so the order and types here must match its casts.
        return (List) dispatch(209447, str, str2, z, zzm);
    }

    @Override
    public final void clear(zzm zzm) {
        dispatch(131875, zzm);
    }

    @Override
    public final void removeAll(zzm zzm) {
        dispatch(188302, zzm);
    }

    @Override
    public final void storeCache(long j, String str, String str2, String str3) {
        // The long is autoboxed into slot 0, ahead of the three strings, and the receiving case
        // unboxes it by position.
        dispatch(176559, j, str, str2, str3);
    }

    @Override
    public final List<zzv> queryDeferred(String str, String str2, String str3) {
        return (List) dispatch(218892, str, str2, str3);
    }

    @Override
    public final void dispatchItem(zzv zzv) {
        dispatch(195395, zzv);
    }

    @Override
    public final String getAppInstanceId(zzm zzm) {
        return (String) dispatch(108422, zzm);
    }

    @Override
    public final List<zzkz> getAllUserProperties(zzm zzm, boolean z) {
        // The boolean in slot 1 selects whether records with privileged names are kept in the
        // returned list.
        return (List) dispatch(30841, zzm, z);
    }

    @Override
    public final List<zzkz> getUserPropertiesForPackage(String str, String str2, String str3, boolean z) {
        return (List) dispatch(233029, str, str2, str3, z);
    }

    public final void checkPackageAccess(String str, boolean z) {
        // The flag in slot 1 decides whether the cached caller-level verdict may be used instead
        // of requiring the pinned package.
        dispatch(216294, str, z);
    }

    @Override
    public final byte[] getEventBytes(zzan zzan, String str) {
        return (byte[]) dispatch(171909, zzan, str);
    }

    public final zzan sanitizeEvent(zzan zzan, zzm zzm) {
        // The result is either the argument itself or a rebuilt event, and the cast assumes the
        // reached case returns a zzan.
        return (zzan) dispatch(169276, zzan, zzm);
    }

    public final void checkCallerAccess(zzm zzm, boolean z) {
        // Uses a selector adjacent to sanitizeEvent's, but the modulus decides which case each
        // reaches. The flag travels in slot 1.
        dispatch(169277, zzm, z);
    }

    @Override
    public final void updateItem(zzv zzv, zzm zzm) {
        dispatch(22103, zzv, zzm);
    }

    @Override
    public final void runMeasurement(zzm zzm) {
        dispatch(161117, zzm);
    }

    @Override
    public final List<zzv> queryConditional(String str, String str2, zzm zzm) {
        return (List) dispatch(154335, str, str2, zzm);
    }

    @Override
    public Object invoke(int i, Object... object) {
        // Public entry into the same switch for any caller holding a selector. Values that no case
        // matches fall through to the base class.
        return dispatch(i, object);
    }

    @Override
    public final void sendEvent(zzan zzan, zzm zzm) {
        dispatch(227570, zzan, zzm);
    }

    @Override
    public final void resetProperty(zzkz zzkz, zzm zzm) {
        dispatch(180657, zzkz, zzm);
    }

    @Override
    public final void sendEventForPackage(zzan zzan, String str, String str2) {
        // Packs three slots; the receiving case reads the event and package name by position.
        dispatch(51705, zzan, str, str2);
    }
}
