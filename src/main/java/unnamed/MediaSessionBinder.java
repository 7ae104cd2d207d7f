package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.KeyEvent;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SecurityUtils;

public interface MediaSessionBinder extends IInterface {
    void registerCallback(MediaControllerCallback mediaControllerCallback);

    boolean sendKeyEvent(KeyEvent keyEvent);

    Object call(int i, Object... args);

    abstract class Stub extends Binder implements MediaSessionBinder {
        public static Object dispatch(int i, Object... args) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    IBinder iBinder = (IBinder) args[0];
                    if (iBinder == null) {
                        return null;
                    }
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(SecurityUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffff803e)));
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof MediaSessionBinder)) {
                        return new Proxy(iBinder);
                    }
                    return (MediaSessionBinder) queryLocalInterface;
                default:
                    return null;
            }
        }

        public static class Proxy implements MediaSessionBinder {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            private Object dispatch(int i, Object... args) {
                try {
                    Object obj = null;
                    switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                        case 232: {
                            MediaControllerCallback mediaControllerCallback = (MediaControllerCallback) args[0];
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            // decode the interface token one code point at a time
                            short key = (short) (PcgRandom.nextSeed() ^ 0xffff9cdf);
                            int[] codePoints = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codePoints[index] = codec.encode(key + index + codec.decode(ch));
                                index++;
                            }
                            String token = new String(codePoints, 0, index);
                            try {
                                data.writeInterfaceToken(token);
                                data.writeStrongBinder(mediaControllerCallback != null ? mediaControllerCallback.asBinder() : null);
                                this.remote.transact(3, data, reply, 0);
                                reply.readException();
                                return obj;
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        }
                        case 565:
                            return this.remote;
                        case 1035: {
                            boolean z;
                            KeyEvent keyEvent = (KeyEvent) args[0];
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            String token = SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd610), (short) (RandomSource.nextInt() ^ 0xfffffe7a));
                            try {
                                data.writeInterfaceToken(token);
                                if (keyEvent != null) {
                                    data.writeInt(1);
                                    keyEvent.writeToParcel(data, 0);
                                } else {
                                    data.writeInt(0);
                                }
                                this.remote.transact(2, data, reply, 0);
                                reply.readException();
                                if (reply.readInt() == 0) {
                                    z = false;
                                } else {
                                    z = true;
                                }
                                return Boolean.valueOf(z);
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        }
                        default:
                            return null;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public void registerCallback(MediaControllerCallback mediaControllerCallback) {
                dispatch(232, mediaControllerCallback);
            }

            @Override
            public IBinder asBinder() {
                return (IBinder) dispatch(10781, new Object[0]);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent keyEvent) {
                return ((Boolean) dispatch(98087, keyEvent)).booleanValue();
            }

            @Override
            public Object call(int i, Object... args) {
                return dispatch(i, args);
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        }
    }
}
