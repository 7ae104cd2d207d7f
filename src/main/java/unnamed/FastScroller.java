/*
 * Draws a rounded index bar along the right edge of a list, shows a large popup with the section
 * under the finger, and jumps the list to that section while dragging. Touches drive a state
 * machine in state: 0 hidden, 1 fading in, 2 shown, 3 fading out. A main-thread handler steps
 * alpha by 20% every 10 ms and moves between these states. Drawing, hit testing and section lookup
 * all read bounds, which onSizeChanged sets, so a size must be known before the bar is drawn or
 * touched. Section labels come from the list adapter when it implements SectionIndexer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;

import com.cynelix.healowmom.R;

import app.integrity.Entropy;

/**
 * Section index bar for fast scrolling of a list view. A handler fades it in and out.
 */
public class FastScroller {
   public final Context context;
   public final ListView listView;
   public SectionIndexer sectionIndexer;
   /**
    * Fade state from 0 to 3. In 0 nothing is drawn and touches are ignored; 1 raises alpha, 2 is
    * fully shown, and 3 lowers alpha.
    */
   public int state;
   /**
    * Opacity factor from 0 to 1; the bar background uses up to 64 of 255 and the section labels up
    * to 255.
    */
   public float alpha;
   public String[] sections;
   public int width;
   public int height;
   /**
    * Index into sections shown in the popup, or -1 when no drag is active, in which case no popup
    * is drawn.
    */
   public int currentSection;
   /**
    * True between a press inside the bar and the next release.
    */
   public boolean dragging;
   public final float density;
   public final float scaledDensity;
   /**
    * Bound to the main looper so fade steps and list invalidation run on the UI thread; message 0
    * is the only one sent.
    */
   public final Handler animHandler;
   /**
    * Bar width, outer margin and popup padding are 20, 10 and 5 dp, converted with the display
    * density.
    */
   public final float barWidth;
   public final float margin;
   public final float padding;
   /**
    * Bar rectangle; it stays null until onSizeChanged runs.
    */
   public RectF bounds;
   /**
    * Static bridge that lets the anonymous handler read and write this instance's state, alpha and
    * list through codes.
    */
   public static Object dispatchAccessor(int code, Object... args) {
      Object result = null;
      switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 11:
            result = ((FastScroller)args[0]).state;
            break;
         case 12:
            result = ((FastScroller)args[0]).alpha;
            break;
         case 13:
            // Stores the new alpha and returns it.
            result = ((FastScroller)args[0]).alpha = (Float)args[1];
            break;
         case 14:
            ((FastScroller)args[0]).transitionTo((Integer)args[1]);
            break;
         case 15:
            result = ((FastScroller)args[0]).listView;
            break;
         default:
            return null;
      }
      return result;
   }

   // Runs the operation selected by the code.
   private Object dispatch(int code, Object... args) {
      Object result = null;
      switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1: {
            float x = (Float)args[0];
            float y = (Float)args[1];
            // The point counts as inside when it is at or right of the bar's left edge and within
            // its vertical span; x values in the right margin also count.
            RectF bounds = this.bounds;
            boolean inside;
            if (x >= bounds.left) {
               float top = bounds.top;
               inside = y >= top && y <= top + bounds.height();
            } else {
               inside = false;
            }
            result = inside;
            break;
         }
         case 2: {
            Canvas canvas = (Canvas)args[0];
            // Nothing is drawn in the hidden state.
            if (state == 0) {
               break;
            }
            Paint barPaint = new Paint();
            barPaint.setColor(ContextCompat.getColor(context, R.color.healow_mom_text_color));
            // Background opacity scales with alpha only up to 64, so a fully shown bar stays
            // translucent.
            barPaint.setAlpha((int) (alpha * 64.0F));
            barPaint.setAntiAlias(true);
            canvas.drawRoundRect(bounds, density * 5.0F, density * 5.0F, barPaint);
            if (sections != null && sections.length > 0) {
               // The popup appears only while a drag has selected a section.
               if (currentSection >= 0) {
                  Paint popupPaint = new Paint();
                  popupPaint.setColor(Color.BLACK);
                  popupPaint.setAlpha(96);
                  popupPaint.setAntiAlias(true);
                  popupPaint.setShadowLayer(3.0F, 0.0F, 0.0F, Color.argb(64, 0, 0, 0));
                  Paint textPaint = new Paint();
                  textPaint.setColor(Color.WHITE);
                  textPaint.setAntiAlias(true);
                  textPaint.setTextSize(scaledDensity * 50.0F);
                  float textWidth = textPaint.measureText(sections[currentSection]);
                  // The popup is a square whose side is the label's line height plus padding on
                  // both sides, centered in the view. The label is centered horizontally, and its
                  // baseline is set one padding plus the ascent below the top.
                  float popupSize = padding * 2.0F + textPaint.descent() - textPaint.ascent();
                  float popupLeft = (width - popupSize) / 2.0F;
                  float popupTop = (height - popupSize) / 2.0F;
                  RectF popupRect = new RectF(popupLeft, popupTop, popupLeft + popupSize, popupTop + popupSize);
                  canvas.drawRoundRect(popupRect, density * 5.0F, density * 5.0F, popupPaint);
                  canvas.drawText(sections[currentSection], popupRect.left + (popupSize - textWidth) / 2.0F - 1.0F,
                        popupRect.top + padding - textPaint.ascent() + 1.0F, textPaint);
               }

               Paint sectionPaint = new Paint();
               sectionPaint.setColor(Color.BLACK);
               sectionPaint.setAlpha((int) (alpha * 255.0F));
               sectionPaint.setAntiAlias(true);
               sectionPaint.setTextSize(scaledDensity * 12.0F);
               // Splits the bar height minus both margins evenly among the sections. Example: a
               // 500 px bar, 10 px margin and 25 sections give 19.2 px per label, each centered
               // vertically in its slice.
               float sectionHeight = (bounds.height() - margin * 2.0F) / sections.length;
               float textOffset = (sectionHeight - (sectionPaint.descent() - sectionPaint.ascent())) / 2.0F;

               for(int index = 0; index < sections.length; ++index) {
                  float left = (barWidth - sectionPaint.measureText(sections[index])) / 2.0F;
                  canvas.drawText(sections[index], bounds.left + left,
                        bounds.top + margin + index * sectionHeight + textOffset - sectionPaint.ascent(), sectionPaint);
               }
            }
            break;
         }
         case 3: {
            long delay = (Long)args[0];
            // Drops any pending step first so only one fade timer is queued; the target time is in
            // uptime, which sendEmptyMessageAtTime expects.
            animHandler.removeMessages(0);
            animHandler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delay);
            break;
         }
         case 4: {
            float y = (Float)args[0];
            int section = 0;
            // With no sections the result is 0.
            if (sections != null && sections.length != 0) {
               float top = bounds.top;
               // Touches above the top margin map to the first section and touches at or below the
               // bottom margin to the last. The rest divide by the slice height and truncate: with
               // 19.2 px slices, a point 40 px below the top margin gives 40 / 19.2 = 2.08,
               // section 2.
               if (!(y < margin + top)) {
                  if (y >= top + bounds.height() - margin) {
                     section = sections.length - 1;
                  } else {
                     section = (int)((y - bounds.top - margin) / ((bounds.height() - margin * 2.0F) / sections.length));
                  }
               }
            }
            result = section;
            break;
         }
         case 5: {
            int newWidth = (Integer)args[0];
            int newHeight = (Integer)args[1];
            width = newWidth;
            height = newHeight;
            // The bar sits at the right edge, inset by the margin on the right, top and bottom. At
            // density 2 and width 1080 its right edge is 1060 and its left 1020. The old size
            // arguments are ignored.
            float right = (float)newWidth - margin;
            bounds = new RectF(right - barWidth, margin, right, newHeight - margin);
            break;
         }
         case 6: {
            MotionEvent event = (MotionEvent)args[0];
            // Actions 0, 1 and 2 are MotionEvent down, up and move; any other action is left
            // unhandled.
            int action = event.getAction();
            boolean handled = false;
            if (action != 0) {
               if (action != 1) {
                  // A move while dragging is consumed even when it leaves the bar; the section and
                  // list position update only while the finger is inside.
                  if (action == 2 && dragging) {
                     if (isInside(event.getX(), event.getY())) {
                        int section = currentSection = getSectionForY(event.getY());
                        listView.setSelection(sectionIndexer.getPositionForSection(section));
                     }
                     handled = true;
                  }
               } else {
                  // Lifting the finger ends the drag and hides the popup; a fully shown bar then
                  // begins fading out.
                  if (dragging) {
                     dragging = false;
                     currentSection = -1;
                  }

                  if (state == 2) {
                     transitionTo(3);
                  }
               }
            } else if (state != 0 && isInside(event.getX(), event.getY())) {
               transitionTo(2);
               dragging = true;
               int section = currentSection = getSectionForY(event.getY());
               listView.setSelection(sectionIndexer.getPositionForSection(section));
               handled = true;
            }
            result = handled;
            break;
         }
         case 7: {
            Adapter adapter = (Adapter)args[0];
            // Adapters that do not implement SectionIndexer leave the indexer and labels
            // unchanged; the sections are cast to String[], so the indexer must return strings.
            if (adapter instanceof SectionIndexer) {
               sectionIndexer = (SectionIndexer)adapter;
               sections = (String[])sectionIndexer.getSections();
            }
            break;
         }
         case 8: {
            int newState = (Integer)args[0];
            // Values outside 0 to 3 are ignored. State 1 restarts the fade-in from alpha 0 with an
            // immediate step, 0 and 2 cancel pending steps, and 3 sets alpha to 1 and leaves any
            // pending step in place.
            if (newState >= 0 && newState <= 3) {
               state = newState;
               if (newState != 0) {
                  if (newState == 1) {
                     alpha = 0.0F;
                     scheduleAnimation(0L);
                     break;
                  }
                  if (newState != 2) {
                     if (newState == 3) {
                        alpha = 1.0F;
                     }
                     break;
                  }
               }
               animHandler.removeMessages(0);
            }
            break;
         }
         case 9: {
            // A hidden bar starts fading in; a bar in state 3 goes back to full alpha and stays in
            // state 3; states 1 and 2 are left as they are.
            int currentState = state;
            if (currentState == 0) {
               transitionTo(1);
            } else if (currentState == 3) {
               transitionTo(3);
            }
            break;
         }
         default:
            return null;
      }
      return result;
   }

  public static int getState(FastScroller scroller) {
      return (Integer)dispatchAccessor(49382, scroller);
   }

  public static float getAlpha(FastScroller scroller) {
      return (Float)dispatchAccessor(77595, scroller);
   }

  public static float setAlpha(FastScroller scroller, float value) {
      return (Float)dispatchAccessor(159881, scroller, value);
   }

  public static void setState(FastScroller scroller, int value) {
      dispatchAccessor(16471, scroller, value);
   }

  public static ListView getListView(FastScroller scroller) {
      return (ListView)dispatchAccessor(75247, scroller);
   }

  public FastScroller(Context context, ListView listView) {
      state = 0;
      currentSection = -1;
      dragging = false;
      sectionIndexer = null;
      sections = null;
      animHandler = new Handler(Looper.getMainLooper()) {
         // Steps the fade: fades in while visible, fades out while exiting.
         private Object dispatchMessage(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
               case 2:
                  super.handleMessage((Message)args[0]);
                  int currentState = FastScroller.getState(FastScroller.this);
                  // Fade-in step: alpha moves 20% of the way to 1 (0, 0.2, 0.36, 0.488, ...). Once
                  // it is above 0.9, after 11 steps, it snaps to 1 and the state becomes 2.
                  if (currentState != 1) {
                     if (currentState != 2) {
                        // Fade-out step: alpha loses 20% per step (1, 0.8, 0.64, ...). Below 0.1,
                        // after 11 steps, it becomes 0 and the bar is hidden.
                        if (currentState == 3) {
                           FastScroller.setAlpha(FastScroller.this, (float)((double)FastScroller.getAlpha(FastScroller.this) - FastScroller.getAlpha(FastScroller.this) * 0.2D));
                           if (FastScroller.getAlpha(FastScroller.this) < 0.1D) {
                              FastScroller.setAlpha(FastScroller.this, 0.0F);
                              FastScroller.setState(FastScroller.this, 0);
                           }
                           // The step that hides the bar still queues one more message, which
                           // finds state 0 and does nothing.
                           FastScroller.getListView(FastScroller.this).invalidate();
                           FastScroller.this.scheduleAnimation(10L);
                        }
                     } else {
                        // A message arriving in the shown state moves it to state 3.
                        FastScroller.setState(FastScroller.this, 3);
                     }
                  } else {
                     FastScroller.setAlpha(FastScroller.this, (float)((double)FastScroller.getAlpha(FastScroller.this) + (1.0F - FastScroller.getAlpha(FastScroller.this)) * 0.2D));
                     if (FastScroller.getAlpha(FastScroller.this) > 0.9D) {
                        FastScroller.setAlpha(FastScroller.this, 1.0F);
                        FastScroller.setState(FastScroller.this, 2);
                     }
                     FastScroller.getListView(FastScroller.this).invalidate();
                     FastScroller.this.scheduleAnimation(10L);
                  }

                  return null;
               default:
                  return null;
            }
         }

         @Override
         public void handleMessage(Message message) {
            this.dispatchMessage(96393, message);
         }

        public Object invoke(int code, Object... args) {
            return this.dispatchMessage(code, args);
         }
      };
      this.context = context;
      // Density converts the dp sizes below to pixels; scaledDensity also follows the user's font
      // scale and sizes the label text.
      density = context.getResources().getDisplayMetrics().density;
      scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
      this.listView = listView;
      // Reads section labels from the list's adapter at construction; a later adapter change needs
      // another setAdapter call.
      setAdapter(listView.getAdapter());
      barWidth = 20.0F * density;
      margin = 10.0F * density;
      padding = density * 5.0F;
   }

    public boolean isInside(float x, float y) {
      return (Boolean)this.dispatch(220995, x, y);
   }

   public void draw(Canvas canvas) {
      this.dispatch(70532, canvas);
   }

  public void scheduleAnimation (long delay) {
      this.dispatch(162222, delay);
   }

  public final int getSectionForY (float y) {
      return (Integer)this.dispatch(131660, y);
   }

  public void onSizeChanged (int w, int h, int oldw, int oldh) {
      this.dispatch(131661, w, h, oldw, oldh);
   }

  public boolean onTouchEvent (MotionEvent event) {
      return (Boolean)this.dispatch(230404, event);
   }

  public void setAdapter (Adapter adapter) {
      this.dispatch(35272, adapter);
   }

  public final void transitionTo (int newState) {
      this.dispatch(232757, newState);
   }

   public void reset() {
      this.dispatch(145771);
   }

   // Shows the bar: a hidden bar starts fading in.
   public void show() {
      this.dispatch(145771);
   }

   public Object invoke(int code, Object... args) {
      // Public entry for any operation code of this class.
      return this.dispatch(code, args);
   }
}
