/*
 * Receives Firebase Cloud Messaging callbacks, and routes each one through a private dispatcher.
 * That dispatcher selects a branch from the call id reduced by a runtime-derived modulus. One
 * branch handles a received message and passes its body to sendNotification. Another hands a new
 * token to sendRegistrationToServer. A third builds and shows a notification, logging any failure.
 * The last writes a registration id into a preference store opened by name.
 */
package com.cynelix.healowmom.utilities;

import android.content.Context;
import android.text.TextUtils;

import com.cynelix.healowmom.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.CrashHandler;
import unnamed.PageEntry;
import unnamed.NotificationHelper;
import unnamed.Prefs;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Prng;
import app.integrity.Utils;

public class FcmMessageService extends FirebaseMessagingService {
    private Object dispatchMessageEvent(int id, Object... args) {
        switch (id % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 4:{
                RemoteMessage remoteMessage = (RemoteMessage) args[0];
                super.onMessageReceived(remoteMessage);
                // j() is called twice. A body is passed on only when it returns non-null, and the
                // body is the value of its a() call.
                if (remoteMessage.j() != null) {
                    sendNotification(this, remoteMessage.j().a());
                }
                return null;
            }
            case 6:{
                String token = (String) args[0];
                super.k(token);
                sendRegistrationToServer(token);
                return null;
            }
            case 2:{
                Context context = (Context) args[0];
                String messageBody = (String) args[1];
                // Null or empty bodies are dropped without building, showing or logging anything.
                if (TextUtils.isEmpty(messageBody)) {
                    return null;
                }
                // error keeps the first failure. The show step runs only when building the entry
                // succeeded.
                Exception error = null;
                PageEntry notificationitem = null;
                try {
                    notificationitem = new PageEntry(101, getString(R.string.app_name), messageBody, null, 0);
                } catch (Exception e) {
                    error = e;
                }
                if (error == null) {
                    String notificationKey = SignatureUtil.decodeString("", (short) (BitHash.getKey() ^ 0xfffff426));
                    try {
                        NotificationHelper.showNotification(context, notificationitem, null, notificationKey, null, null);
                        // A successful show returns here. The logging below runs only after one of
                        // the two try blocks caught an exception, so error is always non-null when
                        // getMessage() is read.
                        return null;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                CrashHandler.logMessage(SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x3c1c)));
                String message = error.getMessage();
                // Decode the log tag
                short tagKey = (short) (Prng.getSeed() ^ 0xffffab36);
                // The tag comes out one code per input character. Each code is turned into a
                // number by its CodeStrategy and lowered by tagKey XOR its position; at position
                // 3, for example, it drops by tagKey ^ 3.
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    tagCodes[tagLength] = strategy.fromCode(strategy.toCode(ch) - (tagKey ^ tagLength));
                    tagLength++;
                }
                // The exception, the flag true, the built tag and the exception's own message are
                // passed together to the shared logger.
                CommonUtilities.logException(error, true, new String(tagCodes, 0, tagLength), message);
                return null;
            }
            case 1:{
                String regId = (String) args[0];
                // A tagged log line is written before the id is stored. Its tag and text come from
                // two decoders, each given the shown literal and a key taken from a seed source.
                CrashHandler.logTagged(ApkUtils.decodeStringWithTable("", (short) (BitHash.getKey() ^ 0xFFFFECBF), (short) (BitHash.getKey() ^ 0xffff8421)), Utils.decodeString("", (short) (SeedStore.getSeed() ^ 0x4551)));
                // Decode the preference file name
                short nameKey = (short) (TwisterRandom.getSeed() ^ 0x3178);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Here the shift is added, not subtracted. Each code gains three times nameKey
                    // plus its position, so at position 2 it rises by 3 × nameKey + 2.
                    nameCodes[nameLength] = strategy.fromCode(nameKey + nameKey + nameKey + nameLength + strategy.toCode(ch));
                    nameLength++;
                }
                // The string built above names the preference store that receives the id.
                Prefs prefs = Prefs.forName(new String(nameCodes, 0, nameLength));
                // Decode the preference key for the token
                short keyOffset = (short) (Prng.getSeed() ^ 0xffffc8e7);
                short keyShift = (short) (Prng.getSeed() ^ 0xffffee00);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Each code drops by keyOffset plus its position and then again by keyShift.
                    // At position 1 it falls by keyOffset + 1 + keyShift.
                    keyCodes[keyLength] = strategy.fromCode(strategy.toCode(ch) - (keyOffset + keyLength) - keyShift);
                    keyLength++;
                }
                // The registration id is stored as a string under the key built above.
                prefs.putString(new String(keyCodes, 0, keyLength), regId);
                return null;
            }
            default:
                // Unrecognised ids do nothing and return null.
                return null;
        }}

    @Override
    public void onMessageReceived(RemoteMessage message) {dispatchMessageEvent(103448, message);
    }
    @Override
    public void k(String token){dispatchMessageEvent(185735, token);
    }
    public final void sendRegistrationToServer(String token) {dispatchMessageEvent(218644, token);
    }
    public final void sendNotification(Context context, String body) {dispatchMessageEvent(32916, context, body);
    }
    public Object dispatch(int id, Object... args) {return dispatchMessageEvent(id, args);
    }}
