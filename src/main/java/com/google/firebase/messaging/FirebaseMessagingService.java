/*
 * Receives messaging intents and turns them into callbacks, analytics and log entries. Every
 * operation goes through the private dispatcher dDx, which picks a case from an id reduced by a
 * key-derived divisor and hands unmatched slots to the superclass's qo; each public or overridden
 * entry point forwards a fixed id and its arguments to that dispatcher. On the main message path
 * an intent must carry one of two accepted actions, and its message id is acknowledged through a
 * shared MessengerClient and checked against the static queue g of recent ids. The message is then
 * dispatched by type to notification display, onMessageReceived, h or j, after which the code
 * waits up to one second for the acknowledgement. A second path matches an action, fires a
 * PendingIntent carried in the intent and records analytics through AppInstance and
 * MessagingMetrics. Action names, extra keys, log tags and messages are rebuilt at run time from
 * literals combined with values from the key classes.
 */
package com.google.firebase.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.AnalyticsListener;
import unnamed.AppInstance;
import com.google.android.datatransport.Encoding;
import unnamed.EventTransformer;
import unnamed.ServiceIntentResolver;
import unnamed.MessagingMetrics;
import unnamed.MessengerClient;
import unnamed.MessengerRequest;
import unnamed.NamedThreadFactory;
import unnamed.NotificationDisplayer;
import unnamed.NotificationParams;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.datatransport.TransportFactory;

import decoding.AlphaKey;
import decoding.BetaKey;
import decoding.CharCursor;
import decoding.DeltaKey;
import decoding.EarthDecoder;
import decoding.EpsilonKey;
import decoding.EtaKey;
import decoding.GammaKey;
import decoding.Glyph;
import decoding.JupiterDecoder;
import decoding.KeyTable;
import decoding.MarsDecoder;
import decoding.MercuryDecoder;
import decoding.SaturnDecoder;
import decoding.ThetaKey;
import decoding.UranusDecoder;
import decoding.VenusDecoder;
import decoding.ZetaKey;

/**
 * Firebase Cloud Messaging
 */
public class FirebaseMessagingService extends EnhancedIntentService {
    // Ids of the most recently handled messages, used to drop duplicates.
    public static final Queue<String> g = new ArrayDeque<>(10);

    // Runs the body of the method selected by the given id.
    private Object dDx(int methodId, Object... args) {
        // Stays null for the cases that never assign it, so their callers receive null.
        Object result = null;
        // Java's % takes the sign of the dividend, so each positive id used here gives a slot from
        // zero up to one less than the divisor's magnitude, provided the divisor is nonzero. The
        // divisor is recomputed on every call from AlphaKey.key(), so which case an id reaches
        // depends on that key's value.
        int slot = methodId % (0xd5431455 ^ AlphaKey.key());
        // Slots 1, 3, 4, 7, 8, 9 and 10 are handled here; every other slot is passed to the
        // superclass through the default branch.
        switch (slot) {
            case 1:
                {
                    Intent intent = (Intent) args[0];
                    // Returns whatever polling the pendingIntents field of the
                    // ServiceIntentResolver instance yields, cast to Intent.
                    result = (Intent) ((ServiceIntentResolver) ServiceIntentResolver.getInstance(102168)).pendingIntents.poll();
                    break;
                }
            case 3:
                {
                    Intent intent = (Intent) args[0];
                    // A null action never equals the text built below, so an intent without an
                    // action ends this case with false.
                    String action = intent.getAction();
                    // Casting to short keeps only the low 16 bits of the xor. In the int
                    // arithmetic below the value is sign-extended, so a low half of 0x8000 or more
                    // acts as a negative salt.
                    short actionSalt = (short) (BetaKey.key() ^ 0xffff95ce);
                    short actionStep = (short) (BetaKey.key() ^ 0xffff8bb9);
                    // The array is sized to the literal's length, and the loop fills only a prefix
                    // of it. The String is built from the filled count, actionLength, rather than
                    // from the whole array.
                    int[] actionChars = new int["".length()];
                    CharCursor actionCursor = new CharCursor("");
                    int actionLength = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        // Each character is turned into an offset within its Glyph, shifted, and
                        // mapped back. Because * binds tighter than ^, the shift is (position *
                        // step) ^ salt; with step 3 and salt 5, position 2 is shifted by 6 ^ 5 =
                        // 3.
                        actionChars[actionLength] = glyph.fromOffset((actionLength * actionStep ^ actionSalt) + glyph.toOffset(ch));
                        actionLength++;
                    }
                    boolean handled;
                    // Everything inside this branch runs only for the matching action. The method
                    // then returns true even when there is no PendingIntent to send and nothing is
                    // logged.
                    if (new String(actionChars, 0, actionLength).equals(action)) {
                        // getParcelableExtra returns null when the extra is absent, and the null
                        // check below covers that case.
                        PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra(MercuryDecoder.unmask("",
                                (short) (GammaKey.key() ^ 0xffffa39c), (short) (GammaKey.key() ^ 0xffffefed)));
                        short tagSalt = (short) (DeltaKey.key() ^ 0xffffbab3);
                        short tagStep = (short) (DeltaKey.key() ^ 0xffffd78b);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            // Here + and * bind tighter than ^, so the subtracted shift is
                            // VALUES[i mod table length] ^ (i * step + salt). The index wraps, so
                            // a text longer than KeyTable.VALUES reuses its entries from the
                            // start.
                            tagChars[tagLength] = glyph.fromOffset(glyph.toOffset(ch) - (KeyTable.VALUES[tagLength % KeyTable.VALUES.length] ^ tagLength * tagStep + tagSalt));
                            tagLength++;
                        }
                        // This tag is built once and reused by every log call on this path.
                        String tag = new String(tagChars, 0, tagLength);
                        if (pendingIntent != null) {
                            try {
                                // A cancelled PendingIntent throws CanceledException. It is logged
                                // as an error, and the method still goes on to the metrics step
                                // and returns true.
                                pendingIntent.send();
                            } catch (PendingIntent.CanceledException e) {
                                short errorSalt = (short) (BetaKey.key() ^ 0xffffc557);
                                short errorStep = (short) (BetaKey.key() ^ 0xffffc55f);
                                int[] errorChars = new int["".length()];
                                CharCursor errorCursor = new CharCursor("");
                                int errorLength = 0;
                                while (errorCursor.hasNext()) {
                                    int ch = errorCursor.next();
                                    Glyph glyph = Glyph.of(ch);
                                    // The shift is salt + position - step, added to the offset;
                                    // for example, salt 10, step 4 and position 1 give a shift of
                                    // 7.
                                    errorChars[errorLength] = glyph.fromOffset(errorSalt + errorLength + glyph.toOffset(ch) - errorStep);
                                    errorLength++;
                                }
                                Log.e(tag, new String(errorChars, 0, errorLength));
                            }
                        }
                        // Everything from here through the final metrics event is skipped when
                        // MessagingMetrics.shouldLog rejects this intent.
                        if (MessagingMetrics.shouldLog(intent)) {
                            String source = intent.getStringExtra(VenusDecoder.unshift("",
                                    (short) (GammaKey.key() ^ 0xffff9e6a)));
                            // Only an intent whose source extra equals this text reaches the
                            // analytics block. Calling equals on the built text means a missing
                            // extra (null) just fails the test instead of throwing.
                            if (MercuryDecoder.unscramble("", (short) (AlphaKey.key() ^ 0x7b83), (short) (AlphaKey.key() ^ 0x14bd))
                                    .equals(source)) {
                                AppInstance app = AppInstance.getInstance();
                                // ensureActive runs before the components of the instance are
                                // read.
                                app.ensureActive();
                                // A null component means no analytics listener is available; that
                                // case only produces a warning further down.
                                AnalyticsListener analytics = app.components.get(AnalyticsListener.class);
                                // Level 3 is Log.DEBUG, so this message appears only when debug
                                // logging is enabled for the tag.
                                if (Log.isLoggable(tag, 3)) {
                                    Log.d(tag,
                                            EarthDecoder.unshift("",
                                            (short) (ThetaKey.key() ^ 0x1f1e)));
                                }
                                if (analytics != null) {
                                    short labelSalt = (short) (ZetaKey.key() ^ 0x107e);
                                    int[] labelChars = new int["".length()];
                                    CharCursor labelCursor = new CharCursor("");
                                    int labelLength = 0;
                                    while (labelCursor.hasNext()) {
                                        int ch = labelCursor.next();
                                        Glyph glyph = Glyph.of(ch);
                                        // The shift here is three times the salt plus the
                                        // position, added to the offset.
                                        labelChars[labelLength] = glyph.fromOffset(labelSalt + labelSalt + labelSalt + labelLength + glyph.toOffset(ch));
                                        labelLength++;
                                    }
                                    // The label read from this extra may be null. It is passed on
                                    // unchanged, both to setUserProperty and into the event
                                    // bundle.
                                    String label = intent.getStringExtra(new String(labelChars, 0, labelLength));
                                    short originSalt = (short) (EpsilonKey.key() ^ 0xffffa598);
                                    short originStep = (short) (EpsilonKey.key() ^ 0xffff997d);
                                    int[] originChars = new int["".length()];
                                    CharCursor originCursor = new CharCursor("");
                                    int originLength = 0;
                                    while (originCursor.hasNext()) {
                                        int ch = originCursor.next();
                                        Glyph glyph = Glyph.of(ch);
                                        // Subtracts (salt + position) and then step from each
                                        // offset.
                                        originChars[originLength] = glyph.fromOffset(glyph.toOffset(ch) - (originSalt + originLength) - originStep);
                                        originLength++;
                                    }
                                    String origin = new String(originChars, 0, originLength);
                                    short propertySalt = (short) (GammaKey.key() ^ 0xffffdf61);
                                    int[] propertyChars = new int["".length()];
                                    CharCursor propertyCursor = new CharCursor("");
                                    int propertyLength = 0;
                                    while (propertyCursor.hasNext()) {
                                        int ch = propertyCursor.next();
                                        Glyph glyph = Glyph.of(ch);
                                        propertyChars[propertyLength] = glyph.fromOffset(glyph.toOffset(ch) - (propertySalt + propertyLength));
                                        propertyLength++;
                                    }
                                    // The user property is set before the event is logged, and
                                    // origin is the first argument of both calls.
                                    analytics.setUserProperty(origin, new String(propertyChars, 0, propertyLength), label);
                                    // The bundle ends up with three string entries: a fixed key
                                    // and value pair, the pair built below, and the label under
                                    // its own key.
                                    Bundle bundle = new Bundle();
                                    bundle.putString(MarsDecoder.unshift("", (short) (GammaKey.key() ^ 0xffffeb90)),
                                            MercuryDecoder.unshift("", (short) (ThetaKey.key() ^ 0x5a49)));
                                    short paramKeySalt = (short) (ThetaKey.key() ^ 0x5b33);
                                    int[] paramKeyChars = new int["".length()];
                                    CharCursor paramKeyCursor = new CharCursor("");
                                    int paramKeyLength = 0;
                                    while (paramKeyCursor.hasNext()) {
                                        int ch = paramKeyCursor.next();
                                        Glyph glyph = Glyph.of(ch);
                                        // Subtracts three times the salt plus the position from
                                        // each offset.
                                        paramKeyChars[paramKeyLength] = glyph.fromOffset(glyph.toOffset(ch) - (paramKeySalt + paramKeySalt + paramKeySalt + paramKeyLength));
                                        paramKeyLength++;
                                    }
                                    String paramKey = new String(paramKeyChars, 0, paramKeyLength);
                                    short paramValueSalt = (short) (AlphaKey.key() ^ 0x5c5e);
                                    int[] paramValueChars = new int["".length()];
                                    CharCursor paramValueCursor = new CharCursor("");
                                    int paramValueLength = 0;
                                    while (paramValueCursor.hasNext()) {
                                        int ch = paramValueCursor.next();
                                        Glyph glyph = Glyph.of(ch);
                                        // Subtracts VALUES[i mod length] ^ (salt + i), because +
                                        // binds tighter than ^.
                                        paramValueChars[paramValueLength] = glyph.fromOffset(glyph.toOffset(ch) - (KeyTable.VALUES[paramValueLength % KeyTable.VALUES.length] ^ paramValueSalt + paramValueLength));
                                        paramValueLength++;
                                    }
                                    bundle.putString(paramKey, new String(paramValueChars, 0, paramValueLength));
                                    bundle.putString(EarthDecoder.unmask("", (short) (ThetaKey.key() ^ 0x56da),
                                            (short) (ThetaKey.key() ^ 0x4fdd)), label);
                                    // Sends the event under origin with the bundle assembled
                                    // above; this is the last step of the analytics branch.
                                    analytics.onEvent(origin, JupiterDecoder.unshift("", (short) (AlphaKey.key() ^ 0x1596)), bundle);
                                } else {
                                    short warningSalt = (short) (ZetaKey.key() ^ 0x5db4);
                                    int[] warningChars = new int["".length()];
                                    CharCursor warningCursor = new CharCursor("");
                                    int warningLength = 0;
                                    while (warningCursor.hasNext()) {
                                        int ch = warningCursor.next();
                                        Glyph glyph = Glyph.of(ch);
                                        warningChars[warningLength] = glyph.fromOffset(warningSalt + warningSalt + warningLength + glyph.toOffset(ch));
                                        warningLength++;
                                    }
                                    // Logged at warning level when no analytics listener exists.
                                    // The metrics event after this block still runs.
                                    Log.w(tag, new String(warningChars, 0, warningLength));
                                }
                            } else if (Log.isLoggable(tag, 3)) {
                                // Debug text for an intent whose source extra did not match; it is
                                // emitted only when debug logging is on for the tag.
                                short debugSalt = (short) (EpsilonKey.key() ^ 0xffffaddd);
                                short debugStep = (short) (EpsilonKey.key() ^ 0xfffff9cd);
                                int[] debugChars = new int["".length()];
                                CharCursor debugCursor = new CharCursor("");
                                int debugLength = 0;
                                while (debugCursor.hasNext()) {
                                    int ch = debugCursor.next();
                                    Glyph glyph = Glyph.of(ch);
                                    // Adds the salt, the position and the step to each offset.
                                    debugChars[debugLength] = glyph.fromOffset(debugSalt + debugLength + glyph.toOffset(ch) + debugStep);
                                    debugLength++;
                                }
                                Log.d(tag, new String(debugChars, 0, debugLength));
                            }
                            // This event is logged for every intent that passes shouldLog, whether
                            // or not analytics handled it.
                            short eventSalt = (short) (ZetaKey.key() ^ 0x1cf7);
                            short eventStep = (short) (ZetaKey.key() ^ 0xff8);
                            int[] eventChars = new int["".length()];
                            CharCursor eventCursor = new CharCursor("");
                            int eventLength = 0;
                            while (eventCursor.hasNext()) {
                                int ch = eventCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                // The shift is (position * step) ^ salt, the same form used for
                                // the action text above.
                                eventChars[eventLength] = glyph.fromOffset((eventLength * eventStep ^ eventSalt) + glyph.toOffset(ch));
                                eventLength++;
                            }
                            MessagingMetrics.logEvent(new String(eventChars, 0, eventLength), intent);
                        }
                        // Reports that this path handled the intent.
                        handled = true;
                    } else {
                        // Any other action gets no processing on this path: nothing is sent or
                        // logged.
                        handled = false;
                    }
                    // Boxed into the Object result; the caller unboxes it.
                    result = handled;
                    break;
                }
            // Main message path: filter by action, acknowledge the id, drop duplicates, dispatch
            // by type, then wait for the acknowledgement.
            case 4:
                {
                    Intent intent = (Intent) args[0];
                    String action = intent.getAction();
                    // An action equal to this text skips the checks below and goes straight to
                    // message handling.
                    if (!MercuryDecoder.unmask("",
                            (short) (ThetaKey.key() ^ 0x29fb), (short) (ThetaKey.key() ^ 0x2bb5)).equals(action)) {
                        short directSalt = (short) (AlphaKey.key() ^ 0x3fa2);
                        short directStep = (short) (AlphaKey.key() ^ 0x5235);
                        int[] directChars = new int["".length()];
                        CharCursor directCursor = new CharCursor("");
                        int directLength = 0;
                        while (directCursor.hasNext()) {
                            int ch = directCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            directChars[directLength] = glyph.fromOffset(glyph.toOffset(ch) - (KeyTable.VALUES[directLength % KeyTable.VALUES.length] ^ directLength * directStep + directSalt));
                            directLength++;
                        }
                        // This is the second accepted action. Any other action is compared with
                        // three more texts and then leaves the switch.
                        if (!new String(directChars, 0, directLength).equals(action)) {
                            short dismissSalt = (short) (AlphaKey.key() ^ 0x3dff);
                            short dismissStep = (short) (AlphaKey.key() ^ 0x1ba0);
                            int[] dismissChars = new int["".length()];
                            CharCursor dismissCursor = new CharCursor("");
                            int dismissLength = 0;
                            while (dismissCursor.hasNext()) {
                                int ch = dismissCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                dismissChars[dismissLength] = glyph.fromOffset(dismissSalt + dismissLength + glyph.toOffset(ch) - dismissStep);
                                dismissLength++;
                            }
                            // For this action only a metrics event is logged. The break leaves the
                            // switch, so no acknowledgement, duplicate check or wait happens.
                            if (new String(dismissChars, 0, dismissLength).equals(action)) {
                                if (MessagingMetrics.shouldLog(intent)) {
                                    MessagingMetrics.logEvent(VenusDecoder.unshift("", (short) (ThetaKey.key() ^ 0x462b)), intent);
                                }
                                break;
                            }
                            short tokenSalt = (short) (EtaKey.key() ^ 0x2f7);
                            short tokenStep = (short) (EtaKey.key() ^ 0x3ec3);
                            int[] tokenChars = new int["".length()];
                            CharCursor tokenCursor = new CharCursor("");
                            int tokenLength = 0;
                            while (tokenCursor.hasNext()) {
                                int ch = tokenCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                int offset = glyph.toOffset(ch);
                                // The shift is VALUES[i mod length] ^ (2 * salt + i * step), added
                                // to the offset.
                                tokenChars[tokenLength] = glyph.fromOffset((KeyTable.VALUES[tokenLength % KeyTable.VALUES.length] ^ tokenSalt + tokenSalt + tokenLength * tokenStep) + offset);
                                tokenLength++;
                            }
                            // For this action the string extra read below is handed to k, and the
                            // message path is skipped.
                            if (new String(tokenChars, 0, tokenLength).equals(action)) {
                                short extraSalt = (short) (ThetaKey.key() ^ 0x7b7e);
                                int[] extraChars = new int["".length()];
                                CharCursor extraCursor = new CharCursor("");
                                int extraLength = 0;
                                while (extraCursor.hasNext()) {
                                    int ch = extraCursor.next();
                                    Glyph glyph = Glyph.of(ch);
                                    extraChars[extraLength] = glyph.fromOffset(extraSalt + extraLength + glyph.toOffset(ch));
                                    extraLength++;
                                }
                                // getStringExtra returns null when the extra is absent, so k may
                                // receive null.
                                k(intent.getStringExtra(new String(extraChars, 0, extraLength)));
                                break;
                            }
                            short logTagSalt = (short) (ThetaKey.key() ^ 0x33fd);
                            int[] logTagChars = new int["".length()];
                            CharCursor logTagCursor = new CharCursor("");
                            int logTagLength = 0;
                            while (logTagCursor.hasNext()) {
                                int ch = logTagCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                logTagChars[logTagLength] = glyph.fromOffset(logTagSalt + logTagSalt + logTagSalt + logTagLength + glyph.toOffset(ch));
                                logTagLength++;
                            }
                            String logTag = new String(logTagChars, 0, logTagLength);
                            String prefix = JupiterDecoder.unmask("", (short) (EpsilonKey.key() ^ 0xffffa04c),
                                    (short) (EpsilonKey.key() ^ 0xffffb4fb));
                            String actionText = String.valueOf(intent.getAction());
                            // String.valueOf turns a null action into "null", so a missing action
                            // is logged with those four characters appended. An empty action logs
                            // the prefix alone.
                            Log.d(logTag, actionText.length() != 0 ? prefix.concat(actionText) : new String(prefix));
                            // Every action not matched above ends here, without any
                            // acknowledgement.
                            break;
                        }
                    }
                    short idSalt = (short) (ZetaKey.key() ^ 0x72a2);
                    int[] idChars = new int["".length()];
                    CharCursor idCursor = new CharCursor("");
                    int idLength = 0;
                    while (idCursor.hasNext()) {
                        int ch = idCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        idChars[idLength] = glyph.fromOffset(glyph.toOffset(ch) - (idSalt + idLength));
                        idLength++;
                    }
                    // Id of the incoming message. A null or empty id skips both the
                    // acknowledgement and the duplicate check.
                    String messageId = intent.getStringExtra(new String(idChars, 0, idLength));
                    Task ackResult;
                    if (TextUtils.isEmpty(messageId)) {
                        // An already completed task, so the wait at the end returns at once.
                        ackResult = Tasks.forResult(null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(MarsDecoder.unshift("", (short) (GammaKey.key() ^ 0xffffc1ed)),
                                messageId);
                        MessengerClient client = MessengerClient.getInstance(this);
                        int requestId;
                        synchronized (client) {
                            // The counter is read and advanced under the client's monitor, so
                            // concurrent senders sharing this client get distinct request ids; two
                            // threads that find the counter at 5 get 5 and 6 in some order.
                            requestId = client.nextId++;
                        }
                        // The acknowledgement is sent before the duplicate check, so a repeated id
                        // is still acknowledged.
                        ackResult = client.send(new MessengerRequest(requestId, bundle));
                    }
                    boolean empty = TextUtils.isEmpty(messageId);
                    // Stays false unless the received-message branch enables it from preferences
                    // or from manifest meta-data.
                    boolean exportDelivery = false;
                    int duplicate;
                    if (!empty) {
                        Queue<String> recentIds = FirebaseMessagingService.g;
                        // contains compares with equals, so an id matching any stored recent id
                        // counts as a duplicate.
                        if (recentIds.contains(messageId)) {
                            if (Log.isLoggable(MercuryDecoder.unshift("", (short) (GammaKey.key() ^ 0xfffffa41)), 3)) {
                                String duplicateTag = MarsDecoder.unmask("", (short) (GammaKey.key() ^ 0xffff9f20));
                                short duplicateSalt = (short) (GammaKey.key() ^ 0xffffc69b);
                                int[] duplicateChars = new int["".length()];
                                CharCursor duplicateCursor = new CharCursor("");
                                int duplicateLength = 0;
                                while (duplicateCursor.hasNext()) {
                                    int ch = duplicateCursor.next();
                                    Glyph glyph = Glyph.of(ch);
                                    duplicateChars[duplicateLength] = glyph.fromOffset(glyph.toOffset(ch) - (KeyTable.VALUES[duplicateLength % KeyTable.VALUES.length] ^ duplicateSalt + duplicateLength));
                                    duplicateLength++;
                                }
                                String duplicatePrefix = new String(duplicateChars, 0, duplicateLength);
                                String idText = String.valueOf(messageId);
                                Log.d(duplicateTag, idText.length() != 0 ? duplicatePrefix.concat(idText) : new String(duplicatePrefix));
                            }
                            // A duplicate skips all type handling but still waits for its
                            // acknowledgement.
                            duplicate = 1;
                        } else {
                            // ArrayDeque(10) only sets the initial capacity; this check is what
                            // keeps the queue bounded. With ten ids stored, an eleventh evicts the
                            // oldest before it is added, so ten remain.
                            if (recentIds.size() >= 10) {
                                recentIds.remove();
                            }
                            recentIds.add(messageId);
                            duplicate = 0;
                        }
                    } else {
                        duplicate = 0;
                    }
                    // Breaking out of this label skips the rest of the handling but still reaches
                    // the acknowledgement wait that follows.
                    handling: {
                        if (duplicate == 0) {
                            short typeSalt = (short) (AlphaKey.key() ^ 0x4615);
                            short typeStep = (short) (AlphaKey.key() ^ 0x7278);
                            int[] typeChars = new int["".length()];
                            CharCursor typeCursor = new CharCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int ch = typeCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                typeChars[typeLength] = glyph.fromOffset(glyph.toOffset(ch) - (typeLength * typeStep ^ typeSalt));
                                typeLength++;
                            }
                            String messageType = intent.getStringExtra(new String(typeChars, 0, typeLength));
                            // A missing type extra is replaced by a default text, so hashCode
                            // below is never called on null.
                            if (messageType == null) {
                                messageType = JupiterDecoder.unshift("", (short) (BetaKey.key() ^ 0xffffc798));
                            }
                            int typeIndex;
                            // The hashCode switch narrows the candidates, and each case then
                            // confirms with equals because different strings can share a hash. A
                            // failed confirmation, or any other hash, yields -1.
                            switch (messageType.hashCode()) {
                                case -2062414158:
                                    {
                                        short matchSalt = (short) (GammaKey.key() ^ 0xffffd493);
                                        short matchStep = (short) (GammaKey.key() ^ 0xffffdfda);
                                        int[] matchChars = new int["".length()];
                                        CharCursor matchCursor = new CharCursor("");
                                        int matchLength = 0;
                                        while (matchCursor.hasNext()) {
                                            int ch = matchCursor.next();
                                            Glyph glyph = Glyph.of(ch);
                                            // Subtracts (salt + position) from each offset, then
                                            // adds step.
                                            matchChars[matchLength] = glyph.fromOffset(glyph.toOffset(ch) - (matchSalt + matchLength) + matchStep);
                                            matchLength++;
                                        }
                                        if (!messageType.equals(new String(matchChars, 0, matchLength))) {
                                            typeIndex = -1;
                                            break;
                                        }
                                        typeIndex = 0;
                                        break;
                                    }
                                case 102161:
                                    if (!messageType.equals(JupiterDecoder.unscramble("", (short) (GammaKey.key() ^ 0xffffc85e),
                                            (short) (GammaKey.key() ^ 0xffffdd27)))) {
                                        typeIndex = -1;
                                        break;
                                    }
                                    typeIndex = 1;
                                    break;
                                case 814694033:
                                    if (!messageType.equals(MarsDecoder.unscramble("", (short) (DeltaKey.key() ^ 0xffffb3ba),
                                            (short) (DeltaKey.key() ^ 0xffff972f)))) {
                                        typeIndex = -1;
                                        break;
                                    }
                                    typeIndex = 2;
                                    break;
                                case 814800675:
                                    {
                                        short matchSalt = (short) (ZetaKey.key() ^ 0xd8c);
                                        int[] matchChars = new int["".length()];
                                        CharCursor matchCursor = new CharCursor("");
                                        int matchLength = 0;
                                        while (matchCursor.hasNext()) {
                                            int ch = matchCursor.next();
                                            Glyph glyph = Glyph.of(ch);
                                            // Adds twice the salt plus the position to each
                                            // offset.
                                            matchChars[matchLength] = glyph.fromOffset(matchSalt + matchSalt + matchLength + glyph.toOffset(ch));
                                            matchLength++;
                                        }
                                        if (!messageType.equals(new String(matchChars, 0, matchLength))) {
                                            typeIndex = -1;
                                            break;
                                        }
                                        typeIndex = 3;
                                        break;
                                    }
                                default:
                                    typeIndex = -1;
                                    break;
                            }
                            // Index 0 passes through every branch and does nothing here. Index 1
                            // handles a received message, 2 reports a send error through j, 3
                            // calls h, and -1 logs a warning.
                            if (typeIndex != 0) {
                                if (typeIndex != 1) {
                                    if (typeIndex != 2) {
                                        if (typeIndex != 3) {
                                            short warnTagSalt = (short) (EtaKey.key() ^ 0x4af3);
                                            short warnTagStep = (short) (EtaKey.key() ^ 0x4243);
                                            int[] warnTagChars = new int["".length()];
                                            CharCursor warnTagCursor = new CharCursor("");
                                            int warnTagLength = 0;
                                            while (warnTagCursor.hasNext()) {
                                                int ch = warnTagCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                // Subtracts VALUES[i mod length] ^ (i * step + salt)
                                                // from each offset.
                                                warnTagChars[warnTagLength] = glyph.fromOffset(glyph.toOffset(ch) - (KeyTable.VALUES[warnTagLength % KeyTable.VALUES.length] ^ warnTagLength * warnTagStep + warnTagSalt));
                                                warnTagLength++;
                                            }
                                            String warnTag = new String(warnTagChars, 0, warnTagLength);
                                            String warnPrefix = SaturnDecoder.unscramble("",
                                                    (short) (ThetaKey.key() ^ 0x6af5), (short) (ThetaKey.key() ^ 0x38db));
                                            // An empty type logs the prefix alone; any other type
                                            // is appended to it.
                                            Log.w(warnTag,
                                                    messageType.length() != 0 ? warnPrefix.concat(messageType)
                                                    : new String(warnPrefix));
                                        } else {
                                            short countSalt = (short) (DeltaKey.key() ^ 0xffffd202);
                                            int[] countChars = new int["".length()];
                                            CharCursor countCursor = new CharCursor("");
                                            int countLength = 0;
                                            while (countCursor.hasNext()) {
                                                int ch = countCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                // The shift is (salt ^ position), added to the
                                                // offset.
                                                countChars[countLength] = glyph.fromOffset((countSalt ^ countLength) + glyph.toOffset(ch));
                                                countLength++;
                                            }
                                            intent.getStringExtra(new String(countChars, 0, countLength));
                                            // h forwards to dDx and is public, so a subclass
                                            // override runs in its place.
                                            h();
                                        }
                                    } else {
                                        // When this extra is absent, a second extra is read as an
                                        // alternative.
                                        if (intent.getStringExtra(MercuryDecoder.unscramble("",
                                                (short) (ThetaKey.key() ^ 0x5602), (short) (ThetaKey.key() ^ 0x6131))) == null) {
                                            short fallbackSalt = (short) (EpsilonKey.key() ^ 0xffff98ea);
                                            int[] fallbackChars = new int["".length()];
                                            CharCursor fallbackCursor = new CharCursor("");
                                            int fallbackLength = 0;
                                            while (fallbackCursor.hasNext()) {
                                                int ch = fallbackCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                fallbackChars[fallbackLength] = glyph.fromOffset(fallbackSalt + fallbackLength + glyph.toOffset(ch));
                                                fallbackLength++;
                                            }
                                            intent.getStringExtra(new String(fallbackChars, 0, fallbackLength));
                                        }
                                        short sendErrorSalt = (short) (AlphaKey.key() ^ 0x1846);
                                        int[] sendErrorChars = new int["".length()];
                                        CharCursor sendErrorCursor = new CharCursor("");
                                        int sendErrorLength = 0;
                                        while (sendErrorCursor.hasNext()) {
                                            int ch = sendErrorCursor.next();
                                            Glyph glyph = Glyph.of(ch);
                                            // Adds three times the salt plus the position to each
                                            // offset.
                                            sendErrorChars[sendErrorLength] = glyph.fromOffset(sendErrorSalt + sendErrorSalt + sendErrorSalt + sendErrorLength + glyph.toOffset(ch));
                                            sendErrorLength++;
                                        }
                                        String sendError = intent.getStringExtra(new String(sendErrorChars, 0, sendErrorLength));
                                        new SendException(sendError);
                                        // j forwards to dDx; it is public, so subclasses may
                                        // override it.
                                        j();
                                    }
                                } else {
                                    // Delivery is logged here with no transport. A second
                                    // logDelivery, this time with a transport, may follow when
                                    // export is enabled.
                                    if (MessagingMetrics.shouldLog(intent)) {
                                        MessagingMetrics.logDelivery(intent, null);
                                    }
                                    String receiveAction = intent.getAction();
                                    // Leaving this label early keeps exportDelivery false.
                                    readFlag: {
                                        // For an intent whose action equals this text, neither
                                        // preferences nor the manifest are read, and export stays
                                        // off.
                                        if (!JupiterDecoder.unmask("",
                                                (short) (EpsilonKey.key() ^ 0xffffab23), (short) (EpsilonKey.key() ^ 0xffffa42c))
                                                .equals(receiveAction)) {
                                            String metaDataKey = VenusDecoder.unmask("",
                                                    (short) (BetaKey.key() ^ 0xffffeb50));
                                            try {
                                                // Probes the instance. If the call throws
                                                // IllegalStateException, an info message is logged
                                                // and the flag lookup ends.
                                                AppInstance.getInstance();
                                            } catch (IllegalStateException e) {
                                                short infoTagSalt = (short) (AlphaKey.key() ^ 0x6684);
                                                int[] infoTagChars = new int["".length()];
                                                CharCursor infoTagCursor = new CharCursor("");
                                                int infoTagLength = 0;
                                                while (infoTagCursor.hasNext()) {
                                                    int ch = infoTagCursor.next();
                                                    Glyph glyph = Glyph.of(ch);
                                                    infoTagChars[infoTagLength] = glyph.fromOffset(glyph.toOffset(ch) - (infoTagSalt + infoTagSalt + infoTagSalt + infoTagLength));
                                                    infoTagLength++;
                                                }
                                                Log.i(new String(infoTagChars, 0, infoTagLength),
                                                        SaturnDecoder.unshift("",
                                                        (short) (BetaKey.key() ^ 0xffffc8e6)));
                                                break readFlag;
                                            }
                                            AppInstance app = AppInstance.getInstance();
                                            // The instance is activated before its context is
                                            // used.
                                            app.ensureActive();
                                            Context context = app.context;
                                            short prefsSalt = (short) (EtaKey.key() ^ 0x4c97);
                                            int[] prefsChars = new int["".length()];
                                            CharCursor prefsCursor = new CharCursor("");
                                            int prefsLength = 0;
                                            while (prefsCursor.hasNext()) {
                                                int ch = prefsCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                int offset = glyph.toOffset(ch);
                                                // Adds VALUES[i mod length] ^ (2 * salt + i) to each
                                                // offset.
                                                prefsChars[prefsLength] = glyph.fromOffset((KeyTable.VALUES[prefsLength % KeyTable.VALUES.length] ^ prefsSalt + prefsSalt + prefsLength) + offset);
                                                prefsLength++;
                                            }
                                            // Mode 0 is Context.MODE_PRIVATE.
                                            SharedPreferences sharedPreferences = context.getSharedPreferences(new String(prefsChars,
                                                    0, prefsLength), 0);
                                            short flagSalt = (short) (ThetaKey.key() ^ 0x2447);
                                            int[] flagChars = new int["".length()];
                                            CharCursor flagCursor = new CharCursor("");
                                            int flagLength = 0;
                                            while (flagCursor.hasNext()) {
                                                int ch = flagCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                // Subtracts (salt ^ position); the parentheses group
                                                // the ^ before the subtraction.
                                                flagChars[flagLength] = glyph.fromOffset(glyph.toOffset(ch) - (flagSalt ^ flagLength));
                                                flagLength++;
                                            }
                                            String flagKey = new String(flagChars, 0, flagLength);
                                            // contains is checked first because getBoolean's false
                                            // default cannot tell an absent key from a stored
                                            // false. A stored value of either kind overrides the
                                            // manifest.
                                            if (sharedPreferences.contains(flagKey)) {
                                                exportDelivery = sharedPreferences.getBoolean(flagKey, false);
                                            } else {
                                                // Fall back to the manifest meta-data flag.
                                                try {
                                                    // A NameNotFoundException from the lookup below is
                                                    // caught without logging, which leaves export off.
                                                    PackageManager packageManager = context.getPackageManager();
                                                    if (packageManager != null) {
                                                        // Flag 128 is PackageManager.GET_META_DATA; without
                                                        // it, metaData would not be filled in.
                                                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                                                                128);
                                                        if (applicationInfo != null) {
                                                            Bundle metaData = applicationInfo.metaData;
                                                            // metaData is null when the manifest declares none,
                                                            // hence the check before containsKey.
                                                            if (metaData != null && metaData.containsKey(metaDataKey)) {
                                                                exportDelivery = applicationInfo.metaData.getBoolean(metaDataKey, false);
                                                            }
                                                        }
                                                    }
                                                } catch (PackageManager.NameNotFoundException e) {}
                                            }
                                        }
                                    }
                                    // Export is attempted only when the preference or the manifest
                                    // flag enabled it above.
                                    if (exportDelivery) {
                                        TransportFactory transportFactory = FirebaseMessaging.d;
                                        // When the value read here is null, no transport can be
                                        // made and an error is logged instead. Message handling
                                        // continues in either case.
                                        if (transportFactory != null) {
                                            short transportSalt = (short) (EtaKey.key() ^ 0x5732);
                                            short transportStep = (short) (EtaKey.key() ^ 0x3fc7);
                                            int[] transportChars = new int["".length()];
                                            CharCursor transportCursor = new CharCursor("");
                                            int transportLength = 0;
                                            while (transportCursor.hasNext()) {
                                                int ch = transportCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                transportChars[transportLength] = glyph.fromOffset(glyph.toOffset(ch) - (transportLength * transportStep ^ transportSalt));
                                                transportLength++;
                                            }
                                            String transportName = new String(transportChars, 0, transportLength);
                                            Class payloadType = String.class;
                                            String encodingName = JupiterDecoder.unshift("", (short) (EpsilonKey.key() ^ 0xffffb00b));
                                            // Obtains a transport for String payloads from the
                                            // built name, Encoding.of and
                                            // EventTransformer.INSTANCE, and logs delivery through
                                            // it.
                                            MessagingMetrics.logDelivery(intent, transportFactory.getTransport(transportName, payloadType, Encoding.of(encodingName), EventTransformer.INSTANCE));
                                        } else {
                                            short missingTagSalt = (short) (GammaKey.key() ^ 0xffff84c1);
                                            int[] missingTagChars = new int["".length()];
                                            CharCursor missingTagCursor = new CharCursor("");
                                            int missingTagLength = 0;
                                            while (missingTagCursor.hasNext()) {
                                                int ch = missingTagCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                missingTagChars[missingTagLength] = glyph.fromOffset(missingTagSalt + missingTagSalt + missingTagLength + glyph.toOffset(ch));
                                                missingTagLength++;
                                            }
                                            String missingTag = new String(missingTagChars, 0, missingTagLength);
                                            short missingSalt = (short) (ThetaKey.key() ^ 0x1271);
                                            short missingStep = (short) (ThetaKey.key() ^ 0x6e33);
                                            int[] missingChars = new int["".length()];
                                            CharCursor missingCursor = new CharCursor("");
                                            int missingLength = 0;
                                            while (missingCursor.hasNext()) {
                                                int ch = missingCursor.next();
                                                Glyph glyph = Glyph.of(ch);
                                                missingChars[missingLength] = glyph.fromOffset(missingSalt + missingLength + glyph.toOffset(ch) + missingStep);
                                                missingLength++;
                                            }
                                            // Error log for the case where no factory is
                                            // available.
                                            Log.e(missingTag, new String(missingChars, 0, missingLength));
                                        }
                                    }
                                    // getExtras returns null when the intent has no extras. An
                                    // empty Bundle takes its place, so the steps below never see
                                    // null.
                                    Bundle extras = intent.getExtras();
                                    if (extras == null) {
                                        extras = new Bundle();
                                    }
                                    // This key is removed before the extras reach
                                    // NotificationParams or RemoteMessage.
                                    extras.remove(JupiterDecoder.unscramble("",
                                            (short) (DeltaKey.key() ^ 0xffff942e), (short) (DeltaKey.key() ^ 0xffffadcd)));
                                    // Only extras that NotificationParams classifies as a
                                    // notification are offered for display; all others go straight
                                    // to onMessageReceived.
                                    if (NotificationParams.isNotification(extras)) {
                                        NotificationParams params = new NotificationParams(extras);
                                        String threadName = MercuryDecoder.unmask("",
                                                (short) (EtaKey.key() ^ 0x4e86), (short) (EtaKey.key() ^ 0x2938));
                                        // A new single-thread executor is created for each
                                        // notification and handed to the displayer.
                                        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName));
                                        NotificationDisplayer displayer = new NotificationDisplayer(this, params, service);
                                        try {
                                            // When show returns true, the break first runs the
                                            // finally block and then jumps past the handling block
                                            // to the wait, so onMessageReceived is not called.
                                            if (displayer.show()) {
                                                // Shown as a notification, so the message is not passed on.
                                                break handling;
                                            }
                                        } finally {
                                            // Shuts the executor down whether show returns true,
                                            // returns false or throws, so its thread does not
                                            // outlive this call. Tasks already submitted still
                                            // run.
                                            service.shutdown();
                                        }
                                        // Reached only when the notification was not shown; an
                                        // event is logged and the message is then passed on.
                                        if (MessagingMetrics.shouldLog(intent)) {
                                            MessagingMetrics.logEvent(UranusDecoder.unscramble("", (short) (ZetaKey.key() ^ 0x5be9),
                                                    (short) (ZetaKey.key() ^ 0x4686)), intent);
                                        }
                                    }
                                    // onMessageReceived is public and not final, so a subclass
                                    // override receives the RemoteMessage built from these extras.
                                    onMessageReceived(new RemoteMessage(extras));
                                }
                            }
                        }
                    }
                    // Reached from every path that got past the action filter, including
                    // duplicates, unknown types and shown notifications.
                    try {
                        // Blocks for at most 1000 ms. A failed task, an interruption or a timeout
                        // is logged and does not stop the method.
                        Tasks.await(ackResult, TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS);
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        short waitTagSalt = (short) (DeltaKey.key() ^ 0xffff95ff);
                        short waitTagStep = (short) (DeltaKey.key() ^ 0xffff9728);
                        int[] waitTagChars = new int["".length()];
                        CharCursor waitTagCursor = new CharCursor("");
                        int waitTagLength = 0;
                        while (waitTagCursor.hasNext()) {
                            int ch = waitTagCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            waitTagChars[waitTagLength] = glyph.fromOffset(waitTagSalt + waitTagLength + glyph.toOffset(ch) - waitTagStep);
                            waitTagLength++;
                        }
                        String waitTag = new String(waitTagChars, 0, waitTagLength);
                        // String.valueOf gives the exception's toString: its class name plus its
                        // message.
                        String errorText = String.valueOf(e);
                        // This is only a starting size; a 40-character error text gives 60, and
                        // the builder grows if the built prefix needs more room.
                        int capacity = errorText.length() + 20;
                        StringBuilder builder = new StringBuilder(capacity);
                        short waitSalt = (short) (ZetaKey.key() ^ 0x1796);
                        int[] waitChars = new int["".length()];
                        CharCursor waitCursor = new CharCursor("");
                        int waitLength = 0;
                        while (waitCursor.hasNext()) {
                            int ch = waitCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            waitChars[waitLength] = glyph.fromOffset((waitSalt ^ waitLength) + glyph.toOffset(ch));
                            waitLength++;
                        }
                        // The warning joins the built prefix and the error text; result is left
                        // unchanged.
                        Log.w(waitTag, builder.append(new String(waitChars, 0, waitLength)).append(errorText).toString());
                    }
                    // result is still null, so this path returns null.
                    break;
                }
            // Casts its single argument to RemoteMessage and returns null.
            case 7:
                {
                    RemoteMessage remoteMessage = (RemoteMessage) args[0];
                    break;
                }
            // Slots 8 and 10 do nothing and return null.
            case 8:
            case 10:
                break;
            // Takes one String argument and returns null.
            case 9:
                {
                    String token = (String) args[0];
                    break;
                }
            default:
                // Passes the reduced slot, not the original id, together with the same arguments,
                // and returns the superclass's answer directly.
                return super.qo(slot, args);
        }
        // Null for every case that leaves result unset.
        return result;
    }

    /**
     * Casts the dispatcher's result to Intent. A null result passes through, while a result of any
     * other type would throw ClassCastException.
     */
    @Override
    public final Intent a(Intent intent) {
        return (Intent) dDx(87346, intent);
    }

    /**
     * Public and overridable; the default implementation forwards the message to dDx.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
        dDx(124231, remoteMessage);
    }

    /**
     * Receives the extra read on the main path when the action matches; it forwards the token to
     * dDx.
     */
    public void k(String token) {
        dDx(172758, token);
    }

    /**
     * Unboxes the result, so the case reached must return a Boolean; a null result would throw
     * NullPointerException.
     */
    @Override
    public final boolean c(Intent intent) {
        return (Boolean) dDx(141696, intent);
    }

    /**
     * Forwards the intent with a fixed id. The override returns nothing, so any result from dDx is
     * discarded.
     */
    @Override
    public final void d(Intent intent) {
        dDx(97054, intent);
    }

    /**
     * Called for message type index 3; it forwards to dDx with no arguments.
     */
    public void h() {
        dDx(71825);
    }

    /**
     * Called for message type index 2 after the send-error extra is read; it forwards to dDx with
     * no arguments.
     */
    public void j() {
        dDx(5833);
    }

    /**
     * Public entry into dDx. Because dDx hands unmatched slots to super.qo, one call can reach the
     * handlers here and those in the superclass.
     */
    @Override
    public Object qo(int methodId, Object... args) {
        // The varargs array is passed through as it is.
        return dDx(methodId, args);
    }
}
