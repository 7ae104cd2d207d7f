/*
 * Copies measurement settings from an optional zzv object into public fields and keeps the
 * application context rather than the context passed in. When settings are given, their fields g,
 * f, e, d and c fill the app id, instance id, version, enabled flag and timestamp. If the settings
 * also carry a bundle, a boolean flag is read from it under a key built at run time.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzv;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.Prng;

public final class AppMeasurementSettings {
    /**
     * Starts true, so analytics stays enabled when no settings object is passed.
     */
    public boolean analyticsEnabled = true;
    public final Context appContext;
    public zzv config;
    public String appId;
    public String appInstanceId;
    public String appVersion;
    public long timestamp;
    public Boolean measurementEnabled;

    public AppMeasurementSettings(Context context, zzv settings) {
        Preconditions2.checkNotNull(context);
        // Storing the application context means the object does not hold a shorter-lived context
        // such as an activity.
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        appContext = applicationContext;
        // With null settings only the context is set: config, the id strings and
        // measurementEnabled stay null, and timestamp stays zero.
        if (settings != null) {
            this.config = settings;
            appId = settings.g;
            appInstanceId = settings.f;
            appVersion = settings.e;
            this.analyticsEnabled = settings.d;
            timestamp = settings.c;
            Bundle bundle = settings.h;
            if (bundle != null) {
                // Decode the key used to read the flag from the bundle.
                short key = (short) (Prng.next() ^ 0xffffd8b3);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    int decoded = strategy.decode(codePoint);
                    short[] table = KeyTable.KEYS;
                    // Each code point is shifted back by a KeyTable entry, picked by index, mixed
                    // with the run-time key plus the index, and then re-encoded by the strategy
                    // chosen for that code point.
                    codePoints[index] = strategy.encode(decoded - (table[index % table.length] ^ key + index));
                    index++;
                }
                // Bundle.getBoolean returns true when the key is absent, so measurementEnabled is
                // null only when settings or their bundle is null.
                measurementEnabled = bundle.getBoolean(new String(codePoints, 0, index), true);
            }
        }
    }
}
