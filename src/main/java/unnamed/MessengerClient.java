package unnamed;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Sends requests to the Play-services messenger. The messenger is the one the start or a test hands it: without
 * one, each request fails.
 */
public final class MessengerClient {
    public static MessengerClient instance;

    public final Context context;
    public Messenger messenger;
    public int nextId = 1;

    public MessengerClient(Context context) {
        this.context = context;
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient(context.getApplicationContext());
        }
        return instance;
    }

    public Task<Void> send(MessengerRequest request) {
        Messenger target = messenger;
        if (target == null) {
            return Tasks.forException(new IOException());
        }
        Message message = Message.obtain();
        message.what = MessengerRequest.WHAT_ONE_WAY;
        message.arg1 = request.requestId;
        message.setData(request.data);
        try {
            target.send(message);
        } catch (RemoteException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }
}
