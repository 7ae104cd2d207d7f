/*
 * Holds one measurement event's name, origin, optional value, creation time, time-to-live and
 * parameter set, all validated at construction. One constructor takes a ready zzam; the other
 * builds one from a copy of a Bundle, dropping null keys and any values the manager's utility
 * helper rejects, and logs each drop. Both log a warning through the manager when a non-zero
 * time-to-live exceeds the creation time. withTimeToLive and toString go through dispatchInternal,
 * which builds either a copy with a new time-to-live or a text form.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzam;

import java.util.Iterator;

import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class EventParams {
    public final String name;
    public final String origin;
    public final String value;
    public final long creationTimestamp;
    public final long timeToLive;
    public final zzam params;

    /**
     * name and origin must be non-empty and params non-null, and these checks run before any field
     * is set; an empty value is stored as null.
     */
    public EventParams(MeasurementManager manager, String value, String name, String origin, long creationTimestamp,
            long timeToLive, zzam params) {
        Preconditions2.checkNotEmpty(name);
        Preconditions2.checkNotEmpty(origin);
        Preconditions2.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        this.value = TextUtils.isEmpty(value) ? null : value;
        this.creationTimestamp = creationTimestamp;
        this.timeToLive = timeToLive;
        // This only warns: with creationTimestamp 1000 and timeToLive 2000 it logs the name and
        // origin and still keeps both numbers, while a timeToLive of 0 skips the check.
        if (timeToLive != 0L && timeToLive > creationTimestamp) {
            LogChannel channel = manager.getLogger().getWarnChannel();
            Object loggedName = AndroidLogger.formatValue(name);
            Object loggedOrigin = AndroidLogger.formatValue(origin);
            channel.logArgs(Utils.decodeWithKey("",
                    (short) (SeedSource.getSeed() ^ 0xfffffe8f)), loggedName, loggedOrigin);
        }
        this.params = params;
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    MeasurementManager manager = (MeasurementManager) args[0];
                    long longValue = (Long) args[1];
                    // Reuses this instance's params object rather than rebuilding it, and passes
                    // the stored value, which is already null when empty, so the copy runs the
                    // same checks and warning again.
                    result = new EventParams(manager, value, this.name, this.origin, creationTimestamp, longValue, params);
                    break;
                }
            case 2217:
                {
                    String name = this.name;
                    String origin = this.origin;
                    String paramsText = String.valueOf(params);
                    // Presizes the builder from the three text lengths plus a fixed 33; if the
                    // decoded pieces are longer, the StringBuilder grows as needed.
                    int capacity = String.valueOf(name).length() + 33 + String.valueOf(origin).length() + paramsText.length();
                    StringBuilder builder = new StringBuilder(capacity)
                            .append(StringDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffec80),
                            (short) (Prng.getSeed() ^ 0xffffb2a0))).append(name);
                    // The key depends on Entropy.lazyHash(); each character is shifted back by
                    // twice the key plus its index, and count ends as the number of characters
                    // written.
                    short key = (short) (Entropy.lazyHash() ^ 0x36f2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[count] = strategy.fromCode(strategy.toCode(ch) - (key + key + count));
                        count++;
                    }
                    // Order of the output: decoded prefix, name, decoded piece, origin, decoded
                    // piece, params text, then a closing brace.
                    result = builder.append(new String(codes, 0, count)).append(origin)
                            .append(AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffc571))).append(paramsText).append('}')
                            .toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Unlike the other constructor, this one accepts a null bundle, which yields an empty
     * parameter set; its warning logs only the name.
     */
    public EventParams(MeasurementManager manager, String value, String name, String origin, long creationTimestamp,
            long timeToLive, Bundle bundle) {
        Preconditions2.checkNotEmpty(name);
        Preconditions2.checkNotEmpty(origin);
        this.name = name;
        this.origin = origin;
        this.value = TextUtils.isEmpty(value) ? null : value;
        this.creationTimestamp = creationTimestamp;
        this.timeToLive = timeToLive;
        if (timeToLive != 0L && timeToLive > creationTimestamp) {
            LogChannel channel = manager.getLogger().getWarnChannel();
            Object loggedName = AndroidLogger.formatValue(name);
            channel.logArg(SignatureUtil.decodeWithShift("",
                    (short) (Prng.getSeed() ^ 0xffffa665)), loggedName);
        }
        zzam paramsHolder;
        if (bundle != null && !bundle.isEmpty()) {
            // Copies the bundle, dropping null keys and values that cannot be sanitized
            Bundle copy = new Bundle(bundle);
            // Removals go through the iterator, so the key set can shrink while it is being walked
            // without a ConcurrentModificationException.
            Iterator<String> iterator = copy.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key == null) {
                    LogChannel channel = manager.getLogger().getChannel();
                    short shift = (short) (SeedSource.getSeed() ^ 0xffffb9d9);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Each character is shifted back by the key XOR its index.
                        codes[count] = strategy.fromCode(strategy.toCode(ch) - (shift ^ count));
                        count++;
                    }
                    channel.log(new String(codes, 0, count));
                    iterator.remove();
                    continue;
                }
                // A null result from sanitizeParam means the value is rejected; any other result
                // replaces the stored value under the same key.
                Object sanitized = manager.getUtilityHelper().sanitizeParam(key, copy.get(key));
                if (sanitized == null) {
                    LogChannel channel = manager.getLogger().getWarnChannel();
                    String keyDescription = manager.getDatabaseHelper().describeKey(key);
                    short shift = (short) (PcgRandom.getSeed() ^ 0x7190);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Here the shift is three times the key plus the index.
                        codes[count] = strategy.fromCode(strategy.toCode(ch) - (shift + shift + shift + count));
                        count++;
                    }
                    channel.logArg(new String(codes, 0, count), keyDescription);
                    iterator.remove();
                    continue;
                }
                manager.getUtilityHelper().putParam(copy, key, sanitized);
            }
            // Wraps the filtered copy, so removals never touch the caller's bundle.
            paramsHolder = new zzam(copy);
        } else {
            paramsHolder = new zzam(new Bundle());
        }
        this.params = paramsHolder;
    }

    public final EventParams withTimeToLive(MeasurementManager manager, long timeToLive) {
        // manager receives any time-to-live warning for the copy; this instance is not changed.
        return (EventParams) dispatchInternal(112849, manager, timeToLive);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public final String toString() {
        // Builds a new string on each call.
        return (String) dispatchInternal(23376);
    }
}
