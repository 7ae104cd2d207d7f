/*
 * Adapts a marker callback stub to an InfoWindowClickCallback: onResponse wraps the incoming
 * MarkerDelegate in a MarkerWrapper and hands it to the listener. A key whose remainder is not the
 * handled case falls through to the superclass dispatch.
 */
package unnamed;

import app.integrity.Entropy;

public final class ResultForwarder extends MarkerCallbackStub {
   public final MarkerProxy.InfoWindowClickCallback listener;

   /**
    * The proxy argument is accepted but not stored, and only the callback is kept.
    */
   public ResultForwarder(MarkerProxy proxy, MarkerProxy.InfoWindowClickCallback callback) {
      super();
      this.listener = callback;
   }

   // Routes a call by key; unknown keys go to the superclass.
   private Object dispatchResult(int key, Object... args) {
      int index = key % (0x5eca1f1a ^ Entropy.lazyHash());
      switch(index) {
      case 259:
         MarkerDelegate delegate = (MarkerDelegate)args[0];
         this.listener.onInfoWindowClick(new MarkerWrapper(delegate));
         return null;
      default:
         // The superclass receives the reduced remainder, not the original key.
         return super.dispatch(index, args);
      }
   }

   @Override
   public final void onResponse(MarkerDelegate delegate) {
      this.dispatchResult(84895, delegate);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.dispatchResult(key, args);
   }
}
