/*
 * Connects to a remote service through the StateSaverHolder base, passing 93 and the two listeners
 * to its constructor. It overrides the service descriptor, the start-service action, the minimum
 * APK version and the binder-to-interface conversion. All of them go through one switch on a code
 * reduced modulo a runtime key, and codes it does not handle go to the base's dispatch. The
 * strings come from keyed decoders at run time.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyBias;
import integrity.KeyMask;
import integrity.KeyOffset;
import integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.NameDecoder;

public final class ServiceClient extends StateSaverHolder {

  public ServiceClient(Context context, Looper looper,
                       SaveListener connectedListener, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, 93, connectedListener, connectionFailedListener, null);
  }

  // Every public method routes here with a code reduced by the runtime key.
  private Object dispatchService(int code, Object... args) {
    Object result = null;
    int index = code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());


    switch (index) {
      default:
        // The already reduced index is handed to the base class.
        return super.dispatch(index, args);
      case 22: {
        IBinder service = ((IBinder) args[0]);
        // A null binder yields null.
        if (service == null) {
          return null;
        }
        // A binder whose local interface is a MeasurementService is used directly; anything else
        // is wrapped in a ServiceProxy over the binder.
        IInterface iface = service.queryLocalInterface(
                NameDecoder.decode("", (short) (KeyBias.value() ^ 0x3dd), (short) (KeyBias.value() ^ 0x4eb1)));
        result =
                iface instanceof MeasurementService ? (MeasurementService) iface : new ServiceProxy(
                        service);
        break;
      }
      case 23: {
        result = LabelDecoder.decode("", (short) (KeyOffset.value() ^ 0xffff83e9));


        break;
      }
      case 18: {
        String x = ("");
        short y = (short) (KeyMask.value() ^ 0x377c);
        short z = (short) (KeyMask.value() ^ 0x5abc);

        // Decodes each code point with a position-dependent key.
        int[] result1 = new int[x.length()];
        CharCursor cursor = new CharCursor(x);
        int i = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
          int decoded = strategy.decode(codePoint);
          // Because + binds tighter than ^, the mask is (y + i*z) XOR a table entry, and the table
          // index wraps at the table's length.
          int mask = y + (i * z) ^ KeyTable.nasib[i % KeyTable.nasib.length];
          result1[i] = strategy.encode(decoded - mask);
          i++;
        }
        // i counts the decoded values, so it is exactly the length of the built string.
        result = new String(result1, 0, i);


        return result;
      }
      case 1275: {
        result = 12451000;
        break;
      }
    }
    return result;
  }

  @Override
  public final String getServiceDescriptor() {
    return (String) dispatchService(89356);
  }

  @Override
  public final IInterface asInterface(IBinder service) {
    return (IInterface) dispatchService(32936, service);
  }

  @Override
  public final int getMinApkVersion() {
    return (Integer) dispatchService(15381);
  }

  @Override
  public final String getStartServiceAction() {
    return (String) dispatchService(206911);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchService(code, args);
  }
}
