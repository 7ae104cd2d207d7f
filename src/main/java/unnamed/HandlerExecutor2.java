/*
 * Adapts an Android Looper to the Executor interface. Each command is posted to a
 * MainThreadHandler bound to that looper, so it runs on the looper's thread in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public class HandlerExecutor2 implements Executor {
    public final Handler handler;

    public HandlerExecutor2(Looper looper) {
        this.handler = new MainThreadHandler(looper);
    }

    private Object dispatchPost(int action, Object... params) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999:
                Runnable command;
				command = (Runnable) params[0];
				handler.post(command);
				break;
				// Any other action code is ignored, so a command routed here is dropped without
				// running.
				default:
				break;
		}
		return null;
	}

	@Override
	public final void execute(Runnable command) {
        dispatchPost(146577, command);
	}

	public Object dispatch(int action, Object... params) {
        return dispatchPost(action, params);
    }
}
