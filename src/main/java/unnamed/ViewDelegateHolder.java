/*
 * Holds one shared ViewDelegateHolder whose AnimatedView delegate receives mode, size, layer,
 * visibility and bounds calls. Each instance method passes its arguments to dispatchImpl with a
 * fixed code, and the matching case forwards them to impl, while setImpl swaps the delegate.
 * initialize creates the shared instance at most once under the class lock. getInstance calls
 * initialize and then returns INSTANCE, so once the instance exists, the value and view passed to
 * later calls are ignored.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public class ViewDelegateHolder {

    /**
     * Starts as a ViewDelegateImpl built from the constructor's value and view, and setImpl
     * replaces it.
     */
    public AnimatedView impl;
    /**
     * Assigned lazily under the ViewDelegateHolder.class lock in dispatchStatic; null until then.
     */
    public static ViewDelegateHolder INSTANCE;

    public void setImpl(AnimatedView animatedView) {
        this.dispatchImpl(18812, animatedView);
    }

    public ViewDelegateHolder(int value, View view) {
        impl = new ViewDelegateImpl(value, view);
    }

    public static Object dispatchStatic(int code, Object... args) {
        ViewDelegateHolder holder = null;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 9:
                {
                    int value = (Integer) args[0];
                    View view = (View) args[1];
                    // The null check and the assignment share the class lock, so concurrent first
                    // calls build a single instance. The break leaves the switch with holder still
                    // null, so this case returns null.
                    synchronized (ViewDelegateHolder.class) {
                        if (INSTANCE == null) {
                            INSTANCE = new ViewDelegateHolder(value, view);
                        }
                        break;
                    }
                }
            case 10:
                // Creation runs first, so INSTANCE is set before it is read and returned.
                ViewDelegateHolder.initialize((Integer) args[0], (View) args[1]);
                holder = INSTANCE;
                break;
            default:
                return null;
        }
        return holder;
    }

    private Object dispatchImpl(int code, Object... args) {
        // Each matching case returns null after forwarding its arguments, and a code that selects
        // no case does nothing.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    int mode = (Integer) args[0];
                    this.impl.animate(mode);
                    break;
                }
            case 2:
                {
                    int width = (Integer) args[0];
                    int height = (Integer) args[1];
                    this.impl.animateWithOffset(width, height);
                    break;
                }
            case 3:
                {
                    int layer = (Integer) args[0];
                    this.impl.onStep(layer);
                    break;
                }
            case 4:
                // Stored as given. If null is stored, the forwarding cases throw
                // NullPointerException on their next call.
                this.impl = (AnimatedView) args[0];
                break;
            case 5:
                {
                    boolean visible = (Boolean) args[0];
                    this.impl.setEnabled(visible);
                    break;
                }
            case 6:
                {
                    View view = (View) args[0];
                    int x = (Integer) args[1];
                    int y = (Integer) args[2];
                    this.impl.onAnimate(view, x, y);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void initialize(int value, View view) {
        ViewDelegateHolder.dispatchStatic(192791, value, view);
    }

    public static ViewDelegateHolder getInstance(int value, View view) {
        return (ViewDelegateHolder) ViewDelegateHolder.dispatchStatic(178686, value, view);
    }

    public void setMode(int mode) {
        this.dispatchImpl(185730, mode);
    }

    public void setSize(int width, int height) {
        this.dispatchImpl(86989, width, height);
    }

    public void setLayer(int layer) {
        this.dispatchImpl(117553, layer);
    }

    public void setVisible(boolean visible) {
        this.dispatchImpl(16462, visible);
    }

    public void setBounds(View view, int x, int y) {
        this.dispatchImpl(115205, view, x, y);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }
}
