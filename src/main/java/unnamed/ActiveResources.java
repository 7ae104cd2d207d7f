package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.integrity.AppEnvironment;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import com.bumptech.glide.util.Util;

/**
 * Tracks active resources and reclaims their entries once collected.
 */
public final class ActiveResources {
        // Maps active resource keys to their weak holders.
        public final Map<DigestUpdater, ActiveEntry> activeResources = new HashMap<>();
        public final boolean cacheEnabled;

        // Main-thread handler used to post cleanup work from the reference queue.
        public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                        if (msg.what == MSG_CLEAN_REF) {
                                cleanupEntry((ActiveEntry) msg.obj);
                                return true;
                        }
                        return false;
                }

                public Object dispatch(int i, Object... args) {
                        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
                        case 1253:
                                return handleMessage((Message) args[0]);
                        default:
                                return null;
                        }
                }
        });

        public ResourceHolder.ResourceListener resourceListener;

        // Reference queue populated when tracked holders are garbage-collected.
        public ReferenceQueue<ResourceHolder<?>> refQueue;

        // Thread draining the reference queue.
        public Thread cleanerThread;
        // Message code used by the cleanup handler.
        private static final int MSG_CLEAN_REF = 1;

        // Notified after each entry is taken from the reference queue.
        public volatile CleanupListener cleanupListener;

        // Stops the cleaner loop once set.
        public volatile boolean shutdown;

        public ActiveResources(boolean cacheEnabled) {
                this.cacheEnabled = cacheEnabled;
        }

        /**
         * Registers a live resource holder in the active map and releases any replaced
         * entry.
         *
         * <p>
         * When {@link #cacheEnabled} is set and the holder is acquired, its underlying
         * resource is kept strongly reachable by the new {@code ActiveEntry}.
         */
        public void activate(DigestUpdater key, ResourceHolder<?> value) {
                ActiveEntry entry = new ActiveEntry(key, value, ensureRefQueue(), cacheEnabled);
                ActiveEntry removed = activeResources.put(key, entry);
                if (removed != null) {
                        removed.release();
                }
        }

        /**
         * Stops tracking {@code key} and releases its entry if present.
         */
        public void deactivate(DigestUpdater key) {
                ActiveEntry removed = activeResources.remove(key);
                if (removed != null) {
                        removed.release();
                }
        }

        /**
         * Returns the tracked holder, or {@code null} if untracked or already collected;
         * a collected entry is cleaned up.
         */
        public ResourceHolder<?> getActive(DigestUpdater key) {
                ActiveEntry activeRef = activeResources.get(key);
                if (activeRef == null) {
                        return null;
                }

                ResourceHolder<?> active = activeRef.get();
                if (active == null) {
                        cleanupEntry(activeRef);
                }
                return active;
        }

        /**
         * Lazily creates the shared {@code ReferenceQueue} and starts the cleaner thread.
         */
        public final ReferenceQueue<ResourceHolder<?>> ensureRefQueue() {
                if (refQueue == null) {
                        refQueue = new ReferenceQueue<>();
                        cleanerThread = new Thread(
                                        new ReferenceCleaner(this),
                                        AppEnvironment.decodeStringWithKeys("", (short) (SeedSource.getSeed() ^ 0xffff9841), (short) (SeedSource.getSeed() ^ 0xffffe119)));
                        cleanerThread.start();
                }
                return refQueue;
        }

        /**
         * Registers the listener that receives a new holder for a cacheable resource
         * whose previous holder was garbage-collected.
         */
        public void setResourceListener(ResourceHolder.ResourceListener listener) {
                this.resourceListener = listener;
        }

        public void cleanupEntry(ActiveEntry entry) {
                Util.assertMainThread();
                activeResources.remove(entry.key);

                if (!entry.cacheable || entry.resource == null) {
                        return;
                }
                ResourceHolder<?> newResource =
                                new ResourceHolder<>(entry.resource, true, false);
                newResource.activate(entry.key, resourceListener);
                resourceListener.onResourceReady(entry.key, newResource);
        }

        /**
         * Runs on the cleaner thread and posts each collected entry to the main-thread
         * handler.
         */
        public void runCleanup() {
                while (!shutdown) {
                        try {
                                ActiveEntry ref = (ActiveEntry) refQueue.remove();
                                handler.obtainMessage(MSG_CLEAN_REF, ref).sendToTarget();

                                CleanupListener current = cleanupListener;
                                if (current != null) {
                                        current.onCleanup();
                                }
                        } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                        }
                }
        }

        public Object dispatch(int i, Object... args) {
                switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
                case 1:
                        activate((DigestUpdater) args[0], (ResourceHolder<?>) args[1]);
                        return null;
                case 2:
                        runCleanup();
                        return null;
                case 3:
                        cleanupEntry((ActiveEntry) args[0]);
                        return null;
                case 4:
                        deactivate((DigestUpdater) args[0]);
                        return null;
                case 5:
                        return getActive((DigestUpdater) args[0]);
                case 6:
                        return ensureRefQueue();
                case 7:
                        setResourceListener((ResourceHolder.ResourceListener) args[0]);
                        return null;
                default:
                        return null;
                }
        }

        public interface CleanupListener {
                void onCleanup();

                Object dispatch(int i, Object ... args);
        }

        /**
         * Weak reference to a holder that can keep its resource strongly reachable.
         */
        public static final class ActiveEntry extends WeakReference<ResourceHolder<?>> {

                public final DigestUpdater key;
                public final boolean cacheable;

                public Resource2<?> resource;

                public ActiveEntry(
                                DigestUpdater key,
                                ResourceHolder<?> referent,
                                ReferenceQueue<? super ResourceHolder<?>> queue,
                                boolean cacheable) {
                        super(referent, queue);
                        this.key = Preconditions.requireNonNull(key);
                        this.resource =
                                        referent.isAcquired() && cacheable ? Preconditions.requireNonNull(referent.getResource()) : null;
                        this.cacheable = referent.isAcquired();
                }

                public void release() {
                        resource = null;
                        clear();
                }

                public Object dispatch(int i, Object ... args) {
                        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
                        case 1:
                                this.release();
                                return null;
                        default:
                                return null;
                        }
                }
        }
}
