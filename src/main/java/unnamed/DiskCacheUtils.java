package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Disk cache helpers of the image loader: where the cache lives, its free space, and the key for a URL.
public final class DiskCacheUtils {

    private DiskCacheUtils() {
    }

    // The named cache directory, on external storage when it is mounted or built in, else in the app's cache.
    public static File getCacheDir(Context context, String uniqueName) {
        File external = context.getExternalCacheDir();
        String cachePath = (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && external != null
                ? external.getPath() : context.getCacheDir().getPath();
        return new File(cachePath + File.separator + uniqueName);
    }

    public static long getUsableSpace(File path) {
        return path.getUsableSpace();
    }

    // A file-safe key for the URL: its MD5 digest in hex, or its hash code where MD5 is missing.
    public static String toCacheKey(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(key.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(key.hashCode());
        }
    }
}
