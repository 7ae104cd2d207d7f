/*
 * A Binder that registers itself as its own IInterface under the descriptor given at construction,
 * so asBinder returns this object. Transactions with codes at or below 16777215 must carry the
 * interface token. Codes above that limit are offered to Binder's own handler first. Both paths
 * then route through dispatch(194105, …), and the base case there answers false, so unrecognised
 * transactions are reported as unhandled. Any Throwable raised inside handle is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.FastRandomSource;

public class RemoteInterfaceStub extends Binder
  implements IInterface
{
  public RemoteInterfaceStub(String descriptor)
  {
    // Binds the descriptor to this object, so queryLocalInterface with that descriptor returns it
    // within the same process.
    attachInterface(this, descriptor);
  }

  private Object handle(int code, Object... args)
  {
    try
    {
      Object result;
      switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
      {
      case 1:
        {
          // Default transaction handler; subclasses handle their own codes
          ((Integer) args[0]).intValue();
          Parcel data = (Parcel) args[1];
          Parcel reply = (Parcel) args[2];
          ((Integer) args[3]).intValue();
          result = false;
          break;
        }
      case 5:
        {
          int transactionCode = (Integer) args[0];
          Parcel data = (Parcel) args[1];
          Parcel reply = (Parcel) args[2];
          int flags = (Integer) args[3];
          boolean handled;
          // Codes above the user range go to the system handler first
          if (transactionCode > 16777215)
          {
            if (super.onTransact(transactionCode, data, reply, flags))
              handled = true;
            else
              handled = (Boolean) dispatch(194105, transactionCode, data, reply, flags);
          }
          else
          {
            // Throws SecurityException unless the caller wrote the matching descriptor with
            // writeInterfaceToken before its arguments.
            data.enforceInterface(getInterfaceDescriptor());
            handled = (Boolean) dispatch(194105, transactionCode, data, reply, flags);
          }
          result = handled;
          break;
        }
      case 565:
        result = this;
        break;
      default:
        return null;
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // The exception leaves unwrapped, with its original type. The throw keyword here only
      // satisfies the compiler, because sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final IBinder asBinder()
  {
    return (IBinder) handle(69523);
  }

  @Override
  public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags)
  {
    return (Boolean) handle(209433, transactionCode, data, reply, flags);
  }

  public Object dispatch(int code, Object... args)
  {
    return handle(code, args);
  }

  /**
   * The unchecked cast to T lets a checked exception escape without being declared. No
   * RuntimeException is ever actually returned.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
