/*
 * Runs a Runnable on a view's next pre-draw pass and then unregisters itself. attach() checks both
 * arguments for null, then registers one object as both the pre-draw listener and the attach-state
 * listener. A view can get a different ViewTreeObserver when it is attached, so the stored
 * observer is refreshed from the view, and removal targets whichever observer is still alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

import java.util.Objects;

public final class PreDrawOnce implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    /**
     * Not final, because one selector branch replaces it with the view's current observer.
     */
    public ViewTreeObserver observer;
    public final View view;

    public PreDrawOnce(View view2, Runnable runnable) {
        this.view = view2;
        this.observer = view2.getViewTreeObserver();
        this.action = runnable;
    }

    public static Object attach(int i, Object... objArr) {
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 3:
                View view2 = (View) objArr[0];
                Runnable runnable = (Runnable) objArr[1];
                // Both null checks run before anything is registered, so a null argument leaves
                // the view untouched.
                Objects.requireNonNull(view2, ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x28e9)));
                short key = (short) (EntropyState.getCachedValue() ^ 0xffffa3da);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    decoded[count] = codec.encode(codec.decode(ch) - (key + key + key + count));
                    count++;
                }
                Objects.requireNonNull(runnable, new String(decoded, 0, count));
                PreDrawOnce listener = new PreDrawOnce(view2, runnable);
                view2.getViewTreeObserver().addOnPreDrawListener(listener);
                view2.addOnAttachStateChangeListener(listener);
                return listener;
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Removing from an observer that is no longer alive throws IllegalStateException,
                // so a dead stored observer is bypassed in favour of the view's current one.
                if (this.observer.isAlive()) {
                    this.observer.removeOnPreDrawListener(this);
                } else {
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                this.view.removeOnAttachStateChangeListener(this);
                break;
            case 1876:
                // Another action is dispatched before the Runnable runs, and TRUE is returned so
                // the pending frame still draws.
                dispatch(217091);
                this.action.run();
                result = Boolean.TRUE;
                break;
            case 1959:
                this.observer = ((View) objArr[0]).getViewTreeObserver();
                break;
            case 1960:
                View view = (View) objArr[0];
                dispatch(104715);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean onPreDraw() {
        return ((Boolean) dispatch(239398)).booleanValue();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatch(219049, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatch(167970, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
