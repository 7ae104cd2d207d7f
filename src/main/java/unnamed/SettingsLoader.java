/*
 * Reads a line-based settings file from app-private storage, but only when the device's build type
 * and build tags each match one of two decoded strings; otherwise getValue returns the holder from
 * zzhz.zzc(), the same result used when no file exists. When the build matches, getValue may
 * switch to device-protected storage and relaxes StrictMode disk checks for the read. Each line is
 * split into a section, a URI-decoded key and a URI-decoded value, grouped into a map of section
 * maps, and handed to UriParamTable, which is returned wrapped by zzhz.zzd. dispatch routes one
 * reduced id to getValue.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzhz;

import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeySource;
import app.loader.KeyTable;
import app.loader.KeyedDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.StringDecoder;
import app.loader.StringPool;
import app.loader.TextDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/* On matching builds, reads a three-column line file from app storage into nested maps */
public final class SettingsLoader implements Provider {
    
    public final Context context;
    
    public SettingsLoader(Context context) {

        this.context = context;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The id is taken modulo a number derived from FastRandomSource.getSeed(), so which ids
        // reach getValue depends on the seed at run time; every other remainder returns null.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                return getValue();
            default:
                return null;
        }
    }
    
    @Override
    public final Object getValue() {
        // Decoded once and reused as the log tag for every Log call below.
        String tag = KeyedDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xfffffcbb), (short) (FastRandomSource.getSeed() ^ 0xffffe4be));
        Context ctx = this.context;
        int flags = FlagHolder.flags;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        // The build type passes if it equals either this decoded string or the one built in the
        // loop below; failing both returns before any storage is touched.
        if (!buildType.equals(StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x5879)))) {
            // second accepted build type, decoded inline
            short base = (short) (FastRandomSource.getSeed() ^ 0xfffffb2c);
            short step = (short) (FastRandomSource.getSeed() ^ 0xffff87bd);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.select(c);
                int code = codec.decode(c);
                short[] keys = KeyTable.keys;
                // Java precedence makes this keys[n % keys.length] ^ (n * step + base); for n = 2,
                // step = 3, base = 1 the shift is keys[2] ^ 7, and the key table wraps for strings
                // longer than it.
                codes[n] = codec.encode(code - (keys[n % keys.length] ^ n * step + base));
                n++;
            }
            if (!buildType.equals(new String(codes, 0, n))) {
                return zzhz.zzc();
            }
        }
        // Tags are matched with contains, so either decoded string appearing anywhere inside
        // Build.TAGS is enough.
        if (!buildTags.contains(TextDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x3202), (short) (RandomMixer.nextRandomInt() ^ 0x4595)))) {
            // second accepted build tag, decoded inline
            short key = (short) (KeySource.nextKey() ^ 0xffffb771);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.select(c);
                // Each position is shifted back by key ^ n, so the shift changes with the index
                // even though the key is fixed.
                codes[n] = codec.encode(codec.decode(c) - (key ^ n));
                n++;
            }
            if (!buildTags.contains(new String(codes, 0, n))) {
                return zzhz.zzc();
            }
        }

        // When the VersionChecks result is true and the context is not already device-protected,
        // the file is looked up in device-protected storage instead of the default
        // credential-protected area.
        if ((Boolean) VersionChecks.invoke(224754) && !ctx.isDeviceProtectedStorage()) {
            ctx = ctx.createDeviceProtectedStorageContext();
        }

        // The previous policy is saved here and restored in the finally block, so the relaxed disk
        // checks never outlive this call, even when it throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            StrictMode.allowThreadDiskWrites();

            short dirBase = (short) (RandomMixer.nextRandomInt() ^ 0x107);
            short dirStep = (short) (RandomMixer.nextRandomInt() ^ 0x67f9);
            int[] dirCodes = new int["".length()];
            CharStream dirStream = new CharStream("");
            int dirLen = 0;
            while (dirStream.hasNext()) {
                int c = dirStream.next();
                Codec codec = Codec.select(c);
                // Precedence gives (dirLen * dirStep) ^ dirBase; for index 3, step 2 and base 1
                // that is 6 ^ 1 = 7.
                dirCodes[dirLen] = codec.encode(codec.decode(c) - (dirLen * dirStep ^ dirBase));
                dirLen++;
            }
            String dirName = new String(dirCodes, 0, dirLen);

            short nameShift = (short) (EntropyState.getCachedValue() ^ 0xffffd702);
            short nameOffset = (short) (EntropyState.getCachedValue() ^ 0xffffb7eb);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLen = 0;
            while (nameStream.hasNext()) {
                int c = nameStream.next();
                Codec codec = Codec.select(c);
                // Subtracts nameShift plus the index, then adds nameOffset back.
                nameCodes[nameLen] = codec.encode(codec.decode(c) - (nameShift + nameLen) + nameOffset);
                nameLen++;
            }
            String fileName = new String(nameCodes, 0, nameLen);

            File settingsObj;
            try {
                // getDir with mode 0 creates the private directory if needed; a RuntimeException
                // here is logged and treated the same as a missing file.
                settingsObj = new File(ctx.getDir(dirName, 0), fileName);
            } catch (RuntimeException e) {
                Log.e(tag, StringPool.decode("", (short) (RandomSource.nextInt() ^ 0xffffa821)), e);
                settingsObj = null;
            }
            zzhz fileOpt;
            // Only an existing file continues; a null or absent file both end in zzhz.zzc().
            if (settingsObj == null) {
                fileOpt = zzhz.zzc();
            } else if (settingsObj.exists()) {
                fileOpt = zzhz.zzd(settingsObj);
            } else {
                fileOpt = zzhz.zzc();
            }

            if (!fileOpt.zza()) {
                return zzhz.zzc();
            }

            File f = (File) fileOpt.zzb();
            // The reader is opened outside the inner try, so it is closed either in the catch
            // block or after parsing succeeds.
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
            UriParamTable uriParamTable;
            try {
                Map<String, Map<String, String>> properties = new HashMap<>();
                Map<String, String> cache = new HashMap<>();
                String line;
                while ((line = br.readLine()) != null) {
                    // The limit of 3 keeps any further separators inside the value column; lines
                    // with fewer fields are logged and skipped, and an empty line logs only the
                    // message.
                    String[] tokens = line.split(CharDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe0d9)), 3);
                    if (tokens.length != 3) {
                        String msg = StringPool.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffa8e9));
                        Log.e(tag, line.length() != 0 ? msg.concat(line) : new String(msg));
                    } else {
                        String section = new String(tokens[0]);
                        String key = Uri.decode(new String(tokens[1]));
                        // The cache is keyed by the raw third token, so repeated values reuse one
                        // decoded string instead of decoding again.
                        String value = cache.get(tokens[2]);
                        if (value == null) {
                            String raw = new String(tokens[2]);
                            value = Uri.decode(raw);
                            // long values are only cached when they share one pooled instance
                            if (value.length() >= 1024) {
                                value = StringPool.intern(value);
                                raw = StringPool.intern(raw);
                                // This is an identity comparison, so the entry is added only when
                                // both interned results are the same object.
                                if (value == raw) {
                                    cache.put(raw, value);
                                }
                            } else {
                                cache.put(raw, value);
                            }
                        }
                        // Sections are created on first use; a repeated key within one section is
                        // overwritten by the later line.
                        if (!properties.containsKey(section)) {
                            properties.put(section, new HashMap<>());
                        }
                        properties.get(section).put(key, value);
                    }
                }

                short prefixKey = (short) (FastRandomSource.getSeed() ^ 0xffffd6b4);
                int[] prefixCodes = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixLen = 0;
                while (prefixStream.hasNext()) {
                    int c = prefixStream.next();
                    Codec codec = Codec.select(c);
                    int code = codec.decode(c);
                    short[] keys = KeyTable.keys;
                    // Precedence gives keys[i] ^ (2 * prefixKey + i), and that sum is added to the
                    // decoded character code.
                    prefixCodes[prefixLen] = codec.encode((keys[prefixLen % keys.length] ^ prefixKey + prefixKey + prefixLen) + code);
                    prefixLen++;
                }
                String prefix = new String(prefixCodes, 0, prefixLen);
                // Logs the decoded prefix followed by the file path once the whole file has been
                // parsed.
                Log.i(tag, prefix + f);
                uriParamTable = new UriParamTable(properties);
            } catch (Throwable t) {
                try {
                    // On any failure the reader is closed first; if closing also fails, both
                    // throwables go to ImplLoader.reportError and the original is rethrown.
                    br.close();
                } catch (Throwable ex) {
                    ImplLoader.reportError(61298, t, ex);
                }
                throw t;
            }
            br.close();
            return zzhz.zzd(uriParamTable);
        } catch (IOException e) {
            // Any IOException from opening, reading or closing becomes unchecked, while the
            // finally block still restores the thread policy.
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
