/*
 * Runs an API call against a client connection and reports failures to a TaskCompletionSource.
 * runOn calls the subclass's doRun; remote errors become Status-based reports, runtime errors go
 * straight to the completer, and a dead remote object is both reported and rethrown.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.loader.FastRandomSource;

public abstract class CompletableApiCall<T> extends PendingApiCall {
    public final TaskCompletionSource<T> completer;

    public CompletableApiCall(int apiKey, TaskCompletionSource<T> completer) {
        super(apiKey);
        this.completer = completer;
    }

    @Override
    public final void runOn(ClientConnection<?> client) {
        try {
            // doRun declares no checked exceptions, yet may still throw them
            if (false) {
                throw (DeadObjectException) null;
            }
            doRun(client);
        } catch (DeadObjectException ex) {
            dispatch(12772, (Status) StatusFactory.invoke(171128, ex));
            // sneakyThrow never returns; writing throw in front lets the compiler see that this
            // path ends.
            throw sneakyThrow(ex);
        } catch (RemoteException ex) {
            dispatch(79176, (Status) StatusFactory.invoke(171128, ex));
        } catch (RuntimeException ex) {
            ((Boolean) completer.dispatch(125150, ex)).booleanValue();
        }
    }

    public abstract void doRun(ClientConnection<?> client);

    @Override
    public Object dispatch(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                Status status = (Status) rawArgs[0];
                ((Boolean) completer.dispatch(51084, new ApiException(status))).booleanValue();
                return null;
            case 3:
                Exception ex = (Exception) rawArgs[0];
                ((Boolean) completer.dispatch(97056, ex)).booleanValue();
                return null;
            case 4:
                runOn((ClientConnection<?>) rawArgs[0]);
                return null;
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
