/*
 * Server side of a binder interface for a measurement service. The constructor registers a
 * computed descriptor with the base class. onTransactInternal routes transaction codes 1 to 40
 * into branches that read arguments from the Parcel in a fixed order and call the abstract service
 * methods. asInterface turns a binder back into a MeasurementService. Callback, listener and
 * provider binders become the local object when one is found and a proxy otherwise. Opcodes the
 * transact branch does not claim go to the base class dispatcher.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzv;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public abstract class MeasurementServiceStub
extends BinderStub4
implements MeasurementService {
    // Decodes the interface descriptor handed to the binder base class.
    private static String decodeDescriptor() {
        // Two independent seeds are used, each truncated to 16 bits by the short cast.
        short seed = (short) (Entropy.lazyHash() ^ 0x5d4f);
        short offset = (short) (Entropy.lazyHash() ^ 0x650b);
        int[] result = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            int decoded = strategy.decode(ch);
            // Each code point loses its position plus the seed and then the offset. For example,
            // seed 2 and offset 1 at index 3 subtract 6 before re-encoding.
            result[index] = strategy.encode(decoded - (index + seed) - offset);
            ++index;
        }
        return new String(result, 0, index);
    }

    public MeasurementServiceStub() {
        // The descriptor is rebuilt for every instance, so its seeds are read from Entropy again
        // at each construction.
        super(MeasurementServiceStub.decodeDescriptor());
    }

    // Keyed dispatch: branch 3 unmarshals a transaction and calls the matching service method.
    private Object dispatchTransact(int opcode, Object ... args) {
        // Java's % keeps the dividend's sign, so a negative opcode yields a remainder of zero or
        // below. A zero divisor would throw ArithmeticException. The same remainder is what the
        // outer default hands to the base class.
        int index = opcode % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 3: {
                // The argument layout is code, data, reply, flags, matching the order in which
                // onTransactInternal packs them.
                int code = (Integer) args[0];
                Parcel data = (Parcel) args[1];
                Parcel reply = (Parcel) args[2];
                ((Integer) args[3]).intValue();
                // Seeds the descriptor that the listener branches (codes 34 to 36) use to look up
                // a local MeasurementEventListener.
                short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffb36b);
                int[] result = new int[""
                        .length()];
                CharCursor cursor = new CharCursor("");
                int index2 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] table = KeyTable.keys;
                    // Addition binds tighter than XOR, so the key entry is XORed with twice the
                    // seed plus the position, and then the decoded code is added. The index wraps
                    // over the table: with four keys, position 5 uses entry 1.
                    result[index2] = strategy.encode((table[index2 % table.length] ^ seed + seed + index2) + decoded);
                    ++index2;
                }
                String listenerDescriptor = new String(result, 0, index2);
                short seed2 = (short) (SeedStore.nextInt() ^ 0x32e3);
                int[] result2 = new int[""
                        .length()];
                CharCursor cursor2 = new CharCursor("");
                int index3 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    // Here the position is XORed with the seed rather than added. For example,
                    // seed 6 at index 3 gives 5, which is subtracted from the decoded code.
                    result2[index3] = strategy.encode(decoded - (seed2 ^ index3));
                    ++index3;
                }
                // This single descriptor serves every branch that takes a RemoteCallback2: codes
                // 3, 5, 6, 10, 16, 17, 19 to 22, 31, 32, 38 and 40.
                String callbackDescriptor = new String(result2, 0, index3);
                // These holders start as null. When a branch reads a null binder, the service
                // method receives null for that parameter.
                InstanceIdProvider provider = null;
                MeasurementEventListener listener = null;
                RemoteCallback2 callback = null;
                // An unmatched code leaves the reply untouched and reports the transaction as not
                // handled.
                switch (code) {
                    case 1: {
                        // Java evaluates arguments left to right, so reads nested in a call
                        // consume the Parcel in parameter order. Reordering the parameters would
                        // shift every later read.
                        this.initialize(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), ParcelUtils.readTypedObject(data, zzv.CREATOR), data.readLong());
                        break;
                    }
                    case 2: {
                        this.logEvent(data.readString(), data.readString(), ParcelUtils.readTypedObject(data, Bundle.CREATOR), ParcelUtils.readBoolean(data), ParcelUtils.readBoolean(data), data.readLong());
                        break;
                    }
                    case 3: {
                        // The strings and bundle are stored in locals before the binder is read,
                        // so Parcel order is kept while the callback is resolved. The trailing
                        // long is read last, inside the call.
                        String first = data.readString();
                        String second = data.readString();
                        Bundle bundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            // queryLocalInterface returns the object itself when the binder is
                            // in-process and implements this descriptor. Otherwise the branch
                            // wraps the raw binder in a proxy.
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.logEventAndBundle(first, second, bundle, callback, data.readLong());
                        break;
                    }
                    case 4: {
                        this.setUserProperty(data.readString(), data.readString(), RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), ParcelUtils.readBoolean(data), data.readLong());
                        break;
                    }
                    case 5: {
                        String first = data.readString();
                        String second = data.readString();
                        // The boolean is read through the ParcelUtils helper rather than directly
                        // from the Parcel.
                        boolean flag = ParcelUtils.readBoolean(data);
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        // No trailing long is read for this code, unlike the logging and property
                        // setters.
                        this.getUserProperties(first, second, flag, callback);
                        break;
                    }
                    case 6: {
                        String name = data.readString();
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        // Only a name string and a callback are read; nothing follows the binder.
                        this.getMaxUserProperties(name, callback);
                        break;
                    }
                    case 7: {
                        // A string followed by a long.
                        this.setUserId(data.readString(), data.readLong());
                        break;
                    }
                    case 8: {
                        // The bundle is read with its creator, and the long comes after it.
                        this.setConditionalUserProperty(ParcelUtils.readTypedObject(data, Bundle.CREATOR), data.readLong());
                        break;
                    }
                    case 9: {
                        // This code reads two strings and a bundle and has no trailing long.
                        this.clearConditionalUserProperty(data.readString(), data.readString(), ParcelUtils.readTypedObject(data, Bundle.CREATOR));
                        break;
                    }
                    case 10: {
                        String first = data.readString();
                        String second = data.readString();
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.getConditionalUserProperties(first, second, callback);
                        break;
                    }
                    case 11: {
                        // The boolean precedes the long, matching the call's parameter order.
                        this.setMeasurementEnabled(ParcelUtils.readBoolean(data), data.readLong());
                        break;
                    }
                    case 12: {
                        this.resetAnalyticsData(data.readLong());
                        break;
                    }
                    case 13: {
                        this.setMinimumSessionDuration(data.readLong());
                        break;
                    }
                    case 14: {
                        this.setSessionTimeoutDuration(data.readLong());
                        break;
                    }
                    case 15: {
                        // The session binder comes first, then two strings, then the long.
                        this.setCurrentScreen(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), data.readString(), data.readString(), data.readLong());
                        break;
                    }
                    case 16: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        // This and the next several codes read only a callback binder, so the
                        // resolution block is the whole unmarshalling step.
                        this.getCurrentScreenName(callback);
                        break;
                    }
                    case 17: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.getCurrentScreenClass(callback);
                        break;
                    }
                    case 18: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            // Code 18 builds its own descriptor inline rather than using the
                            // callback descriptor.
                            short seed3 = (short) (Entropy.lazyHash() ^ 0x3203);
                            int[] result3 = new int[""
                                    .length()];
                            CharCursor cursor3 = new CharCursor("");
                            int index4 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                // The seed is tripled and the position added. For example, seed 2
                                // at index 1 subtracts 7 from the decoded code.
                                result3[index4] = strategy.encode(decoded - (seed3 + seed3 + seed3 + index4));
                                ++index4;
                            }
                            IInterface local = binder.queryLocalInterface(new String(result3, 0, index4));
                            // A non-matching local object falls back to a BinderProxyA wrapper,
                            // not the callback proxy type.
                            provider = local instanceof InstanceIdProvider ? (InstanceIdProvider) local : new BinderProxyA(binder);
                        }
                        // The provider stays null when the binder was null.
                        this.setInstanceIdProvider(provider);
                        break;
                    }
                    case 19: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.getCachedAppInstanceId(callback);
                        break;
                    }
                    case 20: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.getAppInstanceId(callback);
                        break;
                    }
                    case 21: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.getGmpAppId(callback);
                        break;
                    }
                    case 22: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.generateEventId(callback);
                        break;
                    }
                    case 23: {
                        this.beginAdUnitExposure(data.readString(), data.readLong());
                        break;
                    }
                    case 24: {
                        this.endAdUnitExposure(data.readString(), data.readLong());
                        break;
                    }
                    case 25: {
                        this.onActivityStarted(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), data.readLong());
                        break;
                    }
                    case 26: {
                        this.onActivityStopped(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), data.readLong());
                        break;
                    }
                    case 27: {
                        this.onActivityCreated(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), ParcelUtils.readTypedObject(data, Bundle.CREATOR), data.readLong());
                        break;
                    }
                    case 28: {
                        this.onActivityDestroyed(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), data.readLong());
                        break;
                    }
                    case 29: {
                        this.onActivityPaused(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), data.readLong());
                        break;
                    }
                    case 30: {
                        this.onActivityResumed(RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), data.readLong());
                        break;
                    }
                    case 31: {
                        RemoteSessionInterface session = RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder());
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        // The session binder is read before the callback binder, and the long
                        // last.
                        this.onActivitySaveInstanceState(session, callback, data.readLong());
                        break;
                    }
                    case 32: {
                        Bundle bundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        // The bundle is read before the callback binder, and the long last.
                        this.performAction(bundle, callback, data.readLong());
                        break;
                    }
                    case 33: {
                        // The int and string come first, then three session binders in argument
                        // order.
                        this.logHealthData(data.readInt(), data.readString(), RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()), RemoteSessionInterface.RemoteSessionStub.asInterface(data.readStrongBinder()));
                        break;
                    }
                    case 34: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            // Listener codes look up the listener descriptor and fall back to
                            // ResultCallbackProxy, not to the callback types.
                            IInterface local = binder.queryLocalInterface(listenerDescriptor);
                            if (local instanceof MeasurementEventListener) {
                                listener = (MeasurementEventListener) local;
                            } else {
                                listener = new ResultCallbackProxy(binder);
                            }
                        }
                        this.setEventInterceptor(listener);
                        break;
                    }
                    case 35: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(listenerDescriptor);
                            if (local instanceof MeasurementEventListener) {
                                listener = (MeasurementEventListener) local;
                            } else {
                                listener = new ResultCallbackProxy(binder);
                            }
                        }
                        this.registerOnMeasurementEventListener(listener);
                        break;
                    }
                    case 36: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(listenerDescriptor);
                            if (local instanceof MeasurementEventListener) {
                                listener = (MeasurementEventListener) local;
                            } else {
                                listener = new ResultCallbackProxy(binder);
                            }
                        }
                        this.unregisterOnMeasurementEventListener(listener);
                        break;
                    }
                    case 37: {
                        // The map is read through the ParcelUtils helper.
                        this.initForTests(ParcelUtils.readHashMap(data));
                        break;
                    }
                    case 38: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        // The callback binder is read before the int, so the int is taken from the
                        // Parcel after the binder.
                        this.getTestFlag(callback, data.readInt());
                        break;
                    }
                    case 39: {
                        this.setDataCollectionEnabled(ParcelUtils.readBoolean(data));
                        break;
                    }
                    case 40: {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface(callbackDescriptor);
                            if (local instanceof RemoteCallback2) {
                                callback = (RemoteCallback2) local;
                            } else {
                                callback = new BundleServiceProxy2(binder);
                            }
                        }
                        this.isDataCollectionEnabled(callback);
                        break;
                    }
                    default: {
                        // Returning false without touching the reply tells onTransactInternal the
                        // code is not handled.
                        return false;
                    }
                }
                // Marks the reply as successful before returning true. No result values are
                // written into the reply here; results reach the caller only through the callback
                // or listener binders.
                reply.writeNoException();
                return true;
            }
            default: {
                // Passes the remainder, not the original opcode, on to the base class dispatcher.
                return super.dispatch2(index, args);
            }
        }
    }

    // Keyed dispatch: branch 6 wraps a binder as a service, locally or through a proxy.
    public static Object dispatchAsInterface(int opcode, Object ... args) {
        IInterface local;
        block7: {
            // Any remainder other than 6 returns null, so asInterface then yields null.
            int index = opcode % (0x5eca1f1a ^ Entropy.lazyHash());
            if (index != 6) {
                return null;
            }
            IBinder binder = (IBinder) args[0];
            // A null binder maps to a null service, following the usual Binder asInterface
            // contract.
            if (binder == null) {
                return null;
            }
            short seed = (short) (TwisterRandom.getSeed() ^ 0x331c);
            int[] result = new int[""
                    .length()];
            CharCursor cursor = new CharCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                int decoded = strategy.decode(ch);
                int seedValue = seed;
                // Each code point loses the seed plus its position. For example, seed 4 at
                // position 2 subtracts 6 before re-encoding.
                result[position] = strategy.encode(decoded - (seedValue + position));
                ++position;
            }
            String descriptor = new String(result, 0, position);
            local = binder.queryLocalInterface(descriptor);
            // Breaking out of the labeled block skips the proxy creation and returns the local
            // object cast to the interface.
            if (local instanceof MeasurementService) break block7;
            // A remote binder, or one with no matching local interface, gets wrapped in a new
            // proxy on each call.
            return new MeasurementServiceProxy(binder);
        }
        return (MeasurementService) local;
    }

    public static MeasurementService asInterface(IBinder binder) {
        // The cast accepts null, so a null binder or an unclaimed opcode yields a null interface
        // rather than an exception.
        return (MeasurementService) MeasurementServiceStub.dispatchAsInterface(171629, binder);
    }

    @Override
    public Object dispatch2(int opcode, Object ... args) {
        // Routes the base class's dispatch entry into the transact switch. The transact switch's
        // own default then calls the base class implementation directly through super.
        return this.dispatchTransact(opcode, args);
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // The Boolean cast and unboxing need a non-null result. A null from the base class
        // dispatcher would throw NullPointerException here.
        return (Boolean) this.dispatchTransact(21162, code, data, reply, flags);
    }
}
