/*
 * Obtains a View from a remote creator through the Google Play services RemoteCreator base class.
 * The base class calls getRemoteCreator with the loaded IBinder, and the dispatcher turns that
 * binder into a RemoteBinderProxy. createView fetches the proxy for a Context and sends it a
 * wrapped Context plus a zax built from two caller ints. It unwraps the reply as a View and
 * rethrows any failure as RemoteCreatorException carrying both ints.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;

public final class RemoteViewCreator extends RemoteCreator {
    /**
     * The single instance used by createView, so every call shares one base-class state.
     */
    public static final RemoteViewCreator INSTANCE = new RemoteViewCreator();

    public RemoteViewCreator() {
        super(ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 46431)));
    }

    private Object dispatchBinder(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                IBinder iBinder = (IBinder) args[0];
                // A null binder yields null instead of a proxy.
                if (iBinder == null) {
                    return null;
                }
                IInterface queryLocalInterface = iBinder.queryLocalInterface(ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 12144), (short) (RandomMixer.nextRandomInt() ^ 8429)));
                // A same-process binder that already implements RemoteBinderProxy is used
                // directly; any other binder is wrapped in a new proxy.
                return queryLocalInterface instanceof RemoteBinderProxy ? (RemoteBinderProxy) queryLocalInterface : new RemoteBinderProxy(iBinder);
            default:
                return null;
        }
    }

    @Override // com.google.android.gms.dynamic.RemoteCreator
    public final Object getRemoteCreator(IBinder iBinder) {
        return (Object) dispatchBinder(143025, iBinder);
    }

    public static Object createView(int opcode, Object... args) throws RemoteCreator.RemoteCreatorException {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 5:
                Context context = (Context) args[0];
                int i = (Integer) args[1];
                int i2 = (Integer) args[2];
                RemoteViewCreator creator = INSTANCE;
                try {
                    // The first constructor argument is the constant 1 and the last is null; only
                    // the two caller ints vary.
                    zax zax1 = new zax(1, i, i2, null);
                    RemoteSessionInterface wrappedContext = DynamicWrapper.wrap(context);
                    return (View) DynamicWrapper.unwrap((RemoteSessionInterface) ((RemoteBinderProxy) creator.getRemoteCreatorInstance(context)).invoke(84283, wrappedContext, zax1));
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder(64);
                    sb.append(StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe871)));
                    sb.append(i);
                    sb.append(TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffb7f6), (short) (EntropyState.getCachedValue() ^ 0xfffff183)));
                    sb.append(i2);
                    throw new RemoteCreator.RemoteCreatorException(sb.toString(), e);
                }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchBinder(opcode, args);
    }
}
