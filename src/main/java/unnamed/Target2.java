package unnamed;

import android.graphics.drawable.Drawable;

public interface Target2<R> extends Callbacks {
   void getSize(EventSink sink);

   void onResourceReady(R resource, Transition<? super R> transition);

   void onLoadStarted(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   Request2 getRequest();

   void onLoadCleared(Drawable placeholder);

   void removeCallback(EventSink sink);

   void setRequest(Request2 request);

   @Override
   Object dispatch(int op, Object... args);
}
