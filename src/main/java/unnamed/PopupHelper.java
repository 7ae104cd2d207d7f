/*
 * Wraps a PopupWindow that closes itself when the user touches outside it. The constructor
 * installs the touch interceptor and looks up a WindowManager under a decoded service name.
 * Callers set the content view and, if they want, a background before calling show. show requires
 * a content view and applies the background, wrap-content size and touch flags each time it runs.
 * invoke exposes the same operations by integer id, and its case 10 repeats the body of show
 * inline.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;

public class PopupHelper {

    public Context context;
    public PopupWindow popupWindow;
    public WindowManager windowManager;
    public View anchorView;
    public Drawable background = null;

    public PopupHelper(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        // Touches outside the window are consumed and close the popup. Returning false for every
        // other event lets the PopupWindow handle them normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }

            // Remainder 1774 of the Entropy-derived modulus forwards to onTouch with args[0] and
            // args[1]; any other id returns null.
            public Object invoke(int methodId, Object... args) {
                if (methodId % (0x5eca1f1a ^ Entropy.current()) == 1774) {
                    return onTouch((View) args[0], (MotionEvent) args[1]);
                }
                return null;
            }
        });
        // 解码系统服务名
        short key = (short) (PcgRandom.current() ^ 0x37fe);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.KEYS;
            // Because + binds tighter than ^, this computes keys[index % keys.length] ^ (2*key +
            // index) and then adds the character value. The key table is reused cyclically once
            // index passes its length.
            codes[index] = strategy.fromValue((keys[index % keys.length] ^ key + key + index) + value);
            index++;
        }
        windowManager = (WindowManager) this.context.getSystemService(new String(codes, 0, index));
    }

    // 空实现的接口
    public void hide(){};

    /**
     * show fails fast with IllegalStateException when no content view was set. It then calls hide,
     * which does nothing, and reconfigures the window.
     */
    public void show(){

        if(anchorView == null) {
            throw new IllegalStateException(ByteHelper.decode("", (short) (Entropy.current() ^ 0x190b)));
        }
        hide();

        // When no background was supplied, an empty BitmapDrawable is set instead, so the window
        // always has some background drawable.
        if(background == null) {
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            popupWindow.setBackgroundDrawable(background);
        }
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Outside touches are enabled so that the interceptor installed in the constructor
        // receives ACTION_OUTSIDE.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(anchorView);

    };

    public void dismiss(){
        popupWindow.dismiss();
    };
    /**
     * The drawable is only stored here; it takes effect on the next show.
     */
    public void setBackground(Drawable drawable){
        background = drawable;
    };

    public void setContentView(View anchorView){
        this.anchorView = anchorView;
        popupWindow.setContentView(anchorView);
    };

    public Object invoke(int methodId, Object... args) {
        Object result = null;
        // The remainder selects the operation: 8 dismisses, 9 calls hide, 10 performs the same
        // configuration as show, 11 stores args[0] as the background, and 12 sets args[0] as the
        // content view.
        switch (methodId % (0x5eca1f1a ^ Entropy.current())) {
            case 8:
                popupWindow.dismiss();
                break;
            case 9:
                this.hide();
                break;

            case 10:
                if(anchorView == null) {
                    throw new IllegalStateException(ByteHelper.decode("", (short) (Entropy.current() ^ 0x190b)));
                }
                hide();
                if(background == null) {
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                } else {
                    popupWindow.setBackgroundDrawable(background);
                }
                popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setContentView(anchorView);
                break;
            case 11:
                background = (Drawable) args[0];
                break;
            case 12:
                anchorView = (View) args[0];
                popupWindow.setContentView(anchorView);
                break;

        }
        // result is never assigned, so every branch returns null.
        return result;

    }

}
