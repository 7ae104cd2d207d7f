/*
 * A background task that starts an analytics delegate for its AnalyticsProxy owner. It resets the
 * owner's pending events and uses a config check to decide whether the app name, version and
 * origin are passed on. It then creates the delegate and, if one exists, compares two version
 * codes to build the delegate's start parameters. If no delegate could be made, it logs a warning
 * under the owner's tag. Any exception on the way is passed to AnalyticsProxy.reportError instead
 * of being thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzv;

import java.util.ArrayList;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;

public final class ServiceInitializer extends AnalyticsProxy.BaseTask {
    public final AnalyticsProxy owner;
    public final String appName;
    public final String appVersion;
    public final Context context;
    public final Bundle extras;

    public ServiceInitializer(AnalyticsProxy owner, String appName, String appVersion, Context context, Bundle extras) {
        // owner.super() makes owner the enclosing instance of the inner BaseTask, which supplies
        // the startMillis used later.
        owner.super();
        this.owner = owner;
        this.appName = appName;
        this.appVersion = appVersion;
        this.context = context;
        this.extras = extras;
    }

    // Selects the operation from the call index.
    private Object dispatchRun(int index, Object... args) {
        int reduced = index % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 1: {
                String tag;
                try {
                    // Pending events are replaced with an empty list first, so the list is reset
                    // even when a later step fails.
                    AnalyticsProxy.setPendingEvents(this.owner, new ArrayList<>());
                    boolean configured = AnalyticsProxy.checkConfig(this.owner, this.appName, this.appVersion);
                    String origin = null;
                    String version;
                    String name;
                    // Only a passed config check sends the name, version and origin tag on;
                    // otherwise all three stay null.
                    if (configured) {
                        version = this.appVersion;
                        name = this.appName;
                        origin = AnalyticsProxy.getTag(this.owner);
                    } else {
                        name = null;
                        version = null;
                    }
                    AnalyticsProxy.initialize(this.context);
                    // The delegate is asked for in remote mode when the cached flag is set or a
                    // non-null app name came through the config check.
                    boolean remote = AnalyticsProxy.getCachedFlag() || name != null;
                    AnalyticsProxy proxy = this.owner;
                    AnalyticsProxy.setDelegate(proxy, proxy.initDelegate(this.context, remote));
                    if (AnalyticsProxy.getDelegate(this.owner) != null) {
                        int localVersion = AnalyticsProxy.getVersionCode(this.context);
                        int remoteVersion = AnalyticsProxy.getRemoteVersionCode(this.context);
                        int max;
                        boolean useLocal;
                        // In remote mode the higher code is used, and useLocal holds only when
                        // localVersion is strictly higher. Local 12 and remote 9 give max 12 and
                        // useLocal true; equal codes give useLocal false.
                        if (remote) {
                            max = Math.max(localVersion, remoteVersion);
                            useLocal = remoteVersion < localVersion;
                        } else {
                            // Otherwise a positive localVersion is used as it is. Only a value of
                            // 0 or less falls back to remoteVersion, with useLocal false.
                            useLocal = localVersion > 0;
                            max = localVersion > 0 ? localVersion : remoteVersion;
                        }
                        long versionCode = max;
                        zzv parameters = new zzv(25001L, versionCode, useLocal, origin, name, version, this.extras);
                        // The context is wrapped with ObjectWrapper, and the base task's
                        // startMillis is passed through unchanged.
                        AnalyticsProxy.getDelegate(this.owner).initialize(ObjectWrapper.wrap(this.context), parameters, this.startMillis);
                        return null;
                    }
                    // This is reached only when no delegate was created.
                    tag = AnalyticsProxy.getTag(this.owner);
                } catch (Exception e) {
                    AnalyticsProxy.reportError(this.owner, e, true, false);
                    return null;
                }
                // The warning text is built one code point at a time, mixing the position times
                // step with base.
                String encoded = "";
                short base = (short) (PcgRandom.getSeed() ^ 0xffff894c);
                short step = (short) (PcgRandom.getSeed() ^ 0xffffc34c);
                int[] codePoints = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int position = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                    codePoints[position] = strategy.encode((position * step ^ base) + strategy.decode(next));
                    position++;
                }
                String message = new String(codePoints, 0, position);
                // Logging has its own try because the first try has already ended; an exception
                // here is reported the same way.
                try {
                    Log.w(tag, message);
                    return null;
                } catch (Exception e) {
                    AnalyticsProxy.reportError(this.owner, e, true, false);
                    return null;
                }
            }
            default:
                // Unmatched reduced indexes go to BaseTask's dispatch.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public final void runTask() {
        dispatchRun(101094);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchRun(index, args);
    }
}
