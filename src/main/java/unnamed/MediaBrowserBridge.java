/*
 * Exposes android.media.browse.MediaBrowser operations through static methods typed as Object, so
 * callers never name the platform classes. Each static method forwards to dispatch with a fixed
 * key, and the case that runs depends on that key modulo a value computed at runtime. Nested
 * wrappers adapt the platform ConnectionCallback and SubscriptionCallback to the ConnectionHandler
 * and SubscriptionHandler interfaces, and each routes its callbacks through its own keyed switch.
 * A usual order is to build a connection callback wrapper, create the browser with it, connect,
 * read the token or extras once connected, then disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import app.integrity.Entropy;

import java.util.List;

public class MediaBrowserBridge {
   // Routes a call by key; the modulus is computed at runtime.
   public static Object dispatch(int key, Object... args) {
      Object result;
      // The divisor is recomputed on every call, and a remainder that matches no case returns null
      // without reading args.
      switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
         // args[0] must be a MediaBrowser, or the cast throws ClassCastException.
         Object connectTarget = (Object)args[0];
         ((MediaBrowser)connectTarget).connect();
         result = null;
         break;
      case 2:
         Object context = (Object)args[0];
         ComponentName componentName = (ComponentName)args[1];
         Object callback = (Object)args[2];
         Bundle rootHints = (Bundle)args[3];
         // The callback must be a MediaBrowser.ConnectionCallback, such as the wrapper built in
         // case 3.
         result = new MediaBrowser((Context)context, componentName, (MediaBrowser.ConnectionCallback)callback, rootHints);
         break;
      case 3:
         ConnectionHandler connectionHandler = (ConnectionHandler)args[0];
         result = new MediaBrowserBridge.ConnectionCallbackWrapper(connectionHandler);
         break;
      case 4:
         SubscriptionHandler subscriptionHandler = (SubscriptionHandler)args[0];
         result = new MediaBrowserBridge.SubscriptionCallbackWrapper(subscriptionHandler);
         break;
      case 5:
         Object disconnectTarget = (Object)args[0];
         ((MediaBrowser)disconnectTarget).disconnect();
         result = null;
         break;
      case 6:
         Object extrasSource = (Object)args[0];
         // MediaBrowser throws IllegalStateException here if the browser is not connected, and the
         // same holds for the session token below.
         result = ((MediaBrowser)extrasSource).getExtras();
         break;
      case 7:
         Object tokenSource = (Object)args[0];
         result = ((MediaBrowser)tokenSource).getSessionToken();
         break;
      default:
         return null;
      }

      return result;
   }

   public static void connect2(Object browser) {
      // Starts the connection only; the outcome arrives later through the connection callback
      // given at creation.
      dispatch(119902, browser);
   }

   public static Object create(Context context, ComponentName componentName, Object callback, Bundle rootHints) {
      // Returns the new MediaBrowser as an Object, and it stays unconnected until connect2 is
      // called.
      return (Object)dispatch(129307, context, componentName, callback, rootHints);
   }

   public static Object newConnectionCallback(ConnectionHandler handler) {
      return (Object)dispatch(30566, handler);
   }

   public static Object newSubscriptionCallback(SubscriptionHandler handler) {
      return (Object)dispatch(77587, handler);
   }

   public static void disconnect2(Object browser) {
      dispatch(218648, browser);
   }

   public static Bundle getExtras2(Object browser) {
      return (Bundle)dispatch(28218, browser);
   }

   public static Object getSessionToken2(Object browser) {
      return (Object)dispatch(96398, browser);
   }

   /**
    * Receives connection events that ConnectionCallbackWrapper unwraps from the platform callback.
    */
   public interface ConnectionHandler {
      Object dispatch(int key, Object... args);

      void onConnected2();

      void onConnectionFailed2();

      void onConnectionSuspended2();
   }

   /**
    * Receives subscription results that SubscriptionCallbackWrapper unwraps from the platform
    * callback.
    */
   public interface SubscriptionHandler {
      Object dispatch(int key, Object... args);

      void onChildrenLoaded2(String parentId, List<?> children);

      void onError2(String parentId);
   }

   /**
    * Holds one handler and relays each platform connection event to the matching method ending in
    * 2.
    */
   public static class ConnectionCallbackWrapper<T extends MediaBrowserBridge.ConnectionHandler> extends MediaBrowser.ConnectionCallback {
      public final T callback;

      public ConnectionCallbackWrapper(T callback) {
         this.callback = callback;
      }

      // Routes a call by key; the modulus is computed at runtime.
      private Object dispatch(int key, Object... args) {
         // A remainder outside cases 2 to 4 leaves the handler untouched, so that event is
         // dropped.
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 2:
            MediaBrowserBridge.ConnectionHandler connectedHandler = (MediaBrowserBridge.ConnectionHandler)this.callback;
            connectedHandler.onConnected2();
            break;
         case 3:
            MediaBrowserBridge.ConnectionHandler failedHandler = (MediaBrowserBridge.ConnectionHandler)this.callback;
            failedHandler.onConnectionFailed2();
            break;
         case 4:
            MediaBrowserBridge.ConnectionHandler suspendedHandler = (MediaBrowserBridge.ConnectionHandler)this.callback;
            suspendedHandler.onConnectionSuspended2();
            break;
         default:
            return null;
         }

         return null;
      }

      @Override
      public void onConnected() {
         // Sends a fixed key into the switch, and the handler is called only if the runtime
         // remainder selects the connected case.
         this.dispatch(42320);
      }

      @Override
      public void onConnectionFailed() {
         this.dispatch(181030);
      }

      @Override
      public void onConnectionSuspended() {
         this.dispatch(84640);
      }

      /**
       * Gives other code access to the private switch, so a handler method can be triggered by
       * key.
       */
      public Object dispatchMessage(int key, Object... args) {
         return this.dispatch(key, args);
      }
   }

   /**
    * Reads fields of a MediaBrowser.MediaItem that callers hold only as an Object.
    */
   public static class MediaItemWrapper {
      // Routes a call by key; the modulus is computed at runtime.
      public static Object dispatch(int key, Object... args) {
         Object result;
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1:
            Object description = ((MediaBrowser.MediaItem)args[0]).getDescription();
            result = description;
            break;
         case 2:
            MediaBrowser.MediaItem item = (MediaBrowser.MediaItem)args[0];
            // The flags are boxed so they can travel through the Object return, and getFlags2
            // unboxes them.
            result = Integer.valueOf(item.getFlags());
            break;
         default:
            return null;
         }

         return result;
      }

      public static Object getDescription2(Object item) {
         return (Object)dispatch(213942, item);
      }

      public static int getFlags2(Object item) {
         // Unboxing throws NullPointerException when dispatch returns null, which happens if the
         // key matches no case.
         return ((Integer)dispatch(94042, item)).intValue();
      }
   }

   /**
    * Holds one handler and relays loaded children and errors for a parent id to it.
    */
   public static class SubscriptionCallbackWrapper<T extends MediaBrowserBridge.SubscriptionHandler> extends MediaBrowser.SubscriptionCallback {
      public final T callback;

      public SubscriptionCallbackWrapper(T callback) {
         this.callback = callback;
      }

      // Routes a call by key; the modulus is computed at runtime.
      private Object dispatch(int key, Object... args) {
         String parentId;
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 2:
            parentId = (String)args[0];
            // The raw List still holds the platform's MediaItem elements, and the handler sees
            // them as List<?>.
            List children = (List)args[1];
            MediaBrowserBridge.SubscriptionHandler loadedHandler = (MediaBrowserBridge.SubscriptionHandler)this.callback;
            loadedHandler.onChildrenLoaded2(parentId, children);
            break;
         case 3:
            parentId = (String)args[0];
            MediaBrowserBridge.SubscriptionHandler errorHandler = (MediaBrowserBridge.SubscriptionHandler)this.callback;
            errorHandler.onError2(parentId);
            break;
         default:
            return null;
         }

         return null;
      }

      @Override
      public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
         // Passes the parent id and children in the order the switch reads them as args[0] and
         // args[1].
         this.dispatch(173976, parentId, children);
      }

      @Override
      public void onError(String parentId) {
         this.dispatch(228050, parentId);
      }

      public Object dispatchMessage(int key, Object... args) {
         return this.dispatch(key, args);
      }
   }
}
