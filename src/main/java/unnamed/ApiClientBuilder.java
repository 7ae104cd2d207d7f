package unnamed;

import android.content.Context;
import android.os.Looper;

import app.loader.FastRandomSource;

public final class ApiClientBuilder extends up0.a {

  private Object dispatch(int selector, Object... inputs) {
    int index = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (index) {
      case 2: {
        Context context = (Context) inputs[0];
        Looper looper = (Looper) inputs[1];
        ev0 settings = (ev0) inputs[2];
        Object options = inputs[3];
        ConnectedCallback callback = (ConnectedCallback) inputs[4];
        ConnectionFailedListener listener = (ConnectionFailedListener) inputs[5];
        up0.d.c noOptions = (up0.d.c) options;
        return new ServiceClient(context, looper, settings, callback, listener);
      }
      default:
        return super.invoke(index, inputs);
    }
  }

  /**
   * Creates a new client.
   *
   * @param context The application context.
   * @param looper The looper to use.
   * @param settings The client settings.
   * @param options Options set by the user.
   * @param callback The callback to handle connection events.
   * @param listener The listener to handle failed connections.
   * @return the new client
   */
  @Override
  public final up0.f d(final Context context, final Looper looper, final ev0 settings, final Object options,
      final ConnectedCallback callback, final ConnectionFailedListener listener) {
    return (up0.f) dispatch(109824, context, looper, settings, options, callback, listener);
  }

  @Override
  public Object invoke(int i, Object... inputs) {
    return dispatch(i, inputs);
  }
}
