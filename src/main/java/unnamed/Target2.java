/*
 * Callbacks interface for a load target: it reports its size through an EventSink, is told when a
 * load starts, succeeds, fails or is cleared, and holds the Glide Request that drives it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.Request;

public interface Target2<R> extends Callbacks {
   void getSize(EventSink sink);

   void onResourceReady(R resource, Transition<? super R> transition);

   void onLoadStarted(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   Request getRequest();

   void onLoadCleared(Drawable placeholder);

   void removeCallback(EventSink sink);

   void setRequest(Request request);

   @Override
   Object dispatch(int op, Object... args);
}
