/*
 * Holds one API's sign-in state for a client connection manager: the account request, its scopes
 * and a connected flag that starts false. Its switch stores a non-null request and scopes and then
 * re-dispatches, calls the listener's getRemoteService only when the flag is set and a request is
 * stored, and routes a ConnectionResult either onto the manager's Handler as a
 * ConnectionFailureTask or straight to the API's ClientConnection. staticInvoke lets other classes
 * read the listener and API, set the flag, or re-dispatch.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import app.loader.CharShifter;
import app.loader.FastRandomSource;
import app.loader.TextDecoder;

import java.util.Map;
import java.util.Set;

public final class ConnectionCallbacks3 implements BaseClient.ConnectionResultCallback, ConnectionStateListener {
  public final ApiClient.Client listener;
  public final ApiKey<?> api;
  public final ClientConnectionManager apiClient;
  public AuthCodeRequest connectionState;
  public Set<Scope> scopes;
  public boolean connected;

  private Object dispatchInternal(int ordinal, Object... parameters) {
    switch (ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 432:
        {
          ConnectionResult connectionResult = (ConnectionResult) parameters[0];
          ((Handler) ClientConnectionManager.handlerStatic(94529, this.apiClient))
              .post(new ConnectionFailureTask(this, connectionResult));
          return null;
        }
      case 728:
        {
          ConnectionResult connectionResult = (ConnectionResult) parameters[0];
          // The manager's map is keyed by ApiKey; with no entry for this API the result is
          // dropped.
          ClientConnection<?> apiClientConnection =
              (ClientConnection) ((Map) ClientConnectionManager.handlerStatic(217112, this.apiClient))
                  .get(this.api);
          if (apiClientConnection != null) {
            apiClientConnection.dispatchCall(250298, connectionResult);
          }
          return null;
        }
      case 1:
        AuthCodeRequest connectionState = this.connectionState;
        // Nothing is sent until the flag is set and a request is stored; otherwise this branch
        // does nothing.
        if (this.connected && connectionState != null) {
          this.listener.getRemoteService(connectionState, this.scopes);
        }
        return null;
      case 646:
        {
          AuthCodeRequest accountHeading = (AuthCodeRequest) parameters[0];
          Set<Scope> guestProfile = (Set<Scope>) parameters[1];
          // A null account or scope set is logged at wtf level with a fresh Exception for its
          // stack trace, then reported as a failure with status code 4.
          if (accountHeading != null && guestProfile != null) {
            this.connectionState = accountHeading;
            this.scopes = guestProfile;
            dispatch(130255);
          } else {
            Exception exception = new Exception();
            Log.wtf(
                TextDecoder.decodeSingleKey("", (short) (FastRandomSource.key() ^ 0xffffd6ef)),
                CharShifter.unshift("", (short) (FastRandomSource.key() ^ 0xffffead0),
                    (short) (FastRandomSource.key() ^ 0xffff82d0)),
                exception);
            // onConnectionFailed goes back through dispatchInternal, so this failure takes the
            // same path as one reported from outside.
            onConnectionFailed(new ConnectionResult(4));
          }
          return null;
        }
      default:
        return null;
    }
  }

  public ConnectionCallbacks3(
      ClientConnectionManager apiClient,
      ApiClient.Client listener,
      ApiKey api) {
    this.apiClient = apiClient;
    // The state starts empty and disconnected, so no remote call can happen before both a
    // successful result and the flag are in place.
    this.connectionState = null;
    this.scopes = null;
    this.connected = false;
    this.listener = listener;
    this.api = api;
  }

  static public Object staticInvoke(int ordinal, Object... parameters) {
    switch(ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 3:
        return ((ConnectionCallbacks3) parameters[0]).listener;
      case 4:
        return ((ConnectionCallbacks3) parameters[0]).api;
      case 5:
        {
          ConnectionCallbacks3 callbacks = (ConnectionCallbacks3) parameters[0];
          // The flag is unboxed, but the state is always marked as connected.
          ((Boolean) parameters[1]).booleanValue();
          callbacks.connected = true;
          return null;
        }
      case 6:
        ((ConnectionCallbacks3) parameters[0]).dispatch(81729);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onSuccess(AuthCodeRequest signInAccount, Set<Scope> scopes) {
    dispatchInternal(3200, signInAccount, scopes);
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    dispatchInternal(248466, connectionResult);
  }

  @Override
  public Object dispatch(int ordinal, Object... parameters) {
    return dispatchInternal(ordinal, parameters);
  }
}
