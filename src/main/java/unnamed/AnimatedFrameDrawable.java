/*
 * Draws an animated image whose frames come from a FrameLoader held in a shared DrawableState. One
 * case records a start request and starts only while visible, and another clears the request and
 * stops. The inner start subscribes to the loader and the inner stop unsubscribes. Each frame
 * callback invalidates the drawable, counts a loop when the last frame is current, and stops when
 * maxLoopCount is reached or no owner callback remains. Drawing scales the current frame into a
 * cached destination rect, recomputed only after a bounds change, and does nothing once recycled.
 * Each public member reaches its case through dispatch with an opcode reduced modulo a run-time
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import java.nio.ByteBuffer;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import integrity.ShortKeyDecoder;
import app.integrity.TwisterRandom;

public class AnimatedFrameDrawable extends Drawable implements FrameLoader.FrameReadyListener, Animatable {
   /**
    * Shared with every drawable created from it, so all of them use one FrameLoader.
    */
   public final DrawableState state;
   /**
    * True while subscribed to the loader; it guards against subscribing twice.
    */
   public boolean started;
   /**
    * Remembers a start request so the drawable resumes when it becomes visible again.
    */
   public boolean startRequested;
   public boolean visible = true;
   public int loopCount;
   /**
    * -1 means no limit; otherwise the animation stops once loopCount reaches this value.
    */
   public int maxLoopCount = -1;
   public boolean recycled;
   public Paint paint;
   /**
    * Created lazily and reused, and refitted to the bounds only while boundsChanged is set.
    */
   public Rect destRect;
   public boolean boundsChanged;

   public AnimatedFrameDrawable(
         Context context,
         FrameSource gifFrameData,
         Transformation2<Bitmap> frameTransformation,
         int width,
         int height,
         Bitmap firstFrame) {
      // Wraps a new FrameLoader, built from the context's ImageLoader and the given source, size,
      // transformation and first frame, in a fresh state.
      this(
            new DrawableState(new FrameLoader(ImageLoader.get(context), gifFrameData, width, height, frameTransformation, firstFrame)));
   }

   public AnimatedFrameDrawable(DrawableState state) {
      this.state = Preconditions4.requireNonNull(state);
   }

   public final void startAnimation() {
      dispatch(110509);
   }

   public final void stopAnimation() {
      dispatch(49384);
   }

   // Each member routes here with its own opcode.
   @Override
   public Object dispatch(int opcode, Object... args) {
      // Same run-time divisor as the other dispatchers, so an opcode that matches no case returns
      // null.
      switch(opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
         case 1:
            Drawable.Callback callback;
            // Follows nested Drawable callbacks up to the first one that is not a Drawable, or
            // null.
            for(callback = this.getCallback(); callback instanceof Drawable; callback = ((Drawable)callback).getCallback()) {
               ;
            }

            return callback;
         case 2:
            return this.state.frameLoader.getCallback();
         case 3:
            return this.destRect == null ? (this.destRect = new Rect()) : this.destRect;
         case 4:
            return this.state.frameLoader.getFirstFrame();
         case 5:
            return this.state.frameLoader.getFrameCount();
         case 6:
            return this.state.frameLoader.getDestRect();
         case 7:
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths frames when they are scaled into
            // destRect.
            return this.paint == null ? (this.paint = new Paint(2)) : this.paint;
         case 8:
            return this.state.frameLoader.getCurrentFrameIndex();
         case 9:
            // Marks the drawable recycled before clearing the loader, so later draws return early
            // and later starts fail the argument check.
            this.recycled = true;
            this.state.frameLoader.clear();
            return null;
         case 10:
            this.loopCount = 0;
            return null;
         case 11:
            Transformation2 transformation = (Transformation2)args[0];
            Bitmap bitmap = (Bitmap)args[1];
            this.state.frameLoader.setFrame(transformation, bitmap);
            return null;
         case 12:
            // Starting after recycle fails this check.
            boolean notRecycled = !this.recycled;
            short key = (short)(SeedSource.getSeed() ^ 0xFFFFDE6C);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(ch);
               codes[count] = strategy.encode((key ^ count) + strategy.decode(ch));
               count++;
            }
            Preconditions4.checkArgument(notRecycled, new String(codes, 0, count));
            // A single-frame image is only redrawn and never subscribed; with more frames it
            // subscribes once, because started blocks a second subscription.
            if (this.state.frameLoader.getFrameCount() == 1) {
               this.invalidateSelf();
            } else if (!this.started) {
               this.started = true;
               this.state.frameLoader.subscribe(this);
               this.invalidateSelf();
            }

            return null;
         case 13:
            this.started = false;
            this.state.frameLoader.unsubscribe(this);
            return null;
         case 16:
            Canvas canvas = (Canvas)args[0];
            if (this.recycled) {
               return null;
            }

            // Gravity 119 is Gravity.FILL, which stretches the intrinsic size across the bounds
            // into destRect; the flag is cleared so later draws skip the refit.
            if (this.boundsChanged) {
               Gravity.apply(119, this.getIntrinsicWidth(), this.getIntrinsicHeight(), this.getBounds(), this.getDestRect());
               this.boundsChanged = false;
            }

            // A null source rect draws the whole frame into the destination rect.
            canvas.drawBitmap(this.state.frameLoader.getFrameBuffer(), (Rect)null, this.getDestRect(), this.getPaint());
            return null;
         case 17:
            return this.state;
         case 18:
            return this.state.frameLoader.getSampleSize();
         case 19:
            return this.state.frameLoader.getLoopCount();
         case 20:
            // -2 is PixelFormat.TRANSLUCENT.
            return -2;
         case 21:
            super.onBoundsChange((Rect)args[0]);
            // Only sets the flag; the refit happens lazily in the next draw.
            this.boundsChanged = true;
            return null;
         case 22:
            int alpha = (Integer)args[0];
            this.getPaint().setAlpha(alpha);
            return null;
         case 23:
            ColorFilter colorFilter = (ColorFilter)args[0];
            this.getPaint().setColorFilter(colorFilter);
            return null;
         case 24:
            boolean newVisible = (Boolean)args[0];
            boolean restart = (Boolean)args[1];
            Preconditions4.checkArgument(!this.recycled, ShortKeyDecoder.decode("",
                  (short)(TwisterRandom.getSeed() ^ 0x13A6), (short)(TwisterRandom.getSeed() ^ 0x20F3)));
            this.visible = newVisible;
            // Hiding always stops; showing restarts only if a start was requested earlier.
            if (!newVisible) {
               this.stopAnimation();
            } else if (this.startRequested) {
               this.startAnimation();
            }

            return super.setVisible(newVisible, restart);
         case 358:
            // With no owner callback nothing can receive the invalidation, so the animation stops
            // itself.
            if (this.getOwnerCallback() == null) {
               this.stop();
               this.invalidateSelf();
            } else {
               this.invalidateSelf();
               // A loop is counted when the callback arrives on the last frame; with 10 frames,
               // index 9 increments loopCount.
               if (this.getCurrentFrameIndex() == this.getFrameCount() - 1) {
                  ++this.loopCount;
               }

               // With maxLoopCount 3, the callback that makes loopCount 3 stops the animation.
               if (this.maxLoopCount != -1 && this.loopCount >= this.maxLoopCount) {
                  this.stop();
               }
            }

            return null;
         case 1360:
            return this.started;
         case 2121:
            // The request is recorded before the visibility test, so a hidden drawable still
            // starts once it is shown.
            this.startRequested = true;
            this.markStartRequested();
            if (this.visible) {
               this.startAnimation();
            }

            return null;
         case 2133:
            this.startRequested = false;
            this.stopAnimation();
            return null;
         default:
            return null;
      }
   }

   /**
    * Holds only the loader, so each drawable made from this state shares its frames and playback
    * position.
    */
   public static final class DrawableState extends ConstantState {
      public final FrameLoader frameLoader;

      public DrawableState(FrameLoader frameLoader) {
         this.frameLoader = frameLoader;
      }

      public Object dispatch(int opcode, Object... args) {
         switch(opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 2:
               // Reports no configuration-dependent state.
               return 0;
            case 3:
               return new AnimatedFrameDrawable(this);
            case 4:
               // The Resources argument is ignored, and the result is the same as the no-argument
               // newDrawable.
               Resources resources = (Resources)args[0];
               return this.newDrawable();
            default:
               return null;
         }
      }

      @Override
      public int getChangingConfigurations() {
         return (Integer)dispatch(96393);
      }

      @Override
      public Drawable newDrawable() {
         return (Drawable)dispatch(126957);
      }

      @Override
      public Drawable newDrawable(Resources resources) {
         return (Drawable)dispatch(162223, resources);
      }
   }

   @Override
   public void onFrameAvailable() {
      dispatch(143769);
   }

   public final Callback getOwnerCallback() {
      return (Callback)dispatch(61127);
   }

   public ByteBuffer getFrameBuffer() {
      return (ByteBuffer)dispatch(65830);
   }

   public final Rect getDestRect() {
      return (Rect)dispatch(68182);
   }

   @Override
   public void draw(Canvas canvas) {
      dispatch(49387, canvas);
   }

   public Bitmap getFirstFrame() {
      return (Bitmap)dispatch(32918);
   }

   public int getFrameCount() {
      return (Integer)dispatch(68184);
   }

   public int getCurrentFrameIndex() {
      return (Integer)dispatch(56430);
   }

   @Override
   public ConstantState getConstantState() {
      return (ConstantState)dispatch(70547);
   }

   @Override
   public int getIntrinsicHeight() {
      return (Integer)dispatch(35283);
   }

   @Override
   public int getIntrinsicWidth() {
      return (Integer)dispatch(225715);
   }

   @Override
   public int getOpacity() {
      return (Integer)dispatch(185749);
   }

   public final Paint getPaint() {
      return (Paint)dispatch(225703);
   }

   public int getSampleSize() {
      return (Integer)dispatch(35273);
   }

   @Override
   public boolean isRunning() {
      return (Boolean)dispatch(64837);
   }

   public void recycle() {
      dispatch(16466);
   }

   public final void markStartRequested() {
      dispatch(197494);
   }

   public void updateFrame(Transformation2<Bitmap> transformation, Bitmap bitmap) {
      dispatch(199846, transformation, bitmap);
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      dispatch(206909, bounds);
   }

   @Override
   public void setAlpha(int alpha) {
      dispatch(112870, alpha);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      dispatch(9427, colorFilter);
   }

   @Override
   public boolean setVisible(boolean visible, boolean restart) {
      return (Boolean)dispatch(61150, visible, restart);
   }

   @Override
   public void start() {
      dispatch(204307);
   }

   @Override
   public void stop() {
      dispatch(65610);
   }
}
