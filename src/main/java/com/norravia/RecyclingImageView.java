/*
 * Keeps a display reference count on RecyclingBitmapDrawable instances shown by this ImageView.
 * Setting a drawable marks the new one in use and then marks the old one as no longer in use.
 * Detaching from the window clears the drawable, so its count drops. LayerDrawables are walked
 * layer by layer so each nested bitmap is counted. Instance and static calls both go through
 * switch-based dispatch methods that pick a case from an event code combined with DispatchKey.
 */
package com.norravia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.RecyclingBitmapDrawable;

import runtime.DispatchKey;

/**
 * 功能描述：用回收图像替代供内存管理的ImageView
 * Image View 从窗口分离时会移除包含的图片的引用。
 */
public class RecyclingImageView extends ImageView {

    private Object dispatchEvent(int eventCode, Object... obj) {
        // The case is chosen from the event code modulo a divisor built from DispatchKey; a code
        // that matches no case does nothing and returns null.
        switch ((eventCode % (0xD5431455 ^ DispatchKey.get()))) {
            case 5:
                Drawable drawable = (Drawable) obj[0];
                final Drawable previousDrawable = getDrawable();
                super.setImageDrawable(drawable);
                // The new drawable is marked in use before the previous one is released, so
                // setting the same drawable again raises its count and then lowers it, and the
                // count never dips in between.
                setDrawableInUse(drawable, true);
                setDrawableInUse(previousDrawable, false);
                break;
            case 4:
                // Clearing through setImageDrawable releases the current drawable's count before
                // the superclass finishes detaching.
                setImageDrawable(null);
                super.onDetachedFromWindow();
                break;
        }
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        dispatchEvent(130051);
    }

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        dispatchEvent(126170, drawable);
    }

    /**
     * 如果设置为 true，说明这个 drawable 是用于显示的。
     */

    public static Object dispatchDrawableInUse(int eventCode, Object... obj) {
        switch ((eventCode % (0xD5431455 ^ DispatchKey.get()))) {
            case 3:
                Drawable drawable = (Drawable) obj[0];
                boolean inUse = (boolean) obj[1];
                if (drawable instanceof RecyclingBitmapDrawable) {
                    // Update the display reference count of the drawable
                    final RecyclingBitmapDrawable recycleBitmapDrawable = (RecyclingBitmapDrawable) drawable;
                    // Locking on the drawable stops concurrent increments and decrements from
                    // losing updates; checkState runs after the lock is released.
                    synchronized (recycleBitmapDrawable) {
                        if (inUse) {
                            recycleBitmapDrawable.displayRefCount++;
                            recycleBitmapDrawable.hasBeenDisplayed = true;
                        } else {
                            recycleBitmapDrawable.displayRefCount--;
                        }
                    }
                    recycleBitmapDrawable.checkState();
                } else if (drawable instanceof LayerDrawable) {
                    final LayerDrawable layerDrawable = (LayerDrawable) drawable;

                    final int layerCount = layerDrawable.getNumberOfLayers();

                    // Each layer goes through setDrawableInUse, so a bitmap nested in a
                    // LayerDrawable changes by one count per layer it sits in; other drawable
                    // types are ignored.
                    for (int li = 0; li < layerCount; li++) {
                        setDrawableInUse(layerDrawable.getDrawable(li), inUse);
                    }
                }
                break;
        }
        return null;
    }

    public static void setDrawableInUse(Drawable drawable, boolean inUse) {
        dispatchDrawableInUse(44646, drawable, inUse);
    }

    /**
     * Public entry to the private dispatcher, passing the event code and arguments through
     * unchanged.
     */
    public Object dispatch(int eventCode, Object... obj) {
        return this.dispatchEvent(eventCode, obj);
    }
}
