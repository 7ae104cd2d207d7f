package unnamed;

import app.integrity.Entropy;

/** Requests the cached app instance id into a {@link BundleFuture}, or delivers null. */
public final class ServiceCallbackStub extends MeasurementClient.BaseTask {
  public final MeasurementClient client;
  public final BundleFuture bundleFuture;

  public ServiceCallbackStub(MeasurementClient client, BundleFuture bundleFuture) {
    client.super();
    this.client = client;
    this.bundleFuture = bundleFuture;
  }

  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  private Object dispatch(int code, Object... args) {
    int reduced = code % (0x5eca1f1a ^ Entropy.value());
    switch (reduced) {
      case 1:
        MeasurementClient.getDelegate(client).getCachedAppInstanceId(bundleFuture);
        break;
      case 2:
        bundleFuture.deliver(null);
        break;
      default:
        return super.call(reduced, args);
    }
    return null;
  }

  @Override
  public final void runTask() {
    dispatch(157518);
  }

  @Override
  public final void runFallback() {
    dispatch(16459);
  }

  @Override
  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }
}
