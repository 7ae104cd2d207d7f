/*
 * Guards a named lock file in a directory with a per-path in-process ReentrantLock and, for
 * exclusive lockers, an OS file lock taken through a FileChannel. The constructor builds the file
 * path and gets its lock from lockFor, which keeps one lock per absolute path in a static map, so
 * lockers for the same path in one process share it. Acquire and release both go through dispatch,
 * which forwards a selector code to handleLock. Release closes the channel before unlocking, so
 * the file lock is dropped first.
 */
package unnamed;

import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FileLocker {

    /**
     * Shared by all instances. lockFor synchronizes on the map itself because HashMap is not
     * thread-safe.
     */
    public static final Map<String, Lock> locksByPath = new HashMap<>();
    public final Lock lock;

    public final boolean exclusive;
    public final File lockFile;
    /**
     * Set only by an exclusive acquire. It stays null for non-exclusive lockers, which is why
     * release checks it before closing.
     */
    public FileChannel channel;

    public FileLocker(String name, File dir, boolean exclusive) {
        String fileName = name + ElfUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffe6e4));
        lockFile = new File(dir, fileName);
        lock = (Lock) lockFor(194109, lockFile.getAbsolutePath());
        this.exclusive = exclusive;
    }

    private Object handleLock(int _enumValue, Object... _arguments) {
        // The selector is reduced modulo a seed-derived value to pick case 1 (acquire) or case 2
        // (release). Any other result does nothing and returns null.
        switch(_enumValue % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1:
            // Takes the in-process lock and, when exclusive, a lock on the file as well.
            lock.lock();

            if (exclusive) {
                try {
                    channel = new FileOutputStream(lockFile).getChannel();
                    // This blocks until no other process holds a lock on the file. The in-process
                    // lock is taken first because the JVM throws OverlappingFileLockException when
                    // two threads of one process lock the same file.
                    channel.lock();
                } catch (IOException e) {
                    throw new IllegalStateException(ReflectionUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x1d90)), e);
                }
            }
        break;
        case 2:
            // Closes the file channel, if any, and releases the in-process lock.
            FileChannel c = channel;

            if (c != null) {
                try {
                    // Closing the channel also releases the file lock obtained from it.
                    c.close();
                } catch (IOException ignored) {
                }
            }

            // The lock is released last, so no other thread in this process can reach the file
            // lock before this channel is closed.
            lock.unlock();
        break;
        }
        return null;
    }
    /**
     * Returns the single lock for a path and creates it on first request. This method never
     * removes entries, so the map grows with each distinct path.
     */
    public static Object lockFor(int _enumValue, Object... _arguments) {
        switch(_enumValue % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 5:
            String path = (String) _arguments[0];

            // Holding the map's monitor makes the lookup and the insert atomic, so two threads
            // asking for a new path cannot create two different locks.
            synchronized (locksByPath) {
                Lock lock = locksByPath.get(path);

                if (lock == null) {
                    lock = new ReentrantLock();
                    locksByPath.put(path, lock);
                }

                return lock;
            }
        }
        return null;
    }
    /**
     * Forwards the selector and the arguments unchanged to handleLock.
     */
    public Object dispatch(int _enumValue, Object... _arguments) {
        return handleLock(_enumValue, _arguments);
    }

}
