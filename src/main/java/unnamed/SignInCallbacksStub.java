/*
 * Turns incoming sign-in callback transactions into calls on the abstract SignInCallbacks methods.
 * handleTransaction boxes its four arguments and sends them through handleCall, where a selector
 * derived from the code modulo a DispatchKey-based value picks the unmarshalling branch, while
 * other selectors go to RemoteServiceStub.invoke. In that branch each recognized transaction code
 * reads its Parcelable arguments, calls one callback, writes a no-exception reply and reports
 * true. Code 5 and unknown codes report false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

import integrity.DispatchKey;
import app.integrity.SeedStore;
import app.integrity.Utils;

public abstract class SignInCallbacksStub extends RemoteServiceStub
    implements SignInCallbacks {

  public SignInCallbacksStub() {
    super(Utils.decodeWithKey("",(short)(SeedStore.nextInt()^ 30933)));

  }


  private Object handleCall(final int code, final java.lang.Object... args) {
    int selector = code % (0x5eca1f1a ^ DispatchKey.value());
    switch (selector) {
      case 4:
        int transactionCode = ((Integer) args[0]).intValue();
        Parcel parcel = (Parcel) args[1];
        Parcel reply = (Parcel) args[2];
        ((Integer) args[3]).intValue();
        boolean handled = false;
        // Java evaluates call arguments left to right, so the readParcelable calls for one code
        // run in the written order, which must match the order in which the sender wrote the
        // values.
        swtch: switch (transactionCode) {
          case 3:
            onConnectionResult((ConnectionResult) ParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR), (zaa) ParcelHelper.readParcelable(parcel, zaa.CREATOR));
            // The no-exception marker is written only after the callback returns, so an exception
            // thrown by the callback skips it.
            reply.writeNoException();
            handled = true;
            break swtch;
          case 4:
            onStatusReceived((Status) ParcelHelper.readParcelable(parcel, Status.CREATOR));
            reply.writeNoException();
            handled = true;
            break swtch;
          // Code 5 is recognized but reads nothing and leaves handled false, so the caller treats
          // it like an unknown code.
          case 5:
            break swtch;
          case 6:
            onStatusUpdated((Status) ParcelHelper.readParcelable(parcel, Status.CREATOR));
            reply.writeNoException();
            handled = true;
            break swtch;
          case 7:
            onSignInAccountResult((Status) ParcelHelper.readParcelable(parcel, Status.CREATOR), (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR));
            reply.writeNoException();
            handled = true;
            break swtch;
          case 8:
            onSignInResponse((zaj) ParcelHelper.readParcelable(parcel, zaj.CREATOR));
            reply.writeNoException();
            handled = true;
            break swtch;
        }
        return handled;
    }
    return super.invoke(selector, args);
  }

  @Override
  public boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
    return (Boolean) handleCall(42322, (Object) code, (Object) data, (Object) reply, (Object) flags);
  }

  @Override
  public java.lang.Object invoke(int p1, Object... p2) {
    return handleCall(p1, p2);
  }

}
