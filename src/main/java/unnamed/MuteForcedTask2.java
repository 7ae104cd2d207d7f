/*
 * Runnable that captures a Session and a MuteForcedInfo at construction and, when run, hands both
 * to Session.H. That call happens only if the remainder of the opcode against a seed-derived
 * divisor selects that case, and every path returns null.
 */
package unnamed;

import com.opentok.android.MuteForcedInfo;
import com.opentok.android.Session;

import loader.KeyProvider;

public final class MuteForcedTask2 implements Runnable {

    public final MuteForcedInfo muteInfo;
    public final Session session;

    public MuteForcedTask2(Session session, MuteForcedInfo muteInfo) {
        this.session = session;
        this.muteInfo = muteInfo;
    }

    private Object dispatchMute(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 2146:
                Session.H(this.session, this.muteInfo);
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatchMute(37902);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchMute(opcode, args);
    }
}
