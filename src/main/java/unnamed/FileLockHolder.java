/*
 * Takes an exclusive lock on a named file in the app's files directory and keeps the channel and
 * lock together so both can be released later. open() builds the holder, or logs, undoes any
 * partial acquisition and returns null. dispatch() reaches the release path, which frees the lock
 * before closing the channel. Action codes are reduced modulo a value derived from
 * FastRandomSource.getSeed(), and a code that lands on no case does nothing and yields null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import app.loader.SignatureVerifier;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class FileLockHolder {
    /**
     * Channel and lock are kept as a pair because the lock belongs to this channel, so the two are
     * released together.
     */
    public final FileChannel channel;
    public final FileLock lock;

    public FileLockHolder(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    private Object unlock(int i, Object... objArr) {
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                try {
                    // The lock is released before its channel is closed; an IOException from
                    // either step is logged and the method still returns null.
                    this.lock.release();
                    this.channel.close();
                    return null;
                } catch (IOException e) {
                    Log.e(SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0xeea)), SignatureVerifier.decodeStringAlt("", (short) (RandomSource.nextInt() ^ 0xffffe75b), (short) (RandomSource.nextInt() ^ 0xffffbd43)), e);
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object open(int i, Object... objArr) {
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 3:
                // Expects a Context in objArr[0] and a file name in objArr[1]; the name is
                // resolved against getFilesDir(), not taken as an absolute path.
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                FileChannel channel2 = null;
                FileLock lock2 = null;
                try {
                    File file = new File(context.getFilesDir(), str);
                    channel2 = new RandomAccessFile(file, ApkFormat.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xffffd150), (short) (FastRandomSource.getSeed() ^ 0xffffa90b))).getChannel();
                    // lock() blocks until an exclusive lock on the whole file is granted; if this
                    // JVM already holds an overlapping lock it throws
                    // OverlappingFileLockException, which the catch below handles.
                    lock2 = channel2.lock();
                    return new FileLockHolder(channel2, lock2);
                } catch (IOException | Error | OverlappingFileLockException e) {
                    String tag = ByteUtils.decode("", (short) (PcgRandom.nextSeed() ^ 0xffff864f));
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffff90f1);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        decoded[count] = codec.encode(key + key + count + codec.decode(ch));
                        count++;
                    }
                    Log.e(tag, new String(decoded, 0, count), e);
                    // Release whatever was acquired before the failure
                    if (lock2 != null) {
                        try {
                            lock2.release();
                        } catch (IOException ignored) {
                        }
                    }
                    if (channel2 != null) {
                        try {
                            channel2.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Failures of the caught types end here with null instead of propagating, so
                    // callers must null-check the result.
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return unlock(i, objArr);
    }
}
