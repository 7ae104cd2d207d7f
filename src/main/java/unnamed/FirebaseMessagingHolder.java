/*
 * Keeps one FirebaseMessaging instance, set once by the constructor, as a StringProvider listener.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingHolder implements StringProvider.Listener {
    public final FirebaseMessaging messaging;

    public FirebaseMessagingHolder(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
