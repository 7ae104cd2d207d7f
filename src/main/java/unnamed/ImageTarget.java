/*
 * Adapts a Glide CustomTarget so subclasses receive loads through hooks of their own. When a
 * resource is ready, one TransitionAdapter wraps Glide's transition and the same object is passed,
 * cast to each interface, to six hooks in a fixed order. A failed load is forwarded to i. Every
 * hook is empty here, so a subclass overrides only the ones it needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

// The app's image target: a served CustomTarget whose callbacks reach the names its subclasses override.
public abstract class ImageTarget<R> extends CustomTarget<R> {

    @Override
    public void onResourceReady(R resource, com.bumptech.glide.request.transition.Transition<? super R> transition) {
        // One adapter is shared by all six calls, so every hook sees the same wrapped transition.
        TransitionAdapter<R> adapter = new TransitionAdapter<>(transition);
        // Each cast chooses which overload receives the adapter.
        onResourceReady(resource, (Transition<? super R>) adapter);
        onResourceReady(resource, (ImageTransition<? super R>) adapter);
        onResourceReady(resource, (LoadResult<? super R>) adapter);
        onResourceReady(resource, (Matcher2<? super R>) adapter);
        b(resource, (en<? super R>) adapter);
        b(resource, (jy<? super R>) adapter);
    }

    public void onResourceReady(R resource, Transition<? super R> transition) {
    }

    public void onResourceReady(R resource, ImageTransition<? super R> transition) {
    }

    public void onResourceReady(R resource, LoadResult<? super R> transition) {
    }

    public void onResourceReady(R resource, Matcher2<? super R> transition) {
    }

    public void b(R resource, en<? super R> transition) {
    }

    public void b(R resource, jy<? super R> transition) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        i(errorDrawable);
    }

    public void i(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public Object invoke(int code, Object... args) {
        return null;
    }

    /**
     * Forwards to invoke, which returns null unless a subclass overrides it.
     */
    public Object route(int code, Object... args) {
        return invoke(code, args);
    }

    // One served transition under every name the targets take it by.
    static final class TransitionAdapter<R> implements Transition<R>, ImageTransition<R>, LoadResult<R>, Matcher2<R>, en<R>, jy<R> {
        private final com.bumptech.glide.request.transition.Transition<? super R> transition;

        TransitionAdapter(com.bumptech.glide.request.transition.Transition<? super R> transition) {
            this.transition = transition;
        }

        @Override
        public boolean transition(R current, ViewAdapter adapter) {
            // A null Glide transition gives false instead of throwing; otherwise Glide's answer is
            // passed through.
            return transition != null && transition.transition(current, adapter);
        }
    }
}
