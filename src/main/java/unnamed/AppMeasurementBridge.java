/*
 * Process-wide analytics listener that forwards filtered events and values to a measurement
 * client. getInstance creates the single instance lazily with double-checked locking on the
 * volatile field. It may subscribe to consent events first, and it also handles those events by
 * passing the enabled flag to the client. Every forwarding path first checks the origin with
 * EventFilter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.ReflectionUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppMeasurementBridge implements AnalyticsListener {
   /**
    * Written once under the class lock. It is volatile so the unlocked first check sees a fully
    * built instance.
    */
   public static volatile AnalyticsListener instance;
   public final EventTracker measurementClient;
   public final Map<String, ?> cache;

   public AppMeasurementBridge(EventTracker measurementClient) {
      Preconditions2.checkNotNull(measurementClient);
      this.measurementClient = measurementClient;
      cache = new ConcurrentHashMap<>();
   }

   private Object dispatchInternal(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      // Forwards origin, name and value to the client only when both EventFilter checks pass;
      // otherwise the value is dropped with no error.
      case 463: {
         String origin = (String)args[0];
         String name = (String)args[1];
         Object value = (Object)args[2];
         if ((Boolean)EventFilter.dispatch(17880, origin) && (Boolean)EventFilter.dispatch(28098, origin, name)) {
            measurementClient.invoke(45974, origin, name, value);
         }

         return null;
      }
      default:
         return null;
      }
   }

   public static Object getInstance(int code, Object... args) {
      AnalyticsListener result = null;
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2: {
         // Creates the singleton or returns the existing one. All arguments and the application
         // context must be non-null.
         ServiceFactory factory = (ServiceFactory)args[0];
         Context context = (Context)args[1];
         SubscriptionApi subscriptions = (SubscriptionApi)args[2];
         Preconditions2.checkNotNull(factory);
         Preconditions2.checkNotNull(context);
         Preconditions2.checkNotNull(subscriptions);
         Preconditions2.checkNotNull(context.getApplicationContext());
         // The second check under the lock stops two threads from both creating an instance.
         if (AppMeasurementBridge.instance == null) {
            synchronized(AppMeasurementBridge.class) {
               if (AppMeasurementBridge.instance == null) {
                  Bundle bundle = new Bundle(1);
                  // When the factory reports true, consent events are subscribed on the direct
                  // executor before the instance exists. The factory's second flag also goes into
                  // the bundle handed to AnalyticsCore.
                  if ((Boolean)factory.dispatch(176235)) {
                     subscriptions.subscribeOn(ConsentEvent.class, DirectExecutor3.INSTANCE, EventForwarder2.INSTANCE);
                     bundle.putBoolean(ReflectionUtils.decodeString("", (short)(EntropyState.getCachedValue() ^ 0xffffe97e)), (Boolean)factory.dispatch(155802));
                  }

                  AppMeasurementBridge.instance = new AppMeasurementBridge((EventTracker)AnalyticsCore.getInstance(context, null, null, null, bundle).dispatch(150701));
               }
            }
         }

         result = AppMeasurementBridge.instance;
         break;
      }
      case 3: {
         // Handles a consent event by passing the enabled flag to the existing client. If there is
         // no instance yet, checkNotNull fails. This path returns null.
         boolean enabled = ((ConsentEvent)((TypedHolder2)args[0]).getValue()).enabled;
         synchronized(AppMeasurementBridge.class) {
            ((AppMeasurementBridge)Preconditions2.checkNotNull(AppMeasurementBridge.instance)).measurementClient.invoke(107271, enabled);
            break;
         }
      }
      default:
         return null;
      }

      return result;
   }

   @Override
   public void onEvent(String origin, String name, Bundle params) {
      // A null bundle is replaced so the filters and sanitize always get one.
      if (params == null) {
         params = new Bundle();
      }

      if (!(Boolean)EventFilter.dispatch(17880, origin)) {
         return;
      }

      if (!EventFilter.isNameValid(name, params)) {
         return;
      }

      if (!EventFilter.isOriginAllowed(origin, name, params)) {
         return;
      }

      // Sanitizing runs only after all three checks pass and before logging, so the client gets
      // the adjusted bundle.
      EventFilter.sanitize(origin, name, params);
      measurementClient.logEvent(origin, name, params);
   }

   @Override
   public Object invoke(int code, Object... args) {
      return dispatchInternal(code, args);
   }
}
