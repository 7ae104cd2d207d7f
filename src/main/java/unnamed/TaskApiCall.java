/*
 * Runs a ClientTask as a ClientCall of a given type and completes its TaskCompletionSource.
 * execute, isAvailable and getRequiredFeatures all route through handleCall. Execution runs the
 * task against the connection's client. A RemoteException becomes a Status failure, a
 * RuntimeException becomes a task failure, and a DeadObjectException is rethrown. Other cases pass
 * availability and feature queries to the task, fail the source with a converted Status or a given
 * exception, or register the source with a PendingResultTracker. Any Throwable that escapes
 * handleCall is rethrown unchecked.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import app.loader.BinaryUtils;
import app.loader.FastRandomSource;

public final class TaskApiCall<ResultT>
extends ClientCall {
    public final ClientTask<Api.ClientBase, ResultT> call;
    /**
     * Source that the task completes on success and that each failure case completes with an
     * exception.
     */
    public final TaskCompletionSource<ResultT> taskSource;
    /**
     * Turns a failure Status into the Exception passed to the task source.
     */
    public final ExceptionConverter exceptionConverter;

    public TaskApiCall(int type, ClientTask<Api.ClientBase, ResultT> clientTask, TaskCompletionSource<ResultT> taskCompletionSource, ExceptionConverter converter) {
        super(type);
        this.taskSource = taskCompletionSource;
        this.call = clientTask;
        this.exceptionConverter = converter;
        // Only type 2 is checked: for that type the constructor throws IllegalArgumentException
        // when the task's dispatch answers true.
        if (type != 2) return;
        if (!((Boolean) clientTask.dispatch(191552)).booleanValue()) return;
        throw new IllegalArgumentException(BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffffbd), (short) (FastRandomSource.getSeed() ^ 0xffff81e3)));
    }

    @Override
    public final void execute(ClientConnection<?> clientConnection) {
        this.handleCall(130258, clientConnection);
    }

    @Override
    public final boolean isAvailable(ClientConnection<?> clientConnection) {
        return (Boolean) this.handleCall(171124, clientConnection);
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection<?> clientConnection) {
        return (Feature[]) this.handleCall(143031, clientConnection);
    }

    private Object handleCall(int code, Object... args) {
        // The whole switch is wrapped so that checked exceptions, such as the rethrown
        // DeadObjectException, can leave methods that do not declare them by way of sneakyThrow.
        try {
            Object result = null;
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    {
                        // Status failure: the converter builds the exception and the source's
                        // dispatch receives it; the Boolean it returns is discarded.
                        Status status = (Status) args[0];
                        ((Boolean) this.taskSource.dispatch(224756, (Exception) this.exceptionConverter.dispatch(115270, status))).booleanValue();
                        break;
                    }
                case 3:
                    {
                        // Direct failure: the exception reaches the source unchanged.
                        Exception exception = (Exception) args[0];
                        ((Boolean) this.taskSource.dispatch(143028, exception)).booleanValue();
                        break;
                    }
                case 4:
                    {
                        ClientConnection clientConnection = (ClientConnection) args[0];
                        try {
                            // Lets the remote exceptions below be caught
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            // On success the task itself completes the source; this case only
                            // supplies the connection's client and the source.
                            this.call.run((Api.Client) clientConnection.dispatchCall(43448), this.taskSource);
                            break;
                        } catch (DeadObjectException deadObjectException) {
                            // DeadObjectException is a subclass of RemoteException, so it must be
                            // caught first. Rethrowing it makes it leave execute instead of
                            // completing the task.
                            throw deadObjectException;
                        } catch (RemoteException remoteException) {
                            // Other remote failures become a Status through StatusUtils and go
                            // back through this call's own dispatch.
                            this.dispatch(137918, (Status) StatusUtils.staticDispatch(171128, remoteException));
                            break;
                        } catch (RuntimeException runtimeException) {
                            ((Boolean) this.taskSource.dispatch(247742, runtimeException)).booleanValue();
                            // Runtime failures from the task fail the source rather than
                            // propagating out of execute.
                            break;
                        }
                    }
                case 5:
                    {
                        PendingResultTracker tracker = (PendingResultTracker) args[0];
                        boolean flag = (Boolean) args[1];
                        // The source is registered with the tracker, and the flag is passed on
                        // unchanged.
                        tracker.trackTask(this.taskSource, flag);
                        break;
                    }
                case 6:
                    {
                        ClientConnection clientConnection = (ClientConnection) args[0];
                        // Availability is answered by the task; the connection does not enter the
                        // answer.
                        result = ((Boolean) this.call.dispatch(22988)).booleanValue();
                        break;
                    }
                case 7:
                    {
                        ClientConnection clientConnection = (ClientConnection) args[0];
                        // Required features also come from the task rather than the connection.
                        result = (Feature[]) this.call.dispatch(237526);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrows exactly what was caught, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleCall(code, args);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
