/*
 * Adapts the AnalyticsEventSink interface to an AnalyticsCore. Logging, user-property and
 * default-parameter calls go straight to the core. The query methods pass through dispatchCall,
 * which reduces a code modulo a seed-derived key and then either calls a named core method or
 * forwards a fixed code to the core's own invoke. The bridge keeps no state beyond its delegate.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

import java.util.List;
import java.util.Map;

/** Forwards {@link AnalyticsEventSink} calls to an {@link AnalyticsCore}. */
public final class AnalyticsEventBridge implements AnalyticsEventSink {
  public final AnalyticsCore delegate;

  /**
   * A remainder with no case returns null, so a code that maps nowhere yields nothing instead of
   * failing.
   */
  private Object dispatchCall(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 654:
        String toolId = (String) os[0];
        delegate.invoke(20433, toolId);
        return null;
      case 855:
        return (String) delegate.invoke(214543);
      case 946:
        // The core's result is cast to Long and unboxed, so a null from the core would throw
        // NullPointerException here.
        return ((Long) delegate.invoke(240081)).longValue();
      case 1010:
        return (String) delegate.invoke(132814);
      case 1072:
        String origin = (String) os[0];
        String event = (String) os[1];

        return delegate.getConditionalUserProperties(origin, event);
      case 1385:
        return (String) delegate.invoke(194108);
      case 1537:
        String str = (String) os[0];

        // The Integer result is unboxed, so a null from the core throws here too.
        return ((Integer) delegate.invoke(137926, str)).intValue();
      case 1560:
        String origin2 = (String) os[0];
        String event2 = (String) os[1];
        // os[2] arrives autoboxed from the varargs call, and the cast unboxes it again.
        boolean hasPropertyFilter = (boolean) os[2];

        return delegate.getUserProperties(origin2, event2, hasPropertyFilter);
      case 1582:
        String adUnitId = (String) os[0];
        delegate.invoke(191552, adUnitId);
        return null;
      case 1679:
        return (String) delegate.invoke(132811);
    }
    return null;
  }

  public AnalyticsEventBridge(AnalyticsCore delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void logEvent(
      String origin, String name, Bundle bundle) {
    delegate.logEvent(origin, name, bundle);
  }

  @Override
  public final void setUserProperty(
      String origin, String name, Bundle bundle) {
    // The sink's setUserProperty maps onto the core's setUserPropertyInternal, not onto a method
    // of the same name.
    delegate.setUserPropertyInternal(origin, name, bundle);
  }

  @Override
  public final void setDefaultEventParameters(Bundle bundle) {
    delegate.setDefaultEventParameters(bundle);
  }

  @Override
  public final List<Bundle> getConditionalUserProperties(
      String origin, String event) {
    // The raw List from dispatchCall is returned as List<Bundle> without a check, so the element
    // type depends on what the core returns.
    return (List) dispatchCall(126218, origin, event);
  }

  @Override
  public final Map<String, Object> getUserProperties(
      String origin, String event, boolean hasPropertyFilter) {
    return (Map) dispatchCall(52640, origin, event, hasPropertyFilter);
  }

  @Override
  public final String getAppInstanceId() {
    // No arguments are passed, so the selected case must not read os.
    return (String) dispatchCall(137041);
  }

  @Override
  public Object invoke(int code, Object... os) {
    return dispatchCall(code, os);
  }
}
