/*
 * Loads data into read-only memory-mapped ByteBuffers, either from a content Uri or from a raw
 * resource. A raw resource is first copied into a temporary file in the app cache directory.
 * loadFromResource creates a uniquely named cache file, copies the resource stream into it, maps
 * it, and then deletes the file in a finally clause. Each public method forwards a fixed code and
 * its arguments to one static dispatch, and any Throwable it raises is rethrown unchecked. Most
 * I/O failures come back as null or false rather than as exceptions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.Prng;
import integrity.SaltStore;
import app.integrity.SeedStore;

/**
 * Has no instance state; every member is static.
 */
public class MappedBufferLoader {

    // The operation code is reduced modulo a runtime key before a case is chosen.
    public static Object dispatch(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 1: {
                Closeable closeable = (Closeable) _args[0];
                // A null Closeable is accepted, so callers can pass a stream that was never
                // opened.
                if (closeable != null) {
                    try {
                        // Close errors are swallowed, so closeQuietly never reports an
                        // IOException.
                        closeable.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
                return null;
            }
            case 2: {
                Context ctx = (Context) _args[0];
                Resources res = (Resources) _args[1];
                int resId = (Integer) _args[2];
                File cacheFile = createCacheFile(ctx);
                // When no cache file can be created, no buffer is produced and the caller gets
                // null.
                if (cacheFile == null) {
                    return null;
                }
                try {
                    if (!copyResource(cacheFile, res, resId)) {
                        return null;
                    }
                    // Mapping runs first; the finally clause removes the temporary file whether
                    // copying, mapping or neither succeeded.
                    return mapFile(cacheFile);
                } finally {
                    cacheFile.delete();
                }
            }
            case 3: {
                File temp = (File) _args[0];
                Resources resources = (Resources) _args[1];
                int rawResId = (Integer) _args[2];
                InputStream rawResourceStream = null;
                try {
                    // openRawResource throws Resources.NotFoundException for an unknown id, and
                    // that exception is not caught; the finally clause still runs with a null
                    // stream, which closeQuietly accepts.
                    rawResourceStream = resources.openRawResource(rawResId);
                    return copyStream(temp, rawResourceStream);
                } finally {
                    closeQuietly(rawResourceStream);
                }
            }
            case 4: {
                File outputFile = (File) _args[0];
                InputStream inputStream = (InputStream) _args[1];
                // Disk writes are allowed for this thread under StrictMode, and the earlier policy
                // is restored in finally, so a caller on a thread that forbids them triggers no
                // violation.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
                FileOutputStream fileOutputStream = null;
                try {
                    // The append flag false truncates the file, so an existing file is overwritten
                    // rather than extended.
                    fileOutputStream = new FileOutputStream(outputFile, false);
                    byte[] bArr = new byte[1024];
                    while (true) {
                        // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                        // read; for example, a 2500-byte stream is written as 1024, 1024 and 452
                        // bytes.
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    return true;
                } catch (IOException e2) {
                    // Failures are logged with the exception message and reported as false, not
                    // thrown.
                    String tag = ApkUtils.decodeString("", (short) (SeedStore.nextInt() ^ 0xffffcb95), (short) (SeedStore.nextInt() ^ 0xffffb89b));
                    StringBuilder sb = new StringBuilder();
                    Log.e(tag, sb.append(AppEnvironment.decodeStringWithKeys("", (short) (SaltStore.getSalt() ^ 0x1c80), (short) (SaltStore.getSalt() ^ 0x7037))).append(e2.getMessage()).toString());
                    return false;
                } finally {
                    closeQuietly(fileOutputStream);
                    StrictMode.setThreadPolicy(threadPolicy);
                }
            }
            case 5: {
                // Uses getCacheDir, the internal cache, and returns null when it is unavailable.
                File externalCacheDir = ((Context) _args[0]).getCacheDir();
                if (externalCacheDir == null) {
                    return null;
                }
                StringBuilder sb2 = new StringBuilder();
                short base = (short) (SeedStore.nextInt() ^ 0xffffed00);
                short shift = (short) (SeedStore.nextInt() ^ 0xffffae85);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int ivCharIdx = 0;
                while (charCursor.hasNext()) {
                    int ch = charCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(ch);
                    iArr[ivCharIdx] = strategyFor.encode(strategyFor.decode(ch) - (base + ivCharIdx) + shift);
                    ivCharIdx++;
                }
                // The base name joins a decoded prefix, the process id, a second decoded string,
                // the thread id and that second string again, so different processes and threads
                // get different names.
                StringBuilder withPid = sb2.append(new String(iArr, 0, ivCharIdx)).append(Process.myPid());
                short base2 = (short) (BitHash.getKey() ^ 0xef7);
                short step2 = (short) (BitHash.getKey() ^ 0x6a79);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int ivCharIdx2 = 0;
                while (charCursor2.hasNext()) {
                    int ch2 = charCursor2.nextChar();
                    CodeStrategy strategyFor2 = CodeStrategy.strategyFor(ch2);
                    int decoded = strategyFor2.decode(ch2);
                    short[] keys = KeyTable.KEYS;
                    // Subtracts a KeyTable.KEYS entry, chosen by position modulo the table length,
                    // XORed with position times step2 plus base2.
                    iArr2[ivCharIdx2] = strategyFor2.encode(decoded - (keys[ivCharIdx2 % keys.length] ^ ivCharIdx2 * step2 + base2));
                    ivCharIdx2++;
                }
                String str2 = new String(iArr2, 0, ivCharIdx2);
                String sb3 = withPid.append(str2).append(Process.myTid()).append(str2).toString();
                // Tries numbered names until a new file can be created.
                for (int i = 0; i < 100; i++) {
                    // The attempt number is appended last, and createNewFile returns false for an
                    // existing name; after suffixes 0 through 99 all fail, the method gives up
                    // with null.
                    File file = new File(externalCacheDir, sb3 + i);
                    try {
                        if (file.createNewFile()) {
                            return file;
                        }
                    } catch (IOException e) {
                        // try the next name
                    }
                }
                return null;
            }
            case 6: {
                Context context2 = (Context) _args[0];
                CancellationSignal cancellationSignal = (CancellationSignal) _args[1];
                Uri uri = (Uri) _args[2];
                ContentResolver contentResolver = context2.getContentResolver();
                // The open mode is decoded at run time, and the cancellation signal is passed
                // along so that cancelling can abort the open.
                String mode = ApkSignatures.decodeStringAlt("", (short) (Prng.getSeed() ^ 0xffffb293), (short) (Prng.getSeed() ^ 0xffffd627));
                // try-with-resources closes the descriptor and stream after mapping; the returned
                // buffer stays readable because a FileChannel mapping does not depend on the
                // channel remaining open.
                try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, mode, cancellationSignal)) {
                    // A provider may return null, which is passed back to the caller as null.
                    if (openFileDescriptor == null) {
                        return null;
                    }
                    try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                        FileChannel channel = fileInputStream.getChannel();
                        // Maps the whole file read-only, from offset 0 to its current size; map
                        // rejects sizes over Integer.MAX_VALUE with IllegalArgumentException,
                        // which is not caught here.
                        MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                        return map;
                    }
                } catch (IOException e4) {
                    // Open and map failures both become null, the same result as a missing
                    // descriptor.
                    return null;
                }
            }
            case 7: {
                File path = (File) _args[0];
                try (FileInputStream inputStream2 = new FileInputStream(path)) {
                    FileChannel channel2 = inputStream2.getChannel();
                    // Same whole-file read-only mapping as the Uri path; a missing or unreadable
                    // file gives null.
                    MappedByteBuffer map2 = channel2.map(FileChannel.MapMode.READ_ONLY, 0L, channel2.size());
                    return map2;
                } catch (IOException e5) {
                    return null;
                }
            }
            default:
                return null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            dispatch(89339, closeable);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ByteBuffer loadFromResource(Context ctx, Resources res, int resId) {
        try {
            // resId is boxed to Integer for the varargs call and unboxed again in the resource
            // cases.
            return (ByteBuffer) dispatch(103446, ctx, res, resId);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static boolean copyResource(File temp, Resources resources, int rawResId) {
        try {
            return ((Boolean) dispatch(70533, temp, resources, rawResId)).booleanValue();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static boolean copyStream(File outputFile, InputStream inputStream) {
        try {
            return ((Boolean) dispatch(14110, outputFile, inputStream)).booleanValue();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static File createCacheFile(Context ctx) {
        try {
            return (File) dispatch(96396, ctx);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ByteBuffer mapUri(Context ctx, CancellationSignal signal, Uri uri) {
        try {
            return (ByteBuffer) dispatch(70536, ctx, signal, uri);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ByteBuffer mapFile(File path) {
        try {
            return (ByteBuffer) dispatch(164577, path);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased, so checked exceptions pass through wrappers that do not declare
        // them; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) x;
    }

}
