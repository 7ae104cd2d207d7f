/*
 * Defines a one-method Binder interface for reporting a result code with an optional Bundle, with
 * a Stub as the receiving side and a Proxy as the sending side. The Proxy writes an interface
 * token, the int code, a 1-or-0 presence flag and then the Bundle. The Stub reads those fields
 * back in the same order before calling notifyResult. asInterface returns the local object when
 * the binder lives in this process and wraps it in a Proxy otherwise. Each public method routes
 * through a private dispatch, where the code's remainder selects the action.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;

public interface ResultService extends IInterface {
  void notifyResult(int resultCode, Bundle resultData);

  Object dispatch(int code, Object... args);

  abstract class Stub extends Binder implements ResultService {
    public Stub() {
      // Registering the descriptor lets queryLocalInterface in the same process return this Stub
      // itself, so no Parcel round trip is needed.
      attachInterface(this, SignatureUtil.decodeWithShift("", (short) (Prng.getSeed() ^ 0xffffd22f)));
    }

    private Object dispatchTransact(int code, Object... args) {
      try {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.get())) {
          case 5: {
            int transactionCode = (Integer) args[0];
            Parcel data = (Parcel) args[1];
            Parcel reply = (Parcel) args[2];
            int flags = (Integer) args[3];
            boolean handled = true;
            String descriptor = ByteHelper.decodeKey("", (short) (TwisterRandom.nextValue() ^ 0x7566));
            if (transactionCode != 1) {
              // 1598968902 is the interface descriptor transaction.
              if (transactionCode != 1598968902) {
                // Unknown transaction codes go to Binder.onTransact, and its boolean becomes the
                // result.
                handled = super.onTransact(transactionCode, data, reply, flags);
              } else {
                reply.writeString(descriptor);
              }
            } else {
              // enforceInterface checks the token written by writeInterfaceToken and throws on a
              // mismatch. The reads after it must mirror the Proxy's write order exactly.
              data.enforceInterface(descriptor);
              // A non-zero flag int means a Bundle follows in the Parcel. Zero gives a null
              // Bundle.
              notifyResult(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            }
            result = handled;
            break;
          }
          case 492:
            result = this;
            break;
          default:
            return null;
        }
        return result;
      } catch (Throwable thrown) {
        // Any failure, including a ClassCastException from wrong arguments, reaches the caller as
        // the original throwable, not wrapped.
        throw rethrow(thrown);
      }
    }

    public static Object asInterfaceDispatch(int code, Object... args) {
      ResultService service;
      switch (code % (0x5eca1f1a ^ Entropy.get())) {
        case 3: {
          IBinder binder = (IBinder) args[0];
          // A null binder gives a null service rather than a Proxy around nothing.
          if (binder == null) {
            service = null;
            break;
          }
          short key = (short) (SeedSource.getSeed() ^ 0xfffff4ad);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            codePoints[index] = strategy.encode(strategy.decode(ch) - (key ^ index));
            index++;
          }
          IInterface iface = binder.queryLocalInterface(new String(codePoints, 0, index));
          // The instanceof test also rejects null, so a binder in another process, or one with no
          // matching local interface, gets a Proxy.
          service = iface != null && iface instanceof ResultService ? (ResultService) iface : new Proxy(binder);
          break;
        }
        case 4:
          service = Proxy.DEFAULT_IMPL;
          break;
        default:
          return null;
      }
      return service;
    }

    public static ResultService asInterface(IBinder binder) {
      return (ResultService) asInterfaceDispatch(197487, binder);
    }

    public static ResultService getDefault() {
      return (ResultService) asInterfaceDispatch(232753);
    }

    @Override
    public IBinder asBinder() {
      return (IBinder) dispatchTransact(176817);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      return (Boolean) dispatchTransact(42323, code, data, reply, flags);
    }

    @Override
    public Object dispatch(int code, Object... args) {
      return dispatchTransact(code, args);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    public static class Proxy implements ResultService {
      /**
       * Fallback used when a transaction is not delivered. It starts as null until assigned.
       */
      public static ResultService DEFAULT_IMPL;
      /**
       * Binder to the receiving side. The Proxy sends every call through it.
       */
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      private Object dispatchProxy(int code, Object... args) {
        try {
          IBinder binder = null;
          switch (code % (0x5eca1f1a ^ Entropy.get())) {
            case 277: {
              int resultCode = (Integer) args[0];
              Bundle resultData = (Bundle) args[1];
              Parcel data = Parcel.obtain();
              short key = (short) (Entropy.get() ^ 0x3aa6);
              short step = (short) (Entropy.get() ^ 0x2419);
              int[] codePoints = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int index = 0;
              while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                int decoded = strategy.decode(ch);
                short[] keys = KeyTable.keys;
                codePoints[index] = strategy.encode((keys[index % keys.length] ^ key + key + index * step) + decoded);
                index++;
              }
              // This descriptor must equal the one the Stub enforces, or the receiving side
              // rejects the call.
              String descriptor = new String(codePoints, 0, index);
              try {
                data.writeInterfaceToken(descriptor);
                data.writeInt(resultCode);
                if (resultData != null) {
                  // The presence flag comes before the Bundle so the Stub knows whether to read
                  // one.
                  data.writeInt(1);
                  resultData.writeToParcel(data, 0);
                } else {
                  data.writeInt(0);
                }
                // Flag 1 is FLAG_ONEWAY, so there is no reply Parcel and the caller does not wait.
                // Only when transact returns false and a default is set is the call repeated on
                // DEFAULT_IMPL.
                if (remote.transact(1, data, null, 1) || Stub.getDefault() == null) {
                  break;
                }
                Stub.getDefault().notifyResult(resultCode, resultData);
              } finally {
                // The Parcel is recycled even if writing or the transaction throws.
                data.recycle();
              }
              break;
            }
            case 492:
              // asBinder returns the wrapped remote binder. The notifyResult case leaves binder
              // null, so that path returns null.
              binder = remote;
              break;
            default:
              return null;
          }
          return binder;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public void notifyResult(int resultCode, Bundle resultData) {
        dispatchProxy(164847, resultCode, resultData);
      }

      @Override
      public IBinder asBinder() {
        return (IBinder) dispatchProxy(113340);
      }

      @Override
      public Object dispatch(int code, Object... args) {
        return dispatchProxy(code, args);
      }

      // Rethrows checked exceptions without declaring them.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
}
