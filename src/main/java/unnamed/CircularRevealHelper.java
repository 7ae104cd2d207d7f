/*
 * Draws a view through a circular reveal mask, with the drawing method chosen by API_MODE. Below
 * API 18 it paints the view's cached bitmap inside a circle; from 18 to 20 it clips the canvas to
 * a circular Path; from 21 it draws the content directly. The host view implements
 * CircularRevealView and routes drawing, reveal info, scrim color and overlay drawable calls
 * through invoke, whose selector picks one operation. revealInfo, clipPath, the two paints and the
 * cache flags are shared across these operations. In mode 0 the circle is drawn only after the
 * bitmap cache has been built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealHelper {

   /**
    * 2 for API 21 and up, 1 for 18 to 20, 0 below 18; caching, clip updates and drawing all branch
    * on this value.
    */
   public static int API_MODE = Build.VERSION.SDK_INT >= 21?2:(Build.VERSION.SDK_INT >= 18?1:0);
   public final CircularRevealHelper.CircularRevealView callback;
   public final View view;
   public final Paint bitmapPaint;
   public final Paint scrimPaint;
   public final Path clipPath;
   public CircularRevealWidget.RevealInfo revealInfo;
   public Drawable overlayDrawable;
   /**
    * True only while the view is being drawn into the cache; the overlay and scrim checks return
    * false during that time.
    */
   public boolean buildingCache;
   /**
    * Set when building the bitmap shader finishes and cleared when the cache is destroyed; the
    * mode 0 reveal check requires it.
    */
   public boolean cacheReady;


   public CircularRevealHelper(CircularRevealHelper.CircularRevealView callback) {
      this.callback = callback;
      // The callback must itself be a View, or this cast throws ClassCastException.
      this.view = (View)callback;
      // Makes sure the view's draw pass runs, so the reveal can be painted in it.
      this.view.setWillNotDraw(false);
      this.clipPath = new Path();
      // Flag value 7 combines anti-alias, bitmap filtering and dithering, which smooths the edge
      // of the bitmap circle.
      this.bitmapPaint = new Paint(7);
      // The scrim paint is anti-aliased and starts fully transparent, so no scrim shows until a
      // color is set.
      this.scrimPaint = new Paint(1);
      this.scrimPaint.setColor(0);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   private Object dispatch(int selector, Object... args) {
      // The selector's remainder modulo a seed-derived value picks the operation; unknown
      // remainders return null.
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         // Only mode 0 needs a bitmap cache; the other modes skip this step.
         if(API_MODE == 0) {
            this.buildingCache = true;
            this.cacheReady = false;
            this.view.buildDrawingCache();
            Bitmap bitmap = this.view.getDrawingCache();
            // If the drawing cache is unavailable but the view has a size, the view is drawn into
            // a fresh ARGB_8888 bitmap instead; a zero-sized view gets no shader.
            if(bitmap == null && this.view.getWidth() != 0 && this.view.getHeight() != 0) {
               bitmap = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               this.view.draw(canvas);
            }

            if(bitmap != null) {
               // CLAMP repeats the edge pixels for any part of the circle that lies outside the
               // bitmap.
               this.bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }

            this.buildingCache = false;
            this.cacheReady = true;
         }
         break;
      case 2:
         if(API_MODE == 0) {
            this.cacheReady = false;
            this.view.destroyDrawingCache();
            this.bitmapPaint.setShader((Shader)null);
            this.view.invalidate();
         }
         break;
      case 3:
         Canvas canvas1 = (Canvas)args[0];
         // When this check is false, the content is drawn plainly with an optional full-view
         // scrim; otherwise the mode-specific drawing below is used.
         if(((Boolean)this.invoke(7676)).booleanValue()) {
            int canvasSaveCount;
            switch(API_MODE) {
            case 0:
               CircularRevealWidget.RevealInfo revealCircle = this.revealInfo;
               // Filling a circle with the bitmap shader shows only the part of the view inside
               // the circle.
               canvas1.drawCircle(revealCircle.centerX, revealCircle.centerY, revealCircle.radius, this.bitmapPaint);
               if(((Boolean)this.invoke(145594)).booleanValue()) {
                  CircularRevealWidget.RevealInfo revealCircle1 = this.revealInfo;
                  canvas1.drawCircle(revealCircle1.centerX, revealCircle1.centerY, revealCircle1.radius, this.scrimPaint);
               }
               break;
            case 1:
               // Saving before clipping and restoring to that count removes the circular clip once
               // the content and scrim are drawn.
               canvasSaveCount = canvas1.save();
               canvas1.clipPath(this.clipPath);
               this.callback.drawContent(canvas1);
               if(((Boolean)this.invoke(23002)).booleanValue()) {
                  canvas1.drawRect(0.0F, 0.0F, (float)this.view.getWidth(), (float)this.view.getHeight(), this.scrimPaint);
               }

               canvas1.restoreToCount(canvasSaveCount);
               break;
            case 2:
               this.callback.drawContent(canvas1);
               if(((Boolean)this.invoke(181350)).booleanValue()) {
                  canvas1.drawRect(0.0F, 0.0F, (float)this.view.getWidth(), (float)this.view.getHeight(), this.scrimPaint);
               }
               break;
            default:
               StringBuilder builder = new StringBuilder();
               short key = (short) (PcgRandom.next() ^ 0xffff8de3);
               short offset = (short) (PcgRandom.next() ^ 0xffff81ec);
               int[] codePoints = new int["".length()];
               CharStream stream = new CharStream("");
               int index = 0;
               while(stream.hasNext()) {
                  int ch = stream.next();
                  Codec codec = Codec.forChar(ch);
                  codePoints[index] = codec.encode(key + index + codec.decode(ch) - offset);
                  index++;
               }
               // An unrecognized API_MODE throws IllegalStateException, with the mode value at the
               // end of its message.
               throw new IllegalStateException(builder.append(new String(codePoints, 0, index)).append(API_MODE).toString());
            }
         } else {
            this.callback.drawContent(canvas1);
            if(((Boolean)this.invoke(125162)).booleanValue()) {
               canvas1.drawRect(0.0F, 0.0F, (float)this.view.getWidth(), (float)this.view.getHeight(), this.scrimPaint);
            }
         }

         this.invoke(81732, canvas1);
         break;
      case 4:
         Canvas canvas = (Canvas)args[0];
         if(((Boolean)this.invoke(99621)).booleanValue()) {
            Rect bounds = this.overlayDrawable.getBounds();
            // Centers the drawable on the reveal center. For example, a 40x40 drawable with center
            // (100, 60) is shifted by (80, 40), drawn, and shifted back so later drawing is not
            // offset.
            float translateX = this.revealInfo.centerX - (float)bounds.width() / 2.0F;
            float translateY = this.revealInfo.centerY - (float)bounds.height() / 2.0F;
            canvas.translate(translateX, translateY);
            this.overlayDrawable.draw(canvas);
            canvas.translate(-translateX, -translateY);
         }
         break;
      case 5:
         return this.overlayDrawable;
      case 6:
         return Integer.valueOf(this.scrimPaint.getColor());
      case 7:
         CircularRevealWidget.RevealInfo circle = (CircularRevealWidget.RevealInfo)args[0];
         float left = circle.centerX;
         float top = circle.centerY;
         float right = (float)this.view.getWidth();
         float bottom = (float)this.view.getHeight();
         // The reveal center and the view bounds (0, 0, width, height) are passed to
         // MathHelper.compute, whose result is returned as a Float.
         return ((Float)MathHelper.compute(148134, left, top, 0.0F, 0.0F, right, bottom)).floatValue();
      case 8:
         if(this.revealInfo == null) {
            return null;
         }

         // Returns a copy, so callers cannot change the stored reveal info; returns null when none
         // is set.
         CircularRevealWidget.RevealInfo revealInfo = new CircularRevealWidget.RevealInfo(this.revealInfo);
         // When the copy's own check is true, its radius is replaced with a value computed from
         // the copy by another operation.
         if(((Boolean)revealInfo.invoke(84283)).booleanValue()) {
            revealInfo.radius = (Float)this.invoke(17885, revealInfo);
         }

         return revealInfo;
      case 9:
         if(API_MODE == 1) {
            // rewind empties the path but keeps its storage; with no reveal info the path stays
            // empty.
            this.clipPath.rewind();
            CircularRevealWidget.RevealInfo circularRevealScrimColor = this.revealInfo;
            if(circularRevealScrimColor != null) {
               this.clipPath.addCircle(circularRevealScrimColor.centerX, circularRevealScrimColor.centerY, circularRevealScrimColor.radius, Path.Direction.CW);
            }
         }

         // Invalidates in every mode, so the next frame uses the new reveal.
         this.view.invalidate();
         break;
      case 10:
         return Boolean.valueOf(this.callback.isOpaque() && !((Boolean)this.invoke(194118)).booleanValue());
      case 11:
         this.overlayDrawable = (Drawable)args[0];
         this.view.invalidate();
         break;
      case 12:
         int circularRevealScrimColor1 = ((Integer)args[0]).intValue();
         this.scrimPaint.setColor(circularRevealScrimColor1);
         this.view.invalidate();
         break;
      case 13:
         CircularRevealWidget.RevealInfo newRevealInfo = (CircularRevealWidget.RevealInfo)args[0];
         // Null clears the reveal. Otherwise the first value is copied into a new RevealInfo, and
         // later values are passed to the existing instance.
         if(newRevealInfo == null) {
            this.revealInfo = null;
         } else {
            if(this.revealInfo == null) {
               this.revealInfo = new CircularRevealWidget.RevealInfo(newRevealInfo);
            } else {
               this.revealInfo.invoke(33205, newRevealInfo);
            }

            // MathHelper.compute receives the new radius, a value computed from the new info and a
            // tolerance of 1.0E-4; when it returns true, the stored radius becomes
            // Float.MAX_VALUE.
            if(((Boolean)MathHelper.compute(140473, newRevealInfo.radius, ((Float)this.invoke(127707, newRevealInfo)).floatValue(), 1.0E-4F)).booleanValue()) {
               this.revealInfo.radius = Float.MAX_VALUE;
            }
         }

         this.invoke(79183);
         break;
      case 14:
         boolean hasRevealInfo;
         boolean shouldUseUnbounded;
         boolean isTransparent;
         CircularRevealWidget.RevealInfo revealInfo1 = this.revealInfo;
         // True when no reveal info is set or when the reveal info's own check returns true.
         hasRevealInfo = revealInfo1 == null || ((Boolean)revealInfo1.invoke(61297)).booleanValue();
         if(API_MODE == 0) {
            // In mode 0 the result is true only when reveal info is present, its check is false
            // and the bitmap cache is ready; the other modes ignore the cache.
            isTransparent = hasRevealInfo || !this.cacheReady;
            shouldUseUnbounded = !isTransparent;
         } else {
            shouldUseUnbounded = !hasRevealInfo;
         }

         return Boolean.valueOf(shouldUseUnbounded);
      case 15:
         // The overlay is drawn only when both a drawable and reveal info are present and no cache
         // build is running.
         return Boolean.valueOf(!this.buildingCache && this.overlayDrawable != null && this.revealInfo != null);
      case 16:
         // The scrim is drawn only when its color has nonzero alpha and no cache build is running.
         return Boolean.valueOf(!this.buildingCache && Color.alpha(this.scrimPaint.getColor()) != 0);
      default:
         return null;
      }
      return null;
   }

   public static interface CircularRevealView {

      /**
       * Draws the host's own content, without the reveal, onto the given canvas.
       */
      void drawContent(Canvas canvas);

      /**
       * Reports whether the host's content is opaque; one operation combines it with the reveal
       * state.
       */
      boolean isOpaque();

      Object invoke(int selector, Object... args);
   }
}
