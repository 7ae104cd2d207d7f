/*
 * Connects to a remote GMS service through the GmsClient base, passing 270 to the super
 * constructor and reporting a fixed service version. When the binder arrives,
 * createServiceInterface decodes a descriptor string. It reuses a local interface if that is
 * already a ServiceProxy, and otherwise wraps the binder in a new ServiceProxy. Connection extras
 * come from the delegate's bundle. dispatch exposes feature data, decoded strings, a true flag,
 * the interface factory and the version under selector cases.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.loader.Codec;
import app.loader.CharStream;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SignatureVerifier;
import loader.StringDecoder;

public final class RemoteServiceClient extends GmsClient {

    public final BundleKey delegate;

    public RemoteServiceClient(Context context,
                               Looper looper,
                               ClientSettings clientSettings,
                               BundleKey rVar,
                               ConnectedCallback connectionCallbacks,
                               Dispatchable17 onConnectionFailedListener){
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.delegate = rVar;
    }

    @Override
    public final int getServiceVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null with no descriptor work.
        if (iBinder == null) {
            return null;
        }
        // Decode the interface descriptor character by character.
        short s = (short)(EntropyState.getCachedValue()^0xffffd23d);
        short s1 = (short)(EntropyState.getCachedValue()^0xffffe5da);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int position = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.forCode(code);
            int value = codec.decode(code);
            short[] keys = KeyTable.keys;
            codes[position] = codec.encode(value - (keys[position % keys.length] ^ position * s1 + s));
            position++;
        }
        // queryLocalInterface returns non-null only for a same-process binder matching the
        // descriptor; otherwise the proxy path below is taken.
        IInterface iInterface =  iBinder.queryLocalInterface(new String(codes, 0, position));
        if (iInterface instanceof ServiceProxy) {
            return (ServiceProxy) iInterface;
        }
        // A remote binder gets a fresh proxy on each call.
        return new ServiceProxy(iBinder);
    }

    @Override
    public final Bundle createBundle() {
        // Extras sent with the connection come entirely from the delegate.
        return this.delegate.toBundle();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int index = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 5:
                return ClientFeatures.available;
            case 14:
                return SignatureVerifier.decodeStringAlt("",
                        (short)(RandomMixer.nextRandomInt()^0x4734), (short)(RandomMixer.nextRandomInt()^0x48a7));
            case 15:
                return StringDecoder.decode("",
                        (short)(RandomSource.nextInt()^0xffffb0dd));
            case 18:
                return true;
            case 34:
                return this.createServiceInterface((IBinder) args[0]);
            case 1575:
                return this.getServiceVersion();
            // Remainders without a case go to GmsClient's dispatch with the already reduced index.
            default:return super.dispatch(index, args);
        }
    }

}
