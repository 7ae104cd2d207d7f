/*
 * Client-side Binder proxy for a remote map service. Each branch obtains a Parcel from the
 * inherited dispatch and writes its arguments with ParcelUtils2. It then sends the parcel through
 * dispatch together with an integer code (7, 2, 4, 5, 3 or 6) and turns the reply's strong binder
 * into a typed object. If queryLocalInterface finds an in-process implementation, that object is
 * returned directly; otherwise the binder is wrapped in a proxy class. Interface descriptors are
 * computed at runtime, and unmatched remainders go to RemoteProxy.dispatch.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;

public final class MapServiceProxy extends RemoteProxy implements Dispatchable22 {
    public MapServiceProxy(IBinder iBinder) {
        // The name handed to RemoteProxy is computed once, at construction, by ElfUtils.decodeName
        // with a seed-derived key.
        super(iBinder, ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffff9ec8)));
    }

    private Object dispatchBinder(int i, Object... args) {
        Object result = null;
        Parcel reply;
        IBinder binder;
        int index = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 223:
                RemoteSessionInterface serviceInterface2 = (RemoteSessionInterface) args[0];
                StreetViewPanoramaOptions streetViewPanoramaOptions = (StreetViewPanoramaOptions) args[1];
                // Code 7 writes the session interface and then the panorama options. The receiving
                // side must read them in this same order.
                Parcel parcel = (Parcel) dispatch(104715);
                ParcelUtils2.dispatch(132811, parcel, serviceInterface2);
                ParcelUtils2.dispatch(132812, parcel, streetViewPanoramaOptions);
                reply = (Parcel) dispatch(79176, Integer.valueOf(7), parcel);
                // A null binder leaves result null, so callers of this branch can receive null.
                binder = reply.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface(ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8dfc)));
                    if (queryLocalInterface instanceof LifecycleCallbacks2) {
                        result = (LifecycleCallbacks2) queryLocalInterface;
                    } else {
                        result = new LifecycleCallbackProxy(binder);
                    }
                }
                // The reply is recycled only after its binder has been read. Nothing may read the
                // reply once it is recycled.
                reply.recycle();
                return result;
            case 245:
                RemoteSessionInterface serviceInterface22 = (RemoteSessionInterface) args[0];
                Parcel parcel2 = (Parcel) dispatch(130255);
                ParcelUtils2.dispatch(132811, parcel2, serviceInterface22);
                reply = (Parcel) dispatch(63852, Integer.valueOf(2), parcel2);
                binder = reply.readStrongBinder();
                if (binder != null) {
                    short s = (short) (SlotStore.initSeed() ^ 0xfffff99d);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.VALUES;
                        // Addition binds tighter than XOR, so each code point is raised by a
                        // cyclic KeyTable entry XORed with (s + s + count).
                        chars[count] = codec.fromValue((keys[count % keys.length] ^ s + s + count) + value);
                        count++;
                    }
                    IInterface queryLocalInterface2 = binder.queryLocalInterface(new String(chars, 0, count));
                    // Same local-or-proxy choice as the other branches: an in-process MapCallbacks
                    // is returned as is, and any other binder gets a MapCallbackProxy.
                    if (queryLocalInterface2 instanceof MapCallbacks) {
                        result = (MapCallbacks) queryLocalInterface2;
                    } else {
                        result = new MapCallbackProxy(binder);
                    }
                }
                reply.recycle();
                return result;
            case 702:
                // Code 4 writes no arguments; only the parcel from the inherited dispatch is sent.
                Parcel parcel3 = (Parcel) dispatch(209429);
                reply = (Parcel) dispatch(109824, Integer.valueOf(4), parcel3);
                binder = reply.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface3 = binder.queryLocalInterface(BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffd79b), (short) (FastRandomSource.getSeed() ^ 0xfffff3e2)));
                    if (queryLocalInterface3 instanceof PanoramaCallbacks) {
                        result = (PanoramaCallbacks) queryLocalInterface3;
                    } else {
                        result = new StreetViewPanoramaProxy(binder);
                    }
                }
                reply.recycle();
                return result;
            case 1434:
                Parcel parcel4 = (Parcel) dispatch(219645);
                reply = (Parcel) dispatch(122594, Integer.valueOf(5), parcel4);
                // This branch performs no interface lookup itself; MapCreatorFactory.fromBinder
                // converts the reply binder. That conversion runs before the reply is recycled.
                MapCreator creator = (MapCreator) MapCreatorFactory.fromBinder(219646, reply.readStrongBinder());
                reply.recycle();
                return creator;
            case 1623:
                RemoteSessionInterface serviceInterface23 = (RemoteSessionInterface) args[0];
                GoogleMapOptions googleMapOptions = (GoogleMapOptions) args[1];
                Parcel parcel5 = (Parcel) dispatch(120039);
                ParcelUtils2.dispatch(132811, parcel5, serviceInterface23);
                ParcelUtils2.dispatch(132812, parcel5, googleMapOptions);
                reply = (Parcel) dispatch(217092, Integer.valueOf(3), parcel5);
                binder = reply.readStrongBinder();
                if (binder != null) {
                    short s = (short) (RandomMixer.nextRandomInt() ^ 0xa47);
                    short s1 = (short) (RandomMixer.nextRandomInt() ^ 0x1a29);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.of(codePoint);
                        // Each code point is shifted by s + s1 plus its position.
                        chars[count] = codec.fromValue(s + count + codec.toValue(codePoint) + s1);
                        count++;
                    }
                    IInterface queryLocalInterface4 = binder.queryLocalInterface(new String(chars, 0, count));
                    // An in-process LifecycleCallbacks is used directly; any other non-null binder
                    // is wrapped in a RemoteCallbackProxy.
                    if (queryLocalInterface4 instanceof LifecycleCallbacks) {
                        result = (LifecycleCallbacks) queryLocalInterface4;
                    } else {
                        result = new RemoteCallbackProxy(binder);
                    }
                }
                reply.recycle();
                return result;
            case 1976:
                RemoteSessionInterface serviceInterface24 = (RemoteSessionInterface) args[0];
                // args[1] must be an Integer, and a null value throws NullPointerException when
                // unboxed.
                int intValue = ((Integer) args[1]).intValue();
                Parcel parcel6 = (Parcel) dispatch(28095);
                ParcelUtils2.dispatch(132811, parcel6, serviceInterface24);
                parcel6.writeInt(intValue);
                // Code 6 ignores the result of the send and always returns null. No reply parcel
                // is read or recycled in this branch.
                dispatch(99609, Integer.valueOf(6), parcel6);
                return null;
            default:
                // Remainders matching none of the cases are delegated to RemoteProxy.dispatch.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchBinder(i, args);
    }
}
