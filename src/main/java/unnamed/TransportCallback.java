/*
 * A deferred task that captures an uploader, a backend response, the events, a transport event and
 * a number when constructed. When run, it hands them all to the uploader's dispatcher. Because the
 * values are final fields, the later call sees exactly what was captured.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

import app.loader.FastRandomSource;

public final class TransportCallback implements TaskRunner5.Task {
  public final Uploader uploader;

  public final BackendResponse response;

  public final Iterable events;

  public final TransportEvent transportEvent;

  public final int number;

  public TransportCallback(
      Uploader uploader,
      BackendResponse response,
      Iterable events,
      TransportEvent transportEvent,
      int number) {
    this.uploader = uploader;
    this.response = response;
    this.events = events;
    this.transportEvent = transportEvent;
    this.number = number;
  }

  // Routes an operation code to its handler; unknown codes yield null.
  private Object dispatch(int op, Object... args) {
    // The code is reduced modulo a seed-derived divisor before matching. Every path returns null,
    // including the one that calls the uploader.
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 342:
        // Passes the captured values in a fixed order: response, events, transport event, then
        // number.
        this.uploader.dispatch(
            135365, this.response, this.events, this.transportEvent, this.number);
        return null;
    }
    return null;
  }

  @Override
  public final Object call() {
    // Runs the captured upload step through the dispatcher. The task's result is always null.
    return (Object) dispatch(212324);
  }

  @Override
  public Object invoke(int op, Object... args) {
    return dispatch(op, args);
  }
}
