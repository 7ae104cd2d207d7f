/*
 * A Binder interface for posting and cancelling notifications by tag, id and package, with an
 * abstract stub that unpacks incoming transactions and calls the abstract methods. AsBinder and
 * onTransact go through dispatch, which takes a fixed code modulo a value derived from
 * Entropy.stateIndex() to choose a case. For each of the three transaction variants, the
 * transaction case checks the interface token, then reads the arguments in the order they were
 * written. It answers the interface query with the descriptor and passes any other transaction
 * code to Binder.onTransact.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.integrity.AppEnvironment;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SignatureUtil;

public interface NotifyService extends IInterface {
    void notify(String tag, int id, String packageName, Notification notification);

    void cancel(String tag, int id, String packageName);

    void cancelAll(String packageName);

    Object invoke(int code, Object... args);

    abstract class NotifyServiceStub extends Binder implements NotifyService {
        public NotifyServiceStub() {
            // Registers this stub as the local interface for the descriptor, so a lookup in the
            // same process gets this object instead of a proxy.
            this.attachInterface(this, AppEnvironment.decodeString("", (short) (PcgRandom.getSeed() ^ 4009)));
        }

        private Object dispatch(int code, Object... args) {
            try {
                Object result;
                switch (code % (0x5eca1f1a ^ Entropy.stateIndex())) {
                    case 3: {
                        int variant = (Integer) args[0];
                        Parcel in = (Parcel) args[1];
                        Parcel out = (Parcel) args[2];
                        int flags = (Integer) args[3];
                        boolean ret = true;
                        // The descriptor is computed again on every transaction.
                        // Parcel.enforceInterface throws a SecurityException when the caller's
                        // token does not match it.
                        String descriptor = SignatureUtil.decodeKeyed("", (short) (Entropy.stateIndex() ^ 2467), (short) (Entropy.stateIndex() ^ 21027));
                        switch (variant) {
                            case 3:
                                in.enforceInterface(descriptor);
                                String tag2 = in.readString();
                                this.cancelAll(tag2);
                                break;
                            case 2:
                                in.enforceInterface(descriptor);
                                String tag1 = in.readString();
                                int id = in.readInt();
                                String packageName1 = in.readString();
                                this.cancel(tag1, id, packageName1);
                                break;
                            case 1:
                                in.enforceInterface(descriptor);
                                String tag0 = in.readString();
                                int notificationId = in.readInt();
                                String packageName = in.readString();
                                Notification notification;
                                // A nullable Notification is sent as an int flag: 0 means null,
                                // and any other value means the Notification follows in the
                                // parcel.
                                if (in.readInt() != 0) {
                                    notification = Notification.CREATOR.createFromParcel(in);
                                } else {
                                    notification = null;
                                }
                                this.notify(tag0, notificationId, packageName, notification);
                                break;
                            // The value is IBinder.INTERFACE_TRANSACTION. The reply carries only
                            // the descriptor and reads nothing from the input parcel.
                            case 1598968902:
                                out.writeString(descriptor);
                                break;
                            default:
                                // Unknown transaction codes get Binder's default handling, and its
                                // result is returned.
                                ret = super.onTransact(variant, in, out, flags);
                        }
                        result = ret;
                        break;
                    }
                    case 492:
                        // The stub is its own binder.
                        result = this;
                        break;
                    default:
                        return null;
                }
                return result;
            } catch (Throwable thrown) {
                // Rethrow never returns. Its RuntimeException return type only lets this line be
                // written as a throw, so a checked exception from an implementation passes out
                // unchanged.
                throw rethrow(thrown);
            }
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) dispatch(205029);
        }

        @Override
        public boolean onTransact(int variant, Parcel in, Parcel out, int flags) {
            return (Boolean) dispatch(56427, variant, in, out, flags);
        }

        @Override
        public Object invoke(int code, Object... args) {
            return dispatch(code, args);
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
