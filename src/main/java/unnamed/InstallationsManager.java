/*
 * Keeps one installation entry for the app, persisted through PersistedInstallation and registered
 * or refreshed against the remote API via RegistrationClient, and hands out its id and auth token
 * as PendingTask results. A request adds a listener to the shared listeners list under lock, and
 * follow-up tasks are then queued on backgroundExecutor or, for remote refreshes, on
 * blockingExecutor. Each outcome, success or error, is offered to every waiting listener, and a
 * listener that reports it is done is removed. Every entry point funnels into handle or
 * handleAccess, which pick a case by the action code modulo a value derived from
 * Entropy.lazyHash(). Completing the persisted entry runs under the static LOCK plus a
 * cross-process lock.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringCodec;
import integrity.TextCodec;
import app.integrity.XorShiftRandom;

public class InstallationsManager implements Installations {
    /**
     * Process-wide monitor around reading and completing the persisted entry, so managers in the
     * same process take turns; the cross-process lock acquired inside it covers other processes.
     */
    public static final Object LOCK = new Object();
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Starts at 1; getAndIncrement hands out 1, 2, 3 and so on to every thread this factory
        // makes, across every executor that uses it.
        public final AtomicInteger threadCount = new AtomicInteger(1);

        private Object handle(int action, Object... args) {
            switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1504:
                    {
                        Runnable runnable = (Runnable) args[0];
                        Object[] formatArgs = {threadCount.getAndIncrement()};
                        // decode the thread name format
                        short seed = (short) (SeedSource.seed() ^ 0xffff8c1b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            // Each code point is mapped through the strategy's encode, lowered by
                            // the seed plus its position, and mapped back through decode.
                            codes[count] = strategy.decode(strategy.encode(code) - (seed + count));
                            count++;
                        }
                        // The built string serves as a String.format pattern with the counter as
                        // its only argument.
                        String format = String.format(new String(codes, 0, count), formatArgs);
                        return new Thread(runnable, format);
                    }
                default:
                    return null;
            }
        }

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable runnable) {
            return (Thread) handle(140213, runnable);
        }

        public Object dispatch(int action, Object... args) {
            return handle(action, args);
        }
    };
    /**
     * Supplied by the caller; the public constructor passes a single-thread pool, and token and id
     * fetches queue their follow-up tasks here.
     */
    public final ExecutorService backgroundExecutor;
    /**
     * Core size 0, at most one thread, an unbounded queue and a 30-second idle timeout. Queued
     * refresh work therefore runs one task at a time in submission order, and the thread exits
     * when idle.
     */
    public final ExecutorService blockingExecutor;
    public final RegistrationClient apiClient;
    public final AppContext app;
    public final Base64UuidGenerator validator;
    public final TokenGenerator generator;
    /**
     * Guards listeners. Every add and every notification pass hold it, so listener callbacks run
     * while it is held.
     */
    public final Object lock;
    /**
     * Pending requests; each stays until its onSuccess or onError returns true.
     */
    public final List<ModelListener> listeners;
    public final PersistedInstallation persistence;
    public final SecurePrefsKeyStore storage;

    /**
     * Static route to four instance steps. args[0] must be the manager, and for the auto-refresh
     * step args[1] must be a Boolean. Every path returns null, and an unmatched code does nothing.
     */
    public static Object handleAccess(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 21:
                ((InstallationsManager) args[0]).clearPending();
                break;
            case 22:
                ((InstallationsManager) args[0]).prepareRegistration();
                break;
            case 23:
                ((InstallationsManager) args[0]).finishRegistration();
                break;
            case 24:
                ((InstallationsManager) args[0]).setAutoRefresh((Boolean) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * The action code modulo a value derived from Entropy.lazyHash() picks the case, and unmatched
     * remainders return null. Any Throwable, checked or not, is rethrown unchanged through
     * sneakyThrow, so IOExceptions from the network cases reach callers undeclared.
     */
    private Object handle(int action, Object... args) {
        try {
            Object result = null;
            switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    {
                        // The returned task completes only when this TokenListener, built with the
                        // generator, accepts a later success or error notification.
                        TaskSource<AuthToken> source = new TaskSource<>();
                        TokenListener listener = new TokenListener(this.generator, source);
                        synchronized (this.lock) {
                            listeners.add(listener);
                        }
                        result = source.getTask();
                        break;
                    }
                case 2:
                    {
                        // Same pattern for the id: an IdListener resolves the returned task from a
                        // later notification.
                        TaskSource<String> source = new TaskSource<>();
                        IdListener listener = new IdListener(source);
                        synchronized (this.lock) {
                            listeners.add(listener);
                        }
                        result = source.getTask();
                        break;
                    }
                // Three cases share scheduleRegistration and differ only in the flag: true here,
                // false in the next two.
                case 3:
                    scheduleRegistration(true);
                    break;
                case 4:
                    scheduleRegistration(false);
                    break;
                case 5:
                    scheduleRegistration(false);
                    break;
                case 6:
                    {
                        // Registration or refresh pass: it runs the remote call, persists the
                        // outcome and reports it to listeners.
                        boolean forceRefresh = (Boolean) args[0];
                        InstallationEntry entry = getPersistedInstallation();
                        InstallationEntry updated;
                        try {
                            // registerInstallation and registerRefresh pass an IOException through without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            // A healthy entry is left alone unless the refresh is forced or the
                            // generator says it is expired; in that case the pass ends without
                            // notifying anyone.
                            if (!entry.isErrored() && !entry.isUnregistered()) {
                                if (!forceRefresh && !this.generator.isExpired(entry)) {
                                    break;
                                }
                                updated = registerInstallation(entry);
                            } else {
                                // An errored or unregistered entry goes through registerRefresh
                                // instead.
                                updated = registerRefresh(entry);
                            }
                        } catch (IOException e) {
                            // On a network failure the old entry is reported and the persisted
                            // copy stays untouched.
                            notifyFailure(entry, e);
                            break;
                        }
                        // The outcome is stored before listeners hear of it, even when it is
                        // errored.
                        this.persistence.a(updated);
                        if (updated.isErrored()) {
                            notifyFailure(updated, new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                            break;
                        }
                        // An entry that is still not generated after the call is reported as an
                        // IOException. Its message is built from the cursor in the same way,
                        // except that twice the seed plus the position is added instead of
                        // subtracted.
                        if (updated.isNotGenerated()) {
                            short seed = (short) (SeedStore.seed() ^ 0x127d);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(code);
                                codes[count] = strategy.decode(seed + seed + count + strategy.encode(code));
                                count++;
                            }
                            String message = new String(codes, 0, count);
                            notifyFailure(updated, new IOException(message));
                            break;
                        }
                        notifySuccess(updated);
                        break;
                    }
                case 7:
                    {
                        boolean forceRefresh = (Boolean) args[0];
                        InstallationEntry entry = getPersistedInstallation();
                        // Listeners get the current entry at once, with its auth token cleared
                        // when forced, before any remote work is queued.
                        notifySuccess(forceRefresh ? entry.withClearedAuthToken() : entry);
                        // The remote step goes to the single-thread blockingExecutor, so these
                        // refreshes never overlap one another.
                        blockingExecutor.execute(AuthRefreshTask.create(this, forceRefresh));
                        break;
                    }
                case 8:
                    {
                        InstallationEntry entry = (InstallationEntry) args[0];
                        // Requests a new auth token using the entry's id and refresh token. On OK
                        // the entry takes two values from the result plus the generator's current
                        // time.
                        TokenResult tokenResult = apiClient.generateAuthToken(getApiKey(), entry.getId(), getAppId(), entry.getRefreshToken());
                        switch (tokenResult.b()) {
                            case OK:
                                result = entry.withAuthToken(tokenResult.c(), tokenResult.d(), this.generator.now());
                                break;
                            case BAD_CONFIG:
                                // BAD_CONFIG marks the entry errored, with a message produced by
                                // TextCodec from run-time seeds.
                                result = entry.withError(TextCodec.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffa29f),
                                        (short) (XorShiftRandom.nextInt() ^ 0xffffa620)));
                                break;
                            case AUTH_ERROR:
                                result = entry.withAuthError();
                                break;
                            default:
                                // Any status other than the three above throws a bare IOException
                                // to the caller.
                                throw new IOException();
                        }
                        break;
                    }
                case 9:
                    // Read from the app options on each call; nothing is cached here.
                    result = app.getOptions().getApiKey();
                    break;
                case 10:
                    result = app.getOptions().getProjectNumber();
                    break;
                case 11:
                    {
                        // The static LOCK is always taken before the cross-process lock and
                        // released after it, keeping the order fixed.
                        synchronized (LOCK) {
                            // cross-process lock around reading and completing the persisted entry
                            ProcessLock processLock = ProcessLock.acquire(app.getContext(),
                                    StringCodec.decode("",
                                    (short) (SeedSource.seed() ^ 0xfffff492), (short) (SeedSource.seed() ^ 0xffff8e19)));
                            try {
                                // The stored entry is returned as read unless it is not yet
                                // generated. In that case an id is obtained, written back with the
                                // entry, and the stored result returned, all inside both locks.
                                InstallationEntry entry = this.persistence.c();
                                result = entry;
                                if (entry.isNotGenerated()) {
                                    String refreshToken = getRefreshToken(entry);
                                    result = this.persistence.a(entry.withId(refreshToken));
                                }
                            } finally {
                                // The null check lets the read finish under the in-process lock
                                // alone when no process lock was obtained.
                                if (processLock != null) {
                                    processLock.release();
                                }
                            }
                            break;
                        }
                    }
                case 12:
                    // A non-empty app id override wins; otherwise the configured app id is used.
                    result = TextUtils.isEmpty(app.getOptions().getAppIdOverride()) ? app.getOptions().getAppId() : app.getOptions().getAppIdOverride();
                    break;
                case 13:
                    {
                        // Project number, app id and API key are each fetched through their own
                        // dispatch call and must all be non-empty.
                        Preconditions2.checkNotEmpty(getProjectNumber());
                        Preconditions2.checkNotEmpty(getAppId());
                        Preconditions2.checkNotEmpty(getApiKey());
                        break;
                    }
                case 14:
                    {
                        InstallationEntry entry = (InstallationEntry) args[0];
                        String appName = app.getName();
                        short seed = (short) (SeedSource.seed() ^ 0xffffd94c);
                        short offset = (short) (SeedSource.seed() ^ 0xffff90a7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            // Builds a name to compare with the app name: encode, lower by the
                            // seed plus the position, raise by offset, then decode.
                            codes[count] = strategy.decode(strategy.encode(code) - (seed + count) + offset);
                            count++;
                        }
                        // Parses as (name differs and app is not default) or migration not wanted,
                        // and either way a fresh id comes from the generator. Example: the default
                        // app with migration wanted falls through to the stored value.
                        if (!appName.equals(new String(codes, 0, count)) && !app.isDefaultApp() || !entry.shouldAttemptMigration()) {
                            result = validator.generate();
                            break;
                        }
                        String storedToken = storage.getAuthToken();
                        result = storedToken;
                        // An empty or null stored value also falls back to a fresh id, so an empty
                        // stored value is never returned.
                        if (TextUtils.isEmpty(storedToken)) {
                            result = validator.generate();
                        }
                        break;
                    }
                case 15:
                    {
                        InstallationEntry entry = (InstallationEntry) args[0];
                        // Only an 11-character id sends the stored registration id along; any
                        // other length sends null.
                        String registrationId = entry.getId().length() == 11 ? storage.getRegistrationId() : null;
                        InstallationResponse response = apiClient.createInstallation(getApiKey(), entry.getId(), getAppId(), getProjectNumber(), registrationId);
                        switch (response.e()) {
                            case OK:
                                // A successful response yields the registered entry stamped with
                                // the generator's current time.
                                result = entry.withRegistration(response.c(), response.d(), this.generator.now(), response.b().c(), response.b().d());
                                break;
                            case BAD_CONFIG:
                                // BAD_CONFIG marks the entry errored, with a message produced by
                                // ApkUtils from run-time seeds.
                                result = entry.withError(ApkUtils.decodeString("", (short) (SeedStore.seed() ^ 0x6fb4),
                                        (short) (SeedStore.seed() ^ 0x3068)));
                                break;
                            default:
                                // Statuses other than OK and BAD_CONFIG throw a bare IOException
                                // to the caller.
                                throw new IOException();
                        }
                        break;
                    }
                case 16:
                    {
                        InstallationEntry entry = (InstallationEntry) args[0];
                        Exception exc = (Exception) args[1];
                        // Iterator.remove drops listeners that report completion without a
                        // ConcurrentModificationException, while those returning false wait for
                        // later notifications.
                        synchronized (this.lock) {
                            Iterator<ModelListener> it = listeners.iterator();
                            while (it.hasNext()) {
                                if (it.next().onError(entry, exc)) {
                                    it.remove();
                                }
                            }
                            break;
                        }
                    }
                case 17:
                    {
                        InstallationEntry entry = (InstallationEntry) args[0];
                        synchronized (this.lock) {
                            Iterator<ModelListener> it = listeners.iterator();
                            while (it.hasNext()) {
                                // The success pass works the same way, removing each listener
                                // whose onSuccess returns true.
                                if (it.next().onSuccess(entry)) {
                                    it.remove();
                                }
                            }
                            break;
                        }
                    }
                case 356:
                    {
                        boolean forceRefresh = (Boolean) args[0];
                        // The listener is registered before any task is queued, so a result the
                        // background task produces quickly still finds it.
                        resetCache();
                        result = getAuthTokenTask();
                        // A forced fetch queues a refresh task and any other fetch queues a
                        // deferred task; both run on backgroundExecutor after the task is
                        // returned.
                        if (forceRefresh) {
                            backgroundExecutor.execute(RefreshTaskFactory.create(this));
                            break;
                        }
                        backgroundExecutor.execute(DeferredTask.create(this));
                        break;
                    }
                // Id fetch keeps the same order: reset, register the listener, then queue the id
                // task.
                case 1457:
                    resetCache();
                    result = getFidTask();
                    backgroundExecutor.execute(GetIdTask.create(this));
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InstallationsManager(AppContext appContext, UserAgentProvider userAgentProvider, HeartBeatInfo heartBeatInfo) {
        // Default wiring: a single-thread background pool using the shared factory, plus
        // collaborators built from the app context.
        this(new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY), appContext, new RegistrationClient(appContext.getContext(), userAgentProvider, heartBeatInfo), new PersistedInstallation(appContext), new TokenGenerator(), new SecurePrefsKeyStore(appContext), new Base64UuidGenerator());
    }

    public InstallationsManager(ExecutorService executorService, AppContext appContext, RegistrationClient registrationClient, PersistedInstallation persistedInstallation, TokenGenerator tokenGenerator, SecurePrefsKeyStore keyStore, Base64UuidGenerator base64UuidGenerator) {
        // Each manager has its own lock and listener list, so requests on one manager are never
        // notified by another.
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        this.app = appContext;
        this.apiClient = registrationClient;
        this.persistence = persistedInstallation;
        this.generator = tokenGenerator;
        this.storage = keyStore;
        this.validator = base64UuidGenerator;
        this.backgroundExecutor = executorService;
        this.blockingExecutor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY);
    }

    /**
     * These static helpers forward to handleAccess with the manager as args[0].
     */
    public static void triggerRefresh(InstallationsManager installationsManager) {
        handleAccess(98763, installationsManager);
    }

    public static void triggerRegistration(InstallationsManager installationsManager) {
        handleAccess(68201, installationsManager);
    }

    public static void triggerDelete(InstallationsManager installationsManager) {
        handleAccess(122275, installationsManager);
    }

    public static void triggerAuth(InstallationsManager installationsManager, boolean z) {
        handleAccess(141084, installationsManager, Boolean.valueOf(z));
    }

    public final PendingTask<AuthToken> getAuthTokenTask() {
        return (PendingTask) handle(70531, new Object[0]);
    }

    @Override // unnamed.Installations
    public PendingTask<AuthToken> fetchAuthToken(boolean z) {
        // The flag is boxed because handle reads args[0] and casts it back to Boolean.
        return (PendingTask) handle(157873, Boolean.valueOf(z));
    }

    @Override // unnamed.Installations
    public PendingTask<String> getIdTokenTask() {
        return (PendingTask) handle(128411, new Object[0]);
    }

    public final PendingTask<String> getFidTask() {
        return (PendingTask) handle(28214, new Object[0]);
    }

    public String getApiKey() {
        return (String) handle(28221, new Object[0]);
    }

    public String getProjectNumber() {
        return (String) handle(79944, new Object[0]);
    }

    public String getAppId() {
        return (String) handle(21171, new Object[0]);
    }

    public final void prepareRegistration() {
        handle(14109, new Object[0]);
    }

    public final InstallationEntry registerInstallation(InstallationEntry entry) {
        return (InstallationEntry) handle(68187, entry);
    }

    public final String getRefreshToken(InstallationEntry entry) {
        return (String) handle(134021, entry);
    }

    public final InstallationEntry registerRefresh(InstallationEntry entry) {
        return (InstallationEntry) handle(72896, entry);
    }

    public final void notifyFailure(InstallationEntry entry, Exception exc) {
        handle(122268, entry, exc);
    }

    public final void notifySuccess(InstallationEntry entry) {
        handle(155183, entry);
    }

    public final void scheduleRegistration(boolean z) {
        handle(143418, Boolean.valueOf(z));
    }

    public final void finishRegistration() {
        handle(49375, new Object[0]);
    }

    public final void resetCache() {
        handle(18821, new Object[0]);
    }

    public final InstallationEntry getPersistedInstallation() {
        return (InstallationEntry) handle(131667, new Object[0]);
    }

    public final void setAutoRefresh(boolean z) {
        handle(190437, Boolean.valueOf(z));
    }

    public final void clearPending() {
        handle(58780, new Object[0]);
    }

    @Override // unnamed.Installations
    public Object dispatch(int action, Object... args) {
        // Hands raw action codes to handle; unmatched codes yield null.
        return handle(action, args);
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
