package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomSource2;
import app.loader.SlotStore;

public interface INotificationService extends IInterface {
    void postNotification(String url, int periodMillis, String channelId, Notification notification);

    void cancelNotification(String tag);

    void onSessionEvent(String statusText, int code, String message);

    Object dispatch(int id, Object... args);
    abstract class Stub extends Binder implements INotificationService {
        public Stub() {
            this.attachInterface(this, LibraryLoader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFFA85B), (short) (RandomSource2.nextInt2() ^ 0xFFFFEF0F)));
        }

        private Object dispatchInternal(int id, Object... args) {
            try {
                switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                    case 3: {
                        final int code = (int) args[0];
                        final Parcel data = (Parcel) args[1];
                        final Parcel reply = (Parcel) args[2];
                        final int flags = (int) args[3];
                        boolean handled = true;
                        short key = (short) (SlotStore.initSeed() ^ 0xFFFFEE63);
                        short offset = (short) (SlotStore.initSeed() ^ 0xFFFFAAF7);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.select(c);
                            codes[i] = codec.encode(codec.decode(c) - (key + i) + offset);
                            i++;
                        }
                        String descriptor = new String(codes, 0, i);

                        switch (code) {
                            case 1598968902:
                                reply.writeString(descriptor);
                                break;

                            case 1: {
                                data.enforceInterface(descriptor);
                                postNotification(data.readString(), data.readInt(), data.readString(),
                                        data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null);
                                break;
                            }

                            case 3: {
                                data.enforceInterface(descriptor);
                                cancelNotification(data.readString());
                                break;
                            }

                            case 2: {
                                data.enforceInterface(descriptor);
                                onSessionEvent(data.readString(), data.readInt(), data.readString());
                                break;
                            }

                            default:
                                handled = super.onTransact(code, data, reply, flags);
                        }

                        return handled;
                    }

                    case 565: {
                        return this;
                    }

                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) dispatchInternal(87401);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            return (Boolean) dispatchInternal(122595, code, data, reply, flags);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return dispatchInternal(id, args);
        }

        // Rethrows checked exceptions such as RemoteException without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
