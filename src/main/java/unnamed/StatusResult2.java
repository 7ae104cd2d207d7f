/*
 * Abstract base for a result carrying a status code, whose subclasses supply result, failure,
 * completion and exception handling. Its static helpers turn a RemoteException into a Status with
 * code 8 and the exception's localized message. A fixed prefix is added first when the platform
 * supports TransactionTooLargeException and the exception is one. One helper branch builds that
 * Status, and the other delegates to statusOf, so both return the same kind of result.
 */
package unnamed;

import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

import app.integrity.ByteHelper;
import app.integrity.Entropy;
import app.integrity.PcgRandom;

public abstract class StatusResult2 {
    public final int statusCode;

    public StatusResult2(int statusCode) {
        this.statusCode = statusCode;
    }

    public static Status statusOf(RemoteException exception) {
        return (Status) dispatchStatic(141072, exception);
    }

    public static Status remoteFailureStatus(RemoteException exception) {
        return (Status) dispatchStatic(145775, exception);
    }

    public abstract void setResult(ApiMethodHolder.ApiCallback<?> aCallback);

    public abstract void setFailedStatus(Status status);

    public abstract void handleCompletion(ResultHolder rC, boolean bln);

    public abstract void handleException(RuntimeException runtimeException);

    public static Object dispatchStatic(int selector, Object... args) {
        // Case labels are remainders modulo a run-time value; unmatched selectors fall through to
        // return null.
        switch ((selector % (0x5eca1f1a ^ Entropy.lazyHash()))) {
            case 12: {
                RemoteException rm = (RemoteException) args[0];
                StringBuilder builder = new StringBuilder();
                // The platform check comes before the instanceof test, and the prefix is added
                // only when both hold.
                if (ProcessUtil.supportsTransactionTooLarge()) {
                    RemoteException rm2 = rm;
                    if (rm2 instanceof TransactionTooLargeException)
                        builder.append(ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x155f)));
                }

                // The localized message is always appended, after the prefix when there is one.
                builder.append(rm.getLocalizedMessage());
                java.lang.String message = builder.toString();
                // 8 is the value of CommonStatusCodes.INTERNAL_ERROR.
                return new Status(8, message);
            }
            case 13: {
                return statusOf((RemoteException) args[0]);
            }
        }

        return null;
    }

    public abstract Object dispatch(int selector, Object... args);
}
