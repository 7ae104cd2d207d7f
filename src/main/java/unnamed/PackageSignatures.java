/*
 * Computes a digest of a package's single signing certificate. It looks up PackageInfo through a
 * shared cache with flag 64, which is PackageManager.GET_SIGNATURES. It returns null when the
 * package does not have exactly one signature or when no MessageDigest can be obtained. The
 * algorithm name is decoded at run time and resolved through a separate branch that retries
 * MessageDigest.getInstance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.loader.ByteUtils;
import app.loader.EntropyState;
import loader.SeedSource;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignatures {
    // the case label is the operation code reduced by a runtime key
    public static Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ SeedSource.getSeed())) {
            case 2:
                Context context = (Context) args[0];
                String string = (String) args[1];
                PackageInfo packageInfo = (PackageInfo) AppCacheHolder.getCache(context).dispatch(104719, string, 64);
                // Packages with no signatures or with several signers yield null rather than a
                // digest of just one of them.
                if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
                    return null;
                }
                MessageDigest messageDigest = (MessageDigest) dispatch(237525, ByteUtils.decodeKeyed("", (short) (EntropyState.getCachedValue() ^ 0xfffff02c)));
                return messageDigest == null ? null : messageDigest.digest(packageInfo.signatures[0].toByteArray());
            case 3:
                int i = 0;
                // Makes up to two attempts; a NoSuchAlgorithmException counts as a failed attempt,
                // and null is returned after both fail.
                while (i < 2) {
                    try {
                        MessageDigest instance = MessageDigest.getInstance((String) args[0]);
                        if (instance != null) {
                            return instance;
                        }
                        i++;
                    } catch (NoSuchAlgorithmException e) {
                        i++;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Deprecated
    public static byte[] getSignatureDigest(Context context, String string) {
        // Context and package name arrive as args[0] and args[1] of the signature branch.
        return (byte[]) dispatch(211984, context, string);
    }
}
