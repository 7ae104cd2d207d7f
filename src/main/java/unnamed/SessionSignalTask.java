/*
 * Runnable that captures a session, signal type, signal data and connection when built and, when
 * run, passes all four unchanged to the static Session.I method, so the call happens on whichever
 * thread runs it.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class SessionSignalTask implements Runnable {

    public final Session session;
    public final String signalType;
    public final String signalData;
    public final Connection connection;

    public SessionSignalTask(Session session, String signalType, String signalData, Connection connection) {
        this.session = session;
        this.signalType = signalType;
        this.signalData = signalData;
        this.connection = connection;
    }

    @Override
    public final void run() {
        Session.I(session, signalType, signalData, connection);
    }
}
