package unnamed;

// Another name the app uses for the served image transition.
public interface ImageTransition<R> extends com.bumptech.glide.request.transition.Transition<R> {
}
