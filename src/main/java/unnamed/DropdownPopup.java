/*
 * Wraps a PopupWindow that closes on a touch outside it and is configured from a content view and
 * an optional background. Work goes through handleState using a code reduced modulo a seed-derived
 * value. Separate branches store the background, set the content view, dismiss, or apply the full
 * setup. Setup needs contentView set beforehand and reads background at that moment, so a
 * background stored later applies only on the next setup.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public class DropdownPopup {

    public PopupWindow popup;
    public View contentView;
    public WindowManager windowManager;
    public Drawable background = null;
    public Context context;

    public DropdownPopup(final Context context) {
        super();
        this.context = context;

        this.popup = new PopupWindow(context);
        // An ACTION_OUTSIDE touch dismisses the popup and is consumed by returning true; any other
        // action returns false so the popup handles it normally.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            private Object handleTouch(int code, Object... args) {
                switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 1943: {
                        View v =  (View) args[0];
                        MotionEvent event = (MotionEvent) args[1];

                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            popup.dismiss();
                            return true;
                        }

                        return false;
                    }
                }

                return null;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (Boolean) handleTouch(247127, v, event);
            }

            public Object dispatch(int code, Object... args) {
                return handleTouch(code, args);
            }
        });

        this.windowManager = (WindowManager) context.getSystemService(ElfUtils.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x3db9)));
    }

    private Object handleState(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8:
                popup.dismiss();
                break;

            case 10:
                if (contentView == null) {
                    // Setup refuses to run without a content view, throwing before any popup
                    // setting is changed.
                    throw new IllegalStateException(ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff84ec)));
                }
                dispatch(9);
                if (background == null) {
                    // A placeholder BitmapDrawable is used when no background was stored, so the
                    // popup always has some background set.
                    popup.setBackgroundDrawable(new BitmapDrawable());
                } else {
                    popup.setBackgroundDrawable(background);
                } popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT); 

                popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT); 

                popup.setTouchable(true); 

                // Focusable plus outside-touchable lets touches beyond the popup reach the
                // interceptor as ACTION_OUTSIDE.
                popup.setFocusable(true); 

                popup.setOutsideTouchable(true); 
                popup.setContentView(contentView);break;

            case 11:
                this.background = (Drawable) args[0];
                break;

            case 12:
                // Applied at once; the setup branch sets the same view again.
                contentView = (View) args[0];
                popup.setContentView(contentView);
                break;
        }

        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleState(code, args);
    }
}
