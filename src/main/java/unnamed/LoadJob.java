/*
 * Coordinates one image load from start to delivery and then returns itself to an object pool.
 * start submits the DecodeJob to the disk-cache executor or to the pool chosen by
 * getActiveExecutor; the DecodeJob.b methods a and b only store their data and post a message to
 * the main-looper handler, so delivery happens on the main thread. MainThreadCallback turns that
 * message into notifyResult, notifyException or notifyCancelled, which tell engineJobListener,
 * hand the outcome to each registered LoadCallback not set aside, and call release. release clears
 * all per-load state, so a pooled job must be reinitialized and started before reuse.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.Utils;

public class LoadJob<R> implements DecodeJob.b<R>, PoolSupport.Trackable {
    /**
     * Shared default factory, used by the six-argument constructor.
     */
    public static final ResourceHolderFactory factory = new ResourceHolderFactory();
    /**
     * Bound to the main looper; each message sent here carries the job as obj and what 1 for a
     * result, 2 for a failure or 3 for a cancellation.
     */
    public static final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    public DataSource dataSource;
    public DecodeJob<R> decodeJob;
    public final TaskExecutor diskCacheExecutor;
    public GlideException exception;
    public final ResourceHolderFactory engineResourceFactory;
    public ResourceHolder<?> engineResource;
    public boolean hasLoadFailed;
    public boolean hasResource;
    public boolean isCacheable;
    /**
     * Volatile so a cancellation written on one thread is visible to reads on another.
     */
    public volatile boolean isCancelled;
    public ResourceKey key;
    public boolean onlyRetrieveFromCache;
    public final TaskExecutor animationExecutor;
    public final RequestCallback engineJobListener;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor sourceExecutor;
    public boolean useAnimationPool;
    public boolean useUnlimitedSourcePool;
    /**
     * Callbacks waiting for the outcome; addCallback only appends here while neither a result nor
     * a failure exists.
     */
    public final List<LoadCallback> callbacks = new ArrayList<>(2);
    public final StateChecker stateVerifier = StateChecker.create();
    public final ObjectPool<LoadJob<?>> pool;
    /**
     * Created on the first removeCallbackWhileRunning and cleared by release; callbacks in it are
     * skipped when the outcome is delivered.
     */
    public List<LoadCallback> callbackList;
    /**
     * Set by b before its message is posted; wrapped into engineResource on success, or recycled
     * directly if the job was cancelled.
     */
    public LoadedResource<?> resource;

    public LoadJob(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor, RequestCallback engineJobListener, ObjectPool<LoadJob<?>> pool) {
        this(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, engineJobListener, pool, factory);
    }

    public LoadJob(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor, RequestCallback engineJobListener, ObjectPool<LoadJob<?>> pool, ResourceHolderFactory resourceFactory) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.pool = pool;
        this.engineResourceFactory = resourceFactory;
    }

    public LoadJob<R> reinitialize(ResourceKey key, boolean isCacheable, boolean useUnlimitedSourceExecutorPool, boolean useAnimationPool, boolean onlyRetrieveFromCache) {
        return (LoadJob) dispatch(141068, key, Boolean.valueOf(isCacheable), Boolean.valueOf(useUnlimitedSourceExecutorPool), Boolean.valueOf(useAnimationPool), Boolean.valueOf(onlyRetrieveFromCache));
    }

    public void start(DecodeJob<R> decodeJob) {
        dispatch(61139, decodeJob);
    }

    public void addCallback(LoadCallback callback) {
        dispatch(77584, callback);
    }

    public void removeCallback(LoadCallback callback) {
        dispatch(28224, callback);
    }

    public final boolean isCallbackAdded(LoadCallback callback) {
        return ((Boolean) dispatch(225705, callback)).booleanValue();
    }

    public final void removeCallbackWhileRunning(LoadCallback callback) {
        dispatch(14108, callback);
    }

    public boolean isOnlyRetrieveFromCache() {
        return ((Boolean) dispatch(192792)).booleanValue();
    }

    public void cancel() {
        dispatch(39970);
    }

    public final void release(boolean isRemovedFromQueue) {
        dispatch(101104, Boolean.valueOf(isRemovedFromQueue));
    }

    public final TaskExecutor getActiveExecutor() {
        return (TaskExecutor) dispatch(169276);
    }

    public void notifyException() {
        dispatch(2357);
    }

    @Override // com.bumptech.glide.load.engine.DecodeJob.b
    public void a(GlideException glideException) {
        dispatch(204921, glideException);
    }

    @Override // com.bumptech.glide.load.engine.DecodeJob.b
    public void b(LoadedResource<R> loadedResource, DataSource dataSource) {
        dispatch(143980, loadedResource, dataSource);
    }

    @Override // com.bumptech.glide.load.engine.DecodeJob.b
    public void c(DecodeJob<?> decodeJob) {
        dispatch(158137, decodeJob);
    }

    public void notifyCancelled() {
        dispatch(136363);
    }

    public void notifyResult() {
        dispatch(209246);
    }

    @Override // unnamed.PoolSupport.Trackable
    public StateChecker tracker() {
        return (StateChecker) dispatch(165954);
    }

    // Selects the operation by the code's remainder against the runtime key.
    private Object dispatch(int code, Object... args) {
        // The remainder against the runtime key picks the case, so each public method reaches its
        // operation only through its fixed code; codes with no case return null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                LoadCallback callback = (LoadCallback) args[0];
                ThreadChecks.assertMainThread();
                this.stateVerifier.check();
                // A late callback is answered at once if the outcome is already known: onReady
                // with the current holder and data source, or onFailure with the stored exception;
                // only a pending load queues it.
                if (this.hasResource) {
                    callback.onReady(this.engineResource, this.dataSource);
                    return null;
                } else if (this.hasLoadFailed) {
                    callback.onFailure(this.exception);
                    return null;
                } else {
                    this.callbacks.add(callback);
                    return null;
                }
            }
            case 2: {
                LoadCallback callback = (LoadCallback) args[0];
                // The list is created only when needed, and the contains check keeps it free of
                // duplicates so a callback is set aside once.
                if (this.callbackList == null) {
                    this.callbackList = new ArrayList<>(2);
                }
                if (this.callbackList.contains(callback)) {
                    return null;
                }
                this.callbackList.add(callback);
                return null;
            }
            case 3:
                // Cancelling does nothing once the load has succeeded, failed or been cancelled;
                // otherwise the flag is set before decodeJob.k() and the listener's onCancelled,
                // so later notifications see it.
                if (this.hasLoadFailed || this.hasResource || this.isCancelled) {
                    return null;
                }
                this.isCancelled = true;
                this.decodeJob.k();
                this.engineJobListener.onCancelled(this, this.key);
                return null;
            case 4:
                // The unlimited pool takes precedence: with both useUnlimitedSourcePool and
                // useAnimationPool true, sourceUnlimitedExecutor is returned; with both false,
                // sourceExecutor.
                return this.useUnlimitedSourcePool ? this.sourceUnlimitedExecutor : this.useAnimationPool ? this.animationExecutor : this.sourceExecutor;
            case 5: {
                this.stateVerifier.check();
                // A cancellation message is only valid after cancel set the flag; then the
                // listener is told and the job released, otherwise the state is illegal and an
                // exception is thrown.
                if (this.isCancelled) {
                    this.engineJobListener.onCancelled(this, this.key);
                    release(false);
                    return null;
                }
                short seed = (short) (Prng.getSeed() ^ 0xffffacc5);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                    int decoded = strategy.decode(next);
                    short[] keys = KeyTable.keys;
                    chars[index] = strategy.encode((keys[index % keys.length] ^ seed + seed + index) + decoded);
                    index++;
                }
                throw new IllegalStateException(new String(chars, 0, index));
            }
            case 6: {
                this.stateVerifier.check();
                // Cancellation wins over failure: the job is released without notifying any
                // callback.
                if (this.isCancelled) {
                    release(false);
                    return null;
                } else if (this.callbacks.isEmpty()) {
                    short seed = (short) (Prng.getSeed() ^ 0xffffd96a);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        chars[index] = strategy.encode(strategy.decode(next) - (seed + seed + seed + index));
                        index++;
                    }
                    throw new IllegalStateException(new String(chars, 0, index));
                } else if (this.hasLoadFailed) {
                    throw new IllegalStateException(ByteHelper.decodeLiteral("", (short) (Entropy.lazyHash() ^ 0x53bc)));
                } else {
                    // hasLoadFailed is set before the listener and callbacks run, so an
                    // addCallback made from inside onFailure is answered directly instead of being
                    // queued.
                    this.hasLoadFailed = true;
                    this.engineJobListener.onComplete(this, this.key, null);
                    for (LoadCallback callback : this.callbacks) {
                        if (!isCallbackAdded(callback)) {
                            callback.onFailure(this.exception);
                        }
                    }
                    // release clears all state and returns the job to the pool, so nothing here
                    // may use the job's fields after this call.
                    release(false);
                    return null;
                }
            }
            case 7: {
                this.stateVerifier.check();
                if (this.isCancelled) {
                    // A cancelled load never wraps the resource; it is recycled and the job
                    // released.
                    this.resource.recycle();
                    release(false);
                    return null;
                } else if (this.callbacks.isEmpty()) {
                    short mask = (short) (Entropy.lazyHash() ^ 0x22b4);
                    short step = (short) (Entropy.lazyHash() ^ 0x8b1);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        chars[index] = strategy.encode(strategy.decode(next) - ((index * step) ^ mask));
                        index++;
                    }
                    throw new IllegalStateException(new String(chars, 0, index));
                } else if (this.hasResource) {
                    throw new IllegalStateException(Utils.decodeWithKey("", (short) (SeedStore.nextInt() ^ 0x212)));
                } else {
                    // The job acquires the holder once for itself, then once per callback it
                    // delivers to, and drops its own hold at the end: with three callbacks and one
                    // set aside that is three acquires and one release, leaving two holds for the
                    // callbacks.
                    this.engineResource = this.engineResourceFactory.create(this.resource, this.isCacheable);
                    this.hasResource = true;
                    this.engineResource.acquire();
                    this.engineJobListener.onComplete(this, this.key, this.engineResource);
                    // hasResource is already true, so an addCallback from inside onReady is
                    // answered directly and the list does not grow during the loop.
                    int size = this.callbacks.size();
                    for (int position = 0; position < size; position++) {
                        LoadCallback callback = this.callbacks.get(position);
                        if (!isCallbackAdded(callback)) {
                            this.engineResource.acquire();
                            callback.onReady(this.engineResource, this.dataSource);
                        }
                    }
                    this.engineResource.release();
                    release(false);
                    return null;
                }
            }
            case 8:
                // Stores the settings for the next load and returns this so the call can be
                // chained.
                this.key = (ResourceKey) args[0];
                this.isCacheable = ((Boolean) args[1]).booleanValue();
                this.useUnlimitedSourcePool = ((Boolean) args[2]).booleanValue();
                this.useAnimationPool = ((Boolean) args[3]).booleanValue();
                this.onlyRetrieveFromCache = ((Boolean) args[4]).booleanValue();
                return this;
            case 9: {
                LoadCallback callback = (LoadCallback) args[0];
                List<LoadCallback> list = this.callbackList;
                // True only for callbacks set aside by removeCallbackWhileRunning; false while
                // that list has never been created.
                return Boolean.valueOf(list != null && list.contains(callback));
            }
            case 10:
                return Boolean.valueOf(this.onlyRetrieveFromCache);
            case 11: {
                boolean isRemovedFromQueue = ((Boolean) args[0]).booleanValue();
                // Runs on the main thread only and needs decodeJob set by start, since decodeJob.C
                // is called on it before the field is cleared.
                ThreadChecks.assertMainThread();
                this.callbacks.clear();
                this.key = null;
                this.engineResource = null;
                this.resource = null;
                List<LoadCallback> list = this.callbackList;
                if (list != null) {
                    list.clear();
                }
                this.hasLoadFailed = false;
                this.isCancelled = false;
                this.hasResource = false;
                this.decodeJob.C(isRemovedFromQueue);
                this.decodeJob = null;
                this.exception = null;
                this.dataSource = null;
                // The job goes back to the pool only after every per-load field is reset, so a
                // reused job starts from a clean state.
                this.pool.release(this);
                return null;
            }
            case 12: {
                LoadCallback callback = (LoadCallback) args[0];
                ThreadChecks.assertMainThread();
                this.stateVerifier.check();
                // Once an outcome exists the callback is only set aside, so the delivery loops
                // skip it; before that it is removed, and removing the last one cancels the load.
                if (this.hasResource || this.hasLoadFailed) {
                    removeCallbackWhileRunning(callback);
                    return null;
                }
                this.callbacks.remove(callback);
                if (!this.callbacks.isEmpty()) {
                    return null;
                }
                cancel();
                return null;
            }
            case 13:
                this.decodeJob = (DecodeJob) args[0];
                (this.decodeJob.I() ? this.diskCacheExecutor : getActiveExecutor()).execute(this.decodeJob);
                return null;
            case 384:
                // The exception is stored before the message is sent, so notifyException reads it
                // on the main thread.
                this.exception = (GlideException) args[0];
                mainThreadHandler.obtainMessage(2, this).sendToTarget();
                return null;
            case 569: {
                LoadedResource<?> loaded = (LoadedResource) args[0];
                DataSource source = (DataSource) args[1];
                // Resource and data source are stored before the message is sent, so notifyResult
                // reads them on the main thread.
                this.resource = loaded;
                this.dataSource = source;
                mainThreadHandler.obtainMessage(1, this).sendToTarget();
                return null;
            }
            case 620: {
                DecodeJob job = (DecodeJob) args[0];
                // Resubmits the given decode job to the pool chosen by getActiveExecutor, never to
                // the disk-cache executor.
                getActiveExecutor().execute(job);
                return null;
            }
            case 1384:
                return this.stateVerifier;
            default:
                return null;
        }
    }

    @Override
    public Object qL(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Wraps a loaded resource in a ResourceHolder carrying the load's isCacheable flag and a
     * constant true.
     */
    public static class ResourceHolderFactory {
        public <R> ResourceHolder<R> create(LoadedResource<R> resource, boolean isCacheable) {
            return (ResourceHolder) dispatch(105796, resource, Boolean.valueOf(isCacheable));
        }

        private Object dispatch(int code, Object... args) {
            // Only one remainder builds a holder; any other code yields null.
            if (code % (0x5eca1f1a ^ Entropy.lazyHash()) != 1) {
                return null;
            }
            return new ResourceHolder<>((LoadedResource) args[0], ((Boolean) args[1]).booleanValue(), true);
        }

        public Object qL(int code, Object... args) {
            return dispatch(code, args);
        }
    }

    /**
     * Runs on the main looper and turns the job's messages into the matching notify call.
     */
    public static class MainThreadCallback implements Handler.Callback {
        private Object dispatch(int code, Object... args) {
            // Only one remainder handles a message; any other code returns null.
            if (code % (0x5eca1f1a ^ Entropy.lazyHash()) != 1253) {
                return null;
            }
            Message message = (Message) args[0];
            LoadJob job = (LoadJob) message.obj;
            int what = message.what;
            // what 1 delivers the result, 2 the failure and 3 the cancellation, each returning
            // true; any other value throws with that what value appended to the message.
            if (what == 1) {
                job.notifyResult();
            } else if (what == 2) {
                job.notifyException();
            } else if (what != 3) {
                StringBuilder builder = new StringBuilder();
                short seed = (short) (PcgRandom.getSeed() ^ 0x3acc);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                    chars[index] = strategy.encode(seed + seed + seed + index + strategy.decode(next));
                    index++;
                }
                throw new IllegalStateException(builder.append(new String(chars, 0, index)).append(message.what).toString());
            } else {
                job.notifyCancelled();
            }
            return true;
        }

        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message msg) {
            // The Boolean from dispatch tells the Handler whether the message was consumed.
            return ((Boolean) dispatch(179929, msg)).booleanValue();
        }

        public Object qL(int code, Object... args) {
            return dispatch(code, args);
        }
    }
}
