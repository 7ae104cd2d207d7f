/*
 * Android activity lifecycle callbacks that turn an incoming activity URI and its referrer query
 * parameter into logged app events and a stored user property, and forward lifecycle changes to
 * the calendar and sync managers. onActivityCreated pulls the URI and referrer out of the
 * launching intent. It either runs processDeepLink inline or posts a DeepLinkTask to the worker.
 * processDeepLink checks event-store flags, builds Bundles from the referrer and the URI through
 * the scheduler, and records events and properties through appRuntime, the only state the class
 * holds. The pause and resume callbacks drive session work on the sync manager, and a gate decides
 * which manager resumes first.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import integrity.BaseSeed;
import integrity.CharCursor;
import integrity.CharDecoder;
import integrity.KeyDecoder;
import integrity.KeySeed;
import integrity.LabelDecoder;
import integrity.MaskSeed;
import integrity.NameDecoder;
import integrity.OffsetSeed;
import integrity.PairDecoder;
import integrity.SaltSeed;
import integrity.ShiftSeed;
import integrity.ShiftTable;
import integrity.SpanDecoder;
import integrity.StepSeed;
import integrity.TextDecoder;
import integrity.ValueDecoder;

/**
 * ActivityLifecycleCallbacks exists from API level 14, so the class is marked for that level.
 */
@TargetApi(14)
public final class UriHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Single dependency shared by every callback: logger, event store, scheduler, worker, calendar
     * manager and sync manager are all reached through it.
     */
    public final AppRuntime appRuntime;

    public UriHandler(AppRuntime appRuntime) {
        this.appRuntime = appRuntime;
    }

    public UriHandler(AppRuntime appRuntime, LifecycleToken token) {
        this(appRuntime);
    }

    /**
     * Static bridge that hands all four arguments unchanged to processDeepLink on the given
     * handler.
     */
    public static void runDeepLink(UriHandler handler, boolean isNewLaunch, Uri uri, String source, String referrer) {
        handler.processDeepLink(isNewLaunch, uri, source, referrer);
    }

    /**
     * isNewLaunch decides whether the URI itself is logged, source names the event source, and
     * referrer is the raw query value, which may be null. Any Exception thrown inside is caught at
     * the end and logged at error level, so a failure here never reaches the lifecycle callback
     * that called it.
     */
    public final void processDeepLink(boolean isNewLaunch, Uri uri, String source, String referrer) {
        try {
            // This read only decides, together with two other flags, whether the referrer bundle
            // is built at all; the copy step further down queries the flag again.
            boolean copyReferrer = this.appRuntime.getEventStore().isEnabled(ConfigKeys.COPY_REFERRER_TO_DEEP_LINK);

            // Decodes the keys and messages used below.
            short messageKey = (short) (ShiftSeed.get() ^ 0x45c3);
            // Every decoding loop in this class works the same way: size an int array to the
            // input, walk it with CharCursor, map each char to a code with its CharDecoder, shift
            // the code by a key expression that depends on the position, and map it back. The
            // length counter then bounds the new String. Only the key expression differs between
            // loops; here it is twice the key plus the index.
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageLength] = decoder.fromCode(messageKey + messageKey + messageLength + decoder.toCode(ch));
                messageLength++;
            }
            // Reused for two debug messages: when the referrer holds none of the four parameter
            // keys, and when the final parameter check fails.
            String missingParamsMessage = new String(messageCodes, 0, messageLength);
            // campaignKey, mediumKey, sourceKey and trackingKey serve twice: as substrings
            // searched for in the raw referrer, and as keys looked up in the parsed bundles.
            String campaignKey = LabelDecoder.decode("",
                    (short) (KeySeed.get() ^ 0x76ec), (short) (KeySeed.get() ^ 0x6f7d));
            // The cast to short keeps only the low 16 bits of each seed XOR. This applies to every
            // key below, including the constants written with a leading ffff.
            short typeKeyBase = (short) (KeySeed.get() ^ 0x3f58);
            short typeKeyStep = (short) (KeySeed.get() ^ 0x1e46);
            int[] typeKeyCodes = new int["".length()];
            CharCursor typeKeyCursor = new CharCursor("");
            int typeKeyLength = 0;
            while (typeKeyCursor.hasNext()) {
                int ch = typeKeyCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // Multiplication binds tighter than XOR, so the shift is (index*step)^base; with
                // step 3 and base 5, index 2 adds 6^5 = 3.
                typeKeyCodes[typeKeyLength] = decoder.fromCode((typeKeyLength * typeKeyStep ^ typeKeyBase) + decoder.toCode(ch));
                typeKeyLength++;
            }
            String typeKey = new String(typeKeyCodes, 0, typeKeyLength);
            short mediumKeyBase = (short) (MaskSeed.get() ^ 0xffffd915);
            short mediumKeyOffset = (short) (MaskSeed.get() ^ 0xffffb34e);
            int[] mediumKeyCodes = new int["".length()];
            CharCursor mediumKeyCursor = new CharCursor("");
            int mediumKeyLength = 0;
            while (mediumKeyCursor.hasNext()) {
                int ch = mediumKeyCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // Shift is code minus (base + index) plus offset, so consecutive characters move
                // by one less each step.
                mediumKeyCodes[mediumKeyLength] = decoder.fromCode(decoder.toCode(ch) - (mediumKeyBase + mediumKeyLength) + mediumKeyOffset);
                mediumKeyLength++;
            }
            String mediumKey = new String(mediumKeyCodes, 0, mediumKeyLength);
            String sourceKey = PairDecoder.decode("", (short) (OffsetSeed.get() ^ 0x3977),
                    (short) (OffsetSeed.get() ^ 0x4749));
            short trackingKeyBase = (short) (MaskSeed.get() ^ 0xffffa1f2);
            short trackingKeyOffset = (short) (MaskSeed.get() ^ 0xffff9efd);
            int[] trackingKeyCodes = new int["".length()];
            CharCursor trackingKeyCursor = new CharCursor("");
            int trackingKeyLength = 0;
            while (trackingKeyCursor.hasNext()) {
                int ch = trackingKeyCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // Same shape as the medium key but with the offset subtracted: code + base + index
                // - offset.
                trackingKeyCodes[trackingKeyLength] = decoder.fromCode(trackingKeyBase + trackingKeyLength + decoder.toCode(ch) - trackingKeyOffset);
                trackingKeyLength++;
            }
            String trackingKey = new String(trackingKeyCodes, 0, trackingKeyLength);

            // The referrer bundle is needed by the copy step, the user property and the referrer
            // event, so it is built if any one of those three flags is on and stays null
            // otherwise.
            Bundle referrerBundle;
            if (copyReferrer || this.appRuntime.getEventStore().isEnabled(ConfigKeys.REFERRER_USER_PROPERTY) || this.appRuntime.getEventStore().isEnabled(ConfigKeys.REFERRER_EVENT)) {
                PlatformIdentifiers scheduler = this.appRuntime.getScheduler();
                if (TextUtils.isEmpty(referrer)) {
                    referrerBundle = null;
                } else if (!referrer.contains(trackingKey) && !referrer.contains(sourceKey) && !referrer.contains(mediumKey)
                        && !referrer.contains(campaignKey)) {
                    scheduler.getLogger().debug().log(missingParamsMessage);
                    referrerBundle = null;
                } else {
                    // The decoded prefix is joined in front of the referrer so that bundleFromUri
                    // receives the referrer as a parseable Uri rather than a bare query string.
                    String uriPrefix = TextDecoder.decode("",
                            (short) (BaseSeed.get() ^ 0xffffc404));
                    referrerBundle = scheduler.bundleFromUri(Uri.parse(referrer.length() != 0 ? uriPrefix.concat(referrer) : new String(uriPrefix)));
                    // bundleFromUri can return null, in which case no type tag is added and every
                    // later use of the referrer bundle is skipped.
                    if (referrerBundle != null) {
                        short referrerTypeBase = (short) (MaskSeed.get() ^ 0xffff8fc7);
                        short referrerTypeStep = (short) (MaskSeed.get() ^ 0xffff9275);
                        int[] referrerTypeCodes = new int["".length()];
                        CharCursor referrerTypeCursor = new CharCursor("");
                        int referrerTypeLength = 0;
                        while (referrerTypeCursor.hasNext()) {
                            int ch = referrerTypeCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] table = ShiftTable.VALUES;
                            // Addition binds tighter than XOR, so the shift is table[index %
                            // length] ^ (2*base + index*step); the modulo wraps the table for
                            // inputs longer than it.
                            referrerTypeCodes[referrerTypeLength] = decoder.fromCode((table[referrerTypeLength % table.length] ^ referrerTypeBase + referrerTypeBase + referrerTypeLength * referrerTypeStep) + code);
                            referrerTypeLength++;
                        }
                        String referrerType = new String(referrerTypeCodes, 0, referrerTypeLength);
                        // Tags the referrer bundle under the same typeKey that the deep-link
                        // bundle uses, with its own decoded value.
                        referrerBundle.putString(typeKey, referrerType);
                    }
                }
            } else {
                referrerBundle = null;
            }

            // Stays false unless the parameter checks near the end succeed, and those run only
            // when the referrer event flag is off.
            boolean hasReferrerParams = false;
            // The same origin is passed to both logAppEvent calls, for the deep link and for the
            // referrer.
            String eventOrigin = NameDecoder.decode("", (short) (BaseSeed.get() ^ 0xffffb37f));
            Bundle deepLinkBundle;
            // Only a launch without saved state logs the URI, so an activity recreated after a
            // configuration change does not log the same link again.
            if (isNewLaunch) {
                deepLinkBundle = this.appRuntime.getScheduler().bundleFromUri(uri);
                if (deepLinkBundle != null) {
                    String deepLinkType = ValueDecoder.decode("", (short) (BaseSeed.get() ^ 0xfffffd76));
                    deepLinkBundle.putString(typeKey, deepLinkType);
                    // Copies the referrer's tracking value into the deep-link event only when the
                    // flag is on, the URI lacks its own tracking key and the referrer bundle has
                    // one. For example, a URI carrying the tracking key keeps its own value.
                    if (this.appRuntime.getEventStore().isEnabled(ConfigKeys.COPY_REFERRER_TO_DEEP_LINK) && !deepLinkBundle.containsKey(trackingKey) && referrerBundle != null
                            && referrerBundle.containsKey(trackingKey)) {
                        short urlKeyBase = (short) (StepSeed.get() ^ 0x723f);
                        short urlKeyOffset = (short) (StepSeed.get() ^ 0x7712);
                        int[] urlKeyCodes = new int["".length()];
                        CharCursor urlKeyCursor = new CharCursor("");
                        int urlKeyLength = 0;
                        while (urlKeyCursor.hasNext()) {
                            int ch = urlKeyCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            // Shift is code - (base + index) - offset, subtracting both keys.
                            urlKeyCodes[urlKeyLength] = decoder.fromCode(decoder.toCode(ch) - (urlKeyBase + urlKeyLength) - urlKeyOffset);
                            urlKeyLength++;
                        }
                        String urlKey = new String(urlKeyCodes, 0, urlKeyLength);
                        short urlFormatBase = (short) (ShiftSeed.get() ^ 0x5454);
                        int[] urlFormatCodes = new int["".length()];
                        CharCursor urlFormatCursor = new CharCursor("");
                        int urlFormatLength = 0;
                        while (urlFormatCursor.hasNext()) {
                            int ch = urlFormatCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            urlFormatCodes[urlFormatLength] = decoder.fromCode(decoder.toCode(ch) - (urlFormatBase + urlFormatLength));
                            urlFormatLength++;
                        }
                        String urlFormat = new String(urlFormatCodes, 0, urlFormatLength);
                        // String.format ignores surplus arguments, so the tracking value appears
                        // only where urlFormat contains a format specifier.
                        deepLinkBundle.putString(urlKey, String.format(urlFormat, referrerBundle.getString(trackingKey)));
                    }
                    // The deep-link event is logged for every new launch whose URI yields a
                    // bundle, whether or not the copy step ran.
                    this.appRuntime.logAppEvent(source, eventOrigin, deepLinkBundle);
                }
            } else {
                deepLinkBundle = null;
            }

            boolean setReferrerProperty = this.appRuntime.getEventStore().isEnabled(ConfigKeys.REFERRER_USER_PROPERTY);
            // Decoded unconditionally because all three setUserPropertyIfNew calls below use this
            // origin.
            short propertyOriginBase = (short) (MaskSeed.get() ^ 0xffffb09b);
            int[] propertyOriginCodes = new int["".length()];
            CharCursor propertyOriginCursor = new CharCursor("");
            int propertyOriginLength = 0;
            while (propertyOriginCursor.hasNext()) {
                int ch = propertyOriginCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = ShiftTable.VALUES;
                // Addition binds tighter than XOR, so the shift is table[index % length] ^ (2*base
                // + index).
                propertyOriginCodes[propertyOriginLength] = decoder.fromCode((table[propertyOriginLength % table.length] ^ propertyOriginBase + propertyOriginBase + propertyOriginLength) + code);
                propertyOriginLength++;
            }
            String propertyOrigin = new String(propertyOriginCodes, 0, propertyOriginLength);
            if (setReferrerProperty) {
                // This earlier property path applies only when the referrer event is off and the
                // referrer carries a tracking value that the deep link did not already provide. A
                // new launch whose URI had its own tracking key skips it.
                if (!this.appRuntime.getEventStore().isEnabled(ConfigKeys.REFERRER_EVENT) && referrerBundle != null && referrerBundle.containsKey(trackingKey)
                        && (deepLinkBundle == null || !deepLinkBundle.containsKey(trackingKey))) {
                    String propertyName = KeyDecoder.decode("", (short) (StepSeed.get() ^ 0x3ccf));
                    this.appRuntime.setUserPropertyIfNew(propertyOrigin, propertyName, referrerBundle.getString(trackingKey), true);
                }
            }

            // Null and empty referrers both end processing here, since everything below logs or
            // inspects the referrer text.
            if (TextUtils.isEmpty(referrer)) {
                return;
            }
            LogChannel debugLog = this.appRuntime.getLogger().debug();
            short referrerLogBase = (short) (OffsetSeed.get() ^ 0x7c2b);
            int[] referrerLogCodes = new int["".length()];
            CharCursor referrerLogCursor = new CharCursor("");
            int referrerLogLength = 0;
            while (referrerLogCursor.hasNext()) {
                int ch = referrerLogCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // Shift is code minus (3*base + index).
                referrerLogCodes[referrerLogLength] = decoder.fromCode(decoder.toCode(ch) - (referrerLogBase + referrerLogBase + referrerLogBase + referrerLogLength));
                referrerLogLength++;
            }
            String referrerLogMessage = new String(referrerLogCodes, 0, referrerLogLength);
            debugLog.logWithArg(referrerLogMessage, referrer);
            boolean logReferrerEvent = this.appRuntime.getEventStore().isEnabled(ConfigKeys.REFERRER_EVENT);
            short propertyNameBase = (short) (BaseSeed.get() ^ 0xffffc1ba);
            int[] propertyNameCodes = new int["".length()];
            CharCursor propertyNameCursor = new CharCursor("");
            int propertyNameLength = 0;
            while (propertyNameCursor.hasNext()) {
                int ch = propertyNameCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = ShiftTable.VALUES;
                // Subtracts table[index % length] ^ (base + index), because addition is evaluated
                // before the XOR.
                propertyNameCodes[propertyNameLength] = decoder.fromCode(code - (table[propertyNameLength % table.length] ^ propertyNameBase + propertyNameLength));
                propertyNameLength++;
            }
            String referrerPropertyName = new String(propertyNameCodes, 0, propertyNameLength);

            // With the referrer event flag on, the referrer is logged as an event, or a debug note
            // is written when no bundle exists. The property is then set with a null value and the
            // method returns, so the raw-referrer property and the parameter checks below never
            // run.
            if (logReferrerEvent) {
                if (referrerBundle != null) {
                    this.appRuntime.logAppEvent(source, eventOrigin, referrerBundle);
                } else {
                    LogChannel noBundleLog = this.appRuntime.getLogger().debug();
                    short noBundleBase = (short) (ShiftSeed.get() ^ 0x4345);
                    short noBundleStep = (short) (ShiftSeed.get() ^ 0x4a9a);
                    int[] noBundleCodes = new int[""
                            .length()];
                    CharCursor noBundleCursor = new CharCursor("");
                    int noBundleLength = 0;
                    while (noBundleCursor.hasNext()) {
                        int ch = noBundleCursor.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        // Multiplication first, then XOR: the shift is (index*step)^base,
                        // subtracted from the code.
                        noBundleCodes[noBundleLength] = decoder.fromCode(decoder.toCode(ch) - (noBundleLength * noBundleStep ^ noBundleBase));
                        noBundleLength++;
                    }
                    String noBundleMessage = new String(noBundleCodes, 0, noBundleLength);
                    noBundleLog.logWithArg(noBundleMessage, referrer);
                }
                this.appRuntime.setUserPropertyIfNew(propertyOrigin, referrerPropertyName, null, true);
                return;
            }

            // A referrer without the tracking key never counts as having parameters. With it, any
            // of the source, medium or campaign keys qualifies, and failing those, either of two
            // further decoded keys is tried in turn.
            if (referrer.contains(trackingKey)) {
                if (referrer.contains(sourceKey) || referrer.contains(mediumKey) || referrer.contains(campaignKey)) {
                    hasReferrerParams = true;
                } else {
                    short fallbackBase = (short) (StepSeed.get() ^ 0x6ef4);
                    int[] fallbackCodes = new int["".length()];
                    CharCursor fallbackCursor = new CharCursor("");
                    int fallbackLength = 0;
                    while (fallbackCursor.hasNext()) {
                        int ch = fallbackCursor.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        // Shift is code minus (2*base + index).
                        fallbackCodes[fallbackLength] = decoder.fromCode(decoder.toCode(ch) - (fallbackBase + fallbackBase + fallbackLength));
                        fallbackLength++;
                    }
                    String fallbackKey = new String(fallbackCodes, 0, fallbackLength);
                    if (referrer.contains(fallbackKey)) {
                        hasReferrerParams = true;
                    } else {
                        String secondFallbackKey = TextDecoder.decodeShifted("",
                                (short) (SaltSeed.get() ^ 0xffffa488));
                        if (referrer.contains(secondFallbackKey)) {
                            hasReferrerParams = true;
                        }
                    }
                }
            }

            // For example, a referrer holding only the tracking key and none of the other keys
            // logs the missing-parameters message and stores nothing.
            if (!hasReferrerParams) {
                this.appRuntime.getLogger().debug().log(missingParamsMessage);
                return;
            }
            if (!TextUtils.isEmpty(referrer)) {
                // Stores the whole raw referrer string, not the parsed bundle, as the property
                // value.
                this.appRuntime.setUserPropertyIfNew(propertyOrigin, referrerPropertyName, referrer, true);
            }
        } catch (Exception e) {
            this.appRuntime.getLogger().error()
                    .logWithArg(LabelDecoder.decode("",
                    (short) (StepSeed.get() ^ 0x503a), (short) (StepSeed.get() ^ 0x22de)), e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            LogChannel verboseLog = this.appRuntime.getLogger().verbose();
            short messageBase = (short) (ShiftSeed.get() ^ 0x302d);
            short messageStep = (short) (ShiftSeed.get() ^ 0x2e99);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageLength] = decoder.fromCode((messageLength * messageStep ^ messageBase) + decoder.toCode(ch));
                messageLength++;
            }
            String createdMessage = new String(messageCodes, 0, messageLength);
            verboseLog.log(createdMessage);
            Intent intent = activity.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                // Only hierarchical URIs are processed; Uri.getQueryParameter throws
                // UnsupportedOperationException on opaque URIs such as those without a slash after
                // the scheme.
                if (data != null && data.isHierarchical()) {
                    this.appRuntime.getScheduler();
                    boolean fromReferrer = PlatformIdentifiers.isReferrerIntent(intent);
                    String source;
                    // The event source label depends on whether the scheduler classifies the
                    // intent as a referrer intent.
                    if (fromReferrer) {
                        source = SpanDecoder.decode("", (short) (BaseSeed.get() ^ 0xffff981d),
                                (short) (BaseSeed.get() ^ 0xffff996c));
                    } else {
                        source = PairDecoder.decode("", (short) (StepSeed.get() ^ 0x3c66),
                                (short) (StepSeed.get() ^ 0x568f));
                    }
                    String referrerParam = PairDecoder.decodeMixed("", (short) (MaskSeed.get() ^ 0xffffed7d),
                            (short) (MaskSeed.get() ^ 0xffffcaa3));
                    // getQueryParameter returns null when the parameter is absent; processDeepLink
                    // treats that like an empty referrer.
                    String referrer = data.getQueryParameter(referrerParam);
                    boolean isNewLaunch;
                    // A null saved state means a fresh creation rather than a restore, which is
                    // what lets processDeepLink log the URI.
                    if (savedInstanceState == null)
                        isNewLaunch = true;
                    else
                        isNewLaunch = false;
                    // When both the gate and the flag are on, processing is posted to the worker
                    // instead of running on the callback's thread; otherwise it runs inline before
                    // the finally block.
                    if (FeatureGate2.isFlagOne() && ConfigKeys.DEFERRED_DEEP_LINK.get(null).booleanValue()) {
                        this.appRuntime.getWorker().post(new DeepLinkTask(this, isNewLaunch, data, source, referrer));
                    } else {
                        this.processDeepLink(isNewLaunch, data, source, referrer);
                    }
                }
            }
        } catch (Exception e) {
            // Failures in extracting the intent data are logged at error level and swallowed, like
            // those inside processDeepLink.
            this.appRuntime.getLogger().error().logWithArg(TextDecoder.decode("",
                    (short) (ShiftSeed.get() ^ 0xb88)), e);
        } finally {
            this.appRuntime.getCalendarManager().onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the calendar manager is told of destruction; the sync manager is not involved.
        appRuntime.getCalendarManager().onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The calendar manager is notified first, then the current clock time is read here and
        // handed to the posted task. The task therefore works with the moment of the pause rather
        // than the time the worker runs it.
        appRuntime.getCalendarManager().onActivityPaused(activity);
        SessionManager sessionManager = appRuntime.getSyncManager();
        final long timestampWithCalibration = sessionManager.getClock().now();
        sessionManager.getWorker().post(new SessionStartTask(sessionManager, timestampWithCalibration));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The gate and flag together set the order: when both are on, the sync manager resumes
        // before the calendar manager sees the activity; otherwise the calendar manager goes
        // first.
        if (ExperimentGate.isFirstFlag() && ConfigKeys.SESSION_RESUME_FIRST.get(null).booleanValue()) {
            appRuntime.getSyncManager().resume();
            appRuntime.getCalendarManager().onActivityResumed(activity);
        } else {
            appRuntime.getCalendarManager().onActivityResumed(activity);
            appRuntime.getSyncManager().resume();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Forwards the outgoing state bundle to the calendar manager so it can add its own
        // entries.
        appRuntime.getCalendarManager().onActivitySaveInstanceState(activity, outState);
    }

    /**
     * Required by the interface; start and stop need no handling here.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
