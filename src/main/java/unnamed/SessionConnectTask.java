/*
 * Captures a Session, an API key and a token so that the static Session.A call can be run as a
 * Runnable; run passes a fixed opcode to handle, which makes that call with the stored fields.
 */
package unnamed;

import com.opentok.android.Session;

import integrity.ConfigConstants;

public final class SessionConnectTask implements Runnable {

    /**
     * Final fields set once in the constructor, so every run uses the same three values.
     */
    public final Session session;
    public final String apiKey;
    public final String token;

    public SessionConnectTask(Session session, String apiKey, String token) {
        this.session = session;
        this.apiKey = apiKey;
        this.token = token;
    }

    /**
     * Only the matching remainder makes the call; the result is always null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1969:
                Session.A(this.session, this.apiKey, this.token);
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void run() {
        handle(232367);
    }
}
