package unnamed;

// The app's name for the served transition of a loaded image.
public interface Transition<R> extends com.bumptech.glide.request.transition.Transition<R> {
}
